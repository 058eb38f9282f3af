/*
 * Holds one composable lambda, created once as an object property, that draws the close-button
 * drawable as an Icon with "Close" as its content description.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.paywith

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import com.melvovan.mobile.prepay.R

internal object `ComposableSingletons$NewTabbyDialogKt` {
  // Close icon content shown by the Tabby dialog
  internal val `lambda$-413594373`: @Composable () -> Unit = @Composable {
    Icon(
      painter = painterResource(R.drawable.icon_buy_now_close_button),
      contentDescription = "Close"
    )
  }
}
