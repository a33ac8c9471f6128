/*
 * Lets the user pick rooms and services to add, then sends the picks to the server. onInitView
 * loads recent rooms, services and rooms grouped by area. Recent rooms and services are drawn as
 * tags in two flow layouts, and the areas as rows of a list view. Every tag shares myClick, which
 * toggles its model in roomModelListSelected or serviceModelListSelected; building a tag for a
 * model already marked selected also puts it in the matching list. The all button marks everything
 * selected and rebuilds the tags, and submit sends the selected IDs and leaves the screen on
 * success.
 */
package com.norvelio.nanning.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norvelio.nanning.MyBaseFragment;
import com.norvelio.nanning.R;
import com.norvelio.nanning.model.BaseModel;
import com.norvelio.nanning.model.RoomModel;
import com.norvelio.nanning.model.ServiceModel;
import com.norvelio.nanning.util.ListViewHeightUtil;
import com.norvelio.nanning.util.LogUtil;
import com.norvelio.nanning.util.MyBaseAdapter;
import com.norvelio.nanning.util.TextUtil;
import com.norvelio.nanning.util.ToastUtil;
import com.norvelio.nanning.util.network.NetworkClient;
import com.norvelio.nanning.util.network.NetworkUtil;
import com.norvelio.nanning.util.views.MyFlowLayout;
import com.norvelio.nanning.util.views.MyListView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class AreaRoomCardFragment extends MyBaseFragment {
	@BindView(R.id.recent_room_container)
	MyFlowLayout recentContainer;
	@BindView(R.id.service_container)
	MyFlowLayout serviceContainer;
	@BindView(R.id.listview)
	MyListView listView;
	@BindView(R.id.all)
	View all;
	@BindView(R.id.submit)
	View submit;

	RoomListAdapter roomListAdapter;

	/**
	 * Flat list for the adapter: each area adds a header entry followed by one entry holding that
	 * area's rooms.
	 */
	List<MyAreaModel> areaRoomModelList = new ArrayList<>();
	List<RoomModel> recentRoomModelList = new ArrayList<>();
	List<ServiceModel> serviceModelList = new ArrayList<>();
	/**
	 * Holds what submit sends; it is filled by tag clicks and by tag building for models whose
	 * selected field is set, so it is shared with the list adapter.
	 */
	List<RoomModel> roomModelListSelected = new ArrayList<>();
	List<ServiceModel> serviceModelListSelected = new ArrayList<>();

	/**
	 * Values of the models' selected field; tag building treats any value other than UNSELECTED as
	 * selected.
	 */
	private final static int SELECTED = 1;
	private final static int UNSELECTED = 0;

	@Override
	public void onInitView(View view, Bundle savedInstanceState) {
		setCenterViewText("添加");
		NetworkUtil networkUtil = new NetworkUtil(activity);
		networkUtil.indexGetAreaRoom(new NetworkClient() {
			@Override
			public void dataSuccess(Object o) {
				super.dataSuccess(o);

				Gson gson = new Gson();
				// Gson takes only the recent-room and service arrays, by field name; the area
				// object is read separately below.
				Parser parser = gson.fromJson(o.toString(), Parser.class);
				if (parser == null) return;

				// 最近使用过
				recentRoomModelList.addAll(parser.最近使用过);
				addRecentTag(recentRoomModelList);
				// 添加服务
				serviceModelList.addAll(parser.服务情况);

				// 遍历 电房区域
				try {
					// The response object must be a JSONObject here. If the cast or any parse step
					// fails, the catch keeps the entries added so far, and the service tags and
					// adapter are still set up below.
					JSONObject json = ((JSONObject) o).getJSONObject("电房区域");
					Iterator<String> iterator = json.keys();
					// Each key adds two entries, so keys A and B give [header A, rooms A, header
					// B, rooms B] and a logged size of 4.
					while (iterator.hasNext()) {
						String key = iterator.next();
						// 添加 表头
						MyAreaModel model = new MyAreaModel();
						model.itemType = RoomListAdapter.TYPE_AREA;
						model.title = key;
						areaRoomModelList.add(model);

						// 添加内容
						JSONArray jsonArray = json.getJSONArray(key);
						Gson gson1 = new Gson();
						List<RoomModel> list = gson1.fromJson(jsonArray.toString(), new TypeToken<List<RoomModel>>() {
						}.getType());
						// No itemType is set, so the default TYPE_ROOM makes this a room row.
						MyAreaModel model1 = new MyAreaModel();
						model1.list = list;
						areaRoomModelList.add(model1);
					}
					LogUtil.logI("area room list size=>" + areaRoomModelList.size());
				} catch (Exception e) {
					e.printStackTrace();
				}

				addServiceTag(serviceModelList);
				roomListAdapter = new RoomListAdapter(areaRoomModelList);
				listView.setAdapter(roomListAdapter);
				ListViewHeightUtil.getTotalHeightofListView(listView);
			}

			@Override
			public void dataFailure(Object o) {
				super.dataFailure(o);
			}
		});
	}

	private void addServiceTag(List<ServiceModel> serviceModelList) {
		// Cleared first so that rebuilding after the all button replaces the tags instead of
		// adding duplicates.
		serviceContainer.removeAllViews();
		for (ServiceModel serviceModel : serviceModelList) {
			View view = generateServiceTag(R.id.service, serviceModel);
			if (view != null) serviceContainer.addView(view);
		}
	}

	private void addRecentTag(List<RoomModel> recentRoomModelList) {
		recentContainer.removeAllViews();
		for (RoomModel roomModel : recentRoomModelList) {
			View roomTag = generateRoomTag(R.id.room, roomModel);
			if (roomTag != null) recentContainer.addView(roomTag);
		}
	}

	@OnClick({R.id.all, R.id.submit})
	@Override
	protected void onClickView(View view) {
		super.onClickView(view);
		switch (view.getId()) {
			case R.id.all:
				// Only the selected field changes here; the selected lists are filled when the
				// tags are rebuilt, since building a tag for a selected model adds it.
				for (RoomModel roomModel : recentRoomModelList) {
					roomModel.selected = SELECTED;
				}
				addRecentTag(recentRoomModelList);

				for (ServiceModel serviceModel : serviceModelList) {
					serviceModel.selected = SELECTED;
				}
				addServiceTag(serviceModelList);

				for (MyAreaModel myAreaModel : areaRoomModelList) {
					List<RoomModel> roomModelList = myAreaModel.list;
					// 表头没有电房列表
					if (roomModelList == null) continue;
					for (RoomModel roomModel : roomModelList) {
						roomModel.selected = SELECTED;
					}
				}
				// The list rows pick up the new state when notifyDataSetChanged makes getView
				// rebuild their tags; the null check covers a tap before the area data has loaded.
				if (roomListAdapter != null) roomListAdapter.notifyDataSetChanged();
				break;
			case R.id.submit:
				// Submit is allowed with only rooms or only services; the empty side is sent as a
				// zero-length array.
				if (roomModelListSelected.size() < 1 && serviceModelListSelected.size() < 1) {
					ToastUtil.showToast(activity, "请选中添加项");
					return;
				}
				String[] roomModelListValues = new String[roomModelListSelected.size()];
				for (int i = 0; i < roomModelListSelected.size(); i++) {
					// IDs go as strings in selection order, so rooms with RoomID 12 and 7 give
					// ["12", "7"].
					roomModelListValues[i] = "" + roomModelListSelected.get(i).RoomID;
				}
				String[] serviceModelListValues = new String[serviceModelListSelected.size()];
				for (int i = 0; i < serviceModelListSelected.size(); i++) {
					serviceModelListValues[i] = "" + serviceModelListSelected.get(i).serverid;
				}
				NetworkUtil networkUtil = new NetworkUtil(activity);
				networkUtil.indexGetRoomData(roomModelListValues, serviceModelListValues, new NetworkClient() {
					@Override
					public void dataSuccess(Object o) {
						super.dataSuccess(o);
						ToastUtil.showToast(activity, "添加成功");
						// The fragment is left only on success; on failure it stays with the
						// selection intact.
						stackBack();
					}

					@Override
					public void dataFailure(Object o) {
						super.dataFailure(o);
						ToastUtil.showToast(activity, "添加失败");
					}
				});
				break;
		}
	}

	/**
	 * Shared by every room and service tag. The view id tells which kind was clicked, and the view
	 * tag holds the model. A click toggles the background and the list membership; for rooms it
	 * also updates the model's selected field.
	 */
	View.OnClickListener myClick = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
				case R.id.room:
					RoomModel roomModel = (RoomModel) v.getTag();
					// Membership goes by contains and remove, so it depends on the model's equals;
					// a second click on a tag undoes the first.
					if (roomModelListSelected.contains(roomModel)) {
						v.setBackgroundResource(R.drawable.shape_coner_rectangle_gray);
						roomModelListSelected.remove(roomModel);
						roomModel.selected = UNSELECTED;
					} else {
						v.setBackgroundResource(R.drawable.shape_coner_blue);
						roomModelListSelected.add(roomModel);
						roomModel.selected = SELECTED;
					}
					LogUtil.logI("room list =>" + roomModelListSelected.size());
					break;
				case R.id.service:
					ServiceModel serviceModel = (ServiceModel) v.getTag();
					if (serviceModelListSelected.contains(serviceModel)) {
						v.setBackgroundResource(R.drawable.shape_coner_rectangle_gray);
						serviceModelListSelected.remove(serviceModel);
					} else {
						v.setBackgroundResource(R.drawable.shape_coner_blue);
						serviceModelListSelected.add(serviceModel);
					}
					LogUtil.logI("services list =>" + serviceModelListSelected.size());
					break;
			}
		}
	};

	/**
	 * 生成 电房 标签，名称为空时返回 null
	 */
	private View generateRoomTag(int viewId, RoomModel roomModel) {
		String roomName = roomModel.配电房名称;
		// Nothing is shown for a room with no name, and callers skip the null.
		if (TextUtil.isEmpty(roomName)) return null;
		TextView textView = new TextView(activity);
		if (roomModel.selected == UNSELECTED) {
			textView.setBackgroundResource(R.drawable.shape_coner_rectangle_gray);
		} else {
			textView.setBackgroundResource(R.drawable.shape_coner_blue);
			// Building a tag for a selected model also adds it to the selected list, unless it is
			// already there.
			if (!roomModelListSelected.contains(roomModel)) roomModelListSelected.add(roomModel);
		}
		textView.setTag(roomModel);
		textView.setOnClickListener(myClick);
		textView.setText(roomName);
		textView.setId(viewId);
		textView.setPadding(8, 8, 8, 8);
		// The text view is wrapped in a padded LinearLayout so tags get spacing in the flow
		// layout. The listener stays on the inner text view, so myClick receives that view and its
		// tag.
		LinearLayout linearLayout = new LinearLayout(activity);
		linearLayout.setPadding(8, 8, 8, 8);
		linearLayout.addView(textView);
		return linearLayout;
	}

	/**
	 * 生成 服务 标签，描述为空时返回 null
	 */
	private View generateServiceTag(int viewId, ServiceModel serviceModel) {
		String roomName = serviceModel.des;
		if (TextUtil.isEmpty(roomName)) return null;
		TextView textView = new TextView(activity);
		if (serviceModel.selected == UNSELECTED) {
			textView.setBackgroundResource(R.drawable.shape_coner_rectangle_gray);
		} else {
			textView.setBackgroundResource(R.drawable.shape_coner_blue);
			if (!serviceModelListSelected.contains(serviceModel)) serviceModelListSelected.add(serviceModel);
		}
		textView.setText(roomName);
		textView.setTag(serviceModel);
		textView.setOnClickListener(myClick);
		textView.setId(viewId);
		textView.setPadding(8, 8, 8, 8);
		LinearLayout linearLayout = new LinearLayout(activity);
		linearLayout.setPadding(8, 8, 8, 8);
		linearLayout.addView(textView);
		return linearLayout;
	}

	@Override
	protected int inFlateView() {
		return R.layout.fragment_area_room_card;
	}

	class RoomListAdapter extends MyBaseAdapter<MyAreaModel> {
		public static final int TYPE_AREA = 0;
		public static final int TYPE_ROOM = 1;
		/**
		 * There are two view types, so each entry's itemType must be 0 or 1 for the list view to
		 * accept it.
		 */
		public static final int TYPE_COUNT = TYPE_ROOM + 1;
		private List<MyAreaModel> list;
		LayoutInflater inflater;

		public RoomListAdapter(List<MyAreaModel> datas) {
			super(datas);
			list = datas;
			inflater = LayoutInflater.from(activity);
		}

		@Override
		public int getViewTypeCount() {
			return TYPE_COUNT;
		}

		@Override
		public int getItemViewType(int position) {
			return list.get(position).itemType;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			int type = getItemViewType(position);

			switch (type) {
				case TYPE_AREA:
					// Each call inflates a new row instead of reusing convertView, so a room row
					// never carries tags from another position.
					convertView = inflater.inflate(R.layout.item_area_room_card_area, null);
					break;
				case TYPE_ROOM:
					convertView = inflater.inflate(R.layout.item_area_room_card_room, null);
					break;
			}
			MyAreaModel myAreaModel = list.get(position);

			switch (type) {
				case TYPE_AREA:
					TextView textView = convertView.findViewById(R.id.area_title);
					textView.setText(myAreaModel.title);
					break;
				case TYPE_ROOM:
					List<RoomModel> datas = myAreaModel.list;
					MyFlowLayout flowLayout = convertView.findViewById(R.id.area_room_container);
					// Rebuilding a selected room's tag here also adds it to roomModelListSelected,
					// which keeps the selection list in step with the models as rows are redrawn.
					for (RoomModel roomModel : datas) {
						View roomTag = generateRoomTag(R.id.room, roomModel);
						if (roomTag != null) flowLayout.addView(roomTag);
					}
					break;
			}
			return convertView;
		}
	}

	/**
	 * Field names must match the response keys exactly for Gson to fill them; a key absent from
	 * the response leaves its field null.
	 */
	class Parser extends BaseModel {
		List<RoomModel> 最近使用过;
		List<ServiceModel> 服务情况;
	}

	/**
	 * One adapter entry: a header uses itemType and title, and a room row uses list, which stays
	 * null for headers.
	 */
	class MyAreaModel extends BaseModel {
		int itemType = RoomListAdapter.TYPE_ROOM;
		String title;
		List<RoomModel> list;
	}
}
