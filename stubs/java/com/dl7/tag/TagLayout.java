// Stand-in for the dl7 TagLayout 1.0.6 API, written for this project.
package com.dl7.tag;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import org.apmem.tools.layouts.FlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Tags laid out in lines that wrap; tapping a tag checks or unchecks it.
 */
public class TagLayout extends FlowLayout {

    public TagLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addTags(List<String> tags) {
        int margin = (int) (4 * getResources().getDisplayMetrics().density);
        for (String tag : tags) {
            final TagView tagView = new TagView(getContext(), tag);
            tagView.setOnClickListener(v -> tagView.setChecked(!tagView.checked));
            LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(margin, margin, margin, margin);
            addView(tagView, params);
        }
    }

    /**
     * The texts of the checked tags, in layout order.
     */
    public List<String> getCheckedTags() {
        List<String> checked = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            TagView tagView = (TagView) getChildAt(i);
            if (tagView.checked) {
                checked.add(tagView.getText());
            }
        }
        return checked;
    }
}
