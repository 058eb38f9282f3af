package com.melvovan.android.compose.ui.button

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.state.ICLState
import com.melvovan.android.compose.ui.theme.Config
import com.melvovan.android.compose.ui.theme.ICLTheme
import com.melvovan.android.compose.ui.theme.cornerRadius8
import com.melvovan.android.compose.ui.theme.fontSize14
import com.melvovan.android.compose.ui.theme.fontSize16
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.android.compose.ui.theme.lineHeight20
import com.melvovan.android.compose.ui.theme.lineHeight24
import com.melvovan.android.compose.ui.theme.roundedCorners8
import com.melvovan.android.compose.ui.theme.skeleton
import com.melvovan.design.icons.MelvovanIcons
import com.melvovan.design.icons.generated.ChevronRight

//region ---- INTERNAL

/**
 * Configures and initializes a stylized custom button component, largely similar to `ICLPlainButton`.
 * This button relies on `TextButton` with specific styling applied.
 *
 * @param text The text label displayed on the button.
 * @param state The current state of the button (e.g., DEFAULT, LOADING).
 * @param scale The scale of the button (e.g., LARGE, SMALL).
 * @param margins Optional margins for the button.
 * @param onClick Optional callback invoked when the button is clicked.
 * @param enabled Whether the button is enabled for interaction.
 * @param content Optional custom content shown after the text in place of the default icon.
 */
@Composable
private fun CustomStyledPlainButton(
    text: String,
    state: ICLState,
    scale: ButtonScale,
    margins: Margins? = null,
    onClick: (() -> Unit)? = null,
    enabled: Boolean = true,
    content: (@Composable TextStyle.() -> Unit)? = null
) {
    // This source is remembered across recompositions and passed to TextButton, so isPressed
    // tracks that button's touches.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    //---- Configurations
    val textStyle = generateTextStyle(isEnabled = enabled, buttonScale = scale)
    val layoutDirection = LocalLayoutDirection.current
    //---- Measurements
    val measuredModifier =
        Modifier.setMargins(margins = margins)
    //---- UI
    StateLayout(
        modifier = measuredModifier,
        state = state,
        loading = {
            PlainButtonSkeleton(buttonScale = scale)
        }
    ) {
        // All four colours are transparent, so the text and icon colours come only from textStyle
        // and the button shows no fill. The height equals the line height: 24 dp for LARGE and 20
        // dp for SMALL.
        TextButton(
            onClick = onClick ?: {},
            modifier = Modifier
                .wrapContent()
                .height(height = textStyle.lineHeight.value.dp),
            enabled = enabled,
            shape = RoundedCornerShape(cornerRadius8),
            colors = ButtonDefaults.buttonColors(
                containerColor = Color.Transparent,
                contentColor = Color.Transparent,
                disabledContainerColor = Color.Transparent,
                disabledContentColor = Color.Transparent
            ),
            contentPadding = PaddingValues(0.dp),
            interactionSource = interactionSource,
        ) {
            // A weight of 1f with fill = false lets the text shrink and ellipsize when space is
            // short, so the trailing icon keeps its room. Otherwise the text only takes its
            // natural width.
            ICLText(
                text = text,
                modifier = Modifier.weight(weight = 1f, fill = false),
                textDecoration = if (enabled && isPressed) {
                    // The underline is the only press feedback, since the colours are transparent.
                    // A disabled button never shows it, even while touched.
                    TextDecoration.Underline
                } else {
                    TextDecoration.None
                },
                overflow = TextOverflow.Ellipsis,
                style = textStyle,
            )
            // If content is given it replaces the default chevron entirely; invoking it yields a
            // non-null Unit, so the Icon is drawn only when content is null.
            content?.invoke(textStyle) ?: Icon(
                imageVector = MelvovanIcons.Arrows.ChevronRight,
                contentDescription = null,
                tint = textStyle.color
            )
        }
    }
}

/**
 * Configures and initializes the custom-styled plain button with specific behaviors and layout.
 * 
 * @param modifier Modifier to be applied to the button layout.
 * @param text The text to be displayed on the button.
 * @param state The state of the button (e.g., LOADING, DEFAULT).
 * @param scale The scale of the button (e.g., LARGE, SMALL).
 * @param onClick Optional click handler for the button.
 * @param enabled Determines if the button is interactive.
 * @param content Optional content inside the button.
 */
@Composable
private fun CustomStyledPlainButton2(
    modifier: Modifier,
    text: String,
    state: ICLState ,
    scale: ButtonScale,
    onClick: (() -> Unit)? = null,
    enabled: Boolean = true,
    content: (@Composable TextStyle.() -> Unit)? = null
) {
    // This source is remembered and shared with TextButton so the pressed state survives
    // recomposition.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    //---- Configurations
    val textStyle = generateTextStyle(isEnabled = enabled, buttonScale = scale)
    val layoutDirection = LocalLayoutDirection.current

    // While loading, the button is replaced by a fixed block with no click handling: 130×20 dp for
    // LARGE and 115×20 dp for SMALL. The caller's modifier still applies to the block.
    if (state == ICLState.LOADING)  {
        Box(
            modifier = modifier.size(
                size = if (scale == ButtonScale.LARGE) DpSize(130.dp, 20.dp)
                else DpSize(115.dp, 20.dp)
            ).background(iclColors.skeleton, roundedCorners8)

        )
    } else {

        // Unlike the margin-based variant, this one fills its container with primaryContainer, or
        // disablement when disabled. Text and icon colours still come from textStyle.
        TextButton(
            onClick = onClick ?: {},
            modifier = modifier
                .wrapContent()
                .height(height = textStyle.lineHeight.value.dp),
            enabled = enabled,
            shape = RoundedCornerShape(cornerRadius8),
            colors = ButtonDefaults.buttonColors(
                containerColor = iclColors.primaryContainer,
                disabledContainerColor = iclColors.disablement

            ),
            contentPadding = PaddingValues(0.dp),
            interactionSource = interactionSource,
        ) {
            ICLText(
                text = text,
                modifier = Modifier.weight(weight = 1f, fill = false),
                textDecoration = if (enabled && isPressed) {
                    TextDecoration.Underline
                } else {
                    TextDecoration.None
                },
                overflow = TextOverflow.Ellipsis,
                style = textStyle,
            )
            // The default chevron is tinted with textStyle.color, so it follows the enabled and
            // disabled text colour.
            content?.invoke(textStyle) ?: Icon(
                imageVector = MelvovanIcons.Arrows.ChevronRight,
                contentDescription = null,
                tint = textStyle.color
            )
        }
    }
}

/**
 * Generates the text style for the button based on its enabled state and scale.
 *
 * @param isEnabled Whether the button is enabled for interaction.
 * @param buttonScale The scale of the button (e.g., LARGE, SMALL).
 * @return TextStyle configured with color, font size, weight, and line height.
 */
private fun generateTextStyle(isEnabled: Boolean, buttonScale: ButtonScale) = TextStyle(
    color = if (isEnabled) iclColors.plainButtonColor else iclColors.secondaryDisablement,
    fontSize = if (buttonScale == ButtonScale.LARGE) fontSize16 else fontSize14,
    fontWeight = FontWeight.Bold,
    lineHeight = if (buttonScale == ButtonScale.LARGE) lineHeight24 else lineHeight20
)
//endregion

//region ---- API

@Composable
fun PlainButton(
    text: String,
    scale: ButtonScale,
    state: ICLState = ICLState.DEFAULT,
    margins: Margins? = null,
    enabled: Boolean = true,
    onClick: () -> Unit,
    content: (@Composable TextStyle.() -> Unit)? = null,
) {
    // This entry point positions the button through Margins, and the loading skeleton comes from
    // StateLayout.
    CustomStyledPlainButton(
        text = text,
        state = state,
        scale = scale,
        margins = margins,
        onClick = onClick,
        enabled = enabled,
        content = content
    )
}


/**
 * This entry point takes a Modifier instead of Margins. It draws its own loading block and a
 * filled container.
 */
@Composable
fun ICLPlainButton(
    modifier: Modifier = Modifier,
    text: String,
    scale: ButtonScale,
    state: ICLState = ICLState.DEFAULT,
    enabled: Boolean = true,
    content: (@Composable TextStyle.() -> Unit)? = null,
    onClick: () -> Unit): Unit {


    CustomStyledPlainButton2(
        modifier = modifier ,
        text = text,
        state = state,
        scale = scale,
        onClick = onClick,
        enabled = enabled,
        content = content
    )
}
/**
 * The sizes match the loading block in CustomStyledPlainButton2, so both entry points reserve the
 * same space while loading.
 */
@Composable
fun PlainButtonSkeleton(buttonScale: ButtonScale) {
    Box(
        modifier = Modifier.size(
            size = if (buttonScale == ButtonScale.LARGE) DpSize(130.dp, 20.dp)
            else DpSize(115.dp, 20.dp)
        ).background(skeleton,RoundedCornerShape(cornerRadius8))
    )
}

/**
 * Configures the default attributes of a large plain button.
 *
 * @param text The text label displayed on the large button.
 * @param state The current state of the button (e.g., DEFAULT, LOADING).
 * @param margins Optional margins for the button.
 * @param onClick Optional click handler for the button.
 * @param content Optional custom content shown after the text in place of the default icon.
 */
@Composable
fun LargePlainButton(
    text: String,
    state: ICLState,
    margins: Margins? = null,
    onClick: (() -> Unit)? = null,
    content: (@Composable TextStyle.() -> Unit)? = null
) {
    // There is no enabled parameter here, so this button is always enabled. A null onClick becomes
    // a no-op, and the button still takes presses.
    CustomStyledPlainButton(
        text = text,
        state = state,
        scale = ButtonScale.LARGE,
        margins = margins,
        onClick = onClick,
        content = content
    )
}

@Composable
fun SmallPlainButton(
    text: String,
    state: ICLState,
    margins: Margins? = null,
    onClick: (() -> Unit)? = null,
    content: (@Composable TextStyle.() -> Unit)? = null
) {
    // This behaves the same as LargePlainButton, but with the 14 sp font and 20 dp line height.
    CustomStyledPlainButton(
        text = text,
        state = state,
        scale = ButtonScale.SMALL,
        margins = margins,
        onClick = onClick,
        content = content
    )
}
//endregion

//region ---- PREVIEW

@Preview(showBackground = true)
@Composable
fun PreViewPlainButton() {
    // Light mode is set globally before ICLTheme reads Config, so the preview colours do not
    // depend on an earlier value.
    Config.setDarkMode(false)
    ICLTheme {
        // The blue background makes the button's container fill and its bounds visible in the
        // preview.
        Column(
            modifier = Modifier
                .fillMaxWidth().then(Modifier.background(Color.Blue))
                .padding(all = 15.dp)
        ) {

            ICLPlainButton(
                text = " Tap to Load (Clickable)",
                state = ICLState.DEFAULT,
                scale = ButtonScale.LARGE,
                onClick = ::println
            )

            ICLPlainButton(
                text = " Tap to Load (Disabled)",
                state = ICLState.DEFAULT,
                scale = ButtonScale.LARGE,
                enabled = false,
                onClick = ::println
            )

            // LOADING shows only the 130×20 dp block, and the text is not drawn.
            ICLPlainButton(
                text = " Tap to Load (Loading)",
                state = ICLState.LOADING,
                scale = ButtonScale.LARGE,
                onClick = ::println
            )

            ICLPlainButton(
                text = " Tap to Small Load (Clickable)",
                state = ICLState.DEFAULT,
                scale = ButtonScale.SMALL,
                onClick = ::println
            )

            ICLPlainButton(
                text = " Tap to Small Load (Disabled)",
                state = ICLState.DEFAULT,
                scale = ButtonScale.SMALL,
                enabled = false,
                onClick = ::println
            )

            // LOADING at SMALL scale shows the 115×20 dp block.
            ICLPlainButton(
                text = " Tap to Small Load (Loading)",
                state = ICLState.LOADING,
                scale = ButtonScale.SMALL,
                onClick = ::println
            )

        }
    }
}
//endregion
