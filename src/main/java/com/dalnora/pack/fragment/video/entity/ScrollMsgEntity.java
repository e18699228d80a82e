/*
 * Data holder for a list of scrolling messages: data holds msg_list, and each entry has a message
 * and an avatar. Field names match the JSON keys, there are no setters, and every class is
 * Serializable. msg_list is null when its key is absent, so callers check it before iterating.
 */
package com.dalnora.pack.fragment.video.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of game/scroll_msg: data.msg_list[{msg, head}].
 */
public class ScrollMsgEntity implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private List<MsgListBean> msg_list;

        public List<MsgListBean> getMsg_list() {
            return msg_list;
        }

        /**
         * One barrage row: msg is HTML, head an avatar URL.
         */
        public static class MsgListBean implements Serializable {

            private String msg;
            private String head;

            public String getMsg() {
                return msg;
            }

            public String getHead() {
                return head;
            }
        }
    }
}
