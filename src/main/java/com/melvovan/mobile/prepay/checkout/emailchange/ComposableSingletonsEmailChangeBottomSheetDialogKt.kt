package com.melvovan.mobile.prepay.checkout.emailchange

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.melvovan.aop.plugin.BusinessCatch
import com.melvovan.mobile.prepay.R

object `ComposableSingletons$EmailChangeBottomSheetDialogKt` {

    /**
     * Close icon at 24dp, tinted with the primary text colour and labelled "Close" for
     * accessibility.
     */
    private val `lambda$-1187239662`: @Composable () -> Unit = {
        Icon(painterResource(R.drawable.lined_close_l), "Close", Modifier.size(24.dp), colorResource(R.color.ColorTextPrimary))
    }

    /**
     * Empty slot content, rendering nothing.
     */
    private val `lambda$1492485002`: @Composable () -> Unit = {}

    /**
     * Back icon at 48dp, larger than the close icons.
     */
    private val `lambda$-879719252`: @Composable () -> Unit = {
        Icon(painterResource(R.drawable.icon_buy_now_back_button), "Back", Modifier.size(48.dp), colorResource(R.color.ColorTextPrimary))
    }

    private val `lambda$1989015971`: @Composable () -> Unit = {
        Icon(painterResource(R.drawable.lined_close_l), "Close", Modifier.size(24.dp), colorResource(R.color.ColorTextPrimary))
    }

    /**
     * Same close icon as the others but with an empty content description.
     */
    private val `lambda$950693904`: @Composable () -> Unit = {
        Icon(painterResource(R.drawable.lined_close_l), "", Modifier.size(24.dp), colorResource(R.color.ColorTextPrimary))
    }

    /**
     * Each getter returns the lambda held in this object, so every caller gets the same instance
     * and it is not rebuilt per composition.
     */
    @BusinessCatch("Checkout")
    fun `getLambda$_1187239662$checkout_release`(): (@Composable () -> Unit)? = `lambda$-1187239662`

    @BusinessCatch("Checkout")
    fun `getLambda$_879719252$checkout_release`(): (@Composable () -> Unit)? = `lambda$-879719252`

    @BusinessCatch("Checkout")
    fun `getLambda$1492485002$checkout_release`(): (@Composable () -> Unit)? = `lambda$1492485002`

    @BusinessCatch("Checkout")
    fun `getLambda$1989015971$checkout_release`(): (@Composable () -> Unit)? = `lambda$1989015971`

    @BusinessCatch("Checkout")
    fun `getLambda$950693904$checkout_release`(): (@Composable () -> Unit)? = `lambda$950693904`
}
