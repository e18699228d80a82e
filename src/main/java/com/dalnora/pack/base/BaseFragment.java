package com.dalnora.pack.base;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.dalnora.pack.tracker.BoxTracker;
import com.gyf.immersionbar.ImmersionBar;

import java.util.HashMap;

/**
 * Base of the pager's fragments. isFirstEnter stays true until the fragment is first resumed, so
 * the pager's first visibility call (made before the view exists) is told apart from a later
 * return to the page. The page is reported while it is resumed and visible in the pager.
 */
public abstract class BaseFragment extends Fragment {

    protected boolean isFirstEnter = true;
    private boolean isReported = false;

    protected abstract String getPageId();

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isResumed()) {
            if (isVisibleToUser) {
                enterPage();
            } else {
                leavePage();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        isFirstEnter = false;
        if (getUserVisibleHint()) {
            enterPage();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        leavePage();
    }

    /** Status bar setup of the page; called each time the page comes into view. */
    public void initImmersionBar() {
        ImmersionBar.with(this).init();
    }

    private void enterPage() {
        initImmersionBar();
        if (!isReported && !TextUtils.isEmpty(getPageId())) {
            isReported = true;
            BoxTracker.trackEntryPage(getPageId(), new HashMap<>());
        }
    }

    private void leavePage() {
        if (isReported) {
            isReported = false;
            BoxTracker.trackLeavePage(getPageId(), new HashMap<>());
        }
    }
}
