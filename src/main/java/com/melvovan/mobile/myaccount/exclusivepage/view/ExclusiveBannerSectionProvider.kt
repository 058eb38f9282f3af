/*
 * Supplies Compose previews with one Banner sample, PreviewBannerData.ltrBanner, through a
 * one-item sequence.
 */
package com.melvovan.mobile.myaccount.exclusivepage.view

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.melvovan.mobile.myaccount.exclusivepage.model.Banner

class ExclusiveBannerSectionProvider : PreviewParameterProvider<Banner> {
    override val values = sequenceOf(
        PreviewBannerData.ltrBanner,
    )
}
