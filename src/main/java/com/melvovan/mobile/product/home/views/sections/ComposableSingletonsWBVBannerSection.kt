/*
 * Holds the WBV banner section's circled arrow icon as a single shared lambda instance.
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
import com.melvovan.design.theme.Primitives
import com.melvovan.mobile.product.R

/**
 * [ComposableSingletons] for [WBVBannerSection]
 */
object ComposableSingletonsWBVBannerSectionKt {

    /**
     * Drawn the same way as the rewards section's circled arrow: a 32dp white circle whose 6dp
     * padding leaves a 20dp glyph tinted neutral900. It has no content description, so
     * accessibility services treat it as decorative.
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
}
