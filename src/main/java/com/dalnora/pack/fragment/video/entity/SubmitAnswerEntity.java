/*
 * Plain data holder for a response with an int code, an int ecp, a message and a nested data
 * object. That object groups counters, flags, doubles and eight nested info classes. All classes
 * only store and return values, with no checks or computed fields. Each implements Serializable so
 * the whole graph can go through Java serialization.
 */
package com.dalnora.pack.fragment.video.entity;

import java.io.Serializable;
import java.util.List;

/**
 * With no declared serialVersionUID, the stream id is computed from the class layout. Any field
 * change here or in a nested class breaks reading of older serialized copies.
 */
public class SubmitAnswerEntity implements Serializable {

    /**
     * code and ecp default to 0, and data and message default to null, when not set.
     */
    private int code;
    private DataBean data;
    private int ecp;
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

    /**
     * Mixes primitive and boxed types. The ints and the double default to 0, while the Boolean and
     * object fields default to null.
     */
    public static class DataBean implements Serializable {

        /**
         * show_video_count, finish_fund, game_level and game_score are ints that read 0 when never
         * set.
         */
        private int show_video_count;
        private FinishRewardInfoBean finish_reward_info;
        private BubbleInfoBean bubble_info;
        private CashExtractUpInfoBean cash_extract_up_info;
        private int finish_fund;
        /**
         * Boxed Boolean fields can be null, and unboxing one directly, as in if
         * (getFinish_game()), throws NullPointerException. Callers must check for null before
         * unboxing.
         */
        private Boolean finish_game;
        private Boolean force_video;
        private FundLevelUpInfoBean fund_level_up_info;
        private GameInfoBean game_info;
        private int game_level;
        private int game_score;
        private NoticeMsgBean notice_msg;
        private Boolean pop_lucky;
        /**
         * Stored as a double, so decimal amounts are binary approximations; 0.1 plus 0.2 gives
         * 0.30000000000000004. This matters when formatting or comparing.
         */
        private double question_reward;
        private LuckyRewardInfoBean lucky_reward_info;
        private UserLevelInfoBean user_level_info;

        /**
         * Getters return the stored object itself. A caller who changes a nested bean changes it
         * for every holder of this DataBean.
         */
        public FundLevelUpInfoBean getFund_level_up_info() {
            return fund_level_up_info;
        }

        public void setFund_level_up_info(FundLevelUpInfoBean fund_level_up_info) {
            this.fund_level_up_info = fund_level_up_info;
        }

        public int getShow_video_count() {
            return show_video_count;
        }

        public void setShow_video_count(int show_video_count) {
            this.show_video_count = show_video_count;
        }

        public FinishRewardInfoBean getFinish_reward_info() {
            return finish_reward_info;
        }

        public void setFinish_reward_info(FinishRewardInfoBean finish_reward_info) {
            this.finish_reward_info = finish_reward_info;
        }

        public BubbleInfoBean getBubble_info() {
            return bubble_info;
        }

        public void setBubble_info(BubbleInfoBean bubble_info) {
            this.bubble_info = bubble_info;
        }

        public CashExtractUpInfoBean getCash_extract_up_info() {
            return cash_extract_up_info;
        }

        public void setCash_extract_up_info(CashExtractUpInfoBean cash_extract_up_info) {
            this.cash_extract_up_info = cash_extract_up_info;
        }

        public int getFinish_fund() {
            return finish_fund;
        }

        public void setFinish_fund(int finish_fund) {
            this.finish_fund = finish_fund;
        }

        public Boolean getFinish_game() {
            return finish_game;
        }

        public void setFinish_game(Boolean finish_game) {
            this.finish_game = finish_game;
        }

        public Boolean getForce_video() {
            return force_video;
        }

        public void setForce_video(Boolean force_video) {
            this.force_video = force_video;
        }

        public GameInfoBean getGame_info() {
            return game_info;
        }

        public void setGame_info(GameInfoBean game_info) {
            this.game_info = game_info;
        }

        public int getGame_level() {
            return game_level;
        }

        public void setGame_level(int game_level) {
            this.game_level = game_level;
        }

        public int getGame_score() {
            return game_score;
        }

        public void setGame_score(int game_score) {
            this.game_score = game_score;
        }

        public NoticeMsgBean getNotice_msg() {
            return notice_msg;
        }

        public void setNotice_msg(NoticeMsgBean notice_msg) {
            this.notice_msg = notice_msg;
        }

        public Boolean getPop_lucky() {
            return pop_lucky;
        }

        public void setPop_lucky(Boolean pop_lucky) {
            this.pop_lucky = pop_lucky;
        }

        public double getQuestion_reward() {
            return question_reward;
        }

        public void setQuestion_reward(double question_reward) {
            this.question_reward = question_reward;
        }

        public LuckyRewardInfoBean getLucky_reward_info() {
            return lucky_reward_info;
        }

        public void setLucky_reward_info(LuckyRewardInfoBean lucky_reward_info) {
            this.lucky_reward_info = lucky_reward_info;
        }

        public UserLevelInfoBean getUser_level_info() {
            return user_level_info;
        }

        public void setUser_level_info(UserLevelInfoBean user_level_info) {
            this.user_level_info = user_level_info;
        }

        /**
         * Five values stored independently. Nothing links level, amount or mark_reward, so keeping
         * them consistent is up to whoever sets them.
         */
        public static class FundLevelUpInfoBean implements Serializable {

            /**
             * amount is a double, but mark_reward and level are ints, so only amount can hold a
             * fraction.
             */
            private double amount;
            private String mark;
            private String title;
            private int level;
            private int mark_reward;

            public int getMark_reward() {
                return mark_reward;
            }

            public void setMark_reward(int mark_reward) {
                this.mark_reward = mark_reward;
            }

            public double getAmount() {
                return amount;
            }

            public void setAmount(double amount) {
                this.amount = amount;
            }

            public String getMark() {
                return mark;
            }

            public void setMark(String mark) {
                this.mark = mark;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public int getLevel() {
                return level;
            }

            public void setLevel(int level) {
                this.level = level;
            }
        }

        /**
         * FinishRewardInfoBean and LuckyRewardInfoBean have the same two double fields but are
         * distinct types, so one cannot be passed where the other is expected.
         */
        public static class FinishRewardInfoBean implements Serializable {

            /**
             * Both doubles default to 0.0 when not set.
             */
            private double cash;
            private double fund;

            public double getCash() {
                return cash;
            }

            public void setCash(double cash) {
                this.cash = cash;
            }

            public double getFund() {
                return fund;
            }

            public void setFund(double fund) {
                this.fund = fund;
            }
        }

        public static class LuckyRewardInfoBean implements Serializable {

            private double cash;
            private double fund;

            public double getCash() {
                return cash;
            }

            public void setCash(double cash) {
                this.cash = cash;
            }

            public double getFund() {
                return fund;
            }

            public void setFund(double fund) {
                this.fund = fund;
            }
        }

        /**
         * Wraps a single list, which is null until set and may be empty. setExtract stores the
         * given reference without copying it.
         */
        public static class BubbleInfoBean implements Serializable {
            private List<ExtractBean> extract;

            public List<ExtractBean> getExtract() {
                return extract;
            }

            public void setExtract(List<ExtractBean> extract) {
                this.extract = extract;
            }

            /**
             * Has the same two string fields as TitlePopEntity but is a separate type, so
             * converting between them means copying field by field.
             */
            public static class ExtractBean implements Serializable {

                private String dec_type;
                private String dec;

                public String getDec() {
                    return dec;
                }

                public void setDec(String dec) {
                    this.dec = dec;
                }

                public String getDec_type() {
                    return dec_type;
                }

                public void setDec_type(String dec_type) {
                    this.dec_type = dec_type;
                }
            }
        }

        /**
         * Two strings stored as given; neither is parsed as a number here.
         */
        public static class CashExtractUpInfoBean implements Serializable {

            private String rate_dec;
            private String cash_ev_dec;

            public String getRate_dec() {
                return rate_dec;
            }

            public void setRate_dec(String rate_dec) {
                this.rate_dec = rate_dec;
            }

            public String getCash_ev_dec() {
                return cash_ev_dec;
            }

            public void setCash_ev_dec(String cash_ev_dec) {
                this.cash_ev_dec = cash_ev_dec;
            }
        }

        /**
         * Uses primitive types, so is_right is false and total_correct is 0 when not set, unlike
         * the boxed flags in DataBean.
         */
        public static class GameInfoBean implements Serializable {

            private boolean is_right;
            private int total_correct;

            /**
             * Named is_right() with no get or is prefix, so tools that find bean properties by
             * those prefixes see only the setter.
             */
            public boolean is_right() {
                return is_right;
            }

            public void setIs_right(boolean is_right) {
                this.is_right = is_right;
            }

            public int getTotal_correct() {
                return total_correct;
            }

            public void setTotal_correct(int total_correct) {
                this.total_correct = total_correct;
            }
        }

        /**
         * Has no fields, so an instance carries no data; getNotice_msg only shows whether one was
         * set.
         */
        public static class NoticeMsgBean implements Serializable {
        }

        /**
         * Four independent values: schedule is a double and the other three are ints, and no
         * relation between them is enforced here.
         */
        public static class UserLevelInfoBean implements Serializable {

            private int limit;
            private int value;
            private int level;
            private double schedule;

            public int getLimit() {
                return limit;
            }

            public void setLimit(int limit) {
                this.limit = limit;
            }

            public int getValue() {
                return value;
            }

            public void setValue(int value) {
                this.value = value;
            }

            public int getLevel() {
                return level;
            }

            public void setLevel(int level) {
                this.level = level;
            }

            /**
             * Returned as stored, with no rounding or range limit applied.
             */
            public double getSchedule() {
                return schedule;
            }

            public void setSchedule(double schedule) {
                this.schedule = schedule;
            }
        }
    }
}
