/*
 * Describes what the banner section shows: optional HTML, a height defaulting to 450dp, an
 * optional color, and a loading flag that starts true.
 */
package com.melvovan.mobile.product.storelanding.section.banner

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.melvovan.mobile.product.storelanding.data.BannerData

data class BannerState(
    val html: String? = null,
    val height: Dp = 450.dp,
    val backgroundColor: Color? = null,
    val isLoading: Boolean = true,
    val bannerData: BannerData = BannerData()
)
