package com.melvovan.mobile.prepay.carticl.view

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.compose.ui.geometry.Offset
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melvovan.aop.plugin.HandleExceptionUtils.handleException
import com.melvovan.bizcommon.extension.BaseActivityInterface
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.base.legacy.classes.SimpleOnDialogAction
import com.melvovan.mobile.base.ui.views.WiderDialog
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.DialogUtil
import com.melvovan.mobile.commons.views.dialog.DialogFactory
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.carticl.model.OosProductInfo
import com.melvovan.mobile.prepay.cart.refactor.Disclaimer
import com.melvovan.mobile.prepay.cart.view.CartRefreshCallback
import com.melvovan.mobile.prepay.cart.view.RewardInfo
import com.melvovan.mobile.prepay.cart.view.RewardInfoDialog
import com.melvovan.mobile.prepay.carticl.view.checkout.gotoCheckout
import com.melvovan.mobile.prepay.carticl.view.checkout.popupCheckoutOptions
import com.melvovan.mobile.prepay.carticl.view.tutorial.CartBatchActionTutorial
import com.melvovan.mobile.prepay.checkout.expresspaypal.view.CheckoutErrorsDialog
import com.melvovan.mobile.prepay.checkout.orderreview.view.BaseNetworkErrorFragment
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.prepay.shipping.shippingaddress.view.CheckoutBaseDialog

import timber.log.Timber

class CartFragmentICL : BaseNetworkErrorFragment(), CheckoutComponent {
    private var isTopItemShow = false

    /**
     * Decides whether the cart batch-action tutorial may be shown at this offset. Every gate must
     * pass: top item shown, no WiderDialog open, a valid offset, tutorial not yet shown, no cart
     * errors, and a save-for-later variant active. Any exception yields false, so a failure never
     * shows the tutorial.
     */
    private fun isReadyToShowTutorial(offSet: Offset) = try {
        Timber.i("isReadyToShowTutorial: isTopItemShow=$isTopItemShow")
        // Computed and logged only; it does not feed checkRes, so upcoming-deliveries visibility
        // never blocks the tutorial.
        val upComingInVisible =
            (viewModel.upComingDeliveriesViewState.value?.isVisible == false) || !viewModel.showCombinationForTabSwitched
        Timber.i("isReadyToShowTutorial: upComingInVisible=$upComingInVisible")
        val valid = CartBatchActionTutorial.isValidOffSetForTutorial(offSet)
        Timber.i("isReadyToShowTutorial: offSet=$offSet valid=$valid")
        val hasShown = CartBatchActionTutorial.hasCartTutorialShow()
        Timber.i("isReadyToShowTutorial: hasShown=$hasShown")
        // A cart that has not loaded yet counts as having no errors.
        val hasErrorOnCart = (viewModel.cartLiveData.value?.hasErrors ?: false)
        Timber.i("isReadyToShowTutorial: hasErrorOnCart=$hasErrorOnCart")
        val hasPopupOfTips =
            activity?.supportFragmentManager?.fragments?.any { it is WiderDialog } ?: false
        Timber.i("isReadyToShowTutorial: hasPopupOfTips=$hasPopupOfTips")
        val saveForLaterAB: String = viewModel.getSaveForLaterAB()
        Timber.i("isReadyToShowTutorial: getSaveForLaterAB=$saveForLaterAB")
        // Only these two exact variant strings enable the tutorial; any other value, including an
        // empty one, keeps it hidden.
        val forLaterOn =
            saveForLaterAB == "SAVE_FOR_LATER_AND_MOVE_TO_LISTS" || saveForLaterAB == "SAVE_FOR_LATER"
        val checkRes = isTopItemShow && !hasPopupOfTips && valid && !hasShown && !hasErrorOnCart &&
                forLaterOn
        Timber.i("isReadyToShowTutorial: checkRes=$checkRes")
        checkRes
    } catch (e: Exception) {
        handleException("isReadyToShowTutorial-_kEHs6E", e)
        false
    }

    private fun showNotifyMeToast() {
        try {
            viewModel.onChangeDestination(getString(R.string.ids_success_notify_me))
        } catch (e: Exception) {
            handleException("showNotifyMeToast", e)
        }
    }

    /**
     * Marks the matching unavailable product as having a stock notification and re-publishes the
     * cart, so observers redraw the Notify Me state.
     */
    private fun updateNotifyMe(oosProductInfo: OosProductInfo) {
        try {
            viewModel.cartLiveData.value?.run {
                unavailableProducts?.find {
                    // Product ids are held as strings, so the numeric pid is converted before
                    // comparing. When nothing matches, the cart is left unchanged but is still
                    // re-posted below.
                    it.product.id == oosProductInfo.pid.toString()
                }?.run {
                    this.existStockNotification = true
                }
            }
            // Posts the same object back so LiveData emits again after the in-place change.
            // postValue is used, so the update reaches observers asynchronously on the main
            // thread.
            viewModel.cartLiveData.postValue(viewModel.cartLiveData.value)
        } catch (e: Exception) {
            handleException("updateNotifyMe", e)
        }
    }

    /**
     * Shown when address validation fails during express Google Pay. Close only logs and
     * dismisses. Proceed logs and then falls back to the regular checkout flow.
     */
    private fun showCheckoutErrorsDialog(errorMessage: String) {
        try {
            val listener = object : OnDialogAction {
                override fun onButton1(dialog: DialogFragment) {
                    try {
                        val bundle = Bundle().apply {
                            putString("flow", "Adyen_GooglePay")
                            putString("label", "close express checkout error dialog")
                            putString("point", "validate address")
                        }
                        AnalyticsUtil.getInstance().logNewRelicEvent(
                            AnalyticsEvent.Builder()
                                .asName("checkout_button_click")
                                .withBundle(bundle)
                                .build()
                        )
                        dialog.dismiss()
                    } catch (e: Exception) {
                        handleException("onButton1", e)
                    }
                }

                override fun onButton2(dialog: DialogFragment) {
                    try {
                        val bundle = Bundle().apply {
                            putString("flow", "Adyen_GooglePay")
                            putString("label", "proceed to checkout")
                            putString("point", "validate address")
                        }
                        AnalyticsUtil.getInstance().logNewRelicEvent(
                            AnalyticsEvent.Builder()
                                .asName("checkout_button_click")
                                .withBundle(bundle)
                                .build()
                        )
                        val shippingCountry: String =
                            viewModel.shippingInfo?.shippingCountry ?: MelvoVanAccountManager.getCountryCode()
                        val zipCode = viewModel.shippingInfo?.zipCode
                        gotoCheckout(
                            activity,
                            shippingCountry,
                            zipCode,
                            viewModel.cartLiveData.value?.basketUrl,
                            true
                        )
                        dialog.dismiss()
                    } catch (e: Exception) {
                        handleException("onButton2", e)
                    }
                }

                override fun onButton3(dialog: DialogFragment) {
                    try {
                    } catch (e: Exception) {
                        handleException("onButton3", e)
                    }
                }
            }
            val title = getString(R.string.ids_lbl_express_gp_error)
            val successDialog =
                CheckoutErrorsDialog.newInstance(
                    listener,
                    Bundle().apply {
                        putString("message", errorMessage)
                        putString("title", title)
                    }
                )
            // The dialog is shown only while an activity is attached. A failure event is still
            // logged when it is not shown.
            activity?.supportFragmentManager?.let { successDialog.show(it, "") }
            AnalyticsUtil.getInstance().logNewRelicEvent(
                AnalyticsEvent.Builder().asName("express_google_pay_failed")
                    .withBundle(
                        Bundle().apply {
                            putString("reason", "address validation failed")
                        }
                    )
                    .build()
            )
        } catch (e: Exception) {
            handleException("showCheckoutErrorsDialog", e)
        }
    }

    private fun observePopup() {
        try {
            // The handler is bound to the view lifecycle, so it stops firing once the view is
            // destroyed.
            viewModel.onPopupCheckoutOptions.on(viewLifecycleOwner) += {
                try {
                    popupCheckoutOptions(viewModel, activity as? AppCompatActivity?)
                } catch (e: Exception) {
                    handleException("invoke", e)
                }
            }
        } catch (e: Exception) {
            handleException("observePopup", e)
        }
    }


    /**
     * Returns the decor view of a bottom sheet only when it is the first child fragment; in every
     * other case it returns null.
     */
    private fun getContainer(): ViewGroup? {
        return try {
            val f = childFragmentManager.fragments.firstOrNull()
            if (f is BottomSheetDialogFragment && f.dialog?.window?.decorView is ViewGroup) {
                f.dialog?.window?.decorView as? ViewGroup
            } else {
                null
            }
        } catch (e: Exception) {
            handleException("getContainer", e)
            null
        }
    }

    /**
     * Button 2 dismisses first and then adds the product to the default list. Button 1 only
     * dismisses.
     */
    private fun popDialog(pid: String, label: String?, mDialog: CheckoutBaseDialog) {
        try {
            val con = activity
            mDialog.setOnDialogAction(object : OnDialogAction {
                override fun onButton1(dialog: DialogFragment) {
                    try {
                        dialog.dismiss()
                    } catch (e: Exception) {
                        handleException("onButton1", e)
                    }
                }

                override fun onButton2(dialog: DialogFragment) {
                    try {
                        dialog.dismiss()
                        viewModel.addProductsToDefaultList(listOf(pid), label)
                    } catch (e: Exception) {
                        handleException("onButton2", e)
                    }
                }

                override fun onButton3(dialog: DialogFragment) {
                    try {
                    } catch (e: Exception) {
                        handleException("onButton3", e)
                    }
                }
            })
            // The cast throws when mDialog is not an AppCompatDialogFragment; the outer catch
            // absorbs it, and then no dialog appears.
            DialogUtil.showForceDialog(con, mDialog as AppCompatDialogFragment)
        } catch (e: Exception) {
            handleException("popDialog", e)
        }
    }

    private fun shareAppLink() {
        try {
            val mContext = this.activity as? BaseActivityInterface
            mContext?.share(
                getString(R.string.ids_lbl_share_rewards_code_sms),
                "https://shop.example/",
                true
            )
        } catch (e: Exception) {
            handleException("shareAppLink", e)
        }
    }

    /**
     * Skeleton and content are toggled together, so exactly one of them is visible at a time.
     */
    private fun hideSkeleton() {
        try {
            viewBinding.cartSkeletonView.root.visibility = View.GONE
            viewBinding.cartContentView.visibility = View.VISIBLE
        } catch (e: Exception) {
            handleException("hideSkeleton", e)
        }
    }

    private fun showSkeleton() {
        try {
            viewBinding.cartSkeletonView.root.visibility = View.VISIBLE
            viewBinding.cartContentView.visibility = View.GONE
        } catch (e: Exception) {
            handleException("showSkeleton", e)
        }
    }

    private fun showDisclaimer(disclaimer: Disclaimer) {
        try {
            val bundle = Bundle()
            bundle.putString("message", disclaimer.content)
            bundle.putString("messageTitle", disclaimer.title)
            // Together with skip_today, this lets the user suppress the disclaimer; the dialog
            // decides how that choice is stored.
            bundle.putBoolean("neverShowAgain", true)
            bundle.putString(
                "skip_today",
                getString(R.string.ids_cart_popup_skip_today)
            )

            // 102 selects the dialog type in DialogFactory; showPopupMessage uses 104 for the
            // plain message dialog.
            val dialog = DialogFactory.getDialogWithBundle(
                102,
                bundle,
                object : OnDialogAction {
                    override fun onButton1(dialog: DialogFragment) {
                        dialog.dismiss()
                    }

                    override fun onButton2(dialog: DialogFragment) {
                        dialog.dismiss()
                    }

                    override fun onButton3(dialog: DialogFragment) {
                    }
                }
            )

            DialogUtil.showForceDialog(activity, dialog as AppCompatDialogFragment)
        } catch (e: Exception) {
            handleException("showDisclaimer", e)
        }
    }


    private fun showReward(bonusStatus: RewardInfo) {
        try {
            val dialog =
                DialogFactory.getDialog(RewardInfoDialog::class.java, SimpleOnDialogAction())

            dialog.apply {
                setRewardInfo(bonusStatus)
                // Lets the reward dialog ask for a fresh cart after the user acts on a reward.
                setCartRefreshCallback(object : CartRefreshCallback {
                    override fun refresh() {
                        try {
                            viewModel.getCart()
                        } catch (e: Exception) {
                            handleException("refresh", e)
                        }
                    }
                })
            }
            DialogUtil.showForceDialog(activity, dialog as AppCompatDialogFragment)
        } catch (e: Exception) {
            handleException("showReward", e)
        }
    }

    private fun showPopupMessage(title: String? = null, message: String) {
        try {
            // Skips showing anything once the fragment is detached, since getString and the
            // activity would be unavailable.
            if (!isAdded) return
            // A blank or null title becomes the generic "important message" title. A blank message
            // becomes the "no content" text. Either may stay null without a context.
            val adjustedTitle = title?.takeIf { it.isNotBlank() }
                ?: context?.getString(R.string.ids_lbl_important_message)
            val adjustedMessage = message.ifBlank {
                context?.getString(R.string.ids_msg_no_content)
            }
            val bundle = Bundle().apply {
                putString("message", adjustedMessage)
                putString("messageTitle", adjustedTitle)
            }
            DialogUtil.showForceDialog(
                activity,
                DialogFactory.getDialogWithBundle(
                    104,
                    bundle,
                    object : OnDialogAction {
                        override fun onButton1(dialog: DialogFragment) {
                            dialog.dismiss()
                        }

                        override fun onButton2(dialog: DialogFragment) {
                            dialog.dismiss()
                        }

                        override fun onButton3(dialog: DialogFragment) {
                        }
                    }
                ) as AppCompatDialogFragment
            )
        } catch (e: Exception) {
            handleException("showPopupMessage", e)
        }
    }

    private fun gotoHomePage() {
        try {
            context?.let {
                // The extra selects the home destination as the navigation root in the shop
                // activity. Nothing starts when the fragment has no context.
                productService.getShopActivityIntent(it)
                    .putExtra(
                        "navigation_task_root_id",
                        R.id.home_dest
                    ).run {
                        startActivity(this)
                    }
            }
        } catch (e: Exception) {
            handleException("gotoHomePage", e)
        }
    }
}
