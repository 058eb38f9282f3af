/*
 * Shows a bottom sheet where the user turns WhatsApp updates on or off, with a masked phone number
 * next to a switch. The dialog fragment reads its state from a view model it shares with its host.
 * It passes plain values and callbacks into the stateless BindWhatsAppDialog composable. A switch
 * change goes to subscribeWhatsApp, which closes the sheet by calling the dismissal callback it is
 * given. Cancelling the sheet also notifies the view model through cancel(), while the Close
 * button and the drawer close action only dismiss it.
 */
package com.melvovan.mobile.prepay.orderreceipt.view

import android.app.Dialog
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.melvovan.android.compose.ui.theme.ICLTokenTheme
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.checkout.orderreview.view.ComposeBottomSheetDialog
import com.melvovan.mobile.prepay.orderreceipt.viewmodel.ThankYouPageViewModel
import org.koin.android.viewmodel.ext.android.sharedViewModel
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.button.v3.ICLTextButton
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.roundedCorners8
import com.melvovan.mobile.prepay.checkout.orderreview.view.compose.common.CheckoutDrawerContent
import com.melvovan.mobile.prepay.checkout.orderreview.view.compose.common.drawerContentModifier
import com.melvovan.mobile.prepay.checkout.orderreview.view.compose.common.topRoundCornerCheckoutDrawerModifier

class WhatsAppBottomSheetDialog : ComposeBottomSheetDialog() {
    /**
     * This is a getter rather than an initialiser, so it reads the field when called. An
     * initialiser would run before the field below is assigned and would see false.
     */
    override val isFillMaxWidth: Boolean get() = fillMaxWidth

    override val isFillMaxSize: Boolean get() = fillMaxSize

    /**
     * The sheet spans the full width but not the full height.
     */
    private val fillMaxWidth = true
    private var fillMaxSize = false

    /**
     * sharedViewModel resolves the view model in the host activity's scope, so this sheet and the
     * page that opened it work on the same instance and state.
     */
    val viewModel: ThankYouPageViewModel by sharedViewModel()

    @Composable
    override fun Content() {
        ICLTokenTheme {
            // When kakaoOptIn holds no value, the description falls back to an empty string. Both
            // callbacks are remembered with the fragment as key, so recomposition keeps the same
            // lambda instances.
            BindWhatsAppDialog(
                checked = viewModel.whatsAppEnabled.value,
                description = viewModel.kakaoOptIn.value?.maskedPhoneNumber.orEmpty(),
                onCheckedChange = remember(this@WhatsAppBottomSheetDialog) {
                    { enabled: Boolean ->
                        // The context is read when the callback fires, not at composition time
                        val context = context
                        // context is null while the fragment is detached. A toggle in that state
                        // is dropped, and the switch keeps showing whatever whatsAppEnabled holds.
                        if (context != null) {
                            // The sheet closes only when subscribeWhatsApp invokes this callback.
                            // dismissAllowingStateLoss lets that happen even after the host has
                            // saved its state.
                            viewModel.subscribeWhatsApp(context, enabled) { dismissAllowingStateLoss() }
                        }
                    }
                },
                onClose = remember(this@WhatsAppBottomSheetDialog) { { dismissAllowingStateLoss() } }
            )
        }
    }

    /**
     * Builds the dialog as an anonymous BottomSheetDialog subclass using the checkout theme, so
     * cancellation can be intercepted.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        object : BottomSheetDialog(requireContext(), com.melvovan.mobile.prepay.R.style.BottomSheetDialogThemeCheckout) {
            // Dialog.cancel() runs on back press and on an outside touch, but not on
            // dismissAllowingStateLoss. So only those paths reach viewModel.cancel(), which runs
            // after the dialog itself has cancelled.
            override fun cancel() {
                super.cancel()
                viewModel.cancel()
            }
        }.apply {
            // With this set to true, tapping the scrim goes through the overridden cancel() above.
            this.setCanceledOnTouchOutside(CANCELED_ON_TOUCH_OUTSIDE)
        }
}

private const val CANCELED_ON_TOUCH_OUTSIDE = true




/**
 * Holds no state of its own, so the switch position always comes from checked. The defaults render
 * a switched-off row with an empty description.
 */
@Composable
fun BindWhatsAppDialog(
    checked: Boolean = false,
    description: String = "",
    onCheckedChange: ((Boolean) -> Unit) = {},
    onClose: () -> Unit = {},
) {

    CheckoutDrawerContent(
        modifier = Modifier.topRoundCornerCheckoutDrawerModifier(),
        closeAction = onClose,
        titleSection = {}
    ) {
        Column(
            modifier = Modifier.drawerContentModifier(),
            verticalArrangement = Arrangement.spacedBy(ICLTokens.dimensions.spacingMd),
            horizontalAlignment = Alignment.Start

        ) {
            ICLText(
                text = stringResource(R.string.ids_body_get_whatsapp_updates),
                color = ICLTokens.colors.colorTextPrimary,
                textStyle = ICLTokens.typography.bodyDefault
            )
            // weight(1f) on the text column takes the leftover width, which keeps the fixed-size
            // switch at the row's end however long the phone number is.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .border(1.dp, color = colorResource(R.color.ColorDivider), roundedCorners8)
                    .padding(
                        horizontal = ICLTokens.dimensions.spacingMd,
                        vertical = ICLTokens.dimensions.spacingSm
                    ),
                horizontalArrangement = Arrangement.spacedBy(
                    ICLTokens.dimensions.spacingSm,
                    Alignment.Start
                ),
                verticalAlignment = Alignment.CenterVertically

            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_share_whatsapp),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(1.dp)
                        .size(24.dp),
                    tint = ICLTokens.colors.colorPrimary
                )
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,

                    ) {
                    ICLText(
                        text = stringResource(R.string.ids_lnk_whatsapp),
                        color = ICLTokens.colors.colorTextPrimary,
                        textStyle = ICLTokens.typography.bodyDefaultB
                    )
                    ICLText(
                        text = description,
                        color = ICLTokens.colors.colorTextPrimary,
                        textStyle = ICLTokens.typography.bodySmall
                    )
                }
                // Both thumbs are white and the track colour alone shows on or off. The unchecked
                // border is transparent so the track has no outline.
                val switchColors = SwitchDefaults.colors(
                    checkedThumbColor = Color.White,
                    checkedTrackColor = colorResource(R.color.ColorPrimary),
                    uncheckedThumbColor = Color.White,
                    uncheckedTrackColor = colorResource(R.color.ColorBorder),
                    uncheckedBorderColor = Color.Transparent,
                    disabledCheckedThumbColor = colorResource(R.color.ColorBorder),
                    disabledCheckedIconColor = colorResource(R.color.ColorBgGray),
                )
                // onCheckedChange only forwards the new value. The switch moves only once the
                // caller passes a changed checked, so a failed or ignored toggle leaves it
                // unchanged. The melvovanId tag makes the switch findable by that identifier.
                Switch(
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .size(52.dp, 32.dp)
                        .melvovanId("subscribe_toggle_button"),
                    checked = checked,
                    onCheckedChange = { onCheckedChange(it) },
                    thumbContent = {},
                    enabled = true,
                    colors = switchColors
                )
            }
            // Uses the same onClose as the drawer's close action, so both ways of closing behave
            // alike.
            ICLTextButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = ICLTokens.dimensions.spacingMd)
                    .height(48.dp),
                text = stringResource(R.string.ids_lbl_close),
                onClick = onClose
            )
        }
    }
}
