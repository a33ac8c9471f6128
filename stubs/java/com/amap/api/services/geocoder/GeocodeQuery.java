// Stand-in for the AMap search SDK (6.x API), written for this project.
package com.amap.api.services.geocoder;

/**
 * The place name to look up, and the city to search in.
 */
public class GeocodeQuery {
    final String locationName;
    final String city;

    public GeocodeQuery(String locationName, String city) {
        this.locationName = locationName;
        this.city = city;
    }
}
