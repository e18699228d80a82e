/*
 * Serializable holder for a verse response: a status code, a message, an ecp integer, and a
 * DataBean that has media URL strings plus a list of verse entries. Most getters return stored
 * values unchanged. getVerse_fail, getVerse_right and getVerse_right_force instead pick at random
 * among a base field and its numbered variants, and they fall back to the base when the chosen
 * variant is null. The first two of those return a fixed clip URL when their base is null. Because
 * each of these three calls draws a fresh index, two calls can return different URLs. A caller
 * needing the same clip twice must keep the first result.
 */
package com.dalnora.pack.config;

import com.dalnora.pack.utils.NumberUtils;

import java.io.Serializable;
import java.util.List;

public class VerseInfoEntity implements Serializable {

    private int code;
    private DataBean data;
    private int ecp;
    private String message;

    /**
     * Returns the stored status as is; nothing in this class interprets it.
     */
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
     * Plain getters return null for unset fields; only getVerse_fail and getVerse_right substitute
     * a fixed URL when their base field is null.
     */
    public static class DataBean implements Serializable {

        /**
         * Stored as is; nothing here checks that it matches a verse_id in verse_list.
         */
        private int current_verse_id;
        private String verse_come_on;
        private String verse_double;
        private String verse_double_next_reward;
        private String verse_enter_task;
        private String verse_extract_pre;
        private String verse_fail;
        /**
         * May be null until set; getVerse_list returns this same list object, so changes made
         * through it alter the entity.
         */
        private List<VerseListBean> verse_list;
        private String verse_new_come_on;
        private String verse_new_redpackage;
        private String verse_new_right;
        private String verse_new_withdraw;
        private String verse_new_withdraw_succeed;
        private String verse_relive;
        private String verse_relive_next_reward;
        private String verse_right;
        private String verse_right_force;
        private String verse_right_next_reward;
        private String verse_task_unable;
        private String verse_turntable_unable;
        private String verse_wait;
        /**
         * Alternate read by getVerse_fail as well as by its own getter; it is only reachable there
         * when verse_fail is non-null.
         */
        private String verse_fail_1;
        /**
         * verse_right_1 to verse_right_5 are the numbered alternates getVerse_right draws from; a
         * null one falls back to verse_right, not to another variant.
         */
        private String verse_right_1;
        private String verse_right_2;
        private String verse_right_3;
        private String verse_right_4;
        private String verse_right_5;
        /**
         * Alternate read by getVerse_right_force; while it is null, that getter always returns
         * verse_right_force.
         */
        private String verse_right_force_1;

        /**
         * Returns the raw field with no random choice, unlike getVerse_right_force.
         */
        public String getVerse_right_force_1() {
            return verse_right_force_1;
        }

        public void setVerse_right_force_1(String verse_right_force_1) {
            this.verse_right_force_1 = verse_right_force_1;
        }

        public String getVerse_fail_1() {
            return verse_fail_1;
        }

        public void setVerse_fail_1(String verse_fail_1) {
            this.verse_fail_1 = verse_fail_1;
        }

        public String getVerse_right_1() {
            return verse_right_1;
        }

        public void setVerse_right_1(String verse_right_1) {
            this.verse_right_1 = verse_right_1;
        }

        public String getVerse_right_2() {
            return verse_right_2;
        }

        public void setVerse_right_2(String verse_right_2) {
            this.verse_right_2 = verse_right_2;
        }

        public String getVerse_right_3() {
            return verse_right_3;
        }

        public void setVerse_right_3(String verse_right_3) {
            this.verse_right_3 = verse_right_3;
        }

        public String getVerse_right_4() {
            return verse_right_4;
        }

        public void setVerse_right_4(String verse_right_4) {
            this.verse_right_4 = verse_right_4;
        }

        public String getVerse_right_5() {
            return verse_right_5;
        }

        public void setVerse_right_5(String verse_right_5) {
            this.verse_right_5 = verse_right_5;
        }

        public String getVerse_extract_pre() {
            return verse_extract_pre;
        }

        public void setVerse_extract_pre(String verse_extract_pre) {
            this.verse_extract_pre = verse_extract_pre;
        }

        public int getCurrent_verse_id() {
            return current_verse_id;
        }

        public void setCurrent_verse_id(int current_verse_id) {
            this.current_verse_id = current_verse_id;
        }

        public String getVerse_come_on() {
            return verse_come_on;
        }

        public void setVerse_come_on(String verse_come_on) {
            this.verse_come_on = verse_come_on;
        }

        public String getVerse_double() {
            return verse_double;
        }

        public void setVerse_double(String verse_double) {
            this.verse_double = verse_double;
        }

        public String getVerse_double_next_reward() {
            return verse_double_next_reward;
        }

        public void setVerse_double_next_reward(String verse_double_next_reward) {
            this.verse_double_next_reward = verse_double_next_reward;
        }

        public String getVerse_enter_task() {
            return verse_enter_task;
        }

        public void setVerse_enter_task(String verse_enter_task) {
            this.verse_enter_task = verse_enter_task;
        }

        /**
         * A null base short-circuits to a fixed clip before any random draw, so verse_fail_1 is
         * never returned unless verse_fail is set. Otherwise index 0 gives verse_fail, and any
         * other index gives verse_fail_1 when it is non-null. For example, index 1 with
         * verse_fail_1 null still yields verse_fail.
         */
        public String getVerse_fail() {
            if (verse_fail == null) {
                return "http://media.example/dtgs/2581ba0cc7ba4672b358834e3c715674/fdbb48f22d1dde499c6d48379cf63932_crop.mp4";
            }
            int index = NumberUtils.randomInt(0, 2);
            if (index == 0 || verse_fail_1 == null) {
                return verse_fail;
            }
            return verse_fail_1;
        }

        public void setVerse_fail(String verse_fail) {
            // Setting null makes getVerse_fail return its fixed clip; setting a value turns the
            // random choice with verse_fail_1 back on.
            this.verse_fail = verse_fail;
        }

        public List<VerseListBean> getVerse_list() {
            return verse_list;
        }

        public void setVerse_list(List<VerseListBean> verse_list) {
            this.verse_list = verse_list;
        }

        public String getVerse_new_come_on() {
            return verse_new_come_on;
        }

        public void setVerse_new_come_on(String verse_new_come_on) {
            this.verse_new_come_on = verse_new_come_on;
        }

        public String getVerse_new_redpackage() {
            return verse_new_redpackage;
        }

        public void setVerse_new_redpackage(String verse_new_redpackage) {
            this.verse_new_redpackage = verse_new_redpackage;
        }

        public String getVerse_new_right() {
            return verse_new_right;
        }

        public void setVerse_new_right(String verse_new_right) {
            this.verse_new_right = verse_new_right;
        }

        public String getVerse_new_withdraw() {
            return verse_new_withdraw;
        }

        public void setVerse_new_withdraw(String verse_new_withdraw) {
            this.verse_new_withdraw = verse_new_withdraw;
        }

        public String getVerse_new_withdraw_succeed() {
            return verse_new_withdraw_succeed;
        }

        public void setVerse_new_withdraw_succeed(String verse_new_withdraw_succeed) {
            this.verse_new_withdraw_succeed = verse_new_withdraw_succeed;
        }

        public String getVerse_relive() {
            return verse_relive;
        }

        public void setVerse_relive(String verse_relive) {
            this.verse_relive = verse_relive;
        }

        public String getVerse_relive_next_reward() {
            return verse_relive_next_reward;
        }

        public void setVerse_relive_next_reward(String verse_relive_next_reward) {
            this.verse_relive_next_reward = verse_relive_next_reward;
        }

        /**
         * Same pattern over six slots: a null base returns a fixed clip, and index 0 returns
         * verse_right. Indices 1 to 4 return the matching verse_right_n, and any other index
         * returns verse_right_5, each falling back to verse_right when null. For example, index 3
         * with verse_right_3 unset returns verse_right.
         */
        public String getVerse_right() {
            if (verse_right == null) {
                return "http://media.example/dtgs/aae0dca8bcfb42e1a7550dd7a14679bd/99e0c730f32bfd60f1a2731358e86ef1_crop.mp4";
            }
            int index = NumberUtils.randomInt(0, 6);
            if (index == 0) {
                return verse_right;
            }
            if (index == 1) {
                return verse_right_1 != null ? verse_right_1 : verse_right;
            }
            if (index == 2) {
                return verse_right_2 != null ? verse_right_2 : verse_right;
            }
            if (index == 3) {
                return verse_right_3 != null ? verse_right_3 : verse_right;
            }
            if (index == 4) {
                return verse_right_4 != null ? verse_right_4 : verse_right;
            }
            // Catches every index other than 0 to 4, so which draws reach verse_right_5 depends on
            // the range NumberUtils.randomInt produces.
            return verse_right_5 != null ? verse_right_5 : verse_right;
        }

        /**
         * Setting null here makes getVerse_right ignore all five variants and return its fixed
         * clip.
         */
        public void setVerse_right(String verse_right) {
            this.verse_right = verse_right;
        }

        /**
         * Unlike the two getters above, there is no fixed fallback. If verse_right_force is null
         * and either index 0 is drawn or verse_right_force_1 is null, the result is null.
         */
        public String getVerse_right_force() {
            int index = NumberUtils.randomInt(0, 2);
            if (index == 0 || verse_right_force_1 == null) {
                return verse_right_force;
            }
            return verse_right_force_1;
        }

        public void setVerse_right_force(String verse_right_force) {
            // Setting null here leaves getVerse_right_force able to return null, depending on the
            // draw and on verse_right_force_1.
            this.verse_right_force = verse_right_force;
        }

        public String getVerse_right_next_reward() {
            return verse_right_next_reward;
        }

        public void setVerse_right_next_reward(String verse_right_next_reward) {
            this.verse_right_next_reward = verse_right_next_reward;
        }

        public String getVerse_task_unable() {
            return verse_task_unable;
        }

        public void setVerse_task_unable(String verse_task_unable) {
            this.verse_task_unable = verse_task_unable;
        }

        public String getVerse_turntable_unable() {
            return verse_turntable_unable;
        }

        public void setVerse_turntable_unable(String verse_turntable_unable) {
            this.verse_turntable_unable = verse_turntable_unable;
        }

        public String getVerse_wait() {
            return verse_wait;
        }

        public void setVerse_wait(String verse_wait) {
            this.verse_wait = verse_wait;
        }

        /**
         * One verse entry: a numeric id, a name, an image and total_correct, the last kept as a
         * String.
         */
        public static class VerseListBean implements Serializable {

            private String total_correct;
            private int verse_id;
            private String verse_img;
            private String verse_name;

            /**
             * Returned unparsed; callers doing arithmetic on it must convert it themselves and
             * handle null.
             */
            public String getTotal_correct() {
                return total_correct;
            }

            public void setTotal_correct(String total_correct) {
                this.total_correct = total_correct;
            }

            public int getVerse_id() {
                return verse_id;
            }

            public void setVerse_id(int verse_id) {
                this.verse_id = verse_id;
            }

            public String getVerse_img() {
                return verse_img;
            }

            public void setVerse_img(String verse_img) {
                this.verse_img = verse_img;
            }

            public String getVerse_name() {
                return verse_name;
            }

            public void setVerse_name(String verse_name) {
                this.verse_name = verse_name;
            }
        }
    }
}
