/*
 * Holds one shared content slot that renders ShopBySpecialtySection with a default-constructed
 * config.
 */
package com.melvovan.mobile.product.home.views.sections

import androidx.compose.runtime.Composable

import com.melvovan.mobile.product.home.models.ItemConfig

/**
 * [ComposableSingletons] for [ShopBySpecialtySectionKt]
 */
object `ComposableSingletons$ShopBySpecialtySectionKt` {

    /**
     * A new default config is built each time this slot composes.
     */
    internal val `lambda$526905442`: @Composable (() -> Unit) =
    { 
        ShopBySpecialtySection(config = ItemConfig.ShopBySpecialtyConfig())
    }
}
