/*
 * Builds call-to-action button layouts for prepay screens: a vertical pair with loading states, a
 * horizontal pair of equal width, a single full-width positive button, and a container modifier.
 * Each button has a minimum height of 48dp. Every positive button carries the test id
 * "cta_positive_action" and every negative one "cta_negative_action", so a screen holding two of
 * these layouts has repeated ids. Only the column variant hides a button or reacts to loading.
 */
package com.melvovan.mobile.prepay.compose.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.button.v2.FilledButtonColors
import com.melvovan.android.compose.ui.button.v2.OutlinedButtonColors
import com.melvovan.android.compose.ui.button.v3.ButtonColors
import com.melvovan.android.compose.ui.button.v3.ICLTextButton
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.theme.ICLTokens

/**
 * Stacks the positive button above the negative one with an 8dp gap. A title that is empty or only
 * whitespace drops its button, so two blank titles leave an empty Column sized only by the
 * modifier.
 */
@Composable
fun CTAColumn(
    modifier: Modifier = Modifier,
    positiveLoading: Boolean = false,
    negativeLoading: Boolean = false,
    positiveColors: ButtonColors = FilledButtonColors.primary,
    negativeColors: ButtonColors = OutlinedButtonColors.secondary,
    positiveTitle: String,
    negativeTitle: String,
    onPositiveAction: () -> Unit,
    onNegativeAction: () -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Clicks are ignored while either button is loading.
        if (positiveTitle.isNotBlank()) {
            // The spinner follows positiveLoading alone, but the click guard checks both flags.
            // For example, negativeLoading = true leaves this button looking idle while its click
            // does nothing.
            CTALoadingButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 48.dp),
                text = positiveTitle,
                isLoading = positiveLoading,
                colors = positiveColors,
                id = melvovanId("cta_positive_action"),
                onClick = if (positiveLoading || negativeLoading) ({}) else onPositiveAction
            )
        }
        if (negativeTitle.isNotBlank()) {
            // Only this button overrides its text colour, using the theme's primary colour, so it
            // stays readable on the outlined style.
            CTALoadingButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 48.dp),
                text = negativeTitle,
                isLoading = negativeLoading,
                colors = negativeColors,
                id = melvovanId("cta_negative_action"),
                textColor = ICLTokens.colors.colorPrimary,
                onClick = if (positiveLoading || negativeLoading) ({}) else onNegativeAction
            )
        }
    }
}

/**
 * Has no blank-title check or loading state, so both buttons always render with fixed colours.
 */
@Composable
fun CTARow(
    modifier: Modifier = Modifier,
    positiveTitle: String,
    negativeTitle: String,
    onPositiveAction: () -> Unit,
    onNegativeAction: () -> Unit
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
            // weight(1f) on both children splits the width left after the 8dp gap equally. A 328dp
            // row gives each button 160dp. Up to two lines of text with an ellipsis let long
            // titles grow taller instead of wider.
            ICLTextButton(
                modifier = Modifier
                    .weight(1f)
                    .heightIn(min = 48.dp),
                text = positiveTitle,
                contentPadding = PaddingValues(horizontal = 16.dp),
                testId = melvovanId("cta_positive_action"),
                colors = FilledButtonColors.primary,
                onClick = onPositiveAction,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis
            )
            ICLTextButton(
                modifier = Modifier
                    .weight(1f)
                    .heightIn(min = 48.dp),
                text = negativeTitle,
                contentPadding = PaddingValues(horizontal = 16.dp),
                testId = melvovanId("cta_negative_action"),
                colors = OutlinedButtonColors.secondary,
                onClick = onNegativeAction,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis
            )
    }
}

/**
 * Places a single filled button with theme spacing on the start, top and end, and none at the
 * bottom.
 */
@Composable
fun CTAPositiveButton(
    positiveTitle: String,
    onPositiveAction: () -> Unit
) {
    // The padding comes before fillMaxWidth, so the spacing sits outside the button and the button
    // fills what is left.
    ICLTextButton(
        modifier = Modifier
            .padding(
                start = ICLTokens.dimensions.spacingLg,
                top = ICLTokens.dimensions.spacingMd,
                end = ICLTokens.dimensions.spacingLg
            )
            .fillMaxWidth()
            .heightIn(min = 48.dp),
        text = positiveTitle,
        contentPadding = PaddingValues(horizontal = 16.dp),
        testId = melvovanId("cta_positive_action"),
        colors = FilledButtonColors.primary,
        onClick = onPositiveAction,
        maxLines = 2,
        overflow = TextOverflow.Ellipsis
    )
}

/**
 * Chains onto the receiver, so modifiers the caller set earlier are kept. It adds a white
 * background that extends under the 20dp side and 16dp top padding.
 */
@Composable
fun Modifier.CTAColumnModifier(): Modifier =
    this
        .fillMaxWidth()
        .background(ICLTokens.colors.colorBgWhite)
        .padding(start = 20.dp, top = 16.dp, end = 20.dp, bottom = 0.dp)
