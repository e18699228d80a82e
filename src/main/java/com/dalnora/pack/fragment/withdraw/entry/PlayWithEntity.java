/*
 * Holds a nested tree of plain mutable beans: the outer object keeps code, ecp, message and a
 * DataBean, which keeps fund and a FundInfoBean, which in turn keeps a WindowInfoBean. Setters
 * store their argument unchecked, null included, and getters return it unchanged. Every class
 * implements Serializable so the tree can pass through Java serialization as one graph. With no
 * serialVersionUID declared, the runtime derives one from the class shape, so adding, removing or
 * retyping a field stops older serialized copies from loading.
 */
package com.dalnora.pack.fragment.withdraw.entry;

import java.io.Serializable;

/**
 * The same code, ecp, data and message envelope appears in RedWithPageEntity and WxWithPageEntity,
 * but the three are unrelated types, so one cannot be cast to another.
 */
public class PlayWithEntity  implements Serializable {

    private int code;
    private int ecp;
    /**
     * Starts as null and stays null until setData is called, so a chain such as
     * getData().getFund_info() needs a null check at each level.
     */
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

    public static class DataBean  implements  Serializable{

        /**
         * Boxed Double, so an unset fund reads as null rather than 0.0, and assigning getFund() to
         * a double unboxes it and throws NullPointerException when it is null.
         */
        private Double fund;
        private FundInfoBean fund_info;

        public Double getFund() {
            return fund;
        }

        public void setFund(Double fund) {
            this.fund = fund;
        }

        public FundInfoBean getFund_info() {
            return fund_info;
        }

        public void setFund_info(FundInfoBean fund_info) {
            this.fund_info = fund_info;
        }

        /**
         * Has the same field names and types as WxWithPageEntity.DataBean.ExtractListBean, yet its
         * WindowInfoBean type differs, so moving data between them means copying field by field.
         */
        public static class FundInfoBean  implements  Serializable{
            private String extract_id;
            private String title;
            private String dec;
            private String mark;
            private int status;
            private String toast;
            /**
             * Boxed Boolean with three states (true, false and null); if (getIs_extract_cash())
             * throws NullPointerException on null, while Boolean.TRUE.equals(getIs_extract_cash())
             * treats null as false.
             */
            private Boolean is_extract_cash;
            private String icon;
            private WindowInfoBean window_info;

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

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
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
             * Unlike the WindowInfoBean nested in WxWithPageEntity, this one has no dec_2 and
             * keeps amount as a nullable Double instead of a primitive double.
             */
            public static class WindowInfoBean implements  Serializable{

                private Double amount;
                private String dec_1;
                private String extract_ts_dec;
                private int success_rate;
                private String extract_finish_ts_dec;

                public Double getAmount() {
                    return amount;
                }

                public void setAmount(Double amount) {
                    this.amount = amount;
                }

                public String getDec_1() {
                    return dec_1;
                }

                public void setDec_1(String dec_1) {
                    this.dec_1 = dec_1;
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
            }
        }
    }
}
