/*
 * Defines six deprecated composables that turn a few high-level choices (color family, scale,
 * loading state) into the concrete colors, text style, paddings and sizes that lower-level button
 * composables take. Each wrapper takes the same path: if buttonState is LOADING it draws a
 * fixed-size skeleton box and nothing else, otherwise it resolves a color set from type, derives
 * style and spacing from buttonScale and hands everything to its solid or stroke renderer. The
 * scale values are repeated in all six wrappers, so changing one size means changing each copy. A
 * preview at the end shows ICLSolidButton across types, scales, states and icons.
 */
package com.melvovan.android.compose.ui.button

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.R
import com.melvovan.android.compose.ui.state.ICLState
import com.melvovan.android.compose.ui.theme.fontSize14
import com.melvovan.android.compose.ui.theme.fontSize16
import com.melvovan.android.compose.ui.theme.iclColors

/**
 * The ReplaceWith template carries only modifier, text, drawableStart, drawableEnd and onClick, so
 * an automatic replacement drops type, enabled, isSelected, buttonScale and buttonState, and those
 * must be carried over by hand.
 */
@Deprecated(
    "Replace with com.melvovan.android.compose.ui.button.v2.ICLFilledButton",
    ReplaceWith(
        """
com.melvovan.android.compose.ui.button.v2.ICLFilledButton(
modifier = modifier,
text = text,
drawableStart = drawableStart,
drawableEnd = drawableEnd,
onClick = onClick,
)
        """
    )
)
/**
 * Filled wrapper that defaults to the Primary color set and LARGE scale and renders through
 * SolidButton. The only argument it reads from buttonState is a check for LOADING.
 */
@Composable
fun ICLSolidButton(
    modifier: Modifier = Modifier,
    text: String,
    type: FilledButtonType = FilledButtonType.Primary,
    enabled: Boolean = true,
    isSelected: Boolean = false,
    buttonScale: ButtonScale = ButtonScale.LARGE,
    buttonState: ICLState = ICLState.DEFAULT,
    @DrawableRes drawableStart: Int? = null,
    @DrawableRes drawableEnd: Int? = null,
    onClick: () -> Unit,
) {
    // Only LOADING is checked here. WARNING, ERROR and any other state take the else branch and
    // render exactly like DEFAULT, because buttonState is not passed on.
    if (buttonState == ICLState.LOADING) {
        // Skeleton placeholder with no text, icon or click handling. It is 170 by 48 dp with 8 dp
        // corners for LARGE and 137 by 32 dp with 6 dp corners otherwise. The caller's modifier
        // comes before width and height, so constraints it sets bound these preferred sizes.
        Box(
            modifier = modifier
                .width(if (buttonScale == ButtonScale.LARGE) 170.dp else 137.dp)
                .height(if (buttonScale == ButtonScale.LARGE) 48.dp else 32.dp)
                .clip(
                    RoundedCornerShape(
                        if (buttonScale == ButtonScale.LARGE) 8.dp else 6.dp,
                    )
                )
                .background(iclColors.skeleton)
        )
    } else {
        // Type maps to a solid color set. Primary, Atc, Warning and Info each have their own set,
        // and every other type, such as General, falls back to the primary set.
        val primarySolidColors = when (type) {
            FilledButtonType.Primary -> DefaultColors.primarySolidColors
            FilledButtonType.Atc -> DefaultColors.atcSolidColors
            FilledButtonType.Warning -> DefaultColors.warningSolidColors
            FilledButtonType.Info -> DefaultColors.infoSolidColors
            else -> DefaultColors.primarySolidColors
        }

        // Copies the ambient LocalTextStyle so font family and other inherited attributes survive,
        // and overrides only size (fontSize16 for LARGE, fontSize14 otherwise) and weight 700.
        val style = LocalTextStyle.current.copy(
            fontSize = if (buttonScale == ButtonScale.LARGE) fontSize16 else fontSize14,
            fontWeight = FontWeight(700)
        )

        // Padding between the button edge and its content is 16 dp horizontal and 12 dp vertical
        // for LARGE, and 8 dp and 6 dp for every other scale.
        val contentPadding =
            if (buttonScale == ButtonScale.LARGE) PaddingValues(
                horizontal = 16.dp,
                vertical = 12.dp
            )
            else PaddingValues(horizontal = 8.dp, vertical = 6.dp)

        // Square dimensions handed on as size: 24 by 24 dp for LARGE and 20 by 20 dp otherwise.
        val size = if (buttonScale == ButtonScale.LARGE) {
            Size(width = 24.dp, height = 24.dp)
        } else {
            Size(width = 20.dp, height = 20.dp)
        }

        // A plain Int rather than Dp, 8 for LARGE and 6 otherwise. The receiving composable
        // decides how it is applied.
        val innerPadding = if (buttonScale == ButtonScale.LARGE) 8 else 6

        // The same modifier goes to the real button, so in both branches the caller's modifier is
        // what sizes the result.
        SolidButton(
            text = text,
            buttonColors = primarySolidColors,
            modifier = modifier,
            textStyle = style,
            enabled = enabled,
            drawableStart = drawableStart,
            drawableEnd = drawableEnd,
            size = size,
            innerPadding = innerPadding,
            isSelected = isSelected,
            contentPadding = contentPadding,
            onClick = onClick
        )
    }
}

/**
 * As with the filled wrappers, the replacement template keeps only modifier, text, the two
 * drawables and onClick. type, enabled, isSelected, buttonScale and buttonState are lost on
 * automatic replacement.
 */
@Deprecated(
    "Replace with com.melvovan.android.compose.ui.button.v2.ICLOutlinedButton",
    ReplaceWith(
        """
com.melvovan.android.compose.ui.button.v2.ICLOutlinedButton(
modifier = modifier,
text = text,
drawableStart = drawableStart,
drawableEnd = drawableEnd,
onClick = onClick,
)
        """
    )
)
/**
 * Outlined counterpart of ICLSolidButton, with General as the default type. Scale, loading and
 * padding handling are identical, and only the color lookup and the StrokeButton target differ.
 */
@Composable
fun ICLStrokeButton(
    modifier: Modifier = Modifier,
    text: String,
    type: FilledButtonType = FilledButtonType.General,
    enabled: Boolean = true,
    isSelected: Boolean = false,
    buttonScale: ButtonScale = ButtonScale.LARGE,
    buttonState: ICLState = ICLState.DEFAULT,
    @DrawableRes drawableStart: Int? = null,
    @DrawableRes drawableEnd: Int? = null,
    onClick: () -> Unit,
) {
    // Same LOADING-only check and skeleton dimensions as the filled wrapper, so skeleton sizes do
    // not depend on filled or outlined style.
    if (buttonState == ICLState.LOADING) {
        Box(
            modifier = modifier
                .width(if (buttonScale == ButtonScale.LARGE) 170.dp else 137.dp)
                .height(if (buttonScale == ButtonScale.LARGE) 48.dp else 32.dp)
                .clip(
                    RoundedCornerShape(
                        if (buttonScale == ButtonScale.LARGE) 8.dp else 6.dp,
                    )
                )
                .background(iclColors.skeleton)
        )
    } else {
        // Stroke colors cover fewer types than solid ones. Primary and Warning get their own sets,
        // and Atc, Info, General and any other type all resolve to generalWhiteStrokeColors.
        val primaryStrokeColors = when (type) {
            FilledButtonType.Primary -> DefaultColors.primaryStrokeColors
            FilledButtonType.Warning -> DefaultColors.warningStrokeColors
            else -> DefaultColors.generalWhiteStrokeColors
        }

        // Inherits the ambient text style and overrides size and weight, the same as the filled
        // wrapper.
        val style = LocalTextStyle.current.copy(
            fontSize = if (buttonScale == ButtonScale.LARGE) fontSize16 else fontSize14,
            fontWeight = FontWeight(700)
        )


        val contentPadding =
            if (buttonScale == ButtonScale.LARGE) PaddingValues(
                horizontal = 16.dp,
                vertical = 12.dp
            )
            else PaddingValues(horizontal = 8.dp, vertical = 6.dp)

        val size = if (buttonScale == ButtonScale.LARGE) {
            Size(width = 24.dp, height = 24.dp)
        } else {
            Size(width = 20.dp, height = 20.dp)
        }

        val innerPadding = if (buttonScale == ButtonScale.LARGE) 8 else 6

        // Receives the same scale-derived style, size, innerPadding and contentPadding as the
        // filled path, with only buttonColors differing.
        StrokeButton(
            text = text,
            buttonColors = primaryStrokeColors,
            modifier = modifier,
            textStyle = style,
            enabled = enabled,
            drawableStart = drawableStart,
            drawableEnd = drawableEnd,
            size = size,
            innerPadding = innerPadding,
            isSelected = isSelected,
            contentPadding = contentPadding,
            onClick = onClick
        )
    }
}

/**
 * The single-line filled wrapper's replacement template drops the same arguments as the others:
 * type, enabled, isSelected, buttonScale and buttonState.
 */
@Deprecated(
    "Replace with com.melvovan.android.compose.ui.button.v2.ICLFilledButton",
    ReplaceWith(
        """
com.melvovan.android.compose.ui.button.v2.ICLFilledButton(
modifier = modifier,
text = text,
drawableStart = drawableStart,
drawableEnd = drawableEnd,
onClick = onClick,
)
        """
    )
)
/**
 * Same inputs and derivations as ICLSolidButton. The only difference is that it renders through
 * SingleLineSolidButton instead of SolidButton.
 */
@Composable
fun SingleLineICLSolidButton(
    modifier: Modifier = Modifier,
    text: String,
    type: FilledButtonType = FilledButtonType.Primary,
    enabled: Boolean = true,
    isSelected: Boolean = false,
    buttonScale: ButtonScale = ButtonScale.LARGE,
    buttonState: ICLState = ICLState.DEFAULT,
    @DrawableRes drawableStart: Int? = null,
    @DrawableRes drawableEnd: Int? = null,
    onClick: () -> Unit,
) {
    if (buttonState == ICLState.LOADING) {
        Box(
            modifier = modifier
                .width(if (buttonScale == ButtonScale.LARGE) 170.dp else 137.dp)
                .height(if (buttonScale == ButtonScale.LARGE) 48.dp else 32.dp)
                .clip(
                    RoundedCornerShape(
                        if (buttonScale == ButtonScale.LARGE) 8.dp else 6.dp,
                    )
                )
                .background(iclColors.skeleton)
        )
    } else {
        val primarySolidColors = when (type) {
            FilledButtonType.Primary -> DefaultColors.primarySolidColors
            FilledButtonType.Atc -> DefaultColors.atcSolidColors
            FilledButtonType.Warning -> DefaultColors.warningSolidColors
            FilledButtonType.Info -> DefaultColors.infoSolidColors
            else -> DefaultColors.primarySolidColors
        }

        val style = LocalTextStyle.current.copy(
            fontSize = if (buttonScale == ButtonScale.LARGE) fontSize16 else fontSize14,
            fontWeight = FontWeight(700)
        )

        val contentPadding =
            if (buttonScale == ButtonScale.LARGE) PaddingValues(
                horizontal = 16.dp,
                vertical = 12.dp
            )
            else PaddingValues(horizontal = 8.dp, vertical = 6.dp)

        val size = if (buttonScale == ButtonScale.LARGE) {
            Size(width = 24.dp, height = 24.dp)
        } else {
            Size(width = 20.dp, height = 20.dp)
        }

        val innerPadding = if (buttonScale == ButtonScale.LARGE) 8 else 6

        // Every derived value matches ICLSolidButton for the same scale and type. For example,
        // SMALL with Atc gives atcSolidColors, fontSize14, 8 by 6 dp content padding, a 20 dp
        // square size and innerPadding 6.
        SingleLineSolidButton(
            text = text,
            buttonColors = primarySolidColors,
            modifier = modifier,
            textStyle = style,
            drawableStart = drawableStart,
            drawableEnd = drawableEnd,
            size = size,
            innerPadding = innerPadding,
            enabled = enabled,
            isSelected = isSelected,
            contentPadding = contentPadding,
            onClick = onClick
        )
    }
}

/**
 * The replacement template for the single-line outlined wrapper keeps only modifier, text, the
 * drawables and onClick.
 */
@Deprecated(
    "Replace with com.melvovan.android.compose.ui.button.v2.ICLOutlinedButton",
    ReplaceWith(
        """
com.melvovan.android.compose.ui.button.v2.ICLOutlinedButton(
modifier = modifier,
text = text,
drawableStart = drawableStart,
drawableEnd = drawableEnd,
onClick = onClick,
)
        """
    )
)
/**
 * Same inputs and derivations as ICLStrokeButton, including the General default type, rendered
 * through SingleLineStrokeButton.
 */
@Composable
fun SingleLineICLStrokeButton(
    modifier: Modifier = Modifier,
    text: String,
    type: FilledButtonType = FilledButtonType.General,
    enabled: Boolean = true,
    isSelected: Boolean = false,
    buttonScale: ButtonScale = ButtonScale.LARGE,
    buttonState: ICLState = ICLState.DEFAULT,
    @DrawableRes drawableStart: Int? = null,
    @DrawableRes drawableEnd: Int? = null,
    onClick: () -> Unit,
) {
    if (buttonState == ICLState.LOADING) {
        Box(
            modifier = modifier
                .width(if (buttonScale == ButtonScale.LARGE) 170.dp else 137.dp)
                .height(if (buttonScale == ButtonScale.LARGE) 48.dp else 32.dp)
                .clip(
                    RoundedCornerShape(
                        if (buttonScale == ButtonScale.LARGE) 8.dp else 6.dp,
                    )
                )
                .background(iclColors.skeleton)
        )
    } else {
        // Same reduced mapping as the other stroke wrappers. Only Primary and Warning have
        // dedicated sets, and everything else becomes the general white set.
        val primaryStrokeColors = when (type) {
            FilledButtonType.Primary -> DefaultColors.primaryStrokeColors
            FilledButtonType.Warning -> DefaultColors.warningStrokeColors
            else -> DefaultColors.generalWhiteStrokeColors
        }

        val style = LocalTextStyle.current.copy(
            fontSize = if (buttonScale == ButtonScale.LARGE) fontSize16 else fontSize14,
            fontWeight = FontWeight(700)
        )

        val contentPadding =
            if (buttonScale == ButtonScale.LARGE) PaddingValues(
                horizontal = 16.dp,
                vertical = 12.dp
            )
            else PaddingValues(horizontal = 8.dp, vertical = 6.dp)

        val size = if (buttonScale == ButtonScale.LARGE) {
            Size(width = 24.dp, height = 24.dp)
        } else {
            Size(width = 20.dp, height = 20.dp)
        }

        val innerPadding = if (buttonScale == ButtonScale.LARGE) 8 else 6

        // Calls SingleLineStrokeButton with the same resolved values ICLStrokeButton would pass to
        // StrokeButton.
        SingleLineStrokeButton(
            text = text,
            buttonColors = primaryStrokeColors,
            modifier = modifier,
            textStyle = style,
            drawableStart = drawableStart,
            drawableEnd = drawableEnd,
            size = size,
            innerPadding = innerPadding,
            enabled = enabled,
            isSelected = isSelected,
            contentPadding = contentPadding,
            onClick = onClick
        )
    }
}

/**
 * The replacement template drops maxLines as well as type, enabled, isSelected, buttonScale and
 * buttonState.
 */
@Deprecated(
    "Replace with com.melvovan.android.compose.ui.button.v2.ICLFilledButton",
    ReplaceWith(
        """
com.melvovan.android.compose.ui.button.v2.ICLFilledButton(
modifier = modifier,
text = text,
drawableStart = drawableStart,
drawableEnd = drawableEnd,
onClick = onClick,
)
        """
    )
)
/**
 * Filled wrapper with an extra maxLines parameter (default 2), forwarded unchanged. It shares its
 * name with the lower-level composable it calls, and that call resolves to the other overload
 * because it passes buttonColors, textStyle and size, which this signature does not have.
 */
@Composable
fun AutoSizeTextSolidButton(
    modifier: Modifier = Modifier,
    text: String,
    type: FilledButtonType = FilledButtonType.Primary,
    enabled: Boolean = true,
    isSelected: Boolean = false,
    buttonScale: ButtonScale = ButtonScale.LARGE,
    buttonState: ICLState = ICLState.DEFAULT,
    @DrawableRes drawableStart: Int? = null,
    @DrawableRes drawableEnd: Int? = null,
    maxLines: Int = 2,
    onClick: () -> Unit,
) {
    if (buttonState == ICLState.LOADING) {
        Box(
            modifier = modifier
                .width(if (buttonScale == ButtonScale.LARGE) 170.dp else 137.dp)
                .height(if (buttonScale == ButtonScale.LARGE) 48.dp else 32.dp)
                .clip(
                    RoundedCornerShape(
                        if (buttonScale == ButtonScale.LARGE) 8.dp else 6.dp,
                    )
                )
                .background(iclColors.skeleton)
        )
    } else {
        // Same four-way solid color mapping as ICLSolidButton, with General and any other type
        // falling back to primary.
        val primarySolidColors = when (type) {
            FilledButtonType.Primary -> DefaultColors.primarySolidColors
            FilledButtonType.Atc -> DefaultColors.atcSolidColors
            FilledButtonType.Warning -> DefaultColors.warningSolidColors
            FilledButtonType.Info -> DefaultColors.infoSolidColors
            else -> DefaultColors.primarySolidColors
        }

        // Unlike the first four wrappers, this builds a fresh TextStyle rather than copying
        // LocalTextStyle. Attributes set on the ambient style, other than size and weight, are not
        // inherited here.
        val style = TextStyle(
            fontSize = if (buttonScale == ButtonScale.LARGE) fontSize16 else fontSize14,
            fontWeight = FontWeight(700)
        )

        val contentPadding =
            if (buttonScale == ButtonScale.LARGE) PaddingValues(
                horizontal = 16.dp,
                vertical = 12.dp
            )
            else PaddingValues(horizontal = 8.dp, vertical = 6.dp)

        val size = if (buttonScale == ButtonScale.LARGE) {
            Size(width = 24.dp, height = 24.dp)
        } else {
            Size(width = 20.dp, height = 20.dp)
        }

        val innerPadding = if (buttonScale == ButtonScale.LARGE) 8 else 6

        // Passes maxLines along with the usual scale-derived values to the lower-level
        // AutoSizeTextSolidButton overload.
        AutoSizeTextSolidButton(
            text = text,
            buttonColors = primarySolidColors,
            modifier = modifier,
            textStyle = style,
            drawableStart = drawableStart,
            drawableEnd = drawableEnd,
            size = size,
            innerPadding = innerPadding,
            enabled = enabled,
            isSelected = isSelected,
            maxLines = maxLines,
            contentPadding = contentPadding,
            onClick = onClick
        )
    }
}

/**
 * The replacement template drops maxLines along with type, enabled, isSelected, buttonScale and
 * buttonState.
 */
@Deprecated(
    "Replace with com.melvovan.android.compose.ui.button.v2.ICLOutlinedButton",
    ReplaceWith(
        """
com.melvovan.android.compose.ui.button.v2.ICLOutlinedButton(
modifier = modifier,
text = text,
drawableStart = drawableStart,
drawableEnd = drawableEnd,
onClick = onClick,
)
        """
    )
)
/**
 * Outlined counterpart of AutoSizeTextSolidButton. It has General as the default type and the same
 * maxLines default of 2, and delegates to the same-named lower-level overload.
 */
@Composable
fun AutoSizeTextStrokeButton(
    modifier: Modifier = Modifier,
    text: String,
    type: FilledButtonType = FilledButtonType.General,
    enabled: Boolean = true,
    isSelected: Boolean = false,
    buttonScale: ButtonScale = ButtonScale.LARGE,
    buttonState: ICLState = ICLState.DEFAULT,
    @DrawableRes drawableStart: Int? = null,
    @DrawableRes drawableEnd: Int? = null,
    maxLines: Int = 2,
    onClick: () -> Unit,
) {
    if (buttonState == ICLState.LOADING) {
        Box(
            modifier = modifier
                .width(if (buttonScale == ButtonScale.LARGE) 170.dp else 137.dp)
                .height(if (buttonScale == ButtonScale.LARGE) 48.dp else 32.dp)
                .clip(
                    RoundedCornerShape(
                        if (buttonScale == ButtonScale.LARGE) 8.dp else 6.dp,
                    )
                )
                .background(iclColors.skeleton)
        )
    } else {
        // Same stroke mapping as the other outlined wrappers, so Atc and Info fall into the
        // general white set.
        val primaryStrokeColors = when (type) {
            FilledButtonType.Primary -> DefaultColors.primaryStrokeColors
            FilledButtonType.Warning -> DefaultColors.warningStrokeColors
            else -> DefaultColors.generalWhiteStrokeColors
        }

        // A fresh TextStyle that does not inherit LocalTextStyle, matching the filled auto-size
        // wrapper rather than the other stroke wrappers.
        val style = TextStyle(
            fontSize = if (buttonScale == ButtonScale.LARGE) fontSize16 else fontSize14,
            fontWeight = FontWeight(700)
        )


        val contentPadding =
            if (buttonScale == ButtonScale.LARGE) PaddingValues(
                horizontal = 16.dp,
                vertical = 12.dp
            )
            else PaddingValues(horizontal = 8.dp, vertical = 6.dp)

        val size = if (buttonScale == ButtonScale.LARGE) {
            Size(width = 24.dp, height = 24.dp)
        } else {
            Size(width = 20.dp, height = 20.dp)
        }

        val innerPadding = if (buttonScale == ButtonScale.LARGE) 8 else 6

        // Named arguments make the different ordering here irrelevant. It receives the same values
        // as AutoSizeTextSolidButton apart from buttonColors.
        AutoSizeTextStrokeButton(
            text = text,
            buttonColors = primaryStrokeColors,
            modifier = modifier,
            textStyle = style,
            drawableStart = drawableStart,
            drawableEnd = drawableEnd,
            innerPadding = innerPadding,
            enabled = enabled,
            maxLines = maxLines,
            size = size,
            isSelected = isSelected,
            contentPadding = contentPadding,
            onClick = onClick
        )
    }
}

/**
 * Preview on a white background that exercises only ICLSolidButton. None of the stroke,
 * single-line or auto-size wrappers appear here.
 */
@Preview
@Composable
fun FilledButtonPreview() {
    // Vertically centered column filling the preview area.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(color = Color.White),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // All buttons and spacers sit inside one keyed item, so the list composes them as a single
        // block with 15 dp spacers between buttons.
        item("FilledButton") {
            ICLSolidButton(text = "Button Filled Primary Large", onClick = {})
            Spacer(modifier = Modifier.height(15.dp))
            // The embedded newline forces a second text line, and drawableEnd adds a trailing icon
            // next to it.
            ICLSolidButton(
                text = "Button Filled Primary Large\n With Image",
                onClick = {},
                drawableEnd = R.drawable.ic_arrow_clockwise
            )
            Spacer(modifier = Modifier.height(15.dp))
            ICLSolidButton(
                text = "Button Filled Atc Large",
                type = FilledButtonType.Atc,
                onClick = {}
            )
            Spacer(modifier = Modifier.height(15.dp))
            ICLSolidButton(
                drawableStart = R.drawable.symbol_shield_solid,
                text = "Button Filled Atc Large",
                type = FilledButtonType.Atc,
                onClick = {}
            )
            Spacer(modifier = Modifier.height(15.dp))
            // With enabled false, this instance shows the disabled Atc rendering next to the
            // enabled one above it.
            ICLSolidButton(
                drawableStart = R.drawable.symbol_shield_solid,
                text = "Button Filled Atc Large",
                type = FilledButtonType.Atc,
                enabled = false,
                onClick = {}
            )
            Spacer(modifier = Modifier.height(15.dp))

            // From here the same combinations repeat at SMALL scale: 8 by 6 dp padding, fontSize14
            // and a 20 dp square size.
            ICLSolidButton(
                text = "Button Filled Primary Small",
                buttonScale = ButtonScale.SMALL,
                onClick = {}
            )
            Spacer(modifier = Modifier.height(15.dp))
            ICLSolidButton(
                text = "Button Filled Primary Small\n With Image",
                buttonScale = ButtonScale.SMALL,
                onClick = {},
                drawableEnd = R.drawable.ic_arrow_clockwise
            )
            Spacer(modifier = Modifier.height(15.dp))
            ICLSolidButton(
                text = "Button Filled Atc Small",
                buttonScale = ButtonScale.SMALL,
                type = FilledButtonType.Atc,
                onClick = {}
            )
            Spacer(modifier = Modifier.height(15.dp))
            ICLSolidButton(
                drawableStart = R.drawable.symbol_shield_solid,
                text = "Button Filled Atc Small",
                buttonScale = ButtonScale.SMALL,
                type = FilledButtonType.Atc,
                onClick = {}
            )
            Spacer(modifier = Modifier.height(15.dp))
            ICLSolidButton(
                drawableStart = R.drawable.symbol_shield_solid,
                text = "Button Filled Atc Small",
                buttonScale = ButtonScale.SMALL,
                type = FilledButtonType.Atc,
                enabled = false,
                onClick = {}
            )
            Spacer(modifier = Modifier.height(15.dp))
            // WARNING and ERROR are not LOADING, so this and the next three buttons render the
            // normal primary button. buttonState changes nothing here.
            ICLSolidButton(
                text = "Button Filled Primary Large with WarningIcon",
                buttonState = ICLState.WARNING,
                onClick = {}
            )
            Spacer(modifier = Modifier.height(15.dp))
            ICLSolidButton(
                text = "Button Filled Primary Large with ErrorIcon",
                buttonState = ICLState.ERROR,
                onClick = {}
            )
            Spacer(modifier = Modifier.height(15.dp))
            ICLSolidButton(
                text = "Button Filled Primary Small",
                buttonScale = ButtonScale.SMALL,
                buttonState = ICLState.WARNING,
                onClick = {}
            )
            Spacer(modifier = Modifier.height(15.dp))
            ICLSolidButton(
                text = "Button Filled Primary Small",
                buttonScale = ButtonScale.SMALL,
                buttonState = ICLState.ERROR,
                onClick = {}
            )
            Spacer(modifier = Modifier.height(15.dp))
            // General is not among the solid mapping's named cases, so this button falls through
            // to primarySolidColors.
            ICLSolidButton(text = "Button Info", type = FilledButtonType.General, onClick = {})
            Spacer(modifier = Modifier.height(15.dp))
            ICLSolidButton(
                text = "Button With EndIcon",
                type = FilledButtonType.General,
                onClick = {},
                drawableEnd = R.drawable.ic_arrow_clockwise
            )
            Spacer(modifier = Modifier.height(15.dp))
            // Warning has a dedicated solid set, so this is the one preview button that uses
            // warningSolidColors.
            ICLSolidButton(text = "Button Warning", type = FilledButtonType.Warning, onClick = {})
            Spacer(modifier = Modifier.height(15.dp))
        }
    }

}
