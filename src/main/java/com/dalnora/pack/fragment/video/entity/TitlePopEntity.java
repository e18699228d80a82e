/*
 * Holds two strings, dec_type and dec, each stored and returned unchanged through its setter and
 * getter, and both null until set.
 */
package com.dalnora.pack.fragment.video.entity;

import java.io.Serializable;

public class TitlePopEntity implements Serializable {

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
