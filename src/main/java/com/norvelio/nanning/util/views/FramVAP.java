/*
 * Shows a titled voltage, current and power reading, with the power also drawn on a MySeekBar.
 * initViews finds the views once, and setParams fills them in.
 */
package com.norvelio.nanning.util.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.norvelio.nanning.R;

public class FramVAP extends FrameLayout {
    TextView title;
    TextView voltageText;
    TextView currentText;
    TextView powerText;
    MySeekBar pSeekBar;

    public FramVAP( Context context) {
        super(context);
        initViews(context);
    }


    private void initViews(Context context) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.layout_v_a_p, null);
        addView(rootView);
        title = rootView.findViewById(R.id.title);
        voltageText = rootView.findViewById(R.id.v);
        currentText = rootView.findViewById(R.id.a);
        powerText= rootView.findViewById(R.id.p_text);
        pSeekBar= rootView.findViewById(R.id.p_seek);
    }
    public void setParams(String title,double voltage,double current,double power){
        this.title.setText(title);
        // Voltage and current are printed by string concatenation with no rounding, while power is
        // fixed to two decimals.
        voltageText.setText(""+voltage);
        currentText.setText(""+current);
        powerText.setText(String.format("%.2f",power));
        // Power is scaled by 100 and truncated for the bar: 0.456 becomes progress 45.
        pSeekBar.setProgress((int) (power*100));
    }
}
