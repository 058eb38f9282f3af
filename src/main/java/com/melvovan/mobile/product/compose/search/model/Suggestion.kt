/*
 * Models one search suggestion, filled by Jackson from the text, category, type and url JSON keys,
 * and converts it to and from an Android Parcel. Because category is optional, writeToParcel puts
 * a 1 marker followed by the Category's own data, or a lone 0 marker, and createFromParcel checks
 * that marker before deciding whether to read a Category. Reads must stay in the order text,
 * marker with category, type, url to mirror the writer.
 */
package com.melvovan.mobile.product.compose.search.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import com.melvovan.aop.plugin.HandleExceptionUtils

/**
 * Suggestion data model of search
 */
data class Suggestion(
        @JsonProperty("text") var text: String? = null,
        @JsonProperty("category") var category: Category? = null,
        @JsonProperty("type") var type: String? = null,
        @JsonProperty("url") var url: String? = null) : Parcelable {
        companion object {
        const val TYPE_INCATEGORY = "InCategory"
        const val TYPE_KEYWORD = "Keyword"
        const val TYPE_HEALTH_TOPIC = "HealthTopic"
        const val TYPE_BRAND = "Brand"
        const val TYPE_GIFT_CARD_ENTRANCE_IN_APP = "__GiftCard_in_app"
        const val TYPE_GIFT_CARD_ENTRANCE_EXTERNAL = "__GiftCard_external"

        @JvmField
        val CREATOR = object : Parcelable.Creator<Suggestion> {
            override fun createFromParcel(parcel: Parcel): Suggestion? {
                var suggestion = null as Suggestion?
                try {
                    suggestion =  Suggestion(
                        parcel.readString(),
                        parcel.let {
                            // A 0 marker means nothing was written for the category, so nothing
                            // more is read for it here.
                            if(it.readInt() == 0){
                                null
                            }else {
                                // Category.CREATOR gets the same parcel just after the marker,
                                // ahead of the type and url reads.
                                Category.CREATOR.createFromParcel(it)
                            }
                        },
                        parcel.readString(),
                        parcel.readString()
                    )
                } catch (e : Exception) {
                    // Any failure is reported and null is returned instead of a partial
                    // suggestion.
                    HandleExceptionUtils.handleException("createFromParcel",e,"Product")
                }
                return suggestion
            }

            override fun newArray(size: Int): Array<Suggestion?>? {
                var array = null as Array<Suggestion?>?
                try {
                    array = arrayOfNulls(size)
                } catch (e : Exception) {
                    HandleExceptionUtils.handleException("newArray",e,"Product")
                }
                return array
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
        // also returns the non-null category, so the run branch executes only when category is
        // null.
        category?.also {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        }?: run {
            dest.writeInt(0)
        }
        dest.writeString(type)
        dest.writeString(url)
    }
}
