/*
 * Holds one blog article as Jackson-mapped nullable fields and offers getters that replace null
 * with "" or 0. Each getter and override sits in a try/catch that reports the exception through
 * HandleExceptionUtils and then falls back to null, 0 or false. writeToParcel and
 * CREATOR.createFromParcel must keep the same field order and the same null encoding: each
 * nullable Int is written as a 1/0 presence flag, followed by the value only when it is present.
 * equals and hashCode both use all eleven constructor fields.
 */
package com.melvovan.mobile.core.models.legacy.blog

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty
import com.melvovan.aop.plugin.HandleExceptionUtils

data class BlogArticleV3(
    @get:JsonProperty("articleId")
    var articleId: Int? = null,

    @get:JsonProperty("imageUrl")
    var imageUrl: String? = null,

    @get:JsonProperty("title")
    var blog_title: String? = null,

    @get:JsonProperty("summary")
    var blog_summary: String? = null,

    @get:JsonProperty("url")
    var url: String? = null,

    @get:JsonProperty("categoryId")
    var blog_categoryId: Int? = null,

    @get:JsonProperty("categoryDisplayName")
    var display_name: String? = null,

    @get:JsonProperty("pageView")
    var blog_page_view: Int? = null,

    @get:JsonProperty("sourceName")
    var source_name: String? = null,

    @get:JsonProperty("contentType")
    var contentType: Int? = null,

    @get:JsonProperty("contentTypeImageUrl")
    var content_type_image_url: String? = null
) : Parcelable {

    /**
     * Article ID
     */
    fun getArticleID(): Int {
        try {
            // A missing ID comes back as 0, so callers cannot tell a null articleId from a real 0.
            return this.articleId ?: 0
        } catch (error: Exception) {
            HandleExceptionUtils.handleException("getArticleID", error, "com.melvovan.mobile.core.models.legacy.blog")
        }

        // Reached only when the try block throws; the Int getters fall back to 0 here.
        return 0
    }

    /**
     * handle Null in article image, empty string by default
     */
    fun getImage(): String? {
        try {
            // The String getters return "" for a null field, so their declared null result comes
            // only from the catch path below.
            return imageUrl ?: ""
        } catch (error: Exception) {
            HandleExceptionUtils.handleException("getImage", error, "com.melvovan.mobile.core.models.legacy.blog")
        }

        // Reached only after an exception has been reported.
        return null
    }

    /**
     * handle Null in blog title, empty string by default
     */
    fun getTitle(): String? {
        try {
            return this.blog_title ?: ""
        } catch (error: Exception) {
            HandleExceptionUtils.handleException("getTitle", error, "com.melvovan.mobile.core.models.legacy.blog")
        }

        return null
    }

    /**
     * handle Null in blog summary, empty string by default
     */
    fun getSummary(): String? {
        try {
            return this.blog_summary ?: ""
        } catch (error: Exception) {
            HandleExceptionUtils.handleException("getSummary", error, "com.melvovan.mobile.core.models.legacy.blog")
        }

        return null
    }

    /**
     * blog article url
     */
    fun getArticleURL(): String? {
        try {
            return this.url ?: ""
        } catch (error: Exception) {
            HandleExceptionUtils.handleException("getArticleURL", error, "com.melvovan.mobile.core.models.legacy.blog")
        }

        return null
    }

    /**
     * blog category ID
     */
    fun getCategoryId(): Int {
        try {
            return this.blog_categoryId ?: 0
        } catch (error: Exception) {
            HandleExceptionUtils.handleException("getCategoryId", error, "com.melvovan.mobile.core.models.legacy.blog")
        }

        return 0
    }

    /**
     * category name
     */
    fun getCategoryDisplayName(): String? {
        try {
            return this.display_name ?: ""
        } catch (error: Exception) {
            HandleExceptionUtils.handleException("getCategoryDisplayName", error, "com.melvovan.mobile.core.models.legacy.blog")
        }

        return null
    }

    /**
     * Page view count, with 0 when blog_page_view is null.
     */
    fun getPageView(): Int {
        try {
            return this.blog_page_view ?: 0
        } catch (error: Exception) {
            HandleExceptionUtils.handleException("getPageView", error, "com.melvovan.mobile.core.models.legacy.blog")
        }

        return 0
    }

    /**
     * source name
     */
    fun getSourceName(): String? {
        try {
            return this.source_name ?: ""
        } catch (error: Exception) {
            HandleExceptionUtils.handleException("getSourceName", error, "com.melvovan.mobile.core.models.legacy.blog")
        }

        return null
    }

    /**
     * content type icon url
     */
    fun getContentTypeImageUrl(): String? {
        try {
            return this.content_type_image_url ?: ""
        } catch (error: Exception) {
            HandleExceptionUtils.handleException("getContentTypeImageUrl", error, "com.melvovan.mobile.core.models.legacy.blog")
        }

        return null
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        try {
            // The run block's value is the Unit from writeInt, which is non-null, so the elvis
            // branch runs only when articleId is null. For example, 42 writes 1 then 42, and null
            // writes a single 0.
            articleId?.run {
                dest.writeInt(1)
                dest.writeInt(articleId!!)
            } ?: dest.writeInt(0)

            // writeString accepts null, and readString in createFromParcel returns it as null, so
            // String fields need no presence flag.
            dest.writeString(imageUrl)
            dest.writeString(blog_title)
            dest.writeString(blog_summary)
            dest.writeString(url)

            blog_categoryId?.run {
                dest.writeInt(1)
                dest.writeInt(blog_categoryId!!)
            } ?: dest.writeInt(0)

            dest.writeString(display_name)

            blog_page_view?.run {
                dest.writeInt(1)
                dest.writeInt(blog_page_view!!)
            } ?: dest.writeInt(0)

            dest.writeString(source_name)

            // contentType uses the same flag-and-value encoding, even though it has no null-safe
            // getter in this class.
            contentType?.run {
                dest.writeInt(1)
                dest.writeInt(contentType!!)
            } ?: dest.writeInt(0)

            dest.writeString(content_type_image_url)

        } catch (error: Exception) {
            // An exception here can leave the parcel partly written, and the reader would then
            // fall out of step.
            HandleExceptionUtils.handleException("writeToParcel", error, "com.melvovan.mobile.core.models.legacy.blog")
        }
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Compares the same eleven fields as hashCode, so equal objects get equal hashes.
     */
    override fun equals(other: Any?): Boolean {
        try {
            if (this === other) return true
            if (other !is BlogArticleV3) return false

            if (articleId != other.articleId) return false
            if (imageUrl != other.imageUrl) return false
            if (blog_title != other.blog_title) return false
            if (blog_summary != other.blog_summary) return false
            if (url != other.url) return false
            if (blog_categoryId != other.blog_categoryId) return false
            if (display_name != other.display_name) return false
            if (blog_page_view != other.blog_page_view) return false
            if (source_name != other.source_name) return false
            if (contentType != other.contentType) return false
            if (content_type_image_url != other.content_type_image_url) return false

            return true
        } catch (error: Exception) {
            HandleExceptionUtils.handleException("equals", error, "com.melvovan.mobile.core.models.legacy.blog")
        }

        return false
    }

    override fun hashCode(): Int {
        try {
            // Each step multiplies by 31 and adds the next field's hash, with 0 for null. For
            // example, articleId 1 with everything else null gives 31^10, computed in Int
            // arithmetic that wraps around on overflow.
            var result = articleId?.hashCode() ?: 0
            result = 31 * result + (imageUrl?.hashCode() ?: 0)
            result = 31 * result + (blog_title?.hashCode() ?: 0)
            result = 31 * result + (blog_summary?.hashCode() ?: 0)
            result = 31 * result + (url?.hashCode() ?: 0)
            result = 31 * result + (blog_categoryId?.hashCode() ?: 0)
            result = 31 * result + (display_name?.hashCode() ?: 0)
            result = 31 * result + (blog_page_view?.hashCode() ?: 0)
            result = 31 * result + (source_name?.hashCode() ?: 0)
            result = 31 * result + (contentType?.hashCode() ?: 0)
            result = 31 * result + (content_type_image_url?.hashCode() ?: 0)

            return result
        } catch (error: Exception) {
            HandleExceptionUtils.handleException("hashCode", error, "com.melvovan.mobile.core.models.legacy.blog")
        }

        return 0
    }

    companion object CREATOR : Parcelable.Creator<BlogArticleV3> {
        override fun createFromParcel(parcel: Parcel): BlogArticleV3? {
            try {
                // Kotlin evaluates arguments left to right, so the reads follow writeToParcel's
                // order. For each Int, a 0 flag yields null without reading a second int, and a 1
                // flag reads the value.
                return BlogArticleV3(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString()
                )

            } catch (error: Exception) {
                HandleExceptionUtils.handleException("createFromParcel", error, "com.melvovan.mobile.core.models.legacy.blog")
            }

            // Returns null when reading throws, after reporting the exception.
            return null
        }

        override fun newArray(size: Int): Array<BlogArticleV3?>? {
            try {
                // Returns an array of the requested size in which every slot is null.
                return arrayOfNulls(size)
            } catch (error: Exception) {
                HandleExceptionUtils.handleException("newArray", error, "com.melvovan.mobile.core.models.legacy.blog")
            }

            return null
        }
    }
}
