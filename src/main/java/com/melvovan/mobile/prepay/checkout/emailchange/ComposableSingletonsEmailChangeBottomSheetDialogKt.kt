/*
 * Holds five fixed composable lambdas for icon and empty-content slots. Each is created once, when
 * the object initializes, and kept in a private field. A matching getter returns that field, so
 * every call hands back the same lambda.
 */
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
     * Close icon drawn at 24dp and tinted with the primary text color.
     */
    private val closeIcon: @Composable () -> Unit = {
        Icon(painterResource(R.drawable.lined_close_l), "Close", Modifier.size(24.dp), colorResource(R.color.ColorTextPrimary))
    }

    /**
     * Draws nothing, for slots that must be filled but should stay blank.
     */
    private val emptyContent: @Composable () -> Unit = {}

    /**
     * Uses its own drawable at 48dp, twice the size of the close icons.
     */
    private val backIcon: @Composable () -> Unit = {
        Icon(painterResource(R.drawable.icon_buy_now_back_button), "Back", Modifier.size(48.dp), colorResource(R.color.ColorTextPrimary))
    }

    /**
     * Renders the same drawable, size, description and tint as closeIcon.
     */
    private val secondCloseIcon: @Composable () -> Unit = {
        Icon(painterResource(R.drawable.lined_close_l), "Close", Modifier.size(24.dp), colorResource(R.color.ColorTextPrimary))
    }

    /**
     * Differs from closeIcon only in the content description passed to Icon.
     */
    private val closeIconNoDescription: @Composable () -> Unit = {
        Icon(painterResource(R.drawable.lined_close_l), "", Modifier.size(24.dp), colorResource(R.color.ColorTextPrimary))
    }

    @BusinessCatch("Checkout")
    fun getCloseIcon(): (@Composable () -> Unit)? = closeIcon

    @BusinessCatch("Checkout")
    fun getBackIcon(): (@Composable () -> Unit)? = backIcon

    @BusinessCatch("Checkout")
    fun getEmptyContent(): (@Composable () -> Unit)? = emptyContent

    @BusinessCatch("Checkout")
    fun getSecondCloseIcon(): (@Composable () -> Unit)? = secondCloseIcon

    @BusinessCatch("Checkout")
    fun getCloseIconNoDescription(): (@Composable () -> Unit)? = closeIconNoDescription
}
