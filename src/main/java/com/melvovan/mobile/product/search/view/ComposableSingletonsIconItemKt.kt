/*
 * Holds the two gray placeholder composables that IconItem hands to GlideImage while an icon loads
 * and when it fails, as single shared lambda instances.
 */
package com.melvovan.mobile.product.search.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.melvovan.android.compose.ui.theme.gray200

object ComposableSingletonsIconItemKt {
    val loadingPlaceholder: @Composable () -> Unit = {
        Spacer(Modifier.background(gray200))
    }

    val failurePlaceholder: @Composable () -> Unit = {
        Spacer(Modifier.background(gray200))
    }
}
