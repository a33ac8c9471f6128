/*
 * Displays four temperature readings labelled A, B, C and N under a title. Each reading appears as
 * two-decimal text and as the position of a MySeekBar. The constructor calls initViews, which
 * inflates the layout and caches its views, so setParams can be called any time after
 * construction.
 */
package com.norvelio.nanning.util.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.norvelio.nanning.R;

public class FramABCNTemptrue extends FrameLayout {
    TextView title;
    TextView textA;
    TextView textB;
    TextView textC;
    TextView textN;
    MySeekBar seekBarA;
    MySeekBar seekBarB;
    MySeekBar seekBarC;
    MySeekBar seekBarN;

    /**
     * This is the only constructor and it takes no AttributeSet, so the view is created in code
     * rather than from XML.
     */
    public FramABCNTemptrue( Context context) {
        super(context);
        initViews(context);
    }


    private void initViews(Context context) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.layout_a_b_c_n_tmp, null);
        addView(rootView);
        title = rootView.findViewById(R.id.title);
        textA = (TextView) rootView.findViewById(R.id.text_a);
        textB = (TextView) rootView.findViewById(R.id.text_b);
        textC = (TextView) rootView.findViewById(R.id.text_c);
        textN = (TextView) rootView.findViewById(R.id.text_n);

        seekBarA = (MySeekBar) rootView.findViewById(R.id.seek_a);
        seekBarB = (MySeekBar) rootView.findViewById(R.id.seek_b);
        seekBarC = (MySeekBar) rootView.findViewById(R.id.seek_c);
        seekBarN = (MySeekBar) rootView.findViewById(R.id.seek_n);
    }
    public void setParams(String title,double tempA,double tempB,double tempC,double tempN){
        // A fixed suffix is appended to the caller's title.
        this.title.setText(title+"母线温度");
        textA.setText(String.format("%.2f",tempA));
        textB.setText(String.format("%.2f",tempB));
        textC.setText(String.format("%.2f",tempC));
        textN.setText(String.format("%.2f",tempN));
        // Progress drops the fraction: 36.78 shows as "36.78" in the text but sets progress 36.
        // Multiplying by 1.0 does not change the value.
        seekBarA.setProgress((int) (tempA*1.0));
        seekBarB.setProgress((int) (tempB*1.0));
        seekBarC.setProgress((int) (tempC*1.0));
        seekBarN.setProgress((int) (tempN*1.0));

    }
}
