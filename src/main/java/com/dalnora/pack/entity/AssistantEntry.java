/*
 * Data holder tree for a JSON reply: each level wraps the next, from data through game_info and
 * this_question down to the answer list, with one getter per field and no setters. The field names
 * are the JSON keys, so renaming a field stops it matching. Every class, nested ones included,
 * implements Serializable so the whole tree can be serialized as one object. A level whose key is
 * absent stays null, so callers walk the tree with null checks.
 */
package com.dalnora.pack.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Review-mode reply of game/get_question: data.game_info{question_id, this_question{subject_id,
 * play_url, game_data.answer[]}}.
 */
public class AssistantEntry implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private GameInfoBean game_info;

        public GameInfoBean getGame_info() {
            return game_info;
        }

        public static class GameInfoBean implements Serializable {

            private String question_id;
            private ThisQuestionBean this_question;

            public String getQuestion_id() {
                return question_id;
            }

            public ThisQuestionBean getThis_question() {
                return this_question;
            }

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

                /**
                 * Unlike GetQuestionEntity, this game data carries only the answers, with no
                 * question text.
                 */
                public static class GameDataBean implements Serializable {

                    /**
                     * Null when the reply has no answer key, so check it before iterating.
                     */
                    private List<AnswerBean> answer;

                    public List<AnswerBean> getAnswer() {
                        return answer;
                    }

                    /**
                     * is_right is 1 on the right answer, else 0.
                     */
                    public static class AnswerBean implements Serializable {

                        /**
                         * An int, so a missing is_right stays 0 and that answer reads as wrong.
                         */
                        private int is_right;
                        private String answer_name;

                        public int getIs_right() {
                            return is_right;
                        }

                        public String getAnswer_name() {
                            return answer_name;
                        }
                    }
                }
            }
        }
    }
}
