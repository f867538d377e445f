/*
 * Recipe is a Realm-stored recipe record that can also be passed between Android components as a
 * Parcelable. Realm stores every declared field, but the Parcel path carries only the scalar and
 * string fields, in one fixed order. After a Parcel round trip, the lists, cookbook,
 * preparationVideo, description, nutritionalFacts, ingredientName, isInDietary and
 * isRecipeIngredientsSorting hold their defaults.
 */
package com.belnoza.model

import android.os.Parcel
import android.os.Parcelable
import io.realm.RealmList
import io.realm.RealmModel
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import kotlin.jvm.JvmField

/**
 * The class stays open and keeps a no-argument constructor because Realm creates instances of it
 * and generates subclasses of it.
 */
@RealmClass
open class Recipe() : Parcelable, RealmModel {
    /**
     * As the primary key, id identifies one stored row, so two Recipe objects with the same id
     * cannot be kept as separate rows.
     */
    @PrimaryKey
    var id: Int = 0
    var cookbookId: Int = 0

    var cookbook: CookBook? = null
    var name: String? = null
    var sellerName: String? = null
    var image: String? = null
    var nutritionalImage: String? = null
    var recipeMealType: RealmList<Int>? = null
    var recipeCategories: RealmList<Category>? = null
    var recipeIngredients: RealmList<RecipeIngredients>? = null
    var price: String? = null
    var servedTo: Int = 0
    var isInDietary: Boolean = false
    var isFavourite: Int = 0
    var isPurchased: Int = 0
    var isLiked: Int = 0
    var recipeAccessibleToUser: Int = 0
    var likesCount: Int = 0
    var description: String? = null
    var preparationTime: String? = null
    var cookingTime: String? = null
    var settingTime: String? = null
    var recipeMethods: RealmList<String>? = null
    var preparationVideo: PreparationVideo? = null
    var nutritionalFacts: String? = null
    var shareUrl: String? = null
    var dietaryRecipes: RealmList<DietaryModel>? = null
    var recipeDietaries: RealmList<Dietary>? = null
    var healthBenefitsRecipes: RealmList<HealthBenefitPreference>? = null
    var ingredientName: String? = null
    var isRecipeIngredientsSorting: Int = 0
    var isForSale: Int = 0
    var subCategory: String? = null


    /**
     * A Parcel carries no field names, so a swapped or missing read shifts every later value into
     * the wrong field.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readInt()
        cookbookId = parcel.readInt()
        name = parcel.readString()
        sellerName = parcel.readString()
        image = parcel.readString()
        // isForSale is read between image and nutritionalImage, not at its declared position, and
        // writeToParcel writes it at the same point.
        isForSale = parcel.readInt()
        nutritionalImage = parcel.readString()
        price = parcel.readString()
        servedTo = parcel.readInt()
        isFavourite = parcel.readInt()
        isLiked = parcel.readInt()
        likesCount = parcel.readInt()
        recipeAccessibleToUser = parcel.readInt()
        preparationTime = parcel.readString()
        cookingTime = parcel.readString()
        settingTime = parcel.readString()
        shareUrl = parcel.readString()
        subCategory = parcel.readString()
        isPurchased = parcel.readInt()
    }


    // Order must mirror the Parcel constructor
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(cookbookId)
        dest.writeString(name)
        dest.writeString(sellerName)
        dest.writeString(image)
        dest.writeInt(isForSale)
        dest.writeString(nutritionalImage)
        dest.writeString(price)
        dest.writeInt(servedTo)
        dest.writeInt(isFavourite)
        dest.writeInt(isLiked)
        dest.writeInt(likesCount)
        dest.writeInt(recipeAccessibleToUser)
        dest.writeString(preparationTime)
        dest.writeString(cookingTime)
        dest.writeString(settingTime)
        dest.writeString(shareUrl)
        dest.writeString(subCategory)
        dest.writeInt(isPurchased)
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Recipe> = object : Parcelable.Creator<Recipe> {
            override fun createFromParcel(source: Parcel): Recipe {
                return Recipe(source)
            }

            // The framework fills the returned null-filled array itself.
            override fun newArray(size: Int): Array<Recipe?> {
                return arrayOfNulls(size)
            }
        }
    }

}
