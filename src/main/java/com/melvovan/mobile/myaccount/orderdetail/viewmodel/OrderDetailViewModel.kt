/*
 * Loads one order's detail into LiveData for the order screen, then turns the product ids in its
 * breakdowns into a recommendations request. It also cancels the order, generates a shipping
 * label, fetches a payment-update URL and logs recommendation tracking events. Each RxJava call
 * runs on the io scheduler, delivers on the main thread and is kept in one CompositeDisposable
 * that onCleared clears. The autoship ("AS") sheet uses Compose state for the price and bundle
 * results, the selected delivery, frequency and quantity, and an ordered page list. Every AS
 * coroutine returns early until getOrderDetail has stored data, and subscribe also needs a
 * successful bundle and a selected frequency.
 */
package com.melvovan.mobile.myaccount.orderdetail.viewmodel

import android.content.Context
import android.os.Bundle
import android.widget.Toast

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.LifecycleViewModel
import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.extentions.update
import com.melvovan.mobile.commons.utils.schedulers
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.wechat.WechatUtil
import com.melvovan.mobile.core.models.legacy.ErrorJsonModel
import com.melvovan.mobile.myaccount.R
import com.melvovan.mobile.myaccount.cms.CmsDataSource
import com.melvovan.mobile.myaccount.di.context.MyAccountKoinContext
import com.melvovan.mobile.myaccount.network.ApiService
import com.melvovan.mobile.myaccount.network.getState
import com.melvovan.mobile.myaccount.network.api.SecureCheckoutApi
import com.melvovan.mobile.myaccount.orderdetail.autoshipsave.ASFrequency
import com.melvovan.mobile.myaccount.orderdetail.autoshipsave.ASProductPriceModel
import com.melvovan.mobile.myaccount.orderdetail.autoshipsave.AsResponse
import com.melvovan.mobile.myaccount.orderdetail.autoshipsave.AsSubscribeBundle
import com.melvovan.mobile.myaccount.orderdetail.autoshipsave.OrderASFlow
import com.melvovan.mobile.myaccount.orderdetail.autoshipsave.SubscribeBody
import com.melvovan.mobile.myaccount.orderdetail.autoshipsave.SubscriptionCreation
import com.melvovan.mobile.myaccount.orderdetail.autoshipsave.createSubscribeBundleRequestBody
import com.melvovan.mobile.myaccount.orderdetail.model.OrderRecRequest
import com.melvovan.mobile.myaccount.orderdetail.model.RecommendationModel
import com.melvovan.mobile.myaccount.orderdetail.model.RecommendationViewState
import com.melvovan.mobile.myaccount.orderdetail.model.TrackingParamsRequest
import com.melvovan.mobile.myaccount.salesandoffers.model.DataState
import com.melvovan.mobile.myaccount.track.trackCancelOrder
import com.melvovan.mobile.myaccount.track.trackCancelOrderDetail
import com.melvovan.mobile.postpay.myaccount.orderdetails.model.BreakdownModel
import com.melvovan.mobile.postpay.myaccount.orderdetails.model.LineItem
import com.melvovan.mobile.postpay.myaccount.orderdetails.model.OrderDetailModel
import com.melvovan.mobile.postpay.myaccount.orderdetails.model.RmaInfo

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.koin.core.qualifier.named

/**
 * Each API group on apiService is dereferenced with !!, so a null group throws on the calling
 * thread before any request is subscribed or any error state is posted.
 */
class OrderDetailViewModel(private val apiService: ApiService) : LifecycleViewModel() {

  /**
   * Holds the last order-detail result. cancelOrder's tracking and all three AS coroutines read
   * its current data rather than taking the order as a parameter.
   */
  private val detailLiveData = MutableLiveData<ViewData<OrderDetailModel, Throwable>>()
  /**
   * Seeded with a default RecommendationViewState so observers receive a value before the
   * recommendation request returns, and the later update calls copy from that default.
   */
  private val recommendationsData =
      MutableLiveData<RecommendationViewState>().apply { value = RecommendationViewState() }
  /**
   * Result of cancelOrder; SUCCESS carries the server's ErrorJsonModel body, ERROR the thrown
   * error.
   */
  private val cancelLiveData = MutableLiveData<ViewData<ErrorJsonModel, Throwable>>()
  /**
   * Result of createRMA's shipping-label request.
   */
  private val rmaLiveData = MutableLiveData<ViewData<RmaInfo, Throwable>>()
  /**
   * Owns every Rx subscription started here, so onCleared can dispose all of them at once.
   */
  private val compositeDisposable = CompositeDisposable()
  /**
   * SUCCESS pairs the order number that was asked for with the returned string, which may be null.
   */
  private val updatePaymentUrlLiveData =
      MutableLiveData<ViewData<Pair<String, String?>, Throwable>>()

  // AS Flow states
  private val subscribeBundleState: MutableState<DataState<AsSubscribeBundle>> =
      mutableStateOf(DataState.Loading)
  /**
   * Starts as Loading. getOrderPageProductPrice replaces it, and initAsFlow and rebuildAsFlow read
   * the new-customer flag and the frequency list from its Success data.
   */
  private val subscribePriceState: MutableState<DataState<ASProductPriceModel>> =
      mutableStateOf(DataState.Loading)
  /**
   * Pairs the requested pid with the whole response, so an observer can tell which product's price
   * arrived.
   */
  private val subscribePriceLiveData =
      MutableLiveData<ViewData<Pair<Int, AsResponse<ASProductPriceModel>>, Throwable>>()
  /**
   * Set by subscribe from the createSubscription response; Error(-1, throwable) when the call
   * throws.
   */
  private val subscriptionCreationState: MutableState<DataState<SubscriptionCreation>> =
      mutableStateOf(DataState.Loading)

  /**
   * Ordered pages of the AS sheet. initAsFlow fills it with four pages: setup, delivery, notice
   * and created.
   */
  private val pageFlow: SnapshotStateList<OrderASFlow> = mutableStateListOf()
  /**
   * Index into the bundle's deliveryList. subscribe reads it without a range check, so an
   * out-of-range index ends in subscribe's failure branch.
   */
  private val selectedDeliveryState: MutableState<Int> = mutableIntStateOf(0)
  /**
   * Pairs the frequency's index with the frequency itself. The frequency stays null until
   * initAsFlow sets it, and subscribe needs its frequencyId.
   */
  private val selectedFrequencyState: MutableState<Pair<Int, ASFrequency?>> =
      mutableStateOf(Pair(0, null))
  /**
   * Only the second value is sent as the quantity, both by getSubscribeBundle and by subscribe;
   * initAsFlow resets the pair to (0, 1).
   */
  private val selectedQuantityState: MutableState<Pair<Int, Int>> =
      mutableStateOf(Pair(0, 1))

  /**
   * Created per ViewModel, so it lives exactly as long as the order screen's ViewModel.
   */
  private val cmsDataSource = CmsDataSource()

  /**
   * This getter and those below return the private holders themselves, not copies, so a caller
   * that writes into them changes the state the AS calls read later.
   */
  fun getApiService(): ApiService {
    try {
      return apiService
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("getApiService", e, "MyAccount")
      return null as ApiService
    }
  }

  fun getDetailLiveData(): MutableLiveData<ViewData<OrderDetailModel, Throwable>> {
    try {
      return detailLiveData
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("getDetailLiveData", e, "MyAccount")
      return null as MutableLiveData<ViewData<OrderDetailModel, Throwable>>
    }
  }

  fun getRecommendationsData(): MutableLiveData<RecommendationViewState> {
    try {
      return recommendationsData
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("getRecommendationsData", e, "MyAccount")
      return null as MutableLiveData<RecommendationViewState>
    }
  }

  fun getCancelLiveData(): MutableLiveData<ViewData<ErrorJsonModel, Throwable>> {
    try {
      return cancelLiveData
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("getCancelLiveData", e, "MyAccount")
      return null as MutableLiveData<ViewData<ErrorJsonModel, Throwable>>
    }
  }

  fun getRmaLiveData(): MutableLiveData<ViewData<RmaInfo, Throwable>> {
    try {
      return rmaLiveData
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("getRmaLiveData", e, "MyAccount")
      return null as MutableLiveData<ViewData<RmaInfo, Throwable>>
    }
  }

  fun getUpdatePaymentUrlLiveData():
      MutableLiveData<ViewData<Pair<String, String?>, Throwable>> {
    try {
      return updatePaymentUrlLiveData
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("getUpdatePaymentUrlLiveData", e, "MyAccount")
      return null as MutableLiveData<ViewData<Pair<String, String?>, Throwable>>
    }
  }

  fun getSubscribeBundleState(): MutableState<DataState<AsSubscribeBundle>> {
    try {
      return subscribeBundleState
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("getSubscribeBundleState", e, "MyAccount")
      return null as MutableState<DataState<AsSubscribeBundle>>
    }
  }

  fun getSubscribePriceState(): MutableState<DataState<ASProductPriceModel>> {
    try {
      return subscribePriceState
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("getSubscribePriceState", e, "MyAccount")
      return null as MutableState<DataState<ASProductPriceModel>>
    }
  }

  fun getSubscribePriceLiveData():
      MutableLiveData<ViewData<Pair<Int, AsResponse<ASProductPriceModel>>, Throwable>> {
    try {
      return subscribePriceLiveData
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("getSubscribePriceLiveData", e, "MyAccount")
      return null as
          MutableLiveData<ViewData<Pair<Int, AsResponse<ASProductPriceModel>>, Throwable>>
    }
  }

  fun getSubscriptionCreationState(): MutableState<DataState<SubscriptionCreation>> {
    try {
      return subscriptionCreationState
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("getSubscriptionCreationState", e, "MyAccount")
      return null as MutableState<DataState<SubscriptionCreation>>
    }
  }

  fun getPageFlow(): SnapshotStateList<OrderASFlow> {
    try {
      return pageFlow
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("getPageFlow", e, "MyAccount")
      return null as SnapshotStateList<OrderASFlow>
    }
  }

  /**
   * Page indexes the AS sheet's pager scrolls to; the sheet collects it while it is shown.
   */
  val pageStatus: MutableSharedFlow<Int> = MutableSharedFlow()

  /** The steps of the AS flow, one per pager page. */
  val orderAsFlowExtra: List<OrderASFlow>
    get() = pageFlow

  fun getSelectedDeliveryState(): MutableState<Int> {
    try {
      return selectedDeliveryState
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("getSelectedDeliveryState", e, "MyAccount")
      return null as MutableState<Int>
    }
  }

  fun getSelectedFrequencyState(): MutableState<Pair<Int, ASFrequency?>> {
    try {
      return selectedFrequencyState
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("getSelectedFrequencyState", e, "MyAccount")
      return null as MutableState<Pair<Int, ASFrequency?>>
    }
  }

  fun getSelectedQuantityState(): MutableState<Pair<Int, Int>> {
    try {
      return selectedQuantityState
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("getSelectedQuantityState", e, "MyAccount")
      return null as MutableState<Pair<Int, Int>>
    }
  }

  fun getCmsDataSource(): CmsDataSource {
    try {
      return cmsDataSource
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("getCmsDataSource", e, "MyAccount")
      return null as CmsDataSource
    }
  }

  /**
   * Does nothing when orderNumber is null or empty. On success it stores the detail first, then
   * passes the WeChat prepay id to the optional callback, then starts the recommendation request.
   * The from argument is not read.
   */
  fun getOrderDetail(
      orderNumber: String?,
      callback: ((weChatPrepayId: String?) -> Unit?)? = null,
      from: String
  ) {
    if (orderNumber.isNullOrEmpty()) return
    // Wraps the response's data field in OrderDetailModel before any thread switching, so
    // observers only ever see the wrapped model.
    val orderDetailObservable =
        apiService.getPALCentralApi()!!.getOrderDetail(orderNumber).map { OrderDetailModel(it.data) }
    val observable =
        orderDetailObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    compositeDisposable.add(
        observable.subscribe(
            {
              // Stored before the callback runs and before recommendations are requested, so code
              // that runs afterwards and reads detailLiveData already sees this order.
              detailLiveData.value = ViewData(ViewData.Status.SUCCESS, it)
              callback?.invoke(it.od?.WeChatPrepayId)
              // For example, breakdowns holding products 5 and 7 and a second product 5 request
              // recommendations for ["5", "7"]. A null breakdown list passes null to the request.
              getRecommendation(fetchPidFromBreakdowns(it.od?.breakdownList))
            },
            {
              // The error carries the endpoint rebuilt from the stored domain and the order
              // number, so an error report shows which order-details URL failed.
              detailLiveData.value =
                  ViewData(
                      ViewData.Status.ERROR,
                      errorBody = it,
                      httpInfo =
                          ViewData.HttpInfo(
                              PreferenceManager.getInstance().palCentralDomain +
                                  "/api/v1/orders/" +
                                  orderNumber +
                                  "/details",
                              false))
            }))
  }

  /**
   * orderNumber and otherReason must be non-null, because the !! casts throw before the request
   * starts. refundOption defaults to 1 when the caller gives none.
   */
  fun cancelOrder(
      orderNumber: String?,
      cancelReasonCode: Int?,
      otherReason: String?,
      refundOption: Int = 1
  ) {
    val observable =
        apiService
            .getOrdersOrderApi()!!
            .cancelOrder(orderNumber!!, cancelReasonCode, otherReason!!, refundOption)
    compositeDisposable.add(
        observable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                  cancelLiveData.value = ViewData(ViewData.Status.SUCCESS, it)
                  // Both tracking calls use the order loaded by getOrderDetail, not the cancel
                  // response. If no detail was loaded, they receive null.
                  trackCancelOrder(detailLiveData.value?.data?.od)
                  trackCancelOrderDetail(detailLiveData.value?.data?.od)
                },
                {
                  cancelLiveData.value =
                      ViewData(
                          ViewData.Status.ERROR,
                          errorBody = it,
                          httpInfo =
                              ViewData.HttpInfo(
                                  Paths.getDomainSecureMyAccountApiUrl() + "myacc/uco", false))
                }))
  }

  /**
   * rmaId must be non-null, and the API must return a non-null observable; otherwise the !! throws
   * before anything is subscribed.
   */
  fun createRMA(rmaId: String?) {
    val observable = apiService.getOrdersOrderApi()!!.generateShippingLabel(rmaId!!)!!
    compositeDisposable.add(
        observable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                  rmaLiveData.value = ViewData(ViewData.Status.SUCCESS, it)
                },
                {
                  rmaLiveData.value =
                      ViewData(
                          ViewData.Status.ERROR,
                          errorBody = it,
                          httpInfo =
                              ViewData.HttpInfo(
                                  Paths.getDomainSecureMyAccountApiUrl() + "myacc/gsl/{rmaId}",
                                  false))
                }))
  }

  /**
   * Sends the order number along with a return URL built from that same order number, then
   * publishes the result under that order number.
   */
  fun getUpdatePaymentUrl(orderNumber: String) {
    val disposable =
        apiService
            .getMyAccountV2Api()!!
            .getUpdatePaymentUrl(orderNumber, "https://secure.shop.example/myaccount/ordersummary?on=" + orderNumber)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                  // An analytics event is logged only for a non-empty response that begins with a
                  // double-quote character. For example, the response "\"abc\"" is logged and abc
                  // is not; success is still posted in both cases.
                  if (!it.isNullOrEmpty() && it.startsWith("\"")) {
                    val paramBundle = Bundle()
                    paramBundle.putString("response", it)
                    paramBundle.putString("location", "order_detail")
                    paramBundle.putString("order_number", orderNumber)
                    AnalyticsUtil.getInstance()
                        .logEvent(
                            AnalyticsEvent.Builder()
                                .asName("checkout_update_payment_response")
                                .withBundle(paramBundle)
                                .build())
                  }
                  // Success is posted even when the string is null or empty, so the observer has
                  // to check the value itself.
                  updatePaymentUrlLiveData.value =
                      ViewData(ViewData.Status.SUCCESS, Pair(orderNumber, it))
                },
                {
                  updatePaymentUrlLiveData.value = ViewData(ViewData.Status.ERROR, errorBody = it)
                })
    compositeDisposable.add(disposable)
  }

  /**
   * Returns true when WeChat is not supported, so the caller should stop, and shows a short toast
   * only if context is non-null. Returns false when WeChat is supported or when an exception is
   * caught.
   */
  fun showNotInstalledToast(context: Context?): Boolean {
    try {
      var needReturn = false
      if (!WechatUtil.isSupported(context)) {
        needReturn = true
        context?.apply { Toast.makeText(this, getString(R.string.ids_err_install_wechat), Toast.LENGTH_SHORT).show() }
      }
      return needReturn
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("showNotInstalledToast", e, "MyAccount")
      return false
    }
  }

  /** AS Flow */
  fun getSubscribeBundle(
      context: CoroutineContext,
      pid: Int,
      success: suspend () -> Unit,
      error: suspend (msg: String?) -> Unit
  ) {
    // Runs on Dispatchers.IO and quits silently when no order detail has been loaded, so neither
    // success nor error is called then.
    viewModelScope.launch(Dispatchers.IO) {
      val orderDetail = detailLiveData.value?.data ?: return@launch

      runCatching {
            // The checkout API comes from the Koin context under the "new-checkout-api" qualifier.
            // The request body comes from the order detail, the pid and the selected quantity, and
            // a null body throws inside runCatching, which leads to onFailure.
            MyAccountKoinContext.get()
                .get<SecureCheckoutApi>(named("new-checkout-api"))
                .getSubscribeBundle(
                    orderDetail.createSubscribeBundleRequestBody(
                        pid = pid,
                        quantity = selectedQuantityState.value.second)!!)
          }
          .onSuccess {
            // Sets the state from the response's data through getState, whatever the succeeded
            // flag says.
            subscribeBundleState.value = getState(it?.data)

            // Both the server flag and a Success state are required. The pages are rebuilt before
            // success runs, so the sheet finds the delivery page already updated.
            if (it?.succeeded == true && subscribeBundleState.value is DataState.Success)  {
              // Rebuild AS flow
              rebuildAsFlow()

              // success and error both run on the caller's context.
              withContext(context) { success() }
            } else {
              // Passes the server's error message, or null when the response or its error is
              // absent.
              withContext(context) { error(it?.error?.errorMsg) }
            }
          }
          .onFailure {
            // error(null) runs before the state turns into Error(-1, throwable).
            withContext(context) { error(null) }
            subscribeBundleState.value = DataState.Error(-1, it)
          }
    }
  }

  /**
   * Publishes each result twice: once through postValue, because this runs off the main thread,
   * and once as Compose state for the AS sheet. It still waits for a loaded order detail even
   * though the request does not use it.
   */
  fun getOrderPageProductPrice(pid: Int, currencyCode: String) {
    viewModelScope.launch(Dispatchers.IO) {
      val orderDetail = detailLiveData.value?.data ?: return@launch

      runCatching {
            MyAccountKoinContext.get()
                .get<SecureCheckoutApi>(named("new-checkout-api"))
                .getOrderPageProductPrice(pid.toString(), currencyCode)
          }
          .onSuccess {
            // The pid travels with the response so the observer can match the price to its
            // product.
            subscribePriceLiveData.postValue(
                ViewData(ViewData.Status.SUCCESS, Pair(pid, it)))
            subscribePriceState.value = getState(it?.data)
          }
          .onFailure {
            subscribePriceLiveData.postValue(ViewData(ViewData.Status.ERROR, errorBody = it))
            subscribePriceState.value = DataState.Error(-1, it)
          }
    }
  }

  fun subscribe(
      context: CoroutineContext,
      pid: Int,
      success: suspend () -> Unit,
      error: suspend (msg: String?) -> Unit
  ) {
    viewModelScope.launch(Dispatchers.IO) {
      val orderDetail = detailLiveData.value?.data ?: return@launch

      runCatching {
            // The delivery index, quantity and frequency are read when the coroutine runs, so the
            // latest selections are sent.
            val deliveryIndex = selectedDeliveryState.value
            // Any missing piece throws inside runCatching and goes to the failure branch: the
            // bundle state is not Success, its data is null, or the index is out of range.
            val bundle = (subscribeBundleState.value as? DataState.Success)!!.data!!.deliveryList[deliveryIndex]

            // Every address, payment and date field comes from the chosen delivery entry. The
            // customs form and autoship data come from the order detail, and the product comes
            // from pid, quantity and frequency.
            MyAccountKoinContext.get()
                .get<SecureCheckoutApi>(named("new-checkout-api"))
                .createSubscription(
                    SubscribeBody(
                        shippingCountry = bundle.shippingCountry,
                        billingAddressId =
                            bundle.paymentMethod!!.billingAddressId,
                        paymentTokenId = bundle.paymentMethod.paymentTokenId,
                        paymentAccountType = bundle.paymentMethod.paymentAccountType,
                        shippingAddressId = bundle.shippingAddress!!.addressId,
                        creditCardAliasId = bundle.paymentMethod.creditCardAliasId,
                        targetDeliveryDate = bundle.nextTargetDeliveryDate,
                        orderDate = bundle.nextOrderDate,
                        paymentMethod = bundle.paymentMethod,
                        customerForm = orderDetail.od?.customsForm,
                        autoShipData = orderDetail.od?.autoshipData,
                        product =
                            SubscribeBody.Product(
                                productId = pid.toString(),
                                quantity = selectedQuantityState.value.second,
                                frequencyId = selectedFrequencyState.value.second!!.frequencyId)))
          }
          .onSuccess {
            // Set from the response data before the flag is checked, so the state reflects the
            // server even when success is not called.
            subscriptionCreationState.value = getState(it?.data)

            // Success depends on the server flag plus a successful subscription creation state.
            if (it?.succeeded == true && subscriptionCreationState.value is DataState.Success)  {
              withContext(context) { success() }
            } else {
              error(it?.error?.errorMsg)
            }
          }
          .onFailure {
            error(null)
            subscriptionCreationState.value = DataState.Error(-1, it)
          }
    }
  }

  /**
   * Resets the selections and rebuilds the four pages from the current price and bundle states, so
   * the page list matches the latest results. For example, a new customer whose bundle is not an
   * autoship-new customer gets NewAsCustomerSetupSubscription, ScheduledDeliveryDetails,
   * ImportantNotice and NewSubscriptionCreated.
   */
  fun initAsFlow() {
    try {
      val priceModel = (subscribePriceState.value as? DataState.Success)?.data
      // indexOfFirst gives -1 when no frequency is marked default, which falls back to index 0;
      // the 0 fallback also applies when the price model or its list is null.
      val defaultFrequencyIndex =
          priceModel?.frequencies?.indexOfFirst { it.isDefault == true }?.coerceAtLeast(0) ?: 0
      val bundleModel = (subscribeBundleState.value as? DataState.Success)?.data
      selectedFrequencyState.value =
          Pair(defaultFrequencyIndex, priceModel?.frequencies?.getOrNull(defaultFrequencyIndex))
      // The quantity goes back to 1 at index 0 each time the flow starts.
      selectedQuantityState.value = Pair(0, 1)
      // Cleared first, so calling initAsFlow again replaces the pages instead of adding to them.
      pageFlow.clear()
      if (priceModel?.isNewCustomer == true) {
        pageFlow.add(OrderASFlow.NewAsCustomerSetupSubscription)
      } else {
        pageFlow.add(OrderASFlow.SetupSubscription)
      }
      if (bundleModel?.isAutoshipNewCustomer == true) {
        pageFlow.add(OrderASFlow.DeliveryDetails)
      } else {
        pageFlow.add(OrderASFlow.ScheduledDeliveryDetails)
      }
      pageFlow.add(OrderASFlow.ImportantNotice)
      pageFlow.add(OrderASFlow.NewSubscriptionCreated)
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("initAsFlow", e, "MyAccount")
    }
  }

  /**
   * Called by getSubscribeBundle after a successful bundle, when the bundle's
   * autoship-new-customer flag may have changed which delivery page applies.
   */
  private fun rebuildAsFlow() {
    try {
      val bundleModel = (subscribeBundleState.value as? DataState.Success)?.data
      // A complete flow only has its delivery page (flow type 1 at index 1) replaced
      if (pageFlow.size == 4 && pageFlow[1].flowType == 1) {
        if (bundleModel?.isAutoshipNewCustomer == true) {
          pageFlow[1] = OrderASFlow.DeliveryDetails
        } else {
          pageFlow[1] = OrderASFlow.ScheduledDeliveryDetails
        }
      } else {
        // On an empty list, this branch adds the same four pages that initAsFlow builds from the
        // same states.
        val priceModel = (subscribePriceState.value as? DataState.Success)?.data
        if (priceModel?.isNewCustomer == true) {
          pageFlow.add(OrderASFlow.NewAsCustomerSetupSubscription)
        } else {
          pageFlow.add(OrderASFlow.SetupSubscription)
        }
        if (bundleModel?.isAutoshipNewCustomer == true) {
          pageFlow.add(OrderASFlow.DeliveryDetails)
        } else {
          pageFlow.add(OrderASFlow.ScheduledDeliveryDetails)
        }
        pageFlow.add(OrderASFlow.ImportantNotice)
        pageFlow.add(OrderASFlow.NewSubscriptionCreated)
      }
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("rebuildAsFlow", e, "MyAccount")
    }
  }

  /**
   * The request uses the product ids from the loaded order. Each callback has its own try/catch,
   * so a failure while building the state is reported instead of reaching the Rx error path.
   */
  private fun getRecommendation(pidList: List<String>?) {
    val disposable =
        apiService
            .getPALApi()!!
            .getOrderRec(OrderRecRequest(pidList))
            .compose(schedulers())
            .subscribe(
                {
                  try {
                    onFetchRecSuccess(it)
                    Unit
                  } catch (e: Exception) {
                    HandleExceptionUtils.handleException("invoke", e, "MyAccount")
                    null
                  }
                },
                {
                  try {
                    onFetchRecError(it)
                    Unit
                  } catch (e: Exception) {
                    HandleExceptionUtils.handleException("invoke", e, "MyAccount")
                    null
                  }
                })
    compositeDisposable.add(disposable)
  }

  /**
   * Returns null for a null list or on an exception. Null line items are skipped and the ids come
   * back as strings with duplicates removed, in first-seen order.
   */
  private fun fetchPidFromBreakdowns(breakdownList: List<BreakdownModel>?): List<String>? {
    if (breakdownList == null) return null
    return try {
      val lineItems = mutableListOf<LineItem>()
      breakdownList.forEach { breakdown -> lineItems.addAll(breakdown.lineItems?.filterNotNull() ?: emptyList()) }
      lineItems.map { it.productId.toString() }.distinct()
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("fetchPidFromBreakdowns", e, "MyAccount")
      null
    }
  }

  /**
   * Copies the current state with only its first property set to false and keeps the other
   * properties as they were.
   */
  private fun onFetchRecError(throwable: Throwable) {
    try {
      recommendationsData.update {
        try {
          copy(false)
        } catch (e: Exception) {
          HandleExceptionUtils.handleException("onFetchRecError\$lambda\$0", e, "MyAccount")
          this
        }
      }
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("onFetchRecError", e, "MyAccount")
    }
  }

  /**
   * A null model changes nothing. A model with null data sets the first two properties to false,
   * and a model with data sets them to true and false and stores its products.
   */
  private fun onFetchRecSuccess(recommendationModel: RecommendationModel?) {
    try {
      recommendationModel ?: return

      if (recommendationModel.data == null) {
        recommendationsData.update {
          try {
            copy(false, false)
          } catch (e: Exception) {
            HandleExceptionUtils.handleException("onFetchRecSuccess\$lambda\$0\$0", e, "MyAccount")
            this
          }
        }
      } else {
        recommendationsData.update {
          try {
            copy(true, false, recommendationModel.data?.products)
          } catch (e: Exception) {
            HandleExceptionUtils.handleException("onFetchRecSuccess\$lambda\$0\$1", e, "MyAccount")
            this
          }
        }
      }
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("onFetchRecSuccess", e, "MyAccount")
    }
  }

  /**
   * Asks the server for tracking parameters for these product ids, then logs one item-list view
   * event built from the returned products. A failed request only prints the stack trace.
   */
  fun startTracking(productIds: List<Int>, eventName: String, locationDetail: String) {
    val disposable =
        apiService
            .getPALApi()!!
            .getTrackingParams(TrackingParamsRequest(productIds, eventName, locationDetail))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                  AnalyticsUtil.getInstance()
                      .logEvent(
                          AnalyticsEvent.Builder()
                              .asType(AnalyticsEvent.EventType.E_VIEW_ITEM_LIST)
                              .withBundle(
                                  Bundle().apply {
                                    putString(
                                        "currency",
                                        PreferenceManager.getInstance().currencyCode)
                                    putString(
                                        "ccl_country",
                                        PreferenceManager.getInstance().countryCode)
                                    putString(
                                        "item_list_name",
                                        RECOMMENDATIONS_LIST_NAME)
                                    putString(
                                        "item_list_id", RECOMMENDATIONS_LIST_NAME)
                                    // A null or empty tracking list gives an empty items array,
                                    // not a missing key.
                                    putParcelableArray(
                                        "items",
                                        it.data
                                            ?.productTrackingList
                                            ?.filterNotNull()
                                            ?.mapIndexed { index, trackingModel ->
                                              Bundle().apply {
                                                putString(
                                                    "item_id",
                                                    trackingModel.partNumber)
                                                putString(
                                                    "item_group_id",
                                                    trackingModel.groupId ?: "")
                                                putString(
                                                    "item_category",
                                                    trackingModel.l1CategoryName ?: "")
                                                putString(
                                                    "item_variant",
                                                    "one-time")
                                                putString(
                                                    "item_brand",
                                                    trackingModel.brandName ?: "")
                                                // The price string is parsed as a double, so "12.5"
                                                // gives 12.5, while an unparsable or null price
                                                // gives 0.0.
                                                putDouble(
                                                    "price",
                                                    trackingModel.price?.toDoubleOrNull() ?: 0.0)
                                                putLong("quantity", 1)
                                                // The position is 1-based, so the first tracked
                                                // product gets index 1.
                                                putLong("index", index + 1.toLong())
                                                putString(
                                                    "item_category4",
                                                    trackingModel.brandCode ?: "")
                                                putString(
                                                    "item_category5", trackingModel.productId ?: "")
                                                putBoolean("sponsored", false)
                                                putString(
                                                    "item_list_name",
                                                    RECOMMENDATIONS_LIST_NAME)
                                              }
                                            }
                                            ?.toTypedArray() ?: emptyArray())
                                  })
                              .build())
                },
                { it.printStackTrace() })
    compositeDisposable.add(disposable)
  }

  /**
   * Clearing the disposables stops the pending Rx callbacks, so none of them writes to this
   * ViewModel's LiveData after it is cleared.
   */
  override fun onCleared() {
    compositeDisposable.clear()
    super.onCleared()
  }

  companion object {
    /**
     * Used both as the list name and as the list id in the tracking events.
     */
    private const val RECOMMENDATIONS_LIST_NAME = "order summary recommendations"
  }
}
