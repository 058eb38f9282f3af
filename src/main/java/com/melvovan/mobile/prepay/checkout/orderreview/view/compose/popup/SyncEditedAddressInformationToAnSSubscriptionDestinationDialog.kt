/*
 * Builds a checkout confirmation dialog whose title and body come from the
 * sync-address-to-autoship strings, with confirm and cancel buttons plus a tappable link.
 * ContentView renders the popup composable, which fills the inherited CTA view. Tapping the link
 * asks the MyAccountService from Koin's global context for the subscription list intent, starts
 * that activity, and then dismisses this dialog.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view.compose.popup

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.compose.dialog.CheckoutDialogFragment
import com.melvovan.mobile.service.MyAccountService

import org.koin.core.context.GlobalContext

class SyncEditedAddressInformationToAnSSubscriptionDestinationDialog : CheckoutDialogFragment() {

    @Composable
    fun SyncEditedAddressInformationToAnSSubscriptionDestinationPopup() {
        // The context is read during composition so the click handler can start an activity later,
        // and it also keys the remembered handler.
        val context = LocalContext.current
        CheckoutDialogCTAView(
            title = stringResource(R.string.ids_txt_sync_address_to_autoship),
            positiveButtonTitle = stringResource(R.string.ids_btn_confirm_a),
            negativeButtonTitle = stringResource(R.string.ids_btn_cancel),
            content = {
                ICLText(
                    text = stringResource(R.string.ids_txt_sync_address_to_autoship_content),
                    textStyle = ICLTokens.typography.bodyDefault,
                )

                ICLText(
                    modifier = Modifier
                        .padding(
                            top = 20.dp,
                            bottom = 12.dp
                        )
                        .clickable(
                            onClick = remember(context, this) {
                                {
                                    // The service is looked up when the link is tapped, not during
                                    // composition, so Koin must already be started by then. The
                                    // remembered handler is rebuilt only when context or this
                                    // changes.
                                    context.startActivity(
                                        GlobalContext.get().get<MyAccountService>()
                                            .provideSubscribeListActivityIntent(context)
                                    )
                                    // Dismissing after startActivity with the state-loss variant
                                    // keeps the call from throwing if the fragment's state has
                                    // already been saved.
                                    dismissAllowingStateLoss()
                                }
                            }
                        ),

                    text = stringResource(R.string.ids_lnk_manage_subscription),
                    textStyle = ICLTokens.typography.bodyDefaultB.copy(color = ICLTokens.colors.buttonColorTextPlain),
                )
            })
    }

    /**
     * Overrides the base fragment's content hook and only delegates to the popup composable.
     */
    @Composable
    override fun ContentView() {
        SyncEditedAddressInformationToAnSSubscriptionDestinationPopup()
    }
}
