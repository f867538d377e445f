/*
 * Holds app version, model name and OS version, each nullable and mutable.
 */
package com.belnoza.network.request

class DeviceInfoRequest(
    var appVersion: String?,
    var modelName: String?,
    var osVersion: String?
)
