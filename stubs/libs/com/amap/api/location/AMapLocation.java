// Stand-in for the AMap location SDK (com.amap.api.location), which Maven does not serve: only the members this app calls.
package com.amap.api.location;

/** One location fix; built by AMapLocationClient. */
public class AMapLocation {
    private final int errorCode;
    private final double latitude;
    private final double longitude;
    private final String country;
    private final String province;
    private final String city;
    private final String district;

    AMapLocation(int errorCode, double latitude, double longitude, String country, String province,
            String city, String district) {
        this.errorCode = errorCode;
        this.latitude = latitude;
        this.longitude = longitude;
        this.country = country;
        this.province = province;
        this.city = city;
        this.district = district;
    }

    /** 0 for a good fix. */
    public int getErrorCode() {
        return errorCode;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getCountry() {
        return country;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }
}
