/*
 * Holds a user's profile details, Int flags, timestamp strings and an optional nested UserDevice,
 * and makes the whole object a Parcelable so Android can pass it between components. writeToParcel
 * flattens every property into a Parcel. The Parcel constructor, reached through CREATOR, reads
 * them back in the same sequence to rebuild a User with the same values. The no-argument
 * constructor leaves every field at zero or null, and the Parcel constructor starts from that
 * state before overwriting each field in turn.
 */
package com.belnoza.model

import android.os.Parcel
import android.os.Parcelable

class User() : Parcelable {
    var id: Int = 0
    var email: String? = null
    var name: String? = null
    var gender: Int = 0
    var dob: String? = null
    var phoneNo: String? = null
    var address: String? = null
    var country: String? = null
    var postalCode: String? = null
    var profileImage: String? = null
    var googleToken: String? = null
    var isActive: Int = 0
    var isMealPlan: Int = 0
    var isMealPlanSaved: Int = 0
    var isMealPlanSubscribed: Int = 0
    var disclaimerPopup: Int = 0
    var consultaionDisclaimerPopup: Int = 0
    var roleType: Int = 0
    var signupType: String? = null
    var verifyEmailToken: String? = null
    var verifyEmailValidity: String? = null
    var createdAt: String? = null
    var updatedAt: String? = null
    var deletedAt: String? = null
    var manualSubStartDate: String? = null
    var manualSubEndDate: String? = null
    /**
     * May stay null, because writeParcelable and readParcelable below both accept a null device.
     */
    var device: UserDevice? = null

    /**
     * Fields are written in a fixed sequence of Int, String and Parcelable values. The Parcel
     * constructor reads them back in exactly this order, so adding, removing or reordering a field
     * must happen in both places, or every later field is read misaligned.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(email)
        dest.writeString(name)
        dest.writeInt(gender)
        dest.writeString(dob)
        dest.writeString(phoneNo)
        dest.writeString(address)
        dest.writeString(country)
        dest.writeString(postalCode)
        dest.writeString(profileImage)
        dest.writeString(googleToken)
        dest.writeInt(isActive)
        dest.writeInt(isMealPlan)
        dest.writeInt(isMealPlanSaved)
        dest.writeInt(isMealPlanSubscribed)
        dest.writeInt(disclaimerPopup)
        dest.writeInt(consultaionDisclaimerPopup)
        dest.writeInt(roleType)
        dest.writeString(signupType)
        dest.writeString(verifyEmailToken)
        dest.writeString(verifyEmailValidity)
        dest.writeString(createdAt)
        dest.writeString(updatedAt)
        dest.writeString(deletedAt)
        dest.writeString(manualSubStartDate)
        dest.writeString(manualSubEndDate)
        // writeParcelable records the object's class name with its data, or a null marker when
        // device is null, and passes flags on to the nested write.
        dest.writeParcelable(device, flags)
    }

    /**
     * Returns 0 because this parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    constructor(parcel: Parcel) : this() {
        // Each Int or String read here pairs with the write of the same type at the same position
        // in writeToParcel, starting with id.
        id = parcel.readInt()
        email = parcel.readString()
        name = parcel.readString()
        gender = parcel.readInt()
        dob = parcel.readString()
        phoneNo = parcel.readString()
        address = parcel.readString()
        country = parcel.readString()
        postalCode = parcel.readString()
        profileImage = parcel.readString()
        googleToken = parcel.readString()
        isActive = parcel.readInt()
        isMealPlan = parcel.readInt()
        isMealPlanSaved = parcel.readInt()
        isMealPlanSubscribed = parcel.readInt()
        disclaimerPopup = parcel.readInt()
        consultaionDisclaimerPopup = parcel.readInt()
        roleType = parcel.readInt()
        signupType = parcel.readString()
        verifyEmailToken = parcel.readString()
        verifyEmailValidity = parcel.readString()
        createdAt = parcel.readString()
        updatedAt = parcel.readString()
        deletedAt = parcel.readString()
        manualSubStartDate = parcel.readString()
        manualSubEndDate = parcel.readString()
        // The class loader lets readParcelable find the UserDevice class named in the parcel, and
        // this read must stay last to match the last write.
        device = parcel.readParcelable(UserDevice::class.java.classLoader)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<User> = object : Parcelable.Creator<User> {
            // Android calls this when it unparcels a User, and all field reading is handed to the
            // Parcel constructor.
            override fun createFromParcel(source: Parcel): User {
                return User(source)
            }

            override fun newArray(size: Int): Array<User?> {
                // Only allocates the array, and its slots stay null until the caller fills them.
                return arrayOfNulls(size)
            }
        }
    }
}
