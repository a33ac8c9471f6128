/*
 * Shows power rooms as markers on an AMap 2D map and drills down through four levels, 0 to 3, each
 * tied to a fixed camera zoom of 9, 11, 13 or 15. Every fetch goes through getData, which sends
 * the current city, area, erection, status and level, clears the map and draws one marker per
 * returned item. Three inputs change the level and then call getData: tapping a marker steps one
 * level deeper and narrows the filter, zooming the map to one of the four zooms selects that
 * level, and the area popup sets level 1 or 0. Tapping a level-3 marker opens the room detail
 * dialog instead. The MapView is kept alive by forwarding the fragment's lifecycle calls to it.
 */
package com.norvelio.nanning.ui.room;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdate;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.UiSettings;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.google.gson.Gson;
import com.norvelio.nanning.JXTApplication;
import com.norvelio.nanning.MyBaseFragment;
import com.norvelio.nanning.R;
import com.norvelio.nanning.model.BaseModel;
import com.norvelio.nanning.model.RoomModel;
import com.norvelio.nanning.util.LogUtil;
import com.norvelio.nanning.util.MenuSelectPopup;
import com.norvelio.nanning.util.ToastUtil;
import com.norvelio.nanning.util.network.NetworkClient;
import com.norvelio.nanning.util.network.NetworkUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RoomMapFragment extends MyBaseFragment {
    private static final String TAG = "RoomMapFragment";
    @BindView(R.id.textview_area)
    TextView textview_area;
    @BindView(R.id.textview_status)
    TextView textview_status;
    /**
     * mark的放大倍数
     */
    private int zoom = 9;
    @BindView(R.id.map)
    MapView mapView;
    /**
     * 地图 ----------------------
     */
    private AMap aMap;
    private UiSettings mUiSettings;// 定义一个UiSettings对象
    @BindView(R.id.location)
    View location;
    /**
     * These are the query filters that getData sends. area and status are null when 全部 is picked.
     * erection is cleared only in onActivityResult. city is the application's selected city,
     * falling back to JXTApplication.city.
     */
    private String erection, status, area, city;

    /**
     * 根据zoom值,进行 市 区 产权方
     */
    private int level = 0;
    /**
     * One popup instance is reused for both the area menu and the status menu.
     */
    private MenuSelectPopup menuSelectPopup;

    @Override
    protected int inFlateView() {
        return R.layout.fragment_room_map;
    }

    /**
     * 电房地图区域数据
     */
    public static List<String> areaList = new ArrayList<>();

    /**
     * The order matters. city must be set before either request reads it, and mapView.onCreate
     * must run before setUpMap asks the view for its map. The first getData then draws markers at
     * level 0.
     */
    @Override
    public void onInitView(View view, Bundle savedInstanceState) {
        city = JXTApplication.selectedCity != null ? JXTApplication.selectedCity : JXTApplication.city;
        menuSelectPopup = new MenuSelectPopup(activity);
        getDataArea();
        mapView.onCreate(savedInstanceState);
        setUpMap();
        getData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.logI("RoomMapFragment onActivityResult哈哈1");
        // On an OK result for request 1536, the city is read again and every filter goes back to
        // the top level, with both labels reset, before the area list and the markers are
        // reloaded.
        if (requestCode == 1536 && resultCode == Activity.RESULT_OK) {
            city = JXTApplication.selectedCity != null ? JXTApplication.selectedCity : JXTApplication.city;
            area = null;
            status = null;
            erection = null;
            level = 0;
            textview_area.setText("全部");
            textview_status.setText("全部");
            getDataArea();
            getData();
        }
    }

    /**
     * 设置地图参数
     */
    private void setUpMap() {
        // Because of the null check, listener and UI setup run once per map object. The
        // camera-change listener below is set again on every call.
        if (aMap == null) {
            aMap = mapView.getMap();
            //拖动图标监听
            aMap.setOnMarkerDragListener(markerDragListener);
            //地图图块加载完成事件监听
            aMap.setOnMapLoadedListener(myOnMapLoadedListener);
            //点击覆盖物回调监听
            aMap.setOnMarkerClickListener(onMarkerClickListener);
            aMap.setOnInfoWindowClickListener(onInfoWindowClickListener);
            aMap.setInfoWindowAdapter(myInfoWindowAdapter);
            aMap.moveCamera(createMapZoom(level));
            mUiSettings = aMap.getUiSettings();
            // 设置按钮是否可用
            mUiSettings.setMyLocationButtonEnabled(false);
            aMap.setMyLocationEnabled(false);
            mUiSettings.setZoomControlsEnabled(false);
            mUiSettings.setLogoPosition(1);
        }
        /**
         * 对amp添加移动地图事件监听器
         * 只实现camerachangefinish这个方法
         * 根据 cameraPosition 中的 zoom 切换 level 并重新获取数据
         */
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {

            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                // The zoom is truncated before comparing, so 11.6 becomes 11. The stored zoom is
                // updated on any change, even to a value outside 9, 11, 13 and 15. For such a
                // value the method returns without fetching: zooming from 11 to 12 leaves level at
                // 1 and the markers unchanged.
                int zoom = ((int) cameraPosition.zoom);
                if (zoom != RoomMapFragment.this.zoom) {
                    RoomMapFragment.this.zoom = zoom;
                    // Zooming out to 9 or 11 clears the area filter, because markers at those
                    // levels are labelled with 市 and 区. Zooming in to 13 or 15 keeps the area and
                    // erection filters.
                    if (RoomMapFragment.this.zoom == 9) {
                        level = 0;
                        area = null;
                    } else if (RoomMapFragment.this.zoom == 11) {
                        level = 1;
                        area = null;
                    } else if (RoomMapFragment.this.zoom == 13) {
                        level = 2;
                    } else if (RoomMapFragment.this.zoom == 15) {
                        level = 3;
                    } else {
                        return;
                    }
                    LogUtil.logI("level=>" + level + ", zoom=>" + RoomMapFragment.this.zoom);
                    getData();
                }
            }
        });
    }

    /**
     * Maps level 0, 1, 2 or 3 to zoom 9, 11, 13 or 15 and stores that value in the zoom field. Any
     * other level keeps the previous zoom.
     */
    private CameraUpdate createMapZoom(int level) {
        if (level == 0) {
            zoom = 9;
        } else if (level == 1) {
            zoom = 11;
        } else if (level == 2) {
            zoom = 13;
        } else if (level == 3) {
            zoom = 15;
        }
        return CameraUpdateFactory.zoomTo(zoom);
    }

    /**
     * 获取数据
     */
    private void getData() {
        // This is request type "1", with level sent as text, for example "2". The callback reads
        // level again when the response arrives, so the level at that moment decides which list is
        // used.
        new NetworkUtil(activity).roomRoomGetArea("1", city, area, erection, status, level + "", new NetworkClient() {
            @Override
            public void dataSuccess(Object object) {
                super.dataSuccess(object);
                // The map is cleared before parsing, so a response that parses to null leaves an
                // empty map.
                aMap.clear();
                roomModel = new Gson().fromJson(object.toString(), RoomModel.class);
                if (roomModel == null) {
                    return;
                }
                // Level 3 reads individual rooms from roomdata. Lower levels read counted entries
                // from area.
                if (level == 3) {
                    roomModelList = roomModel.roomdata;
                } else {
                    roomModelList = roomModel.area;
                }
                // An empty list shows a toast. A null list shows nothing, and drawMakerList then
                // only clears the map.
                if (roomModelList != null && roomModelList.size() == 0) {
                    ToastUtil.showToast(activity, "暂无数据");
                }
                drawMakerList(roomModelList);
            }

            @Override
            public void dataFailure(Object object) {
                super.dataFailure(object);
                aMap.clear();
                // On failure the level steps back by one, never below 0, so the next fetch asks
                // for the level above. Filters set for the failed step stay as they are.
                if (level > 0) {
                    level--;
                }
                ToastUtil.showToast(activity, object.toString());
            }
        });
    }

    private class ParserArea extends BaseModel {
        String areaName;
    }

    /**
     * 获取 area
     */
    private void getDataArea() {
        // This is request type "3", which sends only the city and shows no loading dialog.
        new NetworkUtil(activity).setNeedDialog(false).roomRoomGetArea("3", city, null, null, null, null, new NetworkClient() {
            @Override
            public void dataSuccess(Object object) {
                super.dataSuccess(object);
                LogUtil.logI("RoomMapFragment  getDataArea()-----------object.toString()= " + object.toString());
                // areaList is static, so it is shared by every instance and rebuilt on each
                // success: 全部 first, then the 区 value of each object in the response's area array.
                // On a JSON error the list keeps 全部 plus any names added before the failure.
                areaList.clear();
                areaList.add("全部");
                try {
                    JSONArray array = new JSONObject(object.toString()).getJSONArray("area");
                    for (int i = 0; i < array.length(); i++) {
                        String str = array.getJSONObject(i).getString("区");
                        areaList.add(str);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private RoomModel roomModel;
    private List<RoomModel> roomModelList;

    /**
     * Each popup choice stores its filter, updates the label and calls getData at once.
     */
    @Override
    @OnClick({R.id.textview_area, R.id.textview_status, R.id.location})
    protected void onClickView(View view) {
        super.onClickView(view);
        switch (view.getId()) {
            case R.id.location:
                moveToScreenCenter();
                break;
            case R.id.textview_area:
                menuSelectPopup.show(view, areaList, new MenuSelectPopup.OnSelectListener() {
                    @Override
                    public void onSelect(int position, Object value) {
                        // Picking a district sets level 1. Picking 全部 clears the area and returns
                        // to level 0. The camera zoom follows when drawMarkerOnMap draws the new
                        // markers.
                        area = value.toString();
                        textview_area.setText(area);
                        /**
                         * 选择某个区后设置成1,
                         *  如果选择全部的话 level再重新设置成0
                         */
                        level = 1;
                        if ("全部".equals(area)) {
                            area = null;
                            level = 0;
                        }
                        LogUtil.logE("area select=>=============================" + area);
                        getData();
                    }
                });
                break;
            case R.id.textview_status:
                /**
                 *  status 状态(string)  1 正常，2 告警，3 申请，4 提醒
                 */
                final String[] statusArray = new String[]{"全部", "状态正常", "存在告警", "存在申请", "存在提醒"};
                // statusCodeArray shares positions with statusArray. Position 0 sends a null
                // status, and position 2 sends "2".
                final String[] statusCodeArray = new String[]{null, "1", "2", "3", "4"};
                menuSelectPopup.show(view, Arrays.asList(statusArray), new MenuSelectPopup.OnSelectListener() {
                    @Override
                    public void onSelect(int position, Object value) {
                        status = statusCodeArray[position];
                        textview_status.setText(statusArray[position]);
                        LogUtil.logI("status select=>" + status);
                        getData();
                    }
                });
                break;
        }
    }

    /**
     * 在地图界面添加 marker
     *
     * @param list
     */
    private void drawMakerList(List<RoomModel> list) {
        // A null or empty list leaves the map blank and the camera where it was.
        aMap.clear();
        if (list != null && list.size() != 0) {
            moveToScreenCenter(list);
            for (RoomModel areaRoomModel : list) {
                drawMarkerOnMap(areaRoomModel);
            }
        }
    }

    /**
     * Centres the camera on the first item only, at the stored zoom. Double.valueOf throws if that
     * item's lng or lat is null or not numeric.
     */
    private void moveToScreenCenter(List<RoomModel> areaRoomModels) {
        if (areaRoomModels == null) {
            return;
        }
        if (areaRoomModels.size() < 1) {
            return;
        }
        RoomModel areaRoomModel = areaRoomModels.get(0);
        Log.e(TAG, "areaRoomModel.lng:" + areaRoomModel.lng + "    areaRoomModel.lat:" + areaRoomModel.lat);
        LatLng latLng = new LatLng(Double.valueOf(areaRoomModel.lng), Double.valueOf(areaRoomModel.lat));
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoom));
    }

    /**
     * Centres the camera on the application's stored lat and lng at the current zoom. The location
     * view triggers this.
     */
    private void moveToScreenCenter() {
        double lat = JXTApplication.lat;
        double lng = JXTApplication.lng;
        LatLng latLng = new LatLng(lat, lng);
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoom));
    }

    /**
     * 在地图界面添加一个 marker
     *
     * @param areaRoomModel
     */
    private void drawMarkerOnMap(RoomModel areaRoomModel) {
        // A null model, or an item with a null lat or lng, gets no marker.
        if (aMap != null && areaRoomModel != null && areaRoomModel.lat != null && areaRoomModel.lng != null) {
            double lat = Double.parseDouble(areaRoomModel.lat);
            double lng = Double.parseDouble(areaRoomModel.lng);
            final LatLng latLng = new LatLng(lng, lat);
            /**
             * level 3 用 shape 背景,其余用 circle 背景
             */
            final View markBgView = View.inflate(getActivity(), R.layout.mark_bg, null);
            String status = areaRoomModel.状态;
            // Level 3 shows the shape background labelled with 配电房名称. Levels 0 to 2 show the
            // circle labelled with 市, 区 or 产权方 respectively, with 个数 beneath it.
            if (level == 3) {
                final View shapeBgView = markBgView.findViewById(R.id.mark_shape_bg);
                shapeBgView.setVisibility(View.VISIBLE);
                final TextView tv_title = (TextView) markBgView.findViewById(R.id.shape_title);
                shapeBgView.setBackgroundResource(R.drawable.map_shape_green);
                tv_title.setText(areaRoomModel.配电房名称);
            } else {
                final View circleBgView = markBgView.findViewById(R.id.mark_circle_bg);
                circleBgView.setVisibility(View.VISIBLE);
                final TextView tv_title = (TextView) markBgView.findViewById(R.id.circle_title);
                final TextView tv_sub = (TextView) markBgView.findViewById(R.id.circle_sub);
                if (level == 0) {
                    tv_title.setText(areaRoomModel.市);
                } else if (level == 1) {
                    tv_title.setText(areaRoomModel.区);
                } else if (level == 2) {
                    tv_title.setText(areaRoomModel.产权方);
                }
                tv_sub.setText(areaRoomModel.个数 + "");
                circleBgView.setBackgroundResource(R.drawable.map_circle_green);
            }
            // This runs once per marker. createMapZoom has already stored the zoom it moves to, so
            // onCameraChangeFinish sees no change and does not fetch again.
            aMap.moveCamera(createMapZoom(level));
            // The anchor of 0.5, 1.0 places the bottom centre of the bitmap on the point. The
            // attached model is what the click listener later reads.
            Marker marker = aMap.addMarker(new MarkerOptions()
                    .anchor(0.5f, 1.0f)
                    .position(latLng)
                    .icon(BitmapDescriptorFactory.fromBitmap(convertViewToBitmap(markBgView))));
            marker.setObject(areaRoomModel);
        }
    }

    /**
     * Measuring with UNSPECIFIED specs lets the inflated view take its natural size. It is then
     * laid out at that size and its drawing cache is returned; without measure and layout it would
     * have no size to draw.
     */
    public static Bitmap convertViewToBitmap(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.buildDrawingCache();
        return view.getDrawingCache();
    }

    /**
     * MapView needs the host's lifecycle calls. Each override passes its call on after the
     * fragment's own.
     */
    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }


    /**
     * marker点击事件
     */
    private AMap.OnMarkerClickListener onMarkerClickListener = new AMap.OnMarkerClickListener() {
        // marker 对象被点击时回调的接口
        // 返回 true 则表示接口已响应事件，否则返回false
        @Override
        public boolean onMarkerClick(Marker marker) {
            // level is raised first, then the branch for the new level sets its filter from the
            // tapped item. From level 1, area becomes its 区; from level 2, erection becomes its
            // 产权方. From level 3, the step to 4 is undone and the detail dialog opens, so the map
            // stays at level 3.
            RoomModel markerRoomModel = (RoomModel) marker.getObject();
            level++;
            if (level == 0) {
                // 市
                area = null;
                getData();
            } else if (level == 1) {
                // 区
                area = null;
                getData();
            } else if (level == 2) {
                // 产权方
                area = markerRoomModel.区;
                getData();
            } else if (level == 3) {
                // 电房
                erection = markerRoomModel.产权方;
                getData();
            } else if (level == 4) {
                // 电房详情
                level = 3;
                final Intent intent = new Intent(activity, RoomDialogActivity.class);
                final Bundle bundle = new Bundle();
                bundle.putString("fragment_name_tag", RoomDetailDialogFragment.class.getName());
                // RoomID is sent as text, so 42 becomes "42".
                bundle.putString("room_id_tag", (markerRoomModel.RoomID + ""));
                intent.putExtras(bundle);
                startActivity(intent);
            }
            LogUtil.logI("level=>" + level);
            return false;
        }
    };

    private AMap.OnInfoWindowClickListener onInfoWindowClickListener = new AMap.OnInfoWindowClickListener() {
        @Override
        public void onInfoWindowClick(Marker marker) {
            ToastUtil.showToast(activity, "你点击了infoWindow窗口" + marker.getTitle());
        }
    };

    /**
     * marker拖动 回调监听
     */
    private AMap.OnMarkerDragListener markerDragListener = new AMap.OnMarkerDragListener() {
        //拖动中回调
        @Override
        public void onMarkerDrag(Marker marker) {
            LogUtil.logI(marker.getTitle() + "拖动时当前位置:(lat,lng)\n(" + marker.getPosition().latitude
                    + "," + marker.getPosition().longitude + ")");
        }

        //拖动结束时回调
        @Override
        public void onMarkerDragEnd(Marker marker) {
            LogUtil.logI(marker.getTitle() + "停止拖动");
        }

        //开始拖动时回调
        @Override
        public void onMarkerDragStart(Marker marker) {
            LogUtil.logI(marker.getTitle() + "开始拖动");
        }
    };

    /**
     * 地图图块加载完成事件监听
     */
    private AMap.OnMapLoadedListener myOnMapLoadedListener = new AMap.OnMapLoadedListener() {
        @Override
        public void onMapLoaded() {

        }
    };

    /**
     * 监听自定义infowindow窗口的infocontents事件回调
     */
    private AMap.InfoWindowAdapter myInfoWindowAdapter = new AMap.InfoWindowAdapter() {

        // Both callbacks return null, so no custom view is supplied for the window or its
        // contents.
        @Override
        public View getInfoContents(Marker marker) {
            return null;
        }

        @Override
        public View getInfoWindow(Marker marker) {

            return null;

        }
    };

}
