/*
 * Provides shared static composables for the card modal: a shimmering loading skeleton and two
 * size-less spacers, each built once as @JvmField lambdas on an object.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.melvovan.mobile.prepay.checkout.revamp.compose.address.AddressSkeleton
import com.valentinilk.shimmer.shimmer

// Shared static contents of the card modal: the loading skeleton and empty spacers.
internal object ComposableSingletonsCardModal {
    /**
     * Modifier order matters here: the outer height is 245dp, and the trailing bottom padding
     * leaves 225dp for the skeleton itself.
     */
    @JvmField
    val loadingSkeleton: @Composable () -> Unit = {
        AddressSkeleton(
            modifier = Modifier
                .shimmer()
                .padding(horizontal = 20.dp)
                .fillMaxWidth()
                .height(245.dp).padding(bottom = 20.dp),
            3
        )
    }

    /**
     * With no size modifier, this Spacer takes no space unless its parent imposes minimum
     * constraints.
     */
    @JvmField
    val emptySpacer: @Composable () -> Unit = {
        Spacer(Modifier)
    }

    @JvmField
    val emptySpacerSecond: @Composable () -> Unit = {
        Spacer(Modifier)
    }
}
