package com.melvovan.mobile.prepay.checkout.revamp

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garvatro.components.interfaces.component.CardCvvTokenizeResult
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.arch.Delegate
import com.melvovan.mobile.commons.utils.arch.Delegate1
import com.melvovan.mobile.commons.utils.optimizely.isKSASplitEnabled
import com.melvovan.mobile.content.mylist.view.ToastWarning
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.checkout.orderreview.actions.CheckoutAction
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.OrderReviewModel
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.Order
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.ShippingServiceTrackingRef
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.OrderPreviewInfo
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.PayWithDataSource
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.giftcard.drawer.session.GiftCardSessionRepository
import com.melvovan.mobile.prepay.checkout.revamp.express.ExpressPayDataSource
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.prepay.mvi.BaseViewModel
import com.melvovan.mobile.prepay.shipping.shippingmethod.model.ShippingMethodModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext
import timber.log.Timber

open class OrderReviewViewModel : BaseViewModel<Order, OrderReviewEvent, OrderReviewUIEffect>(),
  CheckoutComponent {

  /**
   * This starts false for every new view model instance.
   */
  var beginCheckoutIsNewCustomerEventTracked = false
  private val giftCardSession: GiftCardSessionRepository = getKoin().get()

  var isMadaCvvValid = false
  var madaCvvTokenizeHandler: (suspend () -> CardCvvTokenizeResult)? = null
  var orderReviewResult: OrderReviewModel? = null
  var shippingMethodList: List<ShippingMethodModel>? = null
  var toShowCheckoutErrors: Boolean = false

  private val _actionctionDelegate = Delegate1<CheckoutAction>()
  val actionctionDelegate: Delegate1<CheckoutAction> get() = _actionctionDelegate

  private val _onLoaded = Delegate()
  val onLoaded: Delegate get() = _onLoaded

  private val _orderLiveData = MutableLiveData<Order>()
  val orderLiveData: MutableLiveData<Order> get() = _orderLiveData

  private val _termsAndConditionsLiveData = MutableLiveData<Boolean>()
  val termsAndConditionsLiveData: MutableLiveData<Boolean> get() = _termsAndConditionsLiveData

  private val _context = getKoin().get<Application>()
  val context: Application get() = _context

  val placeOrderAccount by lazy { Delegate1<Int>() }

  var isPlaceOrderEnable: Boolean = false
  var isTermsAndConditionsConfirmed: Boolean = false

  val alipayPlaceOrder by lazy { Delegate() }
  var previousGooglePayAmount = 0

  var shippingInfoEventStep = ""

  /**
   * The split-shipment decision depends only on the shipping country code, and each check is
   * logged.
   */
  fun isEnableSplitShipment(): Boolean {
    val shippingCountryCode = getShippingCountryCode()
    val res = isKSASplitEnabled(shippingCountryCode)
    Timber.i("isEnableSplitShipment: $shippingCountryCode, res =$res")
    return res
  }

  fun isCod(): Boolean {
    // A missing review result or shipping method counts as not cash on delivery.
    return orderReviewResult?.shippingMethod?.isCod == true
  }

  private val _orderReviewUIEffectState = OrderReviewUIEffectState()
  val orderReviewUIEffectState: OrderReviewUIEffectState get() = _orderReviewUIEffectState

  private val _orderReviewEffect = OrderReviewEffect()
  val orderReviewEffect: OrderReviewEffect get() = _orderReviewEffect

  private val _shipToDataSource = ShipToDataSource()
  val shipToDataSource: ShipToDataSource get() = _shipToDataSource

  private val _payWithDataSource = PayWithDataSource()
  val payWithDataSource: PayWithDataSource get() = _payWithDataSource

  private val _expressPaypalDataSource = ExpressPayDataSource()
  val expressPaypalDataSource: ExpressPayDataSource get() = _expressPaypalDataSource

  private val _shippingServiceTrackingRef = ShippingServiceTrackingRef()
  val shippingServiceTrackingRef: ShippingServiceTrackingRef get() = _shippingServiceTrackingRef

  fun openCustomsInfoWithErrorToast() {
    viewModelScope.launch {
      orderReviewEffect.showCustomsInfo.value = true
      // The customs info panel is opened first and the toast waits 300 ms, so the warning appears
      // after the panel rather than with it.
      delay(300)
      actionctionDelegate.invoke(
        CheckoutAction.ShowCheckoutToastMessage(
          message = GlobalContext.get().get<Application>()
            .getString(R.string.ids_redesign_customs_info_empty),
          type = ToastWarning, participateUI = true
        )
      )
    }
  }

  fun setShippingMethod(method: ShippingMethodModel?) {
    // The new service id goes into state before the review is fetched, because the review request
    // reads orderShippingServiceId from state; a null method clears the id.
    setState {
      copy(
        orderShippingServiceId = method?.serviceId
      )
    }
    // The cart is kept in step with the chosen service id before the review is requested again.
    syncServiceIdToCart(method?.serviceId, "setShippingMethod")
    getOrderReviewR(true)
  }

  fun setExpressPayShippingMethod(method: ShippingMethodModel?) {
    setState {
      copy(
        orderShippingServiceId = method?.serviceId
      )
    }
    // This is the same state and cart sync as setShippingMethod, but it refreshes the express
    // order review instead of the regular one, and it logs under the same tag.
    syncServiceIdToCart(method?.serviceId, "setShippingMethod")
    expressPaypalDataSource.getExpressOrderReview(true)
  }

  /**
   * This returns a snapshot of the session's selected ids, so later selection changes do not alter
   * a request already built.
   */
  protected fun getSelectedGiftCardIds(): List<String> =
    giftCardSession.selectedGiftCardIds.value.toList()

  fun getOrderPreviewInfoParam(): OrderPreviewInfo {
    val shippingAddressId =
      uiState.value.shippingAddressId
    // An address is selected but the last review result has none for it yet
    val isPreOrderDateChangesFeatureOn =
      shippingAddressId.isNotNullOrBlank() && orderReviewResult?.shippingAddress == null
    val orderPayment = uiState.value.selectedPaymentType
    val creditCardId = orderPayment.creditCardId
    // A selected card takes precedence, so the account id is sent only when no card id is set; the
    // request never carries both.
    val paymentAccountId =
      if (creditCardId != null) null else orderPayment.paymentAccountId

    Timber.i("getOrderReview: needPriceChangeNotification=${isPreOrderDateChangesFeatureOn}")

    val orderShippingServiceId = uiState.value.orderShippingServiceId
    return OrderPreviewInfo(
      ShippingAddressId = shippingAddressId,
      BillingAddressId = orderPayment.billingAddressId,
      ShippingServiceId = orderShippingServiceId,
      CreditCardId = orderPayment.creditCardId,
      PaymentAccountId = paymentAccountId,
      PaymentType = orderPayment.paymentType,
      GiftCardIds = getSelectedGiftCardIds(),
      NeedPriceChangeNotification = isPreOrderDateChangesFeatureOn,
      ShippingCountry = getShippingCountryCode(),
      IsAutoShip = uiState.value.let {
        // This flag is true only with a home-delivery address and no pickup address; a chosen
        // pickup address always makes it false, whatever the home address is.
        it.selectedPickupAddressId == null && it.selectedHomeDeliveryAddressId != null
      },
    )
  }

}
