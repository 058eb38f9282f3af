/*
 * Hands card, card-to-address association, payment account, payment option and customer preference
 * operations to API clients taken from ApiService on each call. Each method fetches one of three
 * clients (getPaymentMethodApiV3, getAddressApi or getPaymentApi). Apart from checkAssociation and
 * bindAccountSuspend, each returns the client's Single or Observable unchanged, so subscribers
 * choose threading and error handling. checkAssociation maps the response to a boolean.
 * bindAccountSuspend bridges to coroutines. No state is kept beyond apiService, so the methods
 * need no particular call order.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.model

import com.melvovan.mobile.prepay.api.ApiService
import com.melvovan.mobile.prepay.api.SecureCheckoutApiInterfaceV3

import io.reactivex.Observable
import io.reactivex.Single

import kotlinx.coroutines.rx2.await

import retrofit2.HttpException
import retrofit2.Response

/**
 * Open so it can be subclassed. Every method asserts its client with !!, so a null client from
 * ApiService throws NullPointerException at call time, before any Single or Observable exists.
 */
open class PaymentMethodService(val apiService: ApiService) : IPaymentMethodService {
    override fun createCreditCard(creditCardsItem: CreateCreditCardRequestModel): Single<CreateCreditCardResponse> =
        apiService.getPaymentMethodApiV3()!!.createCreditCardWithPaymentLocal(creditCardsItem)

    override fun checkAssociation(
        creditCardId: String,
        shippingAddressId:String
    ): Single<Boolean> {
        // Resolves true only when the call succeeds and the returned shippingAddressIds contain
        // shippingAddressId. For example, ids ["a1","b2"] with "b2" give true. A null body or a
        // null id list gives false.
        return apiService.getPaymentMethodApiV3()!!.getAssociation(creditCardId)
            .flatMap { response ->
                if (response.isSuccessful) {
                    val associatedAddresses = response.body()
                    val isAddressAssociated = associatedAddresses?.shippingAddressIds?.contains(shippingAddressId) ?: false
                    Single.just(isAddressAssociated)
                } else {
                    // A response outside the 2xx range becomes an error that carries the Response,
                    // not a false result, so callers can tell a failed call from a missing
                    // association.
                    Single.error(HttpException(response))
                }
            }
    }

    override fun createAssociation(
        creditCardShippingAddress: CreditCardShippingAddress
    ): Single<Response<Void>> {
        return apiService.getPaymentMethodApiV3()!!.createAssociation(creditCardShippingAddress)
    }

    /**
     * The same country code fills both arguments of the client call.
     */
    override fun getCreditCardList(shippingCountryCode: String?): Observable<CreditCardListResponse> =
        apiService.getPaymentMethodApiV3()!!.getCreditCardListWithPaymentLocal(shippingCountryCode, shippingCountryCode)

    override fun getCreditCardById(creditCardId: String?): Observable<CreditCardsItem> =
        apiService.getPaymentMethodApiV3()!!.getCreditCardByIdWithPaymentLocal(creditCardId)

    override fun deleteCreditCard(creditCardId: String): Single<Response<Void>> =
        apiService.getPaymentMethodApiV3()!!.deleteCreditCardWithPaymentLocal(creditCardId)

    override fun updateCreditCard(
        creditCardId: String,
        creditCardsItem: CreditCardsItem
    ): Single<Response<Void>> {
        return apiService.getPaymentMethodApiV3()!!.updateCreditCard(creditCardId, creditCardsItem)
    }

    override fun getPaymentOptions(countryCode: String?, currencyCode: String?, userId: String?): Observable<List<PaymentOptionModel>> {
        return apiService.getPaymentMethodApiV3()!!.getPaymentOptions(countryCode, currencyCode, userId)
    }

    /**
     * Preferences are read and patched through the address client, not the payment-method client.
     */
    override fun getCustomerPreferences(): Observable<SecureCheckoutApiInterfaceV3.CustomerPreferences> {
         return apiService.getAddressApi()!!.getCustomerPreferences()
    }

    override fun patchCustomerPreferences(customerPreferences: SecureCheckoutApiInterfaceV3.CustomerPreferences?): Single<Response<Void>> {
       return apiService.getAddressApi()!!.patchCustomerPreferences(customerPreferences)
    }

    override fun getPaymentMethods(countryCode: String?, currencyCode: String?, amount: String?): Single<List<PaymentMethodModel>> =
        apiService.getPaymentApi()!!.getPaymentMethods(countryCode, currencyCode, amount)

    override fun getPaymentAccounts(
        countryCode: String?,
        currencyCode: String?
    ): Observable<List<PaymentAccountsModel>> =
        apiService.getPaymentMethodApiV3()!!.getPaymentAccounts(countryCode, currencyCode)

    override fun getPaymentAccountById(paymentAccountId: String?): Observable<PaymentAccountsModel> =
        apiService.getPaymentMethodApiV3()!!.getPaymentAccountById(paymentAccountId)

    override fun bindAccountByAuthCode(paymentAccountId: String?, bindingInfo: BindingInfo): Observable<BindingResponse> =
        apiService.getPaymentMethodApiV3()!!.bindAccountByAuthCode(paymentAccountId, bindingInfo)

    override fun deletePaymentAccount(paymentAccountId: String?): Observable<Response<Void>> =
        apiService.getPaymentMethodApiV3()!!.deletePaymentAccount(paymentAccountId)

    override fun bindAccount(bindingRequest: BindingRequest): Single<BindingResponse> =
        apiService.getPaymentMethodApiV3()!!.tokenizeAccount(bindingRequest)

    override fun getPaymentMethodsWithPaymentOptions(countryCode: String?, currencyCode: String?, amount: String?, shippingService: Int?): Single<List<PaymentMethodModel>> =
        apiService.getPaymentMethodApiV3()!!.getServiceWithPaymentOption(countryCode, currencyCode, amount, shippingService)

    override fun getAdyenPaymentMethods(countryCode:String?, currencyCode:String?, paymentType:String?): Observable<AdyenPaymentMethods>{
        return apiService.getPaymentApi()!!.getAdyenPaymentMethods(countryCode, currencyCode, paymentType)
    }

    /**
     * Awaits the same tokenizeAccount Single that bindAccount returns and suspends until it emits.
     * An error signal is thrown as an exception from this function.
     */
    override suspend fun bindAccountSuspend(bindingRequest: BindingRequest?): BindingResponse {
        return apiService.getPaymentMethodApiV3()!!.tokenizeAccount(bindingRequest).await()
    }
}
