/*
 * Collects a rating for one work order and submits it. newInstance stores the order id in the
 * arguments and onInitView reads it back. The submit click, wired through @OnClick, checks that
 * the comment is filled and that all four rating bars are above zero, then sends the id, the four
 * ratings and the comment text. On success it shows a toast and pops back. On a failed check it
 * shows a toast and sends nothing.
 */
package com.norvelio.nanning.ui.room;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvelio.nanning.MyBaseFragment;
import com.norvelio.nanning.R;
import com.norvelio.nanning.util.TextUtil;
import com.norvelio.nanning.util.ToastUtil;
import com.norvelio.nanning.util.network.NetworkClient;
import com.norvelio.nanning.util.network.NetworkUtil;

public class RatingWorkOrderFragment extends MyBaseFragment {
    public static final String ID_TAG = "id_tag";

    private String id;

    /**
     * Create the fragment this way, because onInitView takes the order id from these arguments.
     */
    public static Fragment newInstance(String id) {
        Bundle bundle = new Bundle();
        bundle.putString(ID_TAG, id);
        Fragment fragment = new RatingWorkOrderFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int inFlateView() {
        return R.layout.fragment_rating_work_order;
    }

    @Override
    public void onInitView(View view, Bundle savedInstanceState) {
        setCenterViewText("查看评价");
        id = getArguments().getString(ID_TAG);
    }

    @BindView(R.id.ratingBar_zt)
    RatingBar zt;
    @BindView(R.id.ratingBar_zl)
    RatingBar zl;
    @BindView(R.id.ratingBar_xl)
    RatingBar xl;
    @BindView(R.id.ratingBar_td)
    RatingBar td;
    @BindView(R.id.edit_py)
    EditText py;
    @BindView(R.id.submit)
    View submit;

    /**
     * Only a view with id submit triggers the checks and the request; any other view gets only the
     * base handling.
     */
    @OnClick(R.id.submit)
    @Override
    protected void onClickView(View view) {
        super.onClickView(view);
        if (view.getId() == R.id.submit) {
            // The comment is checked before the ratings, so an empty comment with zero ratings
            // shows only the comment toast.
            if (TextUtil.isEmpty(py)) {
                ToastUtil.showToast(activity, "请填写评价");
                return;
            }

            // Every bar must be strictly above zero. For example, zt=4 with zl=0 shows "评分不能为0"
            // and sends nothing.
            if (!(zt.getRating() > 0) || !(zl.getRating() > 0) || !(xl.getRating() > 0) || !(td.getRating() > 0)) {
                ToastUtil.showToast(activity,"评分不能为0");
                return;
            }
            // 响应速度 is the efficiency bar, 工单受理 the attitude bar, 工单结论 the quality bar and
            // 总体评价 the overall bar.
            new NetworkUtil(activity).infoCentreAddContent(id, xl.getRating(), td.getRating(), zl.getRating(), zt.getRating(), TextUtil.getText(py), new NetworkClient() {
                @Override
                public void dataSuccess(Object paramObj) {
                    super.dataSuccess(paramObj);
                    ToastUtil.showToast(activity, "评价成功");
                    stackBack();
                }
            });
        }
    }
}
