// Replacement for the NewbieGuide library (not served by any registry): the overlay of one guide page.
package com.app.hubert.guide.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;

/**
 * Dims the screen except the page's highlights, shows the page's layout, hands a tap on a
 * highlight to its options' click listener and takes every other touch, so nothing beneath gets
 * it.
 */
class GuideLayout extends FrameLayout {

    private final GuidePage page;
    private final Controller controller;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private View inflatedView;
    private HighLight pressed;

    GuideLayout(Context context, GuidePage page, Controller controller) {
        super(context);
        this.page = page;
        this.controller = controller;
        setWillNotDraw(false);
        paint.setColor(page.getBackgroundColor());
        if (page.getLayoutRes() != 0) {
            inflatedView = LayoutInflater.from(context).inflate(page.getLayoutRes(), this, false);
            addView(inflatedView);
        }
    }

    View getInflatedView() {
        return inflatedView;
    }

    /** The highlight's area in this layout's coordinates, grown by its padding. */
    private RectF rectOf(HighLight highLight) {
        int[] own = new int[2];
        getLocationInWindow(own);
        View view = highLight.getView();
        int[] location = new int[2];
        view.getLocationInWindow(location);
        float left = location[0] - own[0];
        float top = location[1] - own[1];
        int padding = highLight.getPadding();
        return new RectF(left - padding, top - padding,
                left + view.getWidth() + padding, top + view.getHeight() + padding);
    }

    private HighLight clickableHighLightAt(float x, float y) {
        for (HighLight highLight : page.getHighLights()) {
            if (highLight.getOptions() != null && highLight.getOptions().onClickListener != null
                    && rectOf(highLight).contains(x, y)) {
                return highLight;
            }
        }
        return null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        path.reset();
        path.setFillType(Path.FillType.EVEN_ODD);
        path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        for (HighLight highLight : page.getHighLights()) {
            path.addRoundRect(rectOf(highLight), highLight.getRound(), highLight.getRound(), Path.Direction.CW);
        }
        canvas.drawPath(path, paint);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            pressed = clickableHighLightAt(ev.getX(), ev.getY());
        }
        if (pressed == null) {
            return super.dispatchTouchEvent(ev);
        }
        // A press that began on a highlight belongs to it, not to the page's layout.
        if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
            HighLight highLight = pressed;
            pressed = null;
            if (rectOf(highLight).contains(ev.getX(), ev.getY())) {
                highLight.getOptions().onClickListener.onClick(highLight.getView());
            }
        } else if (ev.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            pressed = null;
        }
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP && page.isEverywhereCancelable()) {
            controller.showNextPage();
        }
        return true;
    }
}
