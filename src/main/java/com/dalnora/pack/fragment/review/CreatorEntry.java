package com.dalnora.pack.fragment.review;

import java.util.List;

/**
 * One row of the review-mode creator list (assets/review_data.json "creators"): a role and the
 * names under it.
 */
public class CreatorEntry {
    private String type;
    private List<String> name;

    public String getType() {
        return type;
    }

    public List<String> getName() {
        return name;
    }
}
