/*
 * Data holder for one page of fund records: data holds the records list, and each record has a
 * title, a creation time and two amounts. Field names are the JSON keys, there are no setters, and
 * every class is Serializable.
 */
package com.dalnora.pack.fragment.withdraw.entry;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of behaviors/extract_fund_record: one page of data.records.
 */
public class FundRecordEntity implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        /**
         * title is HTML. amount is negative for a withdrawal. Boxed: both must be present.
         */
        public static class RecordsBean implements Serializable {

            private String title;
            /**
             * Kept as the server's string; nothing here parses it.
             */
            private String create_time;
            /**
             * Unboxing a missing value throws NullPointerException. For example, double a =
             * getAmount() fails when the key is absent.
             */
            private Double amount;
            private Double balance;

            public String getTitle() {
                return title;
            }

            public String getCreate_time() {
                return create_time;
            }

            public Double getAmount() {
                return amount;
            }

            public Double getBalance() {
                return balance;
            }
        }
    }
}
