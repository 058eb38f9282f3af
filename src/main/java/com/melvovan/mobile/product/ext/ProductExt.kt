/*
 * Helpers that connect product screens to four things: the cart, product-detail navigation,
 * notify-me subscription and notification-permission toasts. Mapping functions turn list items,
 * detail beans and card data into ProductModel, so the cart and navigation code can work with one
 * shape. Each add-to-cart path builds one AddToCartSingleItem, wraps it in AddToCartItemsModel and
 * passes it to the detail view model or to AddToCartHelper, tracking the event on the way.
 * Notify-me runs login first, then checks for an existing subscription before adding one. Services
 * mostly come from Koin's global root scope, while ApiService and notifyMe's
 * ProductDetailViewModel come from ProductKoinContext; most functions catch exceptions, report
 * them through HandleExceptionUtils and return null, false or nothing.
 */
package com.melvovan.mobile.product.ext

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import com.melvovan.android.compose.ui.product.ProductCardV5Data
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models.flashdeals.FlashDealJsonModel
import com.melvovan.mobile.base.legacy.base.BaseToolBarActivity
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment
import com.melvovan.mobile.commons.extentions.getDiscountPriceViewInfo
import com.melvovan.mobile.commons.utils.CMSUtils
import com.melvovan.mobile.commons.utils.EdgeToEdgeUtils
import com.melvovan.mobile.commons.utils.NotificationUtil
import com.melvovan.mobile.commons.utils.cart.AddToCartTrackingMiddleware
import com.melvovan.mobile.commons.utils.dstracking.DSTrackingType
import com.melvovan.mobile.commons.utils.dstracking.DSTrackingUtil
import com.melvovan.mobile.commons.utils.legacy.ImageUtil
import com.melvovan.mobile.commons.views.customview.CustomPriceView.PriceModel
import com.melvovan.mobile.content.mylist.model.MyListItem
import com.melvovan.mobile.content.mylist.view.ToastError
import com.melvovan.mobile.content.mylist.view.ToastGeneral
import com.melvovan.mobile.content.mylist.view.ToastMessageView
import com.melvovan.mobile.content.mylist.view.ToastWarningCloseManually
import com.melvovan.mobile.content.pdp.model.data.ProductDetailBeanV3
import com.melvovan.mobile.product.pdp.helper.assemblePrimaryImageURL
import com.melvovan.mobile.content.plp.model.Product
import com.melvovan.mobile.core.models.legacy.DiscountLabelJsonModel
import com.melvovan.mobile.core.models.legacy.ProductModel
import com.melvovan.mobile.core.models.legacy.ProductModelInterface
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.di.context.ProductKoinContext
import com.melvovan.mobile.product.home.views.expansion.ExpansionIntent
import com.melvovan.mobile.product.home.views.expansion.ExpansionViewModel
import com.melvovan.mobile.product.network.ApiService
import com.melvovan.mobile.product.pdp.compose.PdpUiState
import com.melvovan.mobile.product.pdp.helper.AddToCartHelper
import com.melvovan.mobile.product.pdp.helper.AddToCartListener
import com.melvovan.mobile.product.pdp.model.AddToCartItemsModel
import com.melvovan.mobile.product.pdp.model.AddToCartSingleItem
import com.melvovan.mobile.product.pdp.viewmodel.ProductDetailViewModel
import com.melvovan.mobile.product.plp.compose.ProductListViewModel
import com.melvovan.mobile.product.plp.compose.datasource.DataSource
import com.melvovan.mobile.product.plp.tracking.ItemListData
import com.melvovan.mobile.product.plp.tracking.PlpTracker
import com.melvovan.mobile.product.productdetail.adapter.ProductApi
import com.melvovan.mobile.service.ICommunicationDialogHandler
import com.melvovan.mobile.service.LoginCallback
import com.melvovan.mobile.service.LoginService
import com.melvovan.mobile.service.MyAccountService
import com.melvovan.mobile.service.ProductService
import com.melvovan.mobile.service.prepay.model.Module
import com.newrelic.agent.android.NewRelic
import java.io.IOException
import java.util.ArrayList
import java.util.Calendar
import java.util.Collections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject
import org.koin.core.context.GlobalContext
import org.koin.java.KoinJavaComponent
import retrofit2.HttpException

/**
 * Receiver form of the top-level addToCart below. It passes this activity as baseActivity, so the
 * same rules apply: the card must map to a ProductModel, and the view model's uiState must hold a
 * PdpUiState.
 */
fun FragmentActivity.addToCart(
    similarProductJsonModel: ProductCardV5Data,
    productDetailViewModel: ProductDetailViewModel,
    index: Int,
    location: String
) {
    addToCart(
        baseActivity = this,
        productDetailViewModel = productDetailViewModel,
        similarProductJsonModel = similarProductJsonModel,
        index = index,
        location = location
    )
}

/**
 * Retrieves ApiService without relying on global Koin context
 */
fun getProductApiService(): ApiService {
    return try {
        // Resolves from the product module's own Koin context rather than the global one; any
        // resolution failure is reported, then rethrown.
        ProductKoinContext.get().scopeRegistry.rootScope.get(ApiService::class)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getProductApiService", e, "Product")
        throw e
    }
}

/**
 * Runs action only after a secure login succeeds and only while the fragment is still added; a
 * failed or cancelled login runs nothing.
 */
fun BaseFragment.withLogin(action: () -> Unit) {
    try {
        // Read before login starts, so it records whether the user was logged out at the moment of
        // the request, not after login completes.
        val needOpenAccount = !MelvoVanAccountManager.isLoggedIn()
        KoinJavaComponent.get(LoginService::class.java).launchSecureAction(baseActivity as Activity, object : LoginCallback {
            override fun onLoginCallback(isSuccessful: Boolean) {
                try {
                    // The callback can arrive after the fragment has been removed; checking
                    // isAdded keeps action from touching a detached fragment.
                    if (this@withLogin.isAdded && isSuccessful) {
                        action.invoke()
                        if (needOpenAccount) {
                            // Logged only for users who had to sign in for this action, so users
                            // already logged in add no landing-page event.
                            GlobalContext.get().scopeRegistry.rootScope.get<LoginService>().logAuthLandingPageDistributionEvent(this@withLogin.baseActivity as Activity)
                        }
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("onLoginCallback", e, "Product")
                }
            }
        })
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("withLogin", e, "Product")
    }
}

/**
 * Shows an error toast for a failed notify-me request. JSONObject throws JSONException when the
 * error body is not valid JSON, and the annotation declares that to Java callers.
 */
@Throws(IOException::class, JSONException::class)
fun disposeNotifyMeError(baseActivity: FragmentActivity?, t: Throwable?) {
    // For an HTTP error with a body, the server's errorMessage is shown when present; an HTTP
    // error whose body is null shows no toast at all.
    if (t is HttpException) {
        val errorBody = t.response()?.errorBody()?.string()
        if (errorBody != null) {
            // optString returns an empty string, not null, when the key is absent, so an empty
            // value is treated as absent and the fallback on the next lines applies.
            val message = JSONObject(errorBody).optString("errorMessage").takeUnless { it.isEmpty() }
            if (baseActivity != null) {
                ToastMessageView(baseActivity).apply {
                    toastVariation = ToastError
                    setMessage(message ?: baseActivity.getString(R.string.ids_app_title_service_unavailable))
                }.show(baseActivity, 0)
            }
        }
    } else if (baseActivity != null) {
        ToastMessageView(baseActivity).apply {
            toastVariation = ToastError
            setMessage(baseActivity.getString(R.string.ids_app_title_service_unavailable))
        }.show(baseActivity, 0)
    }
}

/**
 * Copies a saved-list item into a ProductModel field by field; the id becomes text and the item's
 * flags are used directly as the discount label list. Returns null if any step throws.
 */
fun MyListItem.asProductModel(): ProductModel? {
    try {
        val item = this
        return ProductModel().apply {
            pid = item.id?.toString()
            imgUrl = item.imageUrl
            prodName = item.name
            rating = item.rating
            ratingCount = item.ratingCount
            listPrice = item.price
            discountedPrice = item.discountPrice
            isOutOfStock = item.outOfStock
            isDiscontinued = item.discontinued
            discountLabelList = item.flags
            isSeasonallyUnavailable = item.isSeasonallyUnavailable
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("asProductModel", e, "Product")
        return null
    }
}

/**
 * True when stockStatus is one of the codes in OOSStatusList. A null stockStatus is not in the
 * list, so it gives false.
 */
fun ProductDetailBeanV3.isOutOfStockStatus(): Boolean {
    try {
        return OOSStatusList.contains(this.stockStatus)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("isOutOfStockStatus", e, "Product")
        return false
    }
}

/**
 * Builds a ProductModel from a product detail bean for code that expects the legacy model. Returns
 * null if any mapping step throws.
 */
fun ProductDetailBeanV3.asProduct(): ProductModel? {
    try {
        val productDetailBean = this
        return ProductModel().apply {
            pid = productDetailBean.id?.toString()
            prodName = productDetailBean.displayName
            partNumber = productDetailBean.partNumber
            listPrice = productDetailBean.listPrice
            discountedPrice = productDetailBean.discountPrice
            rating = productDetailBean.averageRating?.toString()
            ratingCount = productDetailBean.totalRatingCount?.toString()
            isShippingSaver = productDetailBean.isShippingSaver ?: false
            // Stock status drives three flags. Example: status 6 gives isAvailable true,
            // isOutOfStock true and isSeasonallyUnavailable true; status 7 gives isAvailable false
            // and isOutOfStock true; status 2 gives available and not out of stock.
            isAvailable = productDetailBean.stockStatus != 7
            isOutOfStock = productDetailBean.isOutOfStockStatus()
            isSeasonallyUnavailable = productDetailBean.stockStatus == 6
            isDiscontinued = if (productDetailBean.customerVisible == true) {
                true
            } else {
                productDetailBean.isDiscontinued == true
            }
            // Kept as text; a null status stays null rather than becoming a code.
            stockStatus = productDetailBean.stockStatus?.toString()
            brand = productDetailBean.brandCode
            isNew = productDetailBean.isNew ?: false
            specialDealInfo = productDetailBean.specialDealInfo
            backInStockDate = productDetailBean.backInStockDate
            salesDiscountPercentage = productDetailBean.salesDiscountPercentage?.toInt()?.toString()
            // The image URL is assembled only when brand code, part number and primary image index
            // are all present; otherwise imgUrl is left as ProductModel's default.
            if (productDetailBean.brandCode != null && productDetailBean.partNumber != null && productDetailBean.primaryImageIndex != null) {
                imgUrl = ImageUtil.assembleImageURLFromPartNumberAndIndex(
                    productDetailBean.partNumber,
                    productDetailBean.primaryImageIndex?.toString(),
                    fallbackImageUrl = "https://static.example/i/favicon_192x192.png"
                )
            }
            // Each flag becomes one discount label, with displayName used for both label and
            // message; a null flag list yields an empty list, not null.
            discountLabelList = productDetailBean.flag?.map {
                DiscountLabelJsonModel().apply {
                    backgroundColor = it?.flagColor
                    discountLabelType = it?.flag
                    fontColor = it?.fontColor
                    label = it?.displayName
                    message = it?.displayName
                }
            } ?: emptyList()
            // Only set when the bean carries flash-deal info; otherwise flashDealDetails keeps its
            // default.
            productDetailBean.flashDealInfo?.let { info ->
                val currentTimeSecond = Calendar.getInstance().timeInMillis / 1000
                // Converts the relative countdown into an absolute end time in epoch seconds.
                // Example: now 1,000,000 s and 3,600 s remaining give 1,003,600; a null
                // secondsRemaining gives the current second.
                val endDate = info.secondsRemaining?.let { secondsRemaining ->
                    currentTimeSecond + secondsRemaining.toLong()
                } ?: currentTimeSecond
                this.flashDealDetails = FlashDealJsonModel(
                    info.percentageClaimed,
                    info.percentageClaimed?.toString(),
                    info.isCompletelyClaimed,
                    info.endDate,
                    info.limitPerCustomer,
                    "",
                    endDate.toString()
                )
            }
            isSeasonallyUnavailable = productDetailBean.stockStatus == 6
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("asProduct", e, "Product")
        return null
    }
}

/**
 * Creates a notify-me dialog handler whose result always goes to callback first; when isNotified
 * is false and product is non-null, it then shows the notify-me toast over the activity's decor
 * view. Returns null if creating the handler throws.
 */
fun Fragment.initNotifyMeCommunicationDialogHandlerIcl(
    product: ProductModelInterface?,
    isNotified: Boolean = false,
    callback: ((Boolean) -> Unit)? = null
): ICommunicationDialogHandler? {
    try {
        // Declared before assignment so the lambda can refer to the handler. The lambda captures
        // the variable and reads it when the dialog reports a result, which happens after the
        // assignment below.
        var flowHandler: ICommunicationDialogHandler? = null
        flowHandler = GlobalContext.get().scopeRegistry.rootScope.get<MyAccountService>().provideNotifyMeCommunicationDialogHandler(this) {
            try {
                callback?.invoke(it)
                if (!isNotified) {
                    if (product != null) {
                        // A decor view that is not a ViewGroup becomes null, and showNotifyMeToast
                        // then builds the toast but never posts it.
                        val viewGroup = activity?.window?.decorView as? ViewGroup
                        showNotifyMeToast(this, flowHandler, viewGroup, it)
                    }
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("initNotifyMeCommunicationDialogHandlerIcl\$lambda\$0", e, "Product")
            }
        }
        return flowHandler
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("initNotifyMeCommunicationDialogHandlerIcl", e, "Product")
        return null
    }
}

/**
 * List-page form: instead of showing a toast itself, it hands the product, the toast text and the
 * toast variation to productListViewModel.viewSimilarClick. Unlike the Icl form, exceptions here
 * are not caught.
 */
fun Fragment.initNotifyMeCommunicationDialogHandler(
    product: ProductModelInterface?,
    productListViewModel: ProductListViewModel,
    isNotified: Boolean = false,
    tag: String = "pdp",
    isFromHomePage: Boolean = false,
    callback: ((Boolean) -> Unit)? = null
): ICommunicationDialogHandler? {
    var flowHandler: ICommunicationDialogHandler? = null
    // The dialog reports true when notifications are enabled. True gives the general toast with
    // the bold note; false gives the manually closed warning with the go-to-settings link.
    flowHandler = GlobalContext.get().scopeRegistry.rootScope.get<MyAccountService>().provideNotifyMeCommunicationDialogHandler(this) {
        callback?.invoke(it)
        if (!isNotified) {
            if (product != null) {
                this.activity?.let { activity ->
                    val message = getToastMessage(fragment = this, context = activity, isEnabled = it, flowHandler = flowHandler)
                    val variation = if (it) ToastGeneral else ToastWarningCloseManually
                    // Only pid, image URL and name are carried over; a pid that is not numeric
                    // becomes null through toIntOrNull.
                    productListViewModel.viewSimilarClick(
                        Product(pid = product.getPid()?.toIntOrNull(), imageUrl = product.getImgUrl(), displayName = product.getProdName()),
                        message,
                        variation
                    )
                }
            }
        }
    }
    return flowHandler
}

/**
 * Expansion-view form: it dispatches a ViewSimilar intent carrying the card itself. It has no
 * product null check because the card parameter is non-null.
 */
fun Fragment.initNotifyMeCommunicationDialogHandler(
    product: ProductCardV5Data,
    expansionViewModel: ExpansionViewModel,
    isNotified: Boolean = false,
    tag: String = "pdp",
    isFromHomePage: Boolean = false,
    callback: ((Boolean) -> Unit)? = null
): ICommunicationDialogHandler? {
    var flowHandler: ICommunicationDialogHandler? = null
    flowHandler = GlobalContext.get().scopeRegistry.rootScope.get<MyAccountService>().provideNotifyMeCommunicationDialogHandler(this) {
        callback?.invoke(it)
        if (!isNotified) {
            this.activity?.let { activity ->
                val message = getToastMessage(fragment = this, context = activity, isEnabled = it, flowHandler = flowHandler)
                val variation = if (it) ToastGeneral else ToastWarningCloseManually
                expansionViewModel.dispatchIntent(
                    ExpansionIntent.ViewSimilar(product, message, variation)
                )
            }
        }
    }
    return flowHandler
}

/**
 * Opens product detail for pid with no extra arguments, then tracks the click and plays the
 * slide-in transition. Nothing happens when the fragment has no activity or is not added.
 */
fun Fragment.goToProductInfo(
    pid: String,
    index: Long = 1,
    sponsored: Boolean = false,
    location: String = "",
) {
    try {
        this.activity.let { activity ->
            if (activity != null && isAdded) {
                GlobalContext.get().scopeRegistry.rootScope.get<ProductService>().startProductDetailActivity(
                    activity,
                    pid,
                    null,
                    index,
                    sponsored,
                    location
                )
                DSTrackingUtil.trackProductClickEvent(activity, null, pid, null)
                // Must run right after the activity starts so that this transition replaces the
                // default one.
                activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("goToProductInfo", e, "Product")
    }
}

/**
 * Opens product detail from an expansion list. The grouping-section flag bundle is sent only when
 * focusScrollToGroupingSection is true. The list name is used as the location, and the list id is
 * added to the tracking params when present.
 */
fun Fragment.goToProductInfoExpansion(
    pid: String,
    focusScrollToGroupingSection: Boolean = false,
    index: Long = 1,
    sponsored: Boolean = false,
    item: ItemListData,
    flag: String? = null
) {
    try {
        this.activity.let { activity ->
            if (activity != null && isAdded) {
                val bundle = Bundle()
                bundle.putBoolean(KEY_PRODUCT_DETAIL_PAGE_GROUP_OPTIONS, focusScrollToGroupingSection)
                GlobalContext.get().scopeRegistry.rootScope.get<ProductService>().startProductDetailActivity(
                    activity,
                    pid,
                    if (focusScrollToGroupingSection) bundle else null, index,
                    sponsored,
                    item.item_list_name ?: "",
                    flag
                ) { params ->
                    try {
                        // The trailing lambda receives the tracking parameters; a null
                        // item_list_id leaves them unchanged.
                        item.item_list_id?.let { item_list_id ->
                            params.putString("item_list_id", item_list_id)
                        }
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("goToProductInfoExpansion\$lambda\$1", e, "Product")
                    }
                }
                DSTrackingUtil.trackProductClickEvent(activity, null, pid, null)
                activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("goToProductInfoExpansion", e, "Product")
    }
}

/**
 * Like the pid-only overload, but it always sends a bundle holding the grouping-section flag, even
 * when the flag is false.
 */
fun Fragment.goToProductInfo(
    pid: String, focusScrollToGroupingSection: Boolean,
    index: Long = 1,
    sponsored: Boolean = false,
    location: String = "",
) {
    try {
        this.activity.let { activity ->
            if (activity != null && isAdded) {
                GlobalContext.get().scopeRegistry.rootScope.get<ProductService>().startProductDetailActivity(
                    activity,
                    pid,
                    Bundle().apply { putBoolean(KEY_PRODUCT_DETAIL_PAGE_GROUP_OPTIONS, focusScrollToGroupingSection) },
                    index,
                    sponsored,
                    location
                )
                DSTrackingUtil.trackProductClickEvent(activity, null, pid, null)
                activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("goToProductInfo", e, "Product")
    }
}

/**
 * Finds the product id in the clicked view's prod_id tag, or else in its parent's tag, and opens
 * detail with the search keyword in the bundle. If neither tag is set, nothing opens and nothing
 * is tracked.
 */
fun Fragment.goToProductInfo(
    v: View, keyword: String?, index: Long = 1,
    sponsored: Boolean = false,
    location: String = "",
) {
    try {
        this.activity.let { activity ->
            if (activity != null && isAdded) {
                var pid: String? = null
                // The view's own tag wins over the parent's. A parent that is not a ViewGroup
                // makes the cast throw, and the outer catch swallows that.
                if (v.getTag(com.melvovan.mobile.app.R.id.prod_id) != null) {
                    pid = v.getTag(com.melvovan.mobile.app.R.id.prod_id).toString()
                } else if (v.parent != null && (v.parent as ViewGroup).getTag(com.melvovan.mobile.app.R.id.prod_id) != null) {
                    pid = (v.parent as ViewGroup).getTag(com.melvovan.mobile.app.R.id.prod_id).toString()
                }
                if (pid != null) {
                    GlobalContext.get().scopeRegistry.rootScope.get<ProductService>().startProductDetailActivity(
                        activity,
                        pid,
                        Bundle().apply { putString("searchKeyword", keyword) },
                        index,
                        sponsored,
                        location
                    )
                    DSTrackingUtil.trackProductClickEvent(activity, null, pid, null)
                    activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                }
            }
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("goToProductInfo", e, "Product")
    }
}

/**
 * Same tag lookup as the overload above, with the grouping-section flag added to the bundle beside
 * the keyword.
 */
fun Fragment.goToProductInfo(
    v: View, keyword: String?, focusGroupingSection: Boolean,
    index: Long = 1,
    sponsored: Boolean = false,
    location: String = "",
) {
    try {
        this.activity.let { activity ->
            if (activity != null && isAdded) {
                var pid: String? = null
                if (v.getTag(com.melvovan.mobile.app.R.id.prod_id) != null) {
                    pid = v.getTag(com.melvovan.mobile.app.R.id.prod_id).toString()
                } else if (v.parent != null && (v.parent as ViewGroup).getTag(com.melvovan.mobile.app.R.id.prod_id) != null) {
                    pid = (v.parent as ViewGroup).getTag(com.melvovan.mobile.app.R.id.prod_id).toString()
                }
                if (pid != null) {
                    GlobalContext.get().scopeRegistry.rootScope.get<ProductService>().startProductDetailActivity(
                        activity,
                        pid,
                        Bundle().apply {
                            putString("searchKeyword", keyword)
                            putBoolean(KEY_PRODUCT_DETAIL_PAGE_GROUP_OPTIONS, focusGroupingSection)
                        },
                        index,
                        sponsored,
                        location
                    )
                    DSTrackingUtil.trackProductClickEvent(activity, null, pid, null)
                    activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                }
            }
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("goToProductInfo", e, "Product")
    }
}

/**
 * Shorthand that passes no ProductApi, so the detail view model from ProductKoinContext is used
 * for the calls.
 */
fun Fragment.notifyMe(pid: Int?, callback: ((NotifyMeStatus) -> Unit)?) {
    try {
        notifyMe(null, pid, callback)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("notifyMe", e, "Product")
    }
}

/**
 * Subscribes the user to stock notifications for pid after a secure login. It reports
 * ALREADY_SUBSCRIBED, SUBSCRIBED_SUCCESS or SUBSCRIBED_FAILED through callback. A null pid, a
 * detached fragment or a failed login leaves callback uncalled.
 */
fun Fragment.notifyMe(
    viewModel: ProductApi?, pid: Int?,
    callback: ((NotifyMeStatus) -> Unit)?
) {
    try {
        if (isAdded) {
            if (pid != null) {
                // Captured before login so that the landing-page event is logged only for users
                // who were logged out when they tapped.
                val needOpenAccount = !MelvoVanAccountManager.isLoggedIn()
                val loginService: LoginService = KoinJavaComponent.get(LoginService::class.java)
                loginService.launchSecureAction(requireActivity() as Activity, object : LoginCallback {
                    override fun onLoginCallback(isSuccessful: Boolean) {
                        if (isSuccessful) {
                            try {
                                // Resolved on every successful login, but used only when no
                                // viewModel was passed in.
                                val model = ProductKoinContext.get().scopeRegistry.rootScope.get<ProductDetailViewModel>()
                                val api = viewModel ?: model as ProductApi
                                // Checks for an existing subscription first, so an already
                                // subscribed user never triggers a second addNotifyMe call.
                                api.getProductNotifications(pid) { hasNotified ->
                                    try {
                                        if (hasNotified) {
                                            callback?.invoke(NotifyMeStatus.ALREADY_SUBSCRIBED)
                                        } else {
                                            api.addNotifyMe(pid) { success, t ->
                                                try {
                                                    if (success) {
                                                        callback?.invoke(NotifyMeStatus.SUBSCRIBED_SUCCESS)
                                                    } else {
                                                        // The finally block makes sure SUBSCRIBED_FAILED
                                                        // reaches the caller even when showing the error
                                                        // toast throws, for example on an error body that is
                                                        // not JSON.
                                                        try {
                                                            disposeNotifyMeError(this@notifyMe.activity, t)
                                                        } finally {
                                                            callback?.invoke(NotifyMeStatus.SUBSCRIBED_FAILED)
                                                        }
                                                    }
                                                } catch (e: Exception) {
                                                    HandleExceptionUtils.handleException("onLoginCallback\$lambda\$0\$0", e, "Product")
                                                }
                                            }
                                        }
                                    } catch (e: Exception) {
                                        HandleExceptionUtils.handleException("onLoginCallback\$lambda\$0", e, "Product")
                                    }
                                }
                                // Runs right after the notification check is started and does not
                                // wait for its result.
                                if (needOpenAccount) {
                                    GlobalContext.get().scopeRegistry.rootScope.get<LoginService>()
                                        .logAuthLandingPageDistributionEvent(this@notifyMe.activity)
                                }
                            } catch (e: Exception) {
                                HandleExceptionUtils.handleException("onLoginCallback", e, "Product")
                            }
                        }
                    }
                })
            }
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("notifyMe", e, "Product")
    }
}

/**
 * Returns false when both the list price text and the discount price text are empty
 */
fun isPriceContainerVisible(context: Context, data: PriceModel): Boolean {
    try {
        // getDiscountPriceViewInfo may return null; then both texts are empty and the result is
        // false. A thrown exception also yields false.
        return getDiscountPriceViewInfo(context, data).let {
            !TextUtils.isEmpty(it?.listInfo?.text) || !TextUtils.isEmpty(it?.discountInfo?.text)
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("isPriceContainerVisible", e, "Product")
        return false
    }
}

/**
 * Wraps the communication-permission dialog handler and forwards its Boolean result to callback;
 * returns null if the handler cannot be created.
 */
fun Fragment.initHomePageCommsDialogHandler(callback: ((Boolean) -> Unit)?): ICommunicationDialogHandler? {
    try {
        return GlobalContext.get().scopeRegistry.rootScope.get<MyAccountService>().provideCommsPermissionDialogHandler(this) {
            try {
                callback?.invoke(it)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("initHomePageCommsDialogHandler\$lambda\$0", e, "Product")
            }
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("initHomePageCommsDialogHandler", e, "Product")
        return null
    }
}

/**
 * Adds one unit of a card product to the cart from the buy-together module, with an intermediary
 * loading page as listener. The !! throws out of this function when the card's mapping fails,
 * because nothing here catches it.
 */
fun addToCart(
    baseActivity: FragmentActivity,
    productDetailViewModel: ProductDetailViewModel,
    similarProductJsonModel: ProductCardV5Data,
    index: Int,
    location: String
) {
    val data: ProductModelInterface = similarProductJsonModel.asProductModel()!!
    // The listener built here is what the view model reports progress and results to during the
    // add.
    val loadingAddToCart = AddToCartListener.toIntermediaryPage(baseActivity)
    val singleItem = AddToCartSingleItem(
        pid = data.getPid(),
        quantity = 1,
        frequencyId = null,
        imgUrl = data.getImgUrl(),
        displayName = data.getProdName(),
        index = index.toLong()
    )
    val itemModel = AddToCartItemsModel(listOf(singleItem))
    // Launched in the view model's scope so that the request is tied to the view model's lifecycle
    // rather than the activity's.
    productDetailViewModel.viewModelScope.launch {
        withContext(Dispatchers.Main) {
            // The cast requires uiState to hold a PdpUiState when the coroutine runs; its
            // freeShippingAmount is passed on as the free-shipping threshold.
            productDetailViewModel.addToCart(
                loadingAddToCart, itemModel,
                Module.ProductDetailsBuyTogether,
                (productDetailViewModel.uiState.value as PdpUiState).freeShippingAmount,
                location
            )
        }
    }
}

/**
 * Maps a product card into ProductModel, with the secondary price as list price and the primary
 * price as discounted price. Stock flags are fixed to available and in stock, because the card
 * carries no stock data. Returns null if any step throws.
 */
fun ProductCardV5Data.asProductModel(): ProductModelInterface? {
    try {
        return ProductModel().apply {
            pid = this@asProductModel.productId?.toString()
            prodName = this@asProductModel.productDisplayName
            rating = this@asProductModel.ratingScore
            ratingCount = this@asProductModel.numberOfTotalReviews
            listPrice = this@asProductModel.secondaryPrice
            discountedPrice = this@asProductModel.primaryPrice
            isDiscontinued = false
            isOutOfStock = false
            isAvailable = true
            partNumber = this@asProductModel.partNumber
            discountPercentage = ""
            imgUrl = this@asProductModel.productImageUrl
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("asProductModel", e, "Product")
        return null
    }
}

/**
 * Calls block only for a positive integer id, passing the integer's own text. Example: "42" and
 * "007" call block with "42" and "7", while null, "0", "-3" and "abc" call nothing.
 */
fun String?.usePidSafely(block: (String) -> Any?) {
    try {
        this?.let { str ->
            str.toIntOrNull()?.let { safePid ->
                if (safePid > 0) block(safePid.toString())
            }
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("usePidSafely", e, "Product")
    }
}

/**
 * Sends an add-to-cart tracking event with rfrId in the path; a null pid is sent as an empty
 * string.
 */
fun trackDSAddToCartEvent(rfrId: String?, ctx: Context?, pid: String?, quantity: String?) {
    try {
        DSTrackingUtil.trackEvent(ctx, DSTrackingType.ADD_TO_CART, pid ?: "", null, null, quantity, "/pr/url_name/$rfrId", null)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("trackDSAddToCartEvent", e, "Product")
    }
}

/**
 * Adds one unit of a list product through AddToCartHelper.addToCartLight. When imageUrl is null,
 * it builds the image URL from partNumber and primaryImageIndex. Module.valueOf throws if no
 * constant is named ListPage, and nothing here catches it.
 */
fun Product.addToCart(
    activity: FragmentActivity,
    freeShippingThreshold: String?,
    index: Int,
    location: String,
    done: () -> Unit = {}
) {
    // done is given to the intermediary page listener, which decides when it runs.
    val loadingAddToCart = AddToCartListener.toIntermediaryPage(activity,done)
    val items: MutableList<AddToCartSingleItem> = ArrayList()
    items.add(
        AddToCartSingleItem(
            pid?.toString(),
            1, imgUrl = imageUrl
                ?: ImageUtil.assembleImageURLFromPartNumberAndIndex(partNumber, primaryImageIndex), displayName = displayName,
            index = index.toLong(), sponsored = isSponsored ?: false, brandName = brandName
        )
    )
    AddToCartHelper.addToCartLight(
        loadingAddToCart,
        AddToCartItemsModel(items, null),
        Module.valueOf("ListPage"),
        freeShippingThreshold,
        false,
        location
    )
}

/**
 * Expansion-list form of addToCart. It takes the location from PlpTracker for the data source and
 * adds the engaged-signal type as the item flag.
 */
fun Product.addToCartExpansion(
    activity: FragmentActivity,
    freeShippingThreshold: String?,
    index: Int,
    dataSource: DataSource?,
    done: () -> Unit = {}
) {
    try {
        val itemListData = PlpTracker.getLocation(dataSource, "add to cart")
        val loadingAddToCart = AddToCartListener.toIntermediaryPage(activity,done)
        val items: MutableList<AddToCartSingleItem> = ArrayList()
        items.add(
            AddToCartSingleItem(
                pid?.toString(),
                1,
                imgUrl = imageUrl ?: ImageUtil.assembleImageURLFromPartNumberAndIndex(partNumber, primaryImageIndex),
                displayName = displayName,
                index = index.toLong(),
                sponsored = isSponsored ?: false,
                flag = engagedSignal?.type,
                brandName = brandName,
            )
        )

        // Rewrites item_list_id on both the event bundle and every item bundle when the data
        // source has a search keyword. Example: keyword "Dog Food" gives "search dog food"; a
        // missing or empty keyword leaves the bundles untouched.
        val addToCartTrackingMiddleware = object : AddToCartTrackingMiddleware {
            override fun onTracking(eventLevelBundle: Bundle, vararg itemLevelBundles: Bundle) {
                try {
                    val keyword = dataSource?.getArguments()?.getString("keyword")?.lowercase() ?: ""
                    if (!TextUtils.isEmpty(keyword)) {
                        eventLevelBundle.putString("item_list_id", "search $keyword")
                        itemLevelBundles.forEach { it.putString("item_list_id", "search $keyword") }
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("onTracking", e, "Product")
                }
            }
        }

        AddToCartHelper.addToCartLight(
            loadingAddToCart,
            AddToCartItemsModel(items, null),
            Module.valueOf("ListPage"),
            freeShippingThreshold,
            false,
            itemListData?.item_list_name ?: "",
            addToCartTrackingMiddleware
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("addToCartExpansion", e, "Product")
    }
}

/**
 * Opens product detail through an intent from ProductService and starts it for a result. The
 * result comes back to this activity's onActivityResult with request code 100.
 */
fun Activity.goToProductInfo(pid: String) {
    try {
        val productService: ProductService = GlobalContext.get().scopeRegistry.rootScope.get()
        val intent = productService.getProductDetailIntent(this, pid)
        DSTrackingUtil.trackProductClickEvent(this, null, pid, null)
        startActivityForResult(intent, 100)
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("goToProductInfo", e, "Product")
    }
}

/**
 * Activity form with explicit arguments; the Int index is widened to Long to match
 * startProductDetailActivity.
 */
fun Activity.goToProductInfo(pid: String, args: Bundle?, index: Int, location: String, sponsored: Boolean) {
    try {
        GlobalContext.get().scopeRegistry.rootScope.get<ProductService>().startProductDetailActivity(
            this,
            pid,
            args,
            index.toLong(),
            sponsored,
            location
        )
        DSTrackingUtil.trackProductClickEvent(this, null, pid, null)
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("goToProductInfo", e, "Product")
    }
}

/**
 * Stock status codes that isOutOfStockStatus counts as out of stock; the list is wrapped so it
 * cannot be changed.
 */
private val OOSStatusList = Collections.unmodifiableList(listOf(3, 4, 5, 6, 7))

/**
 * Adds the current detail product to the cart using the chosen buying quantity and auto-ship
 * frequency. It returns early without tracking when no product detail is loaded. The cast of
 * currentPid.value throws if that value is not a String.
 */
fun ProductDetailViewModel.addToCart(ctx: Context, addToCartListener: AddToCartListener) {
    val product: ProductDetailBeanV3 = getProductDetailKt() ?: return
    val addToCartQuantity = (getBuyingQuantity().value).toInt()
    val rfrId = currentPid.value as String
    // Tracking fires before the cart call, so an add that later fails is still counted here.
    DSTrackingUtil.trackEvent(
        ctx,
        DSTrackingType.ADD_TO_CART, rfrId, null, null, addToCartQuantity.toString(),
        "/pr/url_name/$rfrId",
        null
    )
    // A null selection leaves both frequencyId and frequencyString null, which makes this a
    // one-time purchase item.
    val selectedFrequency = getAutoShipSelectedFrequency()
    val singleItems = AddToCartSingleItem(
        pid = product.pid,
        quantity = addToCartQuantity,
        frequencyId = selectedFrequency?.frequencyId,
        imgUrl = product.assemblePrimaryImageURL(),
        displayName = product.displayName,
        frequencyString = selectedFrequency?.label,
        brandName = product.brandName
    )

    (this as ProductApi).addToCart(
        addToCartListener,
        AddToCartItemsModel(listOf(singleItems), product.rootCategoryId?.toLong()), location = locationForEvent() ?: ""
    )
}

/**
 * Gives the tracking location from the purchase mode: "pdp main subscribe" in auto-ship mode,
 * otherwise "pdp main". Returns null on failure, and callers then pass an empty string.
 */
fun ProductDetailViewModel.locationForEvent(): String? {
    try {
        return if (this.isInAutoShipMode()) "pdp main subscribe" else "pdp main"
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("locationForEvent", e, "Product")
        return null
    }
}

/**
 * Adds a given product with caller-supplied quantity and frequency. A null product returns before
 * any tracking, and no root category id is sent, unlike the overload above.
 */
fun ProductDetailViewModel.addToCart(
    ctx: Context, product: ProductDetailBeanV3?, frequencyId: String?, frequency: String?,
    quantity: Int?,
    addToCartListener: AddToCartListener
) {
    if (product == null) return
    val rfrId = product.pid
    DSTrackingUtil.trackEvent(
        ctx,
        DSTrackingType.ADD_TO_CART, rfrId ?: "", null, null, quantity?.toString(),
        "/pr/url_name/$rfrId",
        null
    )
    val singleItems = AddToCartSingleItem(
        pid = rfrId,
        quantity = quantity,
        frequencyId = frequencyId,
        imgUrl = product.assemblePrimaryImageURL(),
        displayName = product.displayName,
        frequencyString = frequency,
        brandName = product.brandName
    )

    (this as ProductApi).addToCart(addToCartListener, AddToCartItemsModel(listOf(singleItems)), location = locationForEvent() ?: "")
}

/**
 * Builds the notify-me toast text for the view-model paths. It puts the note string into the main
 * string, then makes the note bold when notifications are enabled, or builds the go-to-settings
 * text when they are not. Returns null on failure.
 */
private fun getToastMessage(
    fragment: Fragment,
    context: FragmentActivity,
    isEnabled: Boolean,
    flowHandler: ICommunicationDialogHandler?
): Spannable? =
    try {
        var message: Spannable? = null
        var string = context.getString(R.string.ids_product_notify_me_notification_main)
        val note = context.getString(R.string.ids_product_notify_me_notification_note)
        // parameterReplace puts the note text into the main template, so applySpan can then find
        // that same note text inside the result and make it bold.
        string = CMSUtils.parameterReplace(string, note)
        if (isEnabled) {
            // The result of applySpan is cast to Spannable; the cast throws if it returns anything
            // else, and the catch below turns that into null.
            message = with(TextSpans) { SpannableStringBuilder(string).applySpan(note, boldSpan()!!) } as Spannable
        } else {
            message = buildGoToSettingsMessageSpan(context, null, null, flowHandler, fragment)
        }
        message
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getToastMessage", e, "Product")
        null
    }

/**
 * Builds and shows the notify-me toast on viewGroup. Enabled notifications get the general
 * variation with a bold note; disabled ones get the manually closed warning with a clickable
 * settings link.
 */
fun showNotifyMeToast(
    fragment: Fragment,
    handler: ICommunicationDialogHandler?,
    viewGroup: ViewGroup?,
    allowNotifications: Boolean
) {
    try {
        fragment.activity?.let { context ->
            val toastMessageView = ToastMessageView(context)
            val messageView: SpannableStringBuilder?
            var string = context.getString(R.string.ids_product_notify_me_notification_main)
            val note = context.getString(R.string.ids_product_notify_me_notification_note)
            string = CMSUtils.parameterReplace(string, note)
            if (allowNotifications) {
                messageView = (with(TextSpans) { SpannableStringBuilder(string).applySpan(note, boldSpan()!!) } as SpannableStringBuilder)
                // Icon aligned to the top only for the enabled message.
                toastMessageView.setIconGravity(Gravity.TOP)
            } else {
                // The toast view is passed in here so that clicking the settings link can hide
                // this same toast.
                messageView = buildGoToSettingsMessageSpan(context, toastMessageView, viewGroup, handler, fragment)
            }
            toastMessageView.apply {
                toastVariation = if (allowNotifications) ToastGeneral else ToastWarningCloseManually
            }
            toastMessageView.setMessage(messageView)
            val messageLayout = toastMessageView.findViewById<TextView>(R.id.tvMessage)
            // LinkMovementMethod is needed for the ClickableSpan in the settings message to
            // receive taps.
            messageLayout.movementMethod = LinkMovementMethod.getInstance()
            messageLayout.setLinkTextColor(ContextCompat.getColor(context, R.color.ColorTextPrimary))
            // Top margin: on Android 15+ the toolbar activity's status bar height,
            // below that the measured height of the status bar background view.
            val topMargin = if (EdgeToEdgeUtils.isAndroid15OrAbove()) {
                (context as? BaseToolBarActivity)?.statusBarHeight ?: 0
            } else {
                context.window?.decorView?.findViewById<View?>(android.R.id.statusBarBackground)?.measuredHeight
                    ?: 0
            }
            // Show the toast after a short delay
            viewGroup?.postDelayed({
                viewGroup.apply {
                    try {
                        toastMessageView.show(this, topMargin)
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("showNotifyMeToast\$lambda\$0", e, "Product")
                    }
                }
            }, 300)
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("showNotifyMeToast", e, "Product")
    }
}

/**
 * Builds "<turn-on text> <settings label>" with a click span over the space and settings label. A
 * tap hides the toast if one was given, then opens the notification settings screen. Returns null
 * if building the text throws.
 */
private fun buildGoToSettingsMessageSpan(
    context: FragmentActivity,
    toastMessageView: ToastMessageView? = null,
    viewGroup: ViewGroup?,
    flowHandler: ICommunicationDialogHandler?,
    fragment: Fragment
) = try {
    val go2Setting = context.getString(R.string.ids_app_lbl_turnon_push_toast)
    val settings = context.getString(R.string.ids_app_titile_go_settings)
    val backSpace = " "
    with(TextSpans) { SpannableStringBuilder("$go2Setting$backSpace$settings").applySpan(
        "$backSpace$settings",
        object : ClickableSpan() {
            override fun onClick(widget: View) {
                try {
                    toastMessageView?.hide(viewGroup)
                    // Searches CommunicationPrefsManager by reflection for
                    // startNotificationSetting. When a match is invoked, return@run leaves the
                    // block so that only one call is made.
                    Throwable().run {
                        try {
                            val clazz = Class.forName("com.melvovan.mobile.myaccount.communicationprefs.CommunicationPrefsManager")
                            val functions = clazz.declaredMethods
                            for (function in functions) {
                                if (function.name == "startNotificationSetting") {
                                    // A null flowHandler makes the !! throw, which goes to the
                                    // fallback in the catch below.
                                    val dialogHandlerCls = flowHandler?.javaClass
                                    val dialogHandlerFields = dialogHandlerCls!!.declaredFields
                                    // Reads the first field declared on the handler's class, then
                                    // that object's flowHandler field. That inner handler is the
                                    // argument passed to startNotificationSetting.
                                    val field = dialogHandlerFields[0]
                                    field.isAccessible = true
                                    val strategy = field.get(flowHandler)
                                    val field2 = strategy.javaClass.getDeclaredField("flowHandler")
                                    field2.isAccessible = true
                                    val realFlowHandler = field2.get(strategy)
                                    val paramList = function.parameterTypes.toSet()

                                    // Find and invoke the method
                                    if (paramList.contains(realFlowHandler.javaClass) || paramList.contains(realFlowHandler.javaClass.superclass)) {
                                        // objectInstance is the Kotlin object singleton for the
                                        // class, or null if the class is not an object
                                        // declaration.
                                        function.invoke(clazz.kotlin.objectInstance, realFlowHandler)
                                        return@run
                                    }
                                }
                            }
                        } catch (t: Throwable) {
                            // Any failure in the reflective path, Errors included, falls back to
                            // the fragment-based settings launch. Only Exceptions are reported to
                            // NewRelic.
                            NotificationUtil.startNotificationSetting(fragment)
                            (t as? Exception)?.run {
                                NewRelic.recordHandledException(this)
                            }
                        }
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("onClick", e, "Product")
                }
            }
        }
    ) } as SpannableStringBuilder
} catch (e: Exception) {
    HandleExceptionUtils.handleException("buildGoToSettingsMessageSpan", e, "Product")
    null
}

/**
 * Bundle key for the boolean that the goToProductInfo overloads set when detail should focus on
 * the grouping section.
 */
const val KEY_PRODUCT_DETAIL_PAGE_GROUP_OPTIONS = "PRODUCT_DETAIL_PAGE_GROUP_OPTIONS"
