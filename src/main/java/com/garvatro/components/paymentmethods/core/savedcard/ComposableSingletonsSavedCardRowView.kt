/*
 * Holds two fixed composable lambdas. One lays out five sample saved-card rows in a top- and
 * start-aligned column on a Surface, each row with different flags and card schemes. The other
 * draws nothing.
 */
package com.garvatro.components.paymentmethods.core.savedcard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import com.garvatro.components.ui.model.CardScheme
import androidx.compose.ui.Alignment

/** Sample saved-card rows in a column on a surface. */
internal val savedCardRowsSampleContent: @Composable () -> Unit = {
    Surface {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            SavedCardRowView(true, true, false, false, false, CardScheme.MASTERCARD)
            SavedCardRowView(false, false, false, false, false, CardScheme.AMERICAN_EXPRESS)
            SavedCardRowView(false, false, false, true, false, CardScheme.JCB)
            SavedCardRowView(false, false, false, false, false, CardScheme.UNION_PAY)
            // The last row passes scheme by name as null, covering a row with no card scheme.
            SavedCardRowView(true, false, false, false, true, scheme = null)
        }
    }
}

/** Composable content that renders nothing. */
internal val emptyRowContent: @Composable () -> Unit = {}
