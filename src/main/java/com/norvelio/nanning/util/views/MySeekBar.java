/*
 * Draws a half-circle gauge: a background arc from the left side over the top to the right side,
 * with a progress arc of the same width laid over it. Size, stroke width and starting progress
 * come from the MyBar attributes in initParams, which also builds the paints and the bounding
 * rectangle once; onDraw then reuses them. The view measures itself to the diameter wide and half
 * the diameter high.
 */
package com.norvelio.nanning.util.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.norvelio.nanning.R;

public class MySeekBar extends View {


    //圆的直径
    private int diameter = 300;
    private int strokeBgWidth = 30;
    private int progress = 0;
    private int startAngle = 180;
    private int endAngle = 180;
    //线条宽度
    private int strokeProgressWidth = strokeBgWidth;
    /**
     * Field initializers run after the View constructor, so getResources is already usable here.
     */
    private int barColor = getResources().getColor(R.color.tint_color);
    private int smallBgColor = getResources().getColor(R.color.bg_color);

    private Paint paintProgress = null;
    private Paint paintBg = null;
    private Paint paintRect = null;
    private RectF rectF  = null;


    public MySeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);

        initParams(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        myDraw(canvas);
    }

    void initParams(Context context, AttributeSet attrs) {
        // Attributes are read by index: 0 is progress, 1 the diameter and 2 the stroke width; a
        // zero diameter or width falls back to 300 or 30.
        final TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.MyBar, 0, 0);
        try {
            //获取XML中自定义属性的值
            diameter = a.getInteger(1, 0);
            if (0 == diameter) {
                //如果没有指定，则默认300
                diameter = 300; //直径
            }

            strokeBgWidth = a.getInteger(2, 0);
            if (0 == strokeBgWidth) {
                strokeBgWidth = 30;
            }
            // When read from XML, the progress and background arcs always share one width.
            strokeProgressWidth = strokeBgWidth;


            progress = a.getInteger(0, 0);
        } finally {
            a.recycle();
        }

        // With the defaults the box is 15, 15, 285, 300: inset by half the stroke on the left, top
        // and right so the stroke stays inside, while the bottom sits at the full diameter.
        rectF = new RectF(strokeBgWidth / 2, strokeBgWidth / 2, diameter-strokeBgWidth / 2, diameter);
        paintRect  = new Paint();
        paintRect.setAntiAlias(true);
        paintRect.setStyle(Paint.Style.STROKE);
        paintRect.setStrokeWidth(strokeBgWidth);
        paintRect.setColor(Color.TRANSPARENT);

        paintBg = new Paint();
        paintBg.setAntiAlias(true);
        paintBg.setStyle(Paint.Style.STROKE);
        paintBg.setStrokeWidth(strokeProgressWidth);
        paintBg.setColor(smallBgColor);

        paintProgress = new Paint();
        paintProgress.setAntiAlias(true);
        paintProgress.setStyle(Paint.Style.STROKE);
        paintProgress.setStrokeWidth(strokeProgressWidth);
        paintProgress.setColor(barColor);
    }

    private void myDraw(Canvas canvas) {

        canvas.drawArc(rectF, startAngle, endAngle, false, paintRect);
        canvas.drawArc(rectF, startAngle, endAngle, false, paintBg);
        // Progress 0 to 100 maps to 0 to 180 degrees: 50 sweeps 90 degrees, ending at the top of
        // the arc.
        canvas.drawArc(rectF, startAngle,  (float) (progress * 1.8), false, paintProgress);

        invalidate();
    }

    /**
     * Only values above 100 are clamped; invalidate redraws with the new sweep.
     */
    public void setProgress(int progress){
        this.progress = progress;

        if(progress > 100){
            this.progress = 100;
        }

        invalidate();
        requestLayout();
    }

    /**
     * Stores the width only; the paints and rectangle were built in initParams from the earlier
     * values and are not rebuilt here.
     */
    public void setStrokeBgWidth(int strokeBgWidth) {
        this.strokeBgWidth = strokeBgWidth;
    }

    public void setStrokeProgressWidth(int strokeProgressWidth) {
        this.strokeProgressWidth = strokeProgressWidth;
    }

    /**
     * As with the width setters, the paints keep the colors they got in initParams.
     */
    public void setBarColor(int barColor) {
        this.barColor = barColor;
    }

    public void setSmallBgColor(int smallBgColor) {
        this.smallBgColor = smallBgColor;
    }

    /**
     * Changes the size from the next measure on, while the drawing rectangle keeps the bounds set
     * in initParams.
     */
    public void setDiameter(int diameter) {
        this.diameter = diameter;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Replaces the parent's measurement regardless of the specs: a 300 diameter gives 300 by
        // 150.
        setMeasuredDimension(diameter, diameter / 2);
    }
}
