/*
 * Holds one promotional card's image, link, title texts, optional raw HTML and tracking fields,
 * all of them nullable.
 */
package com.melvovan.mobile.product.newhome.personalized.sections.promobanner

data class PromoCard(val imageURL: String?, val linkURL: String?, val title: String?, val subTitle: String?, val trackingInfo: PromoCardTrackingInfo?, val rawHtml: String?) {
    data class PromoCardTrackingInfo(val promoId: String? = null, val promoName: String? = null, val creativeName: String? = null, val creativeSlot: String? = null)
}
