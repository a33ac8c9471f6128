/*
 * Shows a list of swipeable home-screen cards, each drawn with one of three layouts chosen from
 * its HomeModel's datatype string and filled from the matching model subclass. BaseSwipeAdapter
 * calls generateView to inflate a card and fillValues to bind it, and both get the type from
 * getItemViewType, so the layout and the cast in fillValues always agree. One shared swipe
 * listener remembers the last opened row so closeSwipeItem can close it. Each row's delete button
 * carries its model as a tag; a click removes that model, refreshes the list, then notifies the
 * OnRemoveListener.
 */
package com.norvelio.nanning.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.daimajia.swipe.SimpleSwipeListener;
import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.BaseSwipeAdapter;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.norvelio.nanning.MainActivity;
import com.norvelio.nanning.R;
import com.norvelio.nanning.model.HomeModel;
import com.norvelio.nanning.model.ServiceModel;
import com.norvelio.nanning.model.ServiceOrderModel;
import com.norvelio.nanning.model.WorkOrderModel;
import com.norvelio.nanning.model.YyGaikuangModel;
import com.norvelio.nanning.model.YyKehuModel;
import com.norvelio.nanning.model.YyShebeiModel;
import com.norvelio.nanning.ui.message.WorkorderReportDetailActivity;
import com.norvelio.nanning.util.views.NumberViewFive;

import java.util.ArrayList;
import java.util.List;

public class YunyingAdapter extends BaseSwipeAdapter implements View.OnClickListener{
    /**
     * Kept by reference, not copied, so removals made by the delete handler change the caller's
     * list too.
     */
    private List<HomeModel> list;
    private Context mContext;
    /**
     * Last row whose swipe menu opened, set only by swipeListener.onOpen; stays null until some
     * row is opened.
     */
    private SwipeLayout mSwipeLayout;
    private OnRemoveListener onRemoveListener;
    /**
     * One listener instance is shared by every row, so it can only record which layout opened, not
     * which position.
     */
    private final SimpleSwipeListener swipeListener = new SimpleSwipeListener() {
        @Override
        public void onOpen(SwipeLayout layout) {
            mSwipeLayout = layout;
        }
    };
    /**
     * These values must stay in the range 0 to getViewTypeCount() - 1 (here 0..2), because the
     * list view uses them as indices for recycling.
     */
    private static final int TYPE_GAIKUANG = 0;
    private static final int TYPE_KEHU = 1;
    private static final int TYPE_SHEBEI = 2;

    public YunyingAdapter(Context mContext, List<HomeModel> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @Override
    public int getViewTypeCount() {
        return 3;
    }

    @Override
    public int getItemViewType(int position) {
        // Maps "yunying" to 0, "kehu" to 1 and "shebei" to 2. A null or unknown datatype also
        // gives 0, so such an item must still be a YyGaikuangModel for the cast in fillValues to
        // hold.
        HomeModel model = list.get(position);
        if ("yunying".equals(model.datatype)) {
            return TYPE_GAIKUANG;
        } else if ("kehu".equals(model.datatype)) {
            return TYPE_KEHU;
        } else if ("shebei".equals(model.datatype)){
            return TYPE_SHEBEI;
        }
        return TYPE_GAIKUANG;
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        return R.id.swipe;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable once an item is removed.
        return position;
    }


    @Override
    public View generateView(int position, ViewGroup viewGroup) {
        // The type cases cover every value getItemViewType can return, so v is never left null.
        int viewType = getItemViewType(position);
        View v = null;
        switch (viewType) {
            case TYPE_GAIKUANG :
                // Inflating with a null parent means the root layout's layout_* attributes are not
                // applied.
                v = LayoutInflater.from(mContext).inflate(R.layout.yunying_gaikuang, null);
                break;
            case TYPE_KEHU:
                v = LayoutInflater.from(mContext).inflate(R.layout.yunying_khtj, null);
                break;
            case TYPE_SHEBEI:
                v = LayoutInflater.from(mContext).inflate(R.layout.yunying_sbtj, null);
                break;
        }
        return v;
    }

    @Override
    public void fillValues(int i, View v) {
        // Every one of the three layouts must contain a view with id title, since this runs before
        // the type switch.
        TextView title = (TextView)v.findViewById(R.id.title);
        HomeModel model = list.get(i);
        title.setText(model.title);

        int viewType = getItemViewType(i);
        switch (viewType) {
            case TYPE_GAIKUANG:
                // The cast is valid only because the type came from the same datatype check used
                // for this item.
                YyGaikuangModel m = (YyGaikuangModel) list.get(i);
                NumberViewFive numberView = (NumberViewFive) v.findViewById(R.id.number_view);
                RatingBar ratingBar = (RatingBar) v.findViewById(R.id.ratingBar);
                TextView percent = (TextView)v.findViewById(R.id.percent);
                numberView.setNumber(m.安全运行天数);
                ratingBar.setRating(m.星数);
                // Formats to two decimals before adding the sign, e.g. 3.456 becomes "3.46%".
                percent.setText(String.format("%.2f",m.对比上月) + "%");
                break;
            case TYPE_KEHU:
                YyKehuModel k = (YyKehuModel)list.get(i);
                LinearLayout khs = (LinearLayout)v.findViewById(R.id.khs);
                TextView khsNew = (TextView)v.findViewById(R.id.khs_new);
                LinearLayout dfs = (LinearLayout)v.findViewById(R.id.dfs);
                TextView dfsNew = (TextView)v.findViewById(R.id.dfs_new);

                MyViewUtil.creataNumImg(mContext, k.用户数,khs);
                // Concatenating with "" turns the value into text, so setText never gets a number
                // it would read as a string resource id.
                khsNew.setText(k.本月新增+"");
                MyViewUtil.creataNumImg(mContext, k.电房数,dfs);
                dfsNew.setText(k.电房本月新增+"");
                break;
            case TYPE_SHEBEI:
                YyShebeiModel s = (YyShebeiModel)list.get(i);
                LinearLayout byxzl = (LinearLayout)v.findViewById(R.id.byxzl);
                LinearLayout byxzs = (LinearLayout)v.findViewById(R.id.byxzs);
                LinearLayout gyjzs = (LinearLayout)v.findViewById(R.id.gyjzs);
                LinearLayout dyjzs = (LinearLayout)v.findViewById(R.id.dyjzs);
                MyViewUtil.creataNumImg(mContext, s.变压器总容量,byxzl);
                MyViewUtil.creataNumImg(mContext, s.变压器总数,byxzs);
                MyViewUtil.creataNumImg(mContext, s.高压柜总数,gyjzs);
                MyViewUtil.creataNumImg(mContext, s.低压柜总数,dyjzs);
                break;
        }

        // The same swipe id is used for every position, so all three layouts must wrap their
        // content in R.id.swipe.
        final SwipeLayout sl = (SwipeLayout)v.findViewById(getSwipeLayoutResourceId(i));
        sl.setShowMode(SwipeLayout.ShowMode.LayDown);
        // Removing before adding keeps a recycled row from holding the shared listener twice.
        sl.removeSwipeListener(swipeListener);
        sl.addSwipeListener(swipeListener);
        HomeModel homeModel = list.get(i);
        // The tag is how the shared onClickListener learns which model to delete.
        v.findViewById(R.id.delete).setTag(homeModel);
        v.findViewById(R.id.delete).setOnClickListener(onClickListener);

    }

    /**
     * Shows values as percentages on a full pie (no hole), hides slice and centre text, allows
     * rotation by touch and places the legend left of the chart; the Y animation lasts 1400 ms.
     */
    private void initPieChart(PieChart mChart) {
        mChart.setUsePercentValues(true);
        mChart.setDescription("");
        mChart.setExtraOffsets(5, 10, 5, 5);

        mChart.setDragDecelerationFrictionCoef(0.95f);

        mChart.setDrawHoleEnabled(false);
        mChart.setHoleColor(Color.WHITE);

        mChart.setTransparentCircleColor(Color.WHITE);
        mChart.setTransparentCircleAlpha(110);

        mChart.setHoleRadius(58f);
        mChart.setTransparentCircleRadius(61f);
        
        mChart.setDrawCenterText(false);
        mChart.setDrawSliceText(false);

        mChart.setRotationAngle(0);
        // 触摸旋转
        mChart.setRotationEnabled(true);
        mChart.setHighlightPerTapEnabled(true);
        mChart.animateY(1400, Easing.EasingOption.EaseInOutQuad);
        Legend l = mChart.getLegend();
        // 图例显示在饼图左边
        l.setPosition(Legend.LegendPosition.LEFT_OF_CHART);
        l.setXEntrySpace(7f);
        l.setYEntrySpace(0f);
        l.setYOffset(0f);

    }

    /**
     * Builds one Entry per label with the value at the same index of getCountArray(), so that
     * array needs at least labels.length items.
     */
    private void setPieChartData(PieChart mChart, String[] labels, ServiceOrderModel orderModel) {
        final int count = labels.length;
        // 饼图数据集
        ArrayList<Entry> yVals1 = new ArrayList<Entry>();
        for (int i = 0; i < count; i++) {
            yVals1.add(new Entry(orderModel.getCountArray()[i], i));
        }
        // x轴的显示数据
        ArrayList<String> xVals = new ArrayList<String>();
        // Produces count + 1 labels; the modulo wraps the last back to the first, e.g. three
        // labels give l0, l1, l2, l0.
        for (int i = 0; i < count + 1; i++)
            // labels表示每一个区域代表数据的文字描述
            xVals.add(labels[i % labels.length]);
        PieDataSet dataSet = new PieDataSet(yVals1, "");
        // 设置饼状区块之间的间隙
        dataSet.setSliceSpace(1f);

        // 设置被选中后伸出的距离
        dataSet.setSelectionShift(5f);
        // 设置饼状区块显示颜色
        ArrayList<Integer> colors=new ArrayList<Integer>();
        // statusColors holds resource ids, resolved to colours here; the data set cycles through
        // them if there are fewer colours than slices.
        for (int i = 0; i < ServiceModel.statusColors.length; i++) {
            colors.add(mContext.getResources().getColor(ServiceModel.statusColors[i]));
        }
        dataSet.setColors(colors);

        // 设置饼状图数据，data中不仅仅只可以设置饼状图的数据，还能设置文字大小等
        PieData data = new PieData(xVals, dataSet);
        // 数据以百分比显示
        data.setValueFormatter(new PercentFormatter());
        // 饼图上面文字的大小
        data.setValueTextSize(11f);
        // 饼图上面文字的颜色
        data.setValueTextColor(Color.WHITE);
        mChart.setData(data);
        // highlight values
        mChart.highlightValues(null);
        // 让饼状图重新加载
        mChart.invalidate();
    }

    public void setOnRemoveListener(OnRemoveListener onRemoveListener) {
        this.onRemoveListener = onRemoveListener;
    }

    /**
     * 关闭打开的侧滑删除界面
     */
    public void closeSwipeItem() {
        // Only the most recently opened row is closed; the refresh then rebinds every visible row.
        if (mSwipeLayout != null) {
            mSwipeLayout.close();
        }
        notifyDataSetChanged();
    }

    /**
     * Removes the first item equal to the tagged model. The list refreshes before the callback, so
     * the listener already sees the shortened list.
     */
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            HomeModel model = (HomeModel) view.getTag();
            list.remove(model);
            notifyDataSetChanged();
            if (onRemoveListener != null) {
                onRemoveListener.onRemove(model);
            }
        }
    };

    @Override
    public void onClick(View view) {
        // An order_sub view must carry a WorkOrderModel tag; its order number is sent as text
        // under "orderid" together with "cardCome" set to true.
        switch (view.getId()) {
            case R.id.order_sub:
                WorkOrderModel orderModel = (WorkOrderModel)view.getTag();
                Intent intent = new Intent(mContext, WorkorderReportDetailActivity.class);
                intent.putExtra("orderid", orderModel.工单编号 + "");
                intent.putExtra("cardCome", true);
                mContext.startActivity(intent);
                break;
            case R.id.order_more:
                ((MainActivity)mContext).setCurrentItem(2);
                break;
        }
    }

    /**
     * Called after an item is deleted from the list, with the removed model.
     */
    public interface OnRemoveListener{
        void onRemove(HomeModel model);
    }
}
