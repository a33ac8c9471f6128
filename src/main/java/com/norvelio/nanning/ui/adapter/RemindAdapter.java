/*
 * Binds a list of RemindModel reminders to ListView rows, reusing row views through a ViewHolder
 * kept in each view's tag. On every bind, setData fills the texts, picks a type label and applies
 * highlighted or plain styling through setFocus and cancelFocus. It also attaches fresh touch and
 * click listeners that capture the current holder and model. The pin button's own label doubles as
 * state: clicking it sends the reminder ID through NetworkUtil and, on success, flips both the
 * styling and the model's get重点提醒 flag. onDataChange appends further items and refreshes the list.
 */
package com.norvelio.nanning.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvelio.nanning.R;
import com.norvelio.nanning.model.RemindModel;
import com.norvelio.nanning.util.ToastUtil;
import com.norvelio.nanning.util.network.NetworkClient;
import com.norvelio.nanning.util.network.NetworkUtil;

import java.util.List;

public class RemindAdapter extends BaseAdapter {
    private static final String TAG = "RemindAdapter";
    /**
     * Backing data held by reference; getCount, getItem and setData read it by position, and
     * onDataChange appends to this same list object.
     */
    private List<RemindModel> list;
    private Context context;

    /**
     * Created once from the context so rows do not look up the inflater each time they are built.
     */
    private LayoutInflater inflater;

    public RemindAdapter(List<RemindModel> list, Context context) {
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
        // The position serves as the ID; since onDataChange only appends, rows already shown keep
        // their IDs.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        // A null view means there is no row to recycle, so the layout is inflated and every child
        // lookup is cached in a new holder; otherwise the holder saved in the tag is reused, so
        // findViewById runs once per row view.
        if (view == null) {
            holder = new ViewHolder();
            view = inflater.inflate(R.layout.item_remind_list, null);
            holder.numberTv = view.findViewById(R.id.numberTv);
            holder.remindTime = view.findViewById(R.id.remindTime);
            holder.roomName = view.findViewById(R.id.roomName);
            holder.remindHint = view.findViewById(R.id.remindHint);
            holder.workOrderDetail = view.findViewById(R.id.workOrderDetail);
            holder.stickTop = view.findViewById(R.id.stickTop);
            holder.remindType = view.findViewById(R.id.remindType);
            holder.layout = view.findViewById(R.id.layout);
            holder.numberHint = view.findViewById(R.id.numberHint);
            holder.cardView = view.findViewById(R.id.cardView);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        setData(holder, i);

        return view;
    }

    private void setData(ViewHolder holder, int i) {
        // A recycled row may still carry another reminder's highlight, so its colors and pin label
        // are reset to the plain state before this model's values are applied.
        cancelFocus(holder);
        final RemindModel remindModel = list.get(i);

        int keyRemind = remindModel.get重点提醒();
        int remindType = remindModel.get提醒类型();
        // Types 1 to 4 map to fixed labels; any other value shows the generic fallback label.
        switch (remindType) {
            case 1:
                holder.remindType.setText("定期巡维");
                break;
            case 2:
                holder.remindType.setText("合同有效期");
                break;
            case 3:
                holder.remindType.setText(" 绝缘工具有效期");
                break;
            case 4:
                holder.remindType.setText("月报生成");
                break;
            default:
                holder.remindType.setText("提醒类型");
                break;
        }
        // Only a get重点提醒 value of 1 highlights the row; 0 or any other value gives the plain
        // styling.
        if (keyRemind == 1) {
            setFocus(holder);
        } else {
            cancelFocus(holder);
        }

        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        // Concatenating with an empty string turns the numeric ID into text; setText with a bare
        // int would be read as a string resource ID.
        holder.numberTv.setText(remindModel.getRemindID() + "");
        holder.remindHint.setText(remindModel.get描述());
        holder.remindTime.setText(remindModel.get生成时间());
        holder.roomName.setText(remindModel.get配电房名称());
        Drawable gongDan = context.getResources().getDrawable(R.drawable.gongdan);
        // setCompoundDrawables draws a drawable at its own bounds, so a fixed 40x40 box is set
        // first; the bounds of a freshly loaded drawable are empty and the icon would not show.
        gongDan.setBounds(0, 0, 40, 40);
        holder.workOrderDetail.setCompoundDrawables(gongDan, null, null, null);

        Drawable setTop = context.getResources().getDrawable(R.drawable.tixingzhiding_normal);
        setTop.setBounds(0, 0, 45, 35);
        holder.stickTop.setCompoundDrawables(setTop, null, null, null);


        // Swaps in the pressed work-order icon while the finger is down and restores it on release
        // or cancel; returning false lets the event continue, so the view's click listener still
        // fires.
        holder.workOrderDetail.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                int action = motionEvent.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        Drawable gongDan = context.getResources().getDrawable(R.drawable.gongdan_normal);
                        gongDan.setBounds(0, 0, 40, 40);
                        holder.workOrderDetail.setCompoundDrawables(gongDan, null, null, null);
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        Drawable gongDanNormal = context.getResources().getDrawable(R.drawable.gongdan);
                        gongDanNormal.setBounds(0, 0, 40, 40);
                        holder.workOrderDetail.setCompoundDrawables(gongDanNormal, null, null, null);
                        break;
                }
                return false;
            }
        });

        // Gives the pin button the same press feedback at its 45x35 size; the release and cancel
        // branch restores the normal pin icon whether or not the row is pinned.
        holder.stickTop.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                int action = motionEvent.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        Drawable setTopDown = context.getResources().getDrawable(R.drawable.quxiaozhiding_press);
                        setTopDown.setBounds(0, 0, 45, 35);
                        holder.stickTop.setCompoundDrawables(setTopDown, null, null, null);
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        Drawable setTopUp = context.getResources().getDrawable(R.drawable.tixingzhiding_normal);
                        setTopUp.setBounds(0, 0, 45, 35);
                        holder.stickTop.setCompoundDrawables(setTopUp, null, null, null);
                        break;
                }
                return false;
            }
        });


        // The label is read at click time rather than bind time, so it reflects any toggle made
        // since the last bind; the request itself carries only the reminder ID.
        holder.stickTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                final String id = holder.stickTop.getText().toString();
                NetworkUtil netUtil = new NetworkUtil(context);
                netUtil.infoCenterNewChangeRemindStatus(remindModel.getRemindID() + "", new NetworkClient() {
                    @Override
                    public void dataSuccess(Object data) {
                        super.dataSuccess(data);
                        if (id.equals("取消置顶")) {
                            cancelFocus(holder);
                            remindModel.set重点提醒(0);
                        } else if (id.equals("置顶提醒")) {
                            setFocus(holder);
                            remindModel.set重点提醒(1);
                        }
                    }

                    @Override
                    public void dataFailure(Object data) {
                        // On failure the row and model are left unchanged and a toast reports it.
                        super.dataFailure(data);
                        ToastUtil.showToast(context, "标记失败");
                    }
                });
            }
        });
        holder.workOrderDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


            }
        });

        // A value of 0 hides the work-order button and 1 shows it; any other value keeps whatever
        // visibility the recycled view last had.
        int production = remindModel.get生成工单();
        if (production == 0) {
            holder.workOrderDetail.setVisibility(View.GONE);
        } else if (production == 1) {
            holder.workOrderDetail.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Highlighted style: primary background, white number, hint and time, and the label that the
     * pin click treats as meaning the row is already pinned.
     */
    private void setFocus(ViewHolder holder) {
        holder.layout.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
        holder.numberHint.setTextColor(context.getResources().getColor(R.color.color_white));
        holder.numberTv.setTextColor(context.getResources().getColor(R.color.color_white));
        holder.remindTime.setTextColor(context.getResources().getColor(R.color.color_white));

        holder.stickTop.setText("取消置顶");
    }

    /**
     * Plain style, the exact reverse of setFocus; its label is the one the pin click treats as
     * meaning the row is not pinned.
     */
    private void cancelFocus(ViewHolder holder) {
        holder.layout.setBackgroundColor(context.getResources().getColor(R.color.bg_color));
        holder.numberHint.setTextColor(context.getResources().getColor(R.color.text_black));
        holder.numberTv.setTextColor(context.getResources().getColor(R.color.text_black));
        holder.remindTime.setTextColor(context.getResources().getColor(R.color.text_black));
        holder.stickTop.setText("置顶提醒");
    }

    /**
     * Appends rather than replaces, so each call extends the rows; the items are added into the
     * backing list, which must therefore support addAll.
     */
    public void onDataChange(List<RemindModel> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Per-row cache of child views, created and filled once per inflated row by getView and stored
     * as that row's tag.
     */
    class ViewHolder {
        private TextView numberTv;//编号
        private TextView remindTime;//生成时间
        private TextView roomName;//配电房名称
        private TextView remindHint;//提醒描述
        private TextView workOrderDetail;//生成维护工作单
        private TextView stickTop;//置顶提醒
        private TextView remindType;//提醒类型
        private LinearLayout layout;
        private TextView numberHint;
        private CardView cardView;

    }
}
