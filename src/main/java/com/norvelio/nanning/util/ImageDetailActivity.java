/*
 * Full-screen image pager. It reads a list of image URLs and two lists of captions and statuses
 * from the intent, all indexed by page. The pager builds one ImageDetailFragment per URL. The
 * caption and status label are filled for the starting page and again on every page change. The
 * status label has a gray background when it equals "定时照片" and a red one otherwise.
 */
package com.norvelio.nanning.util;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.norvelio.nanning.MyBaseActivity;
import com.norvelio.nanning.R;

import java.util.ArrayList;

/**
 * 图片详情查看
 */
public class ImageDetailActivity extends MyBaseActivity implements View.OnClickListener {
	private static final String TAG = "ImageDetailActivity";
	public static final String EXTRA_IMAGE_INDEX = "extra_image_index";
	public static final String EXTRA_IMAGE_LIST = "extra_image_list";
	public static final String PHOTO_DETAIL = "phone_detail";
	public static final String PHOTO_STATUS = "phone_status";
	/**
	 * The three lists are indexed by page; whenever imgDetail is non-empty, imgStatus is read at
	 * the same index, so it must be at least as long.
	 */
	ArrayList<String> products;
	ArrayList<String> imgDetail;
	ArrayList<String> imgStatus;
	private ViewPager mPager;
	private ImagePagerAdapter mAdapter;
	private String currentImage;
	private TextView imgTv, phone_status;

	@Override
	protected int inFlateView() {
		return R.layout.image_detail_pager;
	}

	@Override
	protected void onInitView() {
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// The image list extra must be present, because its size is read at once to build the
		// adapter.
		products = (ArrayList<String>) getIntent().getSerializableExtra(
				EXTRA_IMAGE_LIST);
		imgDetail = (ArrayList<String>) getIntent().getSerializableExtra(
				PHOTO_DETAIL);
		imgStatus = (ArrayList<String>) getIntent().getSerializableExtra(
				PHOTO_STATUS);
		mAdapter = new ImagePagerAdapter(getSupportFragmentManager(),
				products.size());
		mPager = (ViewPager) findViewById(R.id.pager);
		imgTv = (TextView) findViewById(R.id.imgDetail);
		phone_status = (TextView) findViewById(R.id.phone_status);

		mPager.setAdapter(mAdapter);
		// Keeps up to three pages on each side of the current one alive.
		mPager.setOffscreenPageLimit(3);

		// A missing index, -1, is clamped to 0 for the initial captions.
		int startIndex = Math.max(getIntent().getIntExtra(EXTRA_IMAGE_INDEX, -1), 0);
		if (imgDetail != null && imgDetail.size() > 0) {
			if (imgDetail != null && imgDetail.size() > 0) {
				imgTv.setText(imgDetail.get(startIndex));
				String status = imgStatus.get(startIndex);
				if ("定时照片".equals(status)) {
					phone_status
							.setBackgroundResource(R.drawable.shape_coner_gray);
				} else {
					// An empty status keeps the label's existing background here, while page
					// changes below always apply gray or red.
					if (!"".equals(status)) {
						phone_status
								.setBackgroundResource(R.drawable.shape_coner_red);
					}
				}
				phone_status.setText(status);
			}
		}

		// -1 means no index was passed, so the pager stays on page 0. The listener is attached
		// after this jump, so the captions for the starting page are the ones set above.
		final int pageIndex = getIntent().getIntExtra(EXTRA_IMAGE_INDEX, -1);
		if (pageIndex != -1) {
			mPager.setCurrentItem(pageIndex);
		}
		mPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageSelected(int arg0) {
				// arg0 is the index of the newly selected page.
				if (imgDetail != null && imgDetail.size() > 0) {
					imgTv.setText(imgDetail.get(arg0));
					String status = imgStatus.get(arg0);
					if ("定时照片".equals(status)) {
						phone_status
								.setBackgroundResource(R.drawable.shape_coner_gray);
					} else {
						phone_status
								.setBackgroundResource(R.drawable.shape_coner_red);
					}
					phone_status.setText(status);
				}
			}

			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {

			}

			@Override
			public void onPageScrollStateChanged(int arg0) {

			}
		});
	}

	/**
	 * Receives image taps that ImageDetailFragment forwards to its host.
	 */
	@Override
	public void onClick(View v) {
		int id = v.getId();
	}

	private class ImagePagerAdapter extends FragmentStatePagerAdapter {
		/**
		 * Fixed when the adapter is created, from the size of the image list.
		 */
		private final int mSize;

		public ImagePagerAdapter(FragmentManager fm, int size) {
			super(fm);
			mSize = size;
		}

		@Override
		public int getCount() {
			return mSize;
		}

		@Override
		public Fragment getItem(int position) {
			// Fragments are created on demand, and the state adapter may destroy those far from
			// the current page.
			return ImageDetailFragment.newInstance(products.get(position));
		}

		@Override
		public int getItemPosition(Object object) {
			return super.getItemPosition(object);
		}

		@Override
		public void setPrimaryItem(ViewGroup container, int position,
				Object object) {
			// Tracks the URL of the page currently shown as primary.
			currentImage = products.get(position);
			super.setPrimaryItem(container, position, object);
		}
	}

}
