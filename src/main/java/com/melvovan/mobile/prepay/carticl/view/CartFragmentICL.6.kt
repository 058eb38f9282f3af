package com.melvovan.mobile.prepay.carticl.view

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.compose.runtime.Composable
import androidx.fragment.app.FragmentActivity
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.DialogUtil
import com.melvovan.mobile.commons.views.dialog.DialogFactory
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.cart.freeshippingaddon.FreeShippingAddItemsActivity
import com.melvovan.mobile.prepay.carticl.CartViewModelICL
import com.melvovan.mobile.prepay.carticl.view.bottomstickysection.BottomStickySection
import com.melvovan.mobile.prepay.carticl.view.destination.CarrierListFragment
import com.melvovan.mobile.prepay.carticl.view.header.EditModeState
import com.melvovan.mobile.prepay.carticl.view.header.SelectAllButtonState
import com.melvovan.mobile.prepay.carticl.view.header.SelectAllCompose
import com.melvovan.mobile.prepay.checkout.orderreview.view.BaseNetworkErrorFragment
import com.melvovan.mobile.prepay.compose.theme.CheckoutComposeTheme
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import timber.log.Timber

open class CartFragmentICL : BaseNetworkErrorFragment(), CheckoutComponent {

    @Composable
    fun CheckoutSectionCompose() {
        CheckoutComposeTheme {
            val addOnFlag = getAddOnFlag(viewModel.shipping.value)
            val cartDetail = viewModel.cartLiveData.value
            BottomStickySection(        isEditMode = viewModel.isEditMode(),
                shippingEntity = viewModel.shipping.value,
                shippingRegionName = viewModel.getShippingInfo()?.shippingCountry,
                showForceDialog   =  addOnFlag,
                mCart = cartDetail,
                totalAmount =  cartDetail?.totalAmount,
                originalPrice = cartDetail?.cart?.cart?.originalOrderTotal,
                promoDetail = viewModel.promoCodeDetails.value,
                promoCodeView = viewModel.promoCodeView.value,
                action1 = {
                    if (viewModel.clickable.get()) {
                        showProgress()
                        viewModel.getExpressDetailedInfo {
                            if (it) {
                                // Each checkout path sets the add-on delegate before it calls
                                // checkOut, so add-on callbacks reach this fragment and not one
                                // left from an earlier screen.
                                AddOnUtils.delegate = ProductDelegate(this@CartFragmentICL)

                                checkOut(
                                    Constants.Checkout.ACTION_STRING_PERFORM_CHECKOUT,
                                    clearBatchPurchaseItems = false,
                                    gotoCheckoutActivity = viewModel.batchEditModeLiveData.value?.isEditMode != true
                                )
                                // Recorded after checkOut is called, so pendingAction names the
                                // checkout path that was last started and can be read once it
                                // returns.
                                pendingAction =
                                    Constants.Checkout.ACTION_STRING_PERFORM_CHECKOUT
                            }

                        }
                    }


                },
                action2 = {
                    if (viewModel.clickable.get()) {
                        showProgress()
                        viewModel.getExpressDetailedInfo {
                            //check express tip
                            if (it) {
                                // A cart with a gift card goes to the parent's gift card flow;
                                // without an ICLFragment parent, this tap does nothing.
                                if (viewModel.hasGiftCard()) {
                                    (parentFragment as? ICLFragment)?.gotoGiftCard(
                                        iclFragment = this@CartFragmentICL
                                    )

                                } else {
                                    // Only reached when the express info lookup reports true, so
                                    // gotoCheckout always gets true here.
                                    gotoCheckout(it)
                                }

                            }


                        }
                    }


                },
                action3 = {
                    if (viewModel.clickable.get()) {
                        showProgress()
                        viewModel.getExpressDetailedInfo {
                            if (it) {
                                AddOnUtils.delegate = ProductDelegate(this@CartFragmentICL)
                                // The express tip add-on is requested before checkOut, so the tip
                                // lookup is already under way when checkout starts.
                                viewModel.getAddOnByName(
                                    AddOnUtils.EXPRESS_TIP,
                                    true,
                                    ExpressTip(),
                                    true
                                )
                                checkOut(
                                    Constants.Checkout.ACTION_STRING_APPLE_PAY,
                                    clearBatchPurchaseItems = false
                                )
                                pendingAction = Constants.Checkout.ACTION_STRING_APPLE_PAY
                            }
                        }

                    }

                },
                action4 = { (parentFragment as? ICLFragment)?.changeToEditMode() },
                action5 = { context?.let { viewModel.clearAllProducts(it) } },
                action6 = {
                    if (viewModel.clickable.get() && AccountUtil.getInstance().isUserLogged()&&viewModel.cartLiveData.value?.isEmpty() != true) {
                        // Edit mode is toggled only for a logged-in user who has a cart that is
                        // not empty, and only while clicks are allowed.
                        viewModel.toggleEditMode()
                        // Copies the available products into a new list, so later select and
                        // unselect edits do not change the list held by the cart.
                        selectedProducts =
                            ArrayList(viewModel.cartLiveData.value?.availableProducts ?: ArrayList())
                    }


                },
                action7 = {
                    if (!viewModel.isClickableCheckOutShip()) {
                        // hasSalesTaxOdd() may return null; only an explicit true counts, so a
                        // null result falls through to the shipping error message.
                        if (viewModel.isTaxableInUS() && (viewModel.hasSalesTaxOdd() != null && viewModel.hasSalesTaxOdd() == true)) {

                            // Old sales tax reload state is cleared before the dialog is built, so
                            // the dialog uses the current address.
                            viewModel.clearSalesTaxReloadedInfo()
                            var address = viewModel.getSalesTaxAddressText()
                            if (!address.isEmpty()) {
                                // A non-empty address starts on its own line under the message; an
                                // empty address adds nothing, so no blank line appears.
                                address = "\n$address"
                            }
                            activity?.let {
                                setupSalesTaxDialog(it, R.string.ids_gen_missing_sales_tax, address)
                            }


                            // Stops here so the shipping error dialog is not shown on top of the
                            // sales tax dialog.
                            return@BottomStickySection
                        }
                        var shipping_setting_error_id = R.string.ids_txt_complete_shipping_set
                        if (viewModel.shipping.value?.errorId != null) {
                            // errorId takes the place of the default message. If it turns null
                            // between the check and the read, 0 is passed, and getString(0)
                            // throws.
                            shipping_setting_error_id = viewModel.shipping.value?.errorId ?: 0
                        }
                        context?.getString(shipping_setting_error_id)?.let { message ->

                            setupDialog(
                                null,
                                message,
                                getString(R.string.ids_btn_ok),
                                show = true
                            )
                        }
                        // While checkout shipping is not clickable, the method picker is never
                        // opened.
                        return@BottomStickySection
                    }
                    (parentFragment as? ICLFragment)?.changeShippingMethod()


                },
                action8 = {
                    (parentFragment as? ICLFragment)?.showQuestionDialog(viewModel.getQuestionStatus())

                },
                action9 = {
                    viewModel.unlockReward()},
                action10 =  {viewModel.rewardsInfoIconAction(requireContext(),this)},
                action11 = {
                    featureChecker.isFeatureEnable(type) { (parentFragment as? ICLFragment)?.showTipView() }},
                action12 = {
                    (parentFragment as? ICLFragment)?.gotoGiftCardPage(
                        allowApplyCoupleCards,
                        this,
                        couplePackShippingButtonText,
                        isAllowGC,
                        viewModel.isCouplePackGC
                    )
                }
            )
        } }

    internal fun changeShippingMethod() {
        try {
            val bundle = Bundle()
            val shippingMethodList =
                viewModel.cartLiveData.value?.cart?.cart?.shippingMethodList ?: return
            bundle.putString(
                "selected", shippingMethodList.firstOrNull { it?.isSelected == true }?.serviceId
            )
            bundle.putBoolean("fromDetail", true)
            CarrierListFragment.newInstance(bundle).show(childFragmentManager, "carrierList")
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("changeShippingMethod", ex)
        }
    }

    internal fun showRewardsDialog() {
        try {
            showRewardsDialog(
                context?.getString(R.string.ids_gen_rewards),
                context?.getString(
                    R.string.ids_txt_rewards_tooltip_info_app
                )
            )
            AnalyticsUtil.getInstance().logNewRelicEvent(
                AnalyticsEvent.Builder().asName("click_rewards_infoIcon").withBundle(
                    Bundle().apply {
                        // Logs false when the cart is not loaded.
                        putBoolean("hasRewardsCreditApplied",
                            viewModel.cartLiveData.value?.hasRewardsCreditApplied ?: false) })
                    .build()
            )
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("showRewardsDialog", ex)
        }
    }

    private fun showRewardsDialog(title: String?, message: String?) {
        try {
            val bundle = Bundle()
            bundle.putString("message", message)
            bundle.putString("messageTitle", title)
            (context as? FragmentActivity)?.let {
                DialogUtil.showForceDialog(
                    it,
                    DialogFactory.getDialogWithBundle(
                        106,
                        bundle,
                        object : OnDialogAction {
                            // Both actions are empty, so dismissing the dialog has no further
                            // effect.
                            override fun onPositiveAction(dialog: Dialog, bundle: Bundle) {}
                            override fun onNegativeAction(dialog: Dialog, bundle: Bundle) {}
                        }
                    ) as AppCompatDialogFragment
                )
            }
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("showRewardsDialog", ex)
        }
    }

    @Composable
    fun SelectAllContent() {
        CheckoutComposeTheme {
            // With no batch edit state yet, the header shows as normal mode with no select-all
            // button.
            val editModeLiveData = viewModel.batchEditModeLiveData.value ?: EditModeState(
                isEditMode = false,
                selectAllButtonVisibility = SelectAllButtonState.None
            )
            val ss =
                (viewModel as? CartViewModelICL)?.selectAllButtonStatusOnNormalMode
                    ?: SelectAllButtonState.None
            // A null cart or product list counts as no data.
            val hasData = viewModel.cartLiveData.value?.availableProducts?.isNotEmpty() ?: false
            SelectAllCompose(editModeLiveData, ss, hasData, action1 = {
                selectedProducts?.let {
                    context?.let { it1 ->
                        viewModel.getExpressDetailedInfo {
                            if (it) {
                                // Recalculation runs only when there is a current selection, the
                                // fragment is attached, and the express info lookup succeeded.
                                viewModel.batchCalculate(
                                    requireContext(),
                                    true
                                )
                            }
                        }
                    }
                }
            }, action2 = {
                //unSelect All
                selectedProducts?.clear()
                context?.let { it1 -> viewModel.cancellAll(it1) }
            })
        }

    }

    private fun addBottomPaddingToRv() {
        try {
            // Pads the list bottom by the sticky section's height so the last rows can scroll out
            // from under it. A height of 0 before layout leaves no padding.
            val bottomHeight: Int = viewBinding.promoPriceSectionCompose.height
            Timber.i("bottomHeight: $bottomHeight")
             viewBinding.cartRecyclerview.setPadding(0, 0, 0, bottomHeight)
        } catch (ex: java.lang.Exception) {
            HandleExceptionUtils.handleException("addBottomPaddingToRv", ex)
        }
    }


    private fun gotoFreeShippingAddOnPage() {
        try {
            val appContext = requireActivity()
            val openA = Intent(appContext, FreeShippingAddItemsActivity::class.java)
            startActivity(openA)
            // Set right after startActivity so the new page slides in from the right.
            appContext.overridePendingTransition(
                R.anim.slide_in_right,
                R.anim.slide_out_left
            )
            AnalyticsUtil.getInstance().logEventExcludeFA(
                AnalyticsEvent.Builder().asType(
                    AnalyticsEvent.EventType.OPEN_FREE_SHIPPING_ADD_ON
                ).build()
            )
        } catch (ex: java.lang.Exception) {
            HandleExceptionUtils.handleException("gotoFreeShippingAddOnPage", ex)
        }
    }


}
