package com.melvovan.mobile.prepay.checkout.orderreview.view

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.theme.ICLTokenTheme
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.base.BaseToolBarActivity
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.SharedShippingRegionalInfo
import com.melvovan.mobile.prepay.checkout.orderreview.actions.CheckoutActionHandler
import com.melvovan.mobile.prepay.checkout.orderreview.view.compose.CheckoutErrorItemsCompose
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.CheckoutCartItem
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.CheckoutErrorItem
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.CheckoutErrorType
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.prepay.hybrid.HybridLockerMapActivity
import com.warkiz.widget.SizeUtils
import timber.log.Timber

open class OrderReviewFragmentR : BaseNetworkErrorFragment(), CheckoutComponent,
    CheckoutCartShipmentAdapter.CheckoutCartProductsPreviewCallback {

    companion object {
        /**
         * Returns null instead of throwing if construction fails, so callers must handle a null
         * fragment.
         */
        fun newInstance(bundle: Bundle?): OrderReviewFragmentR? {
            try {
                return OrderReviewFragmentR().apply {
                    arguments = bundle
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("newInstance",
                    e,"Checkout")
                return null
            }
        }
    }

    private var checkoutActionHandler: CheckoutActionHandler? = null

    private lateinit var swipeRefreshLayout: SwipeRefreshLayout

    private fun popupTutorial(highlight: Boolean = false) {
        try {
            viewBinding.orderreviewNestedScrollView.smoothScrollTo(
                0, viewBinding.orderreviewPanelUnavailableItems.root.top
            )
            // The 500 ms delay lets the smooth scroll above settle before the anchor's on-screen
            // position is measured; measuring earlier would place the highlight at the pre-scroll
            // location.
            view?.postDelayed({
                try {
                    val rect = Rect()

                    val anchorView = viewBinding.orderreviewPanelUnavailableItems.root
                    val anchorViewLoc = IntArray(2) { 0 }
                    val rootViewLoc = IntArray(2) { 0 }
                    anchorView.getLocationInWindow(anchorViewLoc)
                    this@OrderReviewFragmentR.view?.getLocationInWindow(rootViewLoc)

                    rect.left = anchorViewLoc[0]
                    // Only the vertical offset is made relative to the fragment's root; the
                    // horizontal position stays in window coordinates, so the rect assumes the
                    // root starts at the window's left edge.
                    rect.top = anchorViewLoc[1] - rootViewLoc[1]
                    rect.right = rect.left + viewBinding.orderreviewPanelUnavailableItems.root.width
                    rect.bottom = rect.top + viewBinding.orderreviewPanelUnavailableItems.root.height

                    val tFragment = UnavailableItemsTutorialFragment().apply {
                        this.rect = rect
                        this.highlight = highlight
                        // In RTL the question mark sits near the title's left edge, so its offset
                        // comes from that edge minus 22.5dp; in LTR it comes from the title's
                        // width minus 21.5dp.
                        val leftLength =
                            if (this@OrderReviewFragmentR.view?.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                                this@OrderReviewFragmentR.viewBinding.orderreviewPanelUnavailableItems.orderreviewTitleCart.left - SizeUtils.dp2px(
                                    this@OrderReviewFragmentR.context, 22.5f
                                )
                            } else {
                                this@OrderReviewFragmentR.viewBinding.orderreviewPanelUnavailableItems.orderreviewTitleCart.width - SizeUtils.dp2px(
                                    this@OrderReviewFragmentR.context, 21.5f
                                )
                            }
                        this.questionMarkLeft = leftLength
                    }
                    // commitAllowingStateLoss is used because this runs from a delayed callback
                    // that may fire after state has been saved; a plain commit would throw then.
                    parentFragmentManager.beginTransaction()
                        .add(com.melvovan.mobile.app.R.id.content_main, tFragment)
                        .commitAllowingStateLoss()
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("popupTutorial\$lambda\$0",
                        e,"Checkout")
                }
            }, 500)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("popupTutorial",
                e,"Checkout")
        }
    }

    private fun possiblePopupTutorial() {
        try {
            // The flag is set before the tutorial is shown, so the tutorial appears at most once
            // even if the delayed popup never runs because the view is gone or an exception is
            // swallowed.
            if (!preferenceManager.getBooleanValue("unavailable-items-tutorial", false)) {
                preferenceManager.setBooleanValue("unavailable-items-tutorial", true)
                // Combined with the delay inside popupTutorial, the tutorial appears roughly one
                // second after this call.
                view?.postDelayed({
                    try {
                        popupTutorial()
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("possiblePopupTutorial\$lambda\$0",
                            e,"Checkout")
                    }
                }, 500)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("possiblePopupTutorial",
                e,"Checkout")
        }
    }

    private fun possiblePopupTutorialCompose() {
        try {
            // Shares the same preference key as possiblePopupTutorial, so showing either variant
            // suppresses both.
            if (!preferenceManager.getBooleanValue("unavailable-items-tutorial", false)) {
                preferenceManager.setBooleanValue("unavailable-items-tutorial", true)
                view?.postDelayed({
                    try {
                        popupTutorialCompose()
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("possiblePopupTutorialCompose\$lambda\$0",
                            e,"Checkout")
                    }
                }, 500)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("possiblePopupTutorialCompose",
                e,"Checkout")
        }
    }

    private fun renderUnavailableItemSection(section: List<CheckoutCartItem>?) {
        try {
            // A null section hides the panel; an empty list still shows it, with a count of 0.
            if (section != null) {
                viewBinding.orderreviewPanelUnavailableItems.root.visibility = View.VISIBLE
                populateUnavailableItemSection(section)
            } else {
                viewBinding.orderreviewPanelUnavailableItems.root.visibility = View.GONE
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("renderUnavailableItemSection",
                e,"Checkout")
        }
    }

    private fun populateUnavailableItemSection(cart: List<CheckoutCartItem>) {
        try {
            // The count sums quantities rather than counting entries, so one entry with quantity 3
            // reads as three items; exactly 1 uses the singular string.
            val itemCount = cart.sumOf { it.quantity }
            viewBinding.orderreviewPanelUnavailableItems.orderreviewTitleCart.text =
                if (itemCount == 1) {
                    context?.getString(R.string.ids_lbl_one_unavailable_item)
                } else {
                    // The "{0}" placeholder is replaced by hand instead of through getString
                    // format arguments.
                    context?.getString(R.string.ids_lbl_count_unavailable_items)
                        ?.replace("{0}", "$itemCount")
                }

            context?.apply {
                viewBinding.orderreviewPanelUnavailableItems.orderreviewListCartproducts.layoutManager =
                    LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                viewBinding.orderreviewPanelUnavailableItems.orderreviewListCartproducts.adapter =
                    SplitShipmentAdapter(this, cart) {}
            }

            // Tapping the title reopens the tutorial on demand regardless of the preference flag.
            viewBinding.orderreviewPanelUnavailableItems.orderreviewTitleCart.setOnClickListener {
                try {
                    popupTutorial()
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("populateUnavailableItemSection\$lambda\$2",
                        e,"Checkout")
                }
            }

            viewBinding.orderreviewPanelUnavailableItems.root.setOnClickListener {
                try {
                    logItemsPanelClick("unavailable items")
                    val fragment = UnavailableItemFragment()
                    (activity as BaseToolBarActivity).addFragment(
                        fragment, fragment::class.java.simpleName
                    )
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("populateUnavailableItemSection\$lambda\$3",
                        e,"Checkout")
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("populateUnavailableItemSection",
                e,"Checkout")
        }
    }

    private fun renderCartErrorOfCompose(errorMessageList: List<CheckoutErrorItem>?) {
        val errorList = errorMessageList?.toMutableList() ?: mutableListOf()
        if (errorList.size > 1) {
            val errorMessage = context?.getString(R.string.ids_err_items_in_checkout)
            if (errorMessage != null) {
                // 兜底方案，数量超过1时，渲染层只展示一个这样的通用错误
                errorList.clear()
                errorList.add(CheckoutErrorItem(CheckoutErrorType.Error, errorMessage))
            }
        }
        // Visibility is decided from the original list, not the collapsed one, so an empty or null
        // input hides the panel and leaves its previous content untouched.
        val haveErrorMessage = !errorMessageList.isNullOrEmpty()
        viewBinding.orderreviewPanelCart.orderreviewListCarterrorsCompose.run {
            visibility = if (haveErrorMessage) View.VISIBLE else View.GONE
        }
        if (haveErrorMessage) {
            viewBinding.orderreviewPanelCart.orderreviewListCarterrorsCompose.setContent {
                ICLTokenTheme {
                    Column(
                        modifier = Modifier
                            .padding(
                                vertical = ICLTokens.dimensions.spacingXs
                            )
                            .melvovanId("cartError"),
                        verticalArrangement = Arrangement.spacedBy(ICLTokens.dimensions.spacingXs),
                        horizontalAlignment = Alignment.Start,
                    ) {
                        CheckoutErrorItemsCompose(
                            errorMessageList = errorList,
                            actionHandler = checkoutActionHandler
                        )
                    }
                }
            }
        }
    }

    fun onPickupLocationClick() {
        try {
            context?.also { nonNullContext ->
                val bundle = Bundle()
                // The confirmed order address takes priority over the pending one; if both are
                // null, no address extra is added.
                val address =
                    orderReviewViewModel.orderReviewResult?.shippingAddress
                        ?: orderReviewViewModel.pendingShippingAddress
                address?.also { nonNullAddress ->
                    bundle.putParcelable("EXTRA_SHIPPING_ADDRESS",
                        nonNullAddress)
                }
                // Nothing is launched when the order review has no shipping method, even though
                // the address extras were already collected.
                orderReviewViewModel.orderReviewResult?.shippingMethod?.also { nonNullSm ->
                    bundle.putString("EXTRA_SHIPPING_METHOD_DISPLAY_NAME",
                        nonNullSm.serviceDisplayName)
                    bundle.putString("EXTRA_SHIPPING_METHOD_NAME",
                        nonNullSm.serviceName)
                    bundle.putString("EXTRA_SHIPPING_METHOD_ID",
                        nonNullSm.serviceID?.toString())

                    val serviceName = orderReviewViewModel.orderReviewResult?.shippingMethod?.serviceName
                    // The country code falls back from the order address to the pending address
                    // and then to the shared regional default.
                    val countryCode =
                        orderReviewViewModel.orderReviewResult?.shippingAddress?.countryCode
                            ?: (orderReviewViewModel.pendingShippingAddress?.countryCode
                                ?: SharedShippingRegionalInfo.countryCode)

                    Timber.d("launch HybridLockerMapActivity onPickupLocationClick HybridLockerMapActivity")
                    // A picked locker address overrides the order's shipping address ID.
                    val addressId = orderReviewViewModel.pickupAddressId
                        ?: orderReviewViewModel.orderShippingAddressId
                    startActivityForResult(
                        HybridLockerMapActivity.newIntent(
                            context = nonNullContext,
                            shippingAddressGuid = addressId,
                            shippingServiceName = serviceName,
                            checkoutApiDomain = PreferenceManager.getInstance().checkoutApiDomain,
                            countryCode = countryCode,
                            methodServiceId = orderReviewViewModel.orderReviewResult?.shippingMethod?.methodServiceId
                        ), 8
                    )
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onPickupLocationClick",
                e,"Checkout")
        }
    }

    private fun onOrderReviewPageError() {
        try {
            // The isAdded check keeps a late network error from touching views or the fragment
            // after it is detached.
            if (isAdded) {
                swipeRefreshLayout.isRefreshing = false
                super.showNoInternetError()
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onOrderReviewPageError",
                e,"Checkout")
        }
    }

    override fun cancelCARestricted() {
        try {
            finishActivity()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("cancelCARestricted",
                e,"Checkout")
        }
    }

}
