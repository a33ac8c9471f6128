/*
 * Shows one CardLayout, yyxx, filled with the CardModel list passed to newInstance, and forwards
 * its add and remove events to the given OnOperateListener. The list travels in the fragment
 * arguments and is read in onInitView; the listener is set only on the instance newInstance
 * returns.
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

public class CardAddYYSubFragment extends MyBaseFragment {
    @BindView(R.id.yyxx)
    CardLayout yyxx;
    /**
     * Kept on this instance only, not in the arguments.
     */
    private CardLayout.OnOperateListener onOperateListener;

    public static CardAddYYSubFragment newInstance(ArrayList<CardModel> yyxx,
                                                   CardLayout.OnOperateListener operateListener) {
        // A null list is stored as is and later leaves the layout empty.
        Bundle bundle = new Bundle();
        bundle.putSerializable("yyxx", yyxx);
        CardAddYYSubFragment fragment = new CardAddYYSubFragment();
        fragment.setArguments(bundle);
        fragment.onOperateListener = operateListener;
        return fragment;
    }

    /**
     * 初始化View
     */
    @Override
    public void onInitView(View view, Bundle savedInstanceState) {
        // Without arguments the layout gets neither cards nor a listener.
        if(getArguments() == null){
            return ;
        }
        ArrayList<CardModel> arrayList = (ArrayList<CardModel>)getArguments().get("yyxx");
        if(arrayList != null){
            yyxx.addTag(arrayList);
        }
        // A fragment re-created from its arguments has no listener, so its layout shows the cards
        // but reports no changes.
        if(onOperateListener != null){
            yyxx.setOnOperateListener(onOperateListener);
        }
    }

    @Override
    protected int inFlateView() {
        return R.layout.fragment_card_add_yy_sub;
    }

}
