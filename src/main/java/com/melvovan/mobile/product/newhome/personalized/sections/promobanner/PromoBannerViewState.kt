/*
 * Immutable promo banner state. Its defaults are visible, skeleton shown, no cards, and status
 * EMPTY until the first fetch.
 */
package com.melvovan.mobile.product.newhome.personalized.sections.promobanner

import com.melvovan.mobile.base.legacy.classes.STATUS
import com.melvovan.mobile.content.catalog.newhome.model.SectionViewState

data class PromoBannerViewState(
    val status: STATUS = STATUS.EMPTY,
    val isVisible: Boolean = true,
    val showSkeleton: Boolean = true,
    val promoCards: List<PromoCard>? = null
) : SectionViewState
