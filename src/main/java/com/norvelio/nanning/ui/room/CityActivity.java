/*
 * Lets the user switch cities. It shows the located city from JXTApplication and a list of city
 * names fetched from the server. Tapping a city that differs from the current one opens a
 * confirmation dialog; when nothing is selected yet, the located city counts as current. On
 * confirm, the city name is geocoded asynchronously with the AMap search service. A usable result
 * stores the coordinates and the name in JXTApplication's selected fields and finishes with
 * RESULT_OK. selectCity carries the name from the query to the callback.
 */
package com.norvelio.nanning.ui.room;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norvelio.nanning.JXTApplication;
import com.norvelio.nanning.MyBaseActivity;
import com.norvelio.nanning.R;
import com.norvelio.nanning.util.LogUtil;
import com.norvelio.nanning.util.ProgressUtil;
import com.norvelio.nanning.util.network.NetworkClient;
import com.norvelio.nanning.util.network.NetworkUtil;

import java.util.List;

public class CityActivity extends MyBaseActivity implements  GeocodeSearch.OnGeocodeSearchListener{
    ListView listView;
    List<String> cityList;
    GeocodeSearch geocoderSearch;

    @Override
    protected void onInitView() {
        setCenterViewText("切换城市");

        // Captured once at setup, so later changes to JXTApplication.city do not reach this header
        // or its click check.
        final String locationCity = JXTApplication.city;
        LogUtil.logI("locationcity=>" + JXTApplication.city + ", selectcity=>" + JXTApplication.selectedCity);

        geocoderSearch = new GeocodeSearch(this);
        progressUtil = new ProgressUtil(activity);

        locationCityTextview = (TextView) findViewById(R.id.current_city);
        locationCityTextview.setText(locationCity);
        locationCityTextview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the located city offers a switch only when some other city is already
                // selected; with no selection, nothing happens.
                if (JXTApplication.selectedCity!= null && !JXTApplication.selectedCity.equals(locationCity))
                    dialogSelect(locationCity);
            }
        });
        listView = (ListView) findViewById(R.id.listview);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                selectCity = (String) adapterView.getItemAtPosition(i);
                // The city compared against depends on whether one was ever chosen. For example,
                // with located city A and no selection, tapping A does nothing and tapping B asks
                // to switch to B.
                if (JXTApplication.selectedCity == null) {
                    if (!selectCity.equals(JXTApplication.city))
                        dialogSelect(selectCity);
                }
                else {
                    if (!selectCity.equals(JXTApplication.selectedCity))
                        dialogSelect(selectCity);
                }
            }
        });
        getDataIndex();
    }

    /**
     * Cancel only closes the dialog, and confirm starts the geocode lookup for the given city.
     */
    private void dialogSelect(final String selectCity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("温馨提示").setMessage("确定切换到" +  selectCity);
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener(){
            @Override
            public void onClick(DialogInterface dialog, int which) {
                getLatLng(selectCity);
            }
        }).create().show();
    }

    ProgressUtil progressUtil;
    String selectCity;
    private void getLatLng(String city) {
        // 记住正在查询的城市，查询结果回调时保存为已选城市
        selectCity = city;
        progressUtil.show();
        // 获得经纬度并转储
        geocoderSearch.setOnGeocodeSearchListener(this);
        // The city name is used both as the address to search and as the city that limits the
        // search.
        GeocodeQuery query = new GeocodeQuery(city, city);
        geocoderSearch.getFromLocationNameAsyn(query);
    }

    TextView locationCityTextview;

    @Override
    protected int inFlateView() {
        return R.layout.activity_location;
    }

    public void getDataIndex() {
        new NetworkUtil(this).roomIndexCityList(new NetworkClient() {
            @Override
            public void dataSuccess(Object obj) {
                super.dataSuccess(obj);
                Gson gson = new Gson();
                // The response is parsed as a JSON array of city names. If the parse yields null,
                // no adapter is set and the list stays empty.
                cityList = gson.fromJson(obj.toString(), new TypeToken<List<String>>(){}.getType());
                if (cityList == null) return;
                CityAdpter adpter = new CityAdpter(cityList);
                listView.setAdapter(adpter);
            }

            @Override
            public void dataFailure(Object obj) {
                super.dataFailure(obj);
            }
        });
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {
        // The selection changes only when rCode is 1000 and at least one geocode match exists.
        // Every other outcome only logs and leaves the screen open.
        if (rCode == 1000) {
            if (geocodeResult != null && geocodeResult.getGeocodeAddressList() != null &&
                    geocodeResult.getGeocodeAddressList().size() > 0) {
                // Only the first match's coordinates are used.
                LatLonPoint llp = geocodeResult.getGeocodeAddressList().get(0).getLatLonPoint();
                JXTApplication.selectedLat = llp.getLatitude();
                JXTApplication.selectedLng = llp.getLongitude();
                JXTApplication.selectedCity = selectCity;
                setResult(RESULT_OK);
                finish();
            } else {
                LogUtil.logI("没有获得城市经纬度");
            }
        } else {
            LogUtil.logI("没有获得城市经纬度 code=> " + rCode);
        }
        // The progress indicator is removed on every path, including failures.
        progressUtil.remove();
    }

    /**
     * Reverse geocoding is not used here; the empty method exists because the listener interface
     * requires it.
     */
    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Adapter over the plain city-name list. getItem returns the name itself, which the item click
     * listener casts to String.
     */
    private class CityAdpter extends BaseAdapter {
        List<String> cityModelList;
        public CityAdpter(List<String> cityModelList) {
            this.cityModelList = cityModelList;
        }

        @Override
        public int getCount() {
            return cityModelList.size();
        }

        @Override
        public Object getItem(int position) {
            return cityModelList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Recycled rows are reused, and each row's TextView is kept in a tag holder, so
            // findViewById runs only when a row is first inflated.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = View.inflate(activity, R.layout.location_item, null);
                holder.city = (TextView) convertView.findViewById(R.id.city);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.city.setText(cityModelList.get(position));
            return convertView;
        }

        class ViewHolder {
            public TextView city;
        }
    }
}
