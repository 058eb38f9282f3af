/*
 * Declares the payment operations: fetching payment options, methods, accounts and credit cards;
 * creating, updating and deleting cards; linking cards to shipping addresses; binding accounts;
 * and reading or patching customer preferences. All but one call return an RxJava Observable or
 * Single, and nothing runs until a caller subscribes. Calls typed Response<Void> carry no body, so
 * the caller must check the Retrofit response status itself.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.model

import com.melvovan.mobile.prepay.api.SecureCheckoutApiInterfaceV3
import io.reactivex.Observable
import io.reactivex.Single
import retrofit2.Response

interface IPaymentMethodService {
    fun getPaymentOptions(
            countryCode: String?,
            currencyCode: String?,
            userId: String?): Observable<List<PaymentOptionModel>>

    fun getPaymentMethods(
            countryCode: String?,
            currencyCode: String?,
            amount: String?
    ): Single<List<PaymentMethodModel>>

    fun getPaymentMethodsWithPaymentOptions(
            countryCode: String?,
            currencyCode: String?,
            amount: String?,
            shippingService: Int?
    ): Single<List<PaymentMethodModel>>

    fun getPaymentAccounts(
            countryCode: String?,
            currencyCode: String?
    ): Observable<List<PaymentAccountsModel>>

    fun getPaymentAccountById(paymentAccountId: String?): Observable<PaymentAccountsModel>

    /**
     * paymentType defaults to null, so callers may leave it out.
     */
    fun getAdyenPaymentMethods(
            countryCode: String?,
            currencyCode: String?,
            paymentType: String? = null
    ): Observable<AdyenPaymentMethods>

    fun deletePaymentAccount(paymentAccountId: String?): Observable<Response<Void>>

    // Credit Card

    fun getCreditCardById(creditCardId: String?): Observable<CreditCardsItem>

    fun getCreditCardList(shippingCountryCode: String?): Observable<CreditCardListResponse>

    /**
     * Unlike getCreditCardById, this call takes an id that cannot be null.
     */
    fun deleteCreditCard(creditCardId: String): Single<Response<Void>>

    fun updateCreditCard(creditCardId: String, creditCardsItem: CreditCardsItem): Single<Response<Void>>

    fun createCreditCard(creditCardsItem: CreateCreditCardRequestModel): Single<CreateCreditCardResponse>

    fun createAssociation(creditCardShippingAddress: CreditCardShippingAddress): Single<Response<Void>>

    fun checkAssociation(creditCardId: String, shippingAddressId: String): Single<Boolean>

    fun bindAccount(bindingRequest: BindingRequest): Single<BindingResponse>

    fun getCustomerPreferences(): Observable<SecureCheckoutApiInterfaceV3.CustomerPreferences>

    fun patchCustomerPreferences(customerPreferences: SecureCheckoutApiInterfaceV3.CustomerPreferences?): Single<Response<Void>>

    fun bindAccountByAuthCode(paymentAccountId: String?, bindingInfo: BindingInfo): Observable<BindingResponse>

    /**
     * This is the suspend counterpart of bindAccount: it accepts a null request and returns the
     * response directly rather than through a stream.
     */
    suspend fun bindAccountSuspend(bindingRequest: BindingRequest?): BindingResponse
}
