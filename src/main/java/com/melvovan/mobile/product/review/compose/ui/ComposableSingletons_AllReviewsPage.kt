/*
 * Supplies one shared row-scoped content lambda: a localized label followed by a 24 dp up-arrow
 * icon. It is held in an object val, so every reference gets the same instance.
 */
package com.melvovan.mobile.product.review.compose.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.melvovan.mobile.product.R

internal object ComposableSingletonsAllReviewsPageKt {
    /**
     * The icon tint reads LocalContentColor when it composes, so the arrow takes whatever content
     * color the enclosing container provides. With a null contentDescription, the label text is
     * the only readable name.
     */
    @Suppress("ktlint")
    internal val topButtonContent: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(id = R.string.ids_lbl_top))
        Icon(
            modifier = Modifier.size(24.dp),
            painter = painterResource(id = R.drawable.ic_arrow_up),
            contentDescription = null,
            tint = LocalContentColor.current
        )
    }
}
