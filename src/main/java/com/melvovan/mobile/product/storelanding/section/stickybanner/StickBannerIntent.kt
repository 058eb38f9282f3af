/*
 * Declares the sticky banner's LoadData intent, a SectionIntent object with no payload.
 */
package com.melvovan.mobile.product.storelanding.section.stickybanner

import com.melvovan.mobile.product.storelanding.section.SectionIntent

sealed class StickBannerIntent {
    object LoadData : SectionIntent
}
