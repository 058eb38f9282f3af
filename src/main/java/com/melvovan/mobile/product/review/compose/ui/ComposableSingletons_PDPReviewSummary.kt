/*
 * Provides three shared composable slots for the PDP review summary: an empty-state view with a
 * no-reviews message, a bold 18 sp heading and a 16 sp tooltip body. Each is an object val, so
 * references reuse one lambda instance. That lambda reads its localized strings and colors when it
 * composes.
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

internal object ComposableSingletonsPDPReviewSummaryKt {
    /**
     * The message string is resolved at composition, so it follows the current locale.
     */
    @Suppress("ktlint")
    internal val emptyReviews: @Composable () -> Unit = {
        ReviewEmptyView(
            message = stringResource(id = R.string.ids_v3_pd_no_review)
        )
    }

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

    /**
     * This lambda matches tooltipContent in the customer review tag section singletons, using 16
     * sp text in the primary text color. Keep the two in step when restyling.
     */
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
}
