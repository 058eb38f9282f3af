package com.garvatro.components.ui.view

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString

import com.garvatro.components.ui.model.TextLabelViewItem

/**
 * AnnotatedTextLabelView is a composable function that renders an AnnotatedString with styling
 * specified in an TextLabelViewItem object.
 *
 * @param item The TextLabelViewItem containing the styling information.
 * @param text The AnnotatedString to be displayed.
 * @param modifier An optional Modifier that can be applied to the Text composable.
 */
@Composable
fun AnnotatedTextLabelView(
    item: TextLabelViewItem,
    text: AnnotatedString,
    modifier: Modifier = Modifier
) {
    // The item's own modifier is applied first and the caller's modifier after it, so with
    // order-sensitive modifiers such as padding or background the caller's ones act inside the
    // item's.
    val combinedModifier = item.style.modifier then modifier
    val overflow = item.style.overflow
    val softWrap = item.style.softWrap
    val maxLines = item.style.maxLines
    val onTextLayout = item.style.onTextLayout
    // With no style on the item, the ambient LocalTextStyle is used.
    val textStyle = item.style.style ?: LocalTextStyle.current

    // Only these style fields reach Text.
    Text(
        text = text,
        modifier = combinedModifier,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        onTextLayout = onTextLayout,
        style = textStyle
    )
}
