package com.torvavel.news.location;

/**
 * The area /api/area/location places the device's IP address in: the same parts
 * ReportAddressTask reports.
 */
public class DataLocation {

    private String country;
    private String province;
    private String city;

    public String getCountry() {
        return country;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }
}
