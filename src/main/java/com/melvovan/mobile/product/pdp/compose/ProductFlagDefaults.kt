/*
 * Sets the badge display order used to match product flags and the corner shape for badges; the
 * JVM class is named ProductFlagKt.
 */
@file:JvmName("ProductFlagKt")

package com.melvovan.mobile.product.pdp.compose

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/**
 * QualityPick, FlashDeal and PostEngage are missing from this list, so filters over it, such as
 * ProductBriefInfo, never match them.
 */
val productFlagListInOrder = listOf(
    ProductFlag.Special,
    ProductFlag.Trial,
    ProductFlag.New,
    ProductFlag.ComingSoon,
    ProductFlag.BestSeller,
    ProductFlag.MelvoVanBrand,
    ProductFlag.MelvoVanPick,
    ProductFlag.OnlyAtMelvoVan,
)

/**
 * Opposite corners match: 8dp at top-start and bottom-end, 2dp at the other two.
 */
val flagShape = RoundedCornerShape(
    topStart = 8.dp,
    topEnd = 2.dp,
    bottomEnd = 8.dp,
    bottomStart = 2.dp,
)
