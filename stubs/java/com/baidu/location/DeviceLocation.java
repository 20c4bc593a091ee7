/*
 * Part of the plain stand-in for the Baidu location and map SDKs (com.baidu.location,
 * com.baidu.mapapi), a positioning device and map service that are not rebuilt here: where this
 * device is. Each value comes from a Java system property so a run can put the device anywhere:
 * device.lat / device.lng (decimal degrees), device.accuracy (metres), device.adcode,
 * device.province, device.city, device.district, device.street.
 */
package com.baidu.location;

public final class DeviceLocation {

    private DeviceLocation() {
    }

    public static double latitude() {
        return Double.parseDouble(System.getProperty("device.lat", "22.2819"));
    }

    public static double longitude() {
        return Double.parseDouble(System.getProperty("device.lng", "114.1582"));
    }

    public static float accuracy() {
        return Float.parseFloat(System.getProperty("device.accuracy", "20"));
    }

    public static String adcode() {
        return System.getProperty("device.adcode", "810001");
    }

    public static String province() {
        return System.getProperty("device.province", "香港特別行政區");
    }

    public static String city() {
        return System.getProperty("device.city", "香港");
    }

    public static String district() {
        return System.getProperty("device.district", "中西區");
    }

    public static String street() {
        return System.getProperty("device.street", "德輔道中");
    }

    /** The whole address, province first, street last. */
    public static String address() {
        return province() + city() + district() + street();
    }

    /** Great-circle distance between two points, in whole metres. */
    public static int distanceMeters(double latitude1, double longitude1, double latitude2, double longitude2) {
        double phi1 = Math.toRadians(latitude1);
        double phi2 = Math.toRadians(latitude2);
        double deltaPhi = Math.toRadians(latitude2 - latitude1);
        double deltaLambda = Math.toRadians(longitude2 - longitude1);
        double a = Math.sin(deltaPhi / 2) * Math.sin(deltaPhi / 2)
                + Math.cos(phi1) * Math.cos(phi2) * Math.sin(deltaLambda / 2) * Math.sin(deltaLambda / 2);
        return (int) Math.round(6371000d * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a)));
    }
}
