package com.melvovan.mobile.prepay.checkout.orderreview.view

import android.app.Application
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.ui.Modifier
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.melvovan.android.compose.ui.theme.ICLTokenTheme
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.app.application.MelvoVanApplication
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.commons.utils.legacy.DialogUtil
import com.melvovan.mobile.commons.views.dialog.DialogFactory
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.checkout.exception.invokeSafelyOnCheckout
import com.melvovan.mobile.prepay.checkout.giftcard.setVisible
import com.melvovan.mobile.prepay.checkout.orderreview.actions.CheckoutActionHandler
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.CheckoutErrorsItem
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.Order
import com.melvovan.mobile.prepay.checkout.orderreview.view.compose.CheckoutPaymentTitleAndError
import com.melvovan.mobile.prepay.compose.theme.CheckoutComposeTheme
import com.melvovan.mobile.prepay.databinding.FragmentOrderReviewBinding
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import org.koin.core.context.GlobalContext
import timber.log.Timber

open class OrderReviewFragmentR : BaseNetworkErrorFragment(), CheckoutComponent, CheckoutCartShipmentAdapter.CheckoutCartProductsPreviewCallback {
    private var _viewBinding: FragmentOrderReviewBinding? = null

    private var checkoutActionHandler: CheckoutActionHandler? = null
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout

    private fun initViews() {
        try {
            viewBinding.orderreviewPanelGiftCardEntry.setVisible(false)

            var it = context
            it?.let {
                cartProductsRecyclerView = viewBinding.orderreviewPanelCart.orderreviewShipmentList
                cartProductsRecyclerView.layoutManager =
                    LinearLayoutManager(it, LinearLayoutManager.HORIZONTAL, false)
                // Layout listeners and compose content are skipped under unit tests, where no real
                // layout happens.
                if (!MelvoVanApplication.get(context).isUnitTest()) {
                    viewBinding.orderreviewStickyFlContainer.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                        // Both start at -1, which no measured height equals, so the first layout
                        // pass always applies the padding.
                        private var c = -1
                        private var p = -1
                        override fun onGlobalLayout() {
                            try {
                                when {
                                    // The listener outlives the binding, so after the view is
                                    // destroyed a layout pass must do nothing rather than touch a
                                    // released binding.
                                    _viewBinding == null -> {
                                    }
                                    else -> {
                                        // Padding is only tracked while the summary is collapsed;
                                        // while expanded the container's height changes are
                                        // ignored and p keeps the collapsed value.
                                        if (orderReviewViewModel.isOrderSummaryExpand().value == false) {
                                            c = viewBinding.orderreviewStickyFlContainer.height
                                            // The listener fires on every layout pass; comparing
                                            // with the last applied height (p) means padding is
                                            // only reset when the sticky container's height
                                            // actually changes, so setPadding does not re-trigger
                                            // layout in a loop.
                                            if (c != p) {
                                                Timber.i("promoPriceSectionCompose c=$c, p=$p")
                                                p = c
                                                // Bottom padding equals the sticky container's
                                                // height so the last rows of the scroll view can
                                                // scroll clear of the overlay instead of sitting
                                                // under it.
                                                viewBinding.orderreviewNestedScrollView.setPadding(viewBinding.orderreviewNestedScrollView.paddingLeft,
                                                        viewBinding.orderreviewNestedScrollView.paddingTop,
                                                        viewBinding.orderreviewNestedScrollView.paddingRight,
                                                        c)
                                            }
                                        }
                                    }
                                }
                            } catch (e: Exception) {
                                HandleExceptionUtils.handleException("onGlobalLayout", e, "Checkout")
                            }
                        }
                    })
                }
            }

        } catch (e: Exception) {
            HandleExceptionUtils.handleException("initViews", e, "Checkout")
        }
    }

    /**
     * Switches the payment section between the classic error views and the compose error view.
     */
    private fun showPaymentError(enableNewStyle: Boolean) {
        try {
            viewBinding.orderreviewPanelPaymentmethod.apply {
                // Exactly one style is visible at a time: every classic view takes the opposite
                // visibility of the compose container.
                paymentMethodErrorsContainer.visibility = if (enableNewStyle) View.GONE else View.VISIBLE
                paymentMethodWarningContainer.visibility = if (enableNewStyle) View.GONE else View.VISIBLE
                rtauWarningMessage.visibility = if (enableNewStyle) View.GONE else View.VISIBLE
                zeroTotalOrderWarningContent.visibility = if (enableNewStyle) View.GONE else View.VISIBLE
                orderreviewTitlePaymentmethod.visibility = if (enableNewStyle) View.GONE else View.VISIBLE
                paymentMethodErrorsContainerCompose.visibility = if (enableNewStyle) View.VISIBLE else View.GONE
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("showPaymentError", e, "Checkout")
        }
    }

    /**
     * errorMessageList defaults to null for callers that only have warnings to show.
     */
    private fun bindPaymentErrorComposeView(warningMessage: List<String>, isPaymentMethodEnable: Boolean, errorMessageList: List<CheckoutErrorsItem>?  = null) {
        viewBinding.orderreviewPanelPaymentmethod.paymentMethodErrorsContainerCompose.setContent {
            ICLTokenTheme {
                CheckoutPaymentTitleAndError(warningMessage, orderReviewViewModel, isPaymentMethodEnable, errorMessageList, checkoutActionHandler)
            }
        }
    }

    /**
     * Open so subclasses can change what is loaded; failures are reported instead of thrown.
     */
    protected open fun loadData() {
        try {
            // The CMS keys are requested for the current shipping country before payment methods
            // and preferences load.
            orderReviewViewModel.cmsDataSource.getCmskeyPerCountry(orderReviewViewModel.shippingCountryCode)
            orderReviewViewModel.apply {
                getAydenPaymentMethod(GlobalContext.get().scopeRegistry.rootScope.get<Application>())
                getCustomerPreferences()
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("loadData", e, "Checkout")
        }
    }

    override fun showContentView() {
        try {
            viewBinding.orderreviewView?.visibility = View.VISIBLE
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("showContentView", e, "Checkout")
        }
    }

    override fun hideContentView() {
        try {
            viewBinding.orderreviewView?.visibility = View.GONE
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("hideContentView", e, "Checkout")
        }
    }

    override fun onErrorRefreshClick() {
        try {
            // A retry tap can arrive after the fragment is detached; loading is only started while
            // it is still added.
            if (isAdded) {
                getOrderReview()
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onErrorRefreshClick", e, "Checkout")
        }
    }

    fun getOrderReview() {
        try {
            // The spinner is shown and both scroll containers reset to the top before the request
            // starts, so the refreshed review is seen from its beginning.
            swipeRefreshLayout.isRefreshing = true
            swipeRefreshLayout.scrollTo(0, 0)
            viewBinding.orderreviewNestedScrollView.scrollTo(0, 0)
            orderReviewViewModel.getOrderReview()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getOrderReview", e, "Checkout")
        }
    }

    @OptIn(ExperimentalLayoutApi::class)
    private fun setNewOrderSummaryCompose(order: Order) {
        if (MelvoVanApplication.get(context).isUnitTest()) return
        viewBinding.orderreviewStickyContainerCompose.setContent {
            val imeVisible = WindowInsets.isImeVisible
            // While the keyboard is shown the whole order summary is left out, so it does not
            // cover the focused input; it comes back when the keyboard hides.
            if (!imeVisible) {
                CheckoutComposeTheme {
                    OrderReviewDetailSection(
                        modifier = Modifier,
                        orderReviewViewModel = orderReviewViewModel,
                        order = order,
                        onCouponStateChangeCb = { isShowCouponPopup ->
                            orderReviewViewModel.isOrderSummaryExpand().value = isShowCouponPopup
                            if (isShowCouponPopup) turnOnOrderSummary() else turnOffOrderSummary()
                        },
                        rewardsTooltipCb = {
                            invokeSafelyOnCheckout("rewardsTooltipCb") {
                                showRewardsDialog(context?.getString(R.string.ids_gen_rewards), context?.getString(R.string.ids_txt_rewards_tooltip_info_app))
                            }
                        },
                        orderFeesTooltipCb = {
                            invokeSafelyOnCheckout("placeOrderButtonCb") {
                                ComposeBottomSheetDialog().show(parentFragmentManager, "")
                            }
                        },
                        placeOrderButtonCb = {
                            invokeSafelyOnCheckout("placeOrderButtonCb") {
                                Timber.i("placeOrderButtonCb: onPlaceOrderClick")
                                onPlaceOrderClick()
                            }
                        },
                    )
                }
            }
        }
    }

    private fun turnOnOrderSummary() {
        try {
            viewBinding.dialogMaskRv.visibility = View.VISIBLE
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("turnOnOrderSummary", e, "Checkout")
        }
    }

    private fun turnOffOrderSummary() {
        try {
            // Collapsing the summary also expands the discount detail again, so the next opening
            // starts from the same state.
            orderReviewViewModel.isOrderSummaryExpand().value = false
            // Collapsing the summary also expands the discount detail again, so the next opening
            // starts from the same state.
            orderReviewViewModel.isDiscountDetailExpand().value = true
            viewBinding.dialogMaskRv.visibility = View.GONE
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("turnOffOrderSummary", e, "Checkout")
        }
    }

    protected fun showRewardsDialog(title: String?, message: String?) {
        try {
            val b = Bundle()
            b.putString("message",message)
            b.putString("messageTitle",title)
            val context = context
            if (context != null) {
                // The dialog is only shown when the host is a BaseActivity; any other host or a
                // detached fragment shows nothing.
                if (context is BaseActivity) {
                    // The bundle keys "message" and "messageTitle" are what the dialog built from
                    // type 106 reads its text from.
                    val dialog: AppCompatDialogFragment = DialogFactory.getDialogWithBundle(106, b, RewardsDialogActionListener())
                    DialogUtil.showForceDialog(context, dialog)
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("showRewardsDialog", e, "Checkout")
        }
    }

}
