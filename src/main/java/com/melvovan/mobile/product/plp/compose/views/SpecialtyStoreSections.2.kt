package com.melvovan.mobile.product.plp.compose.views

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

/**
 * Composables without a provider get the default theme; only readers of this local recompose when
 * a provided value changes.
 */
val LocalSpecialtyStoreTheme: ProvidableCompositionLocal<SpecialtyStoreTheme> =
    compositionLocalOf {
        SpecialtyStoreTheme()
    }
