/*
 * Holds four fixed composable lambdas for reuse as slot content: two draw the "deliver every"
 * label in the secondary text color at 16sp, and two draw the dropdown icon tinted with the
 * primary text color.
 */
package com.melvovan.mobile.prepay.cart.subscribe.view.icl

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp

import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.prepay.R

object ChangeFrequencyFragmentICLComposableSingletons {
    /**
     * lambda3 draws the same content as this one, and lambda4 the same as lambda2, so a style
     * change made to one lambda must be repeated in its twin for both uses to match.
     */
    internal val lambda1: @Composable () -> Unit = {
        ICLText(
            text = stringResource(id = R.string.ids_lbl_deliver_every),
            color = ICLTokens.colors.colorTextSecondary,
            fontSize = 16.sp
        )
    }

    /**
     * The accessibility text "drop down" is a literal rather than a string resource, so screen
     * readers announce it the same way in every locale.
     */
    internal val lambda2: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.icon_dropdown),
            contentDescription = "drop down",
            tint = ICLTokens.colors.colorTextPrimary
        )
    }

    internal val lambda3: @Composable () -> Unit = {
        ICLText(
            text = stringResource(id = R.string.ids_lbl_deliver_every),
            color = ICLTokens.colors.colorTextSecondary,
            fontSize = 16.sp
        )
    }

    internal val lambda4: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.icon_dropdown),
            contentDescription = "drop down",
            tint = ICLTokens.colors.colorTextPrimary
        )
    }
}
