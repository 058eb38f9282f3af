/*
 * Holds one reusable composable lambda that draws a 20dp right-arrow "More" icon on a white
 * circle, tinted with the theme's primary text color.
 */
package com.melvovan.mobile.product.home.views.sections.shopbyhealthtopics

import androidx.compose.foundation.background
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
import com.melvovan.mobile.product.R

object ComposableSingletonsShopByHealthTopics2Kt {
  /**
   * Size comes before background in the modifier chain, so the white circle fills exactly the 20dp
   * icon bounds; as an object val, one lambda instance is shared by every caller.
   */
  internal val circledMoreArrowIcon: @Composable () -> Unit = {
        Icon(
            imageVector = MelvovanIcons.Arrows.ArrowRight,
            contentDescription = "More",
            modifier = Modifier
                .size(20.dp)
                .background(
                    color = colorResource(R.color.white),
                    shape = CircleShape,
                ),
            tint = MelvovanTheme.colors.textPrimary,
        )
  }
}
