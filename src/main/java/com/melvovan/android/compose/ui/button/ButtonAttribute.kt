/*
 * Modifier extensions that size, border and pad button content from an optional ButtonSize or
 * Margins, with fixed defaults when these are null.
 */
package com.melvovan.android.compose.ui.button

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.theme.Blue700

/**
 * This is the upper bound factor for wrapContent, so a 100x40 size lets content grow to at most
 * 150x60 dp.
 */
const val SizeMultiplier = 1.5f

fun Modifier.wrapContent( buttonSize: ButtonSize? = null) =
    if (buttonSize != null) {
        wrapContentSize()
            .sizeIn(
                minWidth = buttonSize.width.dp,
                minHeight = buttonSize.height.dp,
                maxWidth = (buttonSize.width * SizeMultiplier).dp,
                maxHeight = (buttonSize.height * SizeMultiplier).dp
            )
    } else {
        // With no size, the content only wraps, and it keeps a 1 dp default minimum so it does not
        // collapse to zero.
        wrapContentSize()
            .defaultMinSize(1.dp, 1.dp)
    }

/**
 * Forces an exact size, and a null size falls back to a 48 dp square.
 */
fun Modifier.fixContent(buttonSize: ButtonSize? = null) = then(
    if (buttonSize != null) size(buttonSize.width.dp, buttonSize.height.dp)
    else size(48.dp)
)

/**
 * The 3 dp border is drawn first, then 4 dp of padding, so the content sits 1 dp clear of the
 * stroke.
 */
fun Modifier.drawOuterBorder(cornerSize: Int = 0, shape: Shape = RoundedCornerShape(cornerSize.dp)) =
    then(border(3.dp, color = Blue700, shape = shape).padding(4.dp))

/**
 * Null margins, or any null side, become 0 dp padding.
 */
fun Modifier.setMargins(margins: Margins?) = then(
    padding(
        start = margins?.start?.dp ?: 0.dp,
        top = margins?.top?.dp ?: 0.dp,
        end = margins?.end?.dp ?: 0.dp,
        bottom = margins?.bottom?.dp ?: 0.dp
    )
)
