package com.melvovan.mobile.base.communication.network

import android.content.Context
import com.melvovan.mobile.base.communication.apiservice.AddressApi
import com.melvovan.mobile.base.communication.apiservice.CartApi
import com.melvovan.mobile.base.communication.apiservice.CartApiR
import com.melvovan.mobile.base.communication.apiservice.CatalogV3Api
import com.melvovan.mobile.base.communication.apiservice.CommsPreferenceApi
import com.melvovan.mobile.base.communication.apiservice.CustomerApi
import com.melvovan.mobile.base.communication.apiservice.CustomsInformationApi
import com.melvovan.mobile.base.communication.apiservice.DataScienceApi
import com.melvovan.mobile.base.communication.apiservice.DomainApi
import com.melvovan.mobile.base.communication.apiservice.GraphqlCatalogApi
import com.melvovan.mobile.base.communication.apiservice.LoginInterface
import com.melvovan.mobile.base.communication.apiservice.OrderReviewApi
import com.melvovan.mobile.base.communication.apiservice.OrdersOrderApi
import com.melvovan.mobile.base.communication.apiservice.PALApi
import com.melvovan.mobile.base.communication.apiservice.PALCentralApi
import com.melvovan.mobile.base.communication.apiservice.PALCheckoutApi
import com.melvovan.mobile.base.communication.apiservice.PaymentApi
import com.melvovan.mobile.base.communication.apiservice.PaymentMethodApi
import com.melvovan.mobile.base.communication.apiservice.PaymentMethodApiV3
import com.melvovan.mobile.base.communication.apiservice.SecureUgcApi
import com.melvovan.mobile.base.communication.apiservice.ShippingMethodApi
import com.melvovan.mobile.base.communication.apiservice.Ugc2Api
import com.melvovan.mobile.base.communication.apiservice.external.IterableApi
import com.melvovan.mobile.base.communication.apiservice.legacy.CatalogV2Api
import com.melvovan.mobile.base.communication.apiservice.legacy.api.SecureCheckoutApiInterface
import com.melvovan.mobile.base.communication.apiservice.legacy.api.SecureCheckoutWebsiteInterface
import com.melvovan.mobile.base.communication.apiservice.legacy.api.myaccount.v2.SecureMyAccountApiInterface
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.qualifier.named
import org.koin.java.KoinJavaComponent

/**
 * Use to get singleton service with koin
 */
open class ApiService : KoinComponent {
  //region get koin service
  /**
   * the Api Service with Orders
   */
  open val ordersOrderApi: OrdersOrderApi
    get() = get()

  /**
   * the Api Service with UGC
   */
  open val ugcApi2: Ugc2Api
    get() = get()

  /**
   * the Api Service with Customer
   */
  open val customerApi: CustomerApi
    get() = get(named(ApiConstants.CUSTOMER_API))

  /**
   * default CustomerApi
   */
  val defaultCustomerApi: CustomerApi
    get() = get(named(ApiConstants.DEFAULT_CUSTOMER_API))

  /**
   * the Api Service with Address
   */
  val addressApi: AddressApi
    get() = get()

  /**
   * Resolved from Koin on every read with no qualifier, so exactly one unnamed ShippingMethodApi
   * binding must exist or the lookup throws.
   */
  val shippingMethodApi: ShippingMethodApi
    get() = get()

  /**
   * the Api Service with OrderReview
   */
  val orderReviewApi: OrderReviewApi
    get() = get()

  /**
   * the Api Service with CustomsInformation
   */
  open val customsInformationApi: CustomsInformationApi
    get() = get()

  /**
   * the Api Service with Cart
   */
  open val cartApi: CartApi
    get() = get()

  /**
   * the Api Service with Cart api Version R
   */
  open val cartApiR: CartApiR
    get() = get(named(ApiConstants.CART_API_R))

  /**
   * the Api Service with Cart api Version R
   */
  open val newCartApiR: CartApiR
    get() = get(named(ApiConstants.NEW_CART_API_R))

  /**
   * the Api Service with Payments
   */
  val paymentMethodApi: PaymentMethodApi
    get() = get()

  /**
   * the Api Service with Payments
   */
  open val paymentMethodApiV3: PaymentMethodApiV3
    get() = get()

  /**
   * the Api Service with Payments
   */
  val paymentApi: PaymentApi
    get() = get()

  /**
   * the Api Service with CatalogV2
   */
  val catalogV2Api: CatalogV2Api
    get() = get()

  /**
   * the Api Service with CatalogV3
   */
  val catalogV3Api: CatalogV3Api
    get() = get()

  /**
   * the Api Service with DataScience
   */
  val dataScienceApi: DataScienceApi
    get() = get()

  /**
   * the Api Service with Iterable 3rd Party
   */
  val iterableApi: IterableApi
    get() = get()

  /**
   * the Api Service with secure UGC
   */
  open val secureUgcApi: SecureUgcApi
    get() = get()

  /**
   * the Api Service MyAccountV2Api
   */
  open val myAccountV2Api: com.melvovan.mobile.base.communication.apiservice.legacy.MyAccountV2Api
    get() = get()

  open val secureMyAccountApi: SecureMyAccountApiInterface
    get() = get()

  /**
   * the Api Service CheckoutV2Api
   */
  val secureCheckoutApi: SecureCheckoutApiInterface
    get() = get()

  /**
   * the Api Service CheckoutWebsiteV2Api
   */
  val secureCheckoutWebsiteApi: SecureCheckoutWebsiteInterface
    get() = get()

  /**
   * the Api Service LoginApi
   */
  val secureLoginApi: LoginInterface
    get() = get()

  /**
   * the Api Service for CommsPreference
   */
  open val commsPreferenceApi: CommsPreferenceApi
    get() = get()

  /**
   * the Api Service for PAL
   */
  open val pALApi: PALApi
    get() = get()

  /**
   * the same PAL service, under the name Kotlin callers use
   */
  val palApi: PALApi
    get() = pALApi

  /**
   * the Api Service for PAL Checkout ordering
   */
  open val palCheckoutApi: PALCheckoutApi
    get() = get()

  /**
   * the Api Service for get domain information
   */
  val domainApi: DomainApi
    get() = get()

  /**
   * the Api Service with CatalogV2 with Jackson converter
   */
  val categoryV2ApiOfFlashDeal: CatalogV2Api
    get() = get(named(ApiConstants.CATALOG_V2_API_WITH_JACKSON_CONVERTER))

  /**
   * the Api Service for PAL Central
   */
  open val pALCentralApi: PALCentralApi
    get() = get()

  /**
   * the same PAL Central service, under the name Kotlin callers use
   */
  val palCentralApi: PALCentralApi
    get() = pALCentralApi
  //endregion

  /**
   * the Api Service for catalog graphql
   */
  val graphqlCatalogApi: GraphqlCatalogApi
    get() = get()

  companion object {
    /**
     * The app's ApiService, the one Koin holds; the context is not needed to find it.
     */
    @JvmStatic
    fun getInstance(context: Context?): ApiService? = KoinJavaComponent.get(ApiService::class.java)
  }
}
