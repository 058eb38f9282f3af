/*
 * Wraps the generated binding's static inflate as a three-argument function, so code that expects
 * an inflater function can create promo banner bindings.
 */
package com.melvovan.mobile.product.plp.compose.views

import android.view.LayoutInflater
import android.view.ViewGroup
import com.melvovan.mobile.product.databinding.ItemPlpPromoBannerBinding

internal class PromoBannerInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> ItemPlpPromoBannerBinding {

    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean,
    ): ItemPlpPromoBannerBinding = ItemPlpPromoBannerBinding.inflate(inflater, parent, attachToParent)
}
