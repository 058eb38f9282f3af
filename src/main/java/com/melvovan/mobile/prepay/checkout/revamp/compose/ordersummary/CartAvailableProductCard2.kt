/*
 * Renders the quantity selector and remove button of one product row on the checkout order review,
 * and sends quantity changes and removals to either the standard or the express order flow. The
 * composable keeps local flags for the quantity drawer and the delete dialog, and mirrors the
 * dialog flag in the shared CheckoutItemEffects object. Picking a quantity calls changeQuantity or
 * changeExpressPayQuantity. Confirming a removal calls deleteProduct or deleteExpressPayProduct.
 * These pick a view-model call by split shipment or by whether the line holds the product's whole
 * quantity, track analytics on success, and report failures as toast actions through
 * actionctionDelegate; getDeleteProductErrorToastEvent builds the delete-failure toast.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.ordersummary

import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import com.melvovan.android.compose.ui.button.v3.ICLButtonColors
import com.melvovan.android.compose.ui.button.v3.ICLIconButton
import com.melvovan.android.compose.ui.button.v2.OutlinedButtonColors
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.content.mylist.view.ToastError
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.api.response.getCheckoutErrorToastEvent
import com.melvovan.mobile.prepay.carticl.domain.CartErrorResponse
import com.melvovan.mobile.prepay.carticl.domain.CartIntent
import com.melvovan.mobile.prepay.carticl.domain.CartTrackingUtils
import com.melvovan.mobile.prepay.carticl.domain.getItemParam
import com.melvovan.mobile.prepay.carticl.model.LineItemViewState
import com.melvovan.mobile.prepay.carticl.model.toQuantityMenuDrawerModel
import com.melvovan.mobile.prepay.carticl.ui.composables.ConfirmLeaveCheckoutLoadingPopup
import com.melvovan.mobile.prepay.carticl.ui.composables.QuantityMenuDrawer
import com.melvovan.mobile.prepay.carticl.ui.views.invokeSafelyOnCart
import com.melvovan.mobile.prepay.checkout.orderreview.actions.CheckoutAction
import com.melvovan.mobile.prepay.checkout.orderreview.domain.getTotalProduct
import com.melvovan.mobile.prepay.checkout.orderreview.domain.isLastItem
import com.melvovan.mobile.prepay.checkout.orderreview.domain.isLastItemV2
import com.melvovan.mobile.prepay.checkout.revamp.LocalCheckoutFlow
import com.melvovan.mobile.prepay.checkout.revamp.LocalOrderReviewViewModel
import com.melvovan.mobile.prepay.checkout.revamp.OrderReviewComposeFragment
import com.melvovan.mobile.prepay.checkout.revamp.OrderReviewViewModel
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.model.AddressModalEffects
import com.melvovan.mobile.prepay.checkout.revamp.isExpress
import com.melvovan.mobile.prepay.compose.common.ICLOutlinedButton2
import com.melvovan.mobile.prepay.compose.dialog.DeleteDialog
import retrofit2.HttpException
import timber.log.Timber

/**
 * Row with a quantity spinner, an optional remove button and optional trailing content, plus the
 * quantity drawer and one of two delete dialogs shown below it. isLeaveCheckout picks
 * ConfirmLeaveCheckoutLoadingPopup instead of the standard DeleteDialog. onDeleteSuccess runs only
 * after a removal the server accepts, before the order is refreshed or the activity is finished.
 * index is the zero-based row position and is passed on so tracking can report index + 1.
 */
@Composable
fun CartProductCardBaseMenuForCheckoutRevamp(
    modifier: Modifier = Modifier,
    isLeaveCheckout: Boolean,
    lineItemViewState: LineItemViewState,
    index: Int,
    horizontal: Arrangement.Horizontal = Arrangement.spacedBy(16.dp, Alignment.End),
    vertical: Alignment.Vertical = Alignment.CenterVertically,
    onDeleteSuccess: () -> Unit = {},
    content: (@Composable (modifier: Modifier) -> Unit)? = null,
) {
    // Local half of the delete dialog's visibility; the dialog appears only while this and
    // CheckoutItemEffects.showDeleteDialog are both true.
    var showDeleteDialog by remember { mutableStateOf(false) }
    var showQuantityMenu by remember { mutableStateOf(false) }
    // Loading flag handed to DeleteDialog. The delete functions reset it to false on a failed
    // delete, so the dialog stops its spinner and can be tried again.
    val isPositiveLoading = remember { mutableStateOf(false) }
    // Loading flag handed to the leave-checkout popup. Like isPositiveLoading, it is cleared by
    // the delete functions on failure and by the remove button each time it opens a dialog.
    val leaveDialogLoading = remember { mutableStateOf(false) }

    // Null when the host is not a FragmentActivity. The delete functions then find no fragment, so
    // a last-item delete cannot finish the screen.
    val activity = LocalActivity.current as? FragmentActivity

    // Without a view model or checkout flow in the composition, nothing is drawn. The remembered
    // flags above are still created first, so composable call order stays stable between
    // compositions.
    val orderReviewViewModel = LocalOrderReviewViewModel.current ?: return
    val checkoutFlow = LocalCheckoutFlow.current ?: return

    Row(
        modifier = modifier,
        horizontalArrangement = horizontal,
        verticalAlignment = vertical,
    ) {
        // One rule governs both controls: an item in the unavailable group, with a disabled
        // selector, or in a flow that forbids edits gets a disabled spinner and no remove button.
        val isEditable = !lineItemViewState.isInUnavailableGroup &&
            !lineItemViewState.isSelectorDisabled &&
            checkoutFlow.isItemEditable

        ICLOutlinedButton2(
            modifier = Modifier
                .sizeIn(
                    minHeight = 32.dp,
                    minWidth = 82.dp,
                )
                .melvovanId("product_card_quantity_spinner"),
            enabled = isEditable,
            shape = CircleShape,
            colors = OutlinedButtonColors.general.copy(
                disabledContainerColor = ICLTokens.colors.selectionColorBgDisable,
                disabledContentColor = ICLTokens.colors.colorTextDisabled,
                borderColor = ICLTokens.colors.colorBorder,
            ),
            values = PaddingValues(horizontal = 16.dp, vertical = 4.dp),
            horizontal = Arrangement.SpaceBetween,
            trailingIcon = painterResource(R.drawable.product_card_spinner_expand),
            text = lineItemViewState.prodQty.toString(),
            onClick = remember {
                {
                    // Only opens the drawer; the drawer is also gated on quantityMenuModel being
                    // non-null further down.
                    showQuantityMenu = true
                }
            },
        )

        // The remove button is left out entirely rather than shown disabled, so rows that cannot
        // be edited have one control fewer.
        if (isEditable) {
            ICLIconButton(
                modifier = Modifier.size(32.dp),
                res = painterResource(R.drawable.ic_icl_remove),
                colors = ICLButtonColors.outlinedGeneral,
                testId = melvovanId("product_card_remove"),
                contentPadding = PaddingValues(6.dp),
                onClick = remember(lineItemViewState) {
                    {
                        // Keyed on lineItemViewState so that the logged product name is the
                        // current item's name and not the one from the first composition.
                        Timber.i("DeleteDialog showed: ${lineItemViewState.prodName}")
                        showDeleteDialog = true
                        // Sets the shared flag together with the local one. Dismissing the
                        // standard dialog clears both, and another dialog for any row is gated on
                        // the shared flag.
                        CheckoutItemEffects.showDeleteDialog = true
                        // Both loading flags start false on every open, so a spinner left over
                        // from an earlier failed attempt is not shown.
                        isPositiveLoading.value = false
                        leaveDialogLoading.value = false
                    }
                },
            )
        }

        // Weight with fill = false lets the extra content shrink into leftover space without being
        // stretched to fill the row.
        content?.invoke(Modifier.weight(1f, false))
    }

    // The model is built from the line item plus the minimum-quantity message. A null result means
    // no drawer opens even after the spinner is tapped.
    val quantityMenuModel = lineItemViewState.toQuantityMenuDrawerModel(
        stringResource(R.string.ids_ship_item_prod_min_qty_of_order),
    )
    if (showQuantityMenu && quantityMenuModel != null) {
        // The lambda is keyed on everything it captures, so a new row position, item, flow or view
        // model rebuilds it instead of acting on stale values.
        QuantityMenuDrawer(
            model = quantityMenuModel,
            onItemSelected = remember(
                index,
                lineItemViewState,
                checkoutFlow,
                orderReviewViewModel,
            ) {
                { quantity ->
                    val analyticsIntent = if (quantity > lineItemViewState.prodQty) {
                        "order review quantity increase"
                    } else {
                        "order review quantity decrease"
                    }

                    // Express checkout quantities go through the express data source; every other
                    // flow uses the order review endpoints. Both get the same ChangeQuantity
                    // intent, and the analytics label comes from comparing against the current
                    // quantity, so picking the same value counts as a decrease.
                    if (checkoutFlow.isExpress) {
                        changeExpressPayQuantity(
                            CartIntent.ChangeQuantity(
                                quantity = quantity,
                                lineItem = lineItemViewState,
                                index = index,
                                locationDetail = analyticsIntent,
                            ),
                            orderReviewViewModel,
                        )
                    } else {
                        changeQuantity(
                            CartIntent.ChangeQuantity(
                                quantity = quantity,
                                lineItem = lineItemViewState,
                                index = index,
                                locationDetail = analyticsIntent,
                            ),
                            orderReviewViewModel,
                        )
                    }

                    // The drawer closes as soon as the request is sent, not when it completes;
                    // progress is shown by the AddressModalEffects overlay instead.
                    showQuantityMenu = false
                }
            },
            onDismiss = remember { { showQuantityMenu = false } },
        )
    }

    // Both dialog kinds need the local flag and the shared CheckoutItemEffects flag to be set.
    if (isLeaveCheckout) {
        if (showDeleteDialog) {
            if (CheckoutItemEffects.showDeleteDialog) {
                // Both loading flags are reset when the remove button opens the dialog.
                ConfirmLeaveCheckoutLoadingPopup(
                    state = leaveDialogLoading,
                    onLeave = remember(
                        checkoutFlow,
                        lineItemViewState,
                        index,
                        orderReviewViewModel,
                        activity,
                        onDeleteSuccess,
                    ) {
                        {
                            // Both loading states are passed on, so a failed removal can clear the
                            // spinner of whichever dialog is showing.
                            if (checkoutFlow.isExpress) {
                                deleteExpressPayProduct(
                                    CartIntent.DeleteProduct(
                                        lineItem = lineItemViewState,
                                        index = index,
                                        locationDetail = "order review quantity decrease",
                                    ),
                                    orderReviewViewModel,
                                    activity,
                                    isPositiveLoading,
                                    leaveDialogLoading,
                                    onDeleteSuccess,
                                )
                            } else {
                                deleteProduct(
                                    CartIntent.DeleteProduct(
                                        lineItem = lineItemViewState,
                                        index = index,
                                        locationDetail = "order review quantity decrease",
                                    ),
                                    orderReviewViewModel,
                                    activity,
                                    isPositiveLoading,
                                    leaveDialogLoading,
                                    onDeleteSuccess,
                                )
                            }
                        }
                    },
                    onContinue = remember { { showDeleteDialog = false } },
                )
            }
        }
    } else {
        // Standard removal path: DeleteDialog uses isPositiveLoading as its button state.
        if (showDeleteDialog) {
            if (CheckoutItemEffects.showDeleteDialog) {
                DeleteDialog(
                    title = stringResource(R.string.ids_txt_checkout_delete_item),
                    message = stringResource(R.string.ids_msg_delete_item_confirmation),
                    state = isPositiveLoading,
                    onDelete = remember(
                        checkoutFlow,
                        lineItemViewState,
                        index,
                        orderReviewViewModel,
                        activity,
                        onDeleteSuccess,
                    ) {
                        {
                            Timber.i("DeleteDialog clicked: ${lineItemViewState.prodName}")
                            // Setting showDeleteLoading before the request is sent turns repeated
                            // taps into no-ops and makes onDismissRequest below ignore dismissal
                            // while it is true. Nothing in this file sets it back to false.
                            if (!CheckoutItemEffects.showDeleteLoading) {
                                CheckoutItemEffects.showDeleteLoading = true
                                if (checkoutFlow.isExpress) {
                                    deleteExpressPayProduct(
                                        CartIntent.DeleteProduct(
                                            lineItem = lineItemViewState,
                                            index = index,
                                            locationDetail = "order review quantity decrease",
                                        ),
                                        orderReviewViewModel,
                                        activity,
                                        isPositiveLoading,
                                        leaveDialogLoading,
                                        onDeleteSuccess,
                                    )
                                } else {
                                    deleteProduct(
                                        CartIntent.DeleteProduct(
                                            lineItem = lineItemViewState,
                                            index = index,
                                            locationDetail = "order review quantity decrease",
                                        ),
                                        orderReviewViewModel,
                                        activity,
                                        isPositiveLoading,
                                        leaveDialogLoading,
                                        onDeleteSuccess,
                                    )
                                }
                            }
                        }
                    },
                    onDismissRequest = remember {
                        {
                            // The dialog can only be dismissed while no removal is pending, and
                            // dismissing clears both visibility flags.
                            if (!CheckoutItemEffects.showDeleteLoading) {
                                showDeleteDialog = false
                                CheckoutItemEffects.showDeleteDialog = false
                            }
                        }
                    },
                )
            }
        }
    }
}

/**
 * Changes the quantity of one line on the standard checkout flow. It shows the AddressModalEffects
 * overlay first, then calls updateQuantityV3 when split shipment is on and updateQuantityV2
 * otherwise, with the product id, the current quantity and the target quantity. On success only
 * analytics run here. On failure the overlay is hidden, and when an error object is present a
 * checkout toast is sent through actionctionDelegate.
 */
fun changeQuantity(
    action: CartIntent.ChangeQuantity,
    orderReviewViewModel: OrderReviewViewModel,
) {
    AddressModalEffects.setShowLoading(true)
    val lineItem = action.lineItem
    val index = action.index
    // The pre-change quantity is kept so that the tracking below can report only the difference.
    val currentQty = action.lineItem.prodQty

    // The whole request is run through invokeSafelyOnCart under the "ChangeQuantity" label.
    invokeSafelyOnCart("ChangeQuantity") {
        // Split-shipment carts close the drawer of ksaOrderDataSource before updating and use the
        // V3 endpoint.
        if (orderReviewViewModel.isEnableSplitShipment()) {
            orderReviewViewModel.ksaOrderDataSource.hideDrawer()

            orderReviewViewModel.updateQuantityV3(
                action.lineItem.pid,
                action.lineItem.prodQty,
                action.quantity,
            ) { isSuccess, error ->
                if (isSuccess) {
                    // Tracking reports the delta as a copied line item. From 2 to 5, a copy with
                    // prodQty 3 is tracked as add-to-cart; from 5 to 2, a copy with prodQty 3 is
                    // tracked as remove-from-cart. Equal quantities track nothing. getItemParam
                    // gets the one-based position, so row 0 reports 1, and a null result skips
                    // tracking.
                    if (action.quantity > action.lineItem.prodQty) {
                        lineItem.copy(prodQty = action.quantity - currentQty).getItemParam(
                            index + 1,
                            action.locationDetail,
                        )?.let { CartTrackingUtils.trackAddToCart(action.locationDetail, it) }
                    } else if (action.lineItem.prodQty > action.quantity) {
                        lineItem.copy(prodQty = currentQty - action.quantity).getItemParam(
                            index + 1,
                            action.locationDetail,
                        )?.let { CartTrackingUtils.trackRemoveFromCart(action.locationDetail, it) }
                    }
                } else {
                    // Only the failure path hides the overlay here; on success it stays as shown
                    // by the earlier setShowLoading(true).
                    AddressModalEffects.setShowLoading(false)
                    // A failure without an error object only hides the overlay and shows no toast.
                    error?.let {
                        orderReviewViewModel.actionctionDelegate?.invoke(
                            it.getCheckoutErrorToastEvent(),
                        )
                    }
                }
            }
        } else {
            orderReviewViewModel.updateQuantityV2(
                action.lineItem.pid,
                action.lineItem.prodQty,
                action.quantity,
            ) { isSuccess, error ->
                if (isSuccess) {
                    if (action.quantity > action.lineItem.prodQty) {
                        lineItem.copy(prodQty = action.quantity - currentQty).getItemParam(
                            index + 1,
                            action.locationDetail,
                        )?.let { CartTrackingUtils.trackAddToCart(action.locationDetail, it) }
                    } else if (action.lineItem.prodQty > action.quantity) {
                        lineItem.copy(prodQty = currentQty - action.quantity).getItemParam(
                            index + 1,
                            action.locationDetail,
                        )?.let { CartTrackingUtils.trackRemoveFromCart(action.locationDetail, it) }
                    }
                } else {
                    AddressModalEffects.setShowLoading(false)
                    error?.let {
                        orderReviewViewModel.actionctionDelegate?.invoke(
                            it.getCheckoutErrorToastEvent(),
                        )
                    }
                }
            }
        }
    }
}

/**
 * Express checkout version of changeQuantity. It has no split-shipment branch and sends the
 * current and target quantity to expressPaypalDataSource.updateExpressCheckoutQuantity. Overlay
 * handling, delta tracking and the failure toast work the same way as in changeQuantity.
 */
fun changeExpressPayQuantity(
    action: CartIntent.ChangeQuantity,
    orderReviewViewModel: OrderReviewViewModel,
) {
    AddressModalEffects.setShowLoading(true)
    val lineItem = action.lineItem
    val index = action.index
    val currentQty = action.lineItem.prodQty

    invokeSafelyOnCart("ChangeQuantity") {
        orderReviewViewModel.expressPaypalDataSource.updateExpressCheckoutQuantity(
            pid = action.lineItem.pid,
            currentQuantity = action.lineItem.prodQty,
            targetQuantity = action.quantity,
        ) { isSuccess, error ->
            if (isSuccess) {
                if (action.quantity > action.lineItem.prodQty) {
                    // From 1 to 4, a copy with prodQty 3 is tracked as added; from 4 to 1, a copy
                    // with prodQty 3 is tracked as removed.
                    lineItem.copy(prodQty = action.quantity - currentQty).getItemParam(
                        index + 1,
                        action.locationDetail,
                    )?.let { CartTrackingUtils.trackAddToCart(action.locationDetail, it) }
                } else if (action.lineItem.prodQty > action.quantity) {
                    lineItem.copy(prodQty = currentQty - action.quantity).getItemParam(
                        index + 1,
                        action.locationDetail,
                    )?.let { CartTrackingUtils.trackRemoveFromCart(action.locationDetail, it) }
                }
            } else {
                AddressModalEffects.setShowLoading(false)
                error?.let {
                    orderReviewViewModel.actionctionDelegate?.invoke(
                        it.getCheckoutErrorToastEvent(),
                    )
                }
            }
        }
    }
}

/**
 * Removes one line on the standard flow. Split-shipment carts always delete the whole line through
 * deleteAllV3. Other carts use deleteAllV2 only when the line holds the product's full total, and
 * otherwise set the line to zero through updateQuantityV2. After an accepted full delete, the
 * success callback and removal tracking run, then the screen either finishes or reloads the order
 * review. On a rejected full delete, both dialog loading flags are cleared and a toast from
 * getDeleteProductErrorToastEvent is sent.
 */
fun deleteProduct(
    action: CartIntent.DeleteProduct,
    orderReviewViewModel: OrderReviewViewModel,
    activity: FragmentActivity?,
    isPositiveLoading: MutableState<Boolean>,
    leaveDialogLoading: MutableState<Boolean>,
    deleteItemSuccessCallback: () -> Unit,
) {
    invokeSafelyOnCart("DeleteProduct") {
        // The split-shipment path closes the ksaOrderDataSource drawer before deleting, as
        // changeQuantity does.
        if (orderReviewViewModel.isEnableSplitShipment()) {
            orderReviewViewModel.ksaOrderDataSource.hideDrawer()

            orderReviewViewModel.deleteAllV3(
                action.lineItem.pid,
                action.lineItem.prodQty,
            ) { isSuccess, error ->
                if (isSuccess) {
                    // The caller's callback runs before tracking and before the order is refreshed
                    // or the screen is finished.
                    deleteItemSuccessCallback()
                    // Tracks the whole line quantity as removed, at its one-based position.
                    action.lineItem.getItemParam(
                        action.index + 1,
                        action.locationDetail,
                    )?.let { CartTrackingUtils.trackRemoveFromCart(action.locationDetail, it) }
                    // A null result, meaning no order review is loaded, does not count as the last
                    // item and leads to a reload instead of finishing the screen.
                    val isLastItem = orderReviewViewModel.orderReviewResult?.isLastItem()
                    if (isLastItem == true) {
                        // The fragment is looked up by its class simple name as the tag. If the
                        // activity is null or no fragment carries that tag, nothing finishes.
                        with(activity) {
                            (
                                this?.supportFragmentManager?.findFragmentByTag(
                                    OrderReviewComposeFragment::class.simpleName,
                                ) as OrderReviewComposeFragment?
                                )?.finishActivity()
                        }
                    } else {
                        // More items remain: the standard drawer is closed and the order review is
                        // fetched again with true.
                        orderReviewViewModel.orderDataSource.hideDrawer()
                        orderReviewViewModel.getOrderReviewR(true)
                    }
                } else {
                    // Both flags are reset because this function cannot tell which dialog started
                    // the delete.
                    isPositiveLoading.value = false
                    leaveDialogLoading.value = false
                    error?.let {
                        orderReviewViewModel.actionctionDelegate?.invoke(
                            getDeleteProductErrorToastEvent(it),
                        )
                    }
                }
            }
        } else {
            // Whole line is removed only when the order holds exactly this quantity of the product.
            val isBuyAll =
                orderReviewViewModel.orderReviewResult?.getTotalProduct(action.lineItem.pid) ==
                    action.lineItem.prodQty

            // With no order review loaded, the comparison is against null and fails, so that case
            // takes the set-to-zero branch below. For example, a total of 3 for the product and a
            // line of 3 deletes the line; a total of 5 and a line of 3 sets the line to 0.
            if (isBuyAll) {
                orderReviewViewModel.deleteAllV2(
                    action.lineItem.pid,
                    action.lineItem.prodQty,
                ) { isSuccess, error ->
                    if (isSuccess) {
                        deleteItemSuccessCallback()
                        action.lineItem.getItemParam(
                            action.index + 1,
                            action.locationDetail,
                        )?.let { CartTrackingUtils.trackRemoveFromCart(action.locationDetail, it) }
                        val isLastItem = orderReviewViewModel.orderReviewResult?.isLastItemV2()
                        if (isLastItem == true) {
                            with(activity) {
                                (
                                    this?.supportFragmentManager?.findFragmentByTag(
                                        OrderReviewComposeFragment::class.simpleName,
                                    ) as OrderReviewComposeFragment?
                                    )?.finishActivity()
                            }
                        } else {
                            orderReviewViewModel.orderDataSource.hideDrawer()
                            orderReviewViewModel.getOrderReviewR(true)
                        }
                    } else {
                        isPositiveLoading.value = false
                        leaveDialogLoading.value = false
                        error?.let {
                            orderReviewViewModel.actionctionDelegate?.invoke(
                                getDeleteProductErrorToastEvent(it),
                            )
                        }
                    }
                }
            } else {
                // The set-to-zero path uses the shared overlay and not the dialog flags. It runs
                // no success callback and no tracking, and on failure it leaves isPositiveLoading
                // and leaveDialogLoading as they are.
                AddressModalEffects.setShowLoading(true)
                orderReviewViewModel.updateQuantityV2(
                    action.lineItem.pid,
                    action.lineItem.prodQty,
                    0,
                ) { isSuccess, error ->
                    if (!isSuccess) {
                        // A failure here uses the generic checkout toast, not
                        // getDeleteProductErrorToastEvent.
                        AddressModalEffects.setShowLoading(false)
                        error?.let {
                            orderReviewViewModel.actionctionDelegate?.invoke(
                                it.getCheckoutErrorToastEvent(),
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Express checkout version of deleteProduct, with no split-shipment branch. A line that holds the
 * product's full total goes through deleteAllV2, and a success refreshes the express order review
 * rather than the standard one. Other lines are set to zero through the express data source, and
 * on that path only failure is handled.
 */
fun deleteExpressPayProduct(
    action: CartIntent.DeleteProduct,
    orderReviewViewModel: OrderReviewViewModel,
    activity: FragmentActivity?,
    isPositiveLoading: MutableState<Boolean>,
    leaveDialogLoading: MutableState<Boolean>,
    deleteItemSuccessCallback: () -> Unit,
) {
    invokeSafelyOnCart("DeleteExpressPayProduct") {
        // Same whole-line test as in deleteProduct: a missing order review makes it false.
        val isBuyAll =
            orderReviewViewModel.orderReviewResult?.getTotalProduct(action.lineItem.pid) ==
                action.lineItem.prodQty

        if (isBuyAll) {
            orderReviewViewModel.deleteAllV2(
                action.lineItem.pid,
                action.lineItem.prodQty,
            ) { isSuccess, error ->
                if (isSuccess) {
                    deleteItemSuccessCallback()
                    action.lineItem.getItemParam(
                        action.index + 1,
                        action.locationDetail,
                    )?.let { CartTrackingUtils.trackRemoveFromCart(action.locationDetail, it) }
                    // isLastItemV2 is used here, matching the V2 delete endpoint; a null result
                    // leads to a refresh.
                    val isLastItem = orderReviewViewModel.orderReviewResult?.isLastItemV2()
                    if (isLastItem == true) {
                        with(activity) {
                            (
                                this?.supportFragmentManager?.findFragmentByTag(
                                    OrderReviewComposeFragment::class.simpleName,
                                ) as OrderReviewComposeFragment?
                                )?.finishActivity()
                        }
                    } else {
                        orderReviewViewModel.orderDataSource.hideDrawer()
                        // The refresh goes through expressPaypalDataSource so that the express
                        // order state is reloaded.
                        orderReviewViewModel.expressPaypalDataSource.getExpressOrderReview(true)
                    }
                } else {
                    isPositiveLoading.value = false
                    leaveDialogLoading.value = false
                    error?.let {
                        orderReviewViewModel.actionctionDelegate?.invoke(
                            getDeleteProductErrorToastEvent(it),
                        )
                    }
                }
            }
        } else {
            // Same as the standard partial path: the overlay is shown, the target quantity is 0,
            // and a failure hides the overlay and sends the checkout error toast.
            AddressModalEffects.setShowLoading(true)
            orderReviewViewModel.expressPaypalDataSource.updateExpressCheckoutQuantity(
                pid = action.lineItem.pid,
                currentQuantity = action.lineItem.prodQty,
                targetQuantity = 0,
            ) { isSuccess, error ->
                if (!isSuccess) {
                    AddressModalEffects.setShowLoading(false)
                    error?.let {
                        orderReviewViewModel.actionctionDelegate?.invoke(
                            it.getCheckoutErrorToastEvent(),
                        )
                    }
                }
            }
        }
    }
}

/**
 * Builds the toast for a failed delete. When the throwable is an HttpException with a response,
 * its error body is parsed as CartErrorResponse, and a non-blank message becomes the toast text. A
 * non-HTTP error, a missing body, a blank message or any exception while reading or parsing falls
 * back to the ids_txt_delete_failed string resource. Both results use the ToastError variation.
 */
fun getDeleteProductErrorToastEvent(throwable: Throwable): CheckoutAction.ShowCheckoutToastMessage =
    runCatching {
        (throwable as? HttpException)
            ?.response()
            ?.run {
                val gson = Gson()
                // Reading the OkHttp error body consumes its stream, so the body can be read only
                // once for a given response.
                val bodyString = errorBody()?.string()
                // Gson returns null for a null body string, which makes the chain end in null and
                // use the fallback; malformed JSON throws and is caught by runCatching.
                gson.fromJson(
                    bodyString,
                    CartErrorResponse::class.java,
                )
            }?.takeIf { it.message?.isNotNullOrBlank() == true }
            ?.let {
                // orEmpty only satisfies the nullable type, because the takeIf above already
                // requires a non-blank message.
                CheckoutAction.ShowCheckoutToastMessage(
                    msg = it.message.orEmpty(),
                    toastVariation = ToastError,
                )
            }
    }.getOrNull()
        ?: CheckoutAction.ShowCheckoutToastMessage(
            msg = R.string.ids_txt_delete_failed,
            toastVariation = ToastError,
        )
