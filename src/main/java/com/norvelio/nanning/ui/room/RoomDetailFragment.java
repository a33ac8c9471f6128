/*
 * Displays the detail page for one room identified by the id stored in the fragment's arguments.
 * onInitView issues two requests with that id. The room-info response is parsed by Gson into
 * ParserModel and handed piece by piece to the init and fill methods, which set texts, colors and
 * visibility and inflate rows into the containers; the sub-room response fills the ListView. Views
 * built at runtime share onClickListener, while the bound buttons go to onClickView. Both route by
 * view id and read tags the fill methods stored earlier, such as phone numbers, RoomModel, report
 * numbers and URLs, before opening another screen or fragment.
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
import android.util.Log;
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
import com.norvelio.nanning.model.MyVideoModel;
import com.norvelio.nanning.model.PhotoModel;
import com.norvelio.nanning.model.RoomDeviceModel;
import com.norvelio.nanning.model.RoomModel;
import com.norvelio.nanning.model.SubRoomModel;
import com.norvelio.nanning.model.UserModel;
import com.norvelio.nanning.model.VideoModel;
import com.norvelio.nanning.model.WorkOrderModel;
import com.norvelio.nanning.model.WorkStatusListDevModel;
import com.norvelio.nanning.model.test.WorkStatusBranchDevModel;
import com.norvelio.nanning.ui.message.WorkorderReportDetailActivity;
import com.norvelio.nanning.util.DialogUtil;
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
import com.norvelio.nanning.util.views.HelpUtil;
import com.norvelio.nanning.util.views.MySeekBar;
import com.norvelio.nanning.util.views.MyViewPager;
import com.norvelio.nanning.util.views.MyWorkStatusSubRoomAdpater;

import java.util.ArrayList;
import java.util.List;

import me.relex.circleindicator.CircleIndicator;

import org.json.JSONArray;

public class RoomDetailFragment extends MyBaseFragment {
    private final static String TAG = "RoomDetailFragment";
    /**
     * Background color and text are set by initStatus; the layout's defaults stay until room info
     * arrives, or for good if the status is null.
     */
    @BindView(R.id.status_hint)
    TextView hint;
    @BindView(R.id.header_viewPager)
    MyViewPager viewPager;
    @BindView(R.id.header_indicator)
    CircleIndicator circleIndicator;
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
    @BindView(R.id.roomConfig)
    View roomConfig;

    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.listview_status)
    ListView listViewWorkStatusSubRooms;
    @BindView(R.id.photo_layout)
    View photoLayout;
    @BindView(R.id.photo_date)
    TextView photaDate;
    @BindView(R.id.photo_container)
    LinearLayout monitorPhotoContainer;
    @BindView(R.id.photo_all)
    View photAll;
    @BindView(R.id.video_layout)
    View videoLayout;
    @BindView(R.id.vidoe_container)
    LinearLayout video_container;
    @BindView(R.id.work_order_container)
    LinearLayout wordOrderContainer;
    @BindView(R.id.work_order_title)
    TextView orderTitle;
    @BindView(R.id.work_order_report_container)
    LinearLayout orderReportContainer;
    @BindView(R.id.month_report_title)
    TextView monthReportTitle;
    @BindView(R.id.month_report_container)
    LinearLayout monthReportContainer;

    @BindView(R.id.xl)
    TextView xl;
    /**
     * Shows city, district and street joined together and carries the RoomModel as its tag, which
     * onClickView passes to toMap.
     */
    @BindView(R.id.dz)
    TextView dz;
    @BindView(R.id.cqf)
    TextView cqf;
    @BindView(R.id.glf)
    TextView glf;
    @BindView(R.id.zrr)
    TextView zrr;
    @BindView(R.id.fwqx)
    TextView fwqx;
    @BindView(R.id.jygjyxq)
    TextView jygjyxq;
    /**
     * Read from the arguments in onInitView and forwarded under "room_id_tag" to the screens
     * opened from here. It must be a decimal integer string, because the room-info callback
     * converts it with Integer.valueOf, which throws NumberFormatException otherwise.
     */
    String roomid;

    @BindView(R.id.contact_charge)
    View contactCharge;
    @BindView(R.id.contact_customer)
    View contactCustomer;
    @BindView(R.id.customer_layout)
    View customerLayout;
    @BindView(R.id.customer_apply)
    View customerApply;
    @BindView(R.id.customer_ask)
    View customerAsk;

    /**
     * Message toasted by showDialogPhone when there is no number; replaced by the server's 联系电话提示
     * once room info loads.
     */
    String phoneTips = "暂无联系电话";
    /**
     * Used only by showBranch to present the branch device list.
     */
    GridSelectPopup gridSelectPopup;

    /**
     * The id is stored under "room_id_tag", the same key onInitView reads back, so the fragment
     * must be created through this method for getArguments() to be non-null there.
     */
    public static Fragment newInstance(String id) {
        Bundle bundle = new Bundle();
        bundle.putString("room_id_tag", id);
        Fragment fragment = new RoomDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The two requests are independent and write to separate views, so their responses may arrive
     * in either order.
     */
    @Override
    public void onInitView(View view, @Nullable Bundle savedInstanceState) {
        gridSelectPopup = new GridSelectPopup(activity);
        roomid = getArguments().getString("room_id_tag");
        //  请求配电房信息
        new NetworkUtil(activity).roomRoomInfo(roomid,
                new NetworkClient() {
                    @Override
                    public void dataSuccess(Object object) {
                        super.dataSuccess(object);
                        Log.e(TAG, "-----onInitView--dataSuccess()----object.toString()=" + object.toString());
                        // Absent keys leave ParserModel fields null, which initStatus, initHeader,
                        // fillInfoData and the order and report methods each check before use.
                        ParserModel parserModel = new Gson().fromJson(object.toString(), ParserModel.class);
                        LogUtil.logE("RoomDetailFragment-------------------onInitView--dataSuccess()---哈哈哈哈哈");
                        if (parserModel == null) {
                            return;
                        }

                        // Replaces whatever id the server sent with the one this fragment was
                        // opened for, so the same RoomModel later tagged on customerApply and dz
                        // carries it; e.g. roomid "15" gives RoomID 15.
                        parserModel.roominfo.RoomID = Integer.valueOf(roomid);
                        // onClickView casts this tag to RoomModel for ApplyWorkOrderFragment;
                        // until this line runs the tag is null.
                        customerApply.setTag(parserModel.roominfo);
                        phoneTips = parserModel.roominfo.联系电话提示;

                        setCenterViewText(parserModel.roominfo.配电房名称);
                        initStatus(parserModel.roominfo.电房状态);
                        initHeader(parserModel.top);

                        fillInfoData(parserModel.roominfo);
                        initMonitorPhoto(parserModel.photo);

                        // Only videos is checked here, so initMonitorVideo is entered only with a
                        // non-null list and its own branch that hides videoLayout is not reached
                        // from this call.
                        if (parserModel.video.videos != null)
                            initMonitorVideo(parserModel.video.videos);

                        initWorkOrder(parserModel.order);

                        initWorkOrderReport(parserModel.orderreport);
                        initMonthReport(parserModel.monthreport);
                        // Called last so the scroll happens after every section above has been
                        // filled.
                        scrollView.smoothScrollTo(0, 0);
                    }
                });
        //  请求配电房分支
        new NetworkUtil(activity).roomGetSubRooms(roomid, new NetworkClient() {
            @Override
            public void dataSuccess(Object object) {
                super.dataSuccess(object);
                // The client hands this response over as a JSONArray; it is re-serialised so Gson
                // can build the typed list, and the anonymous TypeToken subclass keeps the
                // List<SubRoomModel> element type that erasure would otherwise lose.
                JSONArray obj = (JSONArray) object;
                List<SubRoomModel> mDataList = new Gson().fromJson(obj.toString(),
                        new TypeToken<List<SubRoomModel>>() {
                        }.getType());
                listViewWorkStatusSubRooms.setAdapter(new MyWorkStatusSubRoomAdpater(mDataList));
                // Called after setAdapter so the helper works on the list's rows.
                ListViewHeightUtil.getTotalHeightofListView(listViewWorkStatusSubRooms);
                listViewWorkStatusSubRooms.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // getItemAtPosition returns the adapter's SubRoomModel for the tapped row;
                        // its DeviceID and 设备名称 go to the pushed WorkStatusListFragment.
                        SubRoomModel subRoomModel = (SubRoomModel) parent.getItemAtPosition(position);
                        addFragmentToStack(WorkStatusListFragment.createNewInstance(subRoomModel.DeviceID, subRoomModel.设备名称));
                    }
                });
            }

            @Override
            public void dataFailure(Object object) {
                super.dataFailure(object);
            }
        });
    }


    /**
     * Keeps the input order, so index i here matches index i from getPhotoDetail and
     * getPhotoStatus and the extra_image_index sent with them. Null input gives null rather than
     * an empty list.
     */
    private ArrayList<String> convertStr(ArrayList<PhotoModel> photo) {
        if (photo == null)
            return null;
        ArrayList<String> list = new ArrayList<>();
        for (PhotoModel model : photo) {
            list.add(model.phonourl);
        }
        return list;
    }

    /**
     * When both fields are null the entry is five spaces; if only one is null, concatenation
     * prints it as "null". Example: decivename "Cam1", time "09:30" gives "Cam1  09:30";
     * decivename null with the same time gives "null  09:30".
     */
    private ArrayList<String> getPhotoDetail(ArrayList<PhotoModel> photo) {
        if (photo == null)
            return null;
        ArrayList<String> list = new ArrayList<>();
        for (PhotoModel model : photo) {
            if (model.decivename == null && model.time == null)
                list.add("     ");
            else
                list.add(model.decivename + "  " + model.time);
        }
        return list;
    }

    /**
     * Null or empty phonotype becomes two spaces, so the list still has one entry per photo.
     */
    private ArrayList<String> getPhotoStatus(ArrayList<PhotoModel> photo) {
        if (photo == null)
            return null;
        ArrayList<String> list = new ArrayList<>();
        for (PhotoModel model : photo) {
            if (model.phonotype == null || "".equals(model.phonotype))
                list.add("  ");
            else
                list.add(model.phonotype);
        }
        return list;
    }

    /**
     * Shared by every view built at runtime. Each case depends on the tag stored when that view
     * was created: report numbers for the two report rows, the whole WorkOrderModel for order
     * rows, a PhotoModel plus its list for thumbnails, and a URL string for video buttons.
     * photo_all needs no tag.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.month_report_desc:
                    // Concatenating with "" turns the tag into a String; a missing tag becomes the
                    // text "null".
                    addFragmentToStack(MonthReportDtRevisionFragment.newInstance(v.getTag() + ""));
                    break;
                case R.id.order_report_desc:
                    Intent intent = new Intent(activity, WorkorderReportDetailActivity.class);
                    // Report rows and order rows open the same detail activity with roomFlag true;
                    // order rows read the number out of the tagged model instead of a plain tag.
                    intent.putExtra("orderid", v.getTag() + "");
                    intent.putExtra("roomFlag", true);
                    startActivity(intent);
                    break;
                case R.id.desc:
                    WorkOrderModel model = (WorkOrderModel) v.getTag();
                    Intent intent1 = new Intent(activity, WorkorderReportDetailActivity.class);
                    intent1.putExtra("orderid", model.工单编号 + "");
                    intent1.putExtra("roomFlag", true);
                    startActivity(intent1);
                    break;
                case R.id.photo_all:
                    Intent intent11 = new Intent(activity, MonitorPhotoActivity.class);
                    intent11.putExtra("room_id_tag", roomid);
                    startActivity(intent11);
                    break;
                case R.id.id_image:
                    PhotoModel pic = (PhotoModel) v.getTag();
                    // The second tag is the list object set in initMonitorPhoto; Gson builds List
                    // fields as ArrayList, so the cast holds for parsed data.
                    ArrayList<PhotoModel> pics = (ArrayList<PhotoModel>) v.getTag(R.id.id_image_list);
                    Intent intent2 = new Intent(activity, ImageDetailActivity.class);
                    // indexOf searches the list the tapped model came from, so it yields the
                    // tapped position, e.g. 2 for the third thumbnail, and the three derived lists
                    // line up with it index by index.
                    intent2.putExtra("extra_image_index", pics.indexOf(pic));
                    intent2.putExtra("extra_image_list", convertStr(pics));
                    intent2.putExtra("phone_detail", getPhotoDetail(pics));
                    intent2.putExtra("phone_status", getPhotoStatus(pics));
                    startActivity(intent2);
                    break;
                case R.id.video_play:
                    Intent intent3 = new Intent(activity, PlayerSDKActivity.class);
                    intent3.putExtra("url", (String) v.getTag());
                    startActivity(intent3);
                    break;
                default:

                    break;
            }
        }
    };

    /**
     * click
     */
    @Override
    @OnClick({R.id.work_status, R.id.monitor_photo, R.id.monitor_video, R.id.work_order, R.id.order_report,
            R.id.roomConfig, R.id.month_report, R.id.contact, R.id.video_all, R.id.work_order_all,
            R.id.work_order_report_all, R.id.month_all, R.id.contact_charge, R.id.contact_customer,
            R.id.customer_apply, R.id.customer_ask, R.id.dz
    })
    protected void onClickView(View view) {
        // Base handling runs for every id before the room-specific routing below.
        super.onClickView(view);

        switch (view.getId()) {
            case R.id.work_status:
                addFragmentToStack(WorkStatusSubRoomListFragment.createNewInstance(roomid));
                break;
            case R.id.monitor_photo:
                // The header photo button and the photo_all link open different activities: this
                // one MonitorPhotoActivity2, photo_all MonitorPhotoActivity through
                // onClickListener.
                Intent intent = new Intent(activity, MonitorPhotoActivity2.class);
                intent.putExtra("room_id_tag", roomid);
                startActivity(intent);
                break;
            case R.id.monitor_video:
                // monitor_video and video_all push the same fragment with the same room id.
                addFragmentToStack(MonitorVideoFragment.createNewInstance(roomid));
                break;
            case R.id.video_all:
                addFragmentToStack(MonitorVideoFragment.createNewInstance(roomid));
                break;
            case R.id.work_order:
                addFragmentToStack(RoomWorkOrderFragment.newInstance(roomid));
                break;
            case R.id.order_report:
                // order_report and work_order_all both open RoomWorkStatusActivity; only
                // work_order_all adds the workOrder flag. work_order_report_all opens
                // RoomReportActivity with no flag, while month_report and month_all add monthReport.
                intent = new Intent(activity, RoomWorkStatusActivity.class);
                intent.putExtra("room_id_tag", roomid);
                startActivity(intent);
                break;
            case R.id.month_report:
                intent = new Intent(activity, RoomReportActivity.class);
                intent.putExtra("room_id_tag", roomid);
                intent.putExtra("monthReport", true);
                startActivity(intent);
                break;
            case R.id.work_order_all:
                intent = new Intent(activity, RoomWorkStatusActivity.class);
                intent.putExtra("room_id_tag", roomid);
                intent.putExtra("workOrder", true);
                startActivity(intent);
                break;
            case R.id.work_order_report_all:
                intent = new Intent(activity, RoomReportActivity.class);
                intent.putExtra("room_id_tag", roomid);
                startActivity(intent);
                break;
            case R.id.roomConfig:
                ToastUtil.showToast(getActivity(), "功能暂未开放");
                break;
            case R.id.month_all:
                intent = new Intent(activity, RoomReportActivity.class);
                intent.putExtra("room_id_tag", roomid);
                intent.putExtra("monthReport", true);
                startActivity(intent);
                break;
            // The three phone buttons read the number fillInfoData tagged on them; which of them
            // is visible depends on the user type checked there.
            case R.id.contact_customer:
                showDialogPhone(view.getTag() + "");
                break;
            case R.id.contact_charge:
                showDialogPhone(view.getTag() + "");
                break;
            case R.id.customer_ask:
                showDialogPhone(view.getTag() + "");
                break;
            case R.id.customer_apply:
                // The tag is set in the room-info callback; a tap before that response passes null
                // to ApplyWorkOrderFragment.
                addFragmentToStack(ApplyWorkOrderFragment.newInstance((RoomModel) view.getTag()));
                break;
            //  地址
            case R.id.dz:
                toMap((RoomModel) view.getTag());
                break;
            default:
                break;
        }
    }

    /**
     * Only when HelpUtil reports the navigation package installed does this build a geo URI from
     * lng, lat and street and fire ACTION_VIEW; e.g. lng 108.3, lat 22.8, street S gives
     * "geo:108.3,22.8?q=S". Any exception in that branch, including a null roomModel when dz is
     * tapped before data arrives, is caught and only printed. Otherwise a dialog offers the
     * package's market page, and the negative button just lets the dialog close.
     */
    private void toMap(RoomModel roomModel) {
        //调用高德地图导航
        if (HelpUtil.isAvilible(getContext(), "com.autonavi.minimap")) {
            try {
                Uri mUri = Uri.parse("geo:" + roomModel.lng +
                        "," + roomModel.lat + "?q=" + roomModel.街道);
                startActivity(new Intent("android.intent.action.VIEW", mUri));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            new DialogUtil(activity)
                    .buildDialog("提示：", "导航功能需要安装高德地图，是否现在安装？")
                    .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            Uri uri = Uri.parse("market://details?id=com.autonavi.minimap");
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            getActivity().startActivity(intent);
                        }
                    }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {

                }
            }).create().show();
        }

    }


    /**
     * 拨打电话
     *
     * @param phone 电话号码
     */
    private void showDialogPhone(String phone) {
        // An empty number shows phoneTips and returns without opening a dialog.
        if (TextUtil.isEmpty(phone)) {
            ToastUtil.showToast(activity, phoneTips);
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(phone);
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.setPositiveButton("呼叫", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // ACTION_DIAL opens the dialer with the number filled in and leaves placing the
                // call to the user, so no call permission is needed.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + phone));
                startActivity(intent);
            }
        });
        builder.create().show();
    }

    /**
     * 初始化状态
     *
     * @param status
     */
    private void initStatus(String status) {
        if (status == null)
            return;
        if ("状态正常".equals(status))
            hint.setBackgroundResource(R.color.status_ztzc);
        else if ("存在提醒".equals(status))
            hint.setBackgroundResource(R.color.status_cztx);
        else if ("终端离线".equals(status))
            hint.setBackgroundResource(R.color.status_zdlx);
        else if ("存在申请".equals(status))
            hint.setBackgroundResource(R.color.status_czsq);
        else if ("存在告警".equals(status))
            hint.setBackgroundResource(R.color.status_czjg);
        else
            hint.setBackgroundResource(R.color.status_czjg);
        hint.setText(status);
    }

    /**
     * 初始化头部View
     *
     * @param roomDeviceModelList
     */
    private void initHeader(List<RoomDeviceModel> roomDeviceModelList) {
        if (roomDeviceModelList == null)
            return;
        // One page per device; an empty list gives a pager with no pages.
        HeaderViewAdapter headerAdapter = new HeaderViewAdapter(activity, roomDeviceModelList);
        viewPager.setAdapter(headerAdapter);
        // Bound after setAdapter because CircleIndicator reads the pager's adapter to create one
        // dot per page.
        circleIndicator.setViewPager(viewPager);
    }

    /**
     * 填充数据
     *
     * @param value
     */
    private void fillInfoData(RoomModel value) {
        if (value == null)
            return;
        xl.setText(value.所属线路);
        // Plain concatenation, so a null part prints as "null"; e.g. city "A", district "B",
        // street "C" gives "ABC".
        dz.setText(value.市 + value.区 + value.街道);
        // This tag is what onClickView hands to toMap when the address is tapped.
        dz.setTag(value);
        cqf.setText(value.产权方);
        glf.setText(value.管理方);
        zrr.setText(value.维护人员姓名);
        fwqx.setText(value.维护合同结束时间);
        jygjyxq.setText(value.绝缘棒安全试验到期时间);

        // Only user types 2, 4 and 5 reveal a contact control, each tagged with the room's phone
        // for showDialogPhone. Other types, or no stored user, change nothing, and nothing here
        // hides a control that is already visible.
        UserModel userModel = SharedPreferencesUtil.getInstance(activity).getUser();
        if (userModel != null) {
            if (userModel.用户类型 == 2) {
                contactCharge.setVisibility(View.VISIBLE);
                contactCharge.setTag(value.电话);
            } else if (userModel.用户类型 == 4) {
                contactCustomer.setVisibility(View.VISIBLE);
                contactCustomer.setTag(value.电话);
            } else if (userModel.用户类型 == 5) {
                customerLayout.setVisibility(View.VISIBLE);
                customerAsk.setTag(value.电话);
            }
        }
    }

    private void initMonitorPhoto(Photo photo) {
        photaDate.setText("拍照时间: " + photo.time);
        // photAll gets the shared listener here, since the view binder only binds it as a field.
        photAll.setOnClickListener(onClickListener);

        // Cleared before the null check so old thumbnails go away even when the new response has
        // no pictures.
        monitorPhotoContainer.removeAllViews();
        List<PhotoModel> pics = photo.pics;
        if (pics == null) {
            photoLayout.setVisibility(View.GONE);
            return;
        }
        photoLayout.setVisibility(View.VISIBLE);
        int pix_8 = DimenUtil.getPix(activity, R.dimen.d_8);
        // Thumbnails are square, a quarter of the screen width each, with a right margin of d_8;
        // e.g. a 1080-pixel-wide screen gives 270x270. One LayoutParams instance is shared by all
        // images.
        int screenW = DimenUtil.getScreenWidth(activity) / 4;
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(screenW, screenW);
        lp.setMargins(0, 0, pix_8, 0);

        for (PhotoModel pic : pics) {
            ImageView imageView = new ImageView(activity);
            imageView.setId(R.id.id_image);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setLayoutParams(lp);
            JXTApplication.disPlayImage(pic.phonourl, imageView);
            imageView.setTag(pic);
            // Each image carries its own model and, under id_image_list, the full list, which
            // onClickListener uses to open the gallery at this picture.
            imageView.setTag(R.id.id_image_list, pics);
            imageView.setOnClickListener(onClickListener);
            monitorPhotoContainer.addView(imageView);
        }
        monitorPhotoContainer.requestLayout();
    }

    /**
     * Layout the base class inflates; every id bound by RoomDetailFragment$$ViewBinder must exist
     * in it or binding throws.
     */
    @Override
    protected int inFlateView() {
        return R.layout.fragment_room_detail;
    }

    /**
     * One header page per RoomDeviceModel. Each page's root view is also its key object, matched
     * by identity in isViewFromObject and removed in destroyItem. getCount relies on initHeader
     * having passed a non-null list.
     */
    class HeaderViewAdapter extends PagerAdapter {

        Context context;
        List<RoomDeviceModel> roomDeviceModelList;

        HeaderViewAdapter(Context context, List<RoomDeviceModel> list) {
            this.context = context;
            this.roomDeviceModelList = list;
        }

        @Override
        public int getCount() {
            return roomDeviceModelList.size();
        }

        /**
         * Create the page for the given position.  The adapter is responsible
         * for adding the view to the container given here, although it only
         * must ensure this is done by the time it returns from
         * {@link #finishUpdate(ViewGroup)}.
         *
         * @param container The containing View in which the page will be shown.
         * @param position  The page position to be instantiated.
         * @return Returns an Object representing the new page.  This does not
         * need to be a View, but can be some other container of the page.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            LayoutInflater inflater = (LayoutInflater) container.getContext().
                    getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated with a null parent; the page is attached to the pager by container.addView
            // below.
            View imageLayout = inflater.inflate(R.layout.item_room_detail_header, null);
            ImageView imageView = (ImageView) imageLayout.findViewById(R.id.photo);
            TextView deviceName = (TextView) imageLayout.findViewById(R.id.device_name);
            TextView deviceTime = (TextView) imageLayout.findViewById(R.id.photo_date);
            MySeekBar temperature_seek = (MySeekBar) imageLayout.findViewById(R.id.temperature_seek);
            TextView temperature_text = (TextView) imageLayout.findViewById(R.id.temperature_text);
            MySeekBar wet_seek = (MySeekBar) imageLayout.findViewById(R.id.wet_seek);
            TextView wet_text = (TextView) imageLayout.findViewById(R.id.wet_text);

            LinearLayout indoorLayout = imageLayout.findViewById(R.id.indoorLayout);
            RelativeLayout notTempHint = imageLayout.findViewById(R.id.notTempHint);

            RelativeLayout doorRelativeLayout = imageLayout.findViewById(R.id.door_status_container);
            TextView doorStatusText = imageLayout.findViewById(R.id.door_status_text);
            LinearLayout sensor_container = (LinearLayout) imageLayout.findViewById(R.id.sensor_container);
            RoomDeviceModel model = roomDeviceModelList.get(position);
            JXTApplication.disPlayImage(model.phonourl, imageView);
            deviceName.setText(model.decivename);
            deviceTime.setText("拍照时间:" + model.decivetime);

            String temprature = model.温度;
            String wet = model.湿度;
            // Temperature is parsed as a float and truncated for the seek bar, e.g. "23.7" gives
            // progress 23 while the text stays "23.7"; humidity goes through Integer.valueOf, so
            // it must be a whole number like "45".
            if (temprature != null) {
                temperature_seek.setProgress(Float.valueOf(temprature).intValue());
                temperature_text.setText(temprature);
            }

            if (wet != null) {
                wet_seek.setProgress(Integer.valueOf(wet));
                wet_text.setText(wet);
            }

            // Parses both readings again without null checks, so both must be present as numbers
            // here. When both truncate to 0, e.g. humidity "0" and temperature "0.4", indoorLayout
            // is hidden and notTempHint shown instead.
            if (Integer.valueOf(wet) == 0 && Float.valueOf(temprature).intValue() == 0) {
                indoorLayout.setVisibility(View.GONE);
                notTempHint.setVisibility(View.VISIBLE);
            } else {
                indoorLayout.setVisibility(View.VISIBLE);
                notTempHint.setVisibility(View.GONE);
            }

            // Every branch hides doorRelativeLayout; they differ only in doorStatusText's text and
            // background for 0, for 1, and for any other value.
            if (model.门禁开关 == 0) {
                doorRelativeLayout.setVisibility(View.GONE);
                doorStatusText.setText("无信号");
                doorStatusText.setBackgroundResource(R.drawable.shape_round_gray);
            } else if (model.门禁开关 == 1) {
                doorRelativeLayout.setVisibility(View.GONE);
                doorStatusText.setText("关门");
                doorStatusText.setBackgroundResource(R.drawable.shape_round_blue);
            } else {
                doorRelativeLayout.setVisibility(View.GONE);
                doorStatusText.setText("开门");
                doorStatusText.setBackgroundResource(R.drawable.shape_round_red);
            }

            container.addView(imageLayout, 0);
            return imageLayout;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    /**
     * Gson target for the "photo" key: the capture time shown in photaDate and the thumbnail list.
     */
    private class Photo extends BaseModel {
        public String time;
        public List<PhotoModel> pics;
    }

    private class Video extends BaseModel {
        public String time;
        public List<MyVideoModel> videos;
    }

    /**
     * Field names must equal the room-info JSON keys for Gson to fill them.
     */
    private class ParserModel {
        Photo photo;
        VideoModel video;
        List<WorkOrderModel> order;
        List<WorkOrderModel> orderreport;
        List<WorkOrderModel> monthreport;
        RoomModel roominfo;
        List<RoomDeviceModel> top;
        List<DeviceModel> subrooms;
    }

    private void showBranch(View view, WorkStatusListDevModel branch) {
        //进行分支查询
        new NetworkUtil(activity).roomSecondDataList(branch.DeviceID, new NetworkClient() {
            @Override
            public void dataSuccess(Object object) {
                super.dataSuccess(object);
                JSONArray array = (JSONArray) object;
                mBranchDataList = new Gson().fromJson(array.toString(), new TypeToken<List<WorkStatusBranchDevModel>>() {
                }.getType());
            }
        });
        // show runs right after the request is issued and receives whatever mBranchDataList holds
        // at that moment; the response callback only reassigns the field.
        gridSelectPopup.show(view, mBranchDataList, new GridSelectPopup.OnSelectListener() {
            @Override
            public void onSelect(View view, int position, Object object) {
                WorkStatusBranchDevModel model = (WorkStatusBranchDevModel) object;
                String deviceid = model.DeviceID;
            }
        });
    }

    /**
     * Written by showBranch's response callback and read by its popup call; null until a response
     * has been parsed.
     */
    List<WorkStatusBranchDevModel> mBranchDataList;

    private void initWorkOrder(List<WorkOrderModel> list) {
        if (list == null)
            return;
        LogUtil.logI("order list=>" + list.size());
        // Cleared first, so a repeated call replaces the rows instead of appending to them.
        wordOrderContainer.removeAllViews();
        for (WorkOrderModel model : list) {
            View view1 = LayoutInflater.from(activity).inflate(R.layout.item_room_detail_listview_order, null);
            wordOrderContainer.addView(view1);
            TextView status = (TextView) view1.findViewById(R.id.status);
            TextView desc = (TextView) view1.findViewById(R.id.desc);
            // The whole model is the tag; the desc case in onClickListener reads 工单编号 from it.
            desc.setTag(model);
            desc.setOnClickListener(onClickListener);
            desc.setText("工单编号：" + model.工单编号 + " " + model.工单描述);
            int type = model.工单类型;
            // Types 1, 2 and 3 each pick a color; any other type keeps the layout's default
            // background.
            if (type == 1)
                status.setBackgroundResource(R.color.status_ztzc);
            else if (type == 3)
                status.setBackgroundResource(R.color.status_czsq);
            else if (type == 2)
                status.setBackgroundResource(R.color.status_czjg);
        }
    }

    private void initWorkOrderReport(List<WorkOrderModel> list) {
        // The title is rewritten only for a non-empty list, e.g. 3 reports give "最近3份工单报告"; an
        // empty list keeps the layout's title and adds no rows.
        if (list != null && list.size() > 0)
            orderTitle.setText("最近" + list.size() + "份工单报告");
        if (list == null)
            return;
        // Rows are appended without clearing orderReportContainer, so each call adds to any rows
        // already there.
        for (WorkOrderModel model : list) {
            View view1 = LayoutInflater.from(activity).inflate(R.layout.item_room_detail_listview_order_report, null);
            orderReportContainer.addView(view1);
            TextView date = (TextView) view1.findViewById(R.id.date);
            TextView desc = (TextView) view1.findViewById(R.id.order_report_desc);
            date.setText(model.上传时间);
            desc.setText("工单编号：" + model.工单编号 + " " + model.工单描述);
            // The raw number is the tag; onClickListener turns it into the orderid string.
            desc.setTag(model.工单编号);
            desc.setOnClickListener(onClickListener);
        }
    }

    private void initMonthReport(List<WorkOrderModel> list) {
        // Same pattern as the order reports, e.g. 6 entries give "最近6个月月报"; rows are likewise
        // appended without clearing.
        if (list != null && list.size() > 0)
            monthReportTitle.setText("最近" + list.size() + "个月月报");
        if (list == null)
            return;
        for (WorkOrderModel model : list) {
            View view1 = LayoutInflater.from(activity).inflate(R.layout.item_room_detail_listview_month_report, null);
            monthReportContainer.addView(view1);
            TextView desc = (TextView) view1.findViewById(R.id.month_report_desc);
            desc.setText(model.title);
            // 月报编号 is passed as a string to MonthReportDtRevisionFragment when the row is tapped.
            desc.setTag(model.月报编号);
            desc.setOnClickListener(onClickListener);
        }
    }

    private void initMonitorVideo(List<VideoModel> list) {
        // Null hides the whole video section; an empty list shows it with no rows.
        if (list == null) {
            videoLayout.setVisibility(View.GONE);
            return;
        }
        videoLayout.setVisibility(View.VISIBLE);
        // Appends one row per video without clearing video_container; each play button carries its
        // URL as the tag that onClickListener sends to PlayerSDKActivity.
        for (VideoModel model : list) {
            View item_v = LayoutInflater.from(activity).inflate(R.layout.item_room_detail_video, null);
            video_container.addView(item_v);
            View play = item_v.findViewById(R.id.video_play);
            play.setTag(model.url);
            play.setOnClickListener(onClickListener);
        }
    }

}
