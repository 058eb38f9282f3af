/*
 * Declares a Koin module that tells the container how to build the checkout order review
 * interceptors, the cart service, a shared PrepayConfig and the express checkout view models.
 * Defining the module builds nothing; each lambda runs only when a consumer asks the container for
 * that type. Each get() argument is looked up in the container by parameter type at that moment,
 * so the module works only alongside modules that supply those types.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.di

import com.melvovan.mobile.prepay.PrepayConfig
import com.melvovan.mobile.prepay.checkout.orderreview.interceptor.CartErrorsInterceptor
import com.melvovan.mobile.prepay.checkout.orderreview.interceptor.CheckoutErrorsInterceptor
import com.melvovan.mobile.prepay.checkout.orderreview.interceptor.CustomsInfoPanelInterceptor
import com.melvovan.mobile.prepay.checkout.orderreview.interceptor.PaymentErrorsInterceptor
import com.melvovan.mobile.prepay.checkout.orderreview.interceptor.PaymentMadaCVVInterceptor
import com.melvovan.mobile.prepay.checkout.orderreview.interceptor.PaymentMethodPanelInterceptor
import com.melvovan.mobile.prepay.checkout.orderreview.interceptor.PickupLocationPanelInterceptor
import com.melvovan.mobile.prepay.checkout.orderreview.interceptor.ShippingAddressPanelInterceptor
import com.melvovan.mobile.prepay.checkout.orderreview.interceptor.ShippingMethodPanelInterceptor
import com.melvovan.mobile.prepay.checkout.orderreview.interceptor.TermsAndConditionsInterceptor
import com.melvovan.mobile.prepay.checkout.orderreview.interceptor.revamp.CartErrorsInterceptor2
import com.melvovan.mobile.prepay.checkout.orderreview.interceptor.revamp.CheckoutErrorsInterceptor2
import com.melvovan.mobile.prepay.checkout.orderreview.interceptor.revamp.CustomsInfoPanelInterceptor2
import com.melvovan.mobile.prepay.checkout.orderreview.interceptor.revamp.PaymentErrorsInterceptor2
import com.melvovan.mobile.prepay.checkout.orderreview.interceptor.revamp.PaymentMadaCVVInterceptor2
import com.melvovan.mobile.prepay.checkout.orderreview.interceptor.revamp.PaymentMethodPanelInterceptor2
import com.melvovan.mobile.prepay.checkout.orderreview.interceptor.revamp.PickupLocationPanelInterceptor2
import com.melvovan.mobile.prepay.checkout.orderreview.interceptor.revamp.ShippingAddressPanelInterceptor2
import com.melvovan.mobile.prepay.checkout.orderreview.interceptor.revamp.ShippingMethodPanelInterceptor2
import com.melvovan.mobile.prepay.checkout.orderreview.interceptor.revamp.TermsAndConditionsInterceptor2
import com.melvovan.mobile.prepay.checkout.orderreview.model.CheckoutCartService
import com.melvovan.mobile.prepay.checkout.orderreview.model.ICheckoutCartService
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module
import com.melvovan.mobile.prepay.checkout.expressgooglepal.viewmodel.ExpressGooglePayCheckoutViewModel
import com.melvovan.mobile.prepay.checkout.expresspaypal.viewmodel.PayPalCheckoutViewModel

val checkoutModule = module {
    // Each factory builds a fresh instance on every injection, so no two consumers share an
    // interceptor instance.
    factory { ShippingAddressPanelInterceptor() }
    factory { ShippingMethodPanelInterceptor() }
    factory { PickupLocationPanelInterceptor() }
    factory { PaymentMethodPanelInterceptor() }
    factory { PaymentErrorsInterceptor() }
    factory { PaymentMadaCVVInterceptor() }
    factory { CustomsInfoPanelInterceptor() }
    factory { CheckoutErrorsInterceptor() }
    factory { CartErrorsInterceptor() }
    factory { TermsAndConditionsInterceptor() }

    // The revamp package's interceptors are separate classes, so they register under their own
    // types beside the originals and either set can be injected without replacing the other.
    factory { ShippingAddressPanelInterceptor2() }
    factory { ShippingMethodPanelInterceptor2() }
    factory { PickupLocationPanelInterceptor2() }
    factory { PaymentMethodPanelInterceptor2() }
    factory { PaymentErrorsInterceptor2() }
    factory { PaymentMadaCVVInterceptor2() }
    factory { CustomsInfoPanelInterceptor2() }
    factory { CheckoutErrorsInterceptor2() }
    factory { CartErrorsInterceptor2() }
    factory { TermsAndConditionsInterceptor2() }

    // This definition is registered under the interface type, so consumers must request
    // ICheckoutCartService; a request for CheckoutCartService itself does not match it.
    factory<ICheckoutCartService> { CheckoutCartService(get()) }

    // single creates one PrepayConfig on first request and hands that same instance to every later
    // consumer for the container's lifetime.
    single { PrepayConfig() }

    // The express checkout pages' view models (PaypalCheckoutFragment, ExpressGooglePayCheckoutFragment).
    viewModel { PayPalCheckoutViewModel(get(), get()) }
    // Each view model takes two arguments resolved from the container. viewModel ties the instance
    // to the requesting Android ViewModelStore so it survives configuration changes, and a missing
    // dependency surfaces only when a fragment first asks for the view model.
    viewModel { ExpressGooglePayCheckoutViewModel(get(), get()) }
}
