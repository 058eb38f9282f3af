/*
 * Plain badge value that fulfils IReviewsBadge by forwarding each badge property to the matching
 * constructor field.
 */
package com.melvovan.mobile.product.reviews.models.productreviews

data class PALReviewBadge(

        val name: String? = null,

        val translatedName: String? = null,

        val translatedTitle: String? = null,

        val translatedDescription: String? = null

) : IReviewsBadge {
    /**
     * These computed getters add no backing fields, so equality still rests only on the four
     * constructor values.
     */
    override val badgeName: String?
        get() = name

    override val badgeTranslatedName: String?
        get() = translatedName

    override val badgeTranslatedTitle: String?
        get() = translatedTitle

    override val badgeTranslatedDescription: String?
        get() = translatedDescription

}
