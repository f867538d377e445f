/*
 * Immutable holder for whether location permission was denied; getMessage returns that flag
 * unchanged.
 */
package com.belnoza.utils;

public class LocationPermission {
    private final boolean permissionDenied;

    public LocationPermission(boolean permissionDenied) {
        this.permissionDenied = permissionDenied;
    }

    public  boolean getMessage() {
        return permissionDenied;
    }

}
