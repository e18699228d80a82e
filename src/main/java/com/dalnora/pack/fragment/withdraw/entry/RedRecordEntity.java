/*
 * Holds the withdrawal records from either record endpoint as one list of rows. Each row has a
 * title, an extraction time kept as text, an amount, a status code and a tip. Nothing has setters,
 * so a row keeps the values it was deserialized with.
 */
package com.dalnora.pack.fragment.withdraw.entry;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of behaviors/extract_cash_record and extract_gem_record: data.records.
 */
public class RedRecordEntity implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        /**
         * Null when the reply has no records, so check it before iterating.
         */
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        /**
         * status 0, 1 or 2; tip is shown only with status 2.
         */
        public static class RecordsBean implements Serializable {

            private String title;
            private String extract_time;
            private double amount;
            /**
             * Stays 0 when the key is absent, which reads the same as a real status 0.
             */
            private int status;
            private String tip;

            public String getTitle() {
                return title;
            }

            public String getExtract_time() {
                return extract_time;
            }

            public double getAmount() {
                return amount;
            }

            public int getStatus() {
                return status;
            }

            public String getTip() {
                return tip;
            }
        }
    }
}
