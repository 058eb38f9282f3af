/*
 * Shows a dismissible checkout banner that names the customer's email on file and lets them change
 * it. ItemView reads the order state, effect state and action handler from composition locals, and
 * then shows Content only when the effect state's banner flag and showChangeEmail both allow it.
 * Tapping the text row or its link dispatches CheckUpdateEmail through the handler. The close
 * button sets the shared banner flag to false. Content and EmailVerifierSection hold no state and
 * only pass the callbacks down.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.updateemail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.common.HyperlinkTextStyle
import com.melvovan.android.compose.ui.common.ICLHtmlText
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.checkout.orderreview.actions.CheckoutAction
import com.melvovan.mobile.prepay.checkout.orderreview.domain.showChangeEmail
import com.melvovan.mobile.prepay.checkout.orderreview.view.clickableWithDebounce
import com.melvovan.mobile.prepay.checkout.revamp.OrderReviewActionHandler
import com.melvovan.mobile.prepay.checkout.revamp.compose.OrderListItem
import com.melvovan.mobile.prepay.checkout.revamp.LocalOrderReviewActionHandler
import com.melvovan.mobile.prepay.checkout.revamp.LocalOrderReviewEffectState
import com.melvovan.mobile.prepay.checkout.revamp.LocalOrderState

class UpdateEmailItem : OrderListItem {

    /**
     * The same constant is returned from key on both paths of the getter, so this item's key never
     * changes.
     */
    private val keyValue = "CheckUpdateEmail"

    /**
     * The getter only returns a constant, so the catch branch is not reached by the shown code.
     */
    override val key: String
        get() = try {
            keyValue
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getKey", e, "Checkout")
            keyValue
        }

    @Composable
    override fun ItemView() {
        // If any of the three locals is missing, the item returns early and renders nothing at
        // all, not even the empty Column.
        val orderState = LocalOrderState.current ?: return
        val orderReviewModel = orderState.orderReviewModel

        val uiState = LocalOrderReviewEffectState.current ?: return
        val actionHandler: OrderReviewActionHandler = LocalOrderReviewActionHandler.current ?: return

        // This is computed before the Column is built, so it runs on every composition even when
        // the banner flag is already false.
        val canShowUpdateEmailBanner = orderReviewModel.showChangeEmail()

        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // All three conditions must hold. For example, if the flag is true but showChangeEmail
            // returns false, the Column is composed but stays empty.
            if (uiState.showUpdateEmailBanner.value && orderReviewModel != null && canShowUpdateEmailBanner) {
                // When customerInfo or its email is absent, the message is still shown, with an
                // empty string in place of the address.
                val email = orderReviewModel.customerInfo?.emailAddress.orEmpty()
                Content(
                    email = email,
                    onDismiss = { uiState.showUpdateEmailBanner.value = false },
                    onChangeEmail = { actionHandler.dispatch(CheckoutAction.CheckUpdateEmail) })
            }
        }
    }

    @Composable
    fun Content(
        email: String = "test@store.example",
        onDismiss: () -> Unit = {},
        onChangeEmail: () -> Unit = {},
    ) {
        Row(
            modifier = Modifier.background(ICLTokens.colors.containerColorBgBlue),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // weight(1f) lets this clickable text row take the width left after the fixed 48dp
            // close button.
            Row(
                Modifier
                    .clickableWithDebounce(
                        onClick = { onChangeEmail() }
                    )
                    .padding(
                        start = ICLTokens.dimensions.spacingMd,
                        top = ICLTokens.dimensions.spacingXs,
                        bottom = ICLTokens.dimensions.spacingXs
                    )
                    .weight(1f),
                horizontalArrangement = Arrangement.spacedBy(ICLTokens.dimensions.spacingXxs),
                verticalAlignment = Alignment.Top,
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_vector_info),
                    contentDescription = "icon",
                    modifier = Modifier
                        .padding(1.dp)
                        .size(16.dp),
                    tint = ICLTokens.colors.colorTextInfo
                )
                // Both the row's click and the text's own click and link lead to the same
                // onChangeEmail callback.
                EmailVerifierSection(
                    email,
                    onChangeEmail = { onChangeEmail() }
                )
            }
            IconButton(
                onClick = { onDismiss() },
                modifier = Modifier.size(48.dp),
            ) {
                // With 16dp padding on each side of a 16dp icon, the icon takes up exactly the
                // 48dp button: 16 + 16 + 16 = 48.
                Icon(
                    painter = painterResource(id = R.drawable.vector_ic_close2),
                    contentDescription = "Close",
                    tint = ICLTokens.colors.colorTextInfo,
                    modifier = Modifier
                        .padding(16.dp)
                        .size(16.dp)
                )
            }
        }
    }

    @Composable
    private fun EmailVerifierSection(
        email: String = "test@store.example",
        onChangeEmail: () -> Unit = {}
    ) {
        // The melvovanId tag gives this text a fixed identifier, separate from its visible
        // content.
        val modifier = Modifier
            .clickableWithDebounce(onClick = { onChangeEmail() })
            .melvovanId("shipping_info_change_email")

        ICLHtmlText(
            html = stringResource(id = R.string.ids_txt_notify_change_email).replace("{0}", email),
            modifier = modifier,
            style = ICLTokens.typography.bodyTiny,
            hyperlinkTextStyle = HyperlinkTextStyle(
                color = colorResource(id = R.color.ColorTextLink)
            ),
            onLinkClick = { onChangeEmail() }
        )
    }
}
