/*
 * Data holder tree for a question reply: data splits into game_info, which holds the current and
 * the next question, and dialog_info, which holds one flag. Both questions use the
 * ThisQuestionBean type, whose game_data holds the question text and its answer list. Field names
 * are the JSON keys and there are no setters. Every class implements Serializable, so the tree
 * serializes as one object. Any part whose key is absent stays null, or false or 0 for primitives.
 */
package com.dalnora.pack.fragment.video.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of game/get_question: data.game_info{question_id, this_question, next_question} and
 * data.dialog_info{show_force_video}.
 */
public class GetQuestionEntity implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private GameInfoBean game_info;
        private DialogInfoBean dialog_info;

        public GameInfoBean getGame_info() {
            return game_info;
        }

        public DialogInfoBean getDialog_info() {
            return dialog_info;
        }

        /**
         * question_id sits beside the two questions, not inside either of them.
         */
        public static class GameInfoBean implements Serializable {

            private String question_id;
            private ThisQuestionBean this_question;
            private ThisQuestionBean next_question;

            public String getQuestion_id() {
                return question_id;
            }

            public ThisQuestionBean getThis_question() {
                return this_question;
            }

            public ThisQuestionBean getNext_question() {
                return next_question;
            }

            /**
             * One question; next_question has the same shape (null when none).
             */
            public static class ThisQuestionBean implements Serializable {

                private String subject_id;
                private String play_url;
                private GameDataBean game_data;

                public String getSubject_id() {
                    return subject_id;
                }

                public String getPlay_url() {
                    return play_url;
                }

                public GameDataBean getGame_data() {
                    return game_data;
                }

                public static class GameDataBean implements Serializable {

                    /**
                     * The question text, which AssistantEntry's game data does not carry.
                     */
                    private String question;
                    private List<AnswerBean> answer;

                    public String getQuestion() {
                        return question;
                    }

                    public List<AnswerBean> getAnswer() {
                        return answer;
                    }

                    /**
                     * is_right is 1 on the right answer, else 0.
                     */
                    public static class AnswerBean implements Serializable {

                        private String answer_name;
                        /**
                         * An int, so a missing key reads as 0, which marks a wrong answer.
                         */
                        private int is_right;

                        public String getAnswer_name() {
                            return answer_name;
                        }

                        public int getIs_right() {
                            return is_right;
                        }
                    }
                }
            }
        }

        public static class DialogInfoBean implements Serializable {

            /**
             * A primitive boolean, so an absent key reads as false.
             */
            private boolean show_force_video;

            public boolean getShow_force_video() {
                return show_force_video;
            }
        }
    }
}
