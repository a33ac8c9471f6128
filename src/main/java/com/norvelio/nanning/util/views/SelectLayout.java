/*
 * A panel with a toggle label and a sliding list of selected cards, backed by the static
 * CardAddFragment.listul. initAdapter must run before the list shows anything, and notifyData
 * refreshes it after that shared list changes. Tapping the toggle switches between show and hide;
 * each plays an animation, changes listLayout's visibility and tells an optional
 * HideOrShowListener. Tapping a row's delete label reports the card to the OnOperateListener and,
 * when one is set, removes the card from listul and refreshes the rows and the empty view.
 */
package com.norvelio.nanning.util.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.norvelio.nanning.R;
import com.norvelio.nanning.model.CardModel;
import com.norvelio.nanning.ui.home.CardAddFragment;
import com.norvelio.nanning.util.LogUtil;
import com.norvelio.nanning.util.MyBaseAdapter;

import java.util.List;

public class SelectLayout extends LinearLayout implements View.OnClickListener {

	private View listLayout;

	private TextView showAndHide;
	private Context context;
	private ListView listView;
	/**
	 * Null until initAdapter runs, which is why notifyData and the delete handler check it.
	 */
	MyAdapter myAdapter;
	private View noData;

	public SelectLayout(Context context) {
		super(context);
		this.context = context;
		addLayout();
	}

	public SelectLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
		addLayout();
	}

	public SelectLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		addLayout();
	}

	/**
	 * Only onDelete of this listener is called, and without a listener a delete tap removes
	 * nothing from listul.
	 */
	CardLayout.OnOperateListener onOperateListener;

	public void setOnOperateListener(
			CardLayout.OnOperateListener onOperateListener) {
		this.onOperateListener = onOperateListener;
	}

	public void initAdapter() {
		// Built over the static CardAddFragment.listul; later changes are shown through notifyData
		// instead of a new adapter.
		myAdapter = new MyAdapter(CardAddFragment.listul);
		listView.setAdapter(myAdapter);
	}

	private void addLayout() {
		setOrientation(LinearLayout.VERTICAL);
		// Inflated with a null parent and added afterwards, so the XML root's layout parameters
		// are not applied.
		View view = View.inflate(context, R.layout.select_card_dialog, null);
		addView(view);
		listLayout = view.findViewById(R.id.list_layout);
		showAndHide = (TextView) view.findViewById(R.id.show_hide);
		showAndHide.setOnClickListener(this);
		listView = (ListView) view.findViewById(R.id.listview);
		noData = view.findViewById(R.id.nodata);
	}

	public void show() {
		listLayout.startAnimation(AnimationUtils.loadAnimation(context,
				R.anim.push_bottom_in));
		listLayout.setVisibility(View.VISIBLE);
		// The empty view is worked out again on each show from listul's size, so listul must not
		// be null here.
		if (CardAddFragment.listul.size() != 0) {
			noData.setVisibility(View.GONE);
		} else {
			noData.setVisibility(View.VISIBLE);
		}
		// The listener is optional; show and hide work without one.
		if (hideOrShowListener != null) {
			hideOrShowListener.show();
		}
	}

	public void hide() {
		listLayout.setVisibility(View.GONE);
		listLayout.startAnimation(AnimationUtils.loadAnimation(context,
				R.anim.push_bottom_out));
		if (hideOrShowListener != null) {
			hideOrShowListener.hide();
		}
	}

	private HideOrShowListener hideOrShowListener;

	public void setHideOrShowListener(HideOrShowListener hideOrShowListener) {
		this.hideOrShowListener = hideOrShowListener;
	}

	public interface HideOrShowListener {
		public void show();

		public void hide();
	}

	/**
	 * Refreshes the list of selected cards.
	 */
	public void notifyData() {
		if (myAdapter != null) {
			myAdapter.notifyDataSetChanged();
		}
	}

	/**
	 * Rows read from the list field inherited from MyBaseAdapter and cast each item to CardModel.
	 */
	private class MyAdapter extends MyBaseAdapter<CardModel> {

		public MyAdapter(List list) {
			super(list);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				convertView = View.inflate(context, R.layout.select_item, null);
			}
			TextView title = (TextView) convertView.findViewById(R.id.title);
			TextView texttitle = (TextView) convertView
					.findViewById(R.id.texttitle);
			TextView delete = (TextView) convertView.findViewById(R.id.delete);
			// The card itself is the tag, so the shared onClick can tell which card's delete was
			// tapped; rebinding a recycled row replaces the tag.
			delete.setTag(list.get(position));
			delete.setOnClickListener(SelectLayout.this);
			title.setText(((CardModel) list.get(position)).title);
			texttitle.setText(((CardModel) list.get(position)).texttitle);
			return convertView;
		}

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.show_hide:
			// The current visibility of listLayout decides the direction, and the toggle text is
			// swapped at the same time as the state.
			if (listLayout.getVisibility() == View.VISIBLE) {
				showAndHide.setText("展开已选择的卡片");
				hide();
				LogUtil.logI("hide");
			} else {
				showAndHide.setText("收起已选择的卡片");
				show();
				LogUtil.logI("show");
			}
			break;
		case R.id.delete:
			if (onOperateListener != null) {
				onOperateListener.onDelete((CardModel) v.getTag());
				// contains and remove(Object) match by equals, so only the first equal card is
				// removed from listul.
				if (CardAddFragment.listul != null
						&& CardAddFragment.listul.contains(v.getTag())) {
					CardAddFragment.listul.remove(v.getTag());
				}
			}
			if (myAdapter != null) {
				myAdapter.notifyDataSetChanged();
			}
			// This only turns the empty view on; the next show turns it off again once cards
			// exist.
			if (CardAddFragment.listul.isEmpty()) {
				noData.setVisibility(View.VISIBLE);
			}
			break;
		}
	}

}
