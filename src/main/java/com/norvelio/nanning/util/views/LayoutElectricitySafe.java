/*
 * Displays a transformer room's name together with its monthly high, average and low temperature
 * and humidity, stacked vertically from one inflated child layout. Both constructors call init,
 * which caches the seven text views, so setTransformerModel can be called once the view exists and
 * called again to refresh it. Each reading goes through Double.valueOf and then
 * TextUtil.get2FString before display.
 */
package com.norvelio.nanning.util.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvelio.nanning.R;
import com.norvelio.nanning.model.TransformerModel;
import com.norvelio.nanning.util.TextUtil;

public class LayoutElectricitySafe extends LinearLayout {
    private TextView roomName;
    private TextView tmpHigh;
    private TextView tmpLow;
    private TextView tmpMiddle;
    private TextView wetHigh;
    private TextView wetLow;
    private TextView wetMiddle;

    public LayoutElectricitySafe(Context context) {
        super(context);
        init(context);
    }

    /**
     * This two-argument constructor lets the view be declared in XML.
     */
    public LayoutElectricitySafe(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);

    }

    public void setTransformerModel(TransformerModel mTransformerModel) {
        this.roomName.setText(mTransformerModel.变压器室名称);
        // If Double.valueOf throws for one value, the fields set after it keep their old text.
        this.tmpHigh.setText(TextUtil.get2FString(Double.valueOf(mTransformerModel.当月最高温度)));
        this.tmpMiddle.setText(TextUtil.get2FString(Double.valueOf(mTransformerModel.当月平均温度)));
        this.tmpLow.setText(TextUtil.get2FString(Double.valueOf(mTransformerModel.当月最低温度)));
        this.wetHigh.setText(TextUtil.get2FString(Double.valueOf(mTransformerModel.当月最高湿度)));
        this.wetMiddle.setText(TextUtil.get2FString(Double.valueOf(mTransformerModel.当月平均湿度)));
        this.wetLow.setText(TextUtil.get2FString(Double.valueOf(mTransformerModel.当月最低湿度)));
    }

    private void init(Context context) {
        this.setOrientation(LinearLayout.VERTICAL);
        // The child layout is inflated with no parent and then added with addView, so it becomes
        // this layout's only child.
        View children = LayoutInflater.from(context).inflate(R.layout.layout_electricity_safe_child, null);
        roomName = (TextView) children.findViewById(R.id.transfor_name);
        tmpHigh = (TextView) children.findViewById(R.id.temp_high);
        tmpMiddle = (TextView) children.findViewById(R.id.temp_middle);
        tmpLow = (TextView) children.findViewById(R.id.temp_low);

        wetHigh = (TextView) children.findViewById(R.id.wet_high);
        wetMiddle = (TextView) children.findViewById(R.id.wet_middle);
        wetLow = (TextView) children.findViewById(R.id.wet_low);
        addView(children);
    }

}
