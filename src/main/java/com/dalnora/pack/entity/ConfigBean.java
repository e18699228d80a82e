package com.dalnora.pack.entity;

/**
 * The remote config fields HomeActivity reads at start: a notice, and how many seconds it stays
 * up (0 keeps it until the user leaves the app).
 */
public class ConfigBean {
    public String notice_content;
    public long notice_delay;
}
