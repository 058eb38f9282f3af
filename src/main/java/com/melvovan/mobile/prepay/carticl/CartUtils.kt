/*
 * Collects cart-screen helpers in one object. They launch suspend work on a shared main-thread
 * coroutine scope, subscribe to Rx cart and catalog API calls, and turn the results into dialogs,
 * bottom sheets, drawers and toasts hosted by a caller's Fragment or Activity. Cart changes
 * (quantity, delete, add) go through CartManager.getCart().dispatch with CartRequest objects plus
 * optional CartEvents. Each method body is wrapped in try/catch that reports to
 * HandleExceptionUtils under "Checkout" instead of throwing. The only mutable shared state is
 * loadingEducation, which keeps showRewardsEducation from running two share-cart requests at once.
 */
package com.melvovan.mobile.prepay.carticl

import android.content.Context
import android.os.Bundle
import android.text.Spanned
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
import com.melvovan.mobile.base.legacy.classes.SimpleOnDialogAction
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.extentions.toSpannedString
import com.melvovan.mobile.commons.utils.GlobalJson
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.schedulers
import com.melvovan.mobile.commons.utils.TimeUtils
import com.melvovan.mobile.commons.utils.cart.AddToCartRequestBody
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.DialogUtil
import com.melvovan.mobile.commons.utils.legacy.isRewardsEducationEnabled
import com.melvovan.mobile.commons.views.dialog.DialogFactory
import com.melvovan.mobile.content.mylist.view.ToastGeneral
import com.melvovan.mobile.content.mylist.view.ToastVariation
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.SharedShippingRegionalInfo
import com.melvovan.mobile.prepay.api.CatalogV3Api
import com.melvovan.mobile.prepay.base.customview.openUrl
import com.melvovan.mobile.prepay.cart.freeshippingaddon.AddonFreeShippingIntent
import com.melvovan.mobile.prepay.carticl.model.Content
import com.melvovan.mobile.prepay.carticl.model.GetTermsConditionRequest
import com.melvovan.mobile.prepay.carticl.model.toHtmlColor
import com.melvovan.mobile.prepay.carticl.model.ToolTip
import com.melvovan.mobile.prepay.cart.refactor.PromoCodeInfo
import com.melvovan.mobile.prepay.carticl.domain.ToastMessageHelper
import com.melvovan.mobile.prepay.cart.refactor.ToastMessageHelper2
import com.melvovan.mobile.prepay.carticl.model.SimilarItem
import com.melvovan.mobile.prepay.carticl.model.SimilarItemModel
import com.melvovan.mobile.prepay.carticl.ui.views.CartSimilarItemBottomSheet
import com.melvovan.mobile.prepay.cart.view.CartRefreshCallback
import com.melvovan.mobile.prepay.cart.view.RewardInfo
import com.melvovan.mobile.prepay.cart.view.RewardInfoDialog
import com.melvovan.mobile.prepay.carticl.bogo.model.BOGOTermsCondition
import com.melvovan.mobile.prepay.carticl.ksa.AddonFreeShippingDialog
import com.melvovan.mobile.prepay.carticl.ksa.CartSplitShipmentViewModel
import com.melvovan.mobile.prepay.carticl.ksa.actions.CartEvents
import com.melvovan.mobile.prepay.carticl.model.ProductListDeleteRequestBodyV3
import com.melvovan.mobile.prepay.carticl.ksa.model.CartManager
import com.melvovan.mobile.prepay.carticl.ksa.model.covert
import com.melvovan.mobile.prepay.carticl.ksa.model.CartRequest
import com.melvovan.mobile.prepay.carticl.ksa.model.CartViewState
import com.melvovan.mobile.prepay.carticl.model.DeleteType
import com.melvovan.mobile.prepay.carticl.model.LineItemViewState
import com.melvovan.mobile.prepay.carticl.model.OrderDiscount
import com.melvovan.mobile.prepay.carticl.ksa.model.PromoCodeViewData
import com.melvovan.mobile.prepay.carticl.tracking.CartTrackingUtils
import com.melvovan.mobile.prepay.carticl.domain.getItemParam
import com.melvovan.mobile.prepay.carticl.view.destination.CarrierListFragment
import com.melvovan.mobile.prepay.cart.view.sections.destination.ShippingMethodWrapper
import com.melvovan.mobile.prepay.carticl.view.promocode.PromoCodeDetailDrawer
import com.melvovan.mobile.prepay.carticl.model.PromoCodeType
import com.melvovan.mobile.prepay.carticl.ui.views.PromoCodeViewHelper
import com.melvovan.mobile.prepay.carticl.ui.views.PromoCodeViewHelper.ReasonType
import com.melvovan.mobile.prepay.carticl.view.tracking.trackClosePopupForShareEvent
import com.melvovan.mobile.prepay.carticl.view.tracking.trackExecuteShareEvent
import com.melvovan.mobile.prepay.carticl.view.tracking.trackViewPopupForShareEvent
import com.melvovan.mobile.prepay.di.context.CheckoutKoinContext
import com.melvovan.mobile.service.LoginService
import com.melvovan.mobile.service.MyAccountService
import com.melvovan.mobile.service.ProductService
import com.melvovan.mobile.service.prepay.model.Module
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

object CartUtils {

    /**
     * Created once, on first access. SupervisorJob keeps one failed child from cancelling the
     * other launches in this scope. Main.immediate runs launched code at once when the caller is
     * already on the main thread. If construction throws, the initializer returns null and lazy
     * caches that null, so the scope stays null for the life of the process.
     */
    private val cartCoroutineScopeDelegate by lazy {
        try {
            CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("cartCoroutineScope_delegate\$lambda\$0", ex, "Checkout")
            null
        }
    }
    /**
     * Nullable accessor. Callers use ?.launch, so when scope creation failed, their work is
     * silently skipped rather than crashing.
     */
    val cartCoroutineScope
        get() = try {
            cartCoroutineScopeDelegate
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("getCartCoroutineScope", ex, "Checkout")
            null
        }

    /**
     * Reads the cached free shipping threshold from preferences.
     */
    fun getFreeShippingThreshold(): String? = try {
        // The preference holds a JSON string in the shape of the GraphQL query's Data. Gson
        // returns null for a null string, and that null flows through the safe calls below.
        val thresholdJsonString = PreferenceManager.getInstance().getStringValue("FreeShippingThresholdByCountry")
        val result = GlobalJson.gson.fromJson(thresholdJsonString, GetFreeShippingThresholdQuery.Data::class.java)
        // Returns null when the data, threshold, amount or value is missing, so callers must treat
        // null as "no threshold known".
        result?.getFreeShippingThreshold?.amount?.value?.toString()
    } catch (ex: Exception) {
        HandleExceptionUtils.handleException("getFreeShippingThreshold", ex, "Checkout")
        null
    }

    /**
     * Loads the BOGO terms and conditions and passes them to the callback.
     */
    fun getCartTermsCondition(promoId: Int?, discountType: Int?, callback: (List<BOGOTermsCondition>) -> Unit) {
        try {
            cartCoroutineScope?.launch {
                // Fully qualified so the call reaches the package-level suspend function of the
                // same name. Left unqualified, it would resolve to this member and recurse.
                com.melvovan.mobile.prepay.carticl.getCartTermsCondition(promoId, discountType) { it?.let(callback) }
            }
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("getCartTermsCondition", ex, "Checkout")
        }
    }

    /**
     * this is for addToCartLight
     */
    fun addToCart(
        module: String,
        locationDetail: String,
        successCallback: ((AddToCartLightResponse) -> Unit)? = null,
        errorCallback: ((Throwable) -> Unit)? = null,
        vararg products: AddToCartRequestBody.Product,
    ) {
        try {
            cartCoroutineScope?.launch {
                // The vararg is spread into a fresh array. The success and error callbacks are
                // handed on untouched, so they run however addToCartAndCollect invokes them.
                addToCartAndCollect(module, locationDetail, arrayOf(*products), successCallback, errorCallback)
            }
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("addToCart", ex, "Checkout")
        }
    }

    @JvmOverloads
    fun showRewardsEducation(fallback: ((show: Boolean, url: String) -> Unit)? = null) {
        try {
            // While a request is in flight, a second call returns at once and its fallback is
            // never invoked, so the caller shows nothing for that tap.
            if (loadingEducation) return
            loadingEducation = true
            CartManager.cartApiV2.getSharedCart()
                .compose(schedulers())
                .subscribe({
                    try {
                        // A non-blank shareUrl takes this path. The return@subscribe skips the
                        // (false, "") call below, so the fallback runs exactly once per response.
                        it?.shareUrl?.takeIf { s ->
                            s.isNotNullOrBlank()
                        }?.let { s: String ->
                            fallback?.invoke(true, s)
                            loadingEducation = false
                            return@subscribe
                        }
                        // Reached when the response is null or the URL is null or blank. The flag
                        // is cleared so the next call can start a new request.
                        fallback?.invoke(false, "")
                        loadingEducation = false
                    } catch (ex: Exception) {
                        HandleExceptionUtils.handleException("showRewardsEducation\$lambda\$4", ex, "Checkout")
                    }
                }, {
                    try {
                        // A failed request is treated the same as "no share URL": the fallback
                        // gets false and the guard flag is released.
                        fallback?.invoke(false, "")
                        loadingEducation = false
                    } catch (ex: Exception) {
                        HandleExceptionUtils.handleException("showRewardsEducation\$lambda\$6", ex, "Checkout")
                    }
                })
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("showRewardsEducation", ex, "Checkout")
        }
    }

    @JvmStatic
    fun showRewardsDialog(context: Context?, title: String?, message: String?) {
        try {
            val bundle = Bundle().apply {
                putString("message", message)
                putString("messageTitle", title)
            }
            (context as? FragmentActivity)?.let {
                // The factory result is cast to AppCompatDialogFragment. If it is another type,
                // the ClassCastException is caught by the outer handler and no dialog appears. Of
                // the three button hooks, only the third dismisses.
                DialogUtil.showForceDialog(
                    it,
                    DialogFactory.getDialogWithBundle(
                        106,
                        bundle,
                        object : OnDialogAction {
                            override fun onButton1(dialogFragment: DialogFragment) {
                                try {
                                } catch (ex: Exception) {
                                    HandleExceptionUtils.handleException("onButton1", ex, "Checkout")
                                }
                            }

                            override fun onButton2(dialogFragment: DialogFragment) {
                                try {
                                } catch (ex: Exception) {
                                    HandleExceptionUtils.handleException("onButton2", ex, "Checkout")
                                }
                            }

                            override fun onButton3(dialogFragment: DialogFragment) {
                                try {
                                    dialogFragment.dismiss()
                                } catch (ex: Exception) {
                                    HandleExceptionUtils.handleException("onButton3", ex, "Checkout")
                                }
                            }
                        }) as AppCompatDialogFragment
                )
            }
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("showRewardsDialog", ex, "Checkout")
        }
    }

    @JvmStatic
    fun showPopupMessage(
        fragment: Fragment,
        title: String? = null,
        message: String,
    ) {
        try {
            val act = fragment.activity
            if (fragment.isAdded && act != null) {
                // A null or blank title becomes the "important message" string. For example, title
                // = "  " shows the default heading, not blanks.
                val titleRs = if (title.isNullOrBlank()) act.getString(R.string.ids_lbl_important_message) else title
                // A blank message is replaced by the "no content" string, so the dialog never
                // opens with an empty body.
                val messageRs = if (message.isBlank()) act.getString(R.string.ids_msg_no_content) else message
                val bundle = Bundle().apply {
                    putString("message", messageRs)
                    putString("messageTitle", titleRs)
                }
                // Same button wiring as showRewardsDialog: only the third button dismisses, and
                // the cast to AppCompatDialogFragment is guarded by the outer catch.
                DialogUtil.showForceDialog(act,
                    DialogFactory.getDialogWithBundle(104, bundle,
                        object : OnDialogAction {
                            override fun onButton1(dialog: DialogFragment) {
                                try {
                                } catch (ex: Exception) {
                                    HandleExceptionUtils.handleException("onButton1", ex, "Checkout")
                                }
                            }

                            override fun onButton2(dialog: DialogFragment) {
                                try {
                                } catch (ex: Exception) {
                                    HandleExceptionUtils.handleException("onButton2", ex, "Checkout")
                                }
                            }

                            override fun onButton3(dialog: DialogFragment) {
                                try {
                                    dialog.dismiss()
                                } catch (ex: Exception) {
                                    HandleExceptionUtils.handleException("onButton3", ex, "Checkout")
                                }
                            }
                        }) as AppCompatDialogFragment)
            }
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("showPopupMessage", ex, "Checkout")
        }
    }

    /**
     * Builds a SimilarItem from the line item and opens the similar-items bottom sheet with the
     * caller's list, tagged with the "cart oos similar items" location.
     */
    fun showSimilarDrawer(fragment: Fragment, lineItem: LineItemViewState, similarResponse: List<SimilarItemModel>) {
        try {
            val act = fragment.activity
            if (fragment.isAdded && act != null) {
                // runCatching sends failures from showing the sheet only to Timber, not to
                // HandleExceptionUtils as the rest of this object does.
                val result = kotlin.runCatching {
                    CartSimilarItemBottomSheet.showBottomSheet(
                        product = SimilarItem(
                            pid = lineItem.pid,
                            isDiscontinued = lineItem.isDiscontinued,
                            isOutOfStock = lineItem.isOutOfStock,
                            isAvailable = lineItem.isAvailable,
                            productImage = lineItem.frontImg,
                            productName = lineItem.prodName,
                            price = lineItem.listPricePostDiscount,
                            bundle = lineItem.getItemParam(1, "cart oos similar items")
                        ),
                        activity = act,
                        items = similarResponse
                    )
                }
                result.exceptionOrNull()?.let {
                    Timber.e("similarCb: $it")
                }
            }
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("showSimilarDrawer", ex, "Checkout")
        }
    }

    /**
     * Fetches replacement products for the removed line item and opens a bottom sheet with them.
     * It falls back to an "item removed" toast through onToastMessage when there are none or the
     * request fails.
     */
    fun showRecommendedProductDrawer(
        fragment: Fragment,
        lineItem: LineItemViewState,
        onToastMessage: (Any, ToastVariation) -> Unit,
    ) {
        try {
            val act = fragment.activity
            if (act != null && fragment.isAdded) {
                // The API comes from the checkout Koin context. The request runs on the io
                // scheduler and its result is delivered on the Android main thread, where the
                // sheet can be shown.
                CheckoutKoinContext.get().get<CatalogV3Api>()
                    .getReplacementProduct(lineItem.pid, 3, "Cart")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ list ->
                        try {
                            // Null entries and a null list both reduce to an empty list, so the
                            // emptiness check below covers all three cases.
                            val products = list?.filterNotNull() ?: emptyList()
                            // Caps the sheet at three items. For example, 5 results give 3 and 2
                            // results give 2; take alone would give the same counts.
                            val recommended = products.take(minOf(3, products.size))
                            // With nothing to recommend, the user still gets the removal toast,
                            // and no empty sheet is opened.
                            if (recommended.isEmpty()) {
                                onToastMessage(R.string.ids_msg_item_removed, ToastGeneral)
                                return@subscribe
                            }
                            // The request may finish after the user has left the screen. Showing a
                            // sheet on a finishing or destroyed activity is avoided, and only a
                            // debug log is written.
                            if (!act.isFinishing && !act.isDestroyed) {
                                // Uses its own tag and the "cart removed similar items" location,
                                // which keeps it distinct from the out-of-stock sheet in
                                // showSimilarDrawer.
                                CartSimilarItemBottomSheet.showBottomSheet(
                                    product = SimilarItem(
                                        pid = lineItem.pid,
                                        isDiscontinued = lineItem.isDiscontinued,
                                        isOutOfStock = lineItem.isOutOfStock,
                                        isAvailable = lineItem.isAvailable,
                                        productImage = lineItem.frontImg,
                                        productName = lineItem.prodName,
                                        price = lineItem.listPricePostDiscount,
                                        bundle = lineItem.getItemParam(1, "cart removed similar items")
                                    ),
                                    items = recommended,
                                    activity = act,
                                    tag = "bottom_sheet_remove_product",
                                    location = "cart removed similar items",
                                    dismissCallback = {
                                        try {
                                            Timber.d("Close Similar Drawer")
                                        } catch (ex: Exception) {
                                            HandleExceptionUtils.handleException(
                                                "showRecommendedProductDrawer\$lambda\$13\$lambda\$12\$lambda\$11",
                                                ex,
                                                "Checkout"
                                            )
                                        }
                                    }
                                )
                            } else {
                                Timber.d("Act is finishing or destroyed")
                            }
                        } catch (ex: Exception) {
                            HandleExceptionUtils.handleException("showRecommendedProductDrawer\$lambda\$13", ex, "Checkout")
                        }
                    }, {
                        // Error path: the same removal toast as the empty case, so a failed lookup
                        // looks to the user like "no recommendations".
                        try {
                            onToastMessage(R.string.ids_msg_item_removed, ToastGeneral)
                        } catch (ex: Exception) {
                            HandleExceptionUtils.handleException("showRecommendedProductDrawer\$lambda\$15", ex, "Checkout")
                        }
                    })
            }
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("showRecommendedProductDrawer", ex, "Checkout")
        }
    }

    @JvmStatic
    fun showPromoCodeDrawer(fragment: Fragment, promoCodeInfo: PromoCodeInfo, where: String) {
        try {
            if (fragment.isAdded) {
                val promoCodeDrawer = PromoCodeDetailDrawer()
                val bundle = Bundle().apply {
                    putString("content", promoCodeInfo.message)
                    // The back button is enabled only when where is exactly "drawer". The default
                    // "section" used by the coupon helpers gives false.
                    putBoolean("backButton", where == "drawer")
                }
                promoCodeDrawer.arguments = bundle
                promoCodeDrawer.show(fragment.childFragmentManager, PromoCodeDetailDrawer::class.java.name)
            }
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("showPromoCodeDrawer", ex, "Checkout")
        }
    }

    /**
     * Dispatches two requests with the same event list: first one keyed by pid only, then a V3 one
     * carrying the whole line item. Each event is therefore handed to both dispatches.
     */
    fun updateQuantity(lineItem: LineItemViewState, qty: Int, vararg cartEvents: CartEvents) {
        try {
            CartManager.getCart().dispatch(CartRequest.UpdateQuantityRequest(lineItem.pid, qty), *cartEvents)
            CartManager.getCart().dispatch(CartRequest.UpdateQuantityRequestV3(lineItem, qty), *cartEvents)
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("updateQuantity", ex, "Checkout")
        }
    }

    /**
     * Removes one line item by dispatching a pid-based delete and then a V3 delete. The same toast
     * event object and caller events go with both requests.
     */
    fun deleteItem(lineItem: LineItemViewState, vararg cartEvents: CartEvents) {
        try {
            val toastEvent = CartEvents.CartToastEffect(R.string.ids_msg_item_removed, ToastGeneral)
            CartManager.getCart().dispatch(CartRequest.DeleteProductsRequest(listOf(lineItem.pid), DeleteType.SingleDelete), toastEvent, *cartEvents)
            CartManager.getCart().dispatch(CartRequest.DeleteProductsRequestV3(listOf(
                ProductListDeleteRequestBodyV3.DeleteProduct(productId = lineItem.pid.toIntOrNull()?: 0,
                    deleteQuantity = lineItem.prodQty)
            ), DeleteType.SingleDelete), toastEvent, *cartEvents)
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("deleteItem", ex, "Checkout")
        }
    }

    /**
     * Requires an attached fragment with an activity. The factory result is cast to
     * RewardInfoDialog, so any other type throws into the outer catch.
     */
    fun showReward(fragment: Fragment, rewardInfo: RewardInfo, refresh: () -> Unit) {
        try {
            val activity = fragment.activity
            if (fragment.isAdded && activity != null) {
                (DialogFactory.getDialog(RewardInfoDialog::class.java, SimpleOnDialogAction()) as RewardInfoDialog).apply {
                    // Both fields are set before showForceDialog, so the dialog has its data and
                    // refresh hook from the moment it is shown.
                    this.rewardInfo = rewardInfo
                    cartRefreshCallback = CartUtilsShowRewardCallback(refresh)
                    DialogUtil.showForceDialog(activity, this)
                }
            }
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("showReward", ex, "Checkout")
        }
    }

    fun changeShippingMethod(
        fragment: Fragment,
        viewModel: CartSplitShipmentViewModel,
    ) {
        try {
            if (fragment.isAdded) {
                // Reads the view model's current state once. A null list means no sheet, while an
                // empty list still opens one with nothing to choose.
                val shippingMethodList = viewModel.uiState.value.shippingMethodList
                if (shippingMethodList != null) {
                    val bundle = Bundle()
                    // The first method with isSelected == true supplies the preselected serviceId.
                    // If none is selected, null is stored and nothing is marked.
                    bundle.putString("selected", shippingMethodList.find { it.isSelected == true }?.serviceId)
                    bundle.putBoolean("fromDetail", true)
                    val carrierListBottomSheet = CarrierListFragment.newInstance(bundle = bundle)
                    // Methods whose covert() returns null are dropped, so the sheet can list fewer
                    // entries than the state holds.
                    carrierListBottomSheet?.setData(shippingMethodList.mapNotNull { it.covert()?.let(::ShippingMethodWrapper) })
                    carrierListBottomSheet?.callback = { newShippingMethodServiceId, newShippingMethod ->
                        try {
                            // On a pick, batch mode is exited first, then the new service id is
                            // applied, then the change is tracked, all in that order in this
                            // callback.
                            viewModel.exitBatchMode()
                            viewModel.setShippingMethod(newShippingMethodServiceId)
                            CartTrackingUtils.trackShippingMethodChanged(newShippingMethod)
                        } catch (ex: Exception) {
                            HandleExceptionUtils.handleException(
                                "changeShippingMethod\$lambda\$23\$lambda\$22\$lambda\$21",
                                ex,
                                "Checkout"
                            )
                        }
                    }
                    carrierListBottomSheet?.show(fragment.childFragmentManager, "carrierList")
                }
            }
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("changeShippingMethod", ex, "Checkout")
        }
    }

    fun showAddonFreeShipping(fragment: Fragment, viewModel: CartSplitShipmentViewModel) {
        try {
            if (fragment.isAdded) {
                // The dialog's intent is set before show, so the dialog has its handler as soon as
                // it is shown.
                AddonFreeShippingDialog().also {
                    it.intent = CartUtilsAddonFreeShippingIntent(it, fragment, viewModel)
                }.show(fragment.childFragmentManager, "AddOnFreeShippingDialog")
            }
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("showAddonFreeShipping", ex, "Checkout")
        }
    }

    /**
     * Shows an in-app message over whatever surface is on top: an activity-level dialog, the
     * fragment's first child bottom sheet, or, failing both, a null container passed to the
     * helper.
     */
    fun onToastMessage(fragment: Fragment, messageAny: Any, toastVariation: ToastVariation) {
        try {
            // Root view of the first child bottom sheet, if one is showing
            fun getContainer(): ViewGroup? = try {
                val firstFragment = fragment.childFragmentManager.fragments.firstOrNull()
                (firstFragment as? BottomSheetDialogFragment)?.dialog?.window?.decorView as? ViewGroup
            } catch (ex: Exception) {
                HandleExceptionUtils.handleException("onToastMessage\$getContainer", ex, "Checkout")
                null
            }

            val message = fragment.activity
            if (fragment.isAdded && message != null) {
                // Int is treated as a string resource id, Spanned is used as is, and anything else
                // is converted with toString(). If conversion yields null, the method returns
                // without showing anything.
                val messageSp = when (messageAny) {
                    is Int -> fragment.getString(messageAny).toSpannedString()
                    is Spanned -> messageAny
                    else -> messageAny.toString().toSpannedString()
                } ?: return
                // The last fragment in the activity's manager is taken as the top-most one.
                // Material's BottomSheetDialogFragment is itself an AppCompatDialogFragment, so
                // activity-level sheets also match here.
                val lastFragment = fragment.activity?.supportFragmentManager?.fragments?.lastOrNull()
                if (lastFragment is AppCompatDialogFragment) {
                    // The message is attached to the dialog's decor view so it draws over the
                    // dialog rather than behind it.
                    ToastMessageHelper2.popGreenHouseMessage(message, lastFragment.dialog?.window?.decorView as? ViewGroup, messageSp, toastVariation)
                } else {
                    // Otherwise it uses the first child fragment's bottom-sheet decor view, which
                    // is null when the first child is not a bottom sheet.
                    ToastMessageHelper2.popGreenHouseMessage(message, getContainer(), messageSp, toastVariation)
                }
            }
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("onToastMessage", ex, "Checkout")
        }
    }

    /**
     * Clears messages from both surfaces where onToastMessage may have placed them: the child
     * bottom sheet, if any, and the activity window.
     */
    fun muteToast(fragment: Fragment) {
        try {
            // Root view of the first child bottom sheet, if one is showing
            fun getContainer(): ViewGroup? = try {
                val firstFragment = fragment.childFragmentManager.fragments.firstOrNull()
                (firstFragment as? BottomSheetDialogFragment)?.dialog?.window?.decorView as? ViewGroup
            } catch (ex: Exception) {
                HandleExceptionUtils.handleException("muteToast\$getContainer\$25", ex, "Checkout")
                null
            }

            val activity = fragment.activity
            if (activity != null && fragment.isAdded) {
                // Uses ToastMessageHelper, while onToastMessage shows messages through
                // ToastMessageHelper2. Both calls run each time, one of them possibly with a null
                // container.
                ToastMessageHelper.dismissAllGreenHouseMessage(getContainer())
                ToastMessageHelper.dismissAllGreenHouseMessage(fragment.activity?.window?.decorView as? ViewGroup)
            }
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("muteToast", ex, "Checkout")
        }
    }

    /**
     * Fetches the coupon's warning popup and fills its two placeholders from the order discount
     * tooltip. The result opens in the promo drawer. Errors are only logged.
     */
    fun getCouponCodeInfo(
        fragment: Fragment,
        orderDiscount: OrderDiscount?,
        couponCode: String?,
        discountType: Int?,
        where: String = "section",
    ) {
        try {
            // A null coupon code is sent as an empty string.
            CartManager.cartApiV2.getCouponCodeInfo(couponCode = couponCode.orEmpty(), discountType = discountType)
                .compose(schedulers())
                .subscribe({
                    try {
                        val promoName = it?.warningPopupTitle ?: ""
                        val titleTitle = orderDiscount?.discountMessageToolTipV2?.title ?: ""
                        val reasonType = orderDiscount?.discountMessageToolTipV2?.reasonType
                        val tooltipList = orderDiscount?.discountMessageToolTipV2?.contents
                        // For destination reasons, the first content's text is read as
                        // comma-separated country codes. Each code is replaced by its display name
                        // when the regional info has a matching cclCode. For example, "XX,YY" with
                        // only XX known as "Name X" gives "Name X, YY".
                        val tooltipString = if (reasonType == PromoCodeViewHelper.ReasonType.Destination.type) {
                            // display description of region
                            runCatching {
                                val regionList = tooltipList?.firstOrNull()?.text?.split(",")?.toList()
                                regionList?.map { Region ->
                                    var name = Region
                                    SharedShippingRegionalInfo.palRegionalModel?.countryList?.find { country ->
                                        country?.cclCode == Region
                                    }?.displayName?.let { displayName ->
                                        name = displayName
                                    }
                                    name
                                }?.joinToString(", ") ?: ""
                            }.getOrNull()
                        } else {
                            // For other reasons, each non-null text is wrapped in a div and the
                            // pieces are joined. For example, ["a", null, "b"] gives
                            // "<div>a</div><div>b</div>".
                            tooltipList?.mapNotNull { tooltipContent ->
                                tooltipContent.text?.let { textString ->
                                    "<div>$textString</div>"
                                }
                            }?.joinToString("")
                        }?: ""
                        // Both placeholders are replaced in the server message. If the message is
                        // null, the drawer body is empty.
                        val infoTemp = it?.warningPopupMsg?.replace("#tooltip_title_placeholder#", titleTitle)?.replace("#tooltip_content_placeholder#", tooltipString) ?: ""
                        // The popup title becomes the drawer's title part, and where decides the
                        // back button in showPromoCodeDrawer.
                        showPromoCodeDrawer(fragment = fragment, promoCodeInfo = PromoCodeInfo(promoName, infoTemp), where)
                    } catch (ex: Exception) {
                        HandleExceptionUtils.handleException("getCouponCodeInfo\$lambda\$31", ex, "Checkout")
                    }
                }, {
                    Timber.e(it, "getCouponCodeInfo failed")
                })
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("getCouponCodeInfo", ex, "Checkout")
        }
    }

    fun getCouponCodeInfoV2(
        fragment: Fragment,
        orderDiscount: OrderDiscount?,
        source: Module,
        where: String = "section",
    ) {
        try {
            // Uses plain let, not ?.let, so a ToolTip is always built. With no tooltip, its
            // contents, reasonType and title are all null.
            val toolTip = orderDiscount?.discountMessageToolTipV2.let {
                ToolTip(
                    contents = it?.contents?.map { content ->
                        Content(
                            subTitle = content.subTitle,
                            text = content.text,
                            textKey = content.textKey
                        )
                    },
                    reasonType = it?.reasonType,
                    title = it?.title
                )
            }
            // The numeric discount type is sent as a string, and the coupon code and tooltip are
            // copied from the order discount.
            val body = GetTermsConditionRequest(discountType = orderDiscount?.warningMessage?.discountType?.toString(),
                couponCode = orderDiscount?.couponCode,
                toolTip = toolTip)
            val ctx = fragment.context
            // The context is captured before the request, so the colors and HTML below are
            // resolved against it even if the fragment changes later.
            if (ctx != null && fragment.isAdded) {
                CartManager.cartApiV2.getCouponCodeInfoV2(body)
                    .compose(schedulers())
                    .subscribe({
                        try {
                            val textColor = NonBusinessUtils.getColor(ctx, R.color.ColorTextPrimary).toHtmlColor()
                            val linkColor = NonBusinessUtils.getColor(ctx, R.color.ColorTextEmphasisTrial).toHtmlColor()
                            val emphasisColor = NonBusinessUtils.getColor(ctx, R.color.ColorTextLink).toHtmlColor()
                            // Each returned content is rendered to HTML and wrapped in a
                            // paragraph. A content that throws contributes an empty string, so the
                            // rest still show.
                            val htmlText = it.joinToString("") { content ->
                                try {
                                    "<p>${content.getHtmlMessage(ctx)}</p>"
                                } catch (ex: Exception) {
                                    HandleExceptionUtils.handleException("getCouponCodeInfoV2\$lambda\$37\$lambda\$36", ex, "Checkout")
                                    ""
                                }
                            }
                            // The drawer opens with an empty title part and the joined HTML as
                            // content.
                            showPromoCodeDrawer(fragment = fragment, promoCodeInfo = PromoCodeInfo("", htmlText), where)
                        } catch (ex: Exception) {
                            HandleExceptionUtils.handleException("getCouponCodeInfoV2\$lambda\$37", ex, "Checkout")
                        }
                    }, {
                        Timber.e(it, "getCouponCodeInfoV2 failed")
                    })
            }
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("getCouponCodeInfoV2", ex, "Checkout")
        }
    }

    /**
     * Routes a tap on the promo-code link by promo type, and for product promos by the reason the
     * code is ineligible. Types other than product and shipping promos do nothing.
     */
    fun onPromoCodeLinkClick(
        fragment: Fragment,
        data: PromoCodeViewData,
        orderDiscount: OrderDiscount?,
        where: String,
    ) {
        try {
            when (data.promoCodeType) {
                PromoCodeType.ProductPromo -> {
                    when (data.ineligibleReasonType) {
                        ReasonType.Account -> {
                            // Opens the account page under the checkout web domain from
                            // preferences, but only if the fragment has an activity.
                            fragment.activity?.openUrl("${PreferenceManager.getInstance().checkoutWebDomain}/users/account")
                        }

                        ReasonType.Login -> {
                            fragment.activity?.let {
                                if (fragment.isAdded)
                                    // The login service is resolved from the global Koin context.
                                    // Login is launched only while the fragment is attached.
                                    GlobalContext.get().get<LoginService>().launchLoginActivity(it)
                            }
                        }

                        ReasonType.Device,
                        ReasonType.Destination,
                        ReasonType.Item,
                        ReasonType.None,
                        -> {
                            // These reasons show the V2 terms drawer for the module Cart, then log
                            // a "discount info" button click.
                            getCouponCodeInfoV2(fragment = fragment, orderDiscount = orderDiscount, source = Module.Cart, where)
                            CartTrackingUtils.logCartButtonClick("discount info", "promo code input box")
                        }
                    }
                }

                PromoCodeType.ShippingPromo -> {
                    // Shipping promos show the country description instead of coupon terms.
                    fetchCountryDescription(fragment = fragment)
                }

                else -> {}
            }
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("onPromoCodeLinkClick", ex, "Checkout")
        }
    }

    fun fetchCountryDescription(fragment: Fragment) {
        try {
            if (fragment.isAdded) {
                // The country code is read when the method is called, not when the coroutine runs.
                val countryCode = MelvoVanAccountManager.getCountryCode()
                // Each call builds a new scope on Main.immediate, separate from
                // cartCoroutineScope. The package-level function is fully qualified so this member
                // does not call itself.
                CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate).launch {
                    com.melvovan.mobile.prepay.carticl.fetchCountryDescription(countryCode = countryCode, fragment = fragment)
                }
            }
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("fetchCountryDescription", ex, "Checkout")
        }
    }

    /**
     * Handles a tap on the rewards info icon. Nothing happens unless the context is a
     * FragmentActivity, and in that case the tap is always logged first.
     */
    fun showRewards(activity: Context, hasRewardsCreditApplied: Boolean) {
        try {
            if (activity is FragmentActivity) {
                AnalyticsUtil.getInstance().logNewRelicEvent(AnalyticsEvent.Builder()
                    .asName("click_rewards_infoIcon")
                    .withBundle(Bundle().apply {
                        putBoolean("hasRewardsCreditApplied", hasRewardsCreditApplied)
                    }).build())
                // Checks, through TimeUtils, whether the stored timestamp under this key is
                // outside a 90 period. The same key is rewritten below when education runs.
                val outOfTime = TimeUtils.isOutOfPeriodByDay("rewards_education_limited_day", 90)
                // All three conditions must hold to try the share-cart education. Otherwise the
                // plain rewards dialog is shown.
                if (MelvoVanAccountManager.isLoggedIn() && isRewardsEducationEnabled()
                    && outOfTime) {
                    // Runs only if showRewardsEducation gets a response; if a request is already
                    // in flight, the fallback never runs and nothing appears for this tap.
                    showRewardsEducation { showShareWindow, url ->
                        try {
                            // The timestamp is saved before choosing a branch, so the period
                            // restarts whether the share window or the plain dialog is shown.
                            PreferenceManager.getInstance().setLongValue("rewards_education_limited_day", System.currentTimeMillis())
                            if (showShareWindow) {
                                // The three callbacks track the popup being viewed, closed and
                                // shared. The last one receives the URL to share.
                                GlobalContext.get().get<MyAccountService>().showRewardsEducation(
                                    activity, url,
                                    {
                                        try {
                                            trackViewPopupForShareEvent("cart tooltip")
                                        } catch (ex: Exception) {
                                            HandleExceptionUtils.handleException("showRewards\$lambda\$45\$lambda\$41", ex, "Checkout")
                                        }
                                    },
                                    {
                                        try {
                                            trackClosePopupForShareEvent()
                                        } catch (ex: Exception) {
                                            HandleExceptionUtils.handleException("showRewards\$lambda\$45\$lambda\$42", ex, "Checkout")
                                        }
                                    }
                                ) { srUrl ->
                                    try {
                                        trackExecuteShareEvent()
                                        // A blank URL still records the share-execute event, but
                                        // opens no share sheet.
                                        if (srUrl.isNotBlank()) {
                                            val bundle = Bundle().apply {
                                                putString("content_type", "cart")
                                                putString("location_detail", "cart inline")
                                            }
                                            AnalyticsUtil.getInstance().logEvent(AnalyticsEvent.Builder()
                                                .asType(AnalyticsEvent.EventType.E_OPEN_SHARE_WIDGET).withBundle(bundle).build())

                                            (activity as? BaseActivityInterface)?.shareWithLocation(activity.getString(R.string.ids_msg_share_your_cart),
                                                srUrl,
                                                true,
                                                false,
                                                "cart global navigation",
                                                "cart")
                                        }
                                    } catch (ex: Exception) {
                                        HandleExceptionUtils.handleException("showRewards\$lambda\$45\$lambda\$44", ex, "Checkout")
                                    }
                                }
                            } else {
                                // The share URL was unavailable, so the user gets the same plain
                                // rewards dialog as in the non-education path.
                                showRewardsDialog(
                                    activity,
                                    activity.getString(R.string.ids_gen_rewards),
                                    activity.getString(R.string.ids_txt_rewards_tooltip_info_app)
                                )
                            }
                        } catch (ex: Exception) {
                            HandleExceptionUtils.handleException("showRewards\$lambda\$45", ex, "Checkout")
                        }
                    }
                } else {
                    showRewardsDialog(
                        activity,
                        activity.getString(R.string.ids_gen_rewards),
                        activity.getString(R.string.ids_txt_rewards_tooltip_info_app)
                    )
                }
            }
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("showRewards", ex, "Checkout")
        }
    }

    fun getLockerCountries(
        scope: CoroutineScope,
        successCallBack: (() -> Unit)? = null,
        failureCallBack: (() -> Unit)? = null,
    ) {
        try {
            // The work runs in the caller's scope on Dispatchers.IO, so cancelling that scope
            // cancels the lookup.
            scope.launch(Dispatchers.IO) {
                cartUtilsGetLockerCountries1(successCallBack, failureCallBack)
            }
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("getLockerCountries", ex, "Checkout")
        }
    }

    /**
     * Adds one unit of the given product. The added-to-cart toast is dispatched ahead of the
     * caller's events.
     */
    fun addToCart(pid: String, module: String, vararg cartEvents: CartEvents) {
        try {
            CartManager.getCart().dispatch(
                CartRequest.AddToCartRequest(
                    listOf(com.melvovan.mobile.prepay.carticl.model.AddToCartRequestBody.ProductBody(pid, 1)),
                    false,
                    module
                ), CartEvents.CartToastEffect(R.string.ids_msg_item_added_to_cart_a, ToastGeneral),
                *cartEvents
            )
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("addToCart", ex, "Checkout")
        }
    }

    fun goToProductDetail(
        context: Context?,
        locationDetail: String,
        bundle: Bundle,
        productBody: AddToCartRequestBody.Product,
    ) {
        try {
            // The opening of product detail is handed to CartTrackingUtils.selectItem as a lambda
            // with no middleware, so when it runs relative to tracking is up to selectItem.
            CartTrackingUtils.selectItem(
                locationDetail,
                null,
                {
                    try {
                        // A null context skips navigation, but the tracking call is still made.
                        if (context != null) {
                            context.startActivity(
                                GlobalContext.get().get<ProductService>()
                                    .getProductDetailIntent(context, productBody.pid)
                            )
                        }
                    } catch (ex: Exception) {
                        HandleExceptionUtils.handleException("goToProductDetail\$lambda\$46", ex, "Checkout")
                    }
                },
                bundle,
                productBody
            )
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("goToProductDetail", ex, "Checkout")
        }
    }

    fun goToProductDetailWithCurated(
        context: Context?,
        locationDetail: String,
        bundle: Bundle,
        productBody: AddToCartRequestBody.Product,
        curated: Boolean? = null,
        price: Double? = null
    ) {
        try {
            // The middleware carries the curated flag and price, either of which may be null, into
            // the select-item tracking. Otherwise this behaves like goToProductDetail.
            val middleware = CartUtilsGoToProductDetailWithCuratedMiddleware(curated, price)

            CartTrackingUtils.selectItem(
                locationDetail,
                middleware,
                {
                    try {
                        if (context != null) {
                            context.startActivity(
                                GlobalContext.get().get<ProductService>()
                                    .getProductDetailIntent(context, productBody.pid)
                            )
                        }
                    } catch (ex: Exception) {
                        HandleExceptionUtils.handleException("goToProductDetailWithCurated\$lambda\$47", ex, "Checkout")
                    }
                },
                bundle,
                productBody
            )
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("goToProductDetailWithCurated", ex, "Checkout")
        }
    }

    const val TIME_OUT = 10 * 1000L // 10 seconds
    /**
     * Read and written only by showRewardsEducation. It is true from the start of a request until
     * one of its callbacks clears it.
     */
    private var loadingEducation = false
}
