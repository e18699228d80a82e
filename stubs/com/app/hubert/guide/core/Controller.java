// Replacement for the NewbieGuide library (not served by any registry): shows and removes a guide's pages.
package com.app.hubert.guide.core;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.hubert.guide.model.GuidePage;

import java.util.List;

public class Controller {

    private final Activity activity;
    private final String label;
    private final boolean alwaysShow;
    private final List<GuidePage> pages;
    private int index = -1;
    private GuideLayout current;

    Controller(Builder builder) {
        activity = builder.activity;
        label = builder.label;
        alwaysShow = builder.alwaysShow;
        pages = builder.pages;
    }

    void show() {
        SharedPreferences prefs = activity.getSharedPreferences("NewbieGuide", Context.MODE_PRIVATE);
        if (!alwaysShow && prefs.getBoolean(label, false)) {
            return;
        }
        prefs.edit().putBoolean(label, true).apply();
        showNextPage();
    }

    /** Replaces the current page by the next one, or removes the guide after the last. */
    void showNextPage() {
        remove();
        index++;
        if (index >= pages.size()) {
            return;
        }
        GuidePage page = pages.get(index);
        current = new GuideLayout(activity, page, this);
        FrameLayout content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        content.addView(current, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (page.getOnLayoutInflatedListener() != null && current.getInflatedView() != null) {
            page.getOnLayoutInflatedListener().onLayoutInflated(current.getInflatedView(), this);
        }
    }

    /** Takes the shown page away; calling it again does nothing. */
    public void remove() {
        if (current != null) {
            ((ViewGroup) current.getParent()).removeView(current);
            current = null;
        }
    }
}
