/*
 * Shows a monthly electricity service report as four tabbed pages beneath a disclaimer line.
 * onInitView reads the report id set by newInstance, attaches the clickable disclaimer, and
 * requests the report. On success, Gson turns the response into Parser, and its four section
 * models are stored in fields that MyAdapter.getItem passes to each page fragment. The adapter is
 * attached only after those fields are set, so pages are never built from an unloaded report. Tab
 * titles and the page count come from tabTitles, in the same order as the getItem branches.
 */
package com.norvelio.nanning.ui.room;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v7.app.AlertDialog;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.norvelio.nanning.MyBaseFragment;
import com.norvelio.nanning.R;
import com.norvelio.nanning.model.BaseModel;
import com.norvelio.nanning.model.ElectricityBasicModel;
import com.norvelio.nanning.model.ElectricityQualityModel;
import com.norvelio.nanning.model.ElectricityReasonableModel;
import com.norvelio.nanning.model.ElectricitySafeModel;
import com.norvelio.nanning.util.DialogUtil;
import com.norvelio.nanning.util.network.NetworkClient;
import com.norvelio.nanning.util.network.NetworkUtil;
import com.norvelio.nanning.util.views.MySwipeViewPager;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

/**
 * 月报详情
 */
public class MonthReportDetailFragment extends MyBaseFragment {
    /**
     * This argument key is shared by newInstance and onInitView.
     */
    public static final String REPORT_ID_TAG = "report_id_tag";
    @BindView(R.id.viewPager)
    MySwipeViewPager viewPager;
    @BindView(R.id.status_tag)
    TextView status_tag;
    @BindView(R.id.tabs)
    SmartTabLayout tabs;
    private String reportid;
    /**
     * These section models are filled from the parsed response. MyAdapter reads them when it
     * creates pages, so they must be set before the adapter is attached.
     */
    ElectricityBasicModel electricityModel;
    ElectricityQualityModel electricityQualityModel;
    ElectricityReasonableModel electricityReasonableModel;
    ElectricitySafeModel electricitySafeModel;

    public static Fragment newInstance(String id) {
        Bundle bundle = new Bundle();
        bundle.putString(REPORT_ID_TAG, id);
        Fragment fragment = new MonthReportDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int inFlateView() {
        return R.layout.fragment_month_report_detail;
    }

    @Override
    public void onInitView(View view, Bundle savedInstanceState) {
        setCenterViewText("用电服务报告");
        reportid = getArguments().getString(REPORT_ID_TAG);
        SpannableString ss = new SpannableString("因柜体原装CT/PT精度差异，电量数据仅供参考，实际用电量数据以供电局收费数据为准。了解更多>>>");
        UnderlineSpan ONE_SPAN = new UnderlineSpan();
        //“了解更多>>>”部分可点击
        ss.setSpan(new MyClickableSpan(getActivity()), 42, ss.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is what delivers taps to the ClickableSpan; without it, the trailing
        // link text would not respond.
        status_tag.setMovementMethod(LinkMovementMethod.getInstance());
        status_tag.setText(ss);

        // The result arrives through the NetworkClient callbacks below.
        NetworkUtil networkUtil = new NetworkUtil(activity);
        networkUtil.roomGetMonthReportInfo(reportid, new NetworkClient() {
            @Override
            public void dataSuccess(Object obj) {
                super.dataSuccess(obj);
                // The response's string form is parsed as JSON whose keys match Parser's field
                // names. A null parse, as Gson returns for empty input, ends here and leaves the
                // pager without an adapter.
                Parser parser = new Gson().fromJson(obj.toString(), Parser.class);
                if (parser == null) return;

                electricityModel = parser.基本用电;
                electricityQualityModel = parser.电能质量;
                electricityReasonableModel = parser.合理用电;
                electricitySafeModel = parser.安全用电;
                // A fresh adapter is built on each success. It uses the child fragment manager
                // because the pages live inside this fragment.
                adapter = new MyAdapter(getChildFragmentManager());

                // A limit of 4 is at least the number of pages, so every page stays alive once
                // created and switching tabs does not rebuild it.
                viewPager.setOffscreenPageLimit(4);
                viewPager.setAdapter(adapter);
                // The tab strip is linked after setAdapter so it can read the titles from
                // getPageTitle.
                tabs.setViewPager(viewPager);
            }

            @Override
            public void dataFailure(Object obj) {
                // On failure only the base handling runs, and the pager stays empty.
                super.dataFailure(obj);
            }
        });
    }

    /**
     * This span covers the trailing 了解更多>>> text. It draws as underlined and opens an explanatory
     * dialog when tapped.
     */
    class MyClickableSpan extends ClickableSpan {

        /**
         * This is the context used to build the dialog: the activity at the time onInitView ran.
         */
        private Context content;

        public MyClickableSpan(Context content) {
            this.content = content;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // The default link styling is replaced: only the underline is applied, so the text
            // keeps the TextView's own color instead of a link color.
            ds.setUnderlineText(true);
        }

        @Override
        public void onClick(View widget) {
            DialogUtil dialogUtil = new DialogUtil(content);
            AlertDialog.Builder builder = dialogUtil.buildDialog("提示：", "因柜体原装CT/PT精度差异，电量数据可能会与供电局电费单有一定偏差，月报中的电量数据不做为交费计费依据，仅可用于电量的统计分析和了解用电趋势变化。\n" +
                    "如需获得更精确的测量数据，请联系用电服务公司对柜体进行改造，更换计量级CT/PT。\n");
            // The single button has no listener, so tapping it just dismisses the dialog.
            builder.setNegativeButton("确定", null);
            builder.show();
        }
    }

    /**
     * The adapter stays null until a report has been parsed.
     */
    private FragmentPagerAdapter adapter;
    /**
     * The order here must match the branches in getItem, and the array length is the page count.
     */
    private static String[] tabTitles = {"基本用电", "电能质量", "合理用电", "安全用电"};


    /**
     * Gson maps JSON keys directly onto these field names, so they must stay spelled exactly as
     * the response spells them. Only the four section models are read by this fragment.
     */
    private class Parser extends BaseModel {

        public String 管理方;

        public String 巡维责任人签名;

        public String 客户签名确认;

        public ElectricityBasicModel 基本用电;

        public ElectricityQualityModel 电能质量;

        public ElectricityReasonableModel 合理用电;

        public ElectricitySafeModel 安全用电;
    }

    private class MyAdapter extends FragmentPagerAdapter {
        public MyAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Positions follow tabTitles. The final null is never reached by the pager, because
            // getCount returns 4.
            if (position == 0) {
                return ElectricityBasicFragment.newInstance(electricityModel);
            } else if (1 == position) {
                return ElectricityQualityFragment.newInstance(electricityQualityModel);
            } else if (2 == position) {
                return ElectricityReasonableFragment.newInstance(electricityReasonableModel);
            } else if (3 == position) {
                return ElectricitySafeFragment.newInstance(electricitySafeModel);
            }

            return null;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }

        @Override
        public int getCount() {
            return tabTitles.length;
        }
    }
}
