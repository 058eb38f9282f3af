/*
 * Renders a bold, link-coloured label with an optional trailing composable after it, and makes the
 * whole padded row one tap target.
 */
package com.melvovan.mobile.product.storelanding.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melvovan.android.compose.ui.theme.iclColors

@Composable
fun NewLinkButton(
    modifier: Modifier = Modifier,
    text: String,
    trailingIcon: @Composable (TextStyle) -> Unit = {},
    onClick: () -> Unit,
) {
    // Built once per call and shared, so the label and whatever trailingIcon draws can use the
    // same colour and size.
    val style = TextStyle(
        color = iclColors.linkText,
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 20.sp
    )
    Row(
        modifier = modifier
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(text = text, style = style)
        // Drawn 4dp right of the label and centred on it; the default draws nothing.
        trailingIcon(style)
    }
}
