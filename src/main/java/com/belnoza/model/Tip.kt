/*
 * Carries a tip's four fields and makes them a Parcelable. writeToParcel flattens them, and
 * CREATOR rebuilds a Tip through the Parcel constructor, which reads them back in the same
 * sequence.
 */
package com.belnoza.model

import android.os.Parcel
import android.os.Parcelable

class Tip() : Parcelable {
    var id: Int = 0
    var title: String? = null
    var image: String? = null
    var description: String? = null

    /**
     * The write order must match the Parcel constructor: id, then title, then image, then description.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(title)
        dest.writeString(image)
        dest.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Delegates to the no-argument constructor first, so the defaults are set before each field is
     * overwritten from the parcel.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readInt()
        title = parcel.readString()
        image = parcel.readString()
        description = parcel.readString()
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Tip> = object : Parcelable.Creator<Tip> {
            override fun createFromParcel(source: Parcel): Tip {
                return Tip(source)
            }

            override fun newArray(size: Int): Array<Tip?> {
                return arrayOfNulls(size)
            }
        }
    }
}
