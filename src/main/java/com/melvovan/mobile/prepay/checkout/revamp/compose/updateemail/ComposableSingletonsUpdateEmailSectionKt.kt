/*
 * Holds one shared composable lambda that draws a 20dp close icon, inset by 2dp padding and tinted
 * with the theme's primary text color, and hands it out through a getter.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.updateemail

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.R

object `ComposableSingletons$UpdateEmailSectionKt` {
    // close icon
    private var closeIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.lined_close_l),
            contentDescription = "",
            modifier = Modifier.size(20.dp).padding(2.dp),
            tint = ICLTokens.colors.colorTextPrimary
        )
    }

    fun getCloseIcon(): (@Composable () -> Unit)? {
        // Returning the stored lambda does not run it, so the icon is drawn only when a caller
        // invokes it during composition; if anything here throws, the error goes to the Checkout
        // handler and callers get null, so they must allow for a null lambda.
        try {
            return closeIcon
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getLambda\$1521475608\$checkout_release", e, "Checkout")
            return null
        }
    }
}
