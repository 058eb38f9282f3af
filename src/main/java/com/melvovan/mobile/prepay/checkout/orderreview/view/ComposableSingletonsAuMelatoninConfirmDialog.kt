/*
 * Builds the header of a melatonin attention dialog: a 24 dp info icon tinted with the warning
 * text color, followed by a title text styled as titleH4 from the ICL theme tokens. The block
 * lives in a private property of a singleton object. Its getter returns the block, or null after
 * an exception is reported, so callers must cope with having no header.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.R

object ComposableSingletonsAuMelatoninConfirmDialogKt {
    /**
     * The icon and the title are emitted one after the other with no layout of their own, so
     * whichever container invokes this lambda decides whether they line up in a row or a column.
     */
    private var melatoninAttentionHeader: @Composable() (() -> Unit) = {
        Icon(
            painter = painterResource(id = R.drawable.ic_compose_info_box_waring),
            contentDescription = "image description",
            modifier = Modifier.size(size = 24.dp),
            tint = ICLTokens.colors.colorTextWarning
        )
        ICLText(
            text = stringResource(id = R.string.ids_txt_melatonin_attention_title),
            modifier = Modifier.melvovanId("melatonin title"),
            style = ICLTokens.typography.titleH4
        )
    }

    // Failures are reported to the checkout exception handler instead of being thrown
    internal fun getMelatoninAttentionHeader(): (@Composable() () -> Unit)? {
        return try {
            melatoninAttentionHeader
        } catch (e: Exception) {
            // The exception is reported with a fixed identifier string and the "Checkout" label
            // before null is returned.
            HandleExceptionUtils.handleException("getLambda\$-464133282\$checkout_release", e, "Checkout")
            null
        }
    }
}
