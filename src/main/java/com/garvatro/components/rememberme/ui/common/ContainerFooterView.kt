/*
 * Centres a tappable text link inside a full-width box, letting the user continue without saved
 * details.
 */
package com.garvatro.components.rememberme.ui.common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

import com.garvatro.components.ui.model.TextLabelViewItem
import com.garvatro.components.ui.view.TextLabelView

@Composable
internal fun ContainerFooterView(
    textItem: TextLabelViewItem,
    onContinueWithoutSavedDetailsClick: () -> Unit
) {
    // The 8dp vertical padding belongs to the box, so it adds space around the link but does not
    // enlarge the tappable area.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp),
        contentAlignment = Alignment.Center
    ) {
        // The item's own modifier is extended rather than replaced, and the padding placed after
        // clickable widens the touch area by 8dp on each side and 2dp above and below the text.
        TextLabelView(
            textItem.style.copy(
                modifier = textItem.style.modifier
                    .testTag("rm_continue_without_saved_details")
                    .clickable(
                        role = Role.Button,
                        onClick = onContinueWithoutSavedDetailsClick
                    )
                    .padding(horizontal = 8.dp, vertical = 2.dp),
            ),
            textItem.state
        )
    }
}
