/*
 * Thin subclass of FlowLayout that only forwards its three constructors, so it behaves exactly
 * like FlowLayout and can be created from code or XML.
 */
package com.norvelio.nanning.util.views;

import android.content.Context;
import android.util.AttributeSet;

import org.apmem.tools.layouts.FlowLayout;

public class MyFlowLayout extends FlowLayout {

    public MyFlowLayout(Context context) {
        super(context);
    }

    public MyFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public MyFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

}
