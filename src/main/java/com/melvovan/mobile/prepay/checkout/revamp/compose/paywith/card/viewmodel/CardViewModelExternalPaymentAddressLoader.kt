/*
 * Fetches an external payment's address through the ApiService from the checkout Koin root scope,
 * using the payment account's address id or, when that is absent, the order's ship-to address id;
 * yields null when no address API exists.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card.viewmodel

import com.melvovan.mobile.prepay.api.ApiService
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.Order
import com.melvovan.mobile.prepay.di.context.CheckoutKoinContext
import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentAccountsModel
import com.melvovan.mobile.service.prepay.model.Address

internal suspend fun loadExternalPaymentAddress(
    paymentAccountsModel: PaymentAccountsModel?,
    order: Order,
): Address? =
    CheckoutKoinContext.get().scopeRegistry.rootScope.get<ApiService>().getAddressApi()?.getAddressByIdSuspend(
        paymentAccountsModel?.accountData?.addressId ?: order.shipToAddressId,
    )
