package com.melvovan.mobile.commons.views.sharedcomponents.bottomsheets

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

/**
 * One entry of a [GenericBottomSheetFragment]: its kind, title and icon (tinted when iconTint is
 * set), and an optional secondary link (secondaryText) shown at its end.
 */
data class BottomSheetItem(
    val id: BottomMenuItemType,
    val title: String,
    @DrawableRes val icon: Int,
    @ColorInt val iconTint: Int? = null,
    val secondaryText: String? = null,
    @ColorInt val secondaryTextColor: Int? = null,
)
