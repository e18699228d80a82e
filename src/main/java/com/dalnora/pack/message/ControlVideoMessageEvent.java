package com.dalnora.pack.message;

/**
 * EventBus message about playback: 1 resumes and 2 pauses the quiz music; VideoPlayer posts 3.
 */
public class ControlVideoMessageEvent {

    public int messageCode;

    public ControlVideoMessageEvent(int messageCode) {
        this.messageCode = messageCode;
    }
}
