/*
 * Data holder tree for the lucky withdrawal page: data holds a description, an amount, the
 * big-withdrawal info with its progress, and a list of per-day entries, each with its conditions.
 * Field names are the JSON keys and there are no setters. Every class implements Serializable.
 * Primitive fields read 0 when their key is absent, and objects and lists stay null.
 */
package com.dalnora.pack.fragment.withdraw.entry;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of behaviors/lucky_dashboard.
 */
public class LuckyWithEntity implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private String dec;
        /**
         * A primitive double, so it reads 0.0 when absent, unlike the boxed amounts of
         * FundRecordEntity.
         */
        private double amount;
        private BigExtractInfoBean big_extract_info;
        private List<ExtractListBean> extract_list;

        public String getDec() {
            return dec;
        }

        public double getAmount() {
            return amount;
        }

        public BigExtractInfoBean getBig_extract_info() {
            return big_extract_info;
        }

        public List<ExtractListBean> getExtract_list() {
            return extract_list;
        }

        public static class BigExtractInfoBean implements Serializable {

            private String toast;
            private ProcessBean process;

            public String getToast() {
                return toast;
            }

            public ProcessBean getProcess() {
                return process;
            }

            public static class ProcessBean implements Serializable {

                private String dec;
                /**
                 * Both limit and value are ints that default to 0, so a reply missing both gives 0
                 * and 0. Any division of value by limit must check for 0 first.
                 */
                private int limit;
                private int value;

                public String getDec() {
                    return dec;
                }

                public int getLimit() {
                    return limit;
                }

                public int getValue() {
                    return value;
                }
            }
        }

        public static class ExtractListBean implements Serializable {

            /**
             * An int, 0 when absent.
             */
            private int day;
            private List<ConditionsBean> conditions;

            public int getDay() {
                return day;
            }

            public List<ConditionsBean> getConditions() {
                return conditions;
            }

            /**
             * status 1 is done.
             */
            public static class ConditionsBean implements Serializable {

                /**
                 * 0 when absent, which reads as not done.
                 */
                private int status;
                private String dec;

                public int getStatus() {
                    return status;
                }

                public String getDec() {
                    return dec;
                }
            }
        }
    }
}
