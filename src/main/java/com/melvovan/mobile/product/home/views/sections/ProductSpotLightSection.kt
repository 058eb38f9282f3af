/*
 * Renders the hero products highlight section when its config carries data, providing a specialty
 * store theme chosen by dark mode through a composition local and showing the data in
 * ProductSpotItemView, whose callback logs a tracking parameter.
 */
package com.melvovan.mobile.product.home.views.sections

import android.os.Bundle

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.product.home.HomeIntent
import com.melvovan.mobile.product.home.NeoHomeTracker
import com.melvovan.mobile.product.home.PageType
import com.melvovan.mobile.product.home.models.ItemConfig
import com.melvovan.mobile.product.plp.compose.views.LocalSpecialtyStoreTheme
import com.melvovan.mobile.product.plp.compose.views.SpecialtyStoreTheme
import com.melvovan.mobile.product.plp.compose.views.specialtystore.BundleColor
import com.melvovan.mobile.product.plp.compose.views.specialtystore.ProductSpotItemView

@Composable
public fun ProductSpotLightSection(
    modifier: Modifier,
    config: ItemConfig.HeroProductsHighlightConfig,
    onIntent: ((HomeIntent) -> Unit) = {}
) {
    // Null data skips the whole section, theme provider included.
    config.data?.let { data ->
        CompositionLocalProvider(
            LocalSpecialtyStoreTheme provides if (ICLTokens.isDarkMode) {
                // Dark mode overrides the fact card background and icon color; otherwise the theme
                // defaults apply.
                SpecialtyStoreTheme(
                    factCardBackground = Color.Black,
                    iconColor = BundleColor.colorBlue300,
                )
            } else {
                SpecialtyStoreTheme()
            }
        ) {
            // Only the copy passed here has productsDisplay set to 23; config.data itself is left
            // unchanged.
            ProductSpotItemView(section = data.copy(productsDisplay = 23), "HP") {
                // Records a sequence parameter for this config class on the Home page, using a new
                // Bundle on each call.
                NeoHomeTracker.addSequenceParameter(
                    Bundle(),
                    ItemConfig.HeroProductsHighlightConfig::class,
                    PageType.Home
                )
            }
        }
    }
}
