/*
 * Loads the list of managed cities from the server into the shared JXTApplication.manageCities
 * list. getInstance creates a single instance on first use and takes the lock only while none
 * exists. getDataIndex starts the request without a progress dialog.
 */
package com.norvelio.nanning.util.views;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norvelio.nanning.JXTApplication;
import com.norvelio.nanning.util.network.NetworkClient;
import com.norvelio.nanning.util.network.NetworkUtil;

import java.util.List;

public class CitiesUtil {


    public static CitiesUtil citiesUtil;
    public static CitiesUtil getInstance() {
        if (citiesUtil == null) {
            synchronized (CitiesUtil.class) {
                if (citiesUtil == null) {
                    citiesUtil = new CitiesUtil();
                }
            }
        }
        return citiesUtil;
    }
    /**
     * 单例默认的private
     */
    private CitiesUtil() {

    }
    public void getDataIndex(final Context context) {

        new NetworkUtil(context).setNeedDialog(false).roomIndexCityList(new NetworkClient() {
            @Override
            public void dataSuccess(Object data) {
                super.dataSuccess(data);
                Gson gson = new Gson();
                // The response text is parsed as a JSON array of strings; for example, ["A","B"]
                // gives two cities.
                List<String> cities = gson.fromJson(data.toString(), new TypeToken<List<String>>() {
                }.getType());
                // The old entries are cleared first, so each successful response replaces the list
                // instead of adding to it.
                if (JXTApplication.manageCities.size() > 0)
                    JXTApplication.manageCities.clear();

                for (int i = 0; i < cities.size(); i++) {
                    Log.e("LoginActivity", "===========管辖的城市 cities.get(i) = " + cities.get(i));
                    JXTApplication.manageCities.add(cities.get(i));

                }
            }

            @Override
            public void dataFailure(Object data) {
                // On failure nothing changes, and manageCities keeps whatever it held before.
                super.dataFailure(data);
            }
        });
    }

}
