package com.melvovan.mobile.product.pdp.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.id
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.components.compose.ICLFlagType
import com.melvovan.mobile.product.compose.Size

// Helpers that pick the font color, flag color, text and icon for a flag,
// and the flag composable that draws them.
@Composable
fun getDefaultFontColor(type: ICLFlagType): Int {
    // The when blocks have no else branch, so adding an ICLFlagType will not compile until each
    // helper maps it. PLP and PDP currently map to the same values.
    return when(type){
        ICLFlagType.OnlyFlagOnPLP -> R.color.white
        ICLFlagType.PickFlagOnPLP -> R.color.gray_700
        ICLFlagType.OnlyFlagOnPDP -> R.color.white
        ICLFlagType.PickFlagOnPDP -> R.color.gray_700
    }
}

@Composable
fun getDefaultFlagColor(type: ICLFlagType): Int{
    return when(type){
        ICLFlagType.OnlyFlagOnPLP -> R.color.FlagColorBgTryIt
        ICLFlagType.PickFlagOnPLP -> R.color.flag_melvovan_pick_background
        ICLFlagType.OnlyFlagOnPDP -> R.color.FlagColorBgTryIt
        ICLFlagType.PickFlagOnPDP -> R.color.flag_melvovan_pick_background
    }
}

@Composable
fun getDefaultFlagContent(type: ICLFlagType): String{
    return when(type){
        ICLFlagType.OnlyFlagOnPLP -> stringResource(R.string.ids_lbl_flag_only_at_melvovan)
        ICLFlagType.PickFlagOnPLP -> stringResource(R.string.ids_lbl_flag_melvovan_pick)
        ICLFlagType.OnlyFlagOnPDP -> stringResource(R.string.ids_lbl_flag_only_at_melvovan)
        ICLFlagType.PickFlagOnPDP -> stringResource(R.string.ids_lbl_flag_melvovan_pick)
    }
}

@Composable
fun getDefaultFlagIcon(type: ICLFlagType): Painter{
    return when(type){
        ICLFlagType.OnlyFlagOnPLP -> painterResource(id = R.drawable.icl_leaf_solid)
        ICLFlagType.PickFlagOnPLP -> painterResource(id = R.drawable.icl_icon_star_solid)
        ICLFlagType.OnlyFlagOnPDP -> painterResource(id = R.drawable.icl_leaf_solid)
        ICLFlagType.PickFlagOnPDP -> painterResource(id = R.drawable.icl_icon_star_solid)
    }
}


/**
 * Draws a flag: an icon and a one-line label on a colored background.
 */
@Composable
fun ICLHerbFlag(
    type: ICLFlagType,
    content: String? = null,
    backgroundColor: Color? = null,
    fontColor: Color? = null,
    textStyle: TextStyle = TextStyle(
        color = fontColor ?: colorResource(getDefaultFontColor(type)),
        fontSize = 12.sp,
        fontWeight = FontWeight.Bold,
        fontStyle = FontStyle.Normal,
        lineHeightStyle = LineHeightStyle(
            alignment = LineHeightStyle.Alignment.Center,
            trim = LineHeightStyle.Trim.None
        )
    ),
    shape: Shape = RoundedCornerShape(
        topStart = 8.dp,
        topEnd = 0.dp,
        bottomEnd = 8.dp,
        bottomStart = 0.dp
    ),
    lineHeight: TextUnit = 17.sp
) {

    // These defaults are what both PDP types use. The PLP types narrow the vertical padding, and
    // OnlyFlagOnPLP also drops the start margin. For example, PickFlagOnPLP ends up with start
    // 4dp, top 1dp and bottom 2dp.
    var startPadding = 4.dp
    var topPadding = 3.dp
    var bottomPadding = 4.dp

    when(type) {
        ICLFlagType.OnlyFlagOnPLP -> {
            startPadding = 0.dp
            topPadding = 1.dp
            bottomPadding = 2.dp
        }
        ICLFlagType.PickFlagOnPLP -> {
            topPadding = 1.dp
            bottomPadding = 2.dp
        }
        else -> Unit
    }

    Box(
        modifier = Modifier
            .id("icl_only_at_melvovan_flag"),
        contentAlignment = Alignment.TopStart
    ) {
        // Modifier order matters: the start padding sits outside the background, so it is an
        // uncolored margin. The end, top and bottom padding sit inside it, so they widen the
        // colored area around the icon and label.
        Row(
            modifier = Modifier
                .padding(start = startPadding)
                .background(color = backgroundColor ?: colorResource(getDefaultFlagColor(type)), shape = shape)
                .padding(end = 8.dp)
                .padding(top = topPadding, bottom = bottomPadding),
            horizontalArrangement = Arrangement.spacedBy(
                space = Size.spacingXxs,
                alignment = Alignment.Start
            ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon uses the same color fallback as the default text style, so the icon and
            // label match. With a null contentDescription, accessibility services skip the icon,
            // and the label carries the meaning.
            Icon(
                painter = getDefaultFlagIcon(type),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = Size.spacingXxs),
                tint = fontColor ?: colorResource(getDefaultFontColor(type))
            )
            // If a caller passes its own textStyle, fontColor no longer colors the label but still
            // tints the icon. Long content is cut to one line with an ellipsis.
            ICLText(
                text = content ?: getDefaultFlagContent(type),
                style = textStyle,
                lineHeight = lineHeight,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    }
}
