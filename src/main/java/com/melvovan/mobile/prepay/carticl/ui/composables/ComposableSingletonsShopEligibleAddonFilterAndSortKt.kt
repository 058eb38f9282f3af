/*
 * Keeps one composable lambda, created once with the object, that shows the no-results message
 * inside a lazy list item. The text fills the row width and gets small vertical spacing from the
 * theme. It carries the "category_no_result" id and is cut with an ellipsis after three lines.
 */
package com.melvovan.mobile.prepay.carticl.ui.composables

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.design.theme.MelvovanTheme
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.compose.common.CartText

// Single instances of composable lambdas are stored in this object.
internal object ComposableSingletonsShopEligibleAddonFilterAndSortKt {
    /// Lambda of type LazyItemScope.() -> Unit
    private var noResultsMessage: @Composable LazyItemScope.() -> Unit = {
        CartText(
            stringResource(R.string.ids_err_no_results_found),
            modifier = Modifier.fillMaxWidth()
                .padding(vertical = MelvovanTheme.measures.spacingSm)
                .melvovanId("category_no_result"),
            textStyle = ICLTokens.typography.bodyDefault,
            color = ICLTokens.colors.colorTextSecondary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 3
        )
    }

    /**
     * Exposes that same lambda read-only. Callers must invoke it from a LazyItemScope, for example
     * within an item block of a lazy list.
     */
    @get:JvmName(name = "getLambda\$207947353\$checkout_release")
    public val getNoResultsMessage: @Composable LazyItemScope.() -> Unit
        get() = noResultsMessage
}
