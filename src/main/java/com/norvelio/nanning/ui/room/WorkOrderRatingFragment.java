/*
 * Shows the stored rating for one item, fetched by its id. The id goes into the arguments through
 * newInstance, and onInitView reads it back and starts the request. The JSON reply is parsed into
 * RatingModel and its numbers are pushed into the four bars and its text into the comment view.
 */
package com.norvelio.nanning.ui.room;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.norvelio.nanning.MyBaseFragment;
import com.norvelio.nanning.R;
import com.norvelio.nanning.model.BaseModel;
import com.norvelio.nanning.util.network.NetworkClient;
import com.norvelio.nanning.util.network.NetworkUtil;

public class WorkOrderRatingFragment extends MyBaseFragment {

    @BindView(R.id.ratingBar_zt)
    RatingBar serviceBar;

    @BindView(R.id.ratingBar_zl)
    RatingBar qualityBar;

    @BindView(R.id.ratingBar_xl)
    RatingBar efficiencyBar;

    @BindView(R.id.ratingBar_td)
    RatingBar attitudeBar;

    @BindView(R.id.textView_py)
    TextView commentView;

    public static final String ID_TAG  = "id_tag";
    private String id;


    public WorkOrderRatingFragment() {
    }

    /**
     * Use this factory rather than the bare constructor, since onInitView reads the id only from
     * these arguments.
     */
    public static Fragment newInstance(String id) {
        WorkOrderRatingFragment fragment = new WorkOrderRatingFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ID_TAG,id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onInitView(View view, Bundle savedInstanceState) {
        setCenterViewText("查看评价");
        // Needs arguments set by newInstance; without them getArguments() returns null and this
        // line throws.
        id = getArguments().getString(ID_TAG);
        getData();
    }

    private void getData(){
        // The reply comes back asynchronously, so the bound views are touched only inside the
        // callback.
        new NetworkUtil(activity).infoCentreGetContent(id, new NetworkClient(){
            @Override
            public void dataSuccess(Object data) {
                super.dataSuccess(data);
                // Gson reads the reply's string form, so data only needs a toString() that yields
                // the JSON object.
                RatingModel model = new Gson().fromJson(data.toString(),RatingModel.class);
                // The parsed integers go straight into setProgress, so one rating unit equals one
                // progress step of the bar.
                serviceBar.setProgress(model.服务态度);
                efficiencyBar.setProgress(model.效率评分);
                qualityBar.setProgress(model.质量评分);
                attitudeBar.setProgress(model.态度评分);
                commentView.setText(model.评论);
            }
        });
    }
    @Override
    protected int inFlateView() {
        return R.layout.fragment_work_order_rating;
    }

    /**
     * Gson fills these fields by matching JSON keys to the field names exactly; a missing key
     * leaves 0 or null.
     */
    private class RatingModel extends BaseModel{
        int 态度评分;
        int 质量评分;
        int 效率评分;
        int 服务态度;
        String 评论;
    }

}
