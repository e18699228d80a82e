package com.dalnora.pack.message;

/**
 * EventBus message adding the user's own reward to the barrage (code 1 is shown): type names what
 * was won and cash_num how much.
 */
public class BarrageMessageEvent {

    public int code;
    public String type;
    public double cash_num;
}
