// Replacement for the NewbieGuide library (not served by any registry): told when a page's layout is shown.
package com.app.hubert.guide.listener;

import android.view.View;

import com.app.hubert.guide.core.Controller;

public interface OnLayoutInflatedListener {

    /** view: the page's inflated layout, already over the activity. */
    void onLayoutInflated(View view, Controller controller);
}
