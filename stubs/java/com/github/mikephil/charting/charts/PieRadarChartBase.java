// Stand-in for the MPAndroidChart 2.2.5 API, written for this project (no original code).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

/** Round charts: drawn around a centre, starting at the rotation angle; dragging turns them. */
public abstract class PieRadarChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {

    protected float mRotationAngle = 270f;
    protected boolean mRotationEnabled = true;
    /** Centre and radius of the last draw. */
    protected float mCenterX;
    protected float mCenterY;
    protected float mRadius;
    private float mTouchAngle;

    public PieRadarChartBase(Context context) {
        super(context);
    }

    public PieRadarChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieRadarChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Angle (degrees, clockwise from 3 o'clock) where the first value starts. */
    public void setRotationAngle(float angle) {
        mRotationAngle = angle;
        invalidate();
    }

    public void setRotationEnabled(boolean enabled) {
        mRotationEnabled = enabled;
    }

    /** Angle of a point around the centre, 0..360 clockwise from 3 o'clock. */
    protected float angleOf(float x, float y) {
        double a = Math.toDegrees(Math.atan2(y - mCenterY, x - mCenterX));
        return (float) ((a + 360) % 360);
    }

    /** The point at this angle and distance from the centre. */
    protected float[] pointAt(float angle, float distance) {
        double rad = Math.toRadians(angle);
        return new float[]{mCenterX + (float) (Math.cos(rad) * distance), mCenterY + (float) (Math.sin(rad) * distance)};
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mTouchEnabled && mRotationEnabled && mData != null) {
            float angle = angleOf(event.getX(), event.getY());
            if (event.getAction() == MotionEvent.ACTION_MOVE) {
                float delta = angle - mTouchAngle;
                mRotationAngle = (mRotationAngle + (delta > 180 ? delta - 360 : delta < -180 ? delta + 360 : delta) + 360) % 360;
                invalidate();
            }
            mTouchAngle = angle;
        }
        return super.onTouchEvent(event);
    }
}
