// Stand-in for the AMap search SDK (6.x API), written for this project. There is no AMap server
// here: city names are looked up in cities.txt beside this class (name,latitude,longitude).
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class GeocodeSearch {
    // 1000: found; NOT_FOUND: the name is not in the table, the result is empty
    private static final int SUCCESS = 1000;
    private static final int NOT_FOUND = 1800;
    private OnGeocodeSearchListener listener;

    public interface OnGeocodeSearchListener {
        void onGeocodeSearched(GeocodeResult result, int rCode);

        void onRegeocodeSearched(RegeocodeResult result, int rCode);
    }

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    /**
     * Answers the listener through the main looper. A name matches a table entry as it is or with
     * 市 added.
     */
    public void getFromLocationNameAsyn(GeocodeQuery query) {
        List<GeocodeAddress> addresses = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(getClass().getResourceAsStream("cities.txt"), StandardCharsets.UTF_8))) {
            for (String line; (line = reader.readLine()) != null; ) {
                String[] parts = line.split(",");
                if (parts.length == 3 && (parts[0].equals(query.locationName) || parts[0].equals(query.locationName + "市"))) {
                    addresses.add(new GeocodeAddress(new LatLonPoint(Double.parseDouble(parts[1]), Double.parseDouble(parts[2]))));
                    break;
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        GeocodeResult result = new GeocodeResult(addresses);
        int code = addresses.isEmpty() ? NOT_FOUND : SUCCESS;
        new Handler(Looper.getMainLooper()).post(() -> listener.onGeocodeSearched(result, code));
    }
}
