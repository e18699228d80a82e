/*
 * Draws a horizontal rounded progress bar with up to three vertical tick lines. setProgress stores
 * the filled share and tick percentages and redraws; onSizeChanged splits the width into ten tick
 * slots. onDraw paints the rounded background, fills the progress rectangle with SRC_IN so the
 * fill only shows where the background already drew, and then draws each tick at the slot its
 * percentage falls in. onMeasure fixes the height to the 14 dp stroke width.
 */
package com.dalnora.pack.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.dalnora.pack.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public class TickProgress extends View {

    private int height;

    private int width;
    //进度条高度
    private int strokeWidth;
    //边线的宽度
    private int borderWidth;
    // 填充paint
    private Paint fillPaint;
    //竖线的颜色
    private int tickColor = Color.parseColor("#CF7240");
    //描边的颜色
    private int outlineColor = Color.parseColor("#5360AE");
    //构建出控制渐变色块
    private Paint gradientPaint;
    // 描线paint
    private Paint outlinePaint;
    //竖线paint
    private Paint tickPaint;
    //进度条宽度
    private int trackWidth;
    //步长
    private int tickStep;
    //当前进度
    private float progress;

    /**
     * Starts empty so onDraw draws no ticks before setProgress; it must not be null because onDraw
     * reads its size.
     */
    private List<Integer> ticks=new ArrayList<>();

    public TickProgress(Context context) {
        this(context, null);
    }

    public TickProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TickProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        strokeWidth= DensityUtils.dp2px(context,14);
        borderWidth=DensityUtils.dp2px(context,0);
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setStrokeWidth(strokeWidth);
        //背景色
        fillPaint.setColor(Color.parseColor("#5758DD"));
        //描边的paint
        outlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        outlinePaint.setStyle(Paint.Style.STROKE);
        outlinePaint.setStrokeWidth(borderWidth);
        outlinePaint.setColor(outlineColor);

        gradientPaint=new Paint(Paint.ANTI_ALIAS_FLAG);
        gradientPaint.setStrokeWidth(strokeWidth);
        gradientPaint.setStyle(Paint.Style.FILL);
        // 描线paint
        tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        tickPaint.setStyle(Paint.Style.STROKE);
        tickPaint.setStrokeWidth(borderWidth);
        tickPaint.setColor(tickColor);
        // A hardware layer gives the view its own buffer, so the SRC_IN fill in onDraw composites
        // against this view's background only and not against what lies beneath.
        setLayerType(View.LAYER_TYPE_HARDWARE,null);
    }

    /** progress: the filled share of the width, 0 to 1; ticks: percentages, drawn as described in onDraw. */
    public void setProgress(float progress, List<Integer> ticks) {
        this.progress = progress;
        this.ticks = ticks;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The width is split into ten slots; e.g. width 500 gives tickStep 50, and integer
        // division drops any remainder.
        height = h;
        width = w;
        //10等份
        tickStep=width/10;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(widthMeasureSpec, strokeWidth);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //背景矩形
        RectF rectF = new RectF(borderWidth, borderWidth, width - borderWidth, strokeWidth - borderWidth);
        // A corner radius of half the height makes the ends fully round; with borderWidth 0 the
        // outline pass draws as a hairline.
        canvas.drawRoundRect(rectF, strokeWidth / 2, strokeWidth / 2, fillPaint);
        canvas.drawRoundRect(rectF, strokeWidth / 2, strokeWidth / 2, outlinePaint);
        // 进度条范围
        trackWidth = (int) (width * progress);
        // Example: width 500 and progress 0.4 give trackWidth 200, so the fill covers x 0 to 200.
        RectF progressF = new RectF(borderWidth, borderWidth, trackWidth - borderWidth, height - borderWidth);
        //绘制进度条
        //创建Path
        Path path = new Path();
        Path dst=new Path();
        //创建pathmeasure
        PathMeasure pathMeasure=new PathMeasure();
        //设置Path路径起点
        path.moveTo(0,0);
        path.lineTo(width,0);
        pathMeasure.setPath(path,false);
        //计算当前的位置，在总进度的比例
        float stop=pathMeasure.getLength() * progress;
        pathMeasure.getSegment(0, stop, dst, true);
        // Both colours are equal, so the shader paints a solid fill.
        LinearGradient linearGradient = new LinearGradient(borderWidth, borderWidth, trackWidth, strokeWidth,
                Color.parseColor("#FED257"), Color.parseColor("#FED257"), Shader.TileMode.REPEAT);
        // SRC_IN keeps the fill only where the background's pixels are, clipping the rectangle to
        // the rounded ends; the mode is cleared after drawing so later draws with this paint are
        // unaffected.
        gradientPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        gradientPaint.setShader(linearGradient);
        //绘制渐变色彩
        canvas.drawRect(progressF,gradientPaint);
        gradientPaint.setXfermode(null);

        // Each tick percentage t maps to slot t / 10 at x = slot * tickStep; e.g. ticks 35 and 80
        // on width 500 land at x 150 and 400. Values of 100 or more fall outside slots 0 to 9 and
        // draw nothing, and a list of more than three ticks draws none.
        if(ticks.size()==1){
            for(int i=0;i<10;i++) {
                if (i == ticks.get(0) / 10) {
                    //绘制竖线
                    canvas.drawLine(i * tickStep, borderWidth, i * tickStep, height - borderWidth, tickPaint);
                }
            }
        }else if(ticks.size()==2){

            for(int i=0;i<10;i++) {
                if (i == ticks.get(0) / 10 ||i==ticks.get(1)/10 ) {
                    //绘制竖线
                    canvas.drawLine(i * tickStep, borderWidth, i * tickStep, height - borderWidth, tickPaint);
                }
            }

        }else if(ticks.size()==3){
            for(int i=0;i<10;i++) {
                if (i == ticks.get(0) / 10 ||i==ticks.get(1)/10 ||i==ticks.get(2)/10) {
                    //绘制竖线
                    canvas.drawLine(i * tickStep, borderWidth, i * tickStep, height - borderWidth, tickPaint);
                }
            }
        }
    }
}
