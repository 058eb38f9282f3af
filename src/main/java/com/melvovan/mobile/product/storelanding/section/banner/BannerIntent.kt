/*
 * Groups banner section intents; LoadData carries the banner content and an optional background
 * colour that defaults to null.
 */
package com.melvovan.mobile.product.storelanding.section.banner

import com.melvovan.mobile.product.storelanding.data.BannerData
import com.melvovan.mobile.product.storelanding.section.SectionIntent

sealed class BannerIntent private constructor() {

    data class LoadData(val bannerData: BannerData, val backgroundColor: String? = null) : SectionIntent
}
