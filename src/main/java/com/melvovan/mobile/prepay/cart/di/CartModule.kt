/*
 * Declares a Koin dependency graph for the cart, checkout, shipping, payment, customs and order
 * receipt screens. Service interfaces are bound to concrete services built from `ApiService`, and
 * view models receive those services by type. `factory` builds a new object on every lookup.
 * `single` keeps one object for the whole container. `viewModel` hands back the same instance to a
 * given ViewModelStore owner. Schedulers and `ProductService` are looked up through
 * `GlobalContext` when a view model is built, so Koin must already be started with those
 * definitions before any such view model is requested.
 */
package com.melvovan.mobile.prepay.cart.di

import android.os.Bundle
import com.melvovan.mobile.prepay.api.ApiService
import com.melvovan.mobile.prepay.api.CclService
import com.melvovan.mobile.prepay.api.ICclService
import com.melvovan.mobile.prepay.cart.freeshippingaddon.FreeShippingAddItemsViewModel
import com.melvovan.mobile.prepay.cart.refactor.CartViewModel
import com.melvovan.mobile.prepay.cart.refactor.DestinationViewModel
import com.melvovan.mobile.prepay.cart.subscribe.viewmodel.SubscribeViewModel
import com.melvovan.mobile.prepay.carticl.domain.IWishListService
import com.melvovan.mobile.prepay.carticl.domain.WishListFolderViewModel
import com.melvovan.mobile.prepay.cart.wishlist.WishListService
import com.melvovan.mobile.prepay.cart.wishlist.WishListViewModelForCart
import com.melvovan.mobile.prepay.carticl.FreeShippingAddOnViewModel
import com.melvovan.mobile.prepay.carticl.InspireByYourCartViewModel
import com.melvovan.mobile.prepay.carticl.ksa.CartSplitShipmentViewModel
import com.melvovan.mobile.prepay.checkout.buynow.BuyNowViewModel
import com.melvovan.mobile.prepay.checkout.buynow.paymentmethod.BuyNowPaymentViewModel
import com.melvovan.mobile.prepay.checkout.buynow.shippingaddress.BuyNowShippingAddressViewModel
import com.melvovan.mobile.prepay.checkout.customsinfo.model.CustomsInfoFormService
import com.melvovan.mobile.prepay.checkout.customsinfo.model.ICustomsInfoFormService
import com.melvovan.mobile.prepay.checkout.customsinfo.model.map.BRCarroirsType
import com.melvovan.mobile.prepay.checkout.customsinfo.model.map.BelarusType
import com.melvovan.mobile.prepay.checkout.customsinfo.model.map.BoxBerryType
import com.melvovan.mobile.prepay.checkout.customsinfo.model.map.ChinaType
import com.melvovan.mobile.prepay.checkout.customsinfo.model.map.DefaultType
import com.melvovan.mobile.prepay.checkout.customsinfo.model.map.FivePostType
import com.melvovan.mobile.prepay.checkout.customsinfo.model.map.GlobalAirType
import com.melvovan.mobile.prepay.checkout.customsinfo.model.map.IsraelType
import com.melvovan.mobile.prepay.checkout.customsinfo.model.map.PonyExpressType
import com.melvovan.mobile.prepay.checkout.customsinfo.model.map.RussiaPostType
import com.melvovan.mobile.prepay.checkout.customsinfo.model.map.SeberType
import com.melvovan.mobile.prepay.checkout.customsinfo.model.map.SouthAfricaType
import com.melvovan.mobile.prepay.checkout.customsinfo.model.map.TaiwanType
import com.melvovan.mobile.prepay.checkout.customsinfo.viewmodel.CustomsInfoFormViewModel
import com.melvovan.mobile.prepay.checkout.expressgooglepal.viewmodel.ExpressGooglePayCheckoutViewModel
import com.melvovan.mobile.prepay.checkout.expresspaypal.viewmodel.PayPalCheckoutViewModelD
import com.melvovan.mobile.prepay.checkout.orderreview.model.CustomsInformationService
import com.melvovan.mobile.prepay.checkout.orderreview.model.ICheckoutCartService
import com.melvovan.mobile.prepay.checkout.orderreview.model.ICustomsInformationService
import com.melvovan.mobile.prepay.checkout.orderreview.model.IOrderReviewService
import com.melvovan.mobile.prepay.checkout.orderreview.model.OrderReviewService
import com.melvovan.mobile.prepay.checkout.orderreview.model.customsinformation.handler.BoxBerryHandler
import com.melvovan.mobile.prepay.checkout.orderreview.model.customsinformation.handler.BoxItHandler
import com.melvovan.mobile.prepay.checkout.orderreview.model.customsinformation.handler.BrCarriorsHandler
import com.melvovan.mobile.prepay.checkout.orderreview.model.customsinformation.handler.CustomsDataHandlers
import com.melvovan.mobile.prepay.checkout.orderreview.model.customsinformation.handler.CustomsV1Handler
import com.melvovan.mobile.prepay.checkout.orderreview.model.customsinformation.handler.DefaultHandler
import com.melvovan.mobile.prepay.checkout.orderreview.model.customsinformation.handler.ExelotHandler
import com.melvovan.mobile.prepay.checkout.orderreview.model.customsinformation.handler.GlobalAirHandler
import com.melvovan.mobile.prepay.checkout.orderreview.model.customsinformation.handler.ILGlobalAirLocker
import com.melvovan.mobile.prepay.checkout.orderreview.model.customsinformation.handler.KerryLockerHandler
import com.melvovan.mobile.prepay.checkout.orderreview.model.customsinformation.handler.KoreaHandler
import com.melvovan.mobile.prepay.checkout.orderreview.model.customsinformation.handler.KzHandler
import com.melvovan.mobile.prepay.checkout.orderreview.model.customsinformation.handler.MeestLockerHandler
import com.melvovan.mobile.prepay.checkout.orderreview.model.customsinformation.handler.NovaPoshtaLockerHandler
import com.melvovan.mobile.prepay.checkout.orderreview.model.customsinformation.handler.PonyExpressDeliveryHandler
import com.melvovan.mobile.prepay.checkout.orderreview.model.customsinformation.handler.PonyExpressHandler
import com.melvovan.mobile.prepay.checkout.orderreview.model.customsinformation.handler.RU5PostHandler
import com.melvovan.mobile.prepay.checkout.orderreview.model.customsinformation.handler.RussiaPostHandler
import com.melvovan.mobile.prepay.checkout.orderreview.model.customsinformation.handler.SaudiLockerHandler
import com.melvovan.mobile.prepay.checkout.orderreview.model.customsinformation.handler.SeberHandler
import com.melvovan.mobile.prepay.checkout.orderreview.model.customsinformation.mode.ChinaCustomsMode
import com.melvovan.mobile.prepay.checkout.orderreview.model.customsinformation.mode.CustomsModes
import com.melvovan.mobile.prepay.checkout.orderreview.model.customsinformation.mode.DefaultCustomsMode
import com.melvovan.mobile.prepay.checkout.orderreview.model.customsinformation.mode.HongKongCustomsMode
import com.melvovan.mobile.prepay.checkout.orderreview.model.customsinformation.mode.KazakhstanCustomsMode
import com.melvovan.mobile.prepay.checkout.orderreview.model.customsinformation.mode.RussiaCustomsMode
import com.melvovan.mobile.prepay.checkout.orderreview.model.customsinformation.mode.SaudiCustomsMode
import com.melvovan.mobile.prepay.checkout.orderreview.model.customsinformation.mode.SouthAfricaCustomsMode
import com.melvovan.mobile.prepay.checkout.orderreview.model.customsinformation.mode.TaiwanCustomsMode
import com.melvovan.mobile.prepay.checkout.orderreview.model.customsinformation.mode.UkraineCustomsMode
import com.melvovan.mobile.prepay.checkout.orderreview.model.customsinformation.validation.ChinaCustomsValidation
import com.melvovan.mobile.prepay.checkout.orderreview.model.customsinformation.validation.CustomsValidator
import com.melvovan.mobile.prepay.checkout.orderreview.model.customsinformation.validation.DefaultCustomsValidation
import com.melvovan.mobile.prepay.checkout.orderreview.model.customsinformation.validation.RussiaCustomsValidation
import com.melvovan.mobile.prepay.checkout.orderreview.model.customsinformation.validation.SouthAfricaCustomsValidation
import com.melvovan.mobile.prepay.checkout.orderreview.model.customsinformation.validation.TaiwanCustomsValidation
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.EmailVerifierViewModel
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.OrderReviewViewModelR
import com.melvovan.mobile.prepay.checkout.revamp.OrderReviewViewModel
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.giftcard.drawer.session.GiftCardSessionRepository
import com.melvovan.mobile.prepay.checkout.revamp.viewmodel.ShippingAddressViewModelR
import com.melvovan.mobile.prepay.orderreceipt.viewmodel.ThankYouPageViewModel
import com.melvovan.mobile.prepay.payment.paymentmethod.model.IPaymentMethodService
import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentMethodService
import com.melvovan.mobile.prepay.payment.paymentmethod.viewmodel.PaymentMethodListViewModel
import com.melvovan.mobile.prepay.payment.paymentmethod.viewmodel.TamaraFormViewModel
import com.melvovan.mobile.prepay.shipping.shippingaddress.model.AddressFormService
import com.melvovan.mobile.prepay.shipping.shippingaddress.model.IAddressFormService
import com.melvovan.mobile.prepay.shipping.shippingaddress.model.IShippingAddressServicePrepay
import com.melvovan.mobile.prepay.shipping.shippingaddress.model.ShippingAddressService
import com.melvovan.mobile.prepay.shipping.shippingaddress.view.StateCityPickerViewModel
import com.melvovan.mobile.prepay.shipping.shippingaddress.viewmodel.CountryRegionStateViewModel
import com.melvovan.mobile.prepay.shipping.viewmodel.SearchLocationViewModel
import com.melvovan.mobile.prepay.shipping.shippingaddress.viewmodel.ShippingAddressFormViewModel
import com.melvovan.mobile.prepay.shipping.shippingaddress.viewmodel.ShippingAddressViewModel
import com.melvovan.mobile.prepay.shipping.shippingmethod.model.IShippingMethodService
import com.melvovan.mobile.prepay.shipping.shippingmethod.model.ShippingMethodService
import com.melvovan.mobile.prepay.shipping.shippingmethod.viewmodel.ShippingMethodViewModel
import com.melvovan.mobile.prepay.wishlist.WishListInfoViewModel
import com.melvovan.mobile.service.ProductService
import io.reactivex.Scheduler
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Definitions inside this block are lazy lambdas. Nothing is constructed when the module loads, so
 * an unresolvable dependency only fails when its component is first requested. Because of that,
 * the order of declarations here does not affect resolution.
 */
val cartModule = module {
    // Cart
    factory <IWishListService> { WishListService(apiService = get()) }
    // `single` makes one `CartViewModel` for the lifetime of the Koin container, shared by every
    // injection point and not tied to a screen's ViewModelStore. Its
    // `IShippingAddressServicePrepay` comes from the factory declared under Checkout, so one
    // `ShippingAddressService` is built for it and kept as long as this object lives.
    single { CartViewModel(shippingAddressService = get<IShippingAddressServicePrepay>()) }
    // The `wishListService` argument resolves through the `IWishListService` binding above, which
    // yields a fresh `WishListService` each time this view model is created.
    viewModel { WishListFolderViewModel(wishListService = get()) }
    viewModel { CartSplitShipmentViewModel() }
    // Registered with `single`, like `CartViewModel`. Every screen that injects
    // `SubscribeViewModel` gets the same instance.
    single { SubscribeViewModel() }
    viewModel { DestinationViewModel() }
    viewModel { FreeShippingAddItemsViewModel() }

    // Carticl
    viewModel { FreeShippingAddOnViewModel() }
    viewModel { InspireByYourCartViewModel() }
    viewModel { WishListViewModelForCart() }
    factory<ICclService> { CclService(api = get<ApiService>()) }

    // Checkout
    factory<IShippingAddressServicePrepay> { ShippingAddressService(apiService = get()) }
    // Each checkout service is a factory bound to its interface. Every view model below therefore
    // receives its own service instances, each wrapping whatever `ApiService` the container
    // provides.
    factory<IOrderReviewService> { OrderReviewService(apiService = get()) }
    factory<ICustomsInformationService> { CustomsInformationService(apiService = get()) }
    factory<IShippingMethodService> { ShippingMethodService(apiService = get()) }
    factory<IPaymentMethodService> { PaymentMethodService(apiService = get()) }
    factory<IAddressFormService> { AddressFormService(apiService = get()) }

    // Receives a new `ShippingAddressService` through the `IShippingAddressServicePrepay` factory,
    // separate from the one held by the single `CartViewModel`.
    viewModel { ShippingAddressViewModel(shippingAddressService = get()) }
    viewModel { ShippingAddressViewModelR() }

    // shipping
    viewModel { BuyNowShippingAddressViewModel(shippingAddressService = get()) }
    viewModel { CountryRegionStateViewModel(get<ICclService>()) }

    // Schedulers come from the global Koin root scope
    viewModel { ShippingMethodViewModel(shippingMethodService = get(), ioScheduler = GlobalContext.get().get<Scheduler>(named("io_thread")), uiThread = GlobalContext.get().get<Scheduler>(named("main_thread"))) }

    // orderReview
    viewModel { OrderReviewViewModelR(get<IOrderReviewService>(), get<ICheckoutCartService>(), get<IShippingAddressServicePrepay>(), GlobalContext.get().get<ProductService>(), get<IPaymentMethodService>()) }
    // As a `single`, every `OrderReviewViewModel` built on the next line receives this same
    // repository instance, while its other services are fresh factory objects.
    single { GiftCardSessionRepository() }
    // Arguments are positional and must follow the constructor's parameter order. `ProductService`
    // is fetched from the global Koin instance rather than from this module's resolution scope,
    // the same as the `OrderReviewViewModelR` and `BuyNowViewModel` definitions.
    viewModel { OrderReviewViewModel(get<IOrderReviewService>(), get<ICheckoutCartService>(), get<IShippingAddressServicePrepay>(), GlobalContext.get().get<ProductService>(), get<IPaymentMethodService>(), get<ICclService>(), get<GiftCardSessionRepository>()) }
    // A parameterized definition. The caller must supply a `Bundle`, for example through
    // `parametersOf(arguments)`, and Koin destructures the first parameter into `bundle`.
    // Requesting this view model without parameters fails at resolution.
    viewModel { (bundle: Bundle) ->
        TamaraFormViewModel(bundle)
    }
    // No dependencies. Koin only manages the instance's scope to its ViewModelStore owner.
    viewModel { WishListInfoViewModel() }

    // buyNow
    viewModel { BuyNowViewModel(get<IOrderReviewService>(), get<ICheckoutCartService>(), get<IShippingAddressServicePrepay>(), GlobalContext.get().get<ProductService>(), get<IPaymentMethodService>()) }

    // pay-pal-express
    viewModel {
        // Receives only the order review and shipping address services, each a new instance from
        // its factory. Neither `ProductService` nor the payment service is injected here.
        PayPalCheckoutViewModelD(
            get<IOrderReviewService>(),
            get<IShippingAddressServicePrepay>()
        )
    }

    // express-payment
    viewModel { ExpressGooglePayCheckoutViewModel(get<IOrderReviewService>(), get<IShippingAddressServicePrepay>()) }

    // Both schedulers are resolved through the global Koin instance by qualifier when the view
    // model is created. The strings `io_thread` and `main_thread` must exactly match the names
    // under which the `Scheduler` definitions were declared, otherwise creation fails.
    viewModel { PaymentMethodListViewModel(paymentMethodService = get(), ioScheduler = GlobalContext.get().get<Scheduler>(named("io_thread")), uiThread = GlobalContext.get().get<Scheduler>(named("main_thread"))) }
    viewModel { BuyNowPaymentViewModel(paymentMethodService = get(), ioScheduler = GlobalContext.get().get<Scheduler>(named("io_thread")), uiThread = GlobalContext.get().get<Scheduler>(named("main_thread"))) }

    // customs-information
    viewModel { CustomsInfoFormViewModel(customsInfoFormService = get()) }
    // Resolves `ApiService` explicitly by type and passes it as the constructor parameter named
    // `service`. `CustomsInfoFormViewModel` on the line above receives this through the
    // `ICustomsInfoFormService` binding.
    factory<ICustomsInfoFormService> { CustomsInfoFormService(service = get<ApiService>()) }
    // The customs handlers are registered as factories with no-argument constructors. Each lookup
    // by concrete type builds a new handler, and no handler instance is shared between consumers.
    factory { CustomsDataHandlers() }
    factory { KoreaHandler() }
    factory { BoxBerryHandler() }
    factory { PonyExpressHandler() }
    factory { RU5PostHandler() }
    factory { RussiaPostHandler() }
    factory { DefaultHandler() }
    factory { CustomsV1Handler() }
    factory { BoxItHandler() }
    factory { ExelotHandler() }
    factory { ILGlobalAirLocker() }
    factory { PonyExpressDeliveryHandler() }
    factory { KerryLockerHandler() }
    factory { KzHandler() }
    // Each customs mode is registered under its own concrete type. A consumer must request the
    // exact class, because none is bound to a shared interface here.
    factory { DefaultCustomsMode() }
    factory { ChinaCustomsMode() }
    factory { TaiwanCustomsMode() }
    factory { SouthAfricaCustomsMode() }
    factory { RussiaCustomsMode() }
    // The customs form type mappings follow the same pattern: a new, dependency-free instance per
    // lookup, keyed by concrete class.
    factory { DefaultType() }
    factory { IsraelType() }
    factory { BoxBerryType() }
    factory { BelarusType() }
    factory { BRCarroirsType() }
    factory { ChinaType() }
    factory { TaiwanType() }
    factory { SouthAfricaType() }
    factory { GlobalAirType() }
    factory { SeberType() }
    factory { PonyExpressType() }
    factory { FivePostType() }
    factory { RussiaPostType() }
    // These mode registrations sit among the types and handlers. Since lookup is by type, their
    // placement in the block has no effect.
    factory { SaudiCustomsMode() }
    factory { UkraineCustomsMode() }
    factory { HongKongCustomsMode() }
    factory { MeestLockerHandler() }
    factory { SaudiLockerHandler() }
    factory { NovaPoshtaLockerHandler() }
    factory { GlobalAirHandler() }
    factory { BrCarriorsHandler() }
    factory { SeberHandler() }
    // `CustomsModes` is itself a no-argument factory. Each request gets a new instance.
    factory { CustomsModes() }

    // Customs Validation
    factory { CustomsValidator() }
    // Each country-specific validation is a separate factory keyed by its class. Requesting
    // `CustomsValidator` on the line above does not construct any of these, because its
    // constructor takes no arguments.
    factory { SouthAfricaCustomsValidation() }
    factory { ChinaCustomsValidation() }
    factory { TaiwanCustomsValidation() }
    factory { RussiaCustomsValidation() }
    // Listed with the validations, but it is resolved by its own type exactly like the other
    // customs modes above.
    factory { KazakhstanCustomsMode() }
    factory { DefaultCustomsValidation() }


    // details-page
    viewModel { ThankYouPageViewModel() }

    // Email-Verifier
    viewModel { EmailVerifierViewModel() }

    // Shipping-Address
    viewModel { StateCityPickerViewModel() }

    // Shipping-address-form
    viewModel { ShippingAddressFormViewModel(get<IAddressFormService>()) }

    // A no-argument view model. Like the other `viewModel` definitions, one instance is kept per
    // ViewModelStore owner that requests it.
    viewModel { SearchLocationViewModel() }
}
