/*
 * Defines inline text content that draws a bold gray dot, used as a typing indicator. Text with an
 * inline-content annotation carrying inlineTypingIndicatorKey shows the dot where the annotation
 * sits, once this map is passed as its inline content.
 */
package com.melvovan.mobile.product.pdp.smartqna

import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.material3.Text
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

const val inlineTypingIndicatorKey = "typing"

val inlineTypingContent =
    mapOf(
        inlineTypingIndicatorKey to
            InlineTextContent(
                placeholder =
                    Placeholder(
                        width = 0.2.em,
                        height = 1.em,
                        placeholderVerticalAlign = PlaceholderVerticalAlign.AboveBaseline,
                    ),
                children = {
                    Text(
                        text = "●",
                        fontSize = 24.sp,
                        fontWeight = FontWeight.Bold,
                        color = Color.Gray,
                        textAlign = TextAlign.Center,
                    )
                },
            ),
    )
