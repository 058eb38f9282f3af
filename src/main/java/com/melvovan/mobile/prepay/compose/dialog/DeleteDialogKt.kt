/*
 * Shows a delete confirmation in two versions that share one layout: a title, a scrollable
 * message, then a warning-colored Delete button and an outlined Cancel button. DeleteDialog keeps
 * its loading flag in a MutableState that the caller may pass in. DeletePopup reads and writes
 * DeleteEffects.showLoading instead. In both versions, the first Delete tap sets the flag before
 * calling onDelete, so later taps do nothing while the button shows loading. DeleteDialog never
 * sets its flag back to false, and DeletePopup clears its flag only when it leaves the
 * composition.
 */
package com.melvovan.mobile.prepay.compose.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.android.compose.ui.bottomsheet.NavHostTitleLayout
import com.melvovan.android.compose.ui.button.v3.ICLButtonColors
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.compose.common.CTAColumn
import com.melvovan.mobile.prepay.compose.common.CheckoutLazyColumn
import com.melvovan.mobile.prepay.compose.theme.CheckoutComposeTheme

/**
 * Pass a state in when the caller must see or reset the loading flag. The default is a remembered
 * false flag, which only this composable can reach. Because state.value is read during
 * composition, changing it recomposes the Delete button's loading look.
 */
@Composable
fun DeleteDialog(
    title: String,
    message: String,
    cancelable: Boolean = true,
    state: MutableState<Boolean> = remember { mutableStateOf(false) },
    onDelete: () -> Unit,
    onDismissRequest: () -> Unit
) {

    CheckoutRawDialog(onDismiss = onDismissRequest, dismissible = cancelable) {
        CheckoutComposeTheme {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                NavHostTitleLayout(title = title)
                // weight(1f, fill = false) gives the message list at most the height left after
                // the title and buttons are measured. A long message scrolls instead of pushing
                // the buttons out, and a short one takes only its own height.
                CheckoutLazyColumn(
                    Modifier.weight(1f, fill = false)
                ) {
                    item {
                        ICLText(
                            text = message,
                            modifier = Modifier.fillMaxWidth().melvovanId("delete_message"),
                            color = ICLTokens.colors.colorTextPrimary,
                            textStyle = ICLTokens.typography.bodyDefault
                        )
                    }
                }
                CTAColumn(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp).padding(top = 16.dp),
                    positiveLoading = state.value,
                    positiveColors = ICLButtonColors.filledWarningColors,
                    negativeColors = ICLButtonColors.outlinedGeneral,
                    positiveTitle = stringResource(R.string.ids_btn_delete),
                    negativeTitle = stringResource(R.string.ids_btn_cancel),
                    onPositiveAction = {
                        if (!state.value) {
                            // The flag is set before onDelete runs, so a second tap that arrives
                            // before the caller reacts hits the guard and cannot delete twice. In
                            // this version Cancel stays active while loading.
                            state.value = true
                            onDelete()
                        }
                    },
                    onNegativeAction = { onDismissRequest() }
                )
            }
        }
    }
}

/**
 * Same layout and Delete guard as DeleteDialog, but the loading flag lives on DeleteEffects rather
 * than in composition state. Cancel is also blocked while loading.
 */
@Composable
fun DeletePopup(
    title: String,
    message: String,
    cancelable: Boolean = true,
    onDelete: () -> Unit,
    onDismissRequest: () -> Unit
) {
    // The shared loading flag is reset when the popup leaves the composition.
    DisposableEffect(Unit) {
        // Keyed on Unit, so this effect is set up once when the popup enters and disposed once
        // when it leaves. The flag is cleared whether or not the delete finished, so the next
        // popup starts with Delete enabled.
        onDispose {
            try {
                DeleteEffects.showLoading = false
            } catch (e: Exception) {
                // An exception from resetting the flag is passed to handleException instead of
                // being thrown out of onDispose.
                HandleExceptionUtils.handleException("dispose", e, "Checkout")
            }
        }
    }
    CheckoutRawDialog(onDismiss = onDismissRequest, dismissible = cancelable) {
        CheckoutComposeTheme {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                NavHostTitleLayout(title = title)
                CheckoutLazyColumn(Modifier.weight(1f, fill = false)) {
                    item {
                        ICLText(
                            text = message,
                            modifier = Modifier.fillMaxWidth().melvovanId("delete_message"),
                            color = ICLTokens.colors.colorTextPrimary,
                            textStyle = ICLTokens.typography.bodyDefault
                        )
                    }
                }
                CTAColumn(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp).padding(top = 16.dp),
                    positiveLoading = DeleteEffects.showLoading,
                    positiveColors = ICLButtonColors.filledWarningColors,
                    negativeColors = ICLButtonColors.outlinedGeneral,
                    positiveTitle = stringResource(R.string.ids_btn_delete),
                    negativeTitle = stringResource(R.string.ids_btn_cancel),
                    onPositiveAction = {
                        if (!DeleteEffects.showLoading) {
                            DeleteEffects.showLoading = true
                            onDelete()
                        }
                    },
                    onNegativeAction = {
                        if (!DeleteEffects.showLoading) {
                            // Only the Cancel button is guarded here; dismissal through
                            // CheckoutRawDialog's onDismiss still calls onDismissRequest while
                            // loading.
                            onDismissRequest()
                        }
                    }
                )
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun S() {
    // This preview renders only the button column, with no-op actions and positiveLoading left at
    // CTAColumn's default, on a full-size white background.
    Column(
        modifier = Modifier.fillMaxSize().background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CTAColumn(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp).padding(top = 16.dp),
            positiveColors = ICLButtonColors.filledWarningColors,
            negativeColors = ICLButtonColors.outlinedGeneral,
            positiveTitle = stringResource(id = R.string.ids_btn_delete),
            negativeTitle = stringResource(id = R.string.ids_btn_cancel),
            onPositiveAction = {},
            onNegativeAction = {}
        )
    }
}
