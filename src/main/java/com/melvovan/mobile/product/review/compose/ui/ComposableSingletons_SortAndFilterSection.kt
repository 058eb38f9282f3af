/*
 * Provides one shared composable for a clear icon, 24 dp square and tinted with the primary text
 * color resource.
 */
package com.melvovan.mobile.product.review.compose.ui

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.melvovan.mobile.product.R

internal object ComposableSingletonsSortAndFilterSectionKt {
    /**
     * The contentDescription is null, so accessibility services announce nothing for the icon
     * itself. Any spoken label has to come from the element that hosts it.
     */
    @Suppress("ktlint")
    internal val clearIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_top_bar_input_clear),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = colorResource(id = R.color.ColorTextPrimary)
        )
    }
}
