/*
 * Bundles a cart button's drawable, color and text resource IDs with two wishlist flags as one
 * value.
 */
package com.melvovan.mobile.content.pdp.view.section

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * Both wishlist flags default to true, but only isWishListBtnVisible can also be set to null.
 */
data class CartButtonStyle(
    @DrawableRes val drawableResId: Int,
    @ColorRes val color: Int,
    @StringRes val stringResId: Int,
    val isWishListBtnVisible: Boolean? = true,
    val isWishListEnable: Boolean = true,
)
