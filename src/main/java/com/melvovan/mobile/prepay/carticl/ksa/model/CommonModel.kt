/*
 * Draws a CartText as a horizontal row: an optional tinted leading image, then the trimmed text
 * styled from cartText.textStyle. When a tip is present, a tip icon is placed inline after the
 * text and is clickable if it has an iconClick. The whole row, and the tip icon separately, run
 * inside HandleExceptionUtils.tryCatchFunction under the "Checkout" tag.
 */
package com.melvovan.mobile.prepay.carticl.ksa.model

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.aop.plugin.HandleExceptionUtils

@Composable
fun CartTextView(modifier: Modifier = Modifier, cartText: CartText) {
    HandleExceptionUtils.tryCatchFunction(logcatTag = "Checkout") {
        // Items are packed from the start and centred vertically, so the leading image lines up
        // with the middle of the text block.
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The leading image appears only when startIcon is non-null; its padding, size and
            // tint colour all come from startIcon, and it has no content description.
            cartText.startIcon?.let { startIcon ->
                Image(
                    painter = painterResource(startIcon.iconRes), contentDescription = null,
                    modifier = Modifier
                        .padding(startIcon.padding)
                        .size(startIcon.size),
                    colorFilter = ColorFilter.tint(
                        colorResource(startIcon.color)
                    )
                )
            }
            // The tip is copied to a local so that the null check below smart-casts it for use
            // inside the nested inline-content lambdas.
            val tip = cartText.tip
            if (tip != null) {
                // The tip icon is rendered inline right after the text
                ICLText(
                    text = buildAnnotatedString {
                        // The key passed to appendInlineContent must match the key in the
                        // inlineContent map below, or no icon is drawn; trimming means the icon
                        // directly follows the last visible character.
                        append(cartText.text.trim()); appendInlineContent("startIcon")
                    },
                    modifier = Modifier.melvovanId(cartText.id),
                    textStyle = TextStyle(
                        color = colorResource(id = cartText.textStyle.color),
                        fontSize = cartText.textStyle.fontSize,
                        fontWeight = cartText.textStyle.fontWeight,
                        lineHeight = cartText.textStyle.lineHeight,
                        textAlign = cartText.textStyle.textAlign
                    ),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = cartText.textStyle.maxLines,
                    inlineContent = mapOf(
                        "startIcon" to InlineTextContent(tip.placeholder) {
                            // The inline content is its own composable lambda, sized by
                            // tip.placeholder, so it gets its own exception wrapper apart from the
                            // outer one.
                            HandleExceptionUtils.tryCatchFunction(logcatTag = "Checkout") {
                                Icon(
                                    painter = painterResource(id = tip.iconRes),
                                    contentDescription = null,
                                    modifier = if (tip.iconClick == null) Modifier.fillMaxSize() else {
                                        // With a click handler, the icon gets 2dp of start padding
                                        // and a click target; remember(tip) rebuilds the click
                                        // lambda only when the tip instance changes.
                                        Modifier
                                            .padding(start = 2.dp)
                                            .fillMaxSize()
                                            .clickable(onClick = remember(tip) { { tip.iconClick.invoke() } })
                                    },
                                    tint = colorResource(id = tip.color)
                                )
                            }
                        }
                    )
                )
            } else {
                // Without a tip, a plain trimmed string is shown with the same style, ellipsis and
                // maxLines, and no inline content.
                ICLText(
                    text = cartText.text.trim(),
                    modifier = Modifier.melvovanId(cartText.id),
                    textStyle = TextStyle(
                        color = colorResource(id = cartText.textStyle.color),
                        fontSize = cartText.textStyle.fontSize,
                        fontWeight = cartText.textStyle.fontWeight,
                        lineHeight = cartText.textStyle.lineHeight,
                        textAlign = cartText.textStyle.textAlign
                    ),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = cartText.textStyle.maxLines
                )
            }
        }
    }
}
