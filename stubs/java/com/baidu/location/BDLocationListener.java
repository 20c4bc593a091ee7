/*
 * Part of the plain stand-in for the Baidu location SDK (com.baidu.location), a positioning device
 * that is not rebuilt here: receives each location fix.
 */
package com.baidu.location;

public interface BDLocationListener {

    void onReceiveLocation(BDLocation location);
}
