/*
 * Backs an adapter-view list of EventModel items. Each row shows an event's time, room, location,
 * description and measured values, with labels chosen by unit. getView inflates a row and caches
 * its child views in a ViewHolder, then setData fills them and attaches listeners. Tapping the
 * card opens EventDetailActivity with the whole event, and tapping the work-order text opens
 * WorkorderReportDetailActivity with the event id. onDataChange appends events and onDataChange2
 * replaces them; both change the list that was passed to the constructor.
 */
package com.norvelio.nanning.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.norvelio.nanning.R;
import com.norvelio.nanning.model.EventModel;
import com.norvelio.nanning.ui.message.WorkorderReportDetailActivity;
import com.norvelio.nanning.ui.room.EventDetailActivity;

import java.io.Serializable;
import java.util.List;

/**
* @description: 事件列表适配器
*/
public class EventListAdapter extends BaseAdapter {

    private static final String TAG = "EventListAdapter";

    private List<EventModel> list;
    private LayoutInflater inflater;
    private Context context;

    public EventListAdapter(List<EventModel> list, Context context) {
        this.list = list;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids do not stay the same when the list changes.
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {

        final ViewHolder holder;
        // A null convertView is inflated and its children are looked up once, then the holder is
        // stored as the view's tag. A reused view gets its holder back from the tag.
        if (view == null) {
            holder = new ViewHolder();
            // Inflating with a null parent means the root element's layout parameters from the XML
            // are not applied.
            view = inflater.inflate(R.layout.item_event_list, null);
            holder.eventNum = (TextView) view.findViewById(R.id.eventNum);
            holder.roomName = (TextView) view.findViewById(R.id.roomName);
            holder.eventLocation = (TextView) view.findViewById(R.id.eventLocation);
            holder.eventDes = (TextView) view.findViewById(R.id.eventDes);
            holder.eventTime = (TextView) view.findViewById(R.id.eventTime);
            holder.beforeV = (TextView) view.findViewById(R.id.beforeV);
            holder.happenV = (TextView) view.findViewById(R.id.happenV);
            holder.beforeHint = (TextView) view.findViewById(R.id.beforeHint);
            holder.happenHint = (TextView) view.findViewById(R.id.happenHint);
            holder.ratedValue = (TextView) view.findViewById(R.id.ratedValue);
            holder.thresholdValue = (TextView) view.findViewById(R.id.thresholdValue);

            holder.workOrderDetail = (TextView) view.findViewById(R.id.workOrderDetail);
            holder.cardView = (CardView) view.findViewById(R.id.cardView);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        setData(holder, i);
        return view;
    }

    private void setData(final ViewHolder holder, final int i) {

        //item点击事件
        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // The event is looked up by position when the click happens and passed whole under
                // the key event. The cast requires EventModel to be Serializable at runtime.
                bundle.putSerializable("event", (Serializable) list.get(i));
                Intent intent = new Intent(context, EventDetailActivity.class);
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });

        Drawable drawable = context.getResources().getDrawable(R.drawable.gongdan);
        // setCompoundDrawables needs explicit bounds, here 40 by 40 pixels. Setting the icon again
        // on every bind keeps a recycled row from showing the pressed icon.
        drawable.setBounds(0, 0, 40, 40);
        holder.workOrderDetail.setCompoundDrawables(drawable, null, null, null);

        //显示事件数据
        final EventModel eventModel = list.get(i);
        String happenTime = eventModel.get事件发生时间();
        holder.eventTime.setText(happenTime);
        holder.roomName.setText(eventModel.get配电房定位());
        holder.eventNum.setText(eventModel.getEventId());
        holder.eventLocation.setText(eventModel.get设备定位());
        holder.eventDes.setText(eventModel.getSOE内容());
        // Each value is joined to its unit with a space; for example, 220 and V give "220 V".
        holder.beforeV.setText(eventModel.get变位前遥测值() + " " + eventModel.get单位());
        holder.happenV.setText(eventModel.get当前遥测值() + " " + eventModel.get单位());

        holder.ratedValue.setText(eventModel.get遥测额定值() + " " + eventModel.get单位());
        holder.thresholdValue.setText(eventModel.get遥测门限值() + " " + eventModel.get单位());

        //根据生成工单的值显示或隐藏工单详情
        if (eventModel.get生成工单() == 0) {
            // A value of 0 hides the work-order link and 1 shows it. Any other value leaves
            // whatever visibility the recycled row last had.
            holder.workOrderDetail.setVisibility(View.GONE);
        } else if (eventModel.get生成工单() == 1){
            holder.workOrderDetail.setVisibility(View.VISIBLE);
        }

        // The unit chooses the labels: A gives current, V voltage, kVA energy and °C temperature,
        // while % and the empty unit get plain before/at labels. A null or unlisted unit keeps the
        // labels the row showed last.
        String tag = eventModel.get单位();
        if ("A".equals(tag) ) {
            holder.beforeHint.setText("发生前电流 : ");
            holder.happenHint.setText("发生时电流 : ");
        } else if ("V".equals(tag)) {
            holder.beforeHint.setText("发生前电压 : ");
            holder.happenHint.setText("发生时电压 : ");
        } else if ("kVA".equals(tag)) {
            holder.beforeHint.setText("发生前电能量 : ");
            holder.happenHint.setText("发生时电能量 : ");
        } else if ("%".equals(tag)) {
            holder.beforeHint.setText("发生前 : ");
            holder.happenHint.setText("发生时 : ");
        } else if ("°C".equals(tag)) {
            holder.beforeHint.setText("发生前温度 : ");
            holder.happenHint.setText("发生时温度 : ");
        } else if ("".equals(tag)) {
            holder.beforeHint.setText("发生前 : ");
            holder.happenHint.setText("发生时 : ");
        }

        //工单详情
        holder.workOrderDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, WorkorderReportDetailActivity.class);
                intent.putExtra("eventId", eventModel.getEventId());
                context.startActivity(intent);
            }
        });

        //设置TextView单击图标变色
        holder.workOrderDetail.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // Only swaps the icon: gongdan_normal on press, and gongdan again on release or
                // cancel. It returns false so the touch still reaches the click listener that
                // opens the work-order detail.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        Drawable pressedDrawable = context.getResources().getDrawable(R.drawable.gongdan_normal);
                        pressedDrawable.setBounds(0, 0, 40, 40);
                        holder.workOrderDetail.setCompoundDrawables(pressedDrawable, null, null, null);
                        break;
                    }
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL: {
                        Drawable normalDrawable = context.getResources().getDrawable(R.drawable.gongdan);
                        normalDrawable.setBounds(0, 0, 40, 40);
                        holder.workOrderDetail.setCompoundDrawables(normalDrawable, null, null, null);
                        break;
                    }
                }
                return false;
            }
        });
    }

    class ViewHolder {
        private TextView eventNum;
        private TextView roomName;
        private TextView eventLocation;
        private TextView eventDes;
        private TextView eventTime;
        private TextView beforeV;
        private TextView happenV;
        private TextView beforeHint;
        private TextView happenHint;
        private TextView ratedValue;
        private TextView thresholdValue;
        private TextView workOrderDetail;
        private CardView cardView;
    }

    public void onDataChange(List<EventModel> list) {
        // Adds the new events after the existing rows, then redraws the list.
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    public void onDataChange2(List<EventModel> list) {
        // Replaces all rows. Because clear runs first, passing the adapter's own list object
        // leaves the list empty.
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }
}
