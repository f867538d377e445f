/*
 * Models a cookbook as both a Realm object and a Parcelable. writeToParcel writes fifteen scalar
 * fields in a fixed order, and the Parcel constructor reads them back in the same order. CREATOR
 * lets Android rebuild instances from a Parcel. The dietaries, categories and recipes lists are
 * never written, so a CookBook rebuilt from a parcel has them null, as their defaults give.
 */
package com.belnoza.model

import android.os.Parcel
import android.os.Parcelable
import io.realm.RealmList
import io.realm.RealmModel
import io.realm.annotations.RealmClass

@RealmClass
open class CookBook() : Parcelable, RealmModel {
    var id: Int = 0
    var name: String? = null
    var image: String? = null
    var noOfRecipes: Int = 0
    var noOfFree: Int = 0
    var noOfPaid: Int = 0
    var price: String? = null
    var brandLogo: String? = null
    var description: String? = null
    var googleProductId: String? = null
    var brandName: String? = null
    var url: String? = null
    var cookbookDietaries: RealmList<Dietary>? = null
    var cookbookCategories: RealmList<Category>? = null
    var recipes: RealmList<Recipe>? = null

    /**
     * These three values are plain Ints and cross the parcel through writeInt and readInt.
     */
    var isForSale: Int = 0
    var isSponsored: Int = 0
    var isPurchased: Int = 0

    // Read order must match the write order in writeToParcel
    constructor(parcel: Parcel) : this() {
        // A mismatch shifts every later read. For example, if writeToParcel put price before
        // description but this constructor did not, description would receive the price string.
        id = parcel.readInt()
        name = parcel.readString()
        image = parcel.readString()
        noOfRecipes = parcel.readInt()
        noOfFree = parcel.readInt()
        noOfPaid = parcel.readInt()
        description = parcel.readString()
        isForSale = parcel.readInt()
        price = parcel.readString()
        brandName = parcel.readString()
        brandLogo = parcel.readString()
        googleProductId = parcel.readString()
        url = parcel.readString()
        isPurchased = parcel.readInt()
        isSponsored = parcel.readInt()
    }


    override fun describeContents(): Int {
        // Zero means no file descriptors are among the written contents.
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // flags does not change the output, so every field is written unconditionally. writeString
        // accepts null, so nullable strings pass through unchanged.
        dest.writeInt(id)
        dest.writeString(name)
        dest.writeString(image)
        dest.writeInt(noOfRecipes)
        dest.writeInt(noOfFree)
        dest.writeInt(noOfPaid)
        dest.writeString(description)
        dest.writeInt(isForSale)
        dest.writeString(price)
        dest.writeString(brandName)
        dest.writeString(brandLogo)
        dest.writeString(googleProductId)
        dest.writeString(url)
        dest.writeInt(isPurchased)
        dest.writeInt(isSponsored)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CookBook> = object : Parcelable.Creator<CookBook> {
            override fun createFromParcel(source: Parcel): CookBook {
                return CookBook(source)
            }

            override fun newArray(size: Int): Array<CookBook?> {
                // Returns null slots of the requested size for the framework to fill.
                return arrayOfNulls(size)
            }
        }
    }

}
