/*
 * Builds Compose buttons on one row-based base button. That base resolves the enabled or disabled
 * color set, then stacks clip, optional border, background, optional click handling, padding and
 * an optional test id before laying out the caller's row content. The text, annotated-string and
 * icon variants show a skeleton box, or the caller's loading content, while loading; otherwise
 * they delegate to the base button with their own text or icon. A selection outline modifier and
 * an empty themed preview complete the file.
 */
package com.melvovan.android.compose.ui.button.v3

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.singleClickable
import com.melvovan.android.compose.ui.common.ICLContentColorTextStyle
import com.melvovan.android.compose.ui.theme.ICLTokenTheme
import com.melvovan.android.compose.ui.theme.ICLTokens

/**
 * Button that accepts [RowScope].
 */
@Composable
fun ICLButton(
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    enabled: Boolean = true,
    testId: String? = null,
    shape: Shape = MaterialTheme.shapes.small,
    colors: ButtonColors = ICLButtonColors.filledPrimaryColors,
    contentPadding: PaddingValues =
        PaddingValues(16.dp, 12.dp),
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Center,
    verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
    textStyle: TextStyle = LocalTextStyle.current,
    content: @Composable RowScope.() -> Unit
) {
    // Resolving once means the border, background and content color all follow the same enabled
    // flag; passing only enabled=false switches all three to the disabled set.
    val resolvedColors = colors.resolve(enabled)
    // The resolved content color and the given text style are handed to the wrapper around the
    // row, so Text or Icon children need no color of their own.
    ICLContentColorTextStyle(contentColor = resolvedColors.contentColor, textStyle = textStyle) {
        // The modifier order matters. Clip and background come before padding, so they cover the
        // padded area. The click modifier also sits before padding, so the whole padded surface
        // reacts. The test id is added last, and only for a non-blank id.
        Row(
            modifier =
                modifier
                    .clip(shape)
                    .then(
                        if (resolvedColors.borderColor != Color.Unspecified) {
                            // Color.Unspecified is the signal for no border; otherwise a 1dp
                            // stroke is drawn along the same shape as the background.
                            Modifier.border(1.dp, resolvedColors.borderColor, shape)
                        } else {
                            Modifier
                        }
                    ).background(resolvedColors.containerColor, shape)
                    .then(
                        if (onClick != null) {
                            // With a null onClick no click modifier is added, so the button is
                            // display-only whatever enabled says; enabled then only affects
                            // colors.
                            Modifier.singleClickable(enabled = enabled, onClick = onClick)
                        } else {
                            Modifier
                        }
                    ).padding(contentPadding)
                    .then(if (!testId.isNullOrBlank()) Modifier.id(testId) else Modifier),
            horizontalArrangement = horizontalArrangement,
            verticalAlignment = verticalAlignment,
            content = content
        )
    }
}

/**
 * Text button with loading state.
 */
@Composable
fun ICLTextButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    enabled: Boolean = true,
    testId: String? = melvovanId("ICLTextButton"),
    shape: Shape = MaterialTheme.shapes.small,
    colors: ButtonColors = ICLButtonColors.filledPrimaryColors,
    contentPadding: PaddingValues =
        PaddingValues(16.dp, 12.dp),
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Center,
    verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
    text: String = "",
    textStyle: TextStyle = ICLTokens.typography.bodyDefaultB,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Ellipsis,
    loadingContent: (@Composable () -> Unit)? = null,
    content: (@Composable RowScope.() -> Unit)? = null
) {
    // While loading, the whole button is replaced, so onClick, enabled, colors and the text are
    // not used.
    if (isLoading) {
        // Because invoke() returns Unit, which is never null, the skeleton Box appears only when
        // loadingContent is null. Caller loading content gets neither the modifier nor the test
        // id. The skeleton is at least 170x48dp, filled with the skeleton color in the button's
        // shape.
        loadingContent?.invoke() ?: Box(
            modifier =
                modifier
                    .defaultMinSize(minWidth = 170.dp, minHeight = 48.dp)
                    .background(ICLTokens.colors.colorSkeleton, shape)
                    .then(if (!testId.isNullOrBlank()) Modifier.id(testId) else Modifier)
        )
    } else {
        // The text style defaults to bodyDefaultB here rather than the ambient LocalTextStyle that
        // the base button falls back to.
        ICLButton(
            modifier = modifier,
            onClick = onClick,
            enabled = enabled,
            testId = testId,
            shape = shape,
            colors = colors,
            contentPadding = contentPadding,
            horizontalArrangement = horizontalArrangement,
            verticalAlignment = verticalAlignment,
            textStyle = textStyle
        ) {
            // Custom content takes precedence, and the text, maxLines and overflow parameters are
            // then ignored. With the default maxLines of Int.MAX_VALUE, the ellipsis only shows if
            // the caller lowers the line limit.
            if (content != null) {
                content()
            } else {
                Text(text = text, overflow = overflow, maxLines = maxLines)
            }
        }
    }
}

/**
 * String button accepts AnnotatedString.
 */
@Composable
fun ICLAnnotatedStringButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    enabled: Boolean = true,
    testId: String? = melvovanId("ICLAnnotatedStringButton"),
    shape: Shape = MaterialTheme.shapes.small,
    colors: ButtonColors = ICLButtonColors.filledPrimaryColors,
    contentPadding: PaddingValues = PaddingValues(16.dp, 12.dp),
    text: AnnotatedString = AnnotatedString(""),
    inlineContent: Map<String, InlineTextContent> = mapOf(),
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Center,
    verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
    textStyle: TextStyle = ICLTokens.typography.bodyDefaultB,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Ellipsis,
    loadingContent: (@Composable () -> Unit)? = null,
    content: (@Composable RowScope.() -> Unit)? = null
) {
    // The loading branch is the same as in the plain text button: a 170x48dp minimum skeleton
    // unless loadingContent is supplied.
    if (isLoading) {
        loadingContent?.invoke() ?: Box(
            modifier =
                modifier
                    .defaultMinSize(minWidth = 170.dp, minHeight = 48.dp)
                    .background(ICLTokens.colors.colorSkeleton, shape)
                    .then(if (!testId.isNullOrBlank()) Modifier.id(testId) else Modifier)
        )
    } else {
        // All styling is passed through unchanged; only the default text content differs from the
        // plain text button.
        ICLButton(
            modifier = modifier,
            onClick = onClick,
            enabled = enabled,
            testId = testId,
            shape = shape,
            colors = colors,
            contentPadding = contentPadding,
            horizontalArrangement = horizontalArrangement,
            verticalAlignment = verticalAlignment,
            textStyle = textStyle
        ) {
            if (content != null) {
                content()
            } else {
                // The inlineContent keys must match the alternate-text annotations inside the text
                // for inline placeholders to render; the default empty map renders plain annotated
                // text.
                Text(
                    text = text,
                    overflow = overflow,
                    maxLines = maxLines,
                    inlineContent = inlineContent
                )
            }
        }
    }
}

/**
 * Icon Button using
 *
 * @param res content
 */
@Composable
fun ICLIconButton(
    modifier: Modifier = Modifier,
    res: Painter,
    testId: String? = null,
    contentPadding: PaddingValues = PaddingValues(8.dp),
    shape: Shape = CircleShape,
    isLoading: Boolean = false,
    enabled: Boolean = true,
    colors: ButtonColors = ICLButtonColors.filledPrimaryColors,
    loadingContent: (@Composable () -> Unit)? = null,
    onClick: (() -> Unit)? = null
) {
    // The icon skeleton is smaller than the text one, 32x32dp minimum, and is clipped to the shape
    // (a circle by default). The test id is not applied here.
    if (isLoading) {
        loadingContent?.invoke() ?: Box(
            modifier =
                modifier
                    .clip(shape)
                    .defaultMinSize(32.dp, 32.dp)
                    .background(ICLTokens.colors.colorSkeleton, shape)
        )
    } else {
        // The 32dp minimum is set on the outer modifier, ahead of the padding the base button
        // adds. With the default 8dp padding on every side, 16dp of that minimum is left for the
        // icon itself.
        ICLButton(
            modifier = modifier.defaultMinSize(minWidth = 32.dp, minHeight = 32.dp),
            onClick = onClick,
            enabled = enabled,
            testId = testId,
            shape = shape,
            colors = colors,
            contentPadding = contentPadding
        ) {
            // The test id doubles as the accessibility content description, so the default null
            // test id leaves the icon without one.
            Icon(painter = res, contentDescription = testId)
        }
    }
}

/**
 * Picks the enabled or disabled colors.
 */
fun ButtonColors.resolve(enabled: Boolean) =
    ResolvedButtonColors(
        if (enabled) containerColor else disabledContainerColor,
        if (enabled) contentColor else disabledContentColor,
        if (enabled) borderColor else disabledBorderColor
    )

/**
 * SetSelectedUI
 *
 */
fun Modifier.setSelected(
    isSelected: Boolean,
    shape: Shape = CircleShape
) =
    if (isSelected) {
        // composed lets the theme's focus color token be read when the modifier is used in
        // composition. The 4dp padding insets the content inside the 3dp outline, so a selected
        // element grows by 8dp on each axis unless its size is fixed.
        composed {
            border(BorderStroke(3.dp, ICLTokens.colors.colorFocusOutter), shape).padding(4.dp)
        }
    } else {
        // When not selected, the receiver is returned unchanged, with no outline and no extra
        // padding.
        this
    }

/**
 * ICLButtonsV3Preview
 *
 */
@Preview(showBackground = true)
@Composable
fun ICLButtonsV3Preview() {
    // The preview wraps nothing in the token theme, so it shows only the background.
    ICLTokenTheme {
    }
}
