package com.dalnora.pack.fragment.review;

/**
 * One song of the review-mode list (assets/review_data.json "songs").
 */
public class SongInfoEntry {
    private String title;
    private String detail;
    private String creator;

    public String getTitle() {
        return title;
    }

    public String getDetail() {
        return detail;
    }

    public String getCreator() {
        return creator;
    }
}
