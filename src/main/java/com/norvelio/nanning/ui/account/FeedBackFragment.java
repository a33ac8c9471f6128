/*
 * Shows a feedback form with a suggestion box and a phone field, and sets the header title and a
 * submit label on the right side. Pressing that right-hand action checks the inputs and sends the
 * phone and suggestion to the server through NetworkUtil. The screen is left only when the server
 * reports success.
 */
package com.norvelio.nanning.ui.account;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.norvelio.nanning.MyBaseFragment;
import com.norvelio.nanning.R;
import com.norvelio.nanning.util.TextUtil;
import com.norvelio.nanning.util.ToastUtil;
import com.norvelio.nanning.util.network.NetworkClient;
import com.norvelio.nanning.util.network.NetworkUtil;

public class FeedBackFragment extends MyBaseFragment {

    @BindView(R.id.suggestion)
    EditText suggestion;
    @BindView(R.id.phone)
    EditText phone;


    @Override
    protected int inFlateView() {
        return R.layout.fragment_feedback;
    }

    @Override
    public void onInitView(View view, @Nullable Bundle savedInstanceState) {
        setCenterViewText("意见反馈");
        setRightViewText("提交");
    }


    @Override
    protected void onClickRight(View v) {
        super.onClickRight(v);
        // The checks run in this order: empty suggestion, then empty phone, then a phone that
        // isPhoneNumber rejects. Each failure shows one toast and returns, so the user sees only
        // the first problem.
        if(TextUtil.isEmpty(suggestion)){
            ToastUtil.showToast(activity,"意见不能为空");
            return;
        }
        if(TextUtil.isEmpty(phone)){
            ToastUtil.showToast(activity,"电话不能为空");
            return;
        }
        if(!TextUtil.isPhoneNumber(TextUtil.getText(phone))){
            ToastUtil.showToast(activity,"请输入正确的手机号码");
            return;
        }
        NetworkUtil networkUtil = new NetworkUtil(activity);
        // The phone is passed before the suggestion. On failure the form stays open with its text
        // in place, so the user can submit again.
        networkUtil.publicAddFeedback(TextUtil.getText(phone), TextUtil.getText(suggestion), new NetworkClient(){
            @Override
            public void dataSuccess(Object data) {
                super.dataSuccess(data);
                ToastUtil.showToast(activity,"意见提交成功");
                // stackBack runs only on success, which closes the form after the confirmation
                // toast.
                stackBack();
            }

            @Override
            public void dataFailure(Object data) {
                super.dataFailure(data);
                ToastUtil.showToast(activity,"意见提交失败");
            }
        });
    }

}
