// Stand-in for the dl7 TagLayout 1.0.6 API, written for this project.
package com.dl7.tag;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

/**
 * One tag: its text in a rounded frame, filled when checked.
 */
public class TagView extends View {
    private static final int COLOR = Color.parseColor("#3F9FE0");
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF frame = new RectF();
    private final String text;
    private final int padding;
    boolean checked;

    public TagView(Context context, String text) {
        super(context);
        this.text = text;
        float density = context.getResources().getDisplayMetrics().density;
        padding = (int) (8 * density);
        paint.setTextSize(14 * context.getResources().getDisplayMetrics().scaledDensity);
        paint.setStrokeWidth(density);
    }

    public String getText() {
        return text;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        setMeasuredDimension((int) paint.measureText(text) + 3 * padding, (int) (fm.descent - fm.ascent) + 2 * padding);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = paint.getStrokeWidth();
        frame.set(inset, inset, getWidth() - inset, getHeight() - inset);
        paint.setColor(COLOR);
        paint.setStyle(checked ? Paint.Style.FILL : Paint.Style.STROKE);
        canvas.drawRoundRect(frame, padding, padding, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(checked ? Color.WHITE : COLOR);
        paint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics fm = paint.getFontMetrics();
        canvas.drawText(text, frame.centerX(), frame.centerY() - (fm.ascent + fm.descent) / 2, paint);
    }
}
