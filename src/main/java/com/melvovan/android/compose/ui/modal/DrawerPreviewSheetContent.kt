/*
 * Builds the body of a modal bottom sheet in one ConstraintLayout: a title, a close icon in the
 * top-end corner and a row with a cancel button and a confirm button. Each of the three clickable
 * elements launches hideBottomSheet on the supplied coroutine scope. That scope must still be
 * active when a click happens, or the hide never runs. The two enabled flags gate only the
 * buttons; the close icon has no flag.
 */
package com.melvovan.android.compose.ui.modal

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Button
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
class DrawerPreviewSheetContent(
    private val title: String,
    private val coroutineScope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val onConfirmText: String,
    private val onCancelText: String,
    private val isPositiveEnabled: Boolean,
    private val isNegativeEnabled: Boolean
) {
    @Composable
    fun Content(columnScope: ColumnScope) {
        val modifier = Modifier.fillMaxWidth()
        ConstraintLayout(modifier = modifier) {
            // createRefs hands out references in declaration order, and constrainAs below binds
            // each one to exactly one child.
            val (titleText, closeButton, buttons) = createRefs()

            Text(
                text = title,
                modifier = Modifier.constrainAs(titleText, CloseButtonTitleConstraints(closeButton))
            )
            IconButton(
                onClick = { coroutineScope.launch { hideBottomSheet(sheetState) } },
                modifier = Modifier.constrainAs(closeButton, ContentTopEndConstraints)
            ) {
                Icon(imageVector = Icons.Filled.Close, contentDescription = null)
            }
            Row(
                modifier = Modifier.constrainAs(buttons) {
                    // The row is linked only at its top, 20 dp below the title's bottom edge.
                    top.linkTo(titleText.bottom, 20.dp)
                }
            ) {
                OutlinedButton(
                    onClick = { coroutineScope.launch { hideBottomSheet(sheetState) } },
                    enabled = isNegativeEnabled
                ) {
                    Text(text = onCancelText)
                }
                Button(
                    onClick = { coroutineScope.launch { hideBottomSheet(sheetState) } },
                    enabled = isPositiveEnabled
                ) {
                    Text(text = onConfirmText)
                }
            }
        }
    }
}
