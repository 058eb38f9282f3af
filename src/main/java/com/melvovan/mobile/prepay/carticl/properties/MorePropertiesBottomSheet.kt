/*
 * Defines a composable lambda that shows a shimmering address skeleton placeholder, padded 20dp
 * horizontally and at the bottom and filling the available space.
 */
package com.melvovan.mobile.prepay.carticl.properties

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.AddressSkeleton
import com.valentinilk.shimmer.shimmer

/**
 * Keeps no state, so each call composes a new skeleton.
 */
val lambda1: @Composable () -> Unit = {
    AddressSkeleton(
        modifier = Modifier
            .shimmer()
            .padding(horizontal = 20.dp)
            .padding(bottom = 20.dp)
            .fillMaxSize(),
        8
    )
}
