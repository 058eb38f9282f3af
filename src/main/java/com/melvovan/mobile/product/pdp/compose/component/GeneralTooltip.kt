/*
 * Renders a TooltipState as a modal dialog card with a bold title row, a close icon and a body
 * text. Nothing is kept locally, so visibility comes only from the state, and the caller must
 * clear isVisible in onDismiss or the dialog stays up.
 */
package com.melvovan.mobile.product.pdp.compose.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.core.text.HtmlCompat
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.mobile.product.pdp.compose.model.TooltipState

/**
 * Shows the tooltip of state as a dialog while state.isVisible is true: the title, then the
 * description, or the content read as html when there is no description. Closing it calls
 * onDismiss.
 */
@Composable
fun GeneralTooltip(state: TooltipState?, onDismiss: () -> Unit = {}) {
    // A null state, or one whose isVisible is false or null, draws nothing.
    if (state?.isVisible != true) return
    // The description wins over the content. The content is parsed as compact html and turned into
    // plain text, and trim removes the whitespace and line breaks left at its ends. When both are
    // null the body is empty.
    val text = state.description
        ?: state.content?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_COMPACT).toString().trim() }
        ?: ""
    // A back press or a tap outside the card also calls onDismiss.
    Dialog(onDismissRequest = onDismiss) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(iclColors.primaryContainer, RoundedCornerShape(16.dp))
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Weight 1f gives the title all the width the icon does not use, which keeps the
                // close icon at the row's end.
                ICLText(
                    text = state.title ?: "",
                    modifier = Modifier.weight(1f),
                    color = iclColors.primaryText,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )
                // Clickable comes before padding, so the 4dp padding is part of the touch area.
                Box(modifier = Modifier.clickable(onClick = onDismiss).padding(4.dp)) {
                    Icon(imageVector = Icons.Filled.Close, contentDescription = "close", tint = iclColors.primaryText)
                }
            }
            ICLText(text = text, color = iclColors.primaryText, fontSize = 14.sp)
        }
    }
}
