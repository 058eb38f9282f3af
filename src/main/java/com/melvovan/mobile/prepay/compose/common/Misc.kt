/*
 * Shared Compose helpers for the prepay screens: a footer button modifier, a shimmering
 * placeholder, an outlined button with a loading skeleton and a label that shrinks to fit, a
 * circular radio control, and a lookup of the hosting FragmentActivity. The button and the radio
 * keep no state of their own apart from the button's remembered font size, so callers own the
 * checked, enabled and loading flags and react through callbacks. Label shrinking takes more than
 * one layout pass: the text lays out, onTextLayout compares the base-size width with the space it
 * was given and writes a smaller size into state, and the next recomposition applies that size.
 */
package com.melvovan.mobile.prepay.compose.common

import android.content.Context
import android.content.ContextWrapper
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import com.melvovan.android.compose.ui.button.measureTextWidth
import com.melvovan.android.compose.ui.button.v2.ButtonStyle
import com.melvovan.android.compose.ui.button.v2.OutlinedButtonColors
import com.melvovan.android.compose.ui.button.v3.ButtonColors
import com.melvovan.android.compose.ui.common.ICLContentColorTextStyle
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.roundedCorners4
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.R
import com.valentinilk.shimmer.shimmer

/**
 * heightIn comes after padding, so the 48dp minimum applies inside the padding. The whole footer
 * is therefore at least 48dp plus spacingMd plus spacingLg tall.
 */
@Composable
fun Modifier.footerButton() = this
    .fillMaxWidth()
    .padding(
        start = ICLTokens.dimensions.spacingLg,
        top = ICLTokens.dimensions.spacingMd,
        end = ICLTokens.dimensions.spacingLg,
        bottom = ICLTokens.dimensions.spacingLg
    )
    .heightIn(min = 48.dp)


/**
 * The height is fixed at 177dp whatever the surrounding content, and shimmer is applied to the
 * Column so all bars animate as one block.
 */
@Composable
fun LoadingShimmerInMediumHeight() {

    Column(
        modifier = Modifier
            .height(177.dp)
            .padding(top = ICLTokens.dimensions.spacingMd)
            .shimmer(),
        verticalArrangement = Arrangement.spacedBy(
            ICLTokens.dimensions.spacingXxl,
            Alignment.Top
        ),
        horizontalAlignment = Alignment.Start
    ) {
        // There are three gray bars, each spacingMd tall and spacingXxl apart, with rounded
        // corners from roundedCorners4.
        repeat(3) {
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(ICLTokens.dimensions.spacingMd)
                    .background(colorResource(id = R.color.ColorBgGray), roundedCorners4)
            )
        }
    }
}

@Composable
fun ICLOutlinedButton2(
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    enabled: Boolean = true,
    testId: String = "ICLOutlinedButton",
    style: ButtonStyle = ButtonStyle(),
    shape: Shape = MaterialTheme.shapes.small,
    colors: ButtonColors = OutlinedButtonColors.secondary,
    values: PaddingValues = PaddingValues(horizontal = 16.dp, vertical = 12.dp),
    horizontal: Arrangement.Horizontal = Arrangement.Center,
    vertical: Alignment.Vertical = Alignment.CenterVertically,
    leadingIcon: Painter? = null,
    trailingIcon: Painter? = null,
    text: String = "",
    minFontScale: Float = 1f,
    textStyle: TextStyle = ICLTokens.typography.bodyDefaultB,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Ellipsis,
    loadingContent: (@Composable () -> Unit)? = null,
    onClick: (() -> Unit)? = null,
) {
    // While loading, no text, icons or click handling are shown. A supplied loadingContent
    // replaces the whole button and ignores modifier and testId. The default skeleton only takes
    // its 170x48dp minimum where the caller's modifier does not set a size.
    if (isLoading) {
        if (loadingContent != null) {
            loadingContent()
        } else {
            Box(
                modifier = modifier
                    .defaultMinSize(170.dp, 48.dp)
                    .background(ICLTokens.colors.colorSkeleton, shape)
                    .id(testId)
            )
        }
    } else {
        // When enabled, the container is always ICLTokens white and colors.containerColor is not
        // read. Only the disabled state takes its container color from colors.
        val contentColor = if (enabled) colors.contentColor else colors.disabledContentColor
        val borderColor = if (enabled) colors.borderColor else colors.disabledBorderColor
        val containerColor = if (enabled) ICLTokens.colors.colorBgWhite else colors.disabledContainerColor

        // The state is keyed on text alone, so a new label starts again from the full style size
        // before it is measured and shrunk.
        val fontSizeState = remember(text) { mutableStateOf(textStyle.fontSize) }
        // Measured at the style's base size, the size the ratio below scales, so applying the
        // shrunk size does not change it.
        val measuredTextWidth = measureTextWidth(text, textStyle)

        ICLContentColorTextStyle(contentColor = contentColor, textStyle = textStyle.copy(fontSize = fontSizeState.value)) {
            // clickable is added only when onClick is non-null, so a button without a handler gets
            // no ripple or click semantics. It comes before padding, so the padded area also takes
            // touches.
            Row(
                modifier = modifier
                    .clip(shape)
                    .border(1.dp, borderColor, shape)
                    .background(containerColor, shape)
                    .let { if (onClick != null) it.clickable(enabled = enabled, onClick = onClick) else it }
                    .padding(values)
                    .id(testId),
                horizontalArrangement = horizontal,
                verticalAlignment = vertical
            ) {
                leadingIcon?.let {
                    Icon(
                        painter = it,
                        contentDescription = "OutlinedButtonStartDrawable",
                        modifier = Modifier
                            .padding(end = style.drawablePadding)
                            .size(style.startIconSize)
                            .melvovanId("OutlinedButtonStartDrawable"),
                        tint = style.startIconColor ?: contentColor
                    )
                }
                // Shrinks the font when the text is wider than the available space, down to minFontScale.
                val onTextLayout = remember(fontSizeState, measuredTextWidth, textStyle, minFontScale) {
                    { result: TextLayoutResult ->
                        val textWidth = result.layoutInput.constraints.maxWidth
                        // ratio is always below 1 here, because it is only computed when the
                        // measured width exceeds the available width. For example, measured 200
                        // against a maxWidth of 150 gives 140/200 = 0.7. With minFontScale 0.8 and
                        // 16sp, the result is 16 * 0.8 = 12.8sp. Unbounded constraints report
                        // Int.MAX_VALUE, so the text is never shrunk in that case.
                        val scaledFontSize = if (measuredTextWidth > textWidth) {
                            val ratio = (textWidth - 10).toFloat() / measuredTextWidth
                            textStyle.fontSize * maxOf(ratio, minFontScale)
                        } else {
                            textStyle.fontSize
                        }
                        // Writing the state applies the new size to the text; the next layout
                        // computes the same size, so it settles; the default minFontScale of 1
                        // keeps the size unchanged.
                        fontSizeState.value = scaledFontSize
                    }
                }
                // maxLines and overflow still apply once the size reaches its floor, so text that
                // is still too wide is cut with an ellipsis by default.
                ICLText(
                    modifier = Modifier.melvovanId("outlined_button_text"),
                    text = text,
                    maxLines = maxLines,
                    overflow = overflow,
                    onTextLayout = onTextLayout,
                )

                // When endIconColor is null, the trailing icon falls back to the same enabled or
                // disabled content color as the text.
                trailingIcon?.let {
                    Icon(
                        painter = it,
                        contentDescription = "OutlinedButtonEndDrawable",
                        modifier = Modifier
                            .padding(start = style.drawablePadding)
                            .size(style.startIconSize)
                            .melvovanId("OutlinedButtonEndDrawable"),
                        tint = style.endIconColor ?: contentColor
                    )
                }
            }
        }
    }
}


/**
 * The control has no state of its own: onClick only reports the tap, and the caller must flip
 * checked for the dot to change.
 */
@Composable
fun CustomRadioButton2(
    checked: Boolean = false,
    onClick: () -> Unit = {},
    modifier: Modifier = Modifier,
) {
    val backgroundRadioIcon =
        if (checked) ICLTokens.colors.selectionColorSelected else ICLTokens.colors.colorBgWhite
    // clickable is first in the chain, so it covers the caller's modifier bounds as well as the
    // 24dp circle. When checked, the border width drops to 0dp, leaving the filled circle with no
    // outline.
    Box(
        modifier = modifier
            .clickable { onClick() }
            .border(
                width = if (checked) 0.dp else 1.dp,
                color = ICLTokens.colors.selectionColorBorder,
                shape = CircleShape
            )
            .size(24.dp)
            .background(backgroundRadioIcon, CircleShape)
            .semantics {
                // selected lets accessibility services announce the state, and the description
                // spells out On or Off as well.
                selected = checked
                contentDescription = "Radio toggle: ${if (checked) "On" else "Off"}"
            },
        contentAlignment = Alignment.Center
    ) {
        // The 12dp dot appears only when checked and is centered by the outer Box's
        // contentAlignment.
        if (checked) {
            Box(
                modifier = Modifier
                    .size(12.dp)
                    .background(
                        ICLTokens.colors.selectionColorBgIndicator,
                        CircleShape
                    )
            )
        }
    }
}


/**
 * Retrieves the nearest parent [FragmentActivity] from the current context, or null if there is none.
 */
fun Context.findFragmentActivity(): FragmentActivity? {
    // The loop unwraps nested ContextWrappers through baseContext and returns the first
    // FragmentActivity it meets. An application context, or a chain that ends at a context that is
    // not a wrapper, returns null.
    try {
        var context = this
        while (context is ContextWrapper) {
            if (context is FragmentActivity) {
                return context
            }

            // Activities are themselves ContextWrappers, which is why the FragmentActivity check
            // comes before unwrapping. Otherwise the loop would walk past the activity into its
            // base context.
            context = context.baseContext
        }

        return null
    } catch (e: Exception) {
        // The exception is reported under the "Checkout" tag and then turned into null, so callers
        // cannot tell a failure from an absent activity.
        HandleExceptionUtils.handleException("findFragmentActivity", e, "Checkout")
        return null
    }
}
