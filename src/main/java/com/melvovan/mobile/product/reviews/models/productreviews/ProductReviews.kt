/*
 * Holds one page of product reviews (next-page token, total count and items) bound from JSON by
 * Jackson, with unknown keys kept in a side map. It serves these through IReviewsModel properties
 * and can pass between Android components as a Parcelable, so writeToParcel and
 * Creator.createFromParcel must handle the same fields in the same order. Failures in the
 * accessors and parcel code are passed to HandleExceptionUtils, and the nullable accessors then
 * yield null instead of throwing.
 */
package com.melvovan.mobile.product.reviews.models.productreviews

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonAnyGetter
import com.fasterxml.jackson.annotation.JsonAnySetter
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import com.melvovan.aop.plugin.HandleExceptionUtils

data class ProductReviews(

	@field:JsonProperty("nextPageToken")
	val nextPageToken: String? = null,

	@field:JsonProperty("totalCount")
	val totalCount: Int? = null,

	@field:JsonProperty("items")
	val items: List<ItemsItem>? = null
) : Parcelable,IReviewsModel {

	/**
	 * Not written to a Parcel: only the three constructor values cross it, so unknown JSON keys
	 * are lost after a parcel round trip.
	 */
	@JsonIgnore
	private val additionalProperties = HashMap<String, Any?>()
	@JsonAnyGetter
	fun getAdditionalProperties(): Map<String, Any?>? = try {
		additionalProperties
	} catch (e: Exception) {
		HandleExceptionUtils.handleException("getAdditionalProperties", e, "Product")
		null
	}

	@JsonAnySetter
fun setAdditionalProperty(name: String, value: Any?) = try {
		additionalProperties[name] = value
	} catch (e: Exception) {
		HandleExceptionUtils.handleException("setAdditionalProperty", e, "Product")
	}

	override val reviewsNextPageToken: String? get() = try {
		nextPageToken
	} catch (e: Exception) {
		HandleExceptionUtils.handleException("getReviewsNextPageToken", e, "Product")
		null
	}

	override val reviewsTotalCount: Int? get() = try {
		totalCount
	} catch (e: Exception) {
		HandleExceptionUtils.handleException("getReviewsTotalCount", e, "Product")
		null
	}

	override val reviewsItems: List<IReviewsItem>? get() = try {
		items
	} catch (e: Exception) {
		HandleExceptionUtils.handleException("getReviewsItems", e, "Product")
		null
	}

	/**
	 * Layout: the token string, then a 0/1 presence flag before each nullable value. For example,
	 * totalCount 5 with two items writes token, 1, 5, 1, 2, item, item, while a null totalCount
	 * writes just 0 in its place.
	 */
	override fun writeToParcel(dest: Parcel, flags: Int) = try {
		dest.writeString(nextPageToken)
		if(totalCount == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeInt(totalCount)
		}
		if(items == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeInt(items.size)
			for(item in items) {
				dest.writeValue(item)
			}
		}
	} catch (e: Exception) {
		HandleExceptionUtils.handleException("writeToParcel", e, "Product")
	}

	override fun describeContents(): Int {
		return 0
	}

	class Creator : Parcelable.Creator<ProductReviews> {
		/**
		 * Reads the fields in exactly the order writeToParcel wrote them; each flag int is read
		 * first and decides whether the next int is consumed.
		 */
		override fun createFromParcel(parcel: Parcel): ProductReviews?  = try {
			ProductReviews(
				parcel.readString(),
				if(parcel.readInt() == 0) null else parcel.readInt(),
				// Items are read back untyped, as they were written with writeValue
				(if(parcel.readInt() == 0) null else parcel.readInt().let { size ->
					kotlin.collections.ArrayList<Any?>(size).apply {
						repeat(size) {
							// Passes this class's class loader so that readValue can rebuild each
							// written item object.
							add(parcel.readValue(ProductReviews::class.java.classLoader))
						}
					}
				}) as List<ItemsItem>?,
			)
		} catch (e: Exception) {
			HandleExceptionUtils.handleException("createFromParcel", e, "Product")
			null
		}

		override fun newArray(size: Int): Array<ProductReviews?>? = try {
			arrayOfNulls<ProductReviews>(size)
		} catch (e: Exception) {
			HandleExceptionUtils.handleException("newArray", e, "Product")
			null
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<ProductReviews> = Creator()
	}
}
