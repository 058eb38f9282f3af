package com.melvovan.mobile.prepay.checkout.orderreview.view

import android.graphics.Rect
import android.view.View
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.geometry.Offset
import androidx.recyclerview.widget.LinearLayoutManager
import com.melvovan.android.compose.ui.theme.ICLTokenTheme
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.checkout.expresspaypal.model.RestrictionType
import com.melvovan.mobile.prepay.checkout.orderreview.actions.CheckoutActionHandler
import com.melvovan.mobile.prepay.checkout.orderreview.domain.getProductDrawerData
import com.melvovan.mobile.prepay.checkout.orderreview.domain.getUnAvailableLineItems
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.Order
import com.melvovan.mobile.prepay.checkout.orderreview.view.compose.common.ToastState
import com.melvovan.mobile.prepay.checkout.orderreview.view.compose.splitorder.CheckoutAvailableItemsSection
import com.melvovan.mobile.prepay.checkout.orderreview.view.compose.splitorder.CheckoutSplitOrderSection
import com.melvovan.mobile.prepay.checkout.orderreview.view.compose.splitorder.ShipmentWrapper
import com.melvovan.mobile.prepay.checkout.orderreview.view.compose.unavailableproducts.CheckoutUnavailableProductSection
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.DrawerState
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.OrderState
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.warkiz.widget.SizeUtils

class OrderReviewFragmentR : BaseNetworkErrorFragment(), CheckoutComponent,
    CheckoutCartShipmentAdapter.CheckoutCartProductsPreviewCallback {

    private var popupTutorialComposePositon: Offset? = null

    private var checkoutActionHandler: CheckoutActionHandler? = null

    private fun renderCheckoutProduct(enableCheckoutProductDrawer: Boolean, order: Order) {
        // Failures are reported through the shared exception handler instead of propagating, so a
        // rendering error leaves the section partially drawn rather than crashing the screen.
        try {
            setupShipmentForProductDrawer(enableCheckoutProductDrawer)
            if (enableCheckoutProductDrawer) {
                // A missing review result yields an empty drawer list rather than skipping the
                // render.
                val list = orderReviewViewModel.orderReviewResult?.getProductDrawerData()?: listOf()
                val shipmentWrapperList: SnapshotStateList<ShipmentWrapper> =
                    mutableStateListOf<ShipmentWrapper>().apply { addAll(list) }

                val orderState = orderReviewViewModel.orderDataSource.orderState.value
                // A fresh state is built when none exists or the drawer was hidden by the user,
                // and the compose views are bound only then. Otherwise the existing state is
                // updated in place, so the already-bound composables recompose without being
                // rebound.
                if (orderState == null || orderReviewViewModel.orderDataSource.isProductDrawerHide) {
                    // Not yet created or Hidden by users
                    val newState = OrderState(
                        orderReviewModel = orderReviewViewModel.orderReviewResult,
                        linearLayoutIndex = mutableIntStateOf(DrawerState.Hide.state),
                        shipmentWrapperList = mutableStateOf(shipmentWrapperList),
                        toastState = mutableStateOf(ToastState())
                    )
                    // bindTheComposeView
                    orderReviewViewModel.orderDataSource.orderState.value = newState
                    bindShipmentComposeView()
                } else {
                    orderState.orderReviewModel = orderReviewViewModel.orderReviewResult
                    // A new list instance is assigned rather than mutating the old one, so
                    // observers of the state value see a change.
                    orderState.shipmentWrapperList.value = mutableStateListOf<ShipmentWrapper>().apply {
                        addAll(list)
                    }
                }
            } else {
                // Without the drawer, the classic cart sections are rendered from the order
                // instead of compose state.
                renderCartSection(order)
                renderCartErrorOfCompose(order.cartErrors.data)
                renderUnavailableItemSection(order.unavailableItems)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("renderCheckoutProduct", e, "Checkout")
        }

    }

    private fun bindKsaComposeView() {
        viewBinding.orderreviewSplitOrderCompose.setContent {
            ICLTokenTheme {
                CheckoutSplitOrderSection(
                    orderDataSource = orderReviewViewModel.ksaOrderDataSource.orderState,
                    cmsKeysForCountry = orderReviewViewModel.cmsDataSource.cmsKeysForCountry,
                    checkoutActionHandler
                )
            }
        }

        // Unavailable Compose View
        viewBinding.orderreviewPanelUnavailableItemsCompose.setContent {
            ICLTokenTheme {
                CheckoutUnavailableProductSection(
                    checkoutActionHandler,
                    orderReviewViewModel.orderReviewResult?.getUnAvailableLineItems() ?: listOf()
                )
            }
        }
    }

    private fun bindShipmentComposeView() {
        viewBinding.orderreviewSplitOrderCompose.setContent {
            ICLTokenTheme {
                // The available items section is drawn only once a review result exists; the
                // unavailable section below always renders, falling back to an empty list.
                if (orderReviewViewModel.orderReviewResult != null) {
                    CheckoutAvailableItemsSection(orderReviewViewModel.orderDataSource.orderState, checkoutActionHandler)
                }
            }
        }

        viewBinding.orderreviewPanelUnavailableItemsCompose.setContent {
            ICLTokenTheme {
                CheckoutUnavailableProductSection(
                    checkoutActionHandler,
                    orderReviewViewModel.orderReviewResult?.getUnAvailableLineItems() ?: listOf()
                )
            }
        }
    }

    /**
     * Bind data with checkout items
     *
     * @param order contains shipments and total items count
     *
     * Render checkout shipment items section and populate shipments.
     */
    private fun renderCartSection(order: Order) {
        try {
            val cart = order.cart
            // A count of exactly one uses the singular label; every other count, including zero,
            // substitutes the number into the "{0}" placeholder.
            val titleOfCart = if (cart.count == 1) {
                context?.getString(R.string.ids_lbl_one_item_checkout)
            } else {
                context?.getString(R.string.ids_lbl_count_items)
                    ?.replace("{0}", cart.count.toString())
            }
            viewBinding.orderreviewPanelCart.orderreviewTitleCart.text = titleOfCart
            // With an empty cart the shipment list is hidden and no adapter is set.
            if (cart.count != 0) {
                viewBinding.orderreviewPanelCart.orderreviewShipmentList.visibility = View.VISIBLE
                // If the fragment has no context, both the layout manager and the adapter become
                // null.
                viewBinding.orderreviewPanelCart.orderreviewShipmentList.layoutManager =
                    context?.let {
                        LinearLayoutManager(
                            it,
                            LinearLayoutManager.VERTICAL, false
                        )
                    }
                // Shipment rows are clickable only for Prop65 or CARestricted restrictions; a null
                // restriction makes them non-clickable.
                val isClickable: Boolean =
                    orderReviewViewModel.restrictedItems?.type == RestrictionType.Prop65 || orderReviewViewModel.restrictedItems?.type == RestrictionType.CARestricted
                viewBinding.orderreviewPanelCart.orderreviewShipmentList.adapter = context?.let {
                    CheckoutCartShipmentAdapter(
                        it,
                        cart.shipments,
                        this,
                        isClickable
                    )
                }
            } else {
                viewBinding.orderreviewPanelCart.orderreviewShipmentList.visibility = View.GONE
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("renderCartSection", e, "Checkout")
        }
    }

    fun updatePopupTutorialComposePositon(offset: Offset? = null) {
        try {
            // Only offsets with a positive x are kept, so a null or unpositioned report never
            // overwrites an earlier good position.
            if (offset != null && offset.x > 0){
                popupTutorialComposePositon = offset
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("updatePopupTutorialComposePositon-_kEHs6E", e, "Checkout")
        }
    }

    /**
     * Show Tutorial
     */
    fun popupTutorialCompose(highlight: Boolean = true) {
        try {
            viewBinding.orderreviewPanelUnavailableItemsCompose.also { targetComposeView ->

                // scroll to target
                viewBinding.orderreviewNestedScrollView.smoothScrollTo(
                    0, targetComposeView.top
                )

                // The 500 ms delay lets the smooth scroll settle before the target's on-screen
                // location is read; measuring right away would give the pre-scroll position.
                view?.postDelayed({
                    try {
                        // calculate target's location
                        val location = intArrayOf(0, 0)
                        val parentLocation = intArrayOf(0, 0)
                        targetComposeView.getLocationInWindow(location)
                        this.view?.getLocationInWindow(parentLocation)
                        val rect = Rect()
                        rect.left = location[0]
                        // The vertical offset is taken relative to this fragment's root view, so
                        // the rect is in the same space as the tutorial overlay added to the
                        // content container; the horizontal position is left in window
                        // coordinates.
                        rect.top = location[1] - parentLocation[1]
                        rect.right = rect.left + targetComposeView.width
                        rect.bottom = rect.top + targetComposeView.height
                        // show tutorial
                        val tutorialFragment = UnavailableItemsTutorialFragment()
                        tutorialFragment.rect = rect
                        tutorialFragment.highlight = highlight
                        // A recorded compose offset takes priority; with no offset, or an x of
                        // zero or less, the fallback positions the question mark from the title
                        // view instead.
                        popupTutorialComposePositon?.takeIf { it.x > 0 }?.also {
                            // The marker is shifted 22.5 dp left of the recorded x. For example,
                            // at density 2.0 an x of 300 px gives 300 - 45 = 255 px.
                            tutorialFragment.questionMarkLeft =
                                (it.x - SizeUtils.dp2px(
                                    context,
                                    22.5f
                                )).toInt()
                            // The state-loss-tolerant commit lets the delayed callback add the
                            // overlay even if the fragment state was already saved; in that case
                            // the overlay may be dropped on restore.
                            parentFragmentManager.beginTransaction().add(
                                com.melvovan.mobile.app.R.id.content_main,
                                tutorialFragment
                            ).commitAllowingStateLoss()
                        }?: run {
                            val layoutDirection: Int? = this@OrderReviewFragmentR.view?.layoutDirection
                            tutorialFragment.questionMarkLeft =
                                if (layoutDirection != null && layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                                    viewBinding.orderreviewPanelUnavailableItems.orderreviewTitleCart.left - SizeUtils.dp2px(
                                        context,22.5f)
                                } else {
                                    viewBinding.orderreviewPanelUnavailableItems.orderreviewTitleCart.width - SizeUtils.dp2px(
                                        context,21.5f)
                                }

                            parentFragmentManager.beginTransaction().add(
                                com.melvovan.mobile.app.R.id.content_main,
                                tutorialFragment
                            ).commitAllowingStateLoss()
                        }

                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("popupTutorialCompose\$lambda\$0", e, "Checkout")
                    }

                }, 500)

            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("popupTutorialCompose", e, "Checkout")
        }
    }

}
