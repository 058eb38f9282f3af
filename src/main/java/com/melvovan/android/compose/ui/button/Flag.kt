/*
 * Draws small coloured text badges ("flags") through several overloads, each of which first checks
 * `state` and, when it is `ICLState.LOADING`, draws only an 80×24 dp skeleton box instead of the
 * text. The badge's colours come from one of two places: explicit colour or style arguments, or a
 * `FlagType` that `getFlagColors` maps to a colour set. The `type`-only overload builds a text
 * style and then delegates to the `textStyle` + `type` overload. `ICLFlagV2` adds optional
 * single-line truncation and a clickable info icon, and the button-based overload wraps the text
 * in `ICLTextButton` so the whole flag can take clicks.
 */
package com.melvovan.android.compose.ui.button

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melvovan.android.compose.R
import com.melvovan.android.compose.ui.button.v3.ICLTextButton
import com.melvovan.android.compose.ui.button.v3.ButtonColors
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.state.ICLState
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.MelvoVanIcons
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.android.compose.ui.theme.roundedCorners4

/**
 * Rounds only the top-start and bottom-end corners by 8 dp and leaves the other two square, giving
 * a diagonal tab look; the preview applies it to the Special, TryIt, DiscountMessage and Ranking
 * flags.
 */
val FlagShape = RoundedCornerShape(topStart = 8.dp, topEnd = 0.dp, bottomEnd = 8.dp, bottomStart = 0.dp)

@Composable
fun ICLFlagV2(
    modifier: Modifier = Modifier,
    state: ICLState? = ICLState.DEFAULT,
    text: String,
    background: Color,
    textColor: Color,
    shape: Shape = FlagShape,
    singleLine: Boolean = false,
    showInfo: Boolean = false,
    onInfoClick: (() -> Unit)? = null
) {
    // Only `LOADING` shows the skeleton; a null `state` or `DEFAULT` falls through to the real
    // content. The skeleton reuses `shape` so its outline matches the loaded flag.
    if (state == ICLState.LOADING) {
        Box(
            modifier = modifier
                .width(80.dp)
                .height(24.dp)
                .background(iclColors.skeleton, shape = shape)
        )
    } else {
        // `background` comes before `padding` in the chain, so the coloured area includes the 8/4
        // dp inset; swapping the two would paint only behind the text. The 4 dp spacing separates
        // the text from the optional icon.
        Row(
            modifier = modifier
                .background(background, shape)
                .padding(horizontal = 8.dp, vertical = 4.dp)
            ,
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // With `singleLine` false, `maxLines` is `Int.MAX_VALUE`, so the text wraps freely;
            // with it true, text that overflows the width is cut with an ellipsis, as the 90 dp
            // preview below shows.
            ICLText(
                text = text,
                modifier = Modifier.id("iCLFlag"),
                overflow = TextOverflow.Ellipsis,
                maxLines = if (singleLine) 1 else Int.MAX_VALUE,
                style = TextStyle(
                    color = textColor,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold,
                    fontStyle = FontStyle.Normal,
                ),
            )
            // The icon is tinted with `textColor`, so it always matches the label.
            if (showInfo) {
                Icon(
                    painter = MelvoVanIcons.info,
                    contentDescription = null,
                    modifier = Modifier.size(16.dp).id("iCLFlagInfoIcon").let {
                        // The click modifier is added only when a handler exists, so an icon
                        // without `onInfoClick` stays a plain, non-interactive image.
                        if (onInfoClick != null) {
                            it.clickable(onClick = onInfoClick)
                        } else {
                            it
                        }
                    },
                    tint = textColor,
                )
            }
        }
    }
}

@Composable
fun ICLFlag(
    modifier: Modifier = Modifier,
    state: ICLState? = ICLState.DEFAULT,
    text: String,
    background: Color,
    textColor: Color,
) {
    // This overload has no `shape` parameter: both the skeleton and the flag always use
    // `roundedCorners4`, and its padding (6/2 dp) is tighter than `ICLFlagV2`'s.
    if (state == ICLState.LOADING) {
        Box(
            modifier = modifier
                .width(80.dp)
                .height(24.dp)
                .background(iclColors.skeleton, shape = roundedCorners4)
        )
    } else {
        // There is no wrapping Row here, so the text node itself carries the background and
        // padding and is the whole flag.
        ICLText(
            text = text,
            modifier = modifier
                .id("iCLFlag")
                .background(background, roundedCorners4)
                .padding(horizontal = 6.dp, vertical = 2.dp),
            style = TextStyle(
                color = textColor,
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
                fontStyle = FontStyle.Normal,
            ),
        )
    }
}

/**
 * Same layout as the previous overload, but the caller supplies the full `TextStyle`, so colour,
 * size and weight all come from it.
 */
@Composable
fun ICLFlag(
    modifier: Modifier = Modifier,
    state: ICLState? = ICLState.DEFAULT,
    text: String,
    background: Color,
    textStyle: TextStyle,
) {
    if (state == ICLState.LOADING) {
        Box(
            modifier = modifier
                .width(80.dp)
                .height(24.dp)
                .background(iclColors.skeleton, shape = roundedCorners4)
        )
    } else {
        ICLText(
            text = text,
            modifier = modifier
                .id("iCLFlag")
                .background(background, roundedCorners4)
                .padding(horizontal = 6.dp, vertical = 2.dp),
            style = textStyle,
        )
    }
}

@Composable
fun ICLFlag(
    modifier: Modifier = Modifier,
    state: ICLState? = ICLState.DEFAULT,
    text: String,
    type: FlagType = FlagType.TryIt,
    shape: Shape = roundedCorners4,
) {
    // Only the text colour depends on `type`; size 12 sp and bold weight are fixed here.
    val textStyle = TextStyle(
        color = getFlagColors(type).textColor(true).value,
        fontSize = 12.sp,
        fontWeight = FontWeight.Bold,
        fontStyle = FontStyle.Normal,
    )

    // The positional arguments put a `TextStyle` fourth, followed by `type` and `shape`. Only the
    // overload below has that parameter order, so this call resolves to it.
    ICLFlag(modifier, state, text, textStyle, type, shape)
}

@Composable
fun ICLFlag(
    modifier: Modifier = Modifier,
    state: ICLState? = ICLState.DEFAULT,
    text: String,
    textStyle: TextStyle,
    type: FlagType = FlagType.TryIt,
    shape: Shape = roundedCorners4,
) {
    val flagColors = getFlagColors(type)

    if (state == ICLState.LOADING) {
        Box(
            modifier = modifier
                .width(80.dp)
                .height(24.dp)
                .background(iclColors.skeleton, shape = shape)
        )
    } else {
        // The container colour comes from the type's colour set, and the padding (8/4 dp) matches
        // `ICLFlagV2` rather than the 6/2 dp overloads.
        ICLText(
            text = text,
            modifier = modifier
                .id("iCLFlag")
                .background(flagColors.containerColor(true).value, shape)
                .padding(horizontal = 8.dp, vertical = 4.dp),
            style = textStyle,
        )
    }
}

/**
 * This `when` is used as a value and has no `else` branch. Adding a `FlagType` value therefore
 * needs a new branch here, or the expression stops compiling.
 */
private fun getFlagColors(type: FlagType): ICLButtonColors = when (type) {
    FlagType.Info -> DefaultColors.infoFlagColors
    FlagType.BuyAgain -> DefaultColors.buyAgainFlagColors
    FlagType.BestSeller -> DefaultColors.bestSellerFlagColors
    FlagType.melvoVanBrand -> DefaultColors.melvovanBrandFlagColors
    FlagType.Featured -> DefaultColors.featuredFlagColors
    FlagType.Special -> DefaultColors.specialsFlagColors
    FlagType.TryIt -> DefaultColors.tryFlagColors
    FlagType.New -> DefaultColors.newFlagColors
    FlagType.DiscountMessage -> DefaultColors.discountMessageFlagColors
    FlagType.Ranking -> DefaultColors.rankingFlagColors
}

/**
 * Unlike the other overloads, this one renders the flag as a text button, so the whole badge can
 * receive `onClick`.
 */
@Composable
fun ICLFlag(
    modifier: Modifier = Modifier,
    text: String,
    background: Color,
    textColor: Color,
    showInfo: Boolean = false,
    isPrimary: Boolean = false,
    isSecondary: Boolean = false,
    state: ICLState? = ICLState.DEFAULT,
    onClick: (() -> Unit)? = null,
) {
    // The skeleton has fixed 4 dp corners and ignores any shape, since this overload takes none.
    if (state == ICLState.LOADING) {
        Box(
            modifier
                .width(80.dp)
                .height(24.dp)
                .background(
                    iclColors.skeleton,
                    shape = RoundedCornerShape(4.dp)
                )
        )
    } else {
        // The button's colours are built directly from the two plain colour arguments; no
        // `FlagType` lookup is involved.
        val colors = ButtonColors(
            containerColor = background,
            contentColor = textColor
        )
        // The button always receives a non-null lambda, which does nothing when `onClick` is null.
        ICLTextButton(
            onClick = { onClick?.invoke() },
            modifier = modifier,
            shape = roundedCorners4,
            colors = colors,
            contentPadding = PaddingValues(
                horizontal = 6.dp,
                vertical = 2.dp
            ),
            horizontalArrangement = Arrangement.spacedBy(2.dp),
            textStyle = ICLTokens.typography.bodyTinyB,
        ) {
            // The info image comes before the text and sits 2 dp from it. It is loaded from a
            // drawable resource rather than `MelvoVanIcons`.
            if (showInfo) {
                Image(
                    painter = painterResource(R.drawable.ic_icl_info),
                    contentDescription = "info",
                    modifier = Modifier.size(16.dp)
                )
            }
            // The label is forced onto one line and ends in an ellipsis if the button is too
            // narrow for it.
            Text(
                text = text,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )

        }

    }

}

@Preview
@Composable
fun FlagPreview() {
    // Stacks one example of each `FlagType`, then the button-based and `ICLFlagV2` variants,
    // centred horizontally.
    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ICLFlag(
            text = "Flag text",
            type = FlagType.Info
        )
        ICLFlag(
            modifier = Modifier.padding(top = 12.dp),
            text = "Buy again",
            type = FlagType.BuyAgain
        )
        ICLFlag(
            modifier = Modifier.padding(top = 12.dp),
            text = "Best seller",
            type = FlagType.BestSeller
        )
        ICLFlag(
            modifier = Modifier.padding(top = 12.dp),
            text = "melvoVan brand",
            type = FlagType.melvoVanBrand
        )
        ICLFlag(
            modifier = Modifier.padding(top = 12.dp),
            text = "Featured",
            type = FlagType.Featured
        )
        ICLFlag(
            modifier = Modifier.padding(top = 12.dp),
            text = "New",
            type = FlagType.New
        )
        // From here on, the type-based examples pass `FlagShape` instead of the default
        // `roundedCorners4`.
        ICLFlag(
            modifier = Modifier.padding(top = 12.dp),
            text = "Special!",
            type = FlagType.Special,
            shape = FlagShape,
        )
        ICLFlag(
            modifier = Modifier.padding(top = 12.dp),
            text = "Try it",
            type = FlagType.TryIt,
            shape = FlagShape,
        )
        ICLFlag(
            modifier = Modifier.padding(top = 12.dp),
            text = "Buy again in cart",
            type = FlagType.DiscountMessage,
            shape = FlagShape,
        )
        ICLFlag(
            modifier = Modifier.padding(top = 12.dp),
            text = "#1",
            type = FlagType.Ranking,
            shape = FlagShape,
        )
        // This call uses the button overload because it passes `background`, `textColor` and
        // `showInfo`, and its padding is 12 dp on every side.
        ICLFlag(
            modifier = Modifier.padding(12.dp),
            text = "buy again",
            background = ICLTokens.colors.flagColorBgBuyAgain,
            textColor = ICLTokens.colors.colorTextPrimary,
            showInfo = true
        )

        // The 90 dp box is narrower than the long text, so with `singleLine` true the text is cut
        // off with an ellipsis.
        Box(modifier = Modifier.width(90.dp)) {
            ICLFlagV2(
                text = "#1 #2 #2 #2 #2 #2 #2 #2",
                background = Color.Red,
                textColor = Color.White,
                singleLine = true
            )
        }
        // Passing an empty `onInfoClick` is enough to make the info icon clickable.
        ICLFlagV2(
            modifier = Modifier.padding(top = 12.dp),
            text = "Flash Deal",
            background = Color.Red,
            textColor = Color.White,
            showInfo = true,
            onInfoClick = { }
        )
    }
}
