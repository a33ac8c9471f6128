/*
 * Lets the user fill in and upload a report for one item, in one of two forms chosen by the
 * arguments. The normal form has three yes/no radio groups and a description; the alert form has
 * three text fields. onInitView reads the id and type, shows the matching section, tracks the
 * radio choices as 0/1 flags and sets up the photo strip. Tapping the add view opens a gallery
 * picker; each pick replaces the photo list and rebuilds picurl as compressed Base64 text. The
 * right header action checks that something was entered, sends the matching upload and leaves the
 * screen on success.
 */
package com.norvelio.nanning.ui.room;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;
import cn.finalteam.galleryfinal.widget.HorizontalListView;

import com.norvelio.nanning.MyBaseFragment;
import com.norvelio.nanning.R;
import com.norvelio.nanning.util.LogUtil;
import com.norvelio.nanning.util.MyFileUtil;
import com.norvelio.nanning.util.TextUtil;
import com.norvelio.nanning.util.ToastUtil;
import com.norvelio.nanning.util.gallerfinal.ChoosePhotoListAdapter;
import com.norvelio.nanning.util.gallerfinal.GallerFinalUtil;
import com.norvelio.nanning.util.network.NetworkClient;
import com.norvelio.nanning.util.network.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

public class CreateWorkOrderReportFragment extends MyBaseFragment {
    /**
     * Argument keys: ID_TAG gives the id sent with the upload, and TYPE_TAG selects TYPE_NORMAL or
     * TYPE_ALERT.
     */
    public static final String ID_TAG = "id_tag";
    public static final String TYPE_TAG = "type_tag";
    public static final int TYPE_NORMAL = 1;
    public static final int TYPE_ALERT = 2;

    /**
     * Any value other than TYPE_NORMAL takes the alert branch in both onInitView and onClickRight.
     */
    private int type = TYPE_NORMAL;

    @BindView(R.id.normal_layout)
    View normal;
    @BindView(R.id.mouse_group)
    RadioGroup mouse;
    @BindView(R.id.noise_group)
    RadioGroup noise;
    @BindView(R.id.fire_group)
    RadioGroup fire;
    @BindView(R.id.desc)
    EditText desc;

    @BindView(R.id.alert_layout)
    View alert;
    @BindView(R.id.gzpd)
    EditText gzpd;
    @BindView(R.id.gzcl)
    EditText gzcl;
    @BindView(R.id.ghyqj)
    EditText ghyqj;

    @BindView(R.id.listview)
    HorizontalListView listView;
    @BindView(R.id.img_add)
    View imgAdd;

    /**
     * Shared with the adapter, so changes made in place plus notifyDataSetChanged update the
     * strip; it is also passed as the preselected list when the picker opens.
     */
    private List<PhotoInfo> mPhotoList;
    private ChoosePhotoListAdapter mChoosePhotoListAdapter;
    private GallerFinalUtil gallerFinalUtil;
    private String id;

    /**
     * Radio flags sent with a normal upload, each 1 unless the matching *_false button is checked;
     * the defaults hold until a group changes, so fire starts at 1 and the other two at 0.
     */
    int isMouse = 0;
    int isNoise = 0;
    int isFire = 1;
    /**
     * Comma-joined Base64 pictures; an empty value means no photo, and onClickRight derives hasPis
     * from it.
     */
    private String picurl = "";

    @Override
    public void onInitView(View view, Bundle savedInstanceState) {
        setCenterViewText("填写报告");
        setRightViewText("上传");

        // Needs arguments to be set, or this call throws; a missing id leaves id null, and a
        // missing type falls back to TYPE_NORMAL.
        id = getArguments().getString(ID_TAG);
        type = getArguments().getInt(TYPE_TAG, TYPE_NORMAL);
        if (type == TYPE_NORMAL) {
            normal.setVisibility(View.VISIBLE);
            alert.setVisibility(View.GONE);

            // Listeners are added only for the normal form; in the alert form the flags keep their
            // defaults and are not sent.
            mouse.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    // Any checked id other than mouse_false, including -1 when the group is
                    // cleared, sets the flag to 1.
                    if (checkedId == R.id.mouse_false) {
                        isMouse = 0;
                    } else {
                        isMouse = 1;
                    }
                }
            });
            noise.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    if (checkedId == R.id.noise_false) {
                        isNoise = 0;
                    } else {
                        isNoise = 1;
                    }
                }
            });
            fire.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    if (checkedId == R.id.fire_false) {
                        isFire = 0;
                    } else {
                        isFire = 1;
                    }
                }
            });
        } else {
            normal.setVisibility(View.GONE);
            alert.setVisibility(View.VISIBLE);
        }
        mPhotoList = new ArrayList<>();
        mChoosePhotoListAdapter = new ChoosePhotoListAdapter(activity, mPhotoList);
        listView.setAdapter(mChoosePhotoListAdapter);
        gallerFinalUtil = new GallerFinalUtil(activity);
    }

    private GalleryFinal.OnHanlderResultCallback mOnHanlderResultCallback = new GalleryFinal.OnHanlderResultCallback() {
        @Override
        public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
            // A null result leaves the previous photos and picurl unchanged.
            if (null != resultList) {
                mPhotoList.clear();
                mPhotoList.addAll(resultList);
                mChoosePhotoListAdapter.notifyDataSetChanged();
                // the result list replaces the previous selection, so rebuild the encoded pictures
                picurl = "";
                for (PhotoInfo photoInfo : resultList) {
                    LogUtil.logI("photo path=>" + photoInfo.getPhotoPath());
                    String s = MyFileUtil.getBase64Compress(photoInfo.getPhotoPath(), 512);

                    // Prepending reverses the order and leaves a trailing comma: photos A then B
                    // give "B,A,".
                    picurl = s + "," + picurl;
                }
            }
        }

        @Override
        public void onHanlderFailure(int requestCode, String errMsg) {
            // The picker's error message is shown as given.
            Toast.makeText(activity, errMsg, Toast.LENGTH_SHORT).show();
        }
    };

    @Override
    protected void onClickRight(View v) {
        super.onClickRight(v);
        boolean hasPis = true;
        if (TextUtil.isEmpty(picurl)) {
            hasPis = false;
        }
        if (type == TYPE_NORMAL) {
            // A normal upload needs a picture or a description; the radio flags alone are not
            // enough.
            if (!hasPis && TextUtil.isEmpty(desc)) {
                ToastUtil.showToast(activity, "图片和文字描述至少一个不能为空");
                return;
            }

            // Only dataSuccess is overridden here; on success a toast is shown and stackBack
            // leaves the screen.
            new NetworkUtil(activity).infoCentreUploadPicNormal(id, picurl, TextUtil.getText(desc), isMouse, isNoise, isFire, new NetworkClient() {
                @Override
                public void dataSuccess(Object result) {
                    super.dataSuccess(result);
                    ToastUtil.showToast(activity, "上传成功");
                    stackBack();
                }
            });
        } else {
            // The alert form passes if there is a picture or if any one of its three fields has
            // text.
            if (!hasPis && TextUtil.isEmpty(gzpd) && TextUtil.isEmpty(gzcl) && TextUtil.isEmpty(ghyqj)) {
                ToastUtil.showToast(activity, "图片和文字描述至少一个不能为空");
                return;
            }

            new NetworkUtil(activity).infoCentreUploadPicAlert(id, picurl, TextUtil.getText(gzpd), TextUtil.getText(gzcl), TextUtil.getText(ghyqj), new NetworkClient() {
                @Override
                public void dataSuccess(Object result) {
                    super.dataSuccess(result);
                    ToastUtil.showToast(activity, "上传成功");
                    stackBack();
                }
            });
        }
    }

    @Override
    @OnClick(R.id.img_add)
    protected void onClickView(View view) {
        super.onClickView(view);
        switch (view.getId()) {
            case R.id.img_add:
                // Opens the multi-select gallery with the camera allowed, preview on, at most five
                // photos and the current list preselected; the picks arrive in
                // mOnHanlderResultCallback, which replaces the list.
                gallerFinalUtil
                        .setCameraEnable(true)
                        .setSelectMaxSize(5)
                        .serPreview(true)
                        .setSelectedList(mPhotoList)
                        .create().openGalleryMuti(mOnHanlderResultCallback);
                break;
        }
    }

    @Override
    protected int inFlateView() {
        // This layout holds both form sections; onInitView hides the one not in use.
        return R.layout.fragment_create_work_order_report;
    }
}
