/*
 * Renders cart error and warning notices as vertical stacks of InfoBox messages, one box per
 * string, spaced 8 dp apart. CartErrorMessage and CartWarningMessage share the same structure and
 * differ only in the InfoBox style and the id attached to the column. Each composes nothing when
 * given an empty list. WarningsPreview shows both in a white column: one error given as an
 * HTML-style string, then two warnings of different lengths.
 */
package com.melvovan.mobile.prepay.carticl.ui.composables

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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.button.setMargins
import com.melvovan.android.compose.ui.button.Margins
import com.melvovan.android.compose.ui.infobox.InfoBox
import com.melvovan.android.compose.ui.infobox.InfoBoxDefaults

@Preview(showBackground = true)
@Composable
fun WarningsPreview() {
    // The short and long strings show how the two-line limit on each box treats messages of
    // different length.
    val warnings1 = listOf(
        "Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod " +
                "tempor incididunt",

        "Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod " +
                "tempor incididunt ut labore et dolore magna aliqua.Lorem ipsum dolor sit amet, consectetur " +
                "adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna aliqua."
    )

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The single error string carries inline HTML-style tags and is passed to InfoBox
        // unchanged.
        CartErrorMessage(
            modifier = Modifier.setMargins(Margins(8, 8)),
            list = listOf("<span>Your cart exceeds the 4 limit for this brand. Please reduce the quantity. <a href=\"https://shop.example\"><b><u>Learn more</u></b></a></span>")
        )

        Spacer(modifier = Modifier.height(10.dp))

        CartWarningMessage(
            modifier = Modifier,
            list = warnings1
        )
    }
}

@Composable
fun CartErrorMessage(
    modifier: Modifier = Modifier,
    list: List<String> = emptyList()
) {
    // Returning early emits no Column at all, so an empty list leaves no id-tagged node and takes
    // no space in the parent layout.
    if (list.isEmpty()) return

    Column(
        modifier = modifier.id("com.melvovan:id/product_card_error_message"),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Adds one InfoBox per string in list order, each capped at two lines, and duplicate
        // strings produce duplicate boxes.
        list.forEach { item ->
            InfoBox(
                modifier = Modifier.fillMaxWidth(),
                properties = InfoBoxDefaults.error,
                message = item,
                maxLines = 2,
            )
        }
    }
}

@Composable
fun CartWarningMessage(
    modifier: Modifier = Modifier,
    list: List<String> = emptyList()
) {
    // This is the same early return as in CartErrorMessage, so an empty list composes nothing here
    // either.
    if (list.isEmpty()) return

    Column(
        modifier = modifier.id("com.melvovan:id/product_card_warning_message"),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        list.forEach { item ->
            InfoBox(
                modifier = Modifier.fillMaxWidth(),
                properties = InfoBoxDefaults.warning,
                message = item,
                maxLines = 2,
            )
        }
    }
}
