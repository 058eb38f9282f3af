/*
 * Holds a 20 dp upward chevron icon, tinted with ColorTextPrimary, for the order review bottom
 * sticky section. The lambda takes an AnimatedVisibilityScope receiver, which matches the content
 * slot of AnimatedVisibility, so the icon appears and disappears with that call's enter and exit
 * transitions. The getter returns the lambda, or null after reporting an exception.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.R

object ComposableSingletonsOrderReviewBottomStickySectionKt {
    /**
     * The receiver is not used inside the block and serves only to match the slot type, so the
     * icon adds no animation of its own.
     */
    private var chevronIcon: @Composable() (AnimatedVisibilityScope.() -> Unit) = {
        Icon(
            painter = painterResource(
                id = R.drawable.ic_chevron_up_grey
            ),
            contentDescription = "image description",
            modifier = Modifier.size(size = 20.dp),
            tint = colorResource(id = R.color.ColorTextPrimary)
        )
    }

    // Failures are reported to the checkout exception handler instead of being thrown
    internal fun getChevronIcon(): (@Composable() AnimatedVisibilityScope.() -> Unit)? {
        return try {
            chevronIcon
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getLambda\$-672611504\$checkout_release", e, "Checkout")
            null
        }
    }
}
