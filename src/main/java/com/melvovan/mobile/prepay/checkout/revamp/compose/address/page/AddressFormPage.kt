package com.melvovan.mobile.prepay.checkout.revamp.compose.address.page

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.button.v3.ICLButtonColors
import com.melvovan.android.compose.ui.button.v3.ICLTextButton
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.api.response.DataState
import com.melvovan.mobile.prepay.checkout.orderreview.actions.CheckoutHandler
import com.melvovan.mobile.prepay.checkout.revamp.CheckoutFlow
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.model.AddressModalEffects
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.model.AddressViewState
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.viewmodel.AddressViewModel
import com.melvovan.mobile.prepay.checkout.revamp.form.FormList
import com.melvovan.mobile.prepay.checkout.revamp.form.rememberFormActionHandler
import com.melvovan.mobile.prepay.checkout.revamp.isExpress
import com.melvovan.mobile.prepay.checkout.revamp.localOrderState
import com.melvovan.mobile.prepay.compose.common.CTALoadingButton
import com.melvovan.mobile.prepay.compose.common.IHBSwitch
import com.melvovan.mobile.prepay.mvi.LifecycleEffect

// Lays out the address form, its list, the save and delete actions and the popups.
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun AddressFormPage(
    state: LazyListState = rememberLazyListState(),
    viewState: AddressViewState,
    viewModel: AddressViewModel,
    handler: CheckoutHandler,
    checkoutFlow: CheckoutFlow
) {
    val addressFormState = viewState.addressFormState
    val address = viewState.address
    // This is read during composition, so the page recomposes when the keyboard opens or closes
    // and the button column below is shown or hidden in step.
    val imeInsets = WindowInsets.isImeVisible
    // The subscription check runs through the lifecycle effect rather than once at composition, so
    // it follows lifecycle changes of the screen.
    LifecycleEffect({
        viewModel.checkOrderInSubscription(handler)
    })

    Column(Modifier.fillMaxSize(), verticalArrangement = Arrangement.Center) {
        // Nothing but the empty centered column is drawn until the form data has loaded; the
        // popups below are still composed in every state.
        if (addressFormState is DataState.Success) {
            val formActionHandler = rememberFormActionHandler(viewModel = viewModel, handler = handler)
            // The list takes the remaining height through weight, so the button column keeps its
            // natural height at the bottom.
            FormList(modifier = Modifier.weight(1F), state = state, viewState = viewState, actionHandler = formActionHandler, itemsBeforeForm = {
                item {
                    addressFormItem(address, addressFormState, viewModel)
                }
            }, itemsAfterForm = {

                item {
                    // Express checkout hides the default-address toggle, so isDefault is left
                    // unchanged in that flow.
                    if (!checkoutFlow.isExpress) {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .heightIn(min = 48.dp),
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.spacedBy(8.dp)
                        ) {
                            Text(
                                text = stringResource(R.string.ids_txt_set_as_default_shipping_address),
                                modifier = Modifier
                                    .weight(1f)
                                    .melvovanId("default_label"),
                                color = ICLTokens.colors.colorTextPrimary,
                                style = ICLTokens.typography.bodyDefault,
                            )
                            // A null isDefault is shown as off. Toggling only updates the view
                            // state; nothing is saved until save and continue is pressed.
                            IHBSwitch(
                                checked = (viewState.isDefault == true),
                                enabled = viewState.toggleEnabled,
                                onCheckedChange = {
                                    viewModel.setState { copy(isDefault = it) }
                                },
                                modifier = Modifier.padding(start = 8.dp)
                            )
                        }
                    }
                }
            })

            // The save and delete buttons are hidden while the keyboard is visible, so the form
            // list keeps the space that the weighted list would otherwise lose to the fixed
            // buttons.
            if (!imeInsets) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp, bottom = 20.dp)
                        .padding(horizontal = 20.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // The order is read here during composition, because a composition local
                    // cannot be read inside the click callback.
                    val order = localOrderState.current
                    CTALoadingButton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .melvovanId("saveAndContinue"),
                        text = stringResource(R.string.ids_txt_save_and_continue),
                        isLoading = AddressModalEffects.showAddressSubmitLoading,
                        onClick = {
                            addressFormSaveAction(checkoutFlow, viewModel, order, handler)
                        }
                    )

                    // The delete button shows only when the address already has a non-blank id, so
                    // a new, unsaved address never offers delete. The `!!` below relies on this
                    // check, because a null address yields a null id and fails it.
                    if (address?.addressId.isNullOrBlank().not()) {
                        ICLTextButton(
                            modifier = Modifier
                                .fillMaxWidth()
                                .melvovanId("delete"),
                            onClick = {
                                AddressModalEffects.showDeleteDialog = true
                            },
                            colors = ICLButtonColors.outlinedWarningMinorColors,
                            enabled = address!!.orderSubscriptionUsed != true,
                            text = stringResource(R.string.ids_btn_delete),
                        )
                    }
                }
            }
        }
    }


    // The popups sit outside the column and the success check, so they are composed whatever the
    // load state is.
    AddressFormPopups(viewModel, address, handler)
}
