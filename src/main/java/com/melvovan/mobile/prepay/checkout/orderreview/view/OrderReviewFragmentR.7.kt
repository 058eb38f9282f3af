package com.melvovan.mobile.prepay.checkout.orderreview.view

import android.text.TextUtils
import android.view.View
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import com.melvovan.android.compose.ui.theme.ICLTokenTheme
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.DebouncedOnClickListener
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.checkout.giftcard.setCardSelected
import com.melvovan.mobile.prepay.checkout.giftcard.setVisible
import com.melvovan.mobile.prepay.checkout.orderreview.domain.getKsaProductDrawerData
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.CheckoutSection
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.CustomsInfoSectionModel
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.Status
import com.melvovan.mobile.prepay.checkout.orderreview.view.compose.CheckoutCustomsInfoWarningErrorSection
import com.melvovan.mobile.prepay.checkout.orderreview.view.compose.common.ToastState
import com.melvovan.mobile.prepay.checkout.orderreview.view.compose.splitorder.ShipmentWrapper
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.AudienceGroup
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.DrawerState
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.OrderState
import com.melvovan.mobile.prepay.compose.sheet.CheckoutListBottomSheet
import com.melvovan.mobile.prepay.compose.theme.CheckoutComposeTheme
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import timber.log.Timber

class OrderReviewFragmentR : BaseNetworkErrorFragment(), CheckoutComponent,
    CheckoutCartShipmentAdapter.CheckoutCartProductsPreviewCallback {

    private fun renderPromoCodePanel() {
        viewBinding.checkoutPromoCodePanel.apply {
            setContent {
                CheckoutComposeTheme {
                    // Held with remember, so the open/closed flag survives recomposition but not
                    // disposal of the composition.
                    val showPromoCodeBottomSheet = remember { mutableStateOf(false) }
                    CheckoutPromoCodePanel(
                        AudienceGroup.Implicit.ordinal,
                        orderReviewViewModel.discounts.value,
                        {
                            // The sheet is read from the composable slot, so toggling
                            // showPromoCodeBottomSheet recomposes the panel and shows or removes
                            // it. Discounts are read again here, so the sheet lists the values
                            // current when it opens, which may differ from those passed to the
                            // panel.
                            if (showPromoCodeBottomSheet.value) {
                                val discounts = orderReviewViewModel.discounts.value
                                CheckoutListBottomSheet(
                                    stringResource(R.string.ids_cart_pp_promo_code),
                                    contentPaddingValues = PaddingValues(
                                        start = 20.dp,
                                        end = 20.dp,
                                        bottom = 20.dp
                                    ),
                                    onDismiss = {
                                        showPromoCodeBottomSheet.value = false
                                    },
                                    content = {
                                        if (discounts.isEmpty()) {
                                            // An empty discount list still shows one placeholder
                                            // row so the sheet is never blank.
                                            item {
                                                PromoCodeEmptyItem()
                                            }
                                        } else {
                                            itemsIndexed(discounts) { _, discount ->
                                                PromoCodeItem(discount)
                                            }
                                        }
                                    }
                                )
                            }
                        },
                        {
                            showPromoCodeBottomSheet.value = true
                        }
                    )
                }
            }

            // Dispose the Composition when view's LifecycleOwner is destroyed
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
        }
    }

    fun renderGiftCardEntry(showGiftCard: Boolean) {
        try {
            viewBinding.orderreviewPanelGiftCardEntry.apply {
                Timber.i("giftCardVisible: $showGiftCard")

                setVisible(showGiftCard)

                // A null gift card list counts as zero cards. The applied amount may be null when
                // no order review result exists yet.
                val giftCardSize = orderReviewViewModel.giftCards.value?.size ?: 0
                val selectedGiftCardSize = orderReviewViewModel.selectedGiftCards.size
                val appliedGiftCardResult =
                    orderReviewViewModel.orderReviewResult?.formattedAppliedGiftCardAmount

                setCardSelected(giftCardSize, selectedGiftCardSize, appliedGiftCardResult, activity)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("renderGiftCardEntry", e, "Checkout")
        }
    }

    private fun populateCustomsInfoPanel(customsData: CustomsInfoSectionModel?) {
        // bind customs information name
        try {
            // Blank counts as absent here, so a whitespace-only name or id hides its row. Rows are
            // hidden rather than cleared, so stale text may remain in a hidden view.
            if (!customsData?.name.isNullOrBlank()) {
                viewBinding.orderreviewPanelCustomsInformation.orderreviewCustomsinformationName.text =
                    customsData?.name
                viewBinding.orderreviewPanelCustomsInformation.orderreviewCustomsinformationName.visibility =
                    View.VISIBLE
            } else {
                viewBinding.orderreviewPanelCustomsInformation.orderreviewCustomsinformationName.visibility =
                    View.GONE
            }

            if (!customsData?.id.isNullOrBlank()) {
                viewBinding.orderreviewPanelCustomsInformation.orderreviewCustomsinformationCustomsid.text =
                    customsData?.id
                viewBinding.orderreviewPanelCustomsInformation.orderreviewCustomsinformationCustomsid.visibility =
                    View.VISIBLE
            } else {
                viewBinding.orderreviewPanelCustomsInformation.orderreviewCustomsinformationCustomsid.visibility =
                    View.GONE
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("populateCustomsInfoPanel", e, "Checkout")
        }
    }

    /**
     * UNSET and a SET section whose name and id are both empty show the same empty-state
     * container, NONE hides the whole panel, and any other status leaves visibility untouched.
     * Warnings and errors are rendered for every status, even when the panel is hidden.
     */
    private fun renderCustomsInfoPanel(customsInfo: CheckoutSection<CustomsInfoSectionModel>) {
        try {
            when (customsInfo.status) {
                Status.UNSET -> clearCustomsInformation()
                Status.NONE -> hideCustomsInformation()
                Status.SET -> {
                    // TextUtils.isEmpty treats null as empty, so a SET section with null data also
                    // falls to the empty state.
                    if (TextUtils.isEmpty(customsInfo.data?.name) && TextUtils.isEmpty(
                            customsInfo.data?.id
                        )
                    ) {
                        clearCustomsInformation()
                    } else {
                        showCustomsInformation()
                        populateCustomsInfoPanel(customsInfo.data)
                    }
                }

                else -> {}
            }
            // Runs after the visibility branch so the warning section always reflects the latest
            // data, including null.
            renderCustomsInfoWarningAndError(customsInfo.data)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("renderCustomsInfoPanel", e, "Checkout")
        }
    }

    private fun renderCustomsInfoWarningAndError(customsInfo: CustomsInfoSectionModel?) {
        // Calling setContent again replaces the previous composition content on this view, so each
        // render shows only the latest customs data.
        viewBinding.orderreviewPanelCustomsInformation.orderreviewCustomInfoWarningErrorCompose.setContent {
            ICLTokenTheme {
                CheckoutCustomsInfoWarningErrorSection(customsInfo = customsInfo)
            }
        }
    }

    /**
     * Shows the panel root as well, since hideCustomsInformation may have set it to GONE on an
     * earlier render.
     */
    private fun clearCustomsInformation() {
        try {
            viewBinding.orderreviewPanelCustomsInformation.root.visibility = View.VISIBLE
            viewBinding.orderreviewPanelCustomsInformation.orderreviewContainerCustomsinformationempty.visibility =
                View.VISIBLE
            viewBinding.orderreviewPanelCustomsInformation.orderreviewContainerCustomsinformation.visibility =
                View.GONE
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("clearCustomsInformation", e, "Checkout")
        }
    }

    /**
     * Also forces the root visible for the same reason as clearCustomsInformation.
     */
    private fun showCustomsInformation() {
        try {
            viewBinding.orderreviewPanelCustomsInformation.root.visibility = View.VISIBLE
            viewBinding.orderreviewPanelCustomsInformation.orderreviewContainerCustomsinformationempty.visibility =
                View.GONE
            viewBinding.orderreviewPanelCustomsInformation.orderreviewContainerCustomsinformation.visibility =
                View.VISIBLE
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("showCustomsInformation", e, "Checkout")
        }
    }

    private fun hideCustomsInformation() {
        try {
            viewBinding.orderreviewPanelCustomsInformation.root.visibility = View.GONE
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("hideCustomsInformation", e, "Checkout")
        }
    }

    private fun disablePaymentMethod() {
        try {
            // An empty listener replaces the debounced one, so taps do nothing while the panel
            // stays clickable. Colours are only changed when a context is attached, so a detached
            // fragment keeps the listener cleared but the old colours.
            viewBinding.orderreviewPanelPaymentmethod.root.setOnClickListener { }
            context?.let { context ->
                viewBinding.orderreviewPanelPaymentmethod.orderreviewTitlePaymentmethod.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.ColorTextDisabled
                    )
                )
                viewBinding.orderreviewPanelPaymentmethod.orderreviewTextSelectpaymentmethod.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.ColorTextDisabled
                    )
                )
                viewBinding.orderreviewPanelPaymentmethod.orderreviewImageSelectpaymentmethodRightArrow.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.right_arrow_disable
                    )
                )
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("disablePaymentMethod", e, "Checkout")
        }
    }

    /**
     * Restores the primary colours and arrow, and makes the arrow visible, which
     * disablePaymentMethod never hides. It installs a new debounced listener on each call.
     */
    private fun enablePaymentMethod() {
        try {
            viewBinding.orderreviewPanelPaymentmethod.orderreviewTitlePaymentmethod.setTextColor(
                NonBusinessUtils.getColor(
                    context,
                    R.color.ColorTextPrimary
                )
            )
            viewBinding.orderreviewPanelPaymentmethod.orderreviewTextSelectpaymentmethod.setTextColor(
                NonBusinessUtils.getColor(
                    context,
                    R.color.ColorTextPrimary
                )
            )
            viewBinding.orderreviewPanelPaymentmethod.orderreviewImageSelectpaymentmethodRightArrow.setImageDrawable(
                Utils.getDrawable(context, R.drawable.right_arrow)
            )
            viewBinding.orderreviewPanelPaymentmethod.orderreviewImageSelectpaymentmethodRightArrow.visibility =
                View.VISIBLE

            viewBinding.orderreviewPanelPaymentmethod.root.setOnClickListener(object :
                DebouncedOnClickListener() {
                // Exceptions from the click handler are caught here because the outer try only
                // covers setup, not later clicks.
                override fun onDebouncedClick(v: View) {
                    try {
                        onPaymentMethodClick()
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onDebouncedClick", e, "Checkout")
                    }
                }
            })
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("enablePaymentMethod", e, "Checkout")
        }
    }

    /**
     * Only toggles the two containers; the root panel's visibility is left as it is.
     */
    private fun clearPaymentMethodSection() {
        try {
            viewBinding.orderreviewPanelPaymentmethod.orderreviewContainerPaymentmethodempty.visibility =
                View.VISIBLE
            viewBinding.orderreviewPanelPaymentmethod.orderreviewContainerPaymentmethod.visibility =
                View.GONE
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("clearPaymentMethodSection", e, "Checkout")
        }
    }

    private fun showPaymentMethodSection() {
        try {
            viewBinding.orderreviewPanelPaymentmethod.orderreviewContainerPaymentmethodempty.visibility =
                View.GONE
            viewBinding.orderreviewPanelPaymentmethod.orderreviewContainerPaymentmethod.visibility =
                View.VISIBLE
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("showPaymentMethodSection", e, "Checkout")
        }
    }

    /**
     * Reuses the existing OrderState when one is present and the drawer is not hidden, swapping in
     * a fresh shipment list so observers recompose without rebinding the compose view. Otherwise
     * it builds a new state starting with the drawer hidden and rebinds, which discards any toast
     * or drawer position held before.
     */
    private fun renderKsaProduct() {
        try {
            // With no order review result the list is empty, so the drawer renders with no
            // shipments instead of failing.
            val headerData =
                orderReviewViewModel.orderReviewResult?.let { getKsaProductDrawerData(it) }
                    ?: emptyList()
            val orderState =
                orderReviewViewModel.ksaOrderDataSource.orderState.value

            if (orderState != null &&
                !orderReviewViewModel.ksaOrderDataSource.isProductDrawerHide
            ) {
                orderState.orderReviewModel = orderReviewViewModel.orderReviewResult
                // A new SnapshotStateList is assigned rather than mutating the old one, so readers
                // of shipmentWrapperList see a changed reference as well as new contents.
                orderState.shipmentWrapperList.value = mutableStateListOf<ShipmentWrapper>().apply {
                    addAll(headerData)
                }
            } else {
                val initOrderState = OrderState(
                    orderReviewModel = orderReviewViewModel.orderReviewResult,
                    drawerState = mutableIntStateOf(DrawerState.Hide.state),
                    shipmentWrapperList = mutableStateOf(
                        mutableStateListOf<ShipmentWrapper>().apply {
                            addAll(headerData)
                        }
                    ),
                    toastState = mutableStateOf(ToastState())
                )
                orderReviewViewModel.ksaOrderDataSource.orderState.value = initOrderState
                bindKsaComposeView()
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("renderKsaProduct", e, "Checkout")
        }
    }

    companion object
}
