package com.gyf.immersionbar;

public final class R {
    public static final class id {
        private id() {
        }

        public static final int action_bar_container = 2131361854;
        public static final int immersion_fits_layout_overlap = 2131362409;
        public static final int immersion_navigation_bar_view = 2131362410;
        public static final int immersion_status_bar_view = 2131362411;
    }
}
