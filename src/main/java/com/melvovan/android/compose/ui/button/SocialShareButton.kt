/*
 * Builds social-network share buttons in Compose. generateShareDrawable turns a network, icon
 * style, scale and shape into a ShareButtonStyle holding size, shape, icon, icon size and
 * background. SocialShareButton draws that style as a Material3 Button that holds an untinted
 * Icon. The brand and custom wrappers only fix the icon style. The skeleton reuses the same size
 * and shape helpers, so the placeholder takes the same space as the finished button, and nothing
 * is stored between compositions.
 */
package com.melvovan.android.compose.ui.button

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import com.melvovan.android.compose.R
import com.melvovan.android.compose.ui.state.ICLState
import com.melvovan.android.compose.ui.theme.buttonSize20
import com.melvovan.android.compose.ui.theme.buttonSize24
import com.melvovan.android.compose.ui.theme.buttonSize32
import com.melvovan.android.compose.ui.theme.buttonSize40
import com.melvovan.android.compose.ui.theme.buttonSize48
import com.melvovan.android.compose.ui.theme.cornerRadius8
import com.melvovan.android.compose.ui.theme.skeleton

/**
 * Brand background colours, used only when the icon style is BRAND; CUSTOM buttons never read
 * them.
 */
private val COLOR_FACEBOOK = Color(0xFF4267B2)
private val COLOR_TWITTER = Color(0xFF000000)
private val COLOR_YOUTUBE = Color(0xFFD9252A)
private val COLOR_WHATSAPP = Color(0xFF4FCE5D)
private val COLOR_PINTEREST = Color(0xFFBD081C)
private val COLOR_INSTAGRAM = Color(0xFFAF33A5)

/**
 * Each key is a nested pair, because `A to B to C` groups from the left, so every entry is
 * Pair(Pair(shareType, iconType), drawableId). Each network has one brand drawable and one
 * single-colour drawable.
 */
private val shareTypeToResourceIdMap = mapOf(
    ShareType.FACEBOOK to ShareIconType.BRAND to R.drawable.ic_share_facebook,
    ShareType.FACEBOOK to ShareIconType.CUSTOM to R.drawable.ic_share_facebook_single_color,
    ShareType.TWITTER to ShareIconType.BRAND to R.drawable.ic_share_twitter,
    ShareType.TWITTER to ShareIconType.CUSTOM to R.drawable.ic_share_twitter_single_color,
    ShareType.YOUTUBE to ShareIconType.BRAND to R.drawable.ic_share_youtube,
    ShareType.YOUTUBE to ShareIconType.CUSTOM to R.drawable.ic_share_youtube_single_color,
    ShareType.WHATSAPP to ShareIconType.BRAND to R.drawable.ic_share_whatsapp,
    ShareType.WHATSAPP to ShareIconType.CUSTOM to R.drawable.ic_share_whatsapp_single_color,
    ShareType.PINTEREST to ShareIconType.BRAND to R.drawable.ic_share_pinterest,
    ShareType.PINTEREST to ShareIconType.CUSTOM to R.drawable.ic_share_pinterest_single_color,
    ShareType.INSTAGRAM to ShareIconType.BRAND to R.drawable.ic_share_instagram,
    ShareType.INSTAGRAM to ShareIconType.CUSTOM to R.drawable.ic_share_instagram_single_color,
)


private fun getDrawableId(iconType: ShareIconType, shareType: ShareType): Int {
    // The parameters arrive as (iconType, shareType), but the key must be built as shareType to
    // iconType to match the map; swapping them would miss every entry and return 0.
    return shareTypeToResourceIdMap[(shareType to iconType)] ?: 0
}

private fun getButtonColor(shareType: ShareType): Color {
    return when (shareType) {
        ShareType.FACEBOOK -> COLOR_FACEBOOK
        ShareType.TWITTER -> COLOR_TWITTER
        ShareType.YOUTUBE -> COLOR_YOUTUBE
        ShareType.WHATSAPP -> COLOR_WHATSAPP
        ShareType.PINTEREST -> COLOR_PINTEREST
        ShareType.INSTAGRAM -> COLOR_INSTAGRAM
    }
}

/**
 * Gives the outer button edge for each scale. Both the live button and the skeleton call it, so
 * they match in size.
 */
private fun getButtonSize(buttonScale: ButtonScale): Dp {
    return when (buttonScale) {
        ButtonScale.SMALL -> buttonSize32
        ButtonScale.MEDIUM -> buttonSize40
        ButtonScale.LARGE -> buttonSize48
    }
}


/**
 * CIRCLE uses the shared circle shape, and ROUNDED_RECTANGLE rounds its corners by the theme's
 * cornerRadius8.
 */
private fun getButtonShape(buttonShape: ButtonShape): Shape {
    return when (buttonShape) {
        ButtonShape.CIRCLE -> CircleShape
        ButtonShape.ROUNDED_RECTANGLE -> RoundedCornerShape(cornerRadius8)
    }
}

fun generateShareDrawable(
    shareType: ShareType,
    shareIconType: ShareIconType,
    buttonScale: ButtonScale,
    buttonShape: ButtonShape,
): ShareButtonStyle {
    val buttonSize = getButtonSize(buttonScale)
    val shape = getButtonShape(buttonShape)
    // The icon is one step smaller than the button at each scale. For example, MEDIUM pairs a
    // buttonSize40 button with a buttonSize24 icon, and LARGE pairs buttonSize48 with
    // buttonSize32.
    val iconSize = when (buttonScale) {
        ButtonScale.SMALL -> buttonSize20
        ButtonScale.MEDIUM -> buttonSize24
        ButtonScale.LARGE -> buttonSize32
    }
    val iconDrawable = getDrawableId(shareIconType,shareType)
    // Only BRAND fills the button with the network colour. CUSTOM passes Color.Unspecified to
    // buttonColors instead of any network colour.
    val backgroundColor = when (shareIconType) {
        ShareIconType.BRAND -> getButtonColor(shareType)
        ShareIconType.CUSTOM -> Color.Unspecified
    }
    return ShareButtonStyle(
        buttonSize = buttonSize,
        drawable = iconDrawable,
        iconSize = iconSize,
        shape = shape,
        backgroundColor = backgroundColor
    )
}


@Composable
fun SocialShareButton(
    shareType: ShareType,
    shareIconType: ShareIconType,
    buttonScale: ButtonScale,
    buttonShape: ButtonShape,
    buttonState: ICLState,
    margins: Margins? = null,
    onClick: (() -> Unit)? = null
) {

    // The margins go on the outer StateLayout, so the skeleton and the button get the same
    // spacing.
    val modifier = Modifier
        .setMargins(margins)

    // buttonState chooses between the skeleton, passed as the loading slot, and the real button in
    // the trailing content lambda.
    StateLayout(
        modifier = modifier,
        state = buttonState,
        loading = {
            SocialShareButtonSkeleton(buttonScale, buttonShape)
        }
    ) {
        // The style is built inside the content lambda, so it is only computed when that content
        // is composed.
        val shareButtonStyle =
            generateShareDrawable(
                shareType = shareType,
                shareIconType = shareIconType,
                buttonScale = buttonScale,
                buttonShape = buttonShape
            )
        // A null onClick becomes an empty lambda, because Button needs a non-null handler.
        // Button's enabled flag is left at its default.
        Button(
            onClick = onClick ?: {},
            shape = shareButtonStyle.shape,
            modifier = Modifier
                .size(shareButtonStyle.buttonSize),
            contentPadding = ButtonDefaults.TextButtonContentPadding,
            colors = ButtonDefaults.buttonColors(
                containerColor = shareButtonStyle.backgroundColor,
            ),
        ) {
            // The tint is Unspecified so the drawable keeps its own colours instead of taking the
            // button's content colour.
            Icon(
                painter = painterResource(id = shareButtonStyle.drawable),
                contentDescription = "",
                modifier = Modifier.size(shareButtonStyle.iconSize),
                tint = Color.Unspecified
            )
        }
    }
}

/**
 * Fixes the icon style to BRAND, which gives a network-coloured background with the brand
 * drawable. The state defaults to ICLState.DEFAULT.
 */
@Composable
fun SocialShareBrandButton(
    shareType: ShareType,
    buttonScale: ButtonScale,
    buttonShape: ButtonShape,
    state: ICLState = ICLState.DEFAULT,
    margins: Margins? = null,
    onClick: (() -> Unit)? = null,
) {
    SocialShareButton(
        shareType = shareType,
        shareIconType = ShareIconType.BRAND,
        buttonScale = buttonScale,
        buttonShape = buttonShape,
        buttonState = state,
        margins = margins,
        onClick = onClick
    )
}

/**
 * Fixes the icon style to CUSTOM, which shows the single-colour drawable over a Color.Unspecified
 * container colour.
 */
@Composable
fun SocialShareCustomButton(
    shareType: ShareType,
    buttonScale: ButtonScale,
    buttonShape: ButtonShape,
    state: ICLState = ICLState.DEFAULT,
    margins: Margins? = null,
    onClick: (() -> Unit)? = null,
) {

    SocialShareButton(
        shareType = shareType,
        shareIconType = ShareIconType.CUSTOM,
        buttonScale = buttonScale,
        buttonShape = buttonShape,
        buttonState = state,
        margins = margins,
        onClick = onClick
    )


}

/**
 * Draws a box with the live button's outer size and shape, filled with the theme's skeleton
 * colour. It has no icon and takes no clicks.
 */
@Composable
fun SocialShareButtonSkeleton(
    buttonScale: ButtonScale,
    buttonShape: ButtonShape,
) {

    Box(
        modifier = Modifier
            .size(getButtonSize(buttonScale))
            .background(skeleton, shape = getButtonShape(buttonShape))
    )

}

/**
 * The preview passes ICLState.LOADING, so what it shows comes from the loading slot rather than
 * the Twitter button itself.
 */
@Preview(showBackground = true)
@Composable
fun PreviewSocialShareButton() {
    SocialShareButton(
        shareType = ShareType.TWITTER,
        shareIconType = ShareIconType.BRAND,
        buttonScale = ButtonScale.MEDIUM,
        buttonShape = ButtonShape.CIRCLE,
        buttonState = ICLState.LOADING,
        onClick = {}
    )
}
