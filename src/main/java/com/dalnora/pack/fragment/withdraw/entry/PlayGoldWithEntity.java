package com.dalnora.pack.fragment.withdraw.entry;

import java.io.Serializable;

/**
 * Reply of behaviors/play_gem_extract: data.extract_info{title, window_info}.
 */
public class PlayGoldWithEntity implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private ExtractInfoBean extract_info;

        public ExtractInfoBean getExtract_info() {
            return extract_info;
        }

        public static class ExtractInfoBean implements Serializable {

            private String title;
            private WindowInfoBean window_info;

            public String getTitle() {
                return title;
            }

            public WindowInfoBean getWindow_info() {
                return window_info;
            }

            public static class WindowInfoBean implements Serializable {

                private String dec_1;
                private String extract_ts_dec;
                private String extract_finish_ts_dec;

                public String getDec_1() {
                    return dec_1;
                }

                public String getExtract_ts_dec() {
                    return extract_ts_dec;
                }

                public String getExtract_finish_ts_dec() {
                    return extract_finish_ts_dec;
                }
            }
        }
    }
}
