/*
 * Shows one full-size image inside the ImageDetailActivity pager. newInstance puts the URL in the
 * arguments bundle, which survives fragment recreation. onInitView reads the URL back and loads it
 * through JXTApplication.disPlayImage only when the host is ImageDetailActivity. If the host
 * implements View.OnClickListener, taps on the image go to that host.
 */
package com.norvelio.nanning.util;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.norvelio.nanning.JXTApplication;
import com.norvelio.nanning.MyBaseFragment;
import com.norvelio.nanning.R;

/**
 * This fragment will populate the children of the ViewPager from {@link ImageDetailActivity}.
 */
public class ImageDetailFragment extends MyBaseFragment {
    private static final String IMAGE_DATA_EXTRA = "extra_image_data";
    private String mImageUrl;
    private ImageView mImageView;

    /**
     * Use this factory rather than the constructor, so the URL is kept in the arguments.
     */
    public static ImageDetailFragment newInstance(String imageUrl) {
        final ImageDetailFragment f = new ImageDetailFragment();

        final Bundle args = new Bundle();
        args.putString(IMAGE_DATA_EXTRA, imageUrl);
        f.setArguments(args);

        return f;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onInitView(View contentView, Bundle savedInstanceState) {
        // With no arguments the URL is null.
        mImageUrl = getArguments() != null ? getArguments().getString(IMAGE_DATA_EXTRA) : null;
        mImageView = (ImageView) contentView.findViewById(R.id.imageView);
        if (ImageDetailActivity.class.isInstance(getActivity())) {
            JXTApplication.disPlayImage(mImageUrl, mImageView);
        }
        // Forward clicks on the image to the hosting activity
        if (View.OnClickListener.class.isInstance(getActivity())) {
            mImageView.setOnClickListener((View.OnClickListener) getActivity());
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int inFlateView() {
        return R.layout.image_detail_fragment;
    }
}
