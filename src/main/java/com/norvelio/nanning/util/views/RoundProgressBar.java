/*
 * Draws a circular progress view. The constructor prepares three paints, scaled by screen density:
 * a background ring, a progress arc copied from it, and the centred percentage text. setProgress
 * stores a value capped at max and calls invalidate, and onDraw then redraws the ring, the arc and
 * the text from that stored value.
 */
package com.norvelio.nanning.util.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.norvelio.nanning.R;

/**
 * 圆形进度条：灰色圆环上画 progress（0~100）对应的进度弧，从 12 点方向顺时针，中间显示百分比
 */
public class RoundProgressBar extends View {

    /**
     * Drawn as both the arc length and the label; setProgress caps it at max but does not raise
     * negative values.
     */
    private int progress = 0;
    private int max = 100;
    private Paint paintBg;
    private Paint paintProgress;
    private Paint paintText;
    /**
     * Reused on every onDraw to hold the ring's bounds.
     */
    private RectF rectF = new RectF();

    public RoundProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;

        paintBg = new Paint();
        paintBg.setAntiAlias(true);
        paintBg.setStyle(Paint.Style.STROKE);
        // 8 dp converted to pixels, e.g. 16 px at density 2.
        paintBg.setStrokeWidth(8 * density);
        paintBg.setColor(getResources().getColor(R.color.bg_color));

        // Copies the background paint so the arc keeps the same stroke style and width; only the
        // colour changes.
        paintProgress = new Paint(paintBg);
        paintProgress.setColor(getResources().getColor(R.color.tint_color));

        paintText = new Paint();
        paintText.setAntiAlias(true);
        paintText.setTextAlign(Paint.Align.CENTER);
        paintText.setTextSize(16 * density);
        paintText.setColor(getResources().getColor(R.color.tint_color));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = paintBg.getStrokeWidth();
        float size = Math.min(getWidth(), getHeight());
        // Centres the largest square and insets it by half the stroke so the ring stays inside the
        // view: for 200x100 with an 8 px stroke, size is 100 and the rect is (54, 4, 146, 96).
        float left = (getWidth() - size) / 2 + stroke / 2;
        float top = (getHeight() - size) / 2 + stroke / 2;
        rectF.set(left, top, left + size - stroke, top + size - stroke);
        canvas.drawArc(rectF, 0, 360, false, paintBg);
        // Starts at -90 degrees (12 o'clock) and sweeps 360 * progress / max in float, e.g.
        // progress 25 gives 90 degrees.
        canvas.drawArc(rectF, -90, 360f * progress / max, false, paintProgress);
        // 文字垂直居中
        float y = getHeight() / 2 - (paintText.descent() + paintText.ascent()) / 2;
        canvas.drawText(progress + "%", getWidth() / 2, y, paintText);
    }

    /**
     * 超过 100 按 100 画
     */
    public void setProgress(int progress) {
        this.progress = Math.min(progress, max);
        invalidate();
    }
}
