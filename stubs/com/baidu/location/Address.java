// Stand-in for the Baidu Location SDK (com.baidu.location.Address): the address part of a
// position reported by the stand-in LocationClient.
package com.baidu.location;

public final class Address {

    public final String province;
    public final String city;
    public final String district;
    /** The full address. */
    public final String address;

    Address(String province, String city, String district, String address) {
        this.province = province;
        this.city = city;
        this.district = district;
        this.address = address;
    }
}
