/*
 * Models a blog category that Gson fills from JSON using the names in the SerializedName
 * annotations, and that Android passes between components as a Parcelable. Each nullable Int or
 * Boolean is written to the Parcel as a presence flag (0 for null, 1 for present), followed by its
 * value only when present. Strings are written directly. The nested Creator reads the fields back
 * in the same order. Each overridden method catches exceptions, reports them to
 * HandleExceptionUtils with its method name and "Product", and returns a fallback instead of
 * throwing.
 */
package com.melvovan.mobile.product.blogkt.landing.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.melvovan.aop.plugin.HandleExceptionUtils

data class Category (
    @SerializedName("categoryId") val categoryId     : Int?     = null,
    @SerializedName("displayName") val displayName   : String?  = null,
    @SerializedName("url") val url                   : String?  = null,
    @SerializedName("categoryImageUrl") val categoryImageUrl   : String?  = null,
    @SerializedName("blogId") val blogId             : Int?     = null,
    @SerializedName("hasArticles") val hasArticles   : Boolean? = null,
    @SerializedName("sequence") val sequence         : Int?     = null,
    @SerializedName("categoryPath") val categoryPath         : String?     = null,
    @SerializedName("parentCategoryId") val parentCategoryId : Int?     = null
) : Parcelable {

    /**
     * A null displayName gives an empty string, so this returns null only when the catch branch
     * runs.
     */
    fun getCategoryName(): String?{
        return try{
            displayName ?: ""
        } catch (e: Exception){
            HandleExceptionUtils.handleException("getCategoryName", e, "Product")
            null
        }
    }

    /**
     * The write order is categoryId, displayName, url, categoryImageUrl, blogId, hasArticles,
     * sequence, categoryPath, parentCategoryId, and createFromParcel must read in exactly that
     * order. Adding or moving a field here without the same change in Creator shifts every later
     * read onto the wrong value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        try{
            // A null field writes only the flag. For example, categoryId 7 writes 1 then 7, while
            // a null categoryId writes just 0.
            if(categoryId == null){
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(categoryId)
            }
            dest.writeString(displayName)
            dest.writeString(url)
            dest.writeString(categoryImageUrl)
            if(blogId == null){
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(blogId)
            }
            if(hasArticles == null){
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                // After its flag, the Boolean becomes an Int: true writes 1,1, false writes 1,0
                // and null writes 0.
                dest.writeInt(if (hasArticles) {
                    1
                } else {
                    0
                })
            }
            if(sequence == null){
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(sequence)
            }
            dest.writeString(categoryPath)
            if(parentCategoryId == null){
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(parentCategoryId)
            }
        } catch (e: Exception){
            // The exception is reported and swallowed, so dest may be left with only the fields
            // written before the failure.
            HandleExceptionUtils.handleException("writeToParcel", e, "Product")
        }
    }

    /**
     * Returns 0, declaring no special objects such as file descriptors among the written contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Compares all nine properties, the same set that hashCode combines, so equal instances
     * produce equal hash codes.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        try{
            if (other !is Category) return false
            if (categoryId != other.categoryId) return false
            if (displayName != other.displayName) return false
            if (url != other.url) return false
            if (categoryImageUrl != other.categoryImageUrl) return false
            if (blogId != other.blogId) return false
            if (hasArticles != other.hasArticles) return false
            if (sequence != other.sequence) return false
            if (categoryPath != other.categoryPath) return false
            if (parentCategoryId != other.parentCategoryId) return false
        } catch (e: Exception){
            HandleExceptionUtils.handleException("equals", e, "Product")
            return false
        }

        return true
    }

    /**
     * Starts from categoryId's hash and, for each later field, multiplies the running total by 31
     * and adds that field's hash. A null field counts as 0.
     */
    override fun hashCode(): Int {
        return try{
            var result = categoryId?.hashCode() ?: 0
            result = 31 * result + (displayName?.hashCode() ?: 0)
            result = 31 * result + (url?.hashCode() ?: 0)
            result = 31 * result + (categoryImageUrl?.hashCode() ?: 0)
            result = 31 * result + (blogId?.hashCode() ?: 0)
            result = 31 * result + (hasArticles?.hashCode() ?: 0)
            result = 31 * result + (sequence?.hashCode() ?: 0)
            result = 31 * result + (categoryPath?.hashCode() ?: 0)
            result = 31 * result + (parentCategoryId?.hashCode() ?: 0)
            result
        } catch (e: Exception){
            HandleExceptionUtils.handleException("hashCode", e, "Product")
            0
        }
    }

    override fun toString(): String {
        return try{
            "Category(categoryId=$categoryId, displayName=$displayName, url=$url, categoryImageUrl=$categoryImageUrl, blogId=$blogId, hasArticles=$hasArticles, sequence=$sequence, categoryPath=$categoryPath, parentCategoryId=$parentCategoryId)"
        } catch (e: Exception){
            HandleExceptionUtils.handleException("toString", e, "Product")
            ""
        }
    }

    internal companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<Category> = Creator()
    }

    class Creator : Parcelable.Creator<Category> {

        /**
         * Each nullable Int or Boolean reads its flag first and reads a value only when the flag
         * is nonzero, mirroring writeToParcel. Any exception yields null.
         */
        override fun createFromParcel(parcel: Parcel): Category? {
            return try{
                Category(
                    categoryId = if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readInt()
                    },
                    displayName = parcel.readString(),
                    url = parcel.readString(),
                    categoryImageUrl = parcel.readString(),
                    blogId = if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readInt()
                    },
                    hasArticles = if (parcel.readInt() == 0) {
                        null
                    } else {
                        // Any nonzero stored value becomes true, so only 0 reads back as false.
                        parcel.readInt() != 0
                    },
                    sequence = if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readInt()
                    },
                    categoryPath = parcel.readString(),
                    parentCategoryId = if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readInt()
                    }
                )
            } catch (e: Exception){
                HandleExceptionUtils.handleException("createFromParcel", e, "Product")
                null
            }
        }

        /**
         * Returns an array of the requested size with every slot null, or null if allocation
         * throws.
         */
        override fun newArray(size: Int): Array<Category?>? {
            return try {
                arrayOfNulls(size)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("newArray", e, "Product")
                null
            }
        }
    }
}
