/*
 * Full-screen viewer that shows one image named by the launching intent's imgUrl extra; onInitView
 * chooses how to load it and inFlateView names the layout.
 */
package com.norvelio.nanning.ui.message;

import android.widget.ImageView;

import butterknife.BindView;

import com.norvelio.nanning.JXTApplication;
import com.norvelio.nanning.MyBaseActivity;
import com.norvelio.nanning.R;
import com.nostra13.universalimageloader.core.ImageLoader;

public class ShowPhotoActivity extends MyBaseActivity {
    private String imgUrl;
    @BindView(R.id.img)
    ImageView img;

    @Override
    protected void onInitView() {
        imgUrl = getIntent().getStringExtra("imgUrl");
        if (imgUrl != null) {
            if (imgUrl.startsWith("http")) {
                JXTApplication.disPlayImage(imgUrl, img);
            } else {
                ImageLoader.getInstance().displayImage("file://" + imgUrl, img);
            }
        }
    }

    @Override
    protected int inFlateView() {
       return R.layout.activity_show_photo;
    }
}
