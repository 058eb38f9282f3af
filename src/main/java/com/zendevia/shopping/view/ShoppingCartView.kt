/*
 * A shopping cart icon whose tint can be set from a color resource, with a badge that shows
 * whether the cart holds anything.
 */
package com.zendevia.shopping.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.zendevia.shopping.databinding.FwShoppingCartViewBinding

internal class ShoppingCartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = FwShoppingCartViewBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    fun setColor(@ColorRes colorRes: Int) {
        // The resource id is resolved to a color with this view's context, then applied as a
        // filter over the icon.
        binding.ivShoppingCart.setColorFilter(ContextCompat.getColor(context, colorRes))
    }

    fun setIsEmpty(isEmpty: Boolean) {
        // The badge shows only when the cart isn't empty.
        binding.badge.visibility = if (!isEmpty) VISIBLE else GONE
    }
}
