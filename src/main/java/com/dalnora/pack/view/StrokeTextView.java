package com.dalnora.pack.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Text with an outline: two TextViews stacked with the same text and size. The back one,
 * {@link #textView}, is drawn stroked and gives the outline colour; the front one is filled and
 * gives the text colour (setTextColor).
 */
public class StrokeTextView extends FrameLayout {
    private static final float STROKE_DP = 2f;

    /** The outline: its text colour is the outline colour. */
    public TextView textView;
    private TextView fillText;

    public StrokeTextView(Context context) {
        this(context, null);
    }

    public StrokeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textView = new TextView(context);
        textView.setTextColor(Color.BLACK);
        textView.getPaint().setStyle(Paint.Style.STROKE);
        textView.getPaint().setStrokeWidth(STROKE_DP * context.getResources().getDisplayMetrics().density);
        fillText = new TextView(context);
        fillText.setTextColor(Color.WHITE);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        addView(textView, params);
        addView(fillText, new LayoutParams(params));
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        if (a.getText(0) != null) {
            setText(a.getText(0));
        }
        a.recycle();
    }

    public void setText(CharSequence text) {
        textView.setText(text);
        fillText.setText(text);
    }

    public void setTextColor(int color) {
        fillText.setTextColor(color);
    }
}
