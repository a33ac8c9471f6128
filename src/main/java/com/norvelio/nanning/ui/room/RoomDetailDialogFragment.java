/*
 * Shows one distribution room's details: the room id arrives in the fragment arguments, and
 * onInitView sends two network requests with it. The room info response fills the status badge,
 * the header pager, the info rows, photos, videos, fault records, work order reports and monthly
 * reports. The sub-room response fills the work status list. Clicks on bound views go through
 * onClickView, and the rows built at run time share onClickListener, which picks its action by
 * view id. Data moves from the fill step to the click step in view tags, so a row's click only
 * works once its tag has been set. The title bar's right button shows or hides the top placer and
 * address area.
 */
package com.norvelio.nanning.ui.room;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norvelio.nanning.JXTApplication;
import com.norvelio.nanning.MyBaseFragment;
import com.norvelio.nanning.R;
import com.norvelio.nanning.model.BaseModel;
import com.norvelio.nanning.model.DeviceModel;
import com.norvelio.nanning.model.PhotoModel;
import com.norvelio.nanning.model.RoomDeviceModel;
import com.norvelio.nanning.model.RoomModel;
import com.norvelio.nanning.model.SubRoomModel;
import com.norvelio.nanning.model.UserModel;
import com.norvelio.nanning.model.VideoModel;
import com.norvelio.nanning.model.WorkOrderModel;
import com.norvelio.nanning.model.WorkStatusListDevModel;
import com.norvelio.nanning.ui.message.WorkorderReportDetailActivity;
import com.norvelio.nanning.util.DimenUtil;
import com.norvelio.nanning.util.ImageDetailActivity;
import com.norvelio.nanning.util.ListViewHeightUtil;
import com.norvelio.nanning.util.LogUtil;
import com.norvelio.nanning.util.PlayerSDKActivity;
import com.norvelio.nanning.util.SharedPreferencesUtil;
import com.norvelio.nanning.util.TextUtil;
import com.norvelio.nanning.util.ToastUtil;
import com.norvelio.nanning.util.network.NetworkClient;
import com.norvelio.nanning.util.network.NetworkUtil;
import com.norvelio.nanning.util.views.GridSelectPopup;
import com.norvelio.nanning.util.views.MySeekBar;
import com.norvelio.nanning.util.views.MyViewPager;
import com.norvelio.nanning.util.views.MyWorkStatusSubRoomAdpater;

import java.util.ArrayList;
import java.util.List;

import me.relex.circleindicator.CircleIndicator;

import org.json.JSONArray;

//配电房详情
//页面顶部转盘滚动空白处点击,点击回退
public class RoomDetailDialogFragment extends MyBaseFragment {

    //状态
    @BindView(R.id.status_hint)
    TextView hint;
    /**
     * Scrolled back to the top once the room info content has been added.
     */
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    //工况报表
    @BindView(R.id.listview_status)
    ListView listViewWorkStatusSubRooms;
    //故障记录
    @BindView(R.id.work_order_container)
    LinearLayout wordOrderContainer;
    //工单报表
    @BindView(R.id.work_order_report_container)
    LinearLayout orderReportContainer;
    //月报表
    @BindView(R.id.month_report_container)
    LinearLayout monthReportContainer;
    //头部viewpaper
    @BindView(R.id.header_viewPager)
    MyViewPager viewPager;
    @BindView(R.id.header_indicator)
    CircleIndicator circleIndicator;
    //照片
    @BindView(R.id.photo_layout)
    View photoLayout;
    @BindView(R.id.photo_date)
    TextView photaDate;
    @BindView(R.id.photo_container)
    LinearLayout monitorPhotoContainer;
    //查看全部
    @BindView(R.id.photo_all)
    View photAll;
    @BindView(R.id.video_layout)
    View videoLayout;
    //视频
    @BindView(R.id.vidoe_container)
    LinearLayout video_container;
    /**
     * Default toast text for a missing phone number; replaced by the server-supplied prompt when
     * the room info arrives, and shown by showDialogPhone when the number is empty.
     */
    String phoneTips="暂无联系电话";
    /**
     * Filled by showBranch's response; nothing in this class reads it.
     */
    List<WorkStatusListDevModel> mBranchDataList;

    /**
     * Read from the arguments in onInitView and passed unchanged to every screen opened from this
     * one.
     */
    String roomid;
    //顶部菜单
    @OnClick({R.id.work_status, R.id.monitor_photo, R.id.monitor_video,
            R.id.work_order, R.id.order_report, R.id.month_report,R.id.video_all,R.id.work_order_all,
            R.id.month_all,R.id.work_order_report_all,R.id.contact_charge,R.id.contact_customer,
            R.id.customer_apply,R.id.customer_ask,R.id.address_go,R.id.top_placer,R.id.contact,R.id.dz})
    @Override
    protected void onClickView(View v) {
        // The parent handler runs first for every click, then the switch acts on the clicked
        // view's id.
        super.onClickView(v);
        switch (v.getId()) {
            case R.id.address_go://顶部导航按钮
                // The tag is the room model set when the room info arrives; toMap catches any
                // exception raised while building or starting the map intent.
                toMap((RoomModel) v.getTag());
                break;
            case R.id.dz://地点导航
                // dz carries the same room model in its tag, set in fillInfoData, so the address
                // text and the top button open the same map view.
                toMap((RoomModel) v.getTag());
                break;
            case R.id.top_placer:
                // Tapping the blank top placer area pops this fragment off the stack.
                stackBack();
                break;
            case R.id.contact: //联系方式区域不处理点击
                break;
            case R.id.contact_charge:
                // The tag holds the phone value set in fillInfoData for the current user type;
                // appending "" turns the tag into a String for the dialog.
                showDialogPhone(v.getTag()+"");
                break;
            case R.id.contact_customer:   //客户
                showDialogPhone(v.getTag()+"");
                break;
            case R.id.customer_apply:
                // Opens the fault application screen with the room model tagged on customerApply
                // when the room info arrived.
                addFragmentToStack(ApplyWorkOrderFragment.newInstance((RoomModel) v.getTag()));
                break;
            case R.id.customer_ask:  //拨打电话
                showDialogPhone(v.getTag()+"");
                break;

            case R.id.work_status://工况报表
                addFragmentToStack(WorkStatusSubRoomListFragment.createNewInstance(roomid));
                break;
            case R.id.monitor_photo://监控照片
                // The photo activity receives the room id under the same "room_id_tag" key that
                // this fragment reads from its own arguments.
                Intent i=new Intent(activity,MonitorPhotoActivity.class);i.putExtra("room_id_tag",roomid);
                startActivity(i);
                break;

            case R.id.monitor_video://监控视频
                addFragmentToStack(MonitorVideoFragment.createNewInstance(roomid));
                break;

            case R.id.work_order://故障记录
                addFragmentToStack(RoomWorkOrderFragment.newInstance(roomid));break;

            case R.id.order_report://工单报表
                Intent o=new Intent(activity,RoomWorkStatusActivity.class);
                o.putExtra("room_id_tag",roomid);
                startActivity(o); break;

            case R.id.month_report://月报表
                Intent m=new Intent(activity,RoomReportActivity.class);
                m.putExtra("room_id_tag",roomid);
                // order_report and work_order_report_all open RoomWorkStatusActivity and
                // RoomReportActivity without flags, while month_report and month_all add the
                // monthReport flag to RoomReportActivity so it shows monthly reports.
                m.putExtra("monthReport",true);
                startActivity(m);
                break;
            //查看全部
            case R.id.video_all:addFragmentToStack(MonitorVideoFragment.createNewInstance(roomid));break;
            case R.id.work_order_all: //故障记录查看全部
                Intent w=new Intent(activity,RoomWorkStatusActivity.class);
                // Same activity as order_report, but with the workOrder flag set to true.
                w.putExtra("room_id_tag",roomid);w.putExtra("workOrder",true);
                startActivity(w); break;
            case R.id.work_order_report_all:
                Intent wr=new Intent(activity,RoomReportActivity.class);
                wr.putExtra("room_id_tag",roomid);
                // Opens the report activity without the monthReport flag, unlike month_all below.
                startActivity(wr); break;
            case R.id.month_all: //月报表查看全部
                Intent mr=new Intent(activity,RoomReportActivity.class);
                mr.putExtra("room_id_tag",roomid);
                mr.putExtra("monthReport",true);
                startActivity(mr);break;

            default:
                break;
        }
    }

    /**
     * Stores the room id under "room_id_tag", the key onInitView reads back; roomid must be
     * numeric, because the room info callback parses it with Integer.valueOf.
     */
    public static Fragment newInstance(String roomid) {
        Bundle bundle = new Bundle();
        bundle.putString("room_id_tag",roomid);
        Fragment fragment = new RoomDetailDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    GridSelectPopup gridSelectPopup;

    @Override
    public void onInitView(View view, @Nullable Bundle savedInstanceState) {
        // Created here but not used elsewhere in this class.
        gridSelectPopup = new GridSelectPopup(activity);
        // The enlarge icon matches the starting state, in which the top placer is visible;
        // onClickRight swaps the icon each time it toggles.
        setRightViewIcon(R.drawable.enlarge);

        roomid=getArguments().getString("room_id_tag");
        // First request: room info. Everything on the page except the sub-room list is filled from
        // this one response.
        new NetworkUtil(activity).roomRoomInfo(roomid,new NetworkClient(){
            @Override
            public void dataSuccess(Object data) {
                super.dataSuccess(data);
                // Gson maps the response's top-level keys onto ParserModel fields by name, so top,
                // roominfo, photo, video, order, orderreport and monthreport must match the
                // server's keys; fromJson returns null for empty input, hence the check.
                ParserModel model=new Gson().fromJson(data.toString(),ParserModel.class);
                if(model==null) return;
                // The room id from the arguments replaces the server's RoomID, so the model handed
                // to later screens carries the id this fragment was opened with.
                model.roominfo.RoomID=Integer.valueOf(roomid);
                // Tags are set before the fill calls so the click handlers for customerApply and
                // addressGo receive the room model.
                customerApply.setTag(model.roominfo);
                phoneTips=model.roominfo.联系电话提示;
                addressGo.setTag(model.roominfo);
                addressGo.setText(model.roominfo.街道);
                setCenterViewText(model.roominfo.配电房名称);
                initStatus(model.roominfo.电房状态);
                initHeader(model.top);
                fillInfoData(model.roominfo);
                initMonitorPhoto(model.photo);
                initMonitorVideo(model.video.videos);
                initWorkOrder(model.order);
                initWorkOrderReport(model.orderreport);
                initMonthReport(model.monthreport);
                // Scrolls back to the top after all sections have been added, since the new
                // content can shift the scroll position.
                scrollView.smoothScrollTo(0,0);
            }
        });
        //子配电房列表
        new NetworkUtil(activity).roomGetSubRooms(roomid,new NetworkClient(){
            @Override
            public void dataSuccess(Object data) {
                super.dataSuccess(data);
                // This callback expects the data to be a JSONArray, which is serialised back to a
                // string so Gson can read it as a list of SubRoomModel.
                JSONArray array=(JSONArray)data;
                List<SubRoomModel> subRooms=new Gson().fromJson(array.toString(),new
                        TypeToken<List<SubRoomModel>>(){}.getType());
               //工况报表
                listViewWorkStatusSubRooms.setAdapter(new MyWorkStatusSubRoomAdpater(subRooms));
                ListViewHeightUtil.getTotalHeightofListView(listViewWorkStatusSubRooms);
                listViewWorkStatusSubRooms.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // getItemAtPosition returns the adapter's SubRoomModel, whose DeviceID
                        // opens that sub-room's work status list.
                        SubRoomModel model= (SubRoomModel) parent.getItemAtPosition(position);
                        addFragmentToStack(WorkStatusListFragment.createNewInstance(model.DeviceID));
                    }
                });
            }

            @Override
            public void dataFailure(Object data) {
                // A failure only runs the parent handling, so the sub-room list stays empty.
                super.dataFailure(data);
            }
        });
    }

    @Override
    protected void onClickCenter(View view) {
        // Hides the top placer and address but leaves the right icon unchanged, so the next right
        // click sees GONE and shows them again.
        super.onClickCenter(view);
        topPlacer.setVisibility(View.GONE);
        addressGo.setVisibility(View.GONE);
    }

    @BindView(R.id.top_placer)
    View topPlacer;

    @BindView(R.id.address_go)
    TextView addressGo;

    @Override
    protected void onClickRight(View view) {
        super.onClickRight(view);
        // Toggles between two states keyed on topPlacer: collapsed (placer, address and divider
        // hidden, shrink icon) and expanded (all shown, enlarge icon); contact is made visible in
        // both, and a placer left INVISIBLE matches neither branch.
        if(topPlacer.getVisibility()==View.VISIBLE) {
            topPlacer.setVisibility(View.GONE);
            setRightViewIcon(R.drawable.shrink);
            addressGo.setVisibility(View.GONE);
            contact.setVisibility(View.VISIBLE);
            divider.setVisibility(View.GONE);
        }else if(topPlacer.getVisibility()==View.GONE) {
            topPlacer.setVisibility(View.VISIBLE);
            setRightViewIcon(R.drawable.enlarge);
            addressGo.setVisibility(View.VISIBLE);
            contact.setVisibility(View.VISIBLE);
            divider.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds a geo URI from the model's lng, lat and street and hands it to any app that handles
     * ACTION_VIEW; any failure, such as no handling app, is caught and printed instead of
     * crashing.
     */
    private void toMap(RoomModel model){
        try {
            Uri mUri = Uri.parse("geo:"+model.lng+","+model.lat+"?q="+model.街道);
            Intent mIntent = new Intent(Intent.ACTION_VIEW, mUri);
            startActivity(mIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * An empty number shows phoneTips as a toast; otherwise a dialog shows the number, Cancel just
     * closes it, and Call opens the dialer with a tel: URI through ACTION_DIAL, which does not
     * place the call itself.
     */
    private void showDialogPhone(final String phone){
        if(TextUtil.isEmpty(phone)){
            ToastUtil.showToast(activity,phoneTips);
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(phone);
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.setPositiveButton("呼叫",new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:"+phone));
                startActivity(intent);
            }
        });
        builder.create().show();
    }
    //联系方式
    @BindView(R.id.contact)
    LinearLayout contact;
    @BindView(R.id.divider)
    View divider;
    //线路
    @BindView(R.id.xl)
    TextView xl;
    //地点
    @BindView(R.id.dz)
    TextView dz;
    //产权方
    @BindView(R.id.cqf)
    TextView cqf;
    //管理方
    @BindView(R.id.glf)
    TextView glf;
    //责任人
    @BindView(R.id.zrr)
    TextView zrr;
    //服务期限
    @BindView(R.id.fwqx)
    TextView fwqx;
    //绝缘工具有效期
    @BindView(R.id.jygjyxq)
    TextView jygjyxq;
    //责任人电话
    @BindView(R.id.contact_charge)
    View contactCharge;
    //客户电话
    @BindView(R.id.contact_customer)
    View contactCustomer;
    //客户服务
    @BindView(R.id.customer_layout)
    View customerLayout;
    //报故障
    @BindView(R.id.customer_apply)
    View customerApply;
    //咨询
    @BindView(R.id.customer_ask)
    View customerAsk;

    /**
     * A null status leaves the badge as it is; four known strings pick a colour each, and any
     * other text gets the same colour as the alarm case, with the status text itself always shown.
     */
    private void initStatus(String status){
        if(status==null) return;
        if ("状态正常".equals(status)) {
            hint.setBackgroundResource(R.color.status_ztzc);
        } else if("终端离线".equals(status)){
            hint.setBackgroundResource(R.color.status_zdlx);
        }else if("存在申请".equals(status)){
            hint.setBackgroundResource(R.color.status_czsq);
        }else if("存在告警".equals(status)){
            hint.setBackgroundResource(R.color.status_czjg);
        }else{
            hint.setBackgroundResource(R.color.status_czjg);
        }
        hint.setText(status);
    }

    /**
     * A null list leaves the pager empty; the indicator is attached after the adapter so it can
     * read the page count.
     */
    private void initHeader(List<RoomDeviceModel> tops){
        if(tops==null) return;
        HeaderViewAdapter adapter = new HeaderViewAdapter(activity,tops);
        viewPager.setAdapter(adapter);
        circleIndicator.setViewPager(viewPager);

    }

    /**
     * Fills the info rows, then shows contact options by the logged-in user's type: type 2 gets
     * the charge contact, type 4 only the customer contact, and type 5 the customer layout with
     * the ask and apply buttons; other types and no stored user change nothing.
     */
    private void fillInfoData(RoomModel model){
        if(model==null) return;
        xl.setText(model.所属线路); dz.setText(model.市+model.区+model.街道);dz.setTag(model);
        cqf.setText(model.产权方); glf.setText(model.管理方);zrr.setText(model.维护人员姓名);
        fwqx.setText(model.维护合同结束时间); jygjyxq.setText(model.绝缘棒安全试验到期时间);
        //按当前登录账号的用户类型显示联系方式
        UserModel userModel=SharedPreferencesUtil.getInstance(activity).getUser();
        if(userModel!=null){
            if(userModel.用户类型==2){ //直接拨打电话
                contactCharge.setVisibility(View.VISIBLE);
                // The phone stored in the tag is what showDialogPhone receives when this view is
                // clicked.
                contactCharge.setTag(model.电话);
            }else if(userModel.用户类型==4){  //只显示客户电话联系方式
                contactCustomer.setVisibility(View.VISIBLE);
                contactCustomer.setTag(model.电话);
                contactCharge.setVisibility(View.GONE);
            }else if(userModel.用户类型==5){   //拨打电话咨询，报故障
                customerLayout.setVisibility(View.VISIBLE);
                contactCharge.setVisibility(View.GONE);
                customerAsk.setTag(model.电话);
            }
        }
    }

    /**
     * Clears the container, then adds one square image per photo, with a side of a quarter of the
     * screen width and a right margin of d_8; a 1080 px wide screen gives 270 px squares, and a
     * null list hides the whole section.
     */
    private void initMonitorPhoto(Photo p){
        photaDate.setText("拍照时间: "+p.time);
        photAll.setOnClickListener(onClickListener);
        monitorPhotoContainer.removeAllViews();
        List<PhotoModel> pics=((Photo) p).pics;
        if(pics==null){
            photoLayout.setVisibility(View.GONE);
            return;
        }else{
            photoLayout.setVisibility(View.VISIBLE);
        }
        int padding = DimenUtil.getPix(activity,R.dimen.d_8);
        int screenWidth = DimenUtil.getScreenWidth(activity);
        // All images share one LayoutParams object, so every image has the same size and margin.
        int w = screenWidth/4;
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(w,w );
        lp.setMargins(0,0 ,padding,0);
        for (PhotoModel model : pics) {
            ImageView image = new ImageView(activity);
            // Every image gets the same id so onClickListener can recognise any photo by id.
            image.setId(R.id.id_image);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            image.setLayoutParams(lp);
            JXTApplication.disPlayImage(model.phonourl,image);
            image.setTag(model);
            // The second tag holds the full list, so a click can find this photo's index in it and
            // pass every URL to the viewer.
            image.setTag(R.id.id_image_list,pics);
            image.setOnClickListener(onClickListener);
            monitorPhotoContainer.addView(image);
        }
        monitorPhotoContainer.requestLayout();
    }

    /**
     * A null list hides the video section; otherwise one row is inflated per video, and its play
     * button is tagged with that video's URL.
     */
    private void initMonitorVideo(List<VideoModel> videoModels){
        if(videoModels==null){
            videoLayout.setVisibility(View.GONE);
            return;
        }else{
            videoLayout.setVisibility(View.VISIBLE);
        }
        for (VideoModel model : videoModels){
            View video = LayoutInflater.from(activity).inflate(R.layout.item_room_detail_video,null);
            video_container.addView(video);
            View play = video.findViewById(R.id.video_play);
            play.setTag(model.url);
            // The shared listener reads the URL from this tag when the play button is clicked.
            play.setOnClickListener(onClickListener);
        }
    }
    //加载分支设备的数据
    private void showBranch(View v, final WorkStatusListDevModel model) {
        // Requests the branch data for one device and replaces mBranchDataList with the parsed
        // response; nothing is changed on failure.
        new NetworkUtil(activity).roomSecondDataList(model.DeviceID, new NetworkClient() {
            @Override
            public void dataSuccess(Object data) {
                super.dataSuccess(data);
                JSONArray array=(JSONArray)data;
                mBranchDataList=new Gson().fromJson(array.toString(),new
                        TypeToken<List<WorkStatusListDevModel>>(){}.getType());
            }
        });
    }

    @BindView(R.id.work_status)
    View workStatus;
    @BindView(R.id.monitor_photo)
    View monitorPhoto;
    @BindView(R.id.monitor_video)
    View monitorVideo;
    @BindView(R.id.work_order)
    View workOrder;
    @BindView(R.id.order_report)
    View orderReport;
    @BindView(R.id.month_report)
    View monthReport;


    /**
     * A null list leaves the section as it was; each order becomes a row whose status colour
     * follows its type (1, 3 and 2 map to three colours, any other type keeps the layout default),
     * and whose description is tagged with the whole model.
     */
    private void initWorkOrder(List<WorkOrderModel> orders){
        if(orders==null) return;
        LogUtil.logI("order list=>"+orders.size());
        wordOrderContainer.removeAllViews();
        for (WorkOrderModel model : orders) {
            View view = LayoutInflater.from(activity).inflate(R.layout.item_room_detail_listview_order,null);
            wordOrderContainer.addView(view);
            TextView status = (TextView) view.findViewById(R.id.status);TextView desc = (TextView) view.findViewById(R.id.desc);
            // The whole model is the tag because the click handler for R.id.desc reads the order
            // number from it.
            desc.setTag(model);desc.setOnClickListener(onClickListener);
            desc.setText("工单编号："+model.工单编号+" "+model.工单描述);
            int type = model.工单类型;
            if(type==1){
                status.setBackgroundResource(R.color.status_ztzc);
            }else if(type==3){
                status.setBackgroundResource(R.color.status_czsq);
            }else if(type==2){
                status.setBackgroundResource(R.color.status_czjg);
            }
        }
    }

    /**
     * Adds one row per work order report; unlike the fault rows, the tag here is only the order
     * number, which the click handler turns into a string.
     */
    private void initWorkOrderReport(List<WorkOrderModel> orders){
        for (WorkOrderModel model : orders) {
            View view = LayoutInflater.from(activity).inflate(R.layout.item_room_detail_listview_order_report,null);
            orderReportContainer.addView(view);
            TextView date = (TextView) view.findViewById(R.id.date);TextView desc = (TextView) view.findViewById(R.id.order_report_desc);
            date.setText(model.上传时间);desc.setText("工单编号："+model.工单编号+" "+model.工单描述);
            desc.setTag(model.工单编号);desc.setOnClickListener(onClickListener);
        }

    }

    /**
     * Adds one row per monthly report, tagged with the report number that
     * MonthReportDetailFragment is opened with.
     */
    private void initMonthReport(List<WorkOrderModel> orders){
        for (WorkOrderModel model : orders) {
            View view = LayoutInflater.from(activity).inflate(R.layout.item_room_detail_listview_month_report,null);
            monthReportContainer.addView(view);
            TextView desc = (TextView) view.findViewById(R.id.month_report_desc);
            desc.setText(model.title);desc.setTag(model.月报编号);
            desc.setOnClickListener(onClickListener);
        }


    }


    /**
     * Shape of the room info response that Gson fills by field name; a key missing from the
     * response leaves its field null.
     */
    private class ParserModel{
        List<RoomDeviceModel> top;
        RoomModel roominfo;
        List<DeviceModel> devices;
        Photo photo;
        VideoModel video;
        List<WorkOrderModel> order;
        List<WorkOrderModel> orderreport;
        List<WorkOrderModel> monthreport;
    }

    /**
     * Photo section of the response: the capture time shown above the thumbnails plus the list of
     * photos.
     */
    private class Photo extends BaseModel{
        public List<PhotoModel> pics;
        public String time;
    }


    @Override
    protected int inFlateView() {
        // The layout whose ids the bound fields and onClickListener refer to.
        return R.layout.fragment_room_detail_dialog;
    }

    /**
     * One listener for all views created at run time; it branches on view id and reads what each
     * fill method stored in the tags.
     */
    private View.OnClickListener onClickListener=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.id_image:
                    PhotoModel model = (PhotoModel) v.getTag();
                    // The list tag is the pics list Gson built, which is an ArrayList, so the cast
                    // holds; indexOf finds this photo's position so the viewer opens on it.
                    ArrayList<PhotoModel> list = (ArrayList<PhotoModel>) v.getTag(R.id.id_image_list);
                    Intent intent = new Intent(activity,ImageDetailActivity.class );
                    intent.putExtra(
                            "extra_image_index", list.indexOf(model));
                    intent.putExtra(
                            "extra_image_list", convertStr(list));
                    startActivity(intent);
                    break;
                case R.id.video_play:
                    Intent i = new Intent(activity, PlayerSDKActivity.class);
                    i.putExtra("url",(String)v.getTag());i.putExtra("roomFlag",true);
                    startActivity(i);
                    break;

                case R.id.desc: //故障记录
                    WorkOrderModel m = (WorkOrderModel) v.getTag();
                    Intent intent1 = new Intent(activity,WorkorderReportDetailActivity.class);
                    // The order number is sent as a string, together with roomFlag set to true.
                    intent1.putExtra("orderid",m.工单编号+"");intent1.putExtra("roomFlag",true);
                    startActivity(intent1);
                    break;
                //工单报表
                case R.id.order_report_desc:
                    Intent i2 = new Intent(activity,WorkorderReportDetailActivity.class);
                    i2.putExtra("orderid",""+v.getTag());
                    startActivity(i2);
                    break;

                case R.id.month_report_desc:
                    // The monthly report tag is turned into a string id for the detail fragment.
                    addFragmentToStack(MonthReportDetailFragment.newInstance(""+v.getTag()));
                    break;
                //照片查看全部
                case R.id.photo_all:
                    Intent all = new Intent(activity,MonitorPhotoActivity.class);
                    all.putExtra("room_id_tag",roomid);
                    startActivity(all);
                    break;
            }
        }
    };

    /**
     * Maps photos to their phonourl values in the same order, so the index found in the photo list
     * also points at the right URL; a null list gives null.
     */
    private ArrayList<String> convertStr(ArrayList<PhotoModel> list){
        if(list==null) return null;
        ArrayList<String> res=new ArrayList<>();
        for (PhotoModel m : list){
            res.add(m.phonourl);
        }
        return res;
    }
    //header Adapter
    class HeaderViewAdapter extends PagerAdapter {
        Context context;
        List<RoomDeviceModel> roomDeviceModelList;

        HeaderViewAdapter(Context context, List<RoomDeviceModel> list) {
            this.context = context;
            roomDeviceModelList=list;
        }

        @Override
        public int getCount() {
            // Page count is the size of the list passed in; initHeader never passes null.
            return roomDeviceModelList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as the key, so identity comparison is
            // enough.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            LayoutInflater inflater = (LayoutInflater) container.getContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.item_room_detail_header, null);
            ImageView photo = (ImageView) view.findViewById(R.id.photo);
            TextView deviceName = (TextView) view.findViewById(R.id.device_name);
            TextView photoDate = (TextView) view.findViewById(R.id.photo_date);
            MySeekBar temperatureSeek = (MySeekBar) view.findViewById(R.id.temperature_seek);
            TextView temperatureText = (TextView) view.findViewById(R.id.temperature_text);
            MySeekBar wetSeek = (MySeekBar) view.findViewById(R.id.wet_seek);
            TextView wetText = (TextView) view.findViewById(R.id.wet_text);
            LinearLayout indoorLayout =(LinearLayout)view.findViewById(R.id.indoorLayout);
            RelativeLayout notTempHintLayout = (RelativeLayout)view.findViewById(R.id.notTempHint);
            RelativeLayout doorStatusContainer = (RelativeLayout) view.findViewById(R.id.door_status_container);
            TextView doorStatusText = (TextView) view.findViewById(R.id.door_status_text);
            LinearLayout sensorContainer = (LinearLayout) view.findViewById(R.id.sensor_container);

            RoomDeviceModel model = roomDeviceModelList.get(position);

            JXTApplication.disPlayImage(model.phonourl,photo);
            deviceName.setText(model.decivename);photoDate.setText("拍照时间:"+model.decivetime);
            String temperature = model.温度;
            String humidit = model.湿度;
            if (temperature != null) {   //温湿度传感器
                // Temperature is parsed as a float and truncated for the seek bar, so "23.7" sets
                // progress 23, while the text shows "23.7"; humidity must be an integer string for
                // Integer.valueOf.
                temperatureSeek.setProgress(Float.valueOf(temperature).intValue());
                temperatureText.setText(temperature);
            }
            if (humidit != null) {
                wetSeek.setProgress(Integer.valueOf(humidit));
                wetText.setText(humidit);
            }
            //温湿度都为0时显示无信号提示
            if(Integer.valueOf(humidit)==0&&Float.valueOf(temperature).intValue()==0){
                //房间内传感器无温湿度信号
                indoorLayout.setVisibility(View.GONE);notTempHintLayout.setVisibility(View.VISIBLE);
            }else{
                //有温湿度信号
                indoorLayout.setVisibility(View.VISIBLE);notTempHintLayout.setVisibility(View.GONE);
            }
            //隐藏门禁状态
            doorStatusContainer.setVisibility(View.GONE);
            // The door container is hidden, but the text is still set: 0 gives "no signal", 1
            // "closed", and any other value "open".
            if (model.门禁开关 == 0) {
                doorStatusText.setText("无信号");
            }else if (model.门禁开关 == 1) {
                doorStatusText.setText("关门");
            }else {
                doorStatusText.setText("开门");
            }
            // The page is added at index 0 and also returned as its key, which destroyItem later
            // removes from the container.
            container.addView(view,0);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The key object is the page view itself, so it can be removed directly.
            container.removeView((View) object);
        }
    }
}
