/*
 * Part of the plain stand-in for the Baidu location SDK (com.baidu.location), a positioning device
 * that is not rebuilt here: the listener base class the app extends.
 */
package com.baidu.location;

public abstract class BDAbstractLocationListener implements BDLocationListener {
}
