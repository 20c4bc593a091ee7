/*
 * Static holder for the NetModuleInterface that RetrofitClient asks for the login activity's class
 * name.
 */
package com.peldevo.base_common.myinterface;

public class NetModuleManager {

    private static NetModuleInterface anInterface;

    public static NetModuleInterface getAnInterface() {
        return anInterface;
    }

    public static void setAnInterface(NetModuleInterface anInterface1) {
        anInterface = anInterface1;
    }

}
