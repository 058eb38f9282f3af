/*
 * Hosts the checkout address modal inside a draggable bottom sheet.
 * AddressModalEffects.addressStack decides the page, either the address list or an edit or
 * new-address form. AddressViewModel holds load states and the selection, receives AddressEvents
 * from the UI and emits effects. Those effects go to observeAddressEffect, which can ask for the
 * drawer to close. Data for the first page is loaded once on entry, and each later page change
 * goes through updateAddressViewState. Nothing is drawn unless an action handler and an order
 * state are provided through composition locals.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.address.page

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.melvovan.android.compose.ui.bottomsheet.DraggableBottomSheet
import com.melvovan.android.compose.ui.bottomsheet.rememberBottomSheetDraggableState
import com.melvovan.android.compose.ui.button.v3.ICLButtonColors
import com.melvovan.android.compose.ui.button.v3.ICLTextButton
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.api.response.DataState
import com.melvovan.mobile.prepay.checkout.revamp.CheckoutFlow
import com.melvovan.mobile.prepay.checkout.revamp.LocalCheckoutFlow
import com.melvovan.mobile.prepay.checkout.revamp.LocalOrderReviewActionHandler
import com.melvovan.mobile.prepay.checkout.revamp.LocalOrderState
import com.melvovan.mobile.prepay.checkout.revamp.OrderReviewActionHandler
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.AddressListPageScreen
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.AddressSkeleton
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.ComposableSingletonsAddressListPageScreen
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.model.AddressEvent
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.model.AddressModalEffects
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.model.AddressPage
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.viewmodel.AddressViewModel
import com.valentinilk.shimmer.shimmer
import kotlinx.coroutines.launch

/**
 * The hide action handed to the drag state: dispatches a pending invalid address (if any) and
 * closes the address modal.
 */
internal fun addressDrawerHideAction(
    handler: OrderReviewActionHandler,
    viewModel: AddressViewModel,
): suspend () -> Unit = { hideAddressDrawer(handler, viewModel) }

/**
 * The address modal of the checkout page: the address book with its add-address button, or the address
 * form on top of it, following AddressModalEffects.addressStack. Back pops one page; at the list it closes
 * the drawer.
 */
@Composable
fun AddressDrawer() {
    // The view model comes from the nearest ViewModelStoreOwner, so its state survives
    // recomposition of the drawer.
    val viewModel = viewModel<AddressViewModel>()
    // Without a provided handler or order state, the composable returns early and renders nothing.
    val handler = LocalOrderReviewActionHandler.current ?: return
    val order = LocalOrderState.current ?: return
    // When no checkout flow is provided, the form is given a Standard flow.
    val checkoutFlow = LocalCheckoutFlow.current ?: CheckoutFlow(kind = CheckoutFlow.Kind.Standard)
    // The drag state is shared by the sheet and every hideAddressDrawer call, so programmatic
    // closes animate the same sheet.
    val dragState = rememberBottomSheetDraggableState()
    val scope = rememberCoroutineScope()
    // The list and the form keep separate scroll states, so each keeps its position when the pages
    // switch, and effects can scroll either one.
    val addressListState = rememberLazyListState()
    val addressFormState = rememberLazyListState()
    // Collecting with the lifecycle stops state updates while the screen is below the started
    // state.
    val viewState = viewModel.uiState.collectAsStateWithLifecycle().value
    // The page read here drives the initial load, the title and the content below.
    val currentPage = AddressModalEffects.addressStack.current

    // Loads the page shown first: the address list, or the form of the address to edit.
    LaunchedEffect(Unit) {
        // Because this effect is keyed on Unit, it uses the page present at first composition and
        // does not rerun. An existing address form loads that address, and a new form loads with
        // null.
        when (currentPage) {
            is AddressPage.AddressList ->
                viewModel.setEvent(AddressEvent.LoadAddress(handler, order.shippingAddressId))
            is AddressPage.AddressForm ->
                viewModel.setEvent(AddressEvent.LoadAddressForm(currentPage.address, handler))
            is AddressPage.AddressNewForm ->
                viewModel.setEvent(AddressEvent.LoadAddressForm(null, handler))
        }
    }

    // This effect reruns on every page change, including the first composition, so it runs
    // alongside the initial load.
    LaunchedEffect(currentPage) {
        updateAddressViewState(currentPage, viewModel)
    }

    // The view model's effects: a chosen or saved address, the drawer's close, scrolling.
    val keyboardController = LocalSoftwareKeyboardController.current
    // Keyed on the view model instance, the collection lasts as long as the drawer stays composed.
    LaunchedEffect(viewModel) {
        // Collection suspends here and handles each effect in order.
        viewModel.effect.collect { effect ->
            observeAddressEffect(effect, keyboardController, addressListState, addressFormState, handler) {
                // The close is launched in its own coroutine, so the collector can move on to the
                // next effect while the sheet hides.
                scope.launch { hideAddressDrawer(dragState, handler, viewModel) }
            }
        }
    }

    // The title follows the current page, so it changes when a form is pushed or popped.
    val title = when (currentPage) {
        is AddressPage.AddressList -> stringResource(R.string.ids_lbl_select_shipping_address)
        is AddressPage.AddressForm -> stringResource(R.string.ids_lbl_edit_address)
        is AddressPage.AddressNewForm -> stringResource(R.string.ids_lbl_add_new_shipping_address_a)
    }

    // This single hide lambda serves both dismissal and the final step of back navigation from the
    // first page.
    val hide: () -> Unit = {
        scope.launch { hideAddressDrawer(dragState, handler, viewModel) }
    }

    // Back is offered only when addressStack has a previous page. onTriggerHide uses the hide
    // action that does not take the drag state, unlike the other closes here.
    DraggableBottomSheet(
        title = title,
        onDismiss = hide,
        onBack = if (AddressModalEffects.addressStack.prev != null) {
            { AddressModalEffects.goBack() }
        } else {
            // On the first page there is no back handler.
            null
        },
        dragState = dragState,
        onTriggerHide = addressDrawerHideAction(handler, viewModel),
        onNavigateBack = { AddressModalEffects.goBack(hide) },
    ) {
        // Only the current page's content is composed, so the list and the form are never shown
        // together.
        when (currentPage) {
            is AddressPage.AddressList -> {
                // While the list loads, a skeleton of three rows at 260dp is shown. Any other
                // state, success or error, goes to the list page, which receives the state itself.
                if (viewState.addressListState is DataState.Loading) {
                    // The shimmer modifier animates the skeleton placeholders.
                    AddressSkeleton(
                        Modifier.shimmer().padding(horizontal = 20.dp).fillMaxWidth().height(260.dp),
                        3,
                    )
                } else {
                    // The Box lets the add button overlay the bottom of the list page.
                    Box {
                        // Selecting sends the order's shipping country, or an empty string when it
                        // is null. Editing both loads the form data and pushes the form page.
                        AddressListPageScreen(
                            state = addressListState,
                            addressState = viewState.addressListState,
                            selectedAddressId = viewState.selectedAddressId,
                            onAddressSelect = { _, address ->
                                viewModel.setEvent(
                                    AddressEvent.SelectAddress(
                                        order.shippingCountryCode.orEmpty(),
                                        address,
                                        handler,
                                    ),
                                )
                            },
                            onEditAddress = { address ->
                                viewModel.setEvent(AddressEvent.LoadAddressForm(address, handler))
                                AddressModalEffects.showAddressForm(address)
                            },
                        )
                        // The add-address button, in the slot the list page keeps free at its bottom: it opens
                        // the new address form.
                        if (viewState.addressListState is DataState.Success) {
                            // The button appears only after the list has loaded successfully. It
                            // is aligned to the box's bottom center and sends LoadAddressForm with
                            // a null address.
                            ICLTextButton(
                                onClick = { viewModel.setEvent(AddressEvent.LoadAddressForm(null, handler)) },
                                modifier = Modifier
                                    .align(Alignment.BottomCenter)
                                    .padding(horizontal = 20.dp)
                                    .padding(top = 16.dp, bottom = 20.dp)
                                    .fillMaxWidth(),
                                testId = melvovanId("addNewAddress"),
                                horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterHorizontally),
                                colors = ICLButtonColors.outlinedSecondaryColors,
                                content = ComposableSingletonsAddressListPageScreen.getAddNewAddressButtonContent,
                            )
                        }
                    }
                }
            }

            is AddressPage.AddressForm, is AddressPage.AddressNewForm -> {
                // While the form loads, an eight-row skeleton is shown instead of the form.
                if (viewState.addressFormState is DataState.Loading) {
                    AddressSkeleton(
                        Modifier.shimmer().padding(horizontal = 20.dp).padding(bottom = 20.dp).fillMaxWidth(),
                        8,
                    )
                } else {
                    Box {
                        // Edit and new-address pages share this form, and they differ only in the
                        // data that LoadAddressForm put into the view state.
                        AddressFormPage(
                            state = addressFormState,
                            viewState = viewState,
                            viewModel = viewModel,
                            handler = handler,
                            checkoutFlow = checkoutFlow,
                        )
                    }
                }
            }
        }
        // An unsized Spacer after the page content adds no height.
        Spacer(Modifier)
    }
}
