package com.dalnora.pack.base;

import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.dalnora.pack.tracker.BoxTracker;

import java.util.HashMap;

/**
 * Base of the app's activities: reports entering and leaving the page named by getPageId(). A
 * null page id (HomeActivity, whose fragments report their own pages) reports nothing.
 */
public abstract class AppBaseActivity extends FragmentActivity {

    protected abstract String getPageId();

    @Override
    protected void onResume() {
        super.onResume();
        if (!TextUtils.isEmpty(getPageId())) {
            BoxTracker.trackEntryPage(getPageId(), new HashMap<>());
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (!TextUtils.isEmpty(getPageId())) {
            BoxTracker.trackLeavePage(getPageId(), new HashMap<>());
        }
    }
}
