// Stand-in for the YSDK play-time service: a play-time notice.
package com.tencent.ysdk.module.antiaddiction.model;

public class AntiAddictRet {

    public String title;
    public String content;
    /** 2: the game must close. */
    public int type;
}
