/*
 * Models one product review as it arrives in the reviews JSON and serves it to the rest of the app
 * through the IReviewsItem interface. Jackson binds each JSON key to the field named in its
 * @field:JsonProperty, and any key with no matching field goes into additionalProperties through
 * the any-setter, then back out through the any-getter when the object is serialized. The
 * interface getters read these fields, and the review title and text come from the first
 * translation only when that translation is complete. The helpful counts and the thumbs-up flag
 * can be changed through the interface setters after parsing, and every such change also changes
 * equals and hashCode.
 */
package com.melvovan.mobile.product.reviews.models.productreviews

import com.fasterxml.jackson.annotation.JsonAnyGetter
import com.fasterxml.jackson.annotation.JsonAnySetter
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import com.melvovan.mobile.product.reviews.models.reviewimages.ImagesItem

/**
 * Because equals, hashCode and toString are written out in the body, Kotlin uses them in place of
 * the generated ones, while copy and componentN are still generated. Every property defaults to
 * null except helpfulNo and helpfulYes, which default to 0, and verifiedPurchase, which defaults
 * to false, so a construction that leaves them out gets non-null values for those three.
 */
data class ItemsItem(
    @field:JsonProperty("fromLegacy")
    val fromLegacy: Boolean? = null,

    @field:JsonProperty("vendorComments")
    val vendorComments: VendorComments? = null,

    @field:JsonProperty("iownIt")
    val iownIt: Boolean? = null,

    @field:JsonProperty("helpfulNo")
    var helpfulNo: Int = 0,

    @field:JsonProperty("reviewOriginUserAgent")
    val reviewOriginUserAgent: Int? = null,

    @field:JsonProperty("reviewTitle")
    val reviewTitle: String? = null,

    @field:JsonProperty("postedDate")
    val postedDate: String? = null,

    @field:JsonProperty("languageVerified")
    val languageVerified: Boolean? = null,

    @field:JsonProperty("score")
    val score: Float? = null,

    @field:JsonProperty("approved")
    val approved: Boolean? = null,

    @field:JsonProperty("isDeleted")
    val isDeleted: Boolean? = null,

    @field:JsonProperty("translations")
    val translations: List<TranslationsItem>? = null,

    @field:JsonProperty("customerProfileLink")
    val customerProfileLink: String? = null,

    @field:JsonProperty("checked")
    val checked: Boolean? = null,

    @field:JsonProperty("id")
    val id: String? = null,

    @field:JsonProperty("reviewText")
    val reviewText: String? = null,

    @field:JsonProperty("images")
    val images: List<ImagesItem>? = null,

    @field:JsonProperty("visible")
    val visible: Boolean? = null,

    @field:JsonProperty("comments")
    val comments: String? = null,

    @field:JsonProperty("productId")
    val productId: Int? = null,

    @field:JsonProperty("profileInfo")
    val profileInfo: ProfileInfo? = null,

    @field:JsonProperty("lastModifiedDate")
    val lastModifiedDate: String? = null,

    @field:JsonProperty("imagesCount")
    val imagesCount: Int? = null,

    @field:JsonProperty("postedDateLocalized")
    val postedDateLocalized: String? = null,

    @field:JsonProperty("canWrite")
    val canWrite: Boolean? = null,

    @field:JsonProperty("helpfulYes")
    var helpfulYes: Int = 0,

    @field:JsonProperty("nextProcessDate")
    val nextProcessDate: String? = null,

    @field:JsonProperty("hideCustomerName")
    val hideCustomerName: Boolean? = null,

    @field:JsonProperty("languageCode")
    val languageCode: String? = null,

    @field:JsonProperty("reviewedBy")
    val reviewedBy: String? = null,

    @field:JsonProperty("productInfo")
    val productInfo: ProductInfo? = null,

    @field:JsonProperty("approvedDate")
    val approvedDate: String? = null,

    @field:JsonProperty("isClean")
    val isClean: Boolean? = null,

    @field:JsonProperty("oldReviewId")
    val oldReviewId: Int? = null,

    @field:JsonProperty("abuseCount")
    val abuseCount: Int? = null,

    @field:JsonProperty("ratingValue")
    val ratingValue: Int? = null,

    @field:JsonProperty("customerNickname")
    val customerNickname: String? = null,

    @field:JsonProperty("reviewedByName")
    val reviewedByName: String? = null,

    @field:JsonProperty("hasBadWords")
    val hasBadWords: Boolean? = null,

    @field:JsonProperty("reviewOrigin")
    val reviewOrigin: Int? = null,

    @field:JsonProperty("badWord")
    val badWord: Boolean? = null,

    @field:JsonProperty("status")
    val status: Int? = null,

    @field:JsonProperty("verifiedPurchase")
    val verifiedPurchase: Boolean = false,

    @field:JsonProperty("hasRewarded")
    val hasRewarded: Boolean? = null,

    @field:JsonProperty("hasThumbsUp")
    var hasThumbsUp: Boolean? = null,

    @field:JsonProperty("violationTranslation")
    var violationTranslation: String? = null,

    @field:JsonProperty("isFrozen")
    var isFrozen: Boolean? = null,

    @field:JsonProperty("violation")
    var violation: Int? = null

) : IReviewsItem {
    // Holds the JSON keys that match no declared field. It is not a constructor property, so
    // copy() gives the new instance an empty map, and equals, hashCode and toString never read it.
    @JsonIgnore
    private val additionalProperties: HashMap<String, Any?> = HashMap()

    // IReviewsItem implementation
    override val itemId: String? get() = id
    // Builds a new list on every access, taking the l path of each image in order and skipping any
    // image that has no paths or no l. For example, three images where the second has no l give a
    // two-element list, and null images give an empty list.
    override val itemImages: List<String> get() {
        val imagesLList = java.util.ArrayList<String>()
        images?.forEach {
            it?.paths?.l?.let { path -> imagesLList.add(path) }
        }
        return imagesLList
    }

    // Takes the first translation only when isItemTranslated is true, which needs both its title
    // and its text to be non-null. That way the title and text always come from the same source: a
    // translation with a title but a null text makes both getters return the original fields.
    override val itemReviewTitle: String? get() {
        return if (isItemTranslated == true) translations?.get(0)?.reviewTitle else reviewTitle
    }

    // Uses the same test as itemReviewTitle, so the text is never translated while the title is
    // not, or the other way round.
    override val itemReviewText: String? get() {
        return if (isItemTranslated == true) translations?.get(0)?.reviewText else reviewText
    }

    override val itemRatingValue: Int? get() = ratingValue

    override val itemHelpfulYes: Int get() = helpfulYes
    // Writes the backing field directly, so the new count is included in equals, hashCode and
    // serialization. An item that is already a key in a hash-based collection will hash
    // differently after this call.
    override fun setItemHelpfulYes(count: Int) {
        helpfulYes = count
    }

    // Stays null until the JSON or setItemThumbsUp supplies a value. The setter takes only a
    // non-null Boolean, so the flag cannot be set back to null through the interface.
    override fun hasItemThumbsUp(): Boolean? = hasThumbsUp
    override fun setItemThumbsUp(thumbsUp: Boolean) {
        hasThumbsUp = thumbsUp
    }
    override val itemHelpfulNo: Int get() = helpfulNo
    // Like setItemHelpfulYes, this changes a field used by hashCode.
    override fun setItemHelpfulNo(count: Int) {
        helpfulNo = count
    }
    override val itemCustomerNickname: String? get() = customerNickname
    override val itemCustomerProfileLink: String? get() = customerProfileLink
    override val itemPostedDate: String? get() = postedDate

    // Never null, because the field is non-nullable and defaults to false.
    override val isItemVerifiedPurchase: Boolean get() = verifiedPurchase
    // Always gives true or false and never null, even though the type allows null. It is true only
    // when the list is non-empty and its first entry has a non-null title and a non-null text, and
    // later entries are never checked. For example, with the list [title=null, (title "A", text
    // "B")] the result is false.
    override val isItemTranslated: Boolean? get() = translations?.isNotEmpty() == true && translations.get(0)?.reviewTitle != null && translations.get(0)?.reviewText != null
    override fun hasItemRewarded(): Boolean? = hasRewarded

    override val itemProductId: Int? get() = productId

    // These three getters return null whenever vendorComments is null.
    override val itemVendorCommentUserName: String? get() = vendorComments?.vendorUsername
    override val itemVendorCommentContent: String? get() = vendorComments?.content
    override val itemVendorCommentPostedDate: String? get() = vendorComments?.postedDate

    // Returns null when profileInfo or its badge is null. A non-null badge that does not implement
    // IReviewsBadge makes this cast throw ClassCastException.
    override val itemBadge: IReviewsBadge? get() = profileInfo?.badge as IReviewsBadge?

    // Support for additional properties
    @JsonAnyGetter
    fun getAdditionalProperties(): Map<String, Any?>? {
        // Returns the backing map itself rather than a copy. Jackson writes each entry as a
        // top-level property of the serialized review.
        return additionalProperties
    }

    @JsonAnySetter
    fun setAdditionalProperty(name: String, value: Any?) {
        // Jackson calls this once for each unmatched key, and a repeated key overwrites the value
        // stored earlier.
        additionalProperties[name] = value
    }

    // Override methods for proper object behavior
    override fun equals(other: Any?): Boolean {
        // Compares every constructor property, checked in the same order that hashCode folds them.
        if (this === other) return true
        if (other !is ItemsItem) return false

        // Score is cast to Any? so that the comparison uses boxed Float.equals and not IEEE
        // comparison. As a result NaN equals NaN and 0.0f differs from -0.0f, which matches the
        // Float.hashCode used in hashCode.
        return fromLegacy == other.fromLegacy &&
                vendorComments == other.vendorComments &&
                iownIt == other.iownIt &&
                helpfulNo == other.helpfulNo &&
                reviewOriginUserAgent == other.reviewOriginUserAgent &&
                reviewTitle == other.reviewTitle &&
                postedDate == other.postedDate &&
                languageVerified == other.languageVerified &&
                (score as Any?) == (other.score as Any?) &&
                approved == other.approved &&
                isDeleted == other.isDeleted &&
                translations == other.translations &&
                customerProfileLink == other.customerProfileLink &&
                checked == other.checked &&
                id == other.id &&
                reviewText == other.reviewText &&
                images == other.images &&
                visible == other.visible &&
                comments == other.comments &&
                productId == other.productId &&
                profileInfo == other.profileInfo &&
                lastModifiedDate == other.lastModifiedDate &&
                imagesCount == other.imagesCount &&
                postedDateLocalized == other.postedDateLocalized &&
                canWrite == other.canWrite &&
                helpfulYes == other.helpfulYes &&
                nextProcessDate == other.nextProcessDate &&
                hideCustomerName == other.hideCustomerName &&
                languageCode == other.languageCode &&
                reviewedBy == other.reviewedBy &&
                productInfo == other.productInfo &&
                approvedDate == other.approvedDate &&
                isClean == other.isClean &&
                oldReviewId == other.oldReviewId &&
                abuseCount == other.abuseCount &&
                ratingValue == other.ratingValue &&
                customerNickname == other.customerNickname &&
                reviewedByName == other.reviewedByName &&
                hasBadWords == other.hasBadWords &&
                reviewOrigin == other.reviewOrigin &&
                badWord == other.badWord &&
                status == other.status &&
                verifiedPurchase == other.verifiedPurchase &&
                hasRewarded == other.hasRewarded &&
                hasThumbsUp == other.hasThumbsUp &&
                violationTranslation == other.violationTranslation &&
                isFrozen == other.isFrozen &&
                violation == other.violation
    }

    // Folds each property into the running total with the multiplier 31 and uses 0 for null. The
    // sum wraps on Int overflow without error. For example, fromLegacy = true starts the total at
    // 1231, and a null vendorComments then gives 31 * 1231 + 0 = 38161. Since it reads exactly the
    // fields that equals compares, two equal items always get the same hash.
    override fun hashCode(): Int {
        var result = fromLegacy?.hashCode() ?: 0
        result = 31 * result + (vendorComments?.hashCode() ?: 0)
        result = 31 * result + (iownIt?.hashCode() ?: 0)
        // The helpful counts are plain Ints and are added without boxing. Because they can change
        // through the interface setters, the hash of an item can change after it is created.
        result = 31 * result + helpfulNo
        result = 31 * result + (reviewOriginUserAgent?.hashCode() ?: 0)
        result = 31 * result + (reviewTitle?.hashCode() ?: 0)
        result = 31 * result + (postedDate?.hashCode() ?: 0)
        result = 31 * result + (languageVerified?.hashCode() ?: 0)
        // Float.hashCode is based on the float's bit pattern, which keeps it consistent with the
        // boxed score comparison in equals.
        result = 31 * result + (score?.hashCode() ?: 0)
        result = 31 * result + (approved?.hashCode() ?: 0)
        result = 31 * result + (isDeleted?.hashCode() ?: 0)
        result = 31 * result + (translations?.hashCode() ?: 0)
        result = 31 * result + (customerProfileLink?.hashCode() ?: 0)
        result = 31 * result + (checked?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (reviewText?.hashCode() ?: 0)
        result = 31 * result + (images?.hashCode() ?: 0)
        result = 31 * result + (visible?.hashCode() ?: 0)
        result = 31 * result + (comments?.hashCode() ?: 0)
        result = 31 * result + (productId?.hashCode() ?: 0)
        result = 31 * result + (profileInfo?.hashCode() ?: 0)
        result = 31 * result + (lastModifiedDate?.hashCode() ?: 0)
        result = 31 * result + (imagesCount?.hashCode() ?: 0)
        result = 31 * result + (postedDateLocalized?.hashCode() ?: 0)
        result = 31 * result + (canWrite?.hashCode() ?: 0)
        result = 31 * result + helpfulYes
        result = 31 * result + (nextProcessDate?.hashCode() ?: 0)
        result = 31 * result + (hideCustomerName?.hashCode() ?: 0)
        result = 31 * result + (languageCode?.hashCode() ?: 0)
        result = 31 * result + (reviewedBy?.hashCode() ?: 0)
        result = 31 * result + (productInfo?.hashCode() ?: 0)
        result = 31 * result + (approvedDate?.hashCode() ?: 0)
        result = 31 * result + (isClean?.hashCode() ?: 0)
        result = 31 * result + (oldReviewId?.hashCode() ?: 0)
        result = 31 * result + (abuseCount?.hashCode() ?: 0)
        result = 31 * result + (ratingValue?.hashCode() ?: 0)
        result = 31 * result + (customerNickname?.hashCode() ?: 0)
        result = 31 * result + (reviewedByName?.hashCode() ?: 0)
        result = 31 * result + (hasBadWords?.hashCode() ?: 0)
        result = 31 * result + (reviewOrigin?.hashCode() ?: 0)
        result = 31 * result + (badWord?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        // verifiedPurchase is non-nullable, so it is hashed directly and never falls back to 0.
        result = 31 * result + verifiedPurchase.hashCode()
        result = 31 * result + (hasRewarded?.hashCode() ?: 0)
        result = 31 * result + (hasThumbsUp?.hashCode() ?: 0)
        result = 31 * result + (violationTranslation?.hashCode() ?: 0)
        result = 31 * result + (isFrozen?.hashCode() ?: 0)
        result = 31 * result + (violation?.hashCode() ?: 0)
        return result
    }

    // Lists every constructor property in declaration order and leaves out additionalProperties.
    // Nested objects and lists are printed with their own toString.
    override fun toString(): String {
        return "ItemsItem(fromLegacy=$fromLegacy, vendorComments=$vendorComments, iownIt=$iownIt, " +
                "helpfulNo=$helpfulNo, reviewOriginUserAgent=$reviewOriginUserAgent, reviewTitle=$reviewTitle, " +
                "postedDate=$postedDate, languageVerified=$languageVerified, score=$score, approved=$approved, " +
                "isDeleted=$isDeleted, translations=$translations, customerProfileLink=$customerProfileLink, " +
                "checked=$checked, id=$id, reviewText=$reviewText, images=$images, visible=$visible, " +
                "comments=$comments, productId=$productId, profileInfo=$profileInfo, lastModifiedDate=$lastModifiedDate, " +
                "imagesCount=$imagesCount, postedDateLocalized=$postedDateLocalized, canWrite=$canWrite, " +
                "helpfulYes=$helpfulYes, nextProcessDate=$nextProcessDate, hideCustomerName=$hideCustomerName, " +
                "languageCode=$languageCode, reviewedBy=$reviewedBy, productInfo=$productInfo, approvedDate=$approvedDate, " +
                "isClean=$isClean, oldReviewId=$oldReviewId, abuseCount=$abuseCount, ratingValue=$ratingValue, " +
                "customerNickname=$customerNickname, reviewedByName=$reviewedByName, hasBadWords=$hasBadWords, " +
                "reviewOrigin=$reviewOrigin, badWord=$badWord, status=$status, verifiedPurchase=$verifiedPurchase, " +
                "hasRewarded=$hasRewarded, hasThumbsUp=$hasThumbsUp, violationTranslation=$violationTranslation, " +
                "isFrozen=$isFrozen, violation=$violation)"
    }
}
