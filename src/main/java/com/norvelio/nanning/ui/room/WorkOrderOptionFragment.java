/*
 * Shows one attachment image. newInstance stores a string under ID_TAG, and onInitView reads it
 * back and passes it, with the bound ImageView, to JXTApplication.disPlayImage.
 */
package com.norvelio.nanning.ui.room;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.norvelio.nanning.JXTApplication;
import com.norvelio.nanning.MyBaseFragment;
import com.norvelio.nanning.R;

public class WorkOrderOptionFragment extends MyBaseFragment {

    @BindView(R.id.img)
    ImageView imageView;

    public static final String ID_TAG = "id_tag";
    private String img;

    public static Fragment newInstance(String id) {
        Bundle bundle = new Bundle();
        bundle.putString(ID_TAG, id);
        Fragment fragment = new WorkOrderOptionFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int inFlateView() {
        return R.layout.fragment_work_order_option;
    }

    @Override
    public void onInitView(View contentView, Bundle savedInstanceState) {
        setCenterViewText("查看附件");
        // The ID_TAG value is what getData passes to disPlayImage as the image argument; img is
        // null if the arguments lack that key.
        img = getArguments().getString(ID_TAG);
        getData();
    }

    private void getData() {
        JXTApplication.disPlayImage(img, imageView);
    }
}
