/*
 * Shows one card layout filled from a list passed to newInstance, with an optional operation
 * listener. The list travels in the arguments bundle and is read back in onInitView once the
 * layout is bound.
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

public class CardAddFWSubFragment extends MyBaseFragment {
	public static CardAddFWSubFragment newInstance(ArrayList<CardModel> fwxxList, CardLayout.OnOperateListener onOperateListener) {
		Bundle bundle = new Bundle();
		bundle.putSerializable("fwxx", fwxxList);
		// The listener is kept on this instance only, not in the arguments.
		CardAddFWSubFragment fragment = new CardAddFWSubFragment();
		fragment.setArguments(bundle);
		fragment.onOperateListener = onOperateListener;
		return fragment;
	}

	private CardLayout.OnOperateListener onOperateListener;

	@BindView(R.id.fwxx)
	CardLayout fwxx;

	@Override
	public void onInitView(View view, Bundle savedInstanceState) {
		// No arguments means no list and no listener on the layout.
		if (getArguments() == null) return;
		ArrayList<CardModel> fwxxList = (ArrayList<CardModel>) getArguments().get("fwxx");
		if (fwxxList != null) fwxx.addTag(fwxxList);
		// The listener is set only when newInstance was given one.
		if (onOperateListener != null) fwxx.setOnOperateListener(onOperateListener);
	}

	@Override
	protected int inFlateView() {
		return R.layout.fragment_card_add_fw_sub;
	}
}
