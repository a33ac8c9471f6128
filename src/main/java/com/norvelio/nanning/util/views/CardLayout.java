/*
 * Lays out CardModel items as tappable chips in a flow layout. Each chip shows its is_select flag:
 * gray with black text for 0, blue with white text for any other value. A tap flips the flag and
 * notifies OnOperateListener. onAdd can refuse a selection by returning false, but a deselection
 * always goes through. More than one chip can be selected at once.
 */
package com.norvelio.nanning.util.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.norvelio.nanning.R;
import com.norvelio.nanning.model.CardModel;

import java.util.List;

import org.apmem.tools.layouts.FlowLayout;

public class CardLayout extends FlowLayout implements View.OnClickListener {

    private Context context;
    private OnOperateListener onOperateListener;

    public CardLayout(Context context) {
        super(context);
        init(context);
    }

    public CardLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public CardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        // All three constructors set the white background here.
        setBackgroundColor(getResources().getColor(R.color.color_white));
    }

    /**
     * Appends one chip per model without clearing the existing children, so calling it twice shows
     * the list twice.
     */
    public void addTag(List<CardModel> list) {
        for (final CardModel cardModel : list) {
            View view = View.inflate(context, R.layout.item_card_add_text, null);
            final TextView title = (TextView) view.findViewById(R.id.title);
            if (cardModel.is_select == 0) {
                title.setBackgroundResource(R.drawable.shape_coner_rectangle_gray);
                title.setTextColor(getResources().getColor(R.color.text_black));
            } else {
                title.setBackgroundResource(R.drawable.shape_coner_blue);
                title.setTextColor(getResources().getColor(R.color.text_white));
            }
            // The model is kept on the TextView's tag so onClick can read and change it. The click
            // listener is attached to that same TextView, which is why onClick can cast v to
            // TextView.
            title.setTag(cardModel);
            title.setOnClickListener(this);
            title.setText(cardModel.value);
            addView(view);
        }
    }

    @Override
    public void onClick(View v) {
        CardModel cardModel = (CardModel) v.getTag();
        TextView textView = (TextView) v;
        if (cardModel.is_select==0) {
            // With no listener set, an unselected chip can never become selected.
            if (onOperateListener != null) {
                if (onOperateListener.onAdd(cardModel)) {
                    textView.setBackgroundResource(R.drawable.shape_coner_blue);
                    textView.setTextColor(getResources().getColor(R.color.text_white));
                    cardModel.is_select=1;
                }
            }
        } else {
            textView.setBackgroundResource(R.drawable.shape_coner_rectangle_gray);
            textView.setTextColor(getResources().getColor(R.color.text_black));
            cardModel.is_select=0;
            // The return value of onDelete is ignored; the chip has already turned gray by this
            // point.
            if (onOperateListener != null) {
                onOperateListener.onDelete(cardModel);
            }
        }
    }

    public interface OnOperateListener {
        boolean onAdd(CardModel cardModel);

        boolean onDelete(CardModel cardModel);
    }

    public void setOnOperateListener(OnOperateListener onOperateListener) {
        this.onOperateListener = onOperateListener;
    }
}
