/*
 * Holds two reusable composable lambdas for the product list section: a skeleton placeholder for
 * each list index and a circular right-arrow icon.
 */
package com.melvovan.mobile.product.home.views.sections.exploreall

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import com.melvovan.design.icons.MelvovanIcons
import com.melvovan.design.icons.generated.ArrowRight
import com.melvovan.design.theme.MelvovanTheme
import com.melvovan.mobile.product.R

object ProductListSectionComposableSingletons {
    /**
     * Draws one placeholder per lazy-list item by passing that item's index to productSkeleton.
     */
    internal val lambda1614217021: @Composable LazyItemScope.(Int) -> Unit = { index ->
        productSkeleton(index)
    }

    /**
     * Draws the arrow at 20 dp on a white circle, tinted with the theme's primary text color;
     * screen readers announce it as More.
     */
    internal val lambda302822366: @Composable () -> Unit = {
        Icon(
            imageVector = MelvovanIcons.Arrows.ArrowRight,
            contentDescription = "More",
            modifier = Modifier
                .size(20.dp)
                .background(colorResource(R.color.white), CircleShape),
            tint = MelvovanTheme.colors.textPrimary
        )
    }
}
