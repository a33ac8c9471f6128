/*
 * Shows three card layouts filled from lists passed to newInstance and sends their operations to
 * one shared listener. newInstance stores the lists in the arguments bundle and the listener on
 * the instance. onInitView, run once the layouts are bound, reads each list back and hands it to
 * its layout.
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

public class CardAddFWFragment extends MyBaseFragment {
	public static CardAddFWFragment newInstance(ArrayList<CardModel> gdclList, ArrayList<CardModel> gzapList, ArrayList<CardModel> gzmxList, CardLayout.OnOperateListener onOperateListener) {
		Bundle bundle = new Bundle();
		bundle.putSerializable("gdcl", gdclList);
		bundle.putSerializable("gzap", gzapList);
		bundle.putSerializable("gzmx", gzmxList);
		// The listener is kept on this instance only, not in the arguments.
		CardAddFWFragment fragment = new CardAddFWFragment();
		fragment.setArguments(bundle);
		fragment.onOperateListener = onOperateListener;
		return fragment;
	}

	private CardLayout.OnOperateListener onOperateListener;

	@BindView(R.id.gdcl)
	CardLayout gdcl;
	@BindView(R.id.gzap)
	CardLayout gzap;
	@BindView(R.id.gzmx)
	CardLayout gzmx;

	@Override
	public void onInitView(View view, Bundle savedInstanceState) {
		// Without arguments, nothing is filled and no listener is set.
		if (getArguments() == null) return;
		ArrayList<CardModel> gdclList = (ArrayList<CardModel>) getArguments().get("gdcl");
		// Each list is optional; a null one leaves its layout empty.
		if (gdclList != null) gdcl.addTag(gdclList);
		ArrayList<CardModel> gzapList = (ArrayList<CardModel>) getArguments().get("gzap");
		if (gzapList != null) gzap.addTag(gzapList);
		ArrayList<CardModel> gzmxList = (ArrayList<CardModel>) getArguments().get("gzmx");
		if (gzmxList != null) gzmx.addTag(gzmxList);
		// One listener serves all three layouts; when none was given, no listener is set on them.
		if (onOperateListener != null) {
			gdcl.setOnOperateListener(onOperateListener);
			gzap.setOnOperateListener(onOperateListener);
			gzmx.setOnOperateListener(onOperateListener);
		}
	}

	@Override
	protected int inFlateView() {
		return R.layout.fragment_card_add_fw;
	}
}
