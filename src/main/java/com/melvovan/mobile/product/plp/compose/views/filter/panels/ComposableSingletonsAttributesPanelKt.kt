/*
 * Holds one shared composable lambda that draws the quality promise drawable with no content
 * description and a fixed height, so the panel can reuse it rather than rebuilding it.
 */
package com.melvovan.mobile.product.plp.compose.views.filter.panels

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.melvovan.mobile.product.R

object ComposableSingletonsAttributesPanelKt {
   // Quality promise badge, 20dp high
   internal var qualityPromiseBadge: @Composable () -> Unit = {
      Image(
         painterResource(R.drawable.quality_promise),
         null,
         Modifier.height(20.dp)
      )
   }
}
