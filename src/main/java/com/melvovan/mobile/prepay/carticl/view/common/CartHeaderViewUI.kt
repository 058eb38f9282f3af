/*
 * Composable functions that show a cart's error and warning strings as stacked info boxes. Each
 * message function draws nothing when its list is empty. Otherwise it builds a column tagged with
 * a fixed id, with one full-width box per string. WarningsPreview feeds sample strings through the
 * error and warning functions. CartHtmlErrorMessage uses ICLInfoBox rather than InfoBox so that
 * links in the text can be passed to a callback.
 */
package com.melvovan.mobile.prepay.carticl.view.common

import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.button.Margins
import com.melvovan.android.compose.ui.button.setMargins
import com.melvovan.android.compose.ui.common.HyperlinkTextStyle
import com.melvovan.android.compose.ui.common.ICLInfoBox
import com.melvovan.android.compose.ui.common.InfoBoxType
import com.melvovan.android.compose.ui.infobox.InfoBox
import com.melvovan.android.compose.ui.infobox.InfoBoxDefaults
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.R

/**
 * Places both message kinds on a full-size white column. An error list holding one markup-wrapped
 * entry with Margins(8, 8) comes first, then a 10 dp gap, then a two-entry warning list, so both
 * styles can be seen together.
 */
@Composable
fun WarningsPreview() {
        val warningStrings = listOf("Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt",
            "Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna aliqua." + "Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna aliqua.")

        Column(
            modifier = Modifier
                .background(Color.White)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            CartErrorMessage(
                Modifier.setMargins(Margins(8, 8)),
                listOf("<span>Your cart exceeds the 4 limit for this brand. Please reduce the quantity. <a href=\"https://www.store.example\"><b><u>Learn more</u></b></a></span>")
            )
            Spacer(modifier = Modifier.height(10.dp))
            CartWarningMessage(
                modifier = Modifier,
                warnings = warningStrings
            )
        }
}

/**
 * Draws one full-width InfoBox in error style per string, with 8 dp between boxes. The caller's
 * modifier applies only to the surrounding Column, while each box gets its own fillMaxWidth.
 */
@Composable
fun CartErrorMessage(
    modifier: Modifier = Modifier,
    errors: List<String> = emptyList(),
) {
        // With no errors the function returns before emitting anything, so the id-tagged column
        // never appears.
        if (errors.isEmpty()) return
        Column(
            modifier = modifier.id("com.melvovan:id/product_card_error_message"),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // Boxes follow list order from top to bottom.
            errors.forEach {
                InfoBox(
                    modifier = Modifier.fillMaxWidth(),
                    message = it,
                    properties = InfoBoxDefaults.error
                )
            }
        }
}

/**
 * Uses the same layout and the same id as CartErrorMessage. Each entry is an ICLInfoBox of type
 * ERROR whose link clicks go to onTextLinkClick. Link text takes its colour from the
 * ColorTextPrimary resource.
 */
@Composable
fun CartHtmlErrorMessage(
    modifier: Modifier = Modifier,
    errors: List<String> = emptyList(),
    onTextLinkClick: ((String) -> Unit)? = null
) {
        // An empty list returns early and renders nothing.
        if (errors.isEmpty()) return
        Column(
            modifier = modifier.id("com.melvovan:id/product_card_error_message"),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            errors.forEach { error ->
                ICLInfoBox(
                    text = error,
                    type = InfoBoxType.ERROR,
                    onLinkClick = onTextLinkClick,
                    linkStyle = HyperlinkTextStyle(
                        colorResource(id = R.color.ColorTextPrimary),
                        false,
                        true
                    ),
                )
            }
        }
}

/**
 * Warning counterpart of CartErrorMessage. It uses InfoBoxDefaults.warning and a separate warning
 * id.
 */
@Composable
fun CartWarningMessage(
    modifier: Modifier = Modifier,
    warnings: List<String> = emptyList(),
    onTextLinkClick: ((String) -> Unit)? = null
) {
        // An empty list returns early, so callers can pass the list unconditionally.
        if (warnings.isEmpty()) return
        Column(
            modifier = modifier.id("com.melvovan:id/product_card_warning_message"),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            warnings.forEach {
                InfoBox(
                    modifier = Modifier.fillMaxWidth(),
                    message = it,
                    properties = InfoBoxDefaults.warning
                )
            }
        }
}
