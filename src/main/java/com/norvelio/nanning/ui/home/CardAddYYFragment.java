/*
 * Shows three CardLayout groups, khtj, sbtj and yygk, each filled from a CardModel list passed in
 * through newInstance. All three report adds and removes to the same OnOperateListener. The lists
 * go through the fragment arguments and are read back in onInitView once the views are bound,
 * while the listener lives only on the instance that newInstance created.
 */
package com.norvelio.nanning.ui.home;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.norvelio.nanning.MyBaseFragment;
import com.norvelio.nanning.R;
import com.norvelio.nanning.model.CardModel;
import com.norvelio.nanning.util.views.CardLayout;

import java.util.ArrayList;

public class CardAddYYFragment extends MyBaseFragment {
    @BindView(R.id.khtj)
    CardLayout khtj;
    @BindView(R.id.sbtj)
    CardLayout sbtj;
    @BindView(R.id.yygk)
    CardLayout yygk;
    /**
     * Kept on this instance only, not in the arguments.
     */
    private CardLayout.OnOperateListener onOperateListener;

    /**
     * Each list is stored under its own key, and a null list simply leaves that group empty later.
     * A fragment re-created from its arguments alone has a null listener.
     */
    public static CardAddYYFragment newInstance(ArrayList<CardModel> khtj,
                                                ArrayList<CardModel> sbtj,
                                                ArrayList<CardModel> yygk,
                                                CardLayout.OnOperateListener operateListener) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("khtj", khtj);
        bundle.putSerializable("sbtj", sbtj);
        bundle.putSerializable("yygk", yygk);
        CardAddYYFragment fragment = new CardAddYYFragment();
        fragment.setArguments(bundle);
        fragment.onOperateListener = operateListener;
        return fragment;
    }

    /**
     * 初始化View
     */
    @Override
    public void onInitView(View view, Bundle savedInstanceState) {
        // Without arguments the layouts get neither cards nor a listener.
        if(getArguments() == null){
            return ;
        }
        ArrayList<CardModel> arrayListKhtj = (ArrayList<CardModel>)getArguments().get("khtj");
        if(arrayListKhtj != null){
            khtj.addTag(arrayListKhtj);
        }
        ArrayList<CardModel> arrayListSbtj = (ArrayList<CardModel>)getArguments().get("sbtj");
        if(arrayListSbtj != null){
            sbtj.addTag(arrayListSbtj);
        }
        ArrayList<CardModel> arrayListYygk = (ArrayList<CardModel>)getArguments().get("yygk");
        if(arrayListYygk != null){
            yygk.addTag(arrayListYygk);
        }
        // The listener is attached only when one was given, so a re-created fragment shows the
        // cards but reports no changes.
        if(onOperateListener != null){
            khtj.setOnOperateListener(onOperateListener);
            sbtj.setOnOperateListener(onOperateListener);
            yygk.setOnOperateListener(onOperateListener);
        }
    }


    @Override
    protected int inFlateView() {
        return R.layout.fragment_card_add_yy;
    }
}
