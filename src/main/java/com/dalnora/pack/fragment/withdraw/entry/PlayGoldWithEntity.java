/*
 * Holds the parsed reply of a gem-extract request as nested Serializable beans: the reply's data
 * holds one extract info, which has a title and a window. No class here has setters, so its fields
 * are set only when the object is deserialized.
 */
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

        /**
         * Stays null when the reply has no extract_info, so check data and then this before
         * reading the title.
         */
        private ExtractInfoBean extract_info;

        public ExtractInfoBean getExtract_info() {
            return extract_info;
        }

        public static class ExtractInfoBean implements Serializable {

            private String title;
            /**
             * Typed with the empty subclass below, so code that takes the dashboard row's window
             * type also accepts this one.
             */
            private WindowInfoBean window_info;

            public String getTitle() {
                return title;
            }

            public WindowInfoBean getWindow_info() {
                return window_info;
            }

            /** The same window as a dashboard row's. */
            public static class WindowInfoBean extends GoldWithPageEntity.DataBean.ExtractListBean.WindowInfoBean {
            }
        }
    }
}
