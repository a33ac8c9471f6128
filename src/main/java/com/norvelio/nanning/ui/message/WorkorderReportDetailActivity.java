/*
 * Shows one work order and, depending on intent flags and status, lets the user write and submit a
 * handling report with up to five photos. onInitView reads the intent extras and builds the photo
 * adapter over mPhotoList. It sets card visibility with showLayout, picks order id or event id as
 * the lookup key, then calls getData. getData's success callback parses the order, reruns
 * showLayout and fills the event, status, process and client cards; getWorkStatus sends a second
 * request for the status timeline. Photos picked in GalleryFinal are added to mPhotoList.
 * onClickRight validates the four text fields, rebuilds picurl from local photos and posts the
 * report, then reloads through getData. workStatus and orderId start from the intent and are
 * overwritten by every server response.
 */
package com.norvelio.nanning.ui.message;

import android.support.v7.app.AlertDialog;
import android.support.v7.widget.CardView;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;
import cn.finalteam.galleryfinal.widget.HorizontalListView;

import com.google.gson.Gson;
import com.norvelio.nanning.MyBaseActivity;
import com.norvelio.nanning.R;
import com.norvelio.nanning.model.UserModel;
import com.norvelio.nanning.model.WorkOrderDetailModelTwo;
import com.norvelio.nanning.model.WorkStatusModel;
import com.norvelio.nanning.util.DialogUtil;
import com.norvelio.nanning.util.LogUtil;
import com.norvelio.nanning.util.MyFileUtil;
import com.norvelio.nanning.util.SharedPreferencesUtil;
import com.norvelio.nanning.util.TextUtil;
import com.norvelio.nanning.util.ToastUtil;
import com.norvelio.nanning.util.gallerfinal.ChoosePhotoListAdapter;
import com.norvelio.nanning.util.gallerfinal.GallerFinalUtil;
import com.norvelio.nanning.util.network.NetworkClient;
import com.norvelio.nanning.util.network.NetworkUtil;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class WorkorderReportDetailActivity extends MyBaseActivity {
    /**
     * Tag used for the Log.e calls in this class.
     */
    private static final String TAG = "ReportDetail";
    /**
     * The view fields are filled by the ViewBinder when the activity is bound; imgHead comes from
     * R.id.img.
     */
    @BindView(R.id.img)
    ImageView imgHead;
    @BindView(R.id.eventCardView)
    CardView eventCardView;
    @BindView(R.id.eventTime)
    TextView eventTime;
    @BindView(R.id.roomName)
    TextView roomName;
    @BindView(R.id.eventLocation)
    TextView eventLocation;
    @BindView(R.id.eventDes)
    TextView eventDes;
    @BindView(R.id.beforeV)
    TextView beforeV;
    @BindView(R.id.happenV)
    TextView happenV;
    @BindView(R.id.ratedValue)
    TextView ratedValue;
    @BindView(R.id.thresholdValue)
    TextView thresholdValue;
    @BindView(R.id.beforeHint)
    TextView beforeHint;
    @BindView(R.id.ratedHint)
    TextView ratedHint;
    @BindView(R.id.happenHint)
    TextView happenHint;
    @BindView(R.id.thresholdLayout)
    LinearLayout thresholdLayout;
    @BindView(R.id.soeImg)
    ImageView soeImg;
    @BindView(R.id.eventTitleHint)
    TextView eventTitleHint;
    @BindView(R.id.WorkMsgCardView)
    CardView WorkMsgCardView;
    @BindView(R.id.workorderTime)
    TextView workorderTime;
    @BindView(R.id.workOrderId)
    TextView workOrderId;
    @BindView(R.id.levelImg)
    ImageView levelImg;
    @BindView(R.id.termTime)
    TextView termTime;
    @BindView(R.id.statusOne)
    LinearLayout statusOne;
    @BindView(R.id.oneHint)
    TextView oneHint;
    @BindView(R.id.statusTwo)
    LinearLayout statusTwo;
    @BindView(R.id.twoHint)
    TextView twoHint;
    @BindView(R.id.statusThree)
    LinearLayout statusThree;
    @BindView(R.id.threeHint)
    TextView threeHint;
    @BindView(R.id.statusFour)
    LinearLayout statusFour;
    @BindView(R.id.fourHint)
    TextView fourHint;
    @BindView(R.id.statusFive)
    LinearLayout statusFive;
    @BindView(R.id.fiveHint)
    TextView fiveHint;
    @BindView(R.id.statusSix)
    LinearLayout statusSix;
    @BindView(R.id.sixHint)
    TextView sixHint;
    @BindView(R.id.statusSeven)
    LinearLayout statusSeven;
    @BindView(R.id.sevenHint)
    TextView sevenHint;
    @BindView(R.id.titleOne)
    TextView titleOne;
    @BindView(R.id.titleTwo)
    TextView titleTwo;
    @BindView(R.id.titleThree)
    TextView titleThree;
    @BindView(R.id.titleFour)
    TextView titleFour;
    @BindView(R.id.titleFive)
    TextView titleFive;
    @BindView(R.id.titleSix)
    TextView titleSix;
    @BindView(R.id.titleSeven)
    TextView titleSeven;
    /**
     * The report section. showLayout makes it visible in the write, modify and show modes, and
     * hides it again for low statuses in the read-only block.
     */
    @BindView(R.id.processCardView)
    CardView processCardView;
    /**
     * The four report inputs. setProcessCard fills them from the server and onClickRight requires
     * each one to be non-empty. showLayout disables them in read-only modes.
     */
    @BindView(R.id.csyy)
    EditText csyy;
    @BindView(R.id.jjbf)
    EditText jjbf;
    @BindView(R.id.cljg)
    EditText cljg;
    @BindView(R.id.qjsh)
    EditText qjsh;
    @BindView(R.id.listview)
    HorizontalListView listview;
    /**
     * Tapping it opens the photo picker. showLayout hides it in read-only modes, which stops new
     * photos from being added.
     */
    @BindView(R.id.img_add)
    ImageView img_add;
    @BindView(R.id.yyCancel)
    TextView yyCancel;
    @BindView(R.id.yySave)
    TextView yySave;
    @BindView(R.id.bfCancel)
    TextView bfCancel;
    @BindView(R.id.bfSave)
    TextView bfSave;
    @BindView(R.id.jgCancel)
    TextView jgCancel;
    @BindView(R.id.jgSave)
    TextView jgSave;
    @BindView(R.id.shCancel)
    TextView shCancel;
    @BindView(R.id.shSave)
    TextView shSave;
    @BindView(R.id.scCancel)
    TextView scCancel;
    @BindView(R.id.updata_pic)
    TextView updata_pic;
    @BindView(R.id.imgBtnLayout)
    RelativeLayout imgBtnLayout;
    @BindView(R.id.clientCardView)
    CardView clientCardView;
    @BindView(R.id.comfirTime)
    TextView comfirTime;
    @BindView(R.id.ratingBar_xl)
    RatingBar ratingBar_xl;
    @BindView(R.id.clientOpinion)
    TextView clientOpinion;
    /**
     * Built over mPhotoList, so changes to that list show up after notifyDataSetChanged.
     */
    private ChoosePhotoListAdapter mChoosePhotoListAdapter;
    /**
     * The most recent parsed detail response. It is null until the first getData success, and the
     * SOE click handler reads it.
     */
    private WorkOrderDetailModelTwo workOrderDetailModel;

    /**
     * Starts as the "orderid" extra and is replaced by the server's order number on each load. The
     * report submit and the status request both use it.
     */
    private String orderId;
    private String eventId;
    private UserModel userModel;

    /**
     * Comma-joined strings, each new one put in front. For example, photos a then b give "" → "a,"
     * → "b,a,". getImgUrl resets it before each submit.
     */
    private String picurl = "";
    private List<PhotoInfo> mPhotoList;

    /**
     * Values of flag that are passed to the detail request. flag stays 0 when the intent carries
     * both ids or neither.
     */
    private static final int ORDER = 1;
    private static final int EVENT = 2;

    private int flag = 0;

    private GallerFinalUtil gallerFinalUtil;

    /**
     * Defaults to 10 when the extra is missing. Since 10 is above 5, showLayout's status rules
     * then hide nothing.
     */
    private int workStatus;
    private boolean writeReport;

    private int 指派人员ID;
    /**
     * The key sent to the detail request. It stays null when flag stays 0.
     */
    String id;

    private DisplayImageOptions options;

    private boolean showReport;

    private boolean modifyReport;
    /**
     * cardCome, inJpsh and roomFlag each force the read-only detail layout in showLayout, whatever
     * the other mode flags say.
     */
    private boolean cardCome;

    private boolean inJpsh;

    private boolean roomFlag;

    /**
     * The adapter must exist before showLayout runs, because showLayout calls setDeleteImg on it.
     * showLayout runs here before flag is chosen, so its flag == EVENT check only takes effect
     * when getData's callback calls it again.
     */
    @Override
    protected void onInitView() {
        setCenterViewText("工单处理报告");
        userModel = SharedPreferencesUtil.getInstance(activity).getUser();

        mPhotoList = new ArrayList<>();
        mChoosePhotoListAdapter = new ChoosePhotoListAdapter(activity, mPhotoList);

        listview.setAdapter(mChoosePhotoListAdapter);
        gallerFinalUtil = new GallerFinalUtil(activity);
        orderId = getIntent().getStringExtra("orderid");
        eventId = getIntent().getStringExtra("eventId");
        // A missing extra gives 10, which showLayout treats as a status with no sections hidden.
        workStatus = getIntent().getIntExtra("workStatus", 10);
        writeReport = getIntent().getBooleanExtra("writeReport", false);
        showReport = getIntent().getBooleanExtra("showReport", false);
        modifyReport = getIntent().getBooleanExtra("modifyReport", false);
        cardCome = getIntent().getBooleanExtra("cardCome", false);
        inJpsh = getIntent().getBooleanExtra("inJpsh", false);
        roomFlag = getIntent().getBooleanExtra("roomFlag", false);
        initImgOption();
        showLayout();
        // Only one of the two ids may be present. For example, an intent with "eventId" only sets
        // id to that event id and flag to EVENT.
        if (orderId == null && eventId != null) {
            id = eventId;
            flag = EVENT;
        } else if (orderId != null && eventId == null) {
            id = orderId;
            flag = ORDER;
        }

        // Asynchronous: the cards are filled later, in the request's success callback.
        getData();

        // soeImg is only made visible once a loaded order has non-empty SOE text, so a click
        // normally finds workOrderDetailModel already set.
        soeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (workOrderDetailModel.getOrder() != null)
                    showSOE(workOrderDetailModel.getOrder().getSOE事件分析());
            }
        });

    }

    /**
     * Uses the same placeholder drawable while loading, for an empty URI and on failure. imgHead
     * therefore never shows a blank frame.
     */
    private void initImgOption() {
        options = new DisplayImageOptions.Builder()
                .showImageOnFail(R.drawable.ic_gf_default_photo)
                .showImageForEmptyUri(R.drawable.ic_gf_default_photo)
                .showImageOnLoading(R.drawable.ic_gf_default_photo)
                .build();
    }

    /**
     * Opens a dialog titled with the fixed heading and the given text. Its single button has a
     * null listener, so pressing it just closes the dialog.
     */
    private void showSOE(String data) {
        AlertDialog.Builder builder = new DialogUtil(activity).buildDialog("SOE事件分析：", data);
        builder.setNegativeButton("确定", null);

        builder.show();
    }

    /**
     * Called twice: from onInitView with intent values, and again after each load with the
     * server's status. It only hides clientCardView and never shows it, so once hidden it stays
     * hidden. Example: status 4 with showReport leaves the process card visible but read-only, and
     * hides the client card.
     */
    private void showLayout() {
        if (workStatus <= 3) {
            processCardView.setVisibility(View.GONE);
            clientCardView.setVisibility(View.GONE);
        } else if (workStatus == 4 || workStatus == 5) {
            clientCardView.setVisibility(View.GONE);
        }
        if (workStatus < 4) {
            setCenterViewText("工单详情");
        }

        // The mode branches are checked in order, and only the first true one applies. writeReport
        // and modifyReport have the same effect.
        if (writeReport) {
            setRightViewText("提交报告");
            processCardView.setVisibility(View.VISIBLE);


        } else if (modifyReport) {
            setRightViewText("提交报告");
            processCardView.setVisibility(View.VISIBLE);
        } else if (showReport) {
            // Read-only report: the section is shown, picking is blocked by hiding img_add, and
            // the four inputs are disabled. true is passed to setDeleteImg.
            processCardView.setVisibility(View.VISIBLE);
            img_add.setVisibility(View.GONE);
            mChoosePhotoListAdapter.setDeleteImg(true);
            mChoosePhotoListAdapter.notifyDataSetChanged();
            csyy.setEnabled(false);
            jjbf.setEnabled(false);
            cljg.setEnabled(false);
            qjsh.setEnabled(false);
            if (workStatus < 4) {
                setCenterViewText("工单详情");
            }


        }
        // This block runs after the mode branches and overrides them. For example, writeReport
        // with status 2 and cardCome hides the process card again and disables the inputs.
        if (flag == EVENT || cardCome || inJpsh || roomFlag) {
            setCenterViewText("工单详情");
            if (workStatus <= 3) {
                processCardView.setVisibility(View.GONE);
                clientCardView.setVisibility(View.GONE);
            } else if (workStatus == 4 || workStatus == 5) {
                clientCardView.setVisibility(View.GONE);
            }

            mChoosePhotoListAdapter.setDeleteImg(true);
            mChoosePhotoListAdapter.notifyDataSetChanged();
            img_add.setVisibility(View.GONE);
            csyy.setEnabled(false);
            jjbf.setEnabled(false);
            cljg.setEnabled(false);
            qjsh.setEnabled(false);
        }
    }

    /**
     * Submit action. The checks run in order and the first one that fails shows its toast and
     * stops. Exactly five photos pass, six are rejected.
     */
    @Override
    protected void onClickRight(View v) {
        super.onClickRight(v);
        // The text is read before validation. These strings are what gets sent, so edits made
        // after this point are not included.
        String csyyStr = csyy.getText().toString();
        String jjbfStr = jjbf.getText().toString();
        String cljgStr = cljg.getText().toString();
        String qjshStr = qjsh.getText().toString();

        if (TextUtil.isEmpty(csyy)) {
            ToastUtil.showToast(activity, "产生原因不能为空");
            return;
        } else if (TextUtil.isEmpty(jjbf)) {
            ToastUtil.showToast(activity, "解决办法不能为空");
            return;
        } else if (TextUtil.isEmpty(cljg)) {
            ToastUtil.showToast(activity, "处理结果不能为空");
            return;
        } else if (TextUtil.isEmpty(qjsh)) {
            ToastUtil.showToast(activity, "器具损坏及更换不能为空");
            return;
        } else if (mChoosePhotoListAdapter.getmList().size() > 5) {
            ToastUtil.showToast(activity, "图片超过5张！");
            return;
        }

        // Must run before the request because it rebuilds picurl from the adapter's list. Photos
        // whose path starts with "http" are left out of it.
        getImgUrl();

        // orderId here is the number from the last detail response, not necessarily the intent
        // extra.
        new NetworkUtil(activity).infoCentreNewOrderDeal(orderId, picurl, csyyStr, jjbfStr, cljgStr, qjshStr, new NetworkClient() {
            @Override
            public void dataSuccess(Object data) {
                super.dataSuccess(data);
                ToastUtil.showToast(activity, "上传成功！");
                // Reloads the whole page after a successful upload, so all cards reflect the saved
                // report.
                getData();

            }

            @Override
            public void dataFailure(Object data) {
                super.dataFailure(data);
            }
        });
    }

    /**
     * Fetches the order using flag and id. On success it overwrites workStatus and orderId, then
     * redraws every card. The callbacks assume the response has a non-null order.
     */
    private void getData() {
        new NetworkUtil(activity).infoCentreNewOrderDetail(flag, id, new NetworkClient() {
            @Override
            public void dataSuccess(Object data) {
                super.dataSuccess(data);
                Gson gson = new Gson();
                workOrderDetailModel = gson.fromJson(data.toString(), WorkOrderDetailModelTwo.class);
                workStatus = workOrderDetailModel.getOrder().get工单状态();
                orderId = workOrderDetailModel.getOrder().get工单编号();
                指派人员ID = workOrderDetailModel.getOrder().get指派人员ID();
                mChoosePhotoListAdapter.setOrderId(orderId);
                String picurlsmall = workOrderDetailModel.getOrder().getPicurl();
                // With no URL, the second condition is always met, so imgHead is hidden.
                if (picurlsmall != null && !"".equals(picurlsmall)) {
                    ImageLoader.getInstance().displayImage(picurlsmall, imgHead, options);
                } else if (workOrderDetailModel.getOrder().get工单类型() == 3 || picurlsmall == null || picurlsmall.equals("")) {
                    imgHead.setVisibility(View.GONE);
                }
                String soeData = workOrderDetailModel.getOrder().getSOE事件分析();
                if (soeData != null && !"".equals(soeData)) {
                    soeImg.setVisibility(View.VISIBLE);
                } else {
                    soeImg.setVisibility(View.GONE);
                }
                int timeS = workOrderDetailModel.getOrder().get时限();

                // Values 1 to 4 map to the fixed time-limit texts. Any other value leaves termTime
                // showing whatever it had before.
                if (timeS == 1) {
                    termTime.setText("工单时限为24小时");
                } else if (timeS == 2) {
                    termTime.setText("工单期限为7天");
                } else if (timeS == 3) {
                    termTime.setText("工单期限为15天");
                } else if (timeS == 4) {
                    termTime.setText("工单期限为30天");
                }
                // Rerun with the server's status and the now-chosen flag. This is the call where
                // the EVENT check can apply.
                showLayout();
                setEventCard(workOrderDetailModel);
                // Starts a second request; the status rows fill in only when that one returns.
                getWorkStatus(workOrderDetailModel);
                setProcessCard(workOrderDetailModel);
                setClientCard(workOrderDetailModel);
            }

            @Override
            public void dataFailure(Object data) {
                super.dataFailure(data);
            }
        });
    }

    /**
     * Fills the client section only when confirm time, star count and comment are all present.
     * Otherwise it returns and the views keep their old content. The star count is parsed as a
     * float, so "4" gives 4.0 stars, and a non-numeric value throws NumberFormatException.
     */
    private void setClientCard(WorkOrderDetailModelTwo workOrderDetailModel) {
        WorkOrderDetailModelTwo.OrderBean order = workOrderDetailModel.getOrder();
        if (order.get已确认时间() == null) {
            return;
        }
        if (order.get评论星数() == null) {
            return;
        }
        if (order.get评论() == null) {
            return;
        }
        comfirTime.setText(order.get已确认时间());
        ratingBar_xl.setRating(Float.parseFloat(order.get评论星数()));
        clientOpinion.setText(order.get评论());
    }

    /**
     * The four text fields are always overwritten from the server. The photo list is replaced only
     * when the server returns at least one image path; otherwise local picks stay.
     */
    private void setProcessCard(WorkOrderDetailModelTwo workOrderDetailModel) {
        WorkOrderDetailModelTwo.OrderBean order = workOrderDetailModel.getOrder();
        csyy.setText(order.get故障判断());
        jjbf.setText(order.get故障处理());
        cljg.setText(order.get故障处理结果());
        qjsh.setText(order.get更换元器件());
        List<String> imgList = order.get上传报告图片();
        List<PhotoInfo> photoInfos = new ArrayList<>();
        if (imgList != null && imgList.size() > 0) {
            for (String value : imgList) {
                PhotoInfo photoInfo = new PhotoInfo();
                photoInfo.setPhotoPath(value);
                photoInfos.add(photoInfo);
            }
            mPhotoList.clear();
            mPhotoList.addAll(photoInfos);
            mChoosePhotoListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 事件卡片
     *
     * @param workOrderDetailModel
     */
    private void setEventCard(WorkOrderDetailModelTwo workOrderDetailModel) {
        // Fills the event card. Type 3 orders reuse the value rows for contact details; other
        // types show readings with the unit appended.
        if (workOrderDetailModel == null) {
            return;
        }
        WorkOrderDetailModelTwo.OrderBean order = workOrderDetailModel.getOrder();
        eventTime.setText(order.get事件发生时间());
        roomName.setText(order.get配电房名称());
        eventLocation.setText(order.get工单定位());
        eventDes.setText(order.get工单内容());
        // Type 3 relabels the rows as contact name, phone and extra info. It hides the threshold
        // row and shows the generation time instead of the event time.
        if (order.get工单类型() ==3){
            eventTitleHint.setText("申请描述");
            beforeHint.setText("联系人 : ");
            beforeV.setText(order.get申请联系人());
            ratedHint.setText("联系电话 : ");
            ratedValue.setText(order.get申请联系电话());
            happenHint.setText("附加信息 : ");
            happenV.setText(order.get工单描述());
            thresholdLayout.setVisibility(View.GONE);
            eventTime.setText(order.get生成时间());
        }else{
            // A null unit becomes "", so the value strings never contain "null" for the unit. A
            // unit not listed below leaves the hint labels unchanged.
            String unit = order.get单位() == null ? "" : order.get单位();
            if ("A".equals(unit)) {
                beforeHint.setText("发生前电流 : ");
                happenHint.setText("发生时电流 : ");
            } else if ("V".equals(unit)) {
                beforeHint.setText("发生前电压 : ");
                happenHint.setText("发生时电压 : ");
            } else if ("kVA".equals(unit)) {
                beforeHint.setText("发生前电能量 : ");
                happenHint.setText("发生时电能量 : ");
            } else if ("%".equals(unit)) {
                beforeHint.setText("发生前 : ");
                happenHint.setText("发生时 : ");
            } else if ("°C".equals(unit)) {
                beforeHint.setText("发生前温度 : ");
                happenHint.setText("发生时温度 : ");
            } else if ("".equals(unit) || unit == null) {
                beforeHint.setText("发生前 : ");
                happenHint.setText("发生时 : ");

            }
            // Example: a rated value of 220 with unit "V" shows "220 V". An empty unit leaves a
            // trailing space, as in "220 ".
            ratedValue.setText(order.get遥测额定值() + " " + unit);
            thresholdValue.setText(order.get遥测门限值() + " " + unit);
            beforeV.setText(order.get变位前遥测值() + " " + unit);
            happenV.setText(order.get当前遥测值() + " " + unit);
        }
    }

    /**
     * 状态卡片
     *
     * @param workOrderDetailModel
     */
    private void getWorkStatus(WorkOrderDetailModelTwo workOrderDetailModel) {
        // Uses the orderId field, which getData has just set from the response, so the status
        // request matches the loaded order.
        workorderTime.setText(workOrderDetailModel.getOrder().get生成时间());

        new NetworkUtil(activity).infoCentreNewOrderStatus(orderId, new NetworkClient() {
            @Override
            public void dataSuccess(Object data) {
                super.dataSuccess(data);
                Gson gson = new Gson();
                WorkStatusModel workStatusModel = gson.fromJson(data.toString(), WorkStatusModel.class);
                setStatusLayout(workStatusModel);
            }

            @Override
            public void dataFailure(Object data) {
                super.dataFailure(data);

            }
        });

    }

    /**
     * Colours are reset first, so a reload does not keep the previous row highlighted. A row is
     * shown only when its operator is non-empty. Rows are never hidden again here. The local
     * workStatus shadows the field and does not change it.
     */
    private void setStatusLayout(WorkStatusModel workStatusModel) {
        setAllColor();
        if (workStatusModel == null) {
            return;
        }
        int workStatus = workStatusModel.get工单状态();
        workOrderId.setText(workStatusModel.get工单编号());

        String 生成操作人 = workStatusModel.get生成操作人();
        String 生成时间 = workStatusModel.get生成时间();

        String 指派操作人 = workStatusModel.get指派操作人();
        String 指派时间 = workStatusModel.get指派时间();

        String 领取操作人 = workStatusModel.get领取操作人();
        String 领取时间 = workStatusModel.get领取时间();

        String 已到达操作人 = workStatusModel.get到达操作人();
        String 已到达时间 = workStatusModel.get已到达时间();

        String 处理操作人 = workStatusModel.get处理操作人();
        String 已处理时间 = workStatusModel.get已处理时间();

        String 确认操作人 = workStatusModel.get确认操作人();
        String 已确认时间 = workStatusModel.get已确认时间();

        String 评价操作人 = workStatusModel.get评价操作人();
        String 已评论时间 = workStatusModel.get已评论时间();

        if (生成操作人 != null && !"".equals(生成操作人)) {
            statusOne.setVisibility(View.VISIBLE);
            // A null time is joined as text, so a row reads "name  null" when the operator exists
            // but the time does not.
            oneHint.setText(生成操作人 + "  " + 生成时间);
        }
        if (指派操作人 != null && !"".equals(指派操作人)) {
            statusTwo.setVisibility(View.VISIBLE);
            twoHint.setText(指派操作人 + "  " + 指派时间);
        }
        if (领取操作人 != null && !"".equals(领取操作人)) {
            statusThree.setVisibility(View.VISIBLE);
            threeHint.setText(领取操作人 + "  " + 领取时间);
        }
        if (已到达操作人 != null && !"".equals(已到达操作人)) {
            statusFour.setVisibility(View.VISIBLE);
            fourHint.setText(已到达操作人 + "  " + 已到达时间);
        }
        if (处理操作人 != null && !"".equals(处理操作人)) {
            statusFive.setVisibility(View.VISIBLE);
            fiveHint.setText(处理操作人 + "  " + 已处理时间);
        }
        if (确认操作人 != null && !"".equals(确认操作人)) {
            statusSix.setVisibility(View.VISIBLE);
            sixHint.setText(确认操作人 + "  " + 已确认时间);
        }
        if (评价操作人 != null && !"".equals(评价操作人)) {
            statusSeven.setVisibility(View.VISIBLE);
            sevenHint.setText(评价操作人 + "  " + 已评论时间);
        }

        // Status 0 to 6 highlights rows one to seven in that order; for example, status 4
        // highlights the fifth row. Any other value leaves every row in the default colours.
        switch (workStatus) {
            case 0:
                oneHint.setTextColor(getResources().getColor(R.color.colorPrimary));
                titleOne.setTextColor(getResources().getColor(R.color.colorPrimary));
                break;
            case 1:
                twoHint.setTextColor(getResources().getColor(R.color.colorPrimary));
                titleTwo.setTextColor(getResources().getColor(R.color.colorPrimary));
                break;
            case 2:
                threeHint.setTextColor(getResources().getColor(R.color.colorPrimary));
                titleThree.setTextColor(getResources().getColor(R.color.colorPrimary));
                break;
            case 3:
                fourHint.setTextColor(getResources().getColor(R.color.colorPrimary));
                titleFour.setTextColor(getResources().getColor(R.color.colorPrimary));
                break;
            case 4:
                fiveHint.setTextColor(getResources().getColor(R.color.colorPrimary));
                titleFive.setTextColor(getResources().getColor(R.color.colorPrimary));
                break;
            case 5:
                sixHint.setTextColor(getResources().getColor(R.color.colorPrimary));
                titleSix.setTextColor(getResources().getColor(R.color.colorPrimary));
                break;
            case 6:
                sevenHint.setTextColor(getResources().getColor(R.color.colorPrimary));
                titleSeven.setTextColor(getResources().getColor(R.color.colorPrimary));
                break;
            default:
                break;
        }

    }

    /**
     * Sets every hint to gray and every title to black, giving the base state that the status
     * switch then highlights over.
     */
    private void setAllColor() {
        //文字
        oneHint.setTextColor(getResources().getColor(R.color.text_gray));
        titleOne.setTextColor(getResources().getColor(R.color.text_black));
        twoHint.setTextColor(getResources().getColor(R.color.text_gray));
        titleTwo.setTextColor(getResources().getColor(R.color.text_black));
        threeHint.setTextColor(getResources().getColor(R.color.text_gray));
        titleThree.setTextColor(getResources().getColor(R.color.text_black));
        fourHint.setTextColor(getResources().getColor(R.color.text_gray));
        titleFour.setTextColor(getResources().getColor(R.color.text_black));
        fiveHint.setTextColor(getResources().getColor(R.color.text_gray));
        titleFive.setTextColor(getResources().getColor(R.color.text_black));
        sixHint.setTextColor(getResources().getColor(R.color.text_gray));
        titleSix.setTextColor(getResources().getColor(R.color.text_black));
        sevenHint.setTextColor(getResources().getColor(R.color.text_gray));
        titleSeven.setTextColor(getResources().getColor(R.color.text_black));
    }

    @Override
    protected int inFlateView() {
        return R.layout.activity_workorder_report_detail;
    }

    /**
     * Blocks the picker only at exactly five photos. The picker's own limit is five, and the
     * current list is passed as already selected. A list above five is caught by onClickRight.
     */
    @OnClick(R.id.img_add)
    @Override
    protected void onClickView(View v) {
        super.onClickView(v);
        int i = v.getId();
        if (i == R.id.img_add) {
            if (mChoosePhotoListAdapter.getmList().size() == 5) {
                ToastUtil.showToast(activity, "已达到最大选择数量");
                return;
            }

            gallerFinalUtil.setCameraEnable(true)
                    .setSelectMaxSize(5)
                    .serPreview(true).setSelectedList(mPhotoList)
                    .create()
                    .openGalleryMuti(mOnHanlderResultCallback);
        }
    }

    private void clearList(List<PhotoInfo> mPhotoList) {
        if (mPhotoList.size() <= 5) {
            return;
        } else if (mPhotoList.size() > 5) {
            List<PhotoInfo> ds = mPhotoList.subList(0, 5);
            Log.e(TAG, "size:" + ds.size());
        }

    }

    /**
     * Removes every photo whose path does not start with "http", keeping the ones that came from
     * the server. The iterator's remove is used so the list can change during the loop.
     */
    private void clearImgList(List<PhotoInfo> mPhotoList) {

        for (Iterator<PhotoInfo> it = mPhotoList.iterator(); it.hasNext(); ) {
            if (!it.next().getPhotoPath().startsWith("http")) {
                it.remove();
            }
        }


    }

    /**
     * On a result, earlier local picks are dropped and the new selection is appended after the
     * server photos. picurl is also extended here, but getImgUrl rebuilds it from scratch before
     * each submit.
     */
    private GalleryFinal.OnHanlderResultCallback mOnHanlderResultCallback = new GalleryFinal.OnHanlderResultCallback() {
        @Override
        public void onHanlderSuccess(int requestCode, List<PhotoInfo> resultList) {
            if (resultList != null) {
                clearImgList(mPhotoList);
                mPhotoList.addAll(resultList);
                mChoosePhotoListAdapter.notifyDataSetChanged();
                for (PhotoInfo photoInfo : resultList) {
                    LogUtil.logI("photo path=>" + photoInfo.getPhotoPath());
                    String smallPicUrl = MyFileUtil.getBase64Compress(photoInfo.getPhotoPath(), 512);
                    picurl = smallPicUrl + "," + picurl;
                }


            }
        }

        @Override
        public void onHanlderFailure(int requestCode, String errorMsg) {
            Toast.makeText(activity, errorMsg, Toast.LENGTH_SHORT).show();
        }
    };


    /**
     * Takes only photos whose path does not start with "http" and resets picurl. For each photo it
     * puts the 512-argument string from MyFileUtil.getBase64Compress in front, followed by a
     * comma. With no local photos, picurl stays "".
     */
    private void getImgUrl() {
        List<PhotoInfo> mList = mChoosePhotoListAdapter.getmList();
        List<PhotoInfo> photoInfos = new ArrayList<>();
        for (PhotoInfo photoInfo : mList) {
            if (!photoInfo.getPhotoPath().startsWith("http")) {
                photoInfos.add(photoInfo);

            }

        }
        Log.e(TAG, "photoInfos.size:" + photoInfos.size());
        picurl = "";

        if (photoInfos.size() > 0) {
            for (PhotoInfo photoInfo : photoInfos) {
                LogUtil.logI("photo path=>" + photoInfo.getPhotoPath());
                String smallPicUrl = MyFileUtil.getBase64Compress(photoInfo.getPhotoPath(), 512);
                picurl = smallPicUrl + "," + picurl;
            }
        }

    }




}
