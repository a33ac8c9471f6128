/*
 * Collects a star rating and a written comment for the work order whose id arrives in the ID_TAG
 * extra, and posts them when submit is tapped. On success it shows a confirmation toast and
 * finishes; on failure the screen stays open with the input as entered.
 */
package com.norvelio.nanning.ui.message;

import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvelio.nanning.MyBaseActivity;
import com.norvelio.nanning.R;
import com.norvelio.nanning.util.TextUtil;
import com.norvelio.nanning.util.ToastUtil;
import com.norvelio.nanning.util.network.NetworkClient;
import com.norvelio.nanning.util.network.NetworkUtil;

/**
 * 提交评价
 */
public class RatingWorkOrderActivity extends MyBaseActivity {

    public static final String ID_TAG = "id_tag";
    private String id;
    @BindView(R.id.ratingBar_zt)
    RatingBar zt;
    @BindView(R.id.edit_py)
    EditText py;
    @BindView(R.id.submit)
    View submit;

    @Override
    protected int inFlateView() {
        return R.layout.activity_rating_workorder;
    }

    @Override
    protected void onInitView() {
        setCenterViewText("查看评价");
        // id is null if the extra is absent, and it is passed as it is to the request.
        id = getIntent().getStringExtra(ID_TAG);
    }

    @OnClick({R.id.submit})
    @Override
    protected void onClickView(View view) {
        super.onClickView(view);
        switch (view.getId()) {
            case R.id.submit:
                // The checks run in order: an empty comment is reported before a zero rating, and
                // either one stops the submit before any request is made.
                if (TextUtil.isEmpty(py)) {
                    ToastUtil.showToast(activity, "请填写评价");
                    return;
                }
                if (!(zt.getRating() > 0)) {
                    ToastUtil.showToast(activity, "评分不能为0");
                    return;
                }
                //提交评价/接口
                float zt1 = zt.getRating();
                // The rating is truncated to an int for the request, so 3.5 stars is sent as 3.
                int zt2 = (int) zt1;
                new NetworkUtil(activity).infoCentreNewAddContent(id, zt2, TextUtil.getText(py), new NetworkClient() {
                    @Override
                    public void dataSuccess(Object paramObj) {
                        super.dataSuccess(paramObj);
                        ToastUtil.showToast(activity, "评价成功");
                        finish();
                    }

                    @Override
                    public void dataFailure(Object paramObj) {
                        super.dataFailure(paramObj);
                    }
                });
                break;
        }
    }
}
