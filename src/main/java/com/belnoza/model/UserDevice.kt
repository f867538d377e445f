/*
 * Carries one user device record across Android Parcels. Fields are written by writeToParcel and
 * read back by the Parcel constructor, which CREATOR calls. Both must handle the eight fields in
 * the same order and with matching write and read calls, or values shift into the wrong
 * properties.
 */
package com.belnoza.model

import android.os.Parcel
import android.os.Parcelable

class UserDevice() : Parcelable {
    var id: Int? = null
    var userId: Int? = null
    var deviceId: String? = null
    var deviceToken: String? = null
    var deviceType: Int? = null
    var accessToken: String? = null
    var createdAt: String? = null
    var updatedAt: String? = null

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeValue(userId)
        parcel.writeValue(deviceId)
        parcel.writeString(deviceToken)
        parcel.writeValue(deviceType)
        parcel.writeString(accessToken)
        parcel.writeString(createdAt)
        parcel.writeString(updatedAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    constructor(parcel: Parcel) : this() {
        // writeValue and readValue keep a null Int as null, which plain writeInt could not. The
        // as? cast turns null or a mismatched type into null instead of throwing.
        id = parcel.readValue(Int::class.java.classLoader) as? Int
        userId = parcel.readValue(Int::class.java.classLoader) as? Int
        deviceId = parcel.readValue(String::class.java.classLoader) as? String
        deviceToken = parcel.readString()
        deviceType = parcel.readValue(Int::class.java.classLoader) as? Int
        accessToken = parcel.readString()
        createdAt = parcel.readString()
        updatedAt = parcel.readString()
    }

    companion object CREATOR : Parcelable.Creator<UserDevice> {
        override fun createFromParcel(parcel: Parcel): UserDevice {
            return UserDevice(parcel)
        }

        override fun newArray(size: Int): Array<UserDevice?> {
            return arrayOfNulls(size)
        }
    }
}
