/*
 * ReviewItem holds one product review and makes it Parcelable by hand. writeToParcel writes every
 * field in a fixed order, and Creator.createFromParcel reads them back in exactly that order, so
 * both sides must always change together. Nullable numbers, booleans, nested objects and lists are
 * each preceded by an int flag: 0 for null, 1 for present. Strings rely on writeString/readString,
 * which carry null themselves. Any exception is passed to HandleExceptionUtils.handleException
 * with the method name and "Product" instead of propagating.
 */
package com.melvovan.mobile.product.review.compose.model

import android.os.Parcel
import android.os.Parcelable
import com.melvovan.aop.plugin.HandleExceptionUtils

data class ReviewItem(
	val reviewTitle: String? = null,
	val reviewText: String? = null,
	val ratingValue: Int? = null,
	val images: List<ReviewImage?>? = null,
	val id: String? = null,
	val customerId: String? = null,
	val vendorComments: ReviewComment? = null,
	val customerServiceComments: ReviewComment? = null,
	val helpfulYes: Int? = null,
	val helpfulNo: Int? = null,
	val profileInfo: ProfileInfo? = null,
	val customerNickname: String? = null,
	val customerProfileLink: String? = null,
	val postedDateLocalized: String? = null,
	val postedDate: String? = null,
	val languageCode: String? = null,
	val languageName: String? = null,
	val verifiedPurchase: Boolean? = null,
	val hasRewarded: Boolean? = null,
	val translatedTo: String? = null,
	val translatedToLanguageName: String? = null,
	val translations: List<TranslationsItem?>? = null
): Parcelable {
	override fun writeToParcel(dest: android.os.Parcel, flags: Int)
	{
		try {
			dest.writeString(reviewTitle)
			dest.writeString(reviewText)
			// A present value takes two ints and null takes one. For example, 4 is written as 1
			// then 4, and null as 0. The reader therefore reads the value only after a nonzero
			// flag.
			if(ratingValue == null) {
				dest.writeInt(0)
			}
			else {
				dest.writeInt(1)
				dest.writeInt(ratingValue)
			}
			if(images == null) {
				dest.writeInt(0)
			}
			else {
				dest.writeInt(1)
				dest.writeInt(images.size)
				// A list is written as a presence flag, then its size, then a flag per element
				// followed by that element's own fields. For example, [image, null] is written as
				// 1, 2, 1, <image fields>, 0.
				images.forEach { if(it == null)dest.writeInt(0) else {dest.writeInt(1); it.writeToParcel(dest, flags)}}
			}
			dest.writeString(id)
			dest.writeString(customerId)
			if(vendorComments == null) {
				dest.writeInt(0)
			}
			else {
				dest.writeInt(1)
				vendorComments.writeToParcel(dest, flags)
			}
			if(customerServiceComments == null) {
				dest.writeInt(0)
			}
			else {
				dest.writeInt(1)
				customerServiceComments.writeToParcel(dest, flags)
			}
			if(helpfulYes == null) {
				dest.writeInt(0)
			}
			else {
				dest.writeInt(1)
				dest.writeInt(helpfulYes)
			}
			if(helpfulNo == null) {
				dest.writeInt(0)
			}
			else {
				dest.writeInt(1)
				dest.writeInt(helpfulNo)
			}
			if(profileInfo == null) {
				dest.writeInt(0)
			}
			else {
				dest.writeInt(1)
				profileInfo.writeToParcel(dest, flags)
			}
			dest.writeString(customerNickname)
			dest.writeString(customerProfileLink)
			dest.writeString(postedDateLocalized)
			dest.writeString(postedDate)
			dest.writeString(languageCode)
			dest.writeString(languageName)
			if(verifiedPurchase == null) {
				dest.writeInt(0)
			}
			else {
				dest.writeInt(1)
				// A Boolean is written as two ints: true as 1,1, false as 1,0, and null as a
				// single 0.
				dest.writeInt(if(verifiedPurchase) 1 else 0)
			}
			if(hasRewarded == null) {
				dest.writeInt(0)
			}
			else {
				dest.writeInt(1)
				dest.writeInt(if(hasRewarded) 1 else 0)
			}
			dest.writeString(translatedTo)
			dest.writeString(translatedToLanguageName)
			if(translations == null) {
				dest.writeInt(0)
			}
			else {
				dest.writeInt(1)
				dest.writeInt(translations.size)
				translations.forEach { if(it == null)dest.writeInt(0) else {dest.writeInt(1); it.writeToParcel(dest, flags)}}
			}
		}
		catch (e: Exception){
			// The exception is swallowed, so writing stops at the failing field and the caller
			// gets no error.
			HandleExceptionUtils.handleException("writeToParcel", e, "Product")
		}
	}
	/**
	 * Returns 0 because no field holds a file descriptor or other special object.
	 */
	override fun describeContents(): Int {
		return 0
	}
	class Creator: Parcelable.Creator<ReviewItem> {
		override fun createFromParcel(parcel: android.os.Parcel): ReviewItem? {
			try {
				// Named arguments are evaluated in the order written here, so this list is the
				// read order. Reordering lines would misalign every later read, even if the names
				// still match.
				return ReviewItem(
					reviewTitle = parcel.readString(),
					reviewText = parcel.readString(),
					ratingValue = if(parcel.readInt() == 0) null else parcel.readInt(),
					images = if(parcel.readInt() == 0) null else mutableListOf<ReviewImage?>().apply {
						val size = parcel.readInt()
						// Each element reads its flag, then delegates to ReviewImage.CREATOR,
						// which consumes exactly the ints and strings that
						// ReviewImage.writeToParcel wrote.
						repeat(size){ add(if(parcel.readInt() == 0) null else ReviewImage.CREATOR.createFromParcel(parcel)) }
					},
					id = parcel.readString(),
					customerId = parcel.readString(),
					vendorComments = if(parcel.readInt() == 0) null else ReviewComment.CREATOR.createFromParcel(parcel),
					customerServiceComments = if(parcel.readInt() == 0) null else ReviewComment.CREATOR.createFromParcel(parcel),
					helpfulYes = if(parcel.readInt() == 0) null else parcel.readInt(),
					helpfulNo = if(parcel.readInt() == 0) null else parcel.readInt(),
					profileInfo = if(parcel.readInt() == 0) null else ProfileInfo.CREATOR.createFromParcel(parcel),
					customerNickname = parcel.readString(),
					customerProfileLink = parcel.readString(),
					postedDateLocalized = parcel.readString(),
					postedDate = parcel.readString(),
					languageCode = parcel.readString(),
					languageName = parcel.readString(),
					verifiedPurchase = if(parcel.readInt() == 0) null else parcel.readInt() != 0,
					hasRewarded = if(parcel.readInt() == 0) null else parcel.readInt() != 0,
					translatedTo = parcel.readString(),
					translatedToLanguageName = parcel.readString(),
					translations = if(parcel.readInt() == 0) null else mutableListOf<TranslationsItem?>().apply {
						val size = parcel.readInt()
						repeat(size){ add(if(parcel.readInt() == 0) null else TranslationsItem.CREATOR.createFromParcel(parcel)) }
					},
				)
			}
			catch (e: Exception){
				HandleExceptionUtils.handleException("createFromParcel", e, "Product")
				// The result is null on any read failure, so callers receive a missing ReviewItem
				// rather than a partial one.
				return null
			}
		}
		override fun newArray(size: Int): Array<ReviewItem?>? {
			try {
				// A negative size throws inside arrayOfNulls and is caught below, returning null.
				return arrayOfNulls(size)
			}
			catch (e: Exception){
				HandleExceptionUtils.handleException("newArray", e, "Product")
				return null
			}
		}
	}
	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<ReviewItem> = Creator()
	}
}
