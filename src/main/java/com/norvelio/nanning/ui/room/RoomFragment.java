/*
 * Shows a two-tab pager of room map and room list pages, with the toolbar's left text showing the
 * current city. The pager is built on the first lazyLoad call. The left button opens a city
 * activity, and its result is forwarded to every child fragment.
 */
package com.norvelio.nanning.ui.room;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.norvelio.nanning.JXTApplication;
import com.norvelio.nanning.MyBaseFragment2;
import com.norvelio.nanning.R;
import com.norvelio.nanning.util.views.MySwipeViewPager;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import java.util.List;

public class RoomFragment extends MyBaseFragment2 {

    private static final String TAG = "RoomFragment";
    private FragmentPagerAdapter adapter;
    @BindView(R.id.viewPager)
    MySwipeViewPager viewPager;
    @BindView(R.id.tabs)
    SmartTabLayout tabs;
    @BindView(R.id.toolbar_left)
    TextView cityName;

    boolean isFisrtTimeShow = true;
    private boolean isFlag = false;

    public static final int mRequestCode = 0x600;

    @Override
    protected int inFlateView() {
        return R.layout.fragment_room;
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, so a city picked elsewhere shows at once; selectedCity is
        // used over city whenever it is set.
        setLeftViewText(JXTApplication.selectedCity != null ? JXTApplication.selectedCity : JXTApplication.city);

    }

    private void initAdapter() {
        // isFlag guards lazyLoad, so the adapter and tab binding are made only once.
        isFlag = true;
        // The child fragment manager is used so the pages belong to this fragment and can receive
        // the forwarded results.
        adapter = new MyAdapter(getChildFragmentManager());
        viewPager.setAdapter(adapter);
        tabs.setViewPager(viewPager);
    }

    @Override
    public void onInitView(View view, Bundle savedInstanceState) {

    }

    private class MyAdapter extends FragmentPagerAdapter {


        /**
         * Both page fragments are created with the adapter and returned as the same instances each
         * time. Position indexes both arrays, so their lengths must stay equal.
         */
        private Fragment[] fragments = {new RoomMapFragment(), new RoomListFragment()};
        private String[] tabTitles = new String[]{"地图", "列表"};

        public MyAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments[position];
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }

        @Override
        public int getCount() {
            return fragments.length;
        }

        // Pages are kept alive instead of being destroyed.
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }

    }


    @Override
    protected void onClickLeft(View v) {
        Intent intent = new Intent(activity, CityActivity.class);
        // The activity is started from this fragment, so its result comes back to onActivityResult
        // below.
        startActivityForResult(intent, mRequestCode);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.e(TAG, "被销毁");
    }

    @Override
    protected void lazyLoad() {
        if (!isFlag) {
            initAdapter();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every child gets each result regardless of request or result code, so each child must
        // check the codes itself.
        List<Fragment> list = getChildFragmentManager().getFragments();
        for (int i = 0; i < list.size(); i++) {
            Fragment fragment = list.get(i);
            fragment.onActivityResult(requestCode, resultCode, data);
        }

    }

}
