// Stand-in for the AMap search SDK (6.x API), written for this project. This geocoder does no
// reverse lookups, so no result is ever made.
package com.amap.api.services.geocoder;

public class RegeocodeResult {
}
