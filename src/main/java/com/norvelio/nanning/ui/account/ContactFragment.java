/*
 * Shows the contact number passed in by the caller. When the right title button is pressed, the
 * edited number is sent to the server, and on success it is also copied into the user record kept
 * in shared preferences.
 */
package com.norvelio.nanning.ui.account;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.norvelio.nanning.MyBaseFragment;
import com.norvelio.nanning.R;
import com.norvelio.nanning.model.UserModel;
import com.norvelio.nanning.util.SharedPreferencesUtil;
import com.norvelio.nanning.util.TextUtil;
import com.norvelio.nanning.util.ToastUtil;
import com.norvelio.nanning.util.network.NetworkClient;
import com.norvelio.nanning.util.network.NetworkUtil;

public class ContactFragment extends MyBaseFragment {
    /**
     * Argument key for the starting number; onInitView reads it through getArguments(), so the
     * fragment must be created with arguments.
     */
    public static final String PHONE_TAG = "phone_tag";
    @BindView(R.id.phone)
    EditText phone;

    @Override
    protected int inFlateView() {
        return R.layout.fragment_contact;
    }

    @Override
    public void onInitView(View view, Bundle savedInstanceState) {
        String conactWay = getArguments().getString(PHONE_TAG);
        setCenterViewText("联系方式");
        setRightViewText("确定");
        phone.setText(conactWay);
    }

    @Override
    protected void onClickRight(View view) {
        super.onClickRight(view);
        // An empty field sends nothing and shows no message.
        if (TextUtil.isEmpty(phone)) {
            return;
        }
        NetworkUtil util = new NetworkUtil(activity);
        util.publicSavePhone(TextUtil.getText(phone), new NetworkClient() {
            @Override
            public void dataSuccess(Object response) {
                super.dataSuccess(response);
                ToastUtil.showToast(activity, "更改成功");
                UserModel user = SharedPreferencesUtil.getInstance(activity).getUser();
                // Reads the field again when the reply arrives, so the stored value is whatever
                // the field holds at that moment.
                user.联系电话 = TextUtil.getText(phone);
                SharedPreferencesUtil.getInstance(activity).saveUser(user);
            }

            @Override
            public void dataFailure(Object response) {
                super.dataFailure(response);
                ToastUtil.showToast(activity, "更改失败, 请重试");
            }
        });
    }


}
