/*
 * Supplies two reusable composable lambdas for the health-topics section: a plain 20dp "More"
 * arrow icon and a skeleton placeholder for a lazy list. The skeleton lambda has the
 * LazyItemScope.(Int) shape of a lazy item content block, so it can be passed straight in as that
 * content. It ignores the index, so every placeholder is the same 120dp by 180dp box with 8dp
 * rounded corners.
 */
package com.melvovan.mobile.product.home.views.sections.shopbyhealthtopics

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import com.melvovan.design.icons.MelvovanIcons
import com.melvovan.design.icons.generated.ArrowRight
import com.melvovan.design.theme.MelvovanTheme
import com.melvovan.mobile.product.R

/**
 * The object initialises on first access, so each lambda is built once and then reused across
 * recompositions.
 */
object ComposableSingletonsShopByHealthTopicsKt {
  /**
   * Unlike circledMoreArrowIcon, this icon has no background, so it draws directly over whatever
   * lies behind it.
   */
  internal val moreArrowIcon: @Composable () -> Unit = {
            Icon(
                imageVector = MelvovanIcons.Arrows.ArrowRight,
                contentDescription = "More",
                modifier = Modifier
                    .size(20.dp),
                tint = MelvovanTheme.colors.textPrimary,
            )
    }

  // Skeleton placeholder item for the lazy list
  internal val skeletonItem: @Composable LazyItemScope.(Int) -> Unit = {
            Box(
                modifier = Modifier
                    .width(120.dp)
                    .height(180.dp)
                    .background(
                        color = colorResource(R.color.ColorSkeleton),
                        shape = RoundedCornerShape(8.dp),
                    ),
            )
    }
}
