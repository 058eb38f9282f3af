/*
 * Holds the done icon as a composable lambda that draws a 24 dp image, kept in an object so every
 * caller reuses the same lambda instance.
 */
package com.melvovan.mobile.prepay.orderreceipt.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.melvovan.mobile.prepay.R

@Suppress("ktlint:standard:function-naming")
object ComposableSingletonsOTPFlowDraggableBottomSheetKt {
    val doneIcon: @Composable (() -> Unit) =
        @Composable {
            // A null contentDescription leaves the icon out of accessibility announcements.
            Image(
                painter = painterResource(id = R.drawable.icon_update_email_done),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
            )
        }
}
