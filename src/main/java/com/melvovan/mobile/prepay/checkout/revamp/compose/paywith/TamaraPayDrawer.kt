/*
 * Shows a draggable bottom sheet for adding or editing the Tamara payment method, titled by
 * filling the name into an add or edit placeholder string. Back and dismiss requests both animate
 * the sheet hidden through one shared drag state, launched in a composition-bound coroutine scope.
 * The caller's onDismissed runs only from the sheet's onNavigate callback. The body stacks a
 * fading scrollable column above a full-width save button.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.paywith

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.bottomsheet.DraggableBottomSheet
import com.melvovan.android.compose.ui.bottomsheet.rememberBottomSheetDraggableState
import com.melvovan.android.compose.ui.button.v3.ICLTextButton
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.commons.utils.CMSUtils
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.compose.common.CheckoutLazyColumn
import com.melvovan.mobile.prepay.compose.common.DrawerConfig
import com.melvovan.mobile.prepay.compose.theme.CheckoutComposeTheme
import kotlinx.coroutines.launch

/**
 * Filled into whichever title placeholder isAdding selects.
 */
private const val TamaraName = "Tamara"

@Composable
fun TamaraPayDrawer(
    isAdding: Boolean,
    onClose: (() -> Unit)? = null,
    onDismissed: (() -> Unit)? = null
) {
    // Needed because hiding the sheet is a suspending call that cannot run directly inside the
    // click lambdas.
    val scope = rememberCoroutineScope()
    val rootState = rememberBottomSheetDraggableState()
    val title = if (isAdding) {
        CMSUtils.parameterReplace(stringResource(id = R.string.ids_lbl_add_payment_method_placeholder), TamaraName)
    } else {
        CMSUtils.parameterReplace(stringResource(id = R.string.ids_lbl_edit_payment_method_placeholder), TamaraName)
    }
    // onClose is only checked for presence: when it is null, onBack is null as well; otherwise
    // back hides the sheet rather than invoking onClose.
    DraggableBottomSheet(
        title = title,
        onBack = onClose?.let { { scope.launch { rootState.hide { } } } },
        onDismiss = { scope.launch { rootState.hide { } } },
        topPadding = DrawerConfig.paddingTop,
        dragState = rootState,
        onNavigate = { onDismissed?.invoke() }
    ) {
        CheckoutComposeTheme {
            // weight(1f) lets the list take the leftover height, keeping the button pinned beneath
            // it.
            CheckoutLazyColumn(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth(),
                values = PaddingValues(horizontal = 20.dp),
                fadeTop = true,
                fadeBottom = true
            ) {
                item {
                    // When editing, this single item renders nothing, so the list stays empty.
                    if (isAdding) {
                        ICLText(
                            text = "A one-time purchase code will be sent to your phone number if you continue to pay with Tamara.",
                            style = ICLTokens.typography.bodyDefault,
                        )
                    }
                }
            }
            ICLTextButton(
                modifier = Modifier
                    .padding(horizontal = 20.dp, vertical = 16.dp)
                    .fillMaxWidth(),
                enabled = true,
                text = stringResource(id = R.string.ids_txt_save_and_continue),
                textStyle = ICLTokens.typography.bodyDefaultB,
                onClick = {}
            )
        }
    }
}
