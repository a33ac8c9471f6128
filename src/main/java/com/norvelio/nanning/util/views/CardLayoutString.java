/*
 * Shows a list of strings as chips in a flow layout and keeps at most one of them highlighted.
 * clickTextView remembers the last chip tapped. Each tap returns the old chip to gray, paints the
 * new one blue and reports its text through OnTagClicklistener.
 */
package com.norvelio.nanning.util.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.norvelio.nanning.R;

import java.util.List;

import org.apmem.tools.layouts.FlowLayout;

public class CardLayoutString extends FlowLayout implements View.OnClickListener {
    /**
     * Null until the first tap, and getClickString relies on it.
     */
    private TextView clickTextView;   //当前选中的textView
    private Context context;
    private OnTagClicklistener onTagClicklistener;

    public CardLayoutString(Context context) {
        super(context);
        init(context);
    }

    public CardLayoutString(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public CardLayoutString(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        setBackgroundColor(getResources().getColor(R.color.color_white));
    }
    /**
     * Every chip starts gray, so nothing is preselected. Children are appended, not replaced.
     */
    public void addTag(List<String> list) {
        for (final String cardModel : list) {
            View view = View.inflate(context, R.layout.item_card_add_text, null);
            TextView title = (TextView) view.findViewById(R.id.title);
            title.setBackgroundResource(R.drawable.shape_coner_rectangle_gray);
            title.setTextColor(getResources().getColor(R.color.text_black));
            title.setTag(cardModel);
            title.setOnClickListener(this);
            title.setText(cardModel);
            addView(view);
        }
    }



    /**
     * Call this only after a chip has been tapped; clickTextView is null before that, and this
     * would throw.
     */
    public String getClickString() {
        return  clickTextView.getText().toString();
    }

    @Override
    public void onClick(View v) {
        // Tapping the chip that is already selected resets and re-highlights the same view, and
        // the callback fires again.
        if(clickTextView!=null){
            clickTextView.setBackgroundResource(R.drawable.shape_coner_rectangle_gray);
            clickTextView.setTextColor(getResources().getColor(R.color.text_black));
        }
        clickTextView = (TextView) v;

        clickTextView.setBackgroundResource(R.drawable.shape_coner_blue);
        clickTextView.setTextColor(getResources().getColor(R.color.text_white));
        if (onTagClicklistener!=null){
            onTagClicklistener.onTagClick(clickTextView.getText().toString());
        }

    }


    public interface OnTagClicklistener {
        void onTagClick(String tag);
    }

    public void setOnTagClicklistener(OnTagClicklistener onTagClicklistener) {
        this.onTagClicklistener = onTagClicklistener;
    }
}
