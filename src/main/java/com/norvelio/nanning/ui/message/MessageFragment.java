/*
 * Hosts the message screen: a tabbed view pager holding five child fragments (event, remind, work
 * order, report and month report). initList fixes their order, and that order is the position used
 * by the tab titles, by the refresh on page change, by the dialog chosen in onClickRight and by
 * setCurrenItem. Results of dialogs launched from here come back to this fragment and are
 * forwarded to one child, chosen by resultCode.
 */
package com.norvelio.nanning.ui.message;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.norvelio.nanning.DialogActivity;
import com.norvelio.nanning.MonthReportDialog;
import com.norvelio.nanning.MyBaseFragment;
import com.norvelio.nanning.R;
import com.norvelio.nanning.RemindDialogActivity;
import com.norvelio.nanning.ui.room.EventFragment;
import com.norvelio.nanning.ui.room.RemindFragment;
import com.norvelio.nanning.ui.room.WorkOrderReportFragment2;
import com.norvelio.nanning.util.views.MySwipeViewPager;

import java.util.ArrayList;
import java.util.List;

public class MessageFragment extends MyBaseFragment{
    /**指定房间id的Tag*/
    public final static String ROOM_ID_TAG= "room_id_tag";
    public static final int REQUEST_CODE = 0x0000000A;
    private FragmentPagerAdapter adapter;
    /**
     * The order of this list is the page order: position 0 is the event page, 1 remind, 2 work
     * order, 3 report, and 4 month report.
     */
    private List<Fragment> list = new ArrayList<>();

    @BindView(R.id.viewPager)
    MySwipeViewPager viewPager;
    @BindView(R.id.tabLayout)
    XTabLayout tabLayout;

    private EventFragment eventFragment;
    private RemindFragment remindFragment;
    private WorkOrderFragment messageWorkOrderFragment;
    private MonthReportFragment messageMonthReportFragment;
    private WorkOrderReportFragment2 workOrderReportFragment2;

    private Bundle bundle;
    @Override
    protected int inFlateView() {
        return R.layout.fragment_message;
    }

    @Override
    public void onInitView(View view, Bundle savedInstanceState) {
        // initList must run before the adapter is built, because the adapter reads this same list
        // object.
        initList();
        // The child fragment manager is used because the pages are fragments nested inside this
        // one.
        adapter = new MyAdapter(getChildFragmentManager(),list);
        viewPager.setAdapter(adapter);
        viewPager.disableDrager(false);
        // Tabs take their labels from the adapter's getPageTitle, so tabTitles must stay aligned
        // with the list order.
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only the work-order page (2) and the report page (3) reload when selected; the
                // null checks return early if those pages were never created.
                if(position==2){
                    if(messageWorkOrderFragment==null)
                        return;
                    messageWorkOrderFragment.refreshData();
                }else if(position==3){
                    if(workOrderReportFragment2==null)
                        return;
                    workOrderReportFragment2.refreshData();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initList() {
        bundle = new Bundle();
        // One Bundle instance is shared as the arguments of all five child fragments.
        bundle.putString(ROOM_ID_TAG,"");// 指定房间的ID 为空
         messageWorkOrderFragment = new WorkOrderFragment();
         messageMonthReportFragment = new MonthReportFragment();
         eventFragment = new EventFragment();
         remindFragment= new RemindFragment();
         workOrderReportFragment2 = new WorkOrderReportFragment2();
        eventFragment.setArguments(bundle);
        remindFragment.setArguments(bundle);
        workOrderReportFragment2.setArguments(bundle);
        messageWorkOrderFragment.setArguments(bundle);
        messageMonthReportFragment.setArguments(bundle);
        list.add(eventFragment);
        list.add(remindFragment);
        list.add(messageWorkOrderFragment);
        list.add(workOrderReportFragment2);
        list.add(messageMonthReportFragment);
    }

    private class MyAdapter extends FragmentPagerAdapter {
        /**
         * Indexed by page position; getCount comes from the list size, so a sixth fragment without
         * a sixth title would make getPageTitle throw ArrayIndexOutOfBoundsException.
         */
        private String[] tabTitles = {"事件", "提醒", "工单", "报告","月报"};
        private List<Fragment> list;

        public MyAdapter(FragmentManager fm,List<Fragment> list) {
            super(fm);
            this.list = list;
        }

        @Override
        public Fragment getItem(int position) {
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

    @Override
    protected void onClickRight(View v) {
        super.onClickRight(v);
        int pos = tabLayout.getSelectedTabPosition();
        switch (pos) {
            case 0:{
                Intent i = new Intent(getActivity(), DialogActivity.class);
                Bundle bundle = new Bundle();
                bundle.putBoolean("flag", true);
                i.putExtras(bundle);
                startActivityForResult(i,10);
            }break;
            case 1:{
                Intent i = new Intent(getActivity(), RemindDialogActivity.class);
                Bundle bundle = new Bundle();
                bundle.putBoolean("flag", true);
                i.putExtras(bundle);
                startActivityForResult(i,10);
            }break;
            case 2:{
                Intent i = new Intent(getActivity(), WorkOrderDialog.class);
                Bundle bundle = new Bundle();
                bundle.putBoolean("flag", true);
                bundle.putBoolean("roomflag",true);
                i.putExtras(bundle);
                startActivityForResult(i,10);
            }break;
            case 3:{
                Intent i = new Intent(getActivity(), WorkOrderDialog.class);
                Bundle bundle = new Bundle();
                bundle.putBoolean("flag", false);
                bundle.putBoolean("roomflag",true);
                i.putExtras(bundle);
                startActivityForResult(i,10);
            }break;
            case 4:{
                Intent i = new Intent(getActivity(), MonthReportDialog.class);
                Bundle bundle = new Bundle();
                bundle.putBoolean("flag", true);
                i.putExtras(bundle);
                startActivityForResult(i,10);
            }
            break;
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode==11){
            if(eventFragment!=null){
                eventFragment.onActivityResult(requestCode, resultCode, data);
            }
        }else if(resultCode==13){
            if(remindFragment!=null){
                remindFragment.onActivityResult(requestCode,resultCode,data);
            }
        }else if(resultCode==14){
            if(messageWorkOrderFragment!=null)
                messageWorkOrderFragment.onActivityResult(requestCode,resultCode,data);
        }else if(resultCode==15){
            if(workOrderReportFragment2!=null)
                workOrderReportFragment2.onActivityResult(requestCode,resultCode,data);
        }else if(resultCode==16){
            if(messageMonthReportFragment!=null)
                messageMonthReportFragment.onActivityResult(requestCode,resultCode,data);
        }

    }

    /**
     * Jumps to the work-order page (position 2) and selects its tab; unlike the overload below, it
     * does not check whether the views are bound.
     */
    public void setCurrenItem(){
        viewPager.setCurrentItem(2);
        tabLayout.getTabAt(2).select();
    }

    public void setCurrenItem(int position){
        // Skips the call when the views are not yet bound, for example if it is called before
        // onInitView.
        if(viewPager!=null){
            viewPager.setCurrentItem(position);
            tabLayout.getTabAt(position).select();
        }
    }
}
