package com.melvovan.mobile.prepay.carticl.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
import com.melvovan.app.deeplinks.router.LinkRouter
import com.melvovan.bizcommon.extension.BaseActivityInterface
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.extentions.toSpannedString
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.CheckoutType
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.content.mylist.view.ToastGeneral
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.cart.base.invokeSafelyOnCart
import com.melvovan.mobile.prepay.cart.notifyoos.SubscribeOosProductBottomSheet
import com.melvovan.mobile.prepay.carticl.domain.ToastMessageHelper
import com.melvovan.mobile.prepay.carticl.ui.views.CartActivity
import com.melvovan.mobile.prepay.cart.view.Move2ListConfirmDialog
import com.melvovan.mobile.prepay.carticl.ui.views.MoveToListDrawer
import com.melvovan.mobile.prepay.carticl.view.checkout.gotoCheckout
import com.melvovan.mobile.prepay.carticl.view.destination.ChangeDestinationFragment
import com.melvovan.mobile.prepay.carticl.view.destination.SelectCountryDrawer
import com.melvovan.mobile.prepay.carticl.view.destination.ShipToDrawer
import com.melvovan.mobile.prepay.carticl.view.tutorial.CartTutorialOffset
import com.melvovan.mobile.prepay.checkout.cart.view.CheckoutRecommendedDialog
import com.melvovan.mobile.prepay.checkout.expressgooglepal.ExpressGooglePayCheckoutActivity
import com.melvovan.mobile.prepay.checkout.orderreview.view.BaseNetworkErrorFragment
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.service.LoginService
import org.koin.core.context.GlobalContext
import timber.log.Timber

class CartFragmentICL : BaseNetworkErrorFragment(), CheckoutComponent {
    // Wires the cart view model's live data and events to the fragment's UI handling:
    // toasts, drawers, dialogs and navigation.
    private fun initObservers() {
        viewModel.cartLiveData.observe(viewLifecycleOwner) {
            hideSkeleton()
            // In edit mode only the edit sections are shown; the normal sections and shipping bar
            // are refreshed only outside edit mode.
            if (viewModel.isEditMode) {
                showEditModeSections(true)
            } else {
                updateSections()
                updateShippingBarVisibility()
            }
            // The title count comes from the cart's prodQty and is 0 when any part of the chain is
            // null, while the badge uses numberItems from the emitted summary, so the two numbers
            // can differ.
            val count = viewModel.cartLiveData.value?.cart?.cart?.prodQty?.toInt() ?: 0
            it?.let { cartSummary ->
                updateCartCount(cartSummary.numberItems.toString())
            }
            (context as? CartActivity)?.updateCartTitle(count)
        }
        viewModel.upComingDeliveriesViewState.observe(viewLifecycleOwner) {
            updateSections()
        }
        viewModel.batchEditModeLiveData.observe(viewLifecycleOwner) {
            // A null value, or one whose edit mode matches previousEditMode, is skipped, so
            // sections are only redrawn when the mode actually changes and a redelivered value on
            // re-observation does nothing.
            if (it == null || (it.editMode == viewModel.previousEditMode)) {
                return@observe
            }
            // previousEditMode is updated before the sections are shown, so it always holds the
            // last mode that was applied.
            viewModel.previousEditMode = it.editMode
            Timber.i("enterEditModeLiveData: $it")
            showEditModeSections(it.editMode)
        }

        viewModel.onShowCountryDescription.on(viewLifecycleOwner) += {
            val content = it
            showPopupMessage(content = content)
        }
        viewModel.onChangeDestination.on(viewLifecycleOwner) +={ message ->
            ToastMessageHelper.popGreenHouseMessage(activity, null, message.toSpannedString(), ToastGeneral)
        }
        viewModel.onShowRewards.on(viewLifecycleOwner) += {
            showReward(it)
        }
        viewModel.onToastMessage.on(viewLifecycleOwner) += {
            requireActivity().runOnUiThread { Utils.showToastMessage(context, it) }
        }
        viewModel.onGreenHouseToastMessage.on(viewLifecycleOwner) += { message, toastStyle ->
            (activity?.supportFragmentManager?.fragments?.lastOrNull() as? CheckoutRecommendedDialog)?.run {
                ToastMessageHelper.popGreenHouseMessage(
                    this@CartFragmentICL.activity,
                    dialog?.window?.decorView as? ViewGroup,
                    message.toSpannedString(), toastStyle
                )
            } ?: run {
                ToastMessageHelper.popGreenHouseMessage(activity, container, message.toSpannedString(), toastStyle)
            }
        }
        viewModel.onToastSpannedMessage.on(viewLifecycleOwner) += {
            ToastMessageHelper.popGreenHouseMessage(activity, container, it, ToastGeneral)
        }
        viewModel.onDismissAllToast.on(viewLifecycleOwner) += {
            ToastMessageHelper.dismissAllGreenHouseMessage(container)
            ToastMessageHelper.dismissAllGreenHouseMessage((activity?.window?.decorView as? ViewGroup))
        }

        viewModel.onNetworkError.on(viewLifecycleOwner) += {
            hideSkeleton()
            Utils.showToastMessage(context, getString(R.string.ids_global_app_check_connection))
        }
        viewModel.onAPIError.on(viewLifecycleOwner) += {
            hideSkeleton()
            Utils.showToastMessage(context, getString(R.string.ids_global_app_server_unavailable))
        }
        viewModel.onShowDisclaimer.on(viewLifecycleOwner) += {
            showDisclaimer(it)
        }
        // Express Google Pay starts its own activity, while every other checkout type goes through
        // gotoCheckout with the shipping country, zip code and basket URL.
        viewModel.onGotoCheckout.on(viewLifecycleOwner) +={ checkoutType, address ->
            if (checkoutType == CheckoutType.ExpressGooglePay) {
                val intent = Intent(context, ExpressGooglePayCheckoutActivity::class.java)
                intent.putExtra("address", address)
                viewModel.expressShippingAddressId?.let {
                    intent.putExtra("express_shipping_address", it)
                }
                context?.startActivity(intent)
                // The express shipping address id is cleared after the intent is built, so a later
                // express checkout without a new id sends no stale address.
                viewModel.expressShippingAddressId = null
            } else {
                // The shipping country falls back to the account's country code when the view
                // model has no shipping info; the zip code stays null in that case.
                val shippingCountry = viewModel.shippingInfo?.shippingCountry ?: MelvoVanAccountManager.getCountryCode()
                val zipcode = viewModel.shippingInfo?.zipCode
                gotoCheckout(activity, shippingCountry, zipcode, viewModel.cartLiveData.value?.basketUrl)
            }
        }

        observePopup()
        viewModel.onScrollToShippingDestination.on(viewLifecycleOwner) +={
            scrollToShippingDestination()
        }
        viewModel.onScrollToTop.on(viewLifecycleOwner) += {
            scrollToTop()
        }
        viewModel.shareCartLiveData.on(viewLifecycleOwner) +={ shareLink ->
            if (shareLink.isNotBlank()) {
                val bundle = Bundle()
                bundle.putString("content_type", "cart")
                bundle.putString("location_detail", "cart inline")
                AnalyticsUtil.getInstance().logEvent(
                    AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.E_OPEN_SHARE_WIDGET)
                        .withBundle(bundle).build()
                )

                (activity as? BaseActivityInterface)?.shareWithLocation(
                    getString(R.string.ids_msg_share_your_cart), shareLink, true, false, "cart global navigation",
                    "cart",
                )
            }

        }
        viewModel.shareAppLink.on(viewLifecycleOwner) +={
            shareAppLink()
        }
        viewModel.onAddMoreProductForFreeShipping.on(viewLifecycleOwner) +={
            gotoFreeShippingAddOnPage()

        }
        viewModel.onOpenShipToDrawer.on(viewLifecycleOwner) +={
            ShipToDrawer.newInstance(Bundle().apply {
                putString(
                    "countryName", viewModel.cartLiveData.value?.cart?.cart?.countryDisplayName
                )
                putString(
                    "cityName", viewModel.cartLiveData.value?.cart?.cart?.cityDisplayName
                )
                putString(
                    "zipcode", viewModel.cartLiveData.value?.cart?.cart?.postCode
                )
            }).show(childFragmentManager, ShipToDrawer::class.simpleName)

        }
        viewModel.onOpenSelectCountryDrawer.on(viewLifecycleOwner) +={
            SelectCountryDrawer.newInstance(Bundle()).show(childFragmentManager, SelectCountryDrawer::class.simpleName)
        }
        viewModel.onOpenSelectDestinationDrawer.on(viewLifecycleOwner) +={
            ChangeDestinationFragment.newInstance(Bundle().apply {
                putString("src", "shipping destination")
                putString(
                    "countryName",
                    viewModel.cartLiveData.value?.cart?.cart?.countryDisplayName,
                )
                putString(
                    "cityName", viewModel.cartLiveData.value?.cart?.cart?.cityDisplayName
                )
                putString(
                    "zipcode", viewModel.cartLiveData.value?.cart?.cart?.postCode
                )
            })
                .show(childFragmentManager, "chooseDestination")

        }

        viewModel.onPopupConfirmMoveToListsDialog.on(viewLifecycleOwner) += { pid: String, label: String ->
            popDialog(pid, label, Move2ListConfirmDialog())
        }
        viewModel.onGotoMoveListDrawer.on(viewLifecycleOwner) += { productId, label ->
            MoveToListDrawer.newInstance(
                Bundle().apply {
                    // The product id and label are captured by the selection callback, so the move
                    // applies to the product that opened the drawer.
                    putInt("productId", productId)
                    putString("label", label)
                    putString("title", context?.getString(R.string.ids_lbl_move_to_lists))
                    putString("actionText", context?.getString(R.string.ids_cart_list_move_action))
                },
                { selectedList ->
                    viewModel.moveToList(productId, label, selectedList)
                }
            ).show(childFragmentManager, MoveToListDrawer::class.simpleName)
        }
        viewModel.onGotoNotifyMeDrawer.on(viewLifecycleOwner) += { oosProductInfo, _ ->

            when (viewModel.showMoreOptionOrViewSimilar(oosProductInfo)) {
                SubscribeOosProductBottomSheet.ShowDrawerNotifyDrawerType.MORE_OPTION -> {
                    oosProductInfo.allOptionsFlow = true
                    oosProductInfo.similarFlow = false
                }

                SubscribeOosProductBottomSheet.ShowDrawerNotifyDrawerType.VIEW_SIMILAR -> {
                    oosProductInfo.allOptionsFlow = false
                    oosProductInfo.similarFlow = true
                }

                else -> {
                    oosProductInfo.allOptionsFlow = false
                    oosProductInfo.similarFlow = false
                }
            }

            SubscribeOosProductBottomSheet.newInstance(
                Bundle().apply {
                    // The flags are set before the product info is put into the bundle, so the
                    // drawer receives the updated values.
                    putParcelable("oos_product_info_key", oosProductInfo)
                },
                { selected -> viewModel.onOosProductSubscribed(oosProductInfo, selected) },
                { viewModel.onOosProductDrawerDismissed(oosProductInfo) }
            ).show(childFragmentManager, SubscribeOosProductBottomSheet::class.simpleName)
        }
        viewModel.onLoginRequired.on(viewLifecycleOwner) +={
            val loginService = GlobalContext.get().get<LoginService>()
            loginService.launchLoginActivity(activity)
        }
        viewModel.navigateToUserAccount.on(viewLifecycleOwner) +={
            val account = Uri.parse("${PreferenceManager.getInstance().checkoutWebDomain}/users/account")
            activity?.let {
                LinkRouter().route(account, it)
            }
        }

        viewModel.onPopupAddressError.on(viewLifecycleOwner) += {
            showCheckoutErrorsDialog(it)
        }

        viewModel.showTutorialLiveData.observe(viewLifecycleOwner) { offset: CartTutorialOffset? ->
            Timber.i("showTutorialLiveData on CartFragmentICL step 1: $offset")
            // The tutorial is shown through invokeSafelyOnCart, labelled with the event name,
            // since the offset may be null.
            invokeSafelyOnCart("showTutorialLiveData") {
                showTutorial(offset)
            }
        }
        // The loading and loaded handlers are added with +=, so each call to this method registers
        // them again.
        viewModel.onLoading += loading
        viewModel.onLoaded += loaded
    }
}
