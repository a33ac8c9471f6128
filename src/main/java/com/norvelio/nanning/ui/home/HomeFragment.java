/*
 * Builds the home screen from seven child fragments in a swipe pager with tabs. The first four are
 * card pages and the last three are room and service pages. The titles come from MyAdapter's fixed
 * array, whose order must match the order the fragments are added in. The right title-bar button
 * checks the current page. Positions below CARD_PAGES open RoomHubActivity with CardAddFragment;
 * later positions open it with AreaRoomCardFragment, each passed by class name under
 * FRAGMENT_NAME_TAG. The public static cityName is shared state outside any instance.
 */
package com.norvelio.nanning.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;

import com.norvelio.nanning.MyBaseFragment;
import com.norvelio.nanning.R;
import com.norvelio.nanning.ui.room.RoomHubActivity;
import com.norvelio.nanning.util.views.MySwipeViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页：卡片页（全部、运营、服务、统计）和电房服务页（关注、电房、本周服务）。
 * 右上角添加：卡片页打开卡片编辑，电房服务页打开电房和服务的选择。
 */
public class HomeFragment extends MyBaseFragment {
    /**
     * 卡片编辑所选城市，CardAddFragment 读写，LoginActivity 登录时清空
     */
    public static String cityName;

    /**
     * 前 CARD_PAGES 页是卡片页
     */
    private static final int CARD_PAGES = 4;

    /**
     * Assigned in onInitView; onClickRight reads its current item, so it must be initialised
     * before the right button can be used.
     */
    private MySwipeViewPager viewPager;
    private TabLayout tabLayout;

    @Override
    protected int inFlateView() {
        return R.layout.fragment_home;
    }

    @Override
    public void onInitView(View view, Bundle savedInstanceState) {
        setCenterViewText("首页");
        setRightViewIcon(R.drawable.home_add);
        viewPager = (MySwipeViewPager) view.findViewById(R.id.viewPager);
        tabLayout = (TabLayout) view.findViewById(R.id.tabLayout);

        // 顺序与 tabTitles 一致
        List<Fragment> list = new ArrayList<>();
        list.add(new AllFragment());
        list.add(new YunyingFragment());
        list.add(new ServicesInfoFragment());
        list.add(new TongjiFragment());
        list.add(new HomeAllFragment());
        list.add(new HomeRoomFragment());
        list.add(new HomeServicesFragment());
        // The child fragment manager is used because these pages are nested inside this fragment.
        viewPager.setAdapter(new MyAdapter(getChildFragmentManager(), list));
        viewPager.disableDrager(false);
        // Tab labels come from MyAdapter.getPageTitle, one tab per fragment in the list.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    protected void onClickRight(View view) {
        super.onClickRight(view);
        Bundle bundle = new Bundle();
        // Positions 0 to 3 (全部, 运营, 服务, 统计) open card editing. For example, position 5 (电房) is not
        // below 4, so the hub gets AreaRoomCardFragment.
        if (viewPager.getCurrentItem() < CARD_PAGES) {
            bundle.putString(RoomHubActivity.FRAGMENT_NAME_TAG, CardAddFragment.class.getName());
        } else {
            bundle.putString(RoomHubActivity.FRAGMENT_NAME_TAG, AreaRoomCardFragment.class.getName());
        }
        Intent intent = new Intent(activity, RoomHubActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    private class MyAdapter extends FragmentPagerAdapter {
        /**
         * Must have at least as many entries as the fragment list; a fragment added without a
         * title makes getPageTitle index past the array.
         */
        private String[] tabTitles = {"全部", "运营", "服务", "统计", "关注", "电房", "本周服务"};
        private List<Fragment> list;

        public MyAdapter(FragmentManager fm, List<Fragment> list) {
            super(fm);
            this.list = list;
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the same instances created in onInitView rather than building new ones on
            // each call.
            return list.get(position);
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }
    }
}
