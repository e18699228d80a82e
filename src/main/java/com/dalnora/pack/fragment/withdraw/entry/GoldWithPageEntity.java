/*
 * Data holder tree for the gem withdrawal page: data holds the gem count, a list of withdrawal
 * options, a tip and the large-amount info. Each option carries its gem price, a status, a toast
 * and its window texts in WindowInfoBean. Field names are the JSON keys and there are no setters.
 * Every class is Serializable. Objects and lists whose key is absent stay null, and numbers and
 * flags stay 0 or false.
 */
package com.dalnora.pack.fragment.withdraw.entry;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of behaviors/extract_gem_dashboard.
 */
public class GoldWithPageEntity implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        /**
         * Declared as Number rather than a primitive, so it holds whatever numeric type the parser
         * produces, an integer or a decimal, and is null when the key is missing. Callers convert
         * it with intValue or doubleValue.
         */
        private Number gem_count;
        private List<ExtractListBean> extract_list;
        private TipsBean tips;
        private BigAmountInfoBean big_amount_info;

        public Number getGem_count() {
            return gem_count;
        }

        public List<ExtractListBean> getExtract_list() {
            return extract_list;
        }

        public TipsBean getTips() {
            return tips;
        }

        public BigAmountInfoBean getBig_amount_info() {
            return big_amount_info;
        }

        /**
         * status 1 locked (toast), 2 can withdraw, 3 under review, 4 withdrawn.
         */
        public static class ExtractListBean implements Serializable {

            private String id;
            private String title;
            private String mark;
            /**
             * An int, so a missing price reads as 0.
             */
            private int need_gem_count;
            private String guide_extract;
            /**
             * Defaults to 0 when absent, which matches none of the four listed statuses.
             */
            private int status;
            private String toast;
            /**
             * A primitive flag, so it reads as false when absent.
             */
            private boolean is_extract_cash;
            private WindowInfoBean window_info;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getMark() {
                return mark;
            }

            public int getNeed_gem_count() {
                return need_gem_count;
            }

            public String getGuide_extract() {
                return guide_extract;
            }

            public int getStatus() {
                return status;
            }

            public String getToast() {
                return toast;
            }

            public boolean isIs_extract_cash() {
                return is_extract_cash;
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

        /**
         * Wraps a single string. tips is null when the reply has no tips object.
         */
        public static class TipsBean implements Serializable {

            private String dec_1;

            public String getDec_1() {
                return dec_1;
            }
        }

        /**
         * dec_1 and dec_2 may hold "%%" where the gem icon goes.
         */
        public static class BigAmountInfoBean implements Serializable {

            /**
             * Kept as a string, not a number, so it is shown as sent and not used in arithmetic
             * here.
             */
            private String amount;
            private String dec_1;
            private String dec_2;
            private String toast;

            public String getAmount() {
                return amount;
            }

            public String getDec_1() {
                return dec_1;
            }

            public String getDec_2() {
                return dec_2;
            }

            public String getToast() {
                return toast;
            }
        }
    }
}
