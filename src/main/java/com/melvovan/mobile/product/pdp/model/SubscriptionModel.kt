package com.melvovan.mobile.product.pdp.model

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.product.di.context.ProductKoinContext
import com.melvovan.mobile.product.network.DataState
import com.melvovan.mobile.product.observeCancelLinkSubscription
import com.melvovan.mobile.product.pdp.viewmodel.IProductDetailService
import com.melvovan.mobile.product.productdetail.adapter.ProductApi
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Auto-Ship subscription state of the product page: the subscription bundle of the current product
 * (delivery list, frequencies, error), the resubscribe bundle and the linked subscription product.
 * The owning ViewModel and its scope are set with setViewModel and setScope.
 */
class SubscriptionModel {

    private val service: IProductDetailService by lazy {
        ProductKoinContext.get().get<IProductDetailService>()
    }

    private var viewModel: ProductApi? = null

    private var scope: CoroutineScope? = null

    private val disposables = CompositeDisposable()

    /** Page of the subscription flow drawer currently shown, one of the [SubscriptionPage] pages. */
    var currentPage: Int = SubscriptionPage.AS_SUBSCRIBE_SELECT_DELIVERY

    private var linkProductData: String? = null
    private var linkProductId: String? = null
    private var linkQuantity: Int? = null

    val subscriptionBundleData = MutableLiveData<ViewData<SubscriptionRaw<SubscriptionBundleData>, Throwable>>()

    private val _resubscribeBundleState = MutableStateFlow<DataState<ResubscribeBundle>?>(null)
    val resubscribeBundleState: StateFlow<DataState<ResubscribeBundle>?> = _resubscribeBundleState

    private val _subscriptionProductState = MutableStateFlow<DataState<SubscriptionProduct>?>(null)
    val subscriptionProductState: StateFlow<DataState<SubscriptionProduct>?> = _subscriptionProductState

    /** Error of the last bundle response, or null. */
    val error: SubscriptionBundleError?
        get() = subscriptionBundleData.value?.data?.error

    val isSubscribeEnable: Boolean
        get() = subscriptionBundleData.value?.data?.isSubscribeEnable() == true

    val isSubscriptionLimitExceeded: Boolean
        get() = error?.isSubscriptionLimitExceeded() == true

    val isSubscribeFeatureNotEnable: Boolean
        get() = error?.errorCode == SubscriptionBundleError.AS_FEATURE_NOT_ENABLED

    val isDeliveryListNotEmpty: Boolean
        get() = subscriptionBundleData.value?.data?.data?.deliveryList?.isNotEmpty() == true

    fun setViewModel(viewModel: ProductApi) {
        this.viewModel = viewModel
    }

    fun setScope(scope: CoroutineScope) {
        this.scope = scope
    }

    private fun launchScope(): CoroutineScope = scope ?: MainScope().also { scope = it }

    /**
     * Drops pending bundle requests and the previous results, so the next request starts fresh.
     */
    fun init() {
        try {
            disposables.clear()
            subscriptionBundleData.value = ViewData(ViewData.Status.EMPTY)
            _resubscribeBundleState.value = null
            _subscriptionProductState.value = null
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("init", e, "Product")
        }
    }

    /**
     * Fetches the bundle of the linked product when one was prepared, else of the ViewModel's
     * current product and quantity. actionSubscribe is handed to the observers with the result.
     */
    fun getSubscriptionBundle(actionSubscribe: Boolean = false) {
        try {
            val pid = linkProductId ?: viewModel?.getCurrentPid()?.value ?: return
            val quantity = linkQuantity ?: viewModel?.getCurrentQuantity() ?: 1
            subscriptionBundleData.value = ViewData(ViewData.Status.LOADING, subscriptionBundleData.value?.data)
            disposables.add(
                service.getSubscriptionBundle(pid, quantity)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ raw ->
                        raw.actionSubscribe = actionSubscribe
                        subscriptionBundleData.value = ViewData(ViewData.Status.SUCCESS, raw)
                    }, { throwable ->
                        subscriptionBundleData.value = ViewData(ViewData.Status.ERROR, errorBody = throwable)
                    })
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getSubscriptionBundle", e, "Product")
        }
    }

    /**
     * Loads the resubscribe bundle; onLoaded gets its product id (null on failure) once
     * resubscribeBundleState holds the result.
     */
    fun getResubscribeBundle(subscriptionId: String, onLoaded: (String?) -> Unit) {
        try {
            _resubscribeBundleState.value = DataState.Loading
            launchScope().launch {
                val state = try {
                    val response = service.getResubscribeBundle(subscriptionId)
                    val data = response.data
                    if (response.isSuccessful() && data != null) DataState.Success(data)
                    else DataState.Error(response.code, response.toException())
                } catch (e: Exception) {
                    DataState.Error(-1, e)
                }
                _resubscribeBundleState.value = state
                onLoaded((state as? DataState.Success)?.data?.productId)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getResubscribeBundle", e, "Product")
        }
    }

    /**
     * Keeps the product data, id and quantity of a subscription linked from outside the page;
     * a quantity that is not a number is left unset.
     */
    fun prepareLinkSubscription(productData: String?, productId: String?, quantity: String?) {
        linkProductData = productData
        linkProductId = productId
        linkQuantity = quantity?.toIntOrNull()
    }

    /**
     * Loads the linked subscription product into subscriptionProductState; on success the bundle
     * of the linked product is fetched.
     */
    fun getSubscriptionProduct() {
        try {
            val productData = linkProductData ?: return
            _subscriptionProductState.value = DataState.Loading
            launchScope().launch {
                val state = try {
                    val response = service.getSubscriptionProduct(productData)
                    val data = response.data
                    if (response.isSuccessful() && data != null) DataState.Success(data)
                    else DataState.Error(response.code, response.toException())
                } catch (e: Exception) {
                    DataState.Error(-1, e)
                }
                _subscriptionProductState.value = state
                if (state is DataState.Success) {
                    if (linkProductId == null) linkProductId = state.data.productId
                    getSubscriptionBundle()
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getSubscriptionProduct", e, "Product")
        }
    }

    /**
     * Shows the linked product's load errors in the activity for as long as it is alive.
     */
    fun cancelLinkSubscriptionTask(activity: FragmentActivity) {
        try {
            activity.lifecycleScope.launch {
                observeCancelLinkSubscription(this@SubscriptionModel, activity)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("cancelLinkSubscriptionTask", e, "Product")
        }
    }
}
