/*
 * Holds a nested tree of plain mutable beans: the outer object keeps code, ecp, message and a
 * DataBean, which keeps a nullable fund balance, counters, text, a TipsBean, a FundEvBean and a
 * list of ExtractListBean entries that each hold one WindowInfoBean. Setters store exactly what
 * they receive and getters hand it back, with no defaults beyond Java's own, so reading a deep
 * value such as getData().getExtract_list().get(0).getWindow_info().getAmount() needs null checks
 * at each reference level. Every class implements Serializable so the graph serializes as a whole,
 * and with no serialVersionUID declared, any field change breaks older serialized copies.
 */
package com.dalnora.pack.fragment.withdraw.entry;

import java.io.Serializable;
import java.util.List;

/**
 * Shares its envelope with PlayWithEntity and RedWithPageEntity but not a supertype; data here is
 * this class's own DataBean.
 */
public class WxWithPageEntity implements Serializable {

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

    public static class DataBean  implements Serializable{

        /**
         * Boxed Double: null when unset, and unboxing it into a double throws
         * NullPointerException, unlike RedWithPageEntity's primitive cash_balance, which reads
         * 0.0.
         */
        private Double fund_balance;
        private FundEvBean fund_ev;
        private String dec;
        /**
         * game_level and total_video_count are ints that read 0 when never set, with no bound or
         * sign check in their setters.
         */
        private int game_level;
        private int total_video_count;
        private String notice;
        private TipsBean tips;
        /**
         * Null until set; the list's order is whatever the caller stored, since nothing here sorts
         * or filters it.
         */
        private List<ExtractListBean> extract_list;

        public String getDec() {
            return dec;
        }

        public void setDec(String dec) {
            this.dec = dec;
        }

        /**
         * Hands out the stored list itself, so changes through the returned reference change this
         * DataBean too.
         */
        public List<ExtractListBean> getExtract_list() {
            return extract_list;
        }

        public void setExtract_list(List<ExtractListBean> extract_list) {
            this.extract_list = extract_list;
        }

        public Double getFund_balance() {
            return fund_balance;
        }

        public void setFund_balance(Double fund_balance) {
            this.fund_balance = fund_balance;
        }

        public FundEvBean getFund_ev() {
            return fund_ev;
        }

        public void setFund_ev(FundEvBean fund_ev) {
            this.fund_ev = fund_ev;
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

        public TipsBean getTips() {
            return tips;
        }

        public void setTips(TipsBean tips) {
            this.tips = tips;
        }

        public int getTotal_video_count() {
            return total_video_count;
        }

        public void setTotal_video_count(int total_video_count) {
            this.total_video_count = total_video_count;
        }

        /**
         * Three primitive doubles that each read 0.0 when unset; nothing here combines them into a
         * total.
         */
        public static class FundEvBean implements Serializable {

            private double game_level_ev;
            private double init_ev;
            private double ad_ev;

            public double getGame_level_ev() {
                return game_level_ev;
            }

            public void setGame_level_ev(double game_level_ev) {
                this.game_level_ev = game_level_ev;
            }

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
        }

        /**
         * Two independent Strings, either of which may be null; structurally equal to
         * RedWithPageEntity.DataBean.TipsBean but not interchangeable with it.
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

        /**
         * Matches PlayWithEntity.DataBean.FundInfoBean field for field, except that its
         * WindowInfoBean type differs, so conversion between them copies each field and rebuilds
         * the window info.
         */
        public static class ExtractListBean  implements Serializable {

            private String extract_id;
            private String title;
            private String dec;
            private String mark;
            /**
             * An int status defaults to 0, so a never-set entry and one given status 0 look the
             * same.
             */
            private int status;
            private String toast;
            /**
             * Boxed Boolean allowing null; Boolean.TRUE.equals(getIs_extract_cash()) yields false
             * for null, while unboxing it in an if condition throws NullPointerException.
             */
            private Boolean is_extract_cash;
            private String icon;
            /**
             * One WindowInfoBean per entry, null until setWindow_info is called.
             */
            private WindowInfoBean window_info;

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public String getDec() {
                return dec;
            }

            public void setDec(String dec) {
                this.dec = dec;
            }

            public String getExtract_id() {
                return extract_id;
            }

            public void setExtract_id(String extract_id) {
                this.extract_id = extract_id;
            }

            public Boolean getIs_extract_cash() {
                return is_extract_cash;
            }

            public void setIs_extract_cash(Boolean is_extract_cash) {
                this.is_extract_cash = is_extract_cash;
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

            public String getToast() {
                return toast;
            }

            public void setToast(String toast) {
                this.toast = toast;
            }

            public WindowInfoBean getWindow_info() {
                return window_info;
            }

            public void setWindow_info(WindowInfoBean window_info) {
                this.window_info = window_info;
            }

            /**
             * Adds dec_2 compared with PlayWithEntity's WindowInfoBean and keeps amount as a
             * primitive double, so a missing amount reads 0.0 here but null there.
             */
            public static class WindowInfoBean implements Serializable {

                private String dec_1;
                private String dec_2;
                private String extract_ts_dec;
                /**
                 * Whole numbers only; a value such as 87 is stored unchanged, with no range check.
                 */
                private int success_rate;
                private double amount;
                private String extract_finish_ts_dec;

                public double getAmount() {
                    return amount;
                }

                public void setAmount(double amount) {
                    this.amount = amount;
                }

                public String getExtract_finish_ts_dec() {
                    return extract_finish_ts_dec;
                }

                public void setExtract_finish_ts_dec(String extract_finish_ts_dec) {
                    this.extract_finish_ts_dec = extract_finish_ts_dec;
                }

                public String getExtract_ts_dec() {
                    return extract_ts_dec;
                }

                public void setExtract_ts_dec(String extract_ts_dec) {
                    this.extract_ts_dec = extract_ts_dec;
                }

                public int getSuccess_rate() {
                    return success_rate;
                }

                public void setSuccess_rate(int success_rate) {
                    this.success_rate = success_rate;
                }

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
}
