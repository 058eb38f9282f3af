package com.melvovan.mobile.product.pdp.smartqna

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.ICLTokenColors
import com.melvovan.android.compose.ui.theme.ICLTokenTheme
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.design.icons.MelvovanIcons
import com.melvovan.design.icons.generated.ChevronDown
import com.melvovan.design.icons.generated.ChevronUp
import com.melvovan.design.icons.generated.MelvoVanAI
import com.melvovan.mobile.product.pdp.compose.stringFromCmsKey

val aiGradientColors: List<Color> = listOf(
    ICLTokenColors.Primitives.Blue.blue600,
    ICLTokenColors.Primitives.Green.green400,
)

/**
 * With no start or end offsets, linearGradient runs from the top-left to the bottom-right of
 * whatever it fills, so on the circular icon the colours go blue to green along the diagonal.
 */
val aiGradient: Brush = Brush.linearGradient(aiGradientColors)

@Composable
fun SmartQnaTitle(
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = ICLTokens.dimensions.spacingSm),
        horizontalArrangement = Arrangement.spacedBy(ICLTokens.dimensions.spacingXs),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // contentDescription is null because the icon is decorative and the text beside it carries
        // the meaning.
        Icon(
            imageVector = MelvovanIcons.Shopping.MelvoVanAI,
            contentDescription = null,
            tint = ICLTokens.lightColors.colorTextWhite,
            modifier = Modifier
                .size(ICLTokens.dimensions.dimFormSm)
                .background(
                    brush = aiGradient,
                    shape = CircleShape,
                )
                .padding(6.dp),
        )

        ICLText(
            text = stringFromCmsKey("IDS_APP_LBL_HAVE_A_QUESTION"),
            color = ICLTokens.colors.colorTextPrimary,
            style = ICLTokens.typography.titleH4,
        )
    }
}

@Composable
@Preview
private fun PreviewSmartQnaTitle() {
    // The preview follows the system dark setting, so one preview shows whichever theme the IDE is
    // using.
    ICLTokenTheme(isSystemInDarkTheme()) {
        SmartQnaTitle()
    }
}

/**
 * Returns the chevron pointing up when [isUp] is true, otherwise the one pointing down.
 */
fun replaceIconICLV2ForChevronArrow(isUp: Boolean): ImageVector {
    return if (isUp) MelvovanIcons.Arrows.ChevronUp else MelvovanIcons.Arrows.ChevronDown
}
