/*
 * Holds two shared composable slots for the customer review tag section: tooltip body text and a
 * bold heading. Each lambda resolves its string and color resources when it composes. Each then
 * passes them to ICLText with a fixed TextStyle, either 16 sp or 18 sp bold, in the primary text
 * color.
 */
package com.melvovan.mobile.product.review.compose.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.mobile.product.R

internal object ComposableSingletonsCustomerReviewTagSectionKt {
    @Suppress("ktlint")
    internal val tooltipContent: @Composable () -> Unit = {
        ICLText(
            text = stringResource(id = R.string.ids_ugc_summarization_tooltip_content),
            style = TextStyle(
                fontSize = 16.sp,
                color = colorResource(id = R.color.ColorTextPrimary)
            )
        )
    }

    /**
     * This lambda has the same string and style as customersSayTitle in the PDP review summary
     * singletons. Change both together if the heading should stay identical in the two sections.
     */
    @Suppress("ktlint")
    internal val customersSayTitle: @Composable () -> Unit = {
        val customerSaidTitle = stringResource(id = R.string.ids_review_summary_customers_say)
        ICLText(
            text = customerSaidTitle,
            style = TextStyle(
                color = colorResource(id = R.color.ColorTextPrimary),
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
            )
        )
    }
}
