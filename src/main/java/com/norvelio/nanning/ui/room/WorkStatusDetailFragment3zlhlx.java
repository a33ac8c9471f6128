/*
 * Shows one device's live detail. The fragment reads the device passed in through
 * createNewInstance, requests its real-time data by DeviceID, and parses the JSON reply into a
 * DeviceModel. That model fills the status tag, the live voltage and current text, two line charts
 * labelled 0 to 24 on x, and a component list. The component list starts collapsed to
 * defaultShowNum rows, and a footer toggles it between that and the full list; a separate button
 * shows or hides the chart area. Apart from the title, every view update runs in the network
 * success callback, so nothing else is filled until a reply arrives.
 */
package com.norvelio.nanning.ui.room;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.Legend.LegendForm;
import com.github.mikephil.charting.components.Legend.LegendPosition;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.XAxis.XAxisPosition;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.components.YAxis.AxisDependency;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.google.gson.Gson;
import com.norvelio.nanning.MyBaseFragment;
import com.norvelio.nanning.R;
import com.norvelio.nanning.model.DeviceModel;
import com.norvelio.nanning.model.WorkStatusListDevModel;
import com.norvelio.nanning.model.ZuJianModel;
import com.norvelio.nanning.model.test.WorkStatusBranchDevModel;
import com.norvelio.nanning.util.LogUtil;
import com.norvelio.nanning.util.PublicMethodUtil;
import com.norvelio.nanning.util.network.NetworkClient;
import com.norvelio.nanning.util.network.NetworkUtil;
import com.norvelio.nanning.util.views.NoScrolListView;

import java.util.ArrayList;
import java.util.List;

public class WorkStatusDetailFragment3zlhlx extends MyBaseFragment {
    /**
     * Bundle keys shared by createNewInstance, which writes the arguments, and onInitView, which
     * reads them back.
     */
    public static final String DEVICE_MODEL_TAG = "device_model_tag";
    public static final String BRANCH_DEVICE_MODEL_TAG = "_branch_device_model_tag";
    /**
     * Rows shown while the component list is collapsed. It is also the size above which the expand
     * footer appears, and the adapter's starting row count.
     */
    int defaultShowNum = 2; //默认显示的组件条数
    @BindView(R.id.status_tag)
    TextView deviceStatus;
    @BindView(R.id.zlhlx_v)
    TextView zlhlxV;
    @BindView(R.id.zlhlx_a)
    TextView zlhlxA;
    @BindView(R.id.more_a_v_zlhlx)
    TextView moreAV;
    @BindView(R.id.linechart_a_v_layout_zlhlx)
    View linechartAVLayout;
    @BindView(R.id.line_chart_v_zlhlx)
    LineChart lineChartV;//电压波形
    @BindView(R.id.line_chart_a_zlhlx)
    LineChart lineChartA; //电流波形
    /**
     * Parsed reply, set by the success callback and passed to initAVData.
     */
    DeviceModel model;

    @BindView(R.id.zujianlist_container)
    LinearLayout zujianlist_container;
    @BindView(R.id.work_status_detail_zujian_listview)
    NoScrolListView listviewZuJian;
    private ZuJianListViewAdapter zuJianListViewAdapter;
    private View zujianFootView;
    private TextView tvZuJianExbandOrClose;
    private ImageView imgZuJianExbandOrClose;
    RelativeLayout footZuJianContainer;
    /**
     * Component list from the reply; the adapter holds the same list, so its row count and items
     * both come from it.
     */
    private List<ZuJianModel> mZuJianModelList;

    /**
     * Both models go into the arguments bundle under the two keys, so the fragment must be built
     * here for onInitView to find them.
     */
    public static Fragment createNewInstance(WorkStatusListDevModel model, WorkStatusBranchDevModel branchDevModel) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(DEVICE_MODEL_TAG, model);
        Fragment fragment = new WorkStatusDetailFragment3zlhlx();
        bundle.putSerializable(BRANCH_DEVICE_MODEL_TAG, branchDevModel);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int inFlateView() {
        // Layout id handed to the base class; every id the binder requires must exist in this
        // layout.
        return R.layout.fragment_work_status_detail3_zlhlx;
    }

    @Override
    public void onInitView(View view, @Nullable Bundle savedInstanceState) {
        // dev supplies the title and the DeviceID for the request.
        WorkStatusListDevModel dev = (WorkStatusListDevModel) getArguments().getSerializable(DEVICE_MODEL_TAG);
        WorkStatusBranchDevModel branchDevModel = (WorkStatusBranchDevModel) getArguments().getSerializable(BRANCH_DEVICE_MODEL_TAG);
        setCenterViewText(dev.设备名称);

        // One request per view creation; the reply drives all the view updates below.
        new NetworkUtil(activity).roomRealdataInfo(dev.DeviceID, new NetworkClient() {
            @Override
            public void dataSuccess(Object object) {
                super.dataSuccess(object);
                LogUtil.logE("WorkStatusDetailFragment----dataSuccess()---object.toString()" + object.toString());
                // The reply object is turned into a string and parsed as JSON, so its toString()
                // must yield the JSON text of a DeviceModel.
                model = new Gson().fromJson(object.toString(), DeviceModel.class);
                //设备在线离线状态
                PublicMethodUtil.setTopDevStatus(model.设备通信状态, deviceStatus);

                // initAVData fills the text and the chart data before initLineChartVorAorWave is
                // applied to each chart.
                initAVData(model);
                PublicMethodUtil.initLineChartVorAorWave(lineChartV);
                PublicMethodUtil.initLineChartVorAorWave(lineChartA);//电流电压表格初始化

                mZuJianModelList = model.组件;

                // An empty component list hides the whole container. setZujianList still runs and
                // attaches an adapter with zero rows.
                if (mZuJianModelList.size() < 1) {
                    zujianlist_container.setVisibility(View.GONE);
                }

                setZujianList();

            }

            @Override
            public void dataFailure(Object errorThrowable) {
                // Failure only defers to the base client, so the views keep their layout defaults.
                super.dataFailure(errorThrowable);
            }
        });

    }

    /**
     * 设置组件列表
     */
    private void setZujianList() {
        // The footer is inflated with no parent because the list view, not a container, takes
        // ownership of it when it is added.
        zujianFootView = activity.getLayoutInflater().inflate(R.layout.listview_foot, null);
        tvZuJianExbandOrClose = (TextView) zujianFootView.findViewById(R.id.tvExbandOrClose);
        imgZuJianExbandOrClose = (ImageView) zujianFootView.findViewById(R.id.imgExbandOrClose);
        footZuJianContainer = (RelativeLayout) zujianFootView.findViewById(R.id.footContainer);
        // The footer is added before setAdapter, which older ListView versions require for footers
        // to appear.
        listviewZuJian.addFooterView(zujianFootView);
        // The footer starts in the collapsed state, matching the adapter's initial itemCount of
        // defaultShowNum.
        imgZuJianExbandOrClose.setImageResource(R.drawable.arrow_down);
        tvZuJianExbandOrClose.setText("展开显示全部");

        // With defaultShowNum or fewer components, the adapter already shows every row, so the
        // toggle is hidden. For example, 2 components hide the footer and 3 show it.
        if (mZuJianModelList.size() <= defaultShowNum) {
            footZuJianContainer.setVisibility(View.GONE);
        }
        zuJianListViewAdapter = new ZuJianListViewAdapter(activity, this.mZuJianModelList);
        listviewZuJian.setAdapter(zuJianListViewAdapter);
        // The footer is clickable only when visible, so this handler runs only for lists longer
        // than defaultShowNum.
        footZuJianContainer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The collapsed state is detected by getCount() equalling defaultShowNum. With 5
                // components, a click moves itemCount from 2 to 5 and shows the collapse text; the
                // next click returns it to 2.
                if (zuJianListViewAdapter.getCount() == defaultShowNum) {
                    zuJianListViewAdapter.addItemNum(mZuJianModelList.size());
                    imgZuJianExbandOrClose.setImageResource(R.drawable.arrow_up);
                    tvZuJianExbandOrClose.setText("收起列表");
                    // notifyDataSetChanged makes the list view re-query getCount and redraw with
                    // the new row count.
                    zuJianListViewAdapter.notifyDataSetChanged();
                } else {
                    zuJianListViewAdapter.addItemNum(defaultShowNum);
                    imgZuJianExbandOrClose.setImageResource(R.drawable.arrow_down);
                    tvZuJianExbandOrClose.setText("展开显示全部");
                    zuJianListViewAdapter.notifyDataSetChanged();
                }
            }
        });

    }


    @OnClick({R.id.more_a_v_zlhlx})
    @Override
    protected void onClickView(View v) {
        // The base handler runs first, then the id check handles this fragment's own button.
        super.onClickView(v);
        int id = v.getId();
        if (id == R.id.more_a_v_zlhlx) {
            // The button's own text mirrors the chart area. If the area is visible, it is hidden
            // and the text offers expansion; if hidden, it is shown and the text offers collapse.
            if (linechartAVLayout.getVisibility() == View.VISIBLE) {
                ((TextView) v).setText("展开查看详情");
                linechartAVLayout.setVisibility(View.GONE);
            } else {
                ((TextView) v).setText("收起详情");
                linechartAVLayout.setVisibility(View.VISIBLE);
            }

        }
    }

    /**
     * Adapter over the shared component list. Its row count is capped by itemCount only while the
     * list is longer than defaultShowNum.
     */
    class ZuJianListViewAdapter extends BaseAdapter {
        private List<ZuJianModel> list; //数据源
        private LayoutInflater inflater;
        /**
         * Starts collapsed; addItemNum changes it when the footer is clicked.
         */
        private int itemCount = defaultShowNum;

        public ZuJianListViewAdapter(Context context, List<ZuJianModel> list) {
            this.list = list; //数据源
            this.inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            // For example, 5 items with itemCount 2 give 2 rows, and 5 items with itemCount 5 give
            // 5. A list of 2 items gives 2 rows whatever itemCount holds.
            if (list.size() > defaultShowNum) { //当传入的数据集合大于默认条数时
                return itemCount; // 返回一个可以手动设置的条数
            } else {
                return list.size(); // 返回原list的原大小
            }
        }

        @Override
        public Object getItem(int i) {
            // Positions come from the list view below getCount(). In the shown calls, itemCount is
            // only ever set to defaultShowNum or the list size.
            return list.get(i);
        }

        @Override
        public long getItemId(int i) {
            // The row position doubles as the item id.
            return i;
        }

        @Override
        public View getView(int i, View convertView, ViewGroup viewGroup) {
            WorkStatusDetailFragment3zlhlx.ZuJianListViewAdapter.ViewHolder holder;
            // A row is inflated only when no recycled view is passed in. The ViewHolder stored in
            // its tag saves the findViewById lookups when the row is reused.
            if (convertView == null) {
                View view;
                holder = new WorkStatusDetailFragment3zlhlx.ZuJianListViewAdapter.ViewHolder();
                view = inflater.inflate(R.layout.item_zujian_listview, null);
                holder.zujianName = (TextView) view.findViewById(R.id.itemZuJianName);
                holder.zujianV = (TextView) view.findViewById(R.id.itemZuJianV);
                holder.zujianA = (TextView) view.findViewById(R.id.itemZuJianA);
                holder.zujianStatus = (TextView) view.findViewById(R.id.itemZuJianStatus);
                view.setTag(holder);
                convertView = view;
            } else {
                holder = (WorkStatusDetailFragment3zlhlx.ZuJianListViewAdapter.ViewHolder) convertView.getTag();
            }
            // Every field is rewritten on each call, so a recycled row never keeps the previous
            // item's values.
            holder.zujianName.setText(list.get(i).组件名);
            holder.zujianV.setText(list.get(i).电压 + "V");
            holder.zujianA.setText(list.get(i).电流 + "A");
            // Any status other than 1 is shown as 告警 on a red badge; only 1 gives 正常 on blue. Both
            // branches set text and background, so a reused row is fully reset.
            if (list.get(i).组件状态 != 1) {
                holder.zujianStatus.setText("告警");
                holder.zujianStatus.setBackgroundResource(R.drawable.shape_round_red);
            } else {
                holder.zujianStatus.setText("正常");
                holder.zujianStatus.setBackgroundResource(R.drawable.shape_round_blue);
            }

            return convertView;
        }

        public void addItemNum(int itemCount) {
            // Only stores the cap. The caller must then call notifyDataSetChanged, as the footer
            // handler does, for the list to redraw.
            this.itemCount = itemCount;
        }

        class ViewHolder {
            TextView zujianName;
            TextView zujianV;
            TextView zujianA;
            TextView zujianStatus;
        }
    }

    /**
     * 初始化图表
     */
    private void initLineChartV() {

        lineChartV.setDescription("");
        lineChartV.setNoDataTextDescription("暂无统计数据");

        // enable touch gestures
        lineChartV.setTouchEnabled(true);

        // enable scaling and dragging
        lineChartV.setDragDecelerationFrictionCoef(0.9f);
        lineChartV.setDragEnabled(true);
        lineChartV.setScaleEnabled(true);
        lineChartV.setDrawGridBackground(false);
        lineChartV.setHighlightPerDragEnabled(true);

        // if disabled, scaling can be done on x- and y-axis separately
        lineChartV.setPinchZoom(true);

        lineChartV.animateX(2500);

        lineChartV.setBackgroundColor(Color.WHITE);

        Legend l = lineChartV.getLegend();
        l.setForm(LegendForm.LINE);
        l.setTextSize(11f);
        l.setTextColor(Color.BLACK);
        l.setPosition(LegendPosition.ABOVE_CHART_RIGHT);

        //X轴
        XAxis xAxis = lineChartV.getXAxis();
        xAxis.setTextSize(11f);
        xAxis.setTextColor(Color.DKGRAY);
        xAxis.setDrawGridLines(true);
        xAxis.setDrawAxisLine(true);

        xAxis.setSpaceBetweenLabels(1);
        xAxis.setPosition(XAxisPosition.BOTTOM);
        //左侧Y轴
        YAxis leftAxis = lineChartV.getAxisLeft();
        leftAxis.setTextColor(Color.DKGRAY);
        leftAxis.setAxisMinValue(0f);
        leftAxis.setDrawGridLines(true);
        leftAxis.setGranularityEnabled(true); //设置到整数

        //不显示右侧Y轴
        YAxis rightAxis = lineChartV.getAxisRight();
        rightAxis.setEnabled(false);
    }

    /**
     * Fills lineChartV from dataList. The x labels are the 25 strings "0" to "24", and item i
     * becomes an entry at x index i; for example, [220.5, 221.0] gives entries at indexes 0 and 1.
     */
    private void setLineChartVData(List<Float> dataList) {
        ArrayList<String> xVals = new ArrayList<>();
        for (int i = 0; i <= 24; i++) {
            xVals.add(i + ""); //x轴， 0，1，2.........
        }

        ArrayList<Entry> yVals = new ArrayList<>();

        for (int i = 0; i < dataList.size(); i++) {
            float data = dataList.get(i);
            Entry entry = new Entry(data, i);
            yVals.add(entry);
        }
        // 判断图表中原来是否有数据
        if (lineChartV.getData() != null &&
                lineChartV.getData().getDataSetCount() > 0) {
            //获取数据1
            LineDataSet set1 = (LineDataSet) lineChartV.getData().getDataSetByIndex(0);
            // When the chart already has data, only the first data set's values and the x labels
            // are swapped, so its styling is kept.
            set1.setYVals(yVals);
            lineChartV.getData().setXVals(xVals);

            //刷新数据
            lineChartV.getData().notifyDataChanged();
            // Both the data and the chart are told to recompute, so the next draw uses the new
            // ranges.
            lineChartV.notifyDataSetChanged();
        } else {
            // The first fill builds one blue data set on the left axis with value labels off,
            // wrapped in LineData together with the x labels.
            LineDataSet set1 = new LineDataSet(yVals, "电压");
            set1.setAxisDependency(AxisDependency.LEFT);
            set1.setColor(Color.BLUE);
            set1.setCircleColor(Color.BLUE);
            set1.setLineWidth(1f);
            set1.setCircleRadius(3f);
            set1.setFillAlpha(100);
            set1.setFillColor(Color.BLUE);
            set1.setHighLightColor(Color.BLUE);
            set1.setDrawCircleHole(true);

            set1.setDrawValues(false);

            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);

            LineData data = new LineData(xVals, dataSets);
            data.setValueTextColor(Color.BLACK);
            data.setValueTextSize(9f);

            // Later calls with data present take the update branch above rather than rebuilding.
            lineChartV.setData(data);
        }
    }

    public void initLineChartVorA(LineChart lineChart) {

        lineChart.setDescription("");
        lineChart.setNoDataTextDescription("暂无统计数据");

        // enable touch gestures
        lineChart.setTouchEnabled(true);

        // enable scaling and dragging
        lineChart.setDragDecelerationFrictionCoef(0.9f);
        lineChart.setDragEnabled(true);
        lineChart.setScaleEnabled(true);
        lineChart.setDrawGridBackground(false);
        lineChart.setHighlightPerDragEnabled(true);

        // if disabled, scaling can be done on x- and y-axis separately
        lineChart.setPinchZoom(true);

        lineChart.animateX(2500);

        lineChart.setBackgroundColor(Color.WHITE);

        Legend l = lineChart.getLegend();
        l.setForm(LegendForm.LINE);
        l.setTextSize(11f);
        l.setTextColor(Color.BLACK);
        l.setPosition(LegendPosition.ABOVE_CHART_RIGHT);

        //X轴
        XAxis xAxis = lineChart.getXAxis();
        xAxis.setTextSize(11f);
        xAxis.setTextColor(Color.DKGRAY);
        xAxis.setDrawGridLines(true);
        xAxis.setDrawAxisLine(true);

        xAxis.setSpaceBetweenLabels(1);
        xAxis.setPosition(XAxisPosition.BOTTOM);
        //左侧Y轴
        YAxis leftAxis = lineChart.getAxisLeft();
        leftAxis.setTextColor(Color.DKGRAY);
        leftAxis.setAxisMinValue(0f);
        leftAxis.setDrawGridLines(true);
        leftAxis.setGranularityEnabled(true); //设置到整数

        //不显示右侧Y轴
        YAxis rightAxis = lineChart.getAxisRight();
        rightAxis.setEnabled(false);
    }

    /**
     * Same steps as setLineChartVData, applied to lineChartA with the data set labelled 电流.
     */
    private void setLineChartAData(List<Float> dataList) {
        ArrayList<String> xVals = new ArrayList<>();
        for (int i = 0; i <= 24; i++) {
            xVals.add(i + "");
        }

        ArrayList<Entry> yVals = new ArrayList<>();

        for (int i = 0; i < dataList.size(); i++) {
            float data = dataList.get(i);
            Entry entry = new Entry(data, i);
            yVals.add(entry);
        }
        // 判断图表中原来是否有数据
        if (lineChartA.getData() != null &&
                lineChartA.getData().getDataSetCount() > 0) {
            // The first data set is reused so the styling set on first fill stays.
            LineDataSet set1 = (LineDataSet) lineChartA.getData().getDataSetByIndex(0);
            set1.setYVals(yVals);
            lineChartA.getData().setXVals(xVals);
            //刷新数据
            lineChartA.getData().notifyDataChanged();
            lineChartA.notifyDataSetChanged();
        } else {
            LineDataSet set1 = new LineDataSet(yVals, "电流");
            set1.setAxisDependency(AxisDependency.LEFT);
            set1.setColor(Color.BLUE);
            set1.setCircleColor(Color.BLUE);
            set1.setLineWidth(1f);
            set1.setCircleRadius(3f);
            set1.setFillAlpha(100);
            set1.setFillColor(Color.BLUE);
            set1.setHighLightColor(Color.BLUE);
            set1.setDrawCircleHole(true);

            set1.setDrawValues(false);

            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);
            LineData data = new LineData(xVals, dataSets);
            data.setValueTextColor(Color.BLACK);
            data.setValueTextSize(9f);
            lineChartA.setData(data);
        }
    }

    /**
     * The box's live voltage and current, and the day's voltage and current series in the two
     * charts.
     */
    private void initAVData(DeviceModel model){
        // The live values go straight into the text views. Both series pass through
        // PublicMethodUtil.getDateList to become the Float lists the chart setters take.
        zlhlxV.setText(model.A相电压);
        zlhlxA.setText(model.A相电流);
        setLineChartVData(PublicMethodUtil.getDateList(model.BA相电压));
        setLineChartAData(PublicMethodUtil.getDateList(model.BA相电流));
    }

}
