/*
 * A guide pager that shows the images in IMAGES. The start view becomes visible only on the last
 * page. Tapping it stores the current version name through SharedPreferencesUtil, opens
 * LoginActivity and finishes this activity. The activity adds itself to
 * JXTApplication.activityList.
 */
package com.norvelio.nanning;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.norvelio.nanning.ui.account.LoginActivity;
import com.norvelio.nanning.util.SharedPreferencesUtil;

public class SplashActivity extends MyBaseActivity {

    @Override
    protected void onInitView() {
        // Joins the shared list that StartActivity's handler walks to finish every listed
        // activity.
        JXTApplication.activityList.add(this);
        showGuideView();
    }

    // 引导页图片数组
    private int[] IMAGES = {R.drawable.guid_1, R.drawable.guid_2};

    /**
     * 启动引导页
     */
    private void showGuideView() {

        final View playView = findViewById(R.id.start);
        final ViewPager mPager = (ViewPager) findViewById(R.id.start_guide_viewPager);
        mPager.setAdapter(new ImageAdapter(this));
        mPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // The last index is IMAGES.length - 1, which is 1 with two images. This is not
                // called for the first page, so the start view's first state comes from the
                // layout.
                if (position == IMAGES.length - 1) {
                    playView.setVisibility(View.VISIBLE);
                } else {
                    playView.setVisibility(View.GONE);
                }
            }
        });
        playView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Writes getVersionName() into the stored version before leaving for login.
                SharedPreferencesUtil.getInstance(activity).setVersion(
                        SharedPreferencesUtil.getInstance(activity).getVersionName());
                startActivity(new Intent(activity, LoginActivity.class));
                finish();
            }
        });
    }

    // 填充Adapter
    class ImageAdapter extends PagerAdapter {
        Context context;

        ImageAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getCount() {
            // The page count comes from IMAGES, so adding a drawable adds a page and moves the
            // start view to the new last page.
            return IMAGES.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // The key object is the ImageView that instantiateItem returned, so a reference
            // comparison identifies the page.
            return view == ((ImageView) object);
        }


        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // A new ImageView is built each time a page is instantiated. FIT_XY stretches the
            // drawable to fill the page.
            ImageView imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageView.setImageResource(IMAGES[position]);
            ((ViewPager) container).addView(imageView, 0);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            ((ViewPager) container).removeView((ImageView) object);
        }
    }

    @Override
    protected int inFlateView() {
        // The layout must contain the ids start and start_guide_viewPager, which showGuideView
        // looks up.
        return R.layout.activity_splash;
    }
}
