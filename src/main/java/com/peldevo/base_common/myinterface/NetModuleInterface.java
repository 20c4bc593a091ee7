/*
 * Operations a network module provides; getLoginActivityName gives the screen that RetrofitClient
 * opens on logout.
 */
package com.peldevo.base_common.myinterface;

public interface NetModuleInterface {
    void init();
    void logout2RongyuIm();
    String getLoginActivityName();
}
