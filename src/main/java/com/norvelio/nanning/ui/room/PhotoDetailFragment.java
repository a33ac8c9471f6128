/*
 * Shows one photo record taken from the arguments and lets the user save the image. onInitView
 * reads the PhotoModel under PHOTO_MODEL_TAG, loads phonourl into the image view, and shows
 * decivename and time. The right button downloads phonourl using decivename as the name. Without a
 * model, the title bar gets no save label and the button does nothing.
 */
package com.norvelio.nanning.ui.room;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.norvelio.nanning.JXTApplication;
import com.norvelio.nanning.MyBaseFragment;
import com.norvelio.nanning.R;
import com.norvelio.nanning.model.PhotoModel;
import com.norvelio.nanning.util.DownloadUtil;

public class PhotoDetailFragment extends MyBaseFragment {

    @BindView(R.id.photo)
    ImageView imageView;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.status)
    TextView status;
    @BindView(R.id.time)
    TextView time;

    PhotoModel photoModel;

    public static final String PHOTO_MODEL_TAG = "photo_model_tag";

    @Override
    protected int inFlateView() {
        return R.layout.activity_photo_detail;
    }

    @Override
    public void onInitView(View view, Bundle savedInstanceState) {
        photoModel =(PhotoModel) getArguments().getSerializable(PHOTO_MODEL_TAG);
        // Returning here, before setRightViewText, means a missing model also leaves the save
        // label off the title bar.
        if(photoModel==null)
            return;
        setRightViewText("保存");
        JXTApplication.disPlayImage(photoModel.phonourl, imageView);
        name.setText(photoModel.decivename);
        time.setText(photoModel.time);
    }

    @Override
    protected void onClickRight(View view) {
        super.onClickRight(view);
        // This is the same null check as in onInitView, so a press without a model starts no
        // download.
        if(photoModel==null)
            return;
        DownloadUtil util = new DownloadUtil(activity);
        util.downloadImage(photoModel.phonourl, photoModel.decivename);
    }
}
