package com.dalnora.pack.message;

/**
 * EventBus message to HomeActivity: code 2 switches to the tab whose tag is value, code 3 ends
 * the app.
 */
public class MessageEvent {

    public int messageCode;
    public String value;

    public MessageEvent(int messageCode) {
        this.messageCode = messageCode;
    }
}
