/*
 * Plain data holder for one promotion's text, links, code and terms, where every field is nullable
 * and defaults to null.
 */
package com.melvovan.mobile.myaccount.salesandoffers.model

/**
 * Because termsAndConditionsPopUp is typed Any?, readers must check its runtime type before using
 * it.
 */
data class Promo(
    val bannerHtml: String? = null,
    val bannerUrl: String? = null,
    val creativeName: String? = null,
    val description: String? = null,
    val expirationDate: String? = null,
    val formattedExpirationDate: String? = null,
    val promoCode: String? = null,
    val promoTitle: String? = null,
    val promoType: Int? = null,
    val promoTypeLabel: String? = null,
    val promoUrl: String? = null,
    val promotionId: String? = null,
    val promotionName: String? = null,
    val subTitle: String? = null,
    val termsAndConditions: String? = null,
    val termsAndConditionsPopUp: Any? = null
)
