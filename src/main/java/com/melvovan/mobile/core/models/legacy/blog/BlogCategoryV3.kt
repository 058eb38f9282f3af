/*
 * A blog category mapped by Jackson. Its nullable raw fields are exposed through non-null getters
 * that fall back to 0, "" or false. Parceling is written by hand: writeToParcel and CREATOR must
 * keep the same field order (category id, name, url, blog id, hasArticles). Each nullable Int or
 * Boolean is stored as a 0/1 presence flag, followed by the value only when the flag is 1.
 */
package com.melvovan.mobile.core.models.legacy.blog

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

data class BlogCategoryV3(
    @get:JsonProperty("categoryId") var blog_categoryId: Int? = null,
    @get:JsonProperty("displayName") var display_name: String? = null,
    @get:JsonProperty("url") var blog_url: String? = null,
    @get:JsonProperty("blogId") var blogId: Int? = null,
    @get:JsonProperty("hasArticles") var has_articles: Boolean? = null
) : Parcelable {

    /**
     * For example, a missing categoryId reads as 0 here, while blog_categoryId stays null.
     */
    val categoryID: Int
        get() = blog_categoryId ?: 0

    val displayName: String
        get() = display_name ?: ""

    val url: String
        get() = blog_url ?: ""

    val blogID: Int
        get() = blogId ?: 0

    val hasArticles: Boolean
        get() = has_articles ?: false

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null id writes only 0, and an id of 7 writes 1 then 7. The reader checks the flag
        // before reading a value.
        if (blog_categoryId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(blog_categoryId!!)
        }
        dest.writeString(display_name)
        dest.writeString(blog_url)
        if (blogId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(blogId!!)
        }
        if (has_articles == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The Boolean is stored as an int, and createFromParcel turns any nonzero value back
            // into true.
            dest.writeInt(if (has_articles!!) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BlogCategoryV3> =
            object : Parcelable.Creator<BlogCategoryV3> {
                override fun createFromParcel(parcel: Parcel): BlogCategoryV3 {
                    // Kotlin evaluates arguments left to right, so the reads happen in the same
                    // order as the writes.
                    return BlogCategoryV3(
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readInt() != 0
                    )
                }

                override fun newArray(size: Int): Array<BlogCategoryV3?> {
                    return arrayOfNulls<BlogCategoryV3>(size)
                }
            }
    }
}
