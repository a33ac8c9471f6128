// Stand-in for the MPAndroidChart 2.2.5 API, written for this project (no original code).
package com.github.mikephil.charting.components;

/** The legend: where it goes, the shape drawn before each label and spacing (sizes in dp). */
public class Legend extends ComponentBase {

    public enum LegendForm {
        SQUARE, LINE
    }

    public enum LegendPosition {
        BELOW_CHART_LEFT, BELOW_CHART_CENTER, ABOVE_CHART_RIGHT, LEFT_OF_CHART, RIGHT_OF_CHART
    }

    public enum LegendHorizontalAlignment {
        LEFT
    }

    public enum LegendVerticalAlignment {
        BOTTOM
    }

    public enum LegendOrientation {
        HORIZONTAL
    }

    private LegendPosition mPosition = LegendPosition.BELOW_CHART_LEFT;
    private LegendForm mForm = LegendForm.SQUARE;
    private float mFormSize = 8f;
    private float mFormToTextSpace = 6f;
    private float mXEntrySpace = 6f;
    private float mYEntrySpace = 0f;

    public void setPosition(LegendPosition position) {
        mPosition = position;
    }

    public LegendPosition getPosition() {
        return mPosition;
    }

    /** Bottom alignment, left alignment and a horizontal row are what BELOW_CHART_LEFT draws. */
    public void setVerticalAlignment(LegendVerticalAlignment alignment) {
        mPosition = LegendPosition.BELOW_CHART_LEFT;
    }

    public void setHorizontalAlignment(LegendHorizontalAlignment alignment) {
        mPosition = LegendPosition.BELOW_CHART_LEFT;
    }

    public void setOrientation(LegendOrientation orientation) {
        mPosition = LegendPosition.BELOW_CHART_LEFT;
    }

    /** The legend is always drawn outside the values. */
    public void setDrawInside(boolean inside) {
    }

    public void setForm(LegendForm form) {
        mForm = form;
    }

    public LegendForm getForm() {
        return mForm;
    }

    public void setFormSize(float size) {
        mFormSize = size;
    }

    public float getFormSize() {
        return mFormSize;
    }

    public void setFormToTextSpace(float space) {
        mFormToTextSpace = space;
    }

    public float getFormToTextSpace() {
        return mFormToTextSpace;
    }

    public void setXEntrySpace(float space) {
        mXEntrySpace = space;
    }

    public float getXEntrySpace() {
        return mXEntrySpace;
    }

    public void setYEntrySpace(float space) {
        mYEntrySpace = space;
    }

    public float getYEntrySpace() {
        return mYEntrySpace;
    }
}
