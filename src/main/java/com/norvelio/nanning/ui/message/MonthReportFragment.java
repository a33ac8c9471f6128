/*
 * Shows a monthly-report tree and opens a tapped power room's monthly list. onInitView reads the
 * stored user and requests the init data. The callback picks one of two loadData overloads by user
 * type 5. Each overload rebuilds the shared parents list, then initEList attaches a ParentAdapter
 * to eList. Type 5 users click a child that already carries its room id; other users click a
 * third-level item whose id is looked up by position in parents. onActivityResult forwards a room
 * name and time range to RoomListActivity.
 */
package com.norvelio.nanning.ui.message;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ExpandableListView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norvelio.nanning.MyBaseFragment;
import com.norvelio.nanning.R;
import com.norvelio.nanning.model.UserModel;
import com.norvelio.nanning.model.ZhuGuanMonthlyModel;
import com.norvelio.nanning.model.ZhuanbianMonthlyModel;
import com.norvelio.nanning.util.SharedPreferencesUtil;
import com.norvelio.nanning.util.network.NetworkClient;
import com.norvelio.nanning.util.network.NetworkUtil;
import com.norvelio.nanning.util.tree.ChildAdapter;
import com.norvelio.nanning.util.tree.ChildEntity;
import com.norvelio.nanning.util.tree.ParentAdapter;
import com.norvelio.nanning.util.tree.ParentEntity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * 月报管理
 */
public class MonthReportFragment extends MyBaseFragment implements ExpandableListView.OnGroupExpandListener,
        ParentAdapter.OnChildTreeViewClickListener, ChildAdapter.OnOneChildTreeViewClickListener {

    private static final String TAG = "MonthReportFragment";
    private Context mContext;
    private UserModel userModel;
    @BindView(R.id.eList)
    ExpandableListView eList;
    private ArrayList<ParentEntity> parents;
    private ParentAdapter adapter;

    private List<ZhuGuanMonthlyModel> list;
    private ZhuanbianMonthlyModel zhuanbianModel;

    @Override
    protected int inFlateView() {
        return R.layout.fragment_month_report2;
    }

    @Override
    public void onInitView(View view, Bundle savedInstanceState) {
        mContext = activity;
        // userModel is read once here, and its user type decides three things: how the response is
        // parsed, which listeners initEList registers, and whether the positional click handler
        // acts.
        userModel = SharedPreferencesUtil.getInstance(activity).getUser();
        initData();
    }

    private void initData() {
        new NetworkUtil(mContext).infoCentreNewMonthlyInit(new NetworkClient() {
            @Override
            public void dataSuccess(Object paramObj) {
                super.dataSuccess(paramObj);
                // Type 5 responses are parsed from paramObj's string form as a single object;
                // other users' payload is cast straight to JSONArray and parsed as a list.
                if (userModel.用户类型 == 5) { //专变
                    Log.e(TAG, "数据" + paramObj.toString());
                    zhuanbianModel = new Gson().fromJson(paramObj.toString(), ZhuanbianMonthlyModel.class);
                    if(zhuanbianModel != null) {
                        loadData(zhuanbianModel);
                    }
                } else {
                    JSONArray array = (JSONArray) paramObj;
                    list = new Gson().fromJson(array.toString(), new TypeToken<List<ZhuGuanMonthlyModel>>() {
                    }.getType());
                    // An empty array returns before loadData, so eList is left without an adapter.
                    if (list.size() == 0) {
                        return;
                    }
                    loadData(list);
                }
            }
        });
    }

    /**
     * 初始化数据，给父布局和一级布局一次性赋值
     */
    private void loadData(List<ZhuGuanMonthlyModel> list) {
        // Builds three levels: one parent per service company, one child per user of that company,
        // and for each child two parallel lists in which names.get(i) and ids.get(i) describe the
        // same room; onClickPosition relies on that shared index.
        parents = new ArrayList<>();

        for (int i = 0; i < list.size(); i++) {
            ParentEntity parentEntity = new ParentEntity();
            ZhuGuanMonthlyModel model = list.get(i);
            parentEntity.setGroupName(model.get用电服务公司());
            ArrayList<ChildEntity> child = new ArrayList<>();
            List<ZhuGuanMonthlyModel.专变用户Bean> childList = model.get专变用户();
            if (childList != null && childList.size() > 0) {
                for (int k = 0; k < childList.size(); k++) {
                    ZhuGuanMonthlyModel.专变用户Bean bean = childList.get(k);
                    ChildEntity childEntity = new ChildEntity();
                    childEntity.setGroupName(bean.get公司名称());
                    ArrayList<String> names = new ArrayList<>();
                    ArrayList<String> ids = new ArrayList<>();
                    List<ZhuGuanMonthlyModel.专变用户Bean.RoomsBean> rooms = bean.getRooms();
                    // A user with no rooms is never added to child, so child positions count only
                    // users that have rooms; a company whose users all lack rooms still appears as
                    // a parent with no children.
                    if (rooms != null && rooms.size() > 0) {
                        for (int m = 0; m < rooms.size(); m++) {
                            ZhuGuanMonthlyModel.专变用户Bean.RoomsBean roomBean = rooms.get(m);
                            ids.add(roomBean.getRoomID() + "");
                            names.add(roomBean.get配电房名称()); // 这里是三级布局
                        }
                        childEntity.setRoomId(ids);
                        childEntity.setChildNames(names);
                        child.add(childEntity);
                    }
                }
            }
            parentEntity.setChilds(child);
            parents.add(parentEntity);
        }

        //这里要对ListView设置监听事件
        initEList();
    }

    private void loadData(ZhuanbianMonthlyModel model) {
        // Two levels only: a single parent named after this user's company, and one child per room
        // with the room name as its title and the room id as a string; a null room list gives a
        // parent with no children.
        parents = new ArrayList<>();
        ParentEntity entity = new ParentEntity();
        ZhuanbianMonthlyModel.专变用户Bean bean = model.get专变用户();
        entity.setGroupName(bean.get公司名称());
        ArrayList<ChildEntity> child = new ArrayList<>();
        List<ZhuanbianMonthlyModel.专变用户Bean.RoomsBean> room = bean.getRooms();
        for (int i = 0; room != null && i < room.size(); i++) {
            ZhuanbianMonthlyModel.专变用户Bean.RoomsBean r = room.get(i);
            ChildEntity cEntity = new ChildEntity();
            cEntity.setGroupName(r.get配电房名称());
            cEntity.setId(r.getRoomID() + "");
            child.add(cEntity);
        }
        entity.setChilds(child);
        parents.add(entity);
        //这里要对ListView设置监听事件
        initEList();
    }

    /**
     * 对ListView进行设置监听事件
     */
    private void initEList() {
        // 监听项的父控件被展开与被折叠的状态：当前事件为展开
        eList.setOnGroupExpandListener(this);
        // 给listView创建适配器
        adapter = new ParentAdapter(mContext, parents);
        // 把适配器数据让listView显示
        eList.setAdapter(adapter);
        adapter.setOnChildTreeViewClickListener(this);//子项列表点击事件监听
        // Only type 5 users get the one-child listener, which fits the two-level tree from
        // loadData(ZhuanbianMonthlyModel); both listeners go on the adapter created just above.
        if (userModel.用户类型 == 5) {
            adapter.setOneChildTreeViewClickListener(this);
        }
    }

    @Override
    public void onGroupExpand(int groupPosition) {

    }

    @Override
    public void onClickPosition(int groupPosition, int childPosition, int itemPosition) {
        // Type 5 clicks go to onClickPosition(String), so this path does nothing for them. For
        // other users the three positions index parents, that parent's children and the child's
        // room list. For example, (0, 1, 2) takes the third room id of the second user under the
        // first company.
        if (userModel.用户类型 == 5) return;
        String name = parents.get(groupPosition).getChilds().get(childPosition).getChildNames().get(itemPosition).toString();
        String id = parents.get(groupPosition).getChilds().get(childPosition).getRoomId().get(itemPosition).toString();
        Intent intent = new Intent(activity, MonthlyListActivity.class);
        intent.putExtra("roomId", id);
        activity.startActivity(intent);
    }

    @Override
    public void onClickPosition(String id) {
        // Receives the room id string stored on the clicked child and passes it as the roomId
        // extra, which makes MonthlyListActivity fetch that room's reports.
        Intent intent = new Intent(activity, MonthlyListActivity.class);
        intent.putExtra("roomId", id);
        activity.startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 16 is handled. A missing or empty roomName stops here; otherwise
        // roomName, startTime and endTime go unchanged to RoomListActivity.
        if (resultCode == 16){
            String roomName = data.getStringExtra("roomName");
            String startTime = data.getStringExtra("startTime");
            String endTime = data.getStringExtra("endTime");
            if (roomName == null || "".equals(roomName)) return;
            Intent intent = new Intent(activity, RoomListActivity.class);
            intent.putExtra("roomName", roomName);
            intent.putExtra("startTime", startTime);
            intent.putExtra("endTime", endTime);
            activity.startActivity(intent);
        }
    }
}
