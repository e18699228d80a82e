/*
 * Holds a nested tree of plain mutable beans: the outer object keeps code, ecp, message and a
 * DataBean, which keeps a balance, counters, text fields, a TipsBean, a CashEvBean and a list of
 * ExtractListBean entries, each carrying its own list of ConditionsBean. Nothing is computed; each
 * setter stores its argument and each getter returns it. Every class implements Serializable, and
 * the List objects stored must themselves be serializable, as ArrayList is. No serialVersionUID is
 * declared, so changing any field's name or type breaks loading of copies serialized before the
 * change.
 */
package com.dalnora.pack.fragment.withdraw.entry;

import java.io.Serializable;
import java.util.List;

/**
 * Shares the code, ecp, data, message envelope with PlayWithEntity and WxWithPageEntity without a
 * common supertype, so code handling all three must treat each separately.
 */
public class RedWithPageEntity implements Serializable {

    private int code;
    private int ecp;
    private DataBean data;
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public int getEcp() {
        return ecp;
    }

    public void setEcp(int ecp) {
        this.ecp = ecp;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public static class DataBean implements Serializable {

        private TipsBean tips;
        /**
         * Primitive double, so an unset balance reads as 0.0, whereas WxWithPageEntity keeps
         * fund_balance as a Double that reads as null.
         */
        private double cash_balance;
        private CashEvBean cash_ev;
        private String cash_extract_max_id;
        private String dec;
        private int game_level;
        private String notice;
        private int total_video_count;
        /**
         * Null until setExtract_list is called; an empty list and a missing list are distinct
         * states, so loops over it need a null check first.
         */
        private List<ExtractListBean> extract_list;

        public TipsBean getTips() {
            return tips;
        }

        public void setTips(TipsBean tips) {
            this.tips = tips;
        }

        public double getCash_balance() {
            return cash_balance;
        }

        public void setCash_balance(double cash_balance) {
            this.cash_balance = cash_balance;
        }

        public CashEvBean getCash_ev() {
            return cash_ev;
        }

        public void setCash_ev(CashEvBean cash_ev) {
            this.cash_ev = cash_ev;
        }

        public String getCash_extract_max_id() {
            return cash_extract_max_id;
        }

        public void setCash_extract_max_id(String cash_extract_max_id) {
            this.cash_extract_max_id = cash_extract_max_id;
        }

        public String getDec() {
            return dec;
        }

        public void setDec(String dec) {
            this.dec = dec;
        }

        /**
         * Returns the stored list itself, not a copy, so adding or removing entries through the
         * result changes this DataBean.
         */
        public List<ExtractListBean> getExtract_list() {
            return extract_list;
        }

        public void setExtract_list(List<ExtractListBean> extract_list) {
            this.extract_list = extract_list;
        }

        public int getGame_level() {
            return game_level;
        }

        public void setGame_level(int game_level) {
            this.game_level = game_level;
        }

        public String getNotice() {
            return notice;
        }

        public void setNotice(String notice) {
            this.notice = notice;
        }

        public int getTotal_video_count() {
            return total_video_count;
        }

        public void setTotal_video_count(int total_video_count) {
            this.total_video_count = total_video_count;
        }


        /**
         * Same three double fields as WxWithPageEntity.DataBean.FundEvBean, yet the two types are
         * unrelated, so values move between them only by copying each field.
         */
        public static class CashEvBean  implements Serializable {

            private double game_level_ev;
            private double init_ev;
            private double ad_ev;

            public double getInit_ev() {
                return init_ev;
            }

            public void setInit_ev(double init_ev) {
                this.init_ev = init_ev;
            }

            public double getAd_ev() {
                return ad_ev;
            }

            public void setAd_ev(double ad_ev) {
                this.ad_ev = ad_ev;
            }

            public double getGame_level_ev() {
                return game_level_ev;
            }

            public void setGame_level_ev(double game_level_ev) {
                this.game_level_ev = game_level_ev;
            }
        }

        /**
         * Identifies an entry by id, where the similar entries in the other two files use
         * extract_id, and carries amounts and a condition list instead of an icon and window info.
         */
        public static class ExtractListBean implements Serializable{

            private String id;
            private String title;
            private String dec;
            private String mark;
            /**
             * An int status is 0 until set, so an entry built without it reads the same as one
             * given 0.
             */
            private int status;
            private String toast;
            /**
             * The three amounts are primitive doubles and read as 0.0 when never set; none is
             * checked against the others, so for example can_extract_amount may hold 5.0 while
             * already_extract_amount holds 8.0.
             */
            private double already_extract_amount;
            private double can_extract_amount;
            private double extract_rate;
            /**
             * Each entry owns its own conditions list, which may be null or empty; getConditions
             * returns that same list, so changes made to it show up in this entry.
             */
            private List<ConditionsBean> conditions;

            public String getToast() {
                return toast;
            }

            public void setToast(String toast) {
                this.toast = toast;
            }

            public double getAlready_extract_amount() {
                return already_extract_amount;
            }

            public void setAlready_extract_amount(int already_extract_amount) {
                this.already_extract_amount = already_extract_amount;
            }

            public double getCan_extract_amount() {
                return can_extract_amount;
            }

            public void setCan_extract_amount(double can_extract_amount) {
                this.can_extract_amount = can_extract_amount;
            }

            public List<ConditionsBean> getConditions() {
                return conditions;
            }

            public void setConditions(List<ConditionsBean> conditions) {
                this.conditions = conditions;
            }

            public String getDec() {
                return dec;
            }

            public void setDec(String dec) {
                this.dec = dec;
            }

            public double getExtract_rate() {
                return extract_rate;
            }

            public void setExtract_rate(double extract_rate) {
                this.extract_rate = extract_rate;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getMark() {
                return mark;
            }

            public void setMark(String mark) {
                this.mark = mark;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            /**
             * Plain holder of one condition: a String type tag plus three numeric fields read back
             * as doubles, with no link back to the owning entry.
             */
            public static class ConditionsBean   implements Serializable{

                private String condition_type;
                private double value;
                private double limit;
                private double status;

                public String getCondition_type() {
                    return condition_type;
                }

                public void setCondition_type(String condition_type) {
                    this.condition_type = condition_type;
                }

                public double getLimit() {
                    return limit;
                }

                public void setLimit(int limit) {
                    this.limit = limit;
                }

                public double getStatus() {
                    return status;
                }

                public void setStatus(int status) {
                    this.status = status;
                }

                public double getValue() {
                    return value;
                }

                public void setValue(int value) {
                    this.value = value;
                }
            }
        }

        /**
         * Same two String fields as WxWithPageEntity.DataBean.TipsBean, but a separate type;
         * either field may be null independently.
         */
        public static class TipsBean  implements Serializable{

            private String dec_1;
            private String dec_2;

            public String getDec_1() {
                return dec_1;
            }

            public void setDec_1(String dec_1) {
                this.dec_1 = dec_1;
            }

            public String getDec_2() {
                return dec_2;
            }

            public void setDec_2(String dec_2) {
                this.dec_2 = dec_2;
            }
        }
    }
}
