/*
 * Models the fund-level dashboard reply: the current fund level, one big-extract block (balance,
 * description, toast, progress) and a list of level rows. The only fields with setters are the big
 * block's balance and a row's status, so these are the values a caller can change in place after
 * parsing; everything else is set only when the reply is deserialized.
 */
package com.dalnora.pack.fragment.withdraw.entry;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of behaviors/fund_level_dashboard.
 */
public class RankWithPageEntity implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        /**
         * An int field, so it stays 0 when the reply has no fund_level.
         */
        private int fund_level;
        private BigExtractInfoBean big_extract_info;
        /**
         * Null rather than empty when the reply has no extract_list, so check it before iterating.
         */
        private List<ExtractListBean> extract_list;

        public int getFund_level() {
            return fund_level;
        }

        public BigExtractInfoBean getBig_extract_info() {
            return big_extract_info;
        }

        public List<ExtractListBean> getExtract_list() {
            return extract_list;
        }

        public static class BigExtractInfoBean implements Serializable {

            /**
             * A double that stays 0.0 when the key is absent. Unlike a row's amount, which is a
             * String, it is kept as a number.
             */
            private double fund_level_balance;
            private String dec;
            private String toast;
            private ProcessInfoBean process_info;

            public double getFund_level_balance() {
                return fund_level_balance;
            }

            /**
             * Lets a caller replace the shown balance without parsing a new reply.
             */
            public void setFund_level_balance(double fund_level_balance) {
                this.fund_level_balance = fund_level_balance;
            }

            public String getDec() {
                return dec;
            }

            public String getToast() {
                return toast;
            }

            /**
             * Typed with an empty subclass of the lucky dashboard's progress bean, so code that
             * reads that parent type reads this too.
             */
            public ProcessInfoBean getProcess_info() {
                return process_info;
            }

            /** The same progress as the lucky dashboard's. */
            public static class ProcessInfoBean extends LuckyWithEntity.DataBean.BigExtractInfoBean.ProcessBean {
            }
        }

        /**
         * status 1 not reached, 2 can claim, 3 claimed. mark is HTML.
         */
        public static class ExtractListBean implements Serializable {

            private String level;
            private String title;
            private String mark;
            private int limit;
            private int value;
            /**
             * Stays 0 when the reply has no status, and 0 matches none of the codes 1, 2 or 3.
             */
            private int status;
            /**
             * The amount arrives as text here, while the big block's balance is a double.
             */
            private String amount;

            public String getLevel() {
                return level;
            }

            public String getTitle() {
                return title;
            }

            public String getMark() {
                return mark;
            }

            public int getLimit() {
                return limit;
            }

            public int getValue() {
                return value;
            }

            public int getStatus() {
                return status;
            }

            /**
             * Lets a caller move a row between codes in place, e.g. from 2 (can claim) to 3
             * (claimed).
             */
            public void setStatus(int status) {
                this.status = status;
            }

            public String getAmount() {
                return amount;
            }
        }
    }
}
