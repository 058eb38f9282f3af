package com.melvovan.mobile.prepay.checkout.orderreview.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.DialogFragment
import com.melvovan.aop.plugin.HandleExceptionUtils.handleException
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.basicservice.webview.legacy.WebView2Activity
import com.melvovan.mobile.commons.utils.legacy.DialogUtil
import com.melvovan.mobile.commons.views.dialog.DialogFactory
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.SharedShippingRegionalInfo
import com.melvovan.mobile.prepay.carticl.ui.views.CartActivity
import com.melvovan.mobile.prepay.checkout.expresspaypal.model.RestrictedItem
import com.melvovan.mobile.prepay.checkout.giftcard.GiftCardDrawer
import com.melvovan.mobile.prepay.checkout.giftcard.setOnClickListener
import com.melvovan.mobile.prepay.checkout.orderreview.domain.toShippingMethodModel
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.LineItemsItem
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.Product
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.ShippingAddress
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.prepay.dialog.Prop65WarningDialog
import com.melvovan.mobile.prepay.shipping.domain.NearbyLocationEntry
import com.melvovan.mobile.prepay.shipping.shippingaddress.view.AddressFormActivity
import com.melvovan.mobile.prepay.shipping.shippingaddress.view.addressbook.AddressBookActivity
import com.melvovan.mobile.prepay.shipping.shippinginfo.ShippingInfoFragment
import com.melvovan.mobile.service.prepay.model.Address
import timber.log.Timber

/**
 * Part of the OrderReviewFragmentR class. This part holds the checkout dialogs, the gift card
 * and shipping-address click handling, and the navigation to the shipping info and address screens.
 *
 * Members of the class used here and declared in other parts:
 *   constructor OrderReviewFragmentR()
 *   val orderReviewViewModel: OrderReviewViewModelR
 *   private val viewBinding: FragmentOrderReviewBinding
 *   fun getOrderReview()
 *   private fun turnOffOrderSummary()
 *   private fun enableCustomInformation()
 *   fun finishActivity()
 *   fun logCheckoutNavigationEvent(group: String, path: String)
 */
open class OrderReviewFragmentR : BaseNetworkErrorFragment(), CheckoutComponent,
    CheckoutCartShipmentAdapter.CheckoutCartProductsPreviewCallback {

    companion object {
        /**
         * Returns null instead of throwing if construction fails, so callers must handle a null
         * fragment. The given bundle becomes the arguments as is, and may be null.
         */
        fun newInstance(bundle: Bundle?): OrderReviewFragmentR? {
            return try {
                OrderReviewFragmentR().apply {
                    arguments = bundle
                }
            } catch (ex: java.lang.Exception) {
                handleException("newInstance", ex, "Checkout")
                null
            }
        }
    }

    fun showUnavailableItemsPopup() {
        try {
            UnavailableItemsDialog().show(parentFragmentManager, null)
        } catch (ex: java.lang.Exception) {
            handleException("showUnavailableItemsPopup", ex, "Checkout")
        }
    }

    open fun cancelProp65() {
        try {
            finishActivity()
        } catch (ex: java.lang.Exception) {
            handleException("cancelProp65", ex, "Checkout")
        }
    }

    open fun showProp65Dialog(items: List<RestrictedItem>) {
        try {
            val dialogBundle = Bundle()
            // Each restricted item is shown in the warning dialog as a line item carrying only its product
            val productList = items.map { item ->
                LineItemsItem(
                    product = Product(
                        image = item.image,
                        name = item.name,
                        message = item.message
                    )
                )
            }
            dialogBundle.putParcelableArrayList("PRODUCT_LIST", ArrayList(productList))
            val dialog = Prop65WarningDialog.newInstance(
                object : OnDialogAction {
                    override fun onButton1(dialogFragment: DialogFragment?) {
                        try {
                            cancelProp65()
                        } catch (ex: java.lang.Exception) {
                            handleException("onButton1", ex, "Checkout")
                        }
                    }

                    override fun onButton2(dialogFragment: DialogFragment?) {
                        // The acceptance flag is set before the review is requested again, so the
                        // new request is made with the warning already accepted; the dialog is
                        // dismissed only after both steps.
                        try {
                            orderReviewViewModel.didAcceptProp65 = true
                            orderReviewViewModel.getOrderReview()
                            dialogFragment?.dismiss()
                        } catch (ex: java.lang.Exception) {
                            handleException("onButton2", ex, "Checkout")
                        }
                    }

                    override fun onButton3(dialogFragment: DialogFragment?) {}
                },
                dialogBundle
            )
            // The warning cannot be dismissed by back or an outside tap; the user must either
            // accept or cancel, and cancel closes the checkout activity.
            dialog.isCancelable = false
            DialogUtil.showForceDialog(activity, dialog as AppCompatDialogFragment)
        } catch (ex: java.lang.Exception) {
            handleException("showProp65Dialog", ex, "Checkout")
        }
    }

    private fun showProceedDialog(countryName: String, countryCode: String) {
        try {
            val dialogBundle = Bundle()

            dialogBundle.putString("currentCountryName", countryName)
            val dialog: DialogFragment = DialogFactory.getDialogWithBundle(
                78,
                dialogBundle,
                object: OnDialogAction {
                    override fun onButton1(dialogFragment: DialogFragment) {
                        try {
                            dialogFragment.dismiss()
                            // Clearing the chosen address before reloading makes the review be
                            // fetched again without it.
                            orderReviewViewModel.shippingAddress = null
                            getOrderReview()
                        } catch (ex: java.lang.Exception) {
                            handleException("onButton1", ex, "Checkout")
                        }
                    }

                    override fun onButton2(dialogFragment: DialogFragment) {
                        try {
                            dialogFragment.dismiss()
                            val intent = Intent(context, CartActivity::class.java)
                            intent.putExtra("LEGACY_FLOW", true)
                            // This extra is named currentCountryName but carries the country code,
                            // while the dialog bundle above carries the country name under the
                            // same key.
                            intent.putExtra("currentCountryName", countryCode)
                            startActivity(intent)
                            // The cart is started before this activity finishes, so the user lands
                            // in the cart rather than on the screen below checkout.
                            finishActivity()
                        } catch (ex: java.lang.Exception) {
                            handleException("onButton2", ex, "Checkout")
                        }
                    }

                    override fun onButton3(dialogFragment: DialogFragment) {
                        try {
                        } catch (ex: java.lang.Exception) {
                            handleException("onButton3", ex, "Checkout")
                        }
                    }
                })
            DialogUtil.showForceDialog(activity, dialog as AppCompatDialogFragment)
        } catch (ex: java.lang.Exception) {
            handleException("showProceedDialog", ex, "Checkout")
        }
    }

    private fun gotoDapContentPage() {
        try {
            val intent = Intent(context, DapContentActivity::class.java)
            intent.putExtra("title", getString(R.string.ids_lbl_additional_shipping_terms))
            startActivity(intent)
        } catch (ex: java.lang.Exception) {
            handleException("gotoDapContentPage", ex, "Checkout")
        }
    }

    private fun goToTermsAndCondition() {
        try {
            val intent = Intent(
                context,
                WebView2Activity::class.java
            )
            intent.putExtra(
                "url",
                Paths.getTermsOfUseWebviewUrl()
            )
            intent.putExtra(
                "title",
                getString(R.string.ids_lbl_information)
            )
            intent.putExtra("navigation_task_root_id", R.id.myaccount_dest)
            intent.putExtra("EXTRA_ONLY_SHOW_BACK_BUTTON", true)
            startActivity(intent)
        } catch (ex: java.lang.Exception) {
            handleException("goToTermsAndCondition", ex, "Checkout")
        }
    }

    private fun setClickListener() {
        try {
            enableCustomInformation()
            viewBinding.orderreviewPanelGiftCardEntry.setOnClickListener {
                try {
                    // The drawer shares this fragment's view model, so gift cards applied there
                    // are read back from the same orderReviewViewModel. It is shown on the child
                    // fragment manager, so it goes away with this fragment.
                    val drawer = GiftCardDrawer.newInstance(null)
                    drawer.viewModel = orderReviewViewModel
                    drawer.show(
                        childFragmentManager,
                        GiftCardDrawer::class.simpleName
                    )
                } catch (ex: java.lang.Exception) {
                    handleException("setClickListener\$lambda\$0", ex, "Checkout")
                }
            }

            viewBinding.dialogMaskRv.setOnClickListener {
                try {
                    turnOffOrderSummary()
                } catch (ex: java.lang.Exception) {
                    handleException("setClickListener\$lambda\$1", ex, "Checkout")
                }
            }
        } catch (ex: java.lang.Exception) {
            handleException("setClickListener", ex, "Checkout")
        }
    }

    private fun popupNearbyLockerDrawer(orderShippingServiceId: String?) {
        try {
            NearbyLockerToHomeAddressDrawer.newInstance(NearbyLocationEntry.ORDER_PREVIEW_MANUAL, orderShippingServiceId)
                .show(childFragmentManager, "NearbyLockerToHomeAddressDrawerCheckoutLanding")
        } catch (ex: Exception) {
            handleException("popupNearbyLockerDrawer", ex, "Checkout")
        }
    }

    private fun navigationToShippingInfo(address: ShippingAddress? = null) {
        try {
            // The address falls back in order: the argument, then the address on the current order
            // review result, then the pending address not yet on an order. With none of them, the
            // address id is sent as an empty string and country and zip come from
            // SharedShippingRegionalInfo.
            val shippingAddress = address
                ?: orderReviewViewModel.orderReviewResult?.shippingAddress
                ?: orderReviewViewModel.pendingShippingAddress
            val shippingInfoFragment = ShippingInfoFragment.newInstance(
                Bundle().apply {
                    putBoolean("fromLanding", true)
                    putString(
                        "shippingMethod",
                        SharedShippingRegionalInfo.shippingRegionalInfo.shippingServiceId.takeIf {
                            // The check is on the view model field, not on the shared value, so a
                            // null shared id can still be sent when the order has none either.
                            orderReviewViewModel.orderShippingServiceId == null
                        } ?: orderReviewViewModel.orderShippingServiceId
                    )
                    putString(
                        "EXTRA_SHIPPING_ADDRESS_ID",
                        shippingAddress?.addressId?.toString() ?: ""
                    )
                    putString(
                        "EXTRA_COUNTRY_CODE",
                        shippingAddress?.countryCode ?: SharedShippingRegionalInfo.countryCode
                    )

                    putString(
                        "lastPageTitle",
                        getString(R.string.ids_ttl_checkout)
                    )
                    putString(
                        "EXTRA_ZIP_CODE",
                        shippingAddress?.postalCode ?: SharedShippingRegionalInfo.zipCode
                    )
                },
                orderReviewViewModel.orderReviewResult?.shippingMethods?.mapNotNull { it?.toShippingMethodModel() }.orEmpty()
            )

            // The fragment is added over content_main rather than replacing it, so the order
            // review stays underneath and returns when the back stack entry is popped.
            parentFragmentManager.beginTransaction()
                .add(
                    R.id.content_main,
                    shippingInfoFragment
                )
                .addToBackStack("ShippingInfoFragment")
                .commit()

        } catch (ex: java.lang.Exception) {
            // Failures here are only logged at debug level and never go through handleException,
            // so a failed navigation leaves the user on the review screen with no report.
            Timber.d("openFragment exception")
        }
    }

    protected open fun startShippingAddressBookActivity(
        context: Context,
        bundle: Bundle
    ) {
        try {
            startActivityForResult(
                AddressBookActivity.newIntent(
                    context,
                    bundle
                ),
                2
            )
        } catch (ex: java.lang.Exception) {
            handleException(
                "startShippingAddressBookActivity",
                ex,
                "Checkout"
            )
        }
    }

    protected open fun startShippingAddressFormActivity(address: Address?) {
        try {
            val intent = Intent(context, AddressFormActivity::class.java)
            address?.let {
                intent.putExtra("ADDRESS_ID", address as Parcelable)
            }
            val bundle = Bundle()
            // The fragment's own arguments are copied first so that the explicit extras put after
            // them win on any shared key.
            arguments?.let {
                bundle.putAll(it)
            }
            orderReviewViewModel?.isSubscription?.let {
                bundle.putBoolean("hasSSItems", it)
            }
            // The form is always opened as a shipping address form, never as billing or from the
            // account page.
            bundle.putBoolean("IS_BILLING_ADDRESS_PAGE", false)
            bundle.putBoolean("IS_FROM_ME_PAGE", false)
            // The promo banner extras are added only when the current order holds a shipping promo
            // banner message; otherwise the receiving screen gets neither key.
            orderReviewViewModel.orderLiveData?.value?.shippingMethod?.data?.shippingPromoBannerMessage?.let {
                bundle.putInt("shippingBannerMessageType", it.type)
                bundle.putString("shippingBannerMessage", it.message)
            }
            intent.putExtras(bundle)
            startActivityForResult(intent, 10)
        } catch (ex: java.lang.Exception) {
            handleException("startShippingAddressFormActivity", ex, "Checkout")
        }
    }

    private fun onShippingAddressClick() {
        try {
            // Returns early when the fragment is detached, since building the intent and starting
            // an activity need a context and an attached fragment.
            if (!isAdded || context == null) {
                return
            }
            context?.let {
                val bundle = Bundle()
                arguments?.let { args ->
                    bundle.putAll(args)
                }
                bundle.putString(
                    "EXTRA_SHIPPING_ADDRESS_ID",
                    orderReviewViewModel.orderShippingAddressId
                )

                orderReviewViewModel?.isSubscription?.let { isSubscription ->
                    bundle.putBoolean("hasSSItems", isSubscription)
                }

                // The flag is true only when the gift card list is present and non-empty; a null
                // list counts as no gift cards.
                bundle.putBoolean(
                    "EXTRA_ADDED_GIFT_CARDS",
                    orderReviewViewModel.giftCards.value?.isNotEmpty() == true
                )
                orderReviewViewModel.orderLiveData?.value?.shippingMethod?.data?.shippingPromoBannerMessage?.let {
                    bundle.putInt("shippingBannerMessageType", it.type)
                    bundle.putString("shippingBannerMessage", it.message)
                }
                startShippingAddressBookActivity(it, bundle)
                // The navigation event is logged after the start is requested, and still when that
                // start failed inside startShippingAddressBookActivity, since that method handles
                // its own errors.
                logCheckoutNavigationEvent(
                    "simple checkout",
                    "/sc/shipping-address"
                )
            }
        } catch (ex: java.lang.Exception) {
            handleException("onShippingAddressClick", ex, "Checkout")
        }
    }

    protected fun openShippingAddressForm(address: Address? = null) {
        try {
            if (isAdded && context != null) {
                startShippingAddressFormActivity(address)
                // The slide-in animation is applied only when the form was started from an
                // attached fragment.
                activity?.overridePendingTransition(R.anim.slide_in_bottom, R.anim.stay)
            }
        } catch (ex: java.lang.Exception) {
            handleException("openShippingAddressForm", ex, "Checkout")
        }
    }

    protected fun gotoEditShippingAddress(address: Address) {
        try {
            openShippingAddressForm(address)
        } catch (ex: java.lang.Exception) {
            handleException("gotoEditShippingAddress", ex, "Checkout")
        }
    }

    protected fun gotoNewShippingAddress() {
        try {
            openShippingAddressForm()
        } catch (ex: java.lang.Exception) {
            handleException("gotoNewShippingAddress", ex, "Checkout")
        }
    }

}
