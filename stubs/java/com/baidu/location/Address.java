/*
 * Part of the plain stand-in for the Baidu location SDK (com.baidu.location), a positioning device
 * that is not rebuilt here: the address of a location fix.
 */
package com.baidu.location;

public class Address {
    public final String adcode;
    public final String address;
    public final String street;

    Address(String adcode, String address, String street) {
        this.adcode = adcode;
        this.address = address;
        this.street = street;
    }
}
