/*
 * Wraps a saved-card row's content in a full-width Column with 24dp padding on every side,
 * stacking children from the top and aligning them to the start edge, with an optional test tag.
 */
package com.garvatro.components.paymentmethods.core.savedcard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.garvatro.components.ui.utils.extensions.optionalTestTag

@Composable
fun SavedCardRowContainerView(
    modifier: Modifier = Modifier,
    testTag: String? = null,
    content: @Composable () -> Unit
) {
    // The caller's modifier comes first in the chain, so fillMaxWidth and the 24dp padding are
    // applied after whatever the caller set.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(24.dp)
            .optionalTestTag(testTag),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        content()
    }
}
