/*
 * Composable lambdas are held as fields of one object, so each read returns the same lambda
 * instance rather than building a new one.
 */
package com.melvovan.mobile.product.plp.compose.views.filter

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.melvovan.mobile.product.R

/**
 * Shared composable lambdas used by the filter components.
 */
object ComposableSingletonsFilterComponentsKt {
    /**
     * Draws the quality_promise drawable at 20dp with 4dp end padding; the null contentDescription
     * makes accessibility services treat it as decorative.
     */
    internal val qualityPromiseIcon: @Composable () -> Unit = {
        Image(
            painterResource(R.drawable.quality_promise),
            contentDescription = null,
            modifier = Modifier.padding(end = 4.dp).size(20.dp)
        )
    }

    /**
     * Renders nothing, for a composable slot that must be filled but should stay empty.
     */
    internal val emptyContent: @Composable () -> Unit = {}

    internal val emptyContentSecondary: @Composable () -> Unit = {}

    /**
     * Same image, size and padding as qualityPromiseIcon, held as a separate instance.
     */
    internal val qualityPromiseIconSecondary: @Composable () -> Unit = {
        Image(
            painterResource(R.drawable.quality_promise),
            contentDescription = null,
            modifier = Modifier.padding(end = 4.dp).size(20.dp)
        )
    }

    /**
     * Blank 20dp square, the same size as the icon without its padding.
     */
    internal val spacerLambda: @Composable () -> Unit = {
        Spacer(Modifier.size(20.dp))
    }
}
