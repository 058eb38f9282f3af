/*
 * Holds one composable lambda that draws the info drawable at 20 dp with 2 dp padding, tinted with
 * the secondary text color. Its String parameter is not read.
 */
package com.melvovan.mobile.prepay.carticl.view.bottomstickysection

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.R

object `ComposableSingletons$BottomStickySectionKt` {
    // Small secondary-colored info icon
    internal val `lambda-1`: @Composable (String) -> Unit =
        fun(
            it: String,
        ) {
            // Any exception thrown while building the icon goes to HandleExceptionUtils under the
            // name "invoke" instead of propagating to the caller.
            try {
                Icon(
                    painter = painterResource(R.drawable.ic_icl_info),
                    contentDescription = "",
                    modifier = Modifier.padding(2.dp).size(20.dp),
                    tint = colorResource(R.color.ColorTextSecondary),
                )
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("invoke", e)
            }
        }
}
