package com.melvovan.mobile.product.plp.compose.views.filter.panels

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.melvovan.mobile.product.R

/**
 * Both lambdas draw the same badge; changing one leaves the other untouched.
 */
object ComposableSingletonsSuggestedPanelKt {
   // Quality promise badge, 20dp square with 4dp end padding
   internal var `lambda$_621111621`: @Composable () -> Unit = {
      Image(
         painterResource(R.drawable.quality_promise),
         null,
         Modifier.padding(end = 4.dp).size(20.dp)
      )
   }

   // Quality promise badge, 20dp square with 4dp end padding
   internal var `lambda$_599297894`: @Composable () -> Unit = {
      Image(
         painterResource(R.drawable.quality_promise),
         null,
         Modifier.padding(end = 4.dp).size(20.dp)
      )
   }
}
