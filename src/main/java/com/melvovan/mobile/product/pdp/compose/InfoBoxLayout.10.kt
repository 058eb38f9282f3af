package com.melvovan.mobile.product.pdp.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.melvovan.android.compose.ui.button.DefaultColors
import com.melvovan.android.compose.ui.button.FlagType
import com.melvovan.android.compose.ui.button.ICLButtonColors
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.design.theme.MelvovanTheme
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.components.compose.ICLFlagType

@Composable
internal fun TagMessage(
    modifier: Modifier = Modifier,
    message: String,
    onClick: () -> Unit = { },
) {
    // semantics(true) merges the child text into this node, so accessibility reads and clicks the
    // row as one element.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
            .semantics(true) {}
            .clickable { onClick() },
    ) {
        ICLText(
            text = message,
            style = MelvovanTheme.Typography.bodySmall.copy(fontWeight = FontWeight.Bold),
        )
    }
}

@Composable
internal fun ICLHerbFlag(
    type: ICLFlagType,
    flagText: String,
    leftColor: Color?,
    rightColor: Color?,
    textStyle: TextStyle,
    shape: Shape = RoundedCornerShape(2.dp),
    index: Long,
) {
    // A null left or right color falls back to Color.Unspecified, so the gradient can be
    // one-sided. Background is applied before padding, so it also fills the 4dp side insets inside
    // the fixed 20dp height.
    Box(
        modifier = Modifier
            .tagId("iCLFlag", index)
            .height(20.dp)
            .background(
                brush = Brush.horizontalGradient(
                    listOf(leftColor ?: Color.Unspecified, rightColor ?: Color.Unspecified)
                ),
                shape = shape
            )
            .padding(horizontal = 4.dp),
        contentAlignment = Alignment.Center
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The key and flagText are drawn side by side with no spacing between them.
            ICLText(
                text = type.key,
                color = Color.White,
                style = textStyle
            )
            ICLText(
                text = flagText,
                color = Color.White,
                style = textStyle
            )
        }
    }
}

@Composable
internal fun FlagBestSeller(
    text: String,
    modifier: Modifier = Modifier,
    shape: Shape,
    type: FlagType
) {
    // Drawn at a fixed 20dp height; the orange-to-red gradient fills the horizontal padding
    // because it comes first.
    Box(
        modifier = modifier
            .id("iCLFlag")
            .background(
                brush = Brush.linearGradient(
                    listOf(
                        colorResource(R.color.Orange100),
                        colorResource(R.color.Red100)
                    )
                ),
                shape = shape
            )
            .height(20.dp)
            .padding(horizontal = MelvovanTheme.measures.spacing2xs),
        contentAlignment = Alignment.Center
    ) {
        // Only the text color depends on type; the background gradient is fixed whatever type is
        // passed.
        ICLText(
            text = text,
            color = getFlagColors(type)!!.textColor(true).value,
            style = ICLTokens.typography.bodyTiny.copy(fontWeight = FontWeight.Bold)
        )
    }
}

/**
 * Maps each flag type to its colors; any exception is reported under the "Product" tag and null is
 * returned instead of being thrown.
 */
private fun getFlagColors(flagColors: FlagType): ICLButtonColors? = try {
    when (flagColors) {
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
} catch (e: Exception) {
    HandleExceptionUtils.handleException("getFlagColors", e, "Product")
    null
}
