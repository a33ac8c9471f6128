/*
 * Shows one monthly electricity service report chosen by id. The id comes from the fragment
 * arguments. The disclaimer line with its clickable "learn more" tail is set up, and then the
 * report detail is requested over the network. On success the JSON is parsed into one model, the
 * header texts are filled, and the model goes to five child tab fragments in a shared Bundle.
 * Those fragments are then put in a pager linked to the tab layout. The pager stays empty until
 * the request succeeds, and a failure only runs the base handler.
 */
package com.norvelio.nanning.ui.room;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v7.app.AlertDialog;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.google.gson.Gson;
import com.norvelio.nanning.MyBaseFragment;
import com.norvelio.nanning.R;
import com.norvelio.nanning.model.MonthReportDtRevisionModel;
import com.norvelio.nanning.util.DialogUtil;
import com.norvelio.nanning.util.network.NetworkClient;
import com.norvelio.nanning.util.network.NetworkUtil;
import com.norvelio.nanning.util.views.MySwipeViewPager;

import java.util.ArrayList;
import java.util.List;

public class MonthReportDtRevisionFragment extends MyBaseFragment {

    @BindView(R.id.viewPager)
    MySwipeViewPager viewPager; //使用改变滑动效果的自定义MySwipeViewPager
    @BindView(R.id.status_tag)
    TextView status_tag;
    @BindView(R.id.room_name)
    TextView room_name;
    @BindView(R.id.last_report)
    TextView last_report;
    @BindView(R.id.this_report)
    TextView this_report;
    @BindView(R.id.tabLayout)
    XTabLayout tabs;
    private BasicElectricityFragment basicElectricityFragment;
    private ElectricityQualityFragment2 electricityQualityFragment;
    private ElectricityReasonableFragment2 electricityReasonableFragment;
    private ElectricitySafeFragment2 electricitySafeFragment;
    private OnlineServiceFragment onlineServiceFragment;
    /**
     * The title order must match the order in which the five fragments are added to fragmentList,
     * because the adapter pairs title and page by position.
     */
    private static String[] tabTitles = new String[]{"基本用电", "电能质量", "合理用电", "安全用电", "平台服务"};
    private static final String TAG = "MonthReportDtFragment";
    private String reportid;
    public static final String REPORT_ID_TAG = "report_id_tag";
    private FragmentPagerAdapter adapter;
    private List<Fragment> fragmentList = new ArrayList<>();
    private MonthReportDtRevisionModel monthReportModel;

    /**
     * The id is stored under REPORT_ID_TAG, which onInitView reads back. A fragment created any
     * other way has null arguments and fails in onInitView.
     */
    public static Fragment newInstance(String reportid) {
        Bundle bundle = new Bundle();
        bundle.putString(REPORT_ID_TAG, reportid);
        MonthReportDtRevisionFragment fragment = new MonthReportDtRevisionFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int inFlateView() {

        return R.layout.fragment_month_report_dt_revision;
    }

    @Override

    public void onInitView(View view, Bundle savedInstanceState) {
        setCenterViewText("用电服务报告");
        reportid = getArguments().getString(REPORT_ID_TAG);
        initStatus_tag();
        basicElectricityFragment = new BasicElectricityFragment();
        electricityQualityFragment=new ElectricityQualityFragment2();
        electricityReasonableFragment=new ElectricityReasonableFragment2();
        electricitySafeFragment = new ElectricitySafeFragment2();
        onlineServiceFragment = new OnlineServiceFragment();
        // The five child fragments already exist when the request is sent, but they only get their
        // arguments and are only attached to the pager inside the success callback.
        new NetworkUtil(activity).infocentreNewMonthReportDetail(reportid, new NetworkClient() {
            @Override
            public void dataSuccess(Object object) {
                super.dataSuccess(object);
                // The reply object is turned into text with toString() and parsed by Gson into the
                // report model.
                monthReportModel = new Gson().fromJson(object.toString(), MonthReportDtRevisionModel.class);
                setBasicData();
                // One Bundle is shared by all five children. Each child reads the model under the
                // key "detailModel". The arguments are set before the fragments reach the adapter,
                // which is before any of them is attached.
                Bundle bundle1 = new Bundle();
                bundle1.putSerializable("detailModel", monthReportModel);
                basicElectricityFragment.setArguments(bundle1);
                electricityQualityFragment.setArguments(bundle1);
                electricityReasonableFragment.setArguments(bundle1);
                electricitySafeFragment.setArguments(bundle1);
                onlineServiceFragment.setArguments(bundle1);
                fragmentList.add(basicElectricityFragment);
                fragmentList.add(electricityQualityFragment);
                fragmentList.add(electricityReasonableFragment);
                fragmentList.add(electricitySafeFragment);
                fragmentList.add(onlineServiceFragment);
                adapter = new MyAdapter(getChildFragmentManager(), fragmentList);
                // With five pages, a limit of four keeps every other page alive, so switching tabs
                // never recreates a child fragment.
                viewPager.setOffscreenPageLimit(4);
                viewPager.setAdapter(adapter);//设置关联适配器
                // The tab labels come from the adapter's getPageTitle, so this call must follow
                // setAdapter.
                tabs.setupWithViewPager(viewPager);
            }

            @Override
            public void dataFailure(Object object) {
                super.dataFailure(object);
            }
        });

    }

    private void setBasicData() {
        // If parsing produced no model, the header texts are left unchanged.
        if (monthReportModel == null) return;
        room_name.setText(monthReportModel.get配电房名称() + "用电服务月报");
        last_report.setText("上次报告时间:" + monthReportModel.get上次月报时间());
        this_report.setText("本次报告时间:" + monthReportModel.get月报时间());
    }

    private void initStatus_tag() {
        SpannableString ss = new SpannableString("因柜体原装CT/PT精度差异，电量数据仅供参考，实际用电量数据以供电局收费数据为准。了解更多>>>");
        UnderlineSpan unSpan = new UnderlineSpan();
        // The span runs from index 42 to the end, which covers only the trailing 了解更多>>> text
        // after the full stop. LinkMovementMethod is what makes a tap on that span reach
        // MyClickableSpan.onClick.
        ss.setSpan(new MyClickableSpan(activity), 42, ss.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        status_tag.setMovementMethod(LinkMovementMethod.getInstance());
        status_tag.setText(ss);


    }

    /**
     * Draws the "learn more" text underlined. A tap opens a dialog that explains the CT/PT
     * precision caveat in full. Its single confirm button has no listener, so pressing it only
     * closes the dialog.
     */
    class MyClickableSpan extends ClickableSpan {
        private Context content;

        public MyClickableSpan(Context content) {
            this.content = content;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(true);
        }

        @Override
        public void onClick(View widget) {
            android.support.v7.app.AlertDialog.Builder builder = new DialogUtil(content).buildDialog("提示：", "因柜体原装CT/PT精度差异，电量数据可能会与供电局电费单有一定偏差，月报中的电量数据不做为交费计费依据，仅可用于电量的统计分析和了解用电趋势变化。\n" +
                    "如需获得更精确的测量数据，请联系用电服务公司对柜体进行改造，更换计量级CT/PT。\n");
            builder.setNegativeButton("确定", null);
            builder.show();
        }
    }


    /**
     * getCount returns the number of titles rather than the list size, and getItem indexes the
     * list directly. So the list must hold at least five fragments, in title order, before the
     * pager asks for pages.
     */
    private class MyAdapter extends FragmentPagerAdapter {
        private List<Fragment> list;

        public MyAdapter(FragmentManager fm, List<Fragment> list) {
            super(fm);
            this.list = list;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }

        @Override
        public Fragment getItem(int position) {

            return list.get(position);
        }

        @Override
        public int getCount() {

            return tabTitles.length;
        }
    }


}
