// Replacement for the NewbieGuide library (not served by any registry): a view left bright on a guide page.
package com.app.hubert.guide.model;

import android.view.View;

public class HighLight {

    /** The one shape drawn: a rectangle with rounded corners. */
    public enum Shape {
        ROUND_RECTANGLE
    }

    private final View view;
    private final int round;
    private final int padding;
    private final HighlightOptions options;

    HighLight(View view, int round, int padding, HighlightOptions options) {
        this.view = view;
        this.round = round;
        this.padding = padding;
        this.options = options;
    }

    public View getView() {
        return view;
    }

    public int getRound() {
        return round;
    }

    public int getPadding() {
        return padding;
    }

    public HighlightOptions getOptions() {
        return options;
    }
}
