/*
 * Holds one composable lambda that draws a 48 dp close icon, tinted with the primary text color
 * and labelled "Close" for accessibility; keeping it in an object means every caller shares the
 * same lambda instance.
 */
package com.melvovan.mobile.product.home.views.expansion

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.melvovan.mobile.product.R

internal object `ComposableSingletons$ActionRequiredPopupKt` {
  // Close icon shown in the action required popup
  internal var `lambda$-330639977` : @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.icon_action_reqried_popup_close),
        contentDescription = "Close",
        modifier = Modifier
            .size(48.dp),
        tint = colorResource(
            R.color.ColorTextPrimary
        )
    )
  }
    /**
     * Only this object can reassign the lambda, while module code reads it through the internal
     * getter.
     */
    private set
}
