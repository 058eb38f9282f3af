/*
 * Holds the rewards section's arrow icon slots as object properties, so each slot is one shared
 * lambda instance. Two slots draw identical circled arrow buttons, and the third draws a plain
 * arrow.
 */
package com.melvovan.mobile.product.home.views.sections

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import com.melvovan.design.icons.MelvovanIcons
import com.melvovan.design.icons.generated.ArrowRight
import com.melvovan.design.theme.MelvovanTheme
import com.melvovan.design.theme.Primitives
import com.melvovan.mobile.product.R

/**
 * [ComposableSingletons] for [RewardsSectionKt]
 */
object ComposableSingletonsRewardsSectionKt {

    /**
     * The 6dp padding inside the 32dp circle leaves 20dp for the glyph (32 − 2 × 6), the same size
     * as moreArrowIcon. A null description marks the icon as decorative to accessibility services.
     */
    internal val circledArrowIcon: @Composable (() -> Unit) =
    { 
        Icon(
            imageVector = MelvovanIcons.Arrows.ArrowRight, 
            contentDescription = null, 
            modifier = Modifier.size(32.dp)
                .background(colorResource(R.color.white), CircleShape)
                .padding(6.dp), 
            tint = Primitives.neutral900
        )
    }

    /**
     * Draws the same icon as circledArrowIcon but is kept as a separate slot.
     */
    internal val secondCircledArrowIcon: @Composable (() -> Unit) =
    { 
        Icon(
            imageVector = MelvovanIcons.Arrows.ArrowRight, 
            contentDescription = null, 
            modifier = Modifier.size(32.dp)
                .background(colorResource(R.color.white), CircleShape)
                .padding(6.dp), 
            tint = Primitives.neutral900
        )
    }

    /**
     * Unlike the circled arrows, this icon is announced as "More" and takes its tint from the
     * theme's text colour, so it follows theme changes.
     */
    internal val moreArrowIcon: @Composable (() -> Unit) =
    { 
        Icon(
            imageVector = MelvovanIcons.Arrows.ArrowRight, 
            contentDescription = "More", 
            modifier = Modifier.size(20.dp), 
            tint = MelvovanTheme.colors.textPrimary
        )
    }
}
