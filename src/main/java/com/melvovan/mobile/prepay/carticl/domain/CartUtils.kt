/*
 * Gathers cart helpers that cart screens share into one singleton object. It reads a cached
 * free-shipping threshold, sends add, update and delete requests through the cart dispatcher, and
 * fetches coupon and promo tooltip text for the promo drawer effect. It also opens dialogs,
 * toasts, bottom sheets and product pages. Network work runs either as RxJava streams or as
 * coroutines in the object's shared main-thread scope. Most UI entry points first check that the
 * fragment is added and has an activity, and report any exception under the "Checkout" tag instead
 * of throwing it.
 */
package com.melvovan.mobile.prepay.carticl.domain

import android.content.Context
import android.os.Bundle
import android.text.Spanned
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.bizcommon.extension.BaseActivityInterface
import com.melvovan.graphql.GetFreeShippingThresholdQuery
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.extentions.toSpannedString
import com.melvovan.mobile.commons.utils.GlobalJson
import com.melvovan.mobile.commons.utils.schedulers
import com.melvovan.mobile.commons.utils.TimeUtils
import com.melvovan.mobile.commons.utils.cart.AddToCartRequestBody
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.DialogUtil
import com.melvovan.mobile.commons.views.dialog.DialogFactory
import com.melvovan.mobile.content.mylist.view.ToastGeneral
import com.melvovan.mobile.content.mylist.view.ToastVariation
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.SharedShippingRegionalInfo
import com.melvovan.mobile.prepay.api.CatalogV3Api
import com.melvovan.mobile.prepay.base.customview.openUrl
import com.melvovan.mobile.prepay.carticl.di.CartComponents
import com.melvovan.mobile.prepay.carticl.model.CartEffectsIntent
import com.melvovan.mobile.prepay.carticl.model.CartPromoCodeDetailDrawerState
import com.melvovan.mobile.prepay.carticl.model.Content
import com.melvovan.mobile.prepay.carticl.model.DeleteType
import com.melvovan.mobile.prepay.carticl.model.GetTermsConditionRequest
import com.melvovan.mobile.prepay.carticl.model.LineItemViewState
import com.melvovan.mobile.prepay.carticl.model.OrderDiscount
import com.melvovan.mobile.prepay.carticl.model.ProductListDeleteRequestBodyV3
import com.melvovan.mobile.prepay.carticl.model.PromoCodeType
import com.melvovan.mobile.prepay.carticl.model.SimilarItem
import com.melvovan.mobile.prepay.carticl.model.SimilarItemModel
import com.melvovan.mobile.prepay.carticl.model.ToolTip
import com.melvovan.mobile.prepay.carticl.model.convert
import com.melvovan.mobile.prepay.carticl.ui.views.CarrierListFragment
import com.melvovan.mobile.prepay.carticl.ui.views.CartSimilarItemBottomSheet
import com.melvovan.mobile.prepay.carticl.ui.views.PromoCodeViewHelper
import com.melvovan.mobile.prepay.cart.view.sections.destination.ShippingMethodWrapper
import com.melvovan.mobile.prepay.carticl.ui.views.trackClosePopupForShareEvent
import com.melvovan.mobile.prepay.carticl.ui.views.trackExecuteShareEvent
import com.melvovan.mobile.prepay.carticl.ui.views.trackViewPopupForShareEvent
import com.melvovan.mobile.prepay.checkout.findActivity
import com.melvovan.mobile.prepay.di.context.CheckoutKoinContext
import com.melvovan.mobile.service.LoginService
import com.melvovan.mobile.service.MyAccountService
import com.melvovan.mobile.service.ProductService
import com.melvovan.mobile.service.product.AddToCartLightResponse
import com.melvovan.mobile.tracking.interceptor.GenericItemsTrackingMiddleware
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext
import timber.log.Timber

/**
 * Because this is a Kotlin object, its state (the coroutine scope and the loading flag) is one
 * instance for the whole process, shared by every caller.
 */
object CartUtils {

    /**
     * The scope is created on first use. Its SupervisorJob stops one failed child coroutine from
     * cancelling the others launched here. Main.immediate runs a launch at once when the caller is
     * already on the main thread. Nothing in this object cancels the scope, so its jobs are not
     * tied to any one screen.
     */
    val cartCoroutineScope: CoroutineScope by lazy {
        CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    }

    /**
     * Reads a JSON string kept in preferences under "FreeShippingThresholdByCountry" and parses it
     * with Gson into the GraphQL query's Data type. It returns the amount's value as text. The
     * result is null when the preference is missing (Gson gives null for a null string), when the
     * data has no amount, or when parsing throws; in the last case the exception is reported
     * first.
     */
    fun getFreeShippingThreshold(): String? {
        try {
            var rs: String? = null
            val str = PreferenceManager.getInstance().getStringValue("FreeShippingThresholdByCountry")
            val jsonObject: GetFreeShippingThresholdQuery.Data? =
                GlobalJson.gson.fromJson(str, GetFreeShippingThresholdQuery.Data::class.java)
            jsonObject?.getFreeShippingThreshold?.amount?.let {
                rs = it.value.toString()
            }
            return rs
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getFreeShippingThreshold", e, "Checkout")
            return null
        }
    }

    /**
     * Looks up the promo code tooltip info for [promoId] and [discountType] and passes it to [callback].
     */
    @Suppress("DEPRECATION")
    fun getCartTermsCondition(
        context: Context?,
        promoId: Int?, discountType: Int?,
        callback: (info: String) -> Unit
    ) {
        context?.let {
            // The terms are read by the cart's v2 api; a failed request or blank terms never reach
            // the callback. A null context skips the lookup and the callback is never called.
            cartCoroutineScope?.launch {
                // The full package path selects the top-level function of the same name rather
                // than this member. Note that its argument order differs: the ids come first and
                // the context third.
                com.melvovan.mobile.prepay.carticl.domain.getCartTermsCondition(promoId, discountType, it, callback)
            }
        }
    }

    /**
     * @param module 事件来源. ex:vp drawer
     * @param locationDetail 全路径. ex:vp drawer bottom sheet
     */
    fun addToCart(
        module: String,
        locationDetail: String,
        successCallback: ((AddToCartLightResponse) -> Unit)? = null,
        errorCallback: ((Throwable) -> Unit)? = null,
        vararg products: AddToCartRequestBody.Product
    ) {
        // Each resource the add emits goes to the matching callback.
        cartCoroutineScope?.launch {
            // The method returns before the request finishes. The caller learns the outcome only
            // through the two optional callbacks, so passing null for both leaves the caller with
            // no result at all.
            collectAddToCart(module, locationDetail, products, successCallback, errorCallback)
        }
    }

    /**
     * Keeps showRewardsEducation from starting overlapping requests. It is set before the
     * shared-cart call and cleared in both the success and the error handler.
     */
    private var loadingEducation = false

    @JvmOverloads
    fun showRewardsEducation(fallback: ((Boolean, String) -> Unit)? = null) {
        // A second call made while a request is still in flight returns here at once, and its
        // fallback is never invoked.
        if (loadingEducation) return
        loadingEducation = true
        // The shared cart's share URL decides the result. A non-blank URL gives fallback(true,
        // url). A null model, a null or blank URL, or a failed request gives fallback(false) with
        // an empty URL.
        CartComponents.domainManager.cartApiV2.getSharedCart()
            .compose(schedulers())
            .subscribe({ model ->
                model?.shareUrl?.takeIf { it.isNotNullOrBlank() }?.let { shareUrl ->
                    fallback?.invoke(true, shareUrl)
                } ?: fallback?.invoke(false, "")
                loadingEducation = false
            }, {
                fallback?.invoke(false, "")
                loadingEducation = false
            })
    }

    /**
     * Puts the title and message into a bundle under "messageTitle" and "message", then
     * force-shows the dialog that DialogFactory builds for id 106. Only a FragmentActivity context
     * shows anything; a null context or any other kind does nothing. Buttons one and two have
     * empty handlers, and button three dismisses the dialog.
     */
    @JvmStatic
    fun showRewardsDialog(context: Context?, title: String?, message: String?) {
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
                            override fun onButton1(dialogFragment: DialogFragment) {
                            }

                            override fun onButton2(dialogFragment: DialogFragment) {
                            }

                            // A failure to dismiss is reported here and does not escape the click
                            // handler.
                            override fun onButton3(dialogFragment: DialogFragment) {
                                try {
                                    dialogFragment.dismiss()
                                } catch (e: Exception) {
                                    HandleExceptionUtils.handleException("onButton3", e, "Checkout")
                                }
                            }
                        }) as AppCompatDialogFragment?
                )
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("showRewardsDialog", e, "Checkout")
        }
    }

    /**
     * Uses the same dialog flow as showRewardsDialog, but with id 104 and default text. A null or
     * blank title becomes the important-message string, and a blank message becomes the no-content
     * string. Nothing is shown when the fragment is detached or has no activity.
     */
    @JvmStatic
    fun showPopupMessage(fragment: Fragment, title: String? = null, message: String) {
        try {
            val act = fragment.activity
            if (!fragment.isAdded || act == null) return

            val showTitle = if (title.isNullOrBlank()) act.getString(R.string.ids_lbl_important_message) else title
            val showMessage = message.ifBlank { act.getString(R.string.ids_msg_no_content) }

            val bundle = Bundle()
            bundle.putString("message", showMessage)
            bundle.putString("messageTitle", showTitle)
            DialogUtil.showForceDialog(
                act,
                DialogFactory.getDialogWithBundle(
                    104,
                    bundle,
                    object : OnDialogAction {
                        override fun onButton1(dialogFragment: DialogFragment) {
                        }

                        override fun onButton2(dialogFragment: DialogFragment) {
                        }

                        override fun onButton3(dialogFragment: DialogFragment) {
                            try {
                                dialogFragment.dismiss()
                            } catch (e: Exception) {
                                HandleExceptionUtils.handleException("onButton3", e, "Checkout")
                            }
                        }
                    }) as AppCompatDialogFragment?
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("showPopupMessage", e, "Checkout")
        }
    }

    /**
     * Shows the similar-items bottom sheet with the given list exactly as it arrives, with no
     * filtering or cap. The line item itself is the sheet's header product.
     */
    fun showSimilarDrawer(fragment: Fragment, lineItem: LineItemViewState, similarResponse: List<SimilarItemModel>) {
        try {
            val act = fragment.activity
            if (!fragment.isAdded || act == null) return
            runCatching {
                // The header item copies the line item's flags, image, name and discounted price.
                // Its tracking params use index 1 and the location "cart oos similar items".
                val fallbackItem = SimilarItem(
                    pid = lineItem.pid,
                    isDiscontinued = lineItem.isDiscontinued,
                    isOutOfStock = lineItem.isOutOfStock,
                    isAvailable = lineItem.isAvailable,
                    productImage = lineItem.frontImg,
                    productName = lineItem.prodName,
                    price = lineItem.listPricePostDiscount,
                    bundle = lineItem.getItemParam(
                        index = 1,
                        locationDetail = "cart oos similar items"
                    )
                )
                CartSimilarItemBottomSheet.showBottomSheet(
                    product = fallbackItem,
                    items = similarResponse,
                    activity = act
                )
            }.onFailure {
                // Any failure while building or showing the sheet is only logged here. The outer
                // catch reports anything thrown outside this block.
                Timber.e("similarCb: $it")
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("showSimilarDrawer", e, "Checkout")
        }
    }

    /**
     * Requests replacement products for a line item from the catalog API, passing 3 and the "Cart"
     * source, and shows them in a bottom sheet tagged "bottom_sheet_remove_product". When the
     * response is empty or the request fails, the item-removed toast goes through onToastMessage
     * instead.
     */
    fun showRecommendedProductDrawer(
        fragment: Fragment,
        lineItem: LineItemViewState,
        onToastMessage: (messageAny: Any, toastVariation: ToastVariation) -> Unit,
    ) {
        val act = fragment.activity
        if (act == null || !fragment.isAdded) return

        // The API comes from the checkout Koin context's root scope. The request runs on the IO
        // scheduler and the handlers run on the main thread. Because the result arrives later, the
        // activity is checked again inside the handler.
        CheckoutKoinContext.get().scopeRegistry.rootScope.get<CatalogV3Api>()
            .getReplacementProduct(lineItem.pid, 3, "Cart")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { recommendedProduct ->
                    val similarList = recommendedProduct?.filterNotNull().orEmpty().let { filteredList ->
                        val listSize = filteredList.size
                        // Nulls are dropped and at most three items are kept. minOf(3, size) gives
                        // 3 for a list of five and 2 for a list of two.
                        filteredList.take(minOf(3, listSize))
                    }
                    // An empty result and the error branch below both produce the same
                    // item-removed toast, so the caller gets that toast whether or not suggestions
                    // could load.
                    if (similarList.isEmpty()) {
                        onToastMessage(R.string.ids_msg_item_removed, ToastGeneral)
                    } else {
                        // The activity may have closed while the request was running. In that case
                        // the sheet is skipped and only a debug line is logged.
                        if (act.isFinishing || act.isDestroyed) {
                            Timber.d("Act is finishing or destroyed")
                        } else {
                            val fallbackItem = SimilarItem(
                                pid = lineItem.pid,
                                isDiscontinued = lineItem.isDiscontinued,
                                isOutOfStock = lineItem.isOutOfStock,
                                isAvailable = lineItem.isAvailable,
                                productImage = lineItem.frontImg,
                                productName = lineItem.prodName,
                                price = lineItem.listPricePostDiscount,
                                bundle = lineItem.getItemParam(
                                    index = 1,
                                    locationDetail = "cart removed similar items"
                                )
                            )

                            CartSimilarItemBottomSheet.showBottomSheet(
                                product = fallbackItem,
                                items = similarList,
                                activity = act,
                                tag = "bottom_sheet_remove_product",
                                location = "cart removed similar items",
                            ) { Timber.d("Close Similar Drawer") }
                        }
                    }
                },
                {
                    onToastMessage(R.string.ids_msg_item_removed, ToastGeneral)
                }
            )
    }

    /**
     * Opens no view itself. It dispatches an effect whose drawer state carries the promo message.
     * The back button is shown only when where equals exactly "drawer". A detached fragment
     * dispatches nothing.
     */
    @JvmStatic
    fun showPromoCodeDrawer(fragment: Fragment, promoCodeInfo: PromoCodeInfo, where: String) {
        try {
            if (!fragment.isAdded) return
            CartComponents.effects.dispatch(
                CartEffectsIntent.SetShowCartPromoCodeDetailDrawer(
                    CartPromoCodeDetailDrawerState(
                        content = promoCodeInfo.message, showBackButton = where == "drawer"
                    )
                )
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("showPromoCodeDrawer", e, "Checkout")
        }
    }

    /**
     * Split-shipment carts use the v3 request, which carries the whole line item. Other carts use
     * the older request keyed by pid. Both pass false as the third argument, and both send the
     * quantity-updated toast ahead of the caller's events.
     */
    fun updateQuantity(
        lineItem: LineItemViewState,
        qty: Int,
        onCompletion: ((isSuccess: Boolean) -> Unit)? = null,
        vararg cartEvents: CartEvents
    ) {
        try {
            // The spread builds a single array with the toast effect first and then each of
            // cartEvents. With two caller events, for example, the dispatch receives three.
            val rx3Single = if (CartComponents.domainManager.isSplitShipment()) CartDispatcherProvider.main?.dispatch(
                CartRequest.UpdateQuantityRequestV3(lineItem, qty, false),
                *arrayOf(CartEvents.CartToastEffect(R.string.ids_msg_quantity_updated, ToastGeneral), *cartEvents)
            ) else CartDispatcherProvider.main?.dispatch(
                CartRequest.UpdateQuantityRequest(lineItem.pid, qty, false),
                *arrayOf(CartEvents.CartToastEffect(R.string.ids_msg_quantity_updated, ToastGeneral), *cartEvents)
            )
            // The success hook passes true and the error hook passes false. An exception thrown by
            // onCompletion is reported instead of breaking the chain.
            rx3Single?.doOnSuccess { _, _ ->
                try {
                    onCompletion?.invoke(true)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("updateQuantity\$lambda\$0", e, "Checkout")
                }
            }?.doOnError {
                try {
                    onCompletion?.invoke(false)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("updateQuantity\$lambda\$1", e, "Checkout")
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("updateQuantity", e, "Checkout")
        }
    }

    /**
     * Split-shipment carts get a v3 delete that removes the line's whole quantity by numeric
     * product id. Other carts delete by the pid string. Both send the item-removed toast before
     * the caller's events. onCompletion runs on success and on error alike, so it says nothing
     * about the result.
     */
    fun deleteItem(
        lineItem: LineItemViewState,
        onCompletion: (() -> Unit)? = null,
        vararg cartEvents: CartEvents
    ) {
        try {
            val rx3Single = if (CartComponents.domainManager.isSplitShipment()) CartDispatcherProvider.main?.dispatch(
                CartRequest.DeleteProductsRequestV3(
                    listOf(
                        ProductListDeleteRequestBodyV3.DeleteProduct(
                            productId = lineItem.pid.toIntOrNull() ?: 0,
                            deleteQuantity = lineItem.prodQty
                        )
                    ),
                    DeleteType.SingleDelete,
                    false
                ),
                *arrayOf(CartEvents.CartToastEffect(R.string.ids_msg_item_removed, ToastGeneral), *cartEvents)
            ) else CartDispatcherProvider.main?.dispatch(
                CartRequest.DeleteProductsRequest(listOf(lineItem.pid), DeleteType.SingleDelete, false),
                *arrayOf(CartEvents.CartToastEffect(R.string.ids_msg_item_removed, ToastGeneral), *cartEvents)
            )
            rx3Single?.doOnSuccess { _, _ ->
                try {
                    onCompletion?.invoke()
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("deleteItem\$lambda\$0", e, "Checkout")
                }
            }?.doOnError {
                try {
                    onCompletion?.invoke()
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("deleteItem\$lambda\$1", e, "Checkout")
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("deleteItem", e, "Checkout")
        }
    }

    /**
     * Opens the carrier list as a child fragment. The bundle carries the serviceId of the
     * currently selected method, or null when none is selected. The method returns early when the
     * view model has no method list.
     */
    fun changeShippingMethod(fragment: Fragment, viewModel: CartSplitShipmentViewModel) {
        if (!fragment.isAdded) return
        val shippingMethodList = viewModel.cartUIState.value.shippingMethodList ?: return
        val bundle = Bundle()
        bundle.putString("selected", shippingMethodList.firstOrNull { it.isSelected == true }?.serviceId)
        bundle.putBoolean("fromDetail", true)
        val carrierListFragment = CarrierListFragment.newInstance(bundle)
        // Methods whose convert() returns null are left out, so the list can show fewer entries
        // than the state holds.
        carrierListFragment.setData(shippingMethodList.mapNotNull { it.convert()?.let { method -> ShippingMethodWrapper(method) } })
        // When the user picks a method, the view model receives its serviceId and tracking
        // receives its display name. The view model applies the change.
        carrierListFragment.callback = { serviceId, serviceName ->
            viewModel.setShippingMethod(serviceId)
            CartTrackingUtils.trackShippingMethodChanged(serviceName)
        }
        carrierListFragment.show(fragment.childFragmentManager, "carrierList")
    }

    /**
     * Runs the package-level lookup on Dispatchers.IO in the caller's scope rather than in
     * cartCoroutineScope, so cancelling that scope cancels the lookup.
     */
    fun getLockerCountries(
        scope: CoroutineScope,
        successCallBack: (() -> Unit)? = null,
        failureCallBack: (() -> Unit)? = null
    ) {
        scope.launch(Dispatchers.IO) {
            com.melvovan.mobile.prepay.carticl.domain.getLockerCountries(successCallBack, failureCallBack)
        }
    }

    /**
     * Adds one unit of pid through the cart dispatcher. This overload uses the model package's
     * request body, not the AddToCartRequestBody used by the vararg overload. Unlike
     * updateQuantity and deleteItem, it adds no toast effect of its own and passes only the
     * caller's events.
     */
    fun addToCart(
        pid: String,
        module: String,
        onSuccess: (() -> Unit)? = null,
        onFailed: (() -> Unit)? = null,
        vararg cartEvents: CartEvents
    ) {
        val productList = listOf(
            com.melvovan.mobile.prepay.carticl.model.AddToCartRequestBody.ProductBody(pid, 1)
        )
        CartDispatcherProvider.main?.dispatch(
            CartRequest.AddToCartRequest(productList, false, module, false), *cartEvents
        )?.doOnSuccess { _, _ -> onSuccess?.invoke() }
            ?.doOnError { onFailed?.invoke() }
    }

    /**
     * Accepts a string resource id, a Spanned, or any other value shown through its toString. This
     * matches the (Any, ToastVariation) callback that showRecommendedProductDrawer takes. The
     * toast is attached to the fragment's activity and is skipped when the fragment is detached.
     */
    fun onToastMessage(
        fragment: Fragment,
        messageAny: Any,
        toastVariation: ToastVariation
    ) {
        try {
            val act = fragment.activity
            if (!fragment.isAdded || act == null) return
            val message = when (messageAny) {
                is Int -> fragment.getString(messageAny).toSpannedString()
                is Spanned -> messageAny
                else -> messageAny.toString().toSpannedString()
            }
            // message is nullable here, and a null value shows no toast.
            message?.let {
                ToastMessageHelper.showCartToast(
                    act,
                    it,
                    toastVariation
                )
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onToastMessage", e, "Checkout")
        }
    }

    /**
     * Dismisses cart toasts in two places. One is the window of a bottom sheet that is the
     * fragment's first child fragment. The other is the activity window. Both calls run even when
     * no sheet is found; the first then gets a null container.
     */
    fun muteToast(fragment: Fragment) {
        try {
            if (fragment.activity == null || !fragment.isAdded) return
            var container: ViewGroup? = null
            fun getContainer(): ViewGroup? {
                try {
                    // Only the first child fragment is checked. If it is not a
                    // BottomSheetDialogFragment, or its dialog has no window, no sheet container
                    // is used.
                    val onlyChildFragment = fragment.childFragmentManager.fragments.firstOrNull()
                    val dialog = (onlyChildFragment as? BottomSheetDialogFragment)?.dialog

                    val rootView: View? = dialog?.window?.decorView
                    if (rootView is ViewGroup) {
                        return rootView
                    }
                    return null
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("muteToast\$getContainer", e, "Checkout")
                    return null
                }
            }
            getContainer()?.let {
                container = it
            }
            ToastMessageHelper.dismissAllGreenHouseMessage(container)
            ToastMessageHelper.dismissAllGreenHouseMessage(fragment.activity?.window?.decorView as? ViewGroup)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("muteToast", e, "Checkout")
        }
    }

    /**
     * Shows the loading effect and fetches the coupon's warning popup by code, sending a null code
     * as an empty one. It fills the popup's placeholders from the order discount's tooltip and
     * opens the promo drawer. Loading is hidden on success, on error and on completion, so the
     * loader is cleared whichever way the stream ends.
     */
    fun getCouponCodeInfo(
        fragment: Fragment,
        orderDiscount: OrderDiscount?,
        couponCode: String?,
        discountType: Int?,
        where: String = "section"
    ) {
        CartComponents.effects.showLoading()

        CartComponents.domainManager.cartApiV2.getCouponCodeInfo(couponCode.orEmpty(), discountType)
            .compose(schedulers())
            .subscribe({ couponInfo ->
                CartComponents.effects.hideLoading()

                val tooltipTitle = couponInfo?.warningPopupTitle ?: ""
                val couponTitle = orderDiscount?.discountMessageToolTipV2?.title.orEmpty()

                // For destination reasons, the first content's text is a comma-separated list of
                // country codes. Each code is swapped for its display name from the shared
                // regional info, or kept as it is when not found. For example, "A,B" with only A
                // listed becomes "A's name, B".
                var tooltipBody: String? =
                    orderDiscount?.discountMessageToolTipV2?.let { tooltip ->
                        if (tooltip.reasonType == PromoCodeViewHelper.ReasonType.Destination.type) {
                            // Any exception while mapping the codes gives null, which later
                            // becomes empty content.
                            kotlin.runCatching {
                                tooltip.contents?.firstOrNull()?.text?.split(",")?.toList()?.map { iso ->
                                    SharedShippingRegionalInfo.palRegionalModel?.countryList?.firstOrNull { it?.cclCode == iso }?.displayName ?: iso
                                }?.joinToString(separator = ", ").orEmpty()
                            }.getOrNull()
                        } else {
                            // For other reasons, each content's text is wrapped in a div element
                            // and the results are joined with no separator. Contents without text
                            // are dropped.
                            tooltip.contents?.mapNotNull { cmsContent -> cmsContent.text?.let { "<div>$it</div>" } }?.joinToString(separator = "")
                        }
                    }

                // A null body, whether from a missing tooltip or a failed mapping, becomes empty
                // content before substitution.
                if (tooltipBody == null) tooltipBody = ""
                val tooltipContent: String = tooltipBody

                // The title token in the server message is replaced with the tooltip title, and
                // the content token with the built body. A missing message gives empty drawer
                // text.
                val message = couponInfo?.warningPopupMsg?.replace(Token.tooltipTitle, couponTitle)
                    ?.replace(Token.tooltipContent, tooltipContent) ?: ""

                showPromoCodeDrawer(fragment, PromoCodeInfo(tooltipTitle, message), where)
            }, {
                CartComponents.effects.hideLoading()
            }, {
                CartComponents.effects.hideLoading()
            })
    }

    /**
     * Sends the order discount's tooltip to the server in one request and shows the returned
     * messages joined by line breaks. The request body is built before the fragment check, but
     * nothing is sent when the fragment has no context or is detached.
     */
    fun getCouponCodeInfoV2(
        fragment: Fragment,
        orderDiscount: OrderDiscount?,
        where: String = "section"
    ) {
        val tooltips = orderDiscount?.discountMessageToolTipV2
        val discountType = orderDiscount?.warningMessage?.discountType
        val couponCode = orderDiscount?.couponCode
        val title = tooltips?.title
        val reasonType = tooltips?.reasonType
        // Each tooltip content is copied field by field (subtitle, text and key) into the request
        // model.
        val contents = tooltips?.contents?.mapNotNull {
            Content(it.subTitle, it.text, it.textKey)
        }
        val toolTip = ToolTip(contents, reasonType, title)
        // The discount type is sent as text, or as null when the warning message or its type is
        // absent.
        val requestBody = GetTermsConditionRequest(discountType?.toString(), couponCode, toolTip)
        val context = fragment.context
        if (context == null || !fragment.isAdded) return

        CartComponents.effects.showLoading()
        CartComponents.domainManager.cartApiV2.getCouponCodeInfoV2(requestBody)
            .compose(schedulers())
            .subscribe({ couponInfos ->
                CartComponents.effects.hideLoading()
                // Each returned info renders its HTML with the context, and a null rendering
                // becomes empty. Two items give "first<br>second". A null response gives null
                // content.
                val tooltipContent = couponInfos?.joinToString(
                    separator = "<br>",
                    transform = { it.getHtmlMessage(context).orEmpty() }
                )
                // The drawer opens only when the joined text contains a non-whitespace character.
                // Blank or null text only hides the loader.
                if (!tooltipContent?.ifBlank { null }.isNullOrEmpty())
                    showPromoCodeDrawer(fragment, PromoCodeInfo("", tooltipContent.orEmpty()), where)
            }, {
                CartComponents.effects.hideLoading()
            }, {
                CartComponents.effects.hideLoading()
            })
    }

    /**
     * Routes a promo link tap by promo type. Shipping promos show the country description popup,
     * product promos act on the ineligibility reason, and all other types do nothing.
     */
    fun onPromoCodeLinkClick(
        fragment: Fragment,
        data: PromoCodeViewData,
        orderDiscount: OrderDiscount?,
        where: String
    ) {
        try {
            when (data.getPromoCodeType()) {
                PromoCodeType.ShippingPromo -> {
                    fetchCountryDescription(fragment)
                }
                PromoCodeType.ProductPromo -> {
                    when (data.ineligibleReasonType) {
                        PromoCodeViewHelper.ReasonType.Account -> {
                            // Opens the account page under the checkout web domain stored in
                            // preferences. A null activity skips this.
                            fragment.activity?.openUrl("${PreferenceManager.getInstance().checkoutWebDomain}/users/account")
                        }
                        PromoCodeViewHelper.ReasonType.Login -> {
                            val act = fragment.activity
                            if (act == null || !fragment.isAdded) return
                            // The login service comes from the global Koin root scope, not the
                            // checkout Koin context used by showRecommendedProductDrawer.
                            GlobalContext.get().scopeRegistry.rootScope.get<LoginService>().launchLoginActivity(act)
                        }
                        // These reasons all load the server-built terms through
                        // getCouponCodeInfoV2 and log the "discount info" click.
                        PromoCodeViewHelper.ReasonType.Destination,
                        PromoCodeViewHelper.ReasonType.Device,
                        PromoCodeViewHelper.ReasonType.Item,
                        PromoCodeViewHelper.ReasonType.None, -> {
                            getCouponCodeInfoV2(fragment, orderDiscount, where)
                            CartTrackingUtils.logCartButtonClick("discount info", "promo code input box")
                        }
                    }
                }
                else -> {
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onPromoCodeLinkClick", e, "Checkout")
        }
    }

    /**
     * Fetches a title and text for the account's country and shows them with showPopupMessage. A
     * failed fetch shows nothing. Each call creates a new scope rather than using
     * cartCoroutineScope.
     */
    fun fetchCountryDescription(fragment: Fragment) {
        if (!fragment.isAdded) return
        val countryCode = MelvoVanAccountManager.getCountryCode()
        CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate).launch {
            com.melvovan.mobile.checkout.api.CartApiCompat.fetchCountryDescription(countryCode)
                .onSuccess {
                    // The success value destructures into title and then content. showPopupMessage
                    // checks again that the fragment is attached and fills in defaults for blank
                    // values.
                    val (title, content) = it
                    showPopupMessage(fragment, title, content)
                }
        }
    }

    /**
     * Logs the info-icon click, then chooses between the plain rewards dialog and the share
     * education popup. Users who are not logged in, and users for whom TimeUtils reports the
     * 90-day period on "rewards_education_limited_day" has not passed, get the dialog. Everyone
     * else triggers showRewardsEducation, whose result chooses the popup or the dialog.
     */
    fun showRewards(context: Context, hasRewardsCreditApplied: Boolean) {
        try {
            val act = context.findActivity() ?: return
            AnalyticsUtil.getInstance().logNewRelicEvent(
                AnalyticsEvent.Builder()
                    .asName("click_rewards_infoIcon")
                    .withBundle(Bundle().apply {
                        putBoolean("hasRewardsCreditApplied", hasRewardsCreditApplied)
                    })
                    .build()
            )

            // TimeUtils decides from the key and 90 days whether the education may show. The
            // callback below stores the current time under the same key.
            val canUseRewardsEducation = TimeUtils.isOutOfPeriodByDay(
                key = "rewards_education_limited_day",
                day = 90
            )

            if (!MelvoVanAccountManager.isLoggedIn() || !canUseRewardsEducation) {
                showRewardsDialog(
                    act,
                    act.getString(R.string.ids_gen_rewards),
                    act.getString(R.string.ids_txt_rewards_tooltip_info_app)
                )
                return
            }
            showRewardsEducation { isSuccess, shareUrl ->
                try {
                    // The current time is stored on every callback, including a failed or empty
                    // share-cart fetch, not only when the popup is shown.
                    PreferenceManager.getInstance().setLongValue(
                        "rewards_education_limited_day",
                        System.currentTimeMillis()
                    )
                    if (isSuccess) {
                        // The three lambdas track the popup being shown, the popup being closed,
                        // and a share tap, in that order.
                        GlobalContext.get().scopeRegistry.rootScope.get<MyAccountService>().showRewardsEducation(
                            act, shareUrl,
                            {
                                try {
                                    trackViewPopupForShareEvent("cart tooltip")
                                } catch (e: Exception) {
                                    HandleExceptionUtils.handleException("showRewards\$lambda\$1\$0", e, "Checkout")
                                }
                            },
                            {
                                try {
                                    trackClosePopupForShareEvent()
                                } catch (e: Exception) {
                                    HandleExceptionUtils.handleException("showRewards\$lambda\$1\$1", e, "Checkout")
                                }
                            },
                            { url ->
                                try {
                                    trackExecuteShareEvent()
                                    // A blank URL skips both the analytics event and sharing.
                                    // Sharing only happens when the activity implements
                                    // BaseActivityInterface.
                                    if (url.isNotBlank()) {
                                        AnalyticsUtil.getInstance().logEvent(
                                            AnalyticsEvent.Builder()
                                                .asType(AnalyticsEvent.EventType.E_OPEN_SHARE_WIDGET)
                                                .withBundle(Bundle().apply {
                                                    putString("content_type", "cart")
                                                    putString("location_detail", "cart inline")
                                                }).build()
                                        )
                                        (act as? BaseActivityInterface)?.shareWithLocation(
                                            act.getString(R.string.ids_msg_share_your_cart),
                                            url, true, false, "cart global navigation", "cart"
                                        )
                                    }
                                } catch (e: Exception) {
                                    HandleExceptionUtils.handleException("showRewards\$lambda\$1\$2", e, "Checkout")
                                }
                            }
                        )
                    } else {
                        // When the fetch fails, the user sees the same dialog that logged-out
                        // users get.
                        showRewardsDialog(
                            act,
                            act.getString(R.string.ids_gen_rewards),
                            act.getString(R.string.ids_txt_rewards_tooltip_info_app)
                        )
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("showRewards\$lambda\$1", e, "Checkout")
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("showRewards", e, "Checkout")
        }
    }

    /**
     * Passes the page launch to CartTrackingUtils.selectItem as a lambda, with no tracking
     * middleware. The bundle and product are passed along for tracking. A null context starts no
     * activity.
     */
    fun goToProductDetail(
        context: Context?,
        locationDetail: String,
        bundle: Bundle?,
        productBody: AddToCartRequestBody.Product
    ) {
        try {
            CartTrackingUtils.selectItem(
                locationDetail, null,
                {
                    try {
                        // ProductService, taken from the global Koin root scope, builds the
                        // product page intent from the product's pid alone.
                        context?.startActivity(GlobalContext.get().scopeRegistry.rootScope.get<ProductService>().getProductDetailIntent(context, productBody.pid))
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("goToProductDetail\$lambda\$0", e, "Checkout")
                    }
                }, bundle, productBody
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("goToProductDetail", e, "Checkout")
        }
    }

    /**
     * Works like goToProductDetail, except that the tracking call gets a middleware carrying the
     * curated flag and price. Both default to null.
     */
    fun goToProductDetailWithCurated(
        context: Context?,
        locationDetail: String,
        bundle: Bundle?,
        productBody: AddToCartRequestBody.Product,
        curated: Boolean? = null,
        price: Double? = null
    ) {
        try {
            // Marks the tracked items as curated and, for curated items, reports the given price.
            val middleware: GenericItemsTrackingMiddleware = CuratedPriceTrackingMiddleware(curated, price)

            CartTrackingUtils.selectItem(locationDetail, middleware,
                {
                    try {
                        context?.startActivity(GlobalContext.get().scopeRegistry.rootScope.get<ProductService>().getProductDetailIntent(context, productBody.pid))
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("goToProductDetailWithCurated\$lambda\$0", e, "Checkout")
                    }
                }, bundle, productBody
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("goToProductDetailWithCurated", e, "Checkout")
        }
    }

    /**
     * The match ignores case, so "Pounds" and "POUNDS" both count. Any other code, a null code, or
     * an exception gives false.
     */
    fun isPounds(): Boolean {
        return try {
            MelvoVanAccountManager.getWeightCode().equals("pounds", true)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isPounds", e, "Checkout")
            false
        }
    }

    /**
     * Placeholder markers that getCouponCodeInfo replaces in the server's warning popup message.
     * Because the replacement uses plain text matching, the server text must contain these exact
     * strings for substitution to happen.
     */
    private object Token {
        const val tooltipTitle = "#tooltip_title_placeholder#"
        const val tooltipContent = "#tooltip_content_placeholder#"
    }

    const val TIME_OUT = 10000L
}
