/*
 * Declares the Koin dependency graph for the cart, checkout, shipping, payment, customs and
 * wish-list classes as one module value, which the app's Koin startup must load before any of
 * these classes are injected. Definitions use three lifetimes: single gives one shared instance
 * per container, viewModel gives instances tied to an Android ViewModelStoreOwner, and factory
 * gives a fresh object on every request. Service interfaces are bound to concrete implementations
 * with factory<Interface>. View models get those services, the named schedulers and other
 * collaborators through get(), which Koin resolves when the instance is first created, so the
 * order of definitions in the block does not matter.
 */
package com.melvovan.mobile.prepay.carticl.di

import android.os.Bundle

import com.melvovan.mobile.prepay.api.ApiService
import com.melvovan.mobile.prepay.api.CclService
import com.melvovan.mobile.prepay.api.ICclService
import com.melvovan.mobile.prepay.carticl.domain.CartSplitShipmentViewModel
import com.melvovan.mobile.prepay.carticl.domain.CartViewModel
import com.melvovan.mobile.prepay.carticl.domain.DestinationViewModel
import com.melvovan.mobile.prepay.carticl.domain.FreeShippingAddOnViewModel
import com.melvovan.mobile.prepay.carticl.domain.IWishListService
import com.melvovan.mobile.prepay.carticl.domain.InspireByYourCartViewModel
import com.melvovan.mobile.prepay.carticl.domain.SubscribeViewModel
import com.melvovan.mobile.prepay.carticl.domain.WishListFolderViewModel
import com.melvovan.mobile.prepay.carticl.domain.WishListService
import com.melvovan.mobile.prepay.carticl.domain.WishListViewModelForCart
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
import com.melvovan.mobile.prepay.shipping.shippingmethod.model.IShippingMethodService
import com.melvovan.mobile.prepay.shipping.shippingmethod.model.ShippingMethodService
import com.melvovan.mobile.prepay.shipping.viewmodel.CountryRegionStateViewModel
import com.melvovan.mobile.prepay.shipping.viewmodel.SearchLocationViewModel
import com.melvovan.mobile.prepay.shipping.viewmodel.ShippingAddressFormViewModel
import com.melvovan.mobile.prepay.shipping.viewmodel.ShippingAddressViewModel
import com.melvovan.mobile.prepay.shipping.viewmodel.ShippingMethodViewModel
import com.melvovan.mobile.prepay.wishlist.WishListInfoViewModel
import com.melvovan.mobile.service.ProductService

import org.koin.android.viewmodel.dsl.viewModel
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * module only builds the definitions and registers nothing by itself; cartModule has to be passed
 * to startKoin or loadKoinModules before any get() below can succeed.
 */
val cartModule = module {
    // single makes one CartViewModel per Koin container, shared by every screen that injects it
    // and kept outside the Android ViewModel lifecycle, so its state survives activities and
    // fragments being destroyed and one screen sees changes made by another. get() resolves
    // shippingAddressService by its declared parameter type on first injection.
    single { CartViewModel(shippingAddressService = get()) }
    // viewModel hands its instances to the requesting owner's ViewModelStore, so one owner keeps
    // the same instance across configuration changes while different owners get separate ones.
    viewModel { CartSplitShipmentViewModel() }
    viewModel { WishListFolderViewModel(wishListService = get()) }
    // Like CartViewModel, SubscribeViewModel is a single and so one shared instance, unlike the
    // owner-scoped view models around it.
    single { SubscribeViewModel() }
    viewModel { DestinationViewModel() }
    viewModel { FreeShippingAddOnViewModel() }
    viewModel { InspireByYourCartViewModel() }
    viewModel { WishListViewModelForCart() }
    viewModel { CustomsInfoFormViewModel(customsInfoFormService = get()) }
    viewModel { ShippingAddressFormViewModel(addressFormService = get()) }
    // The positional get() resolves whatever type ShippingAddressViewModel's constructor parameter
    // declares; if no definition matches that type, Koin throws when the view model is created.
    viewModel { ShippingAddressViewModel(get()) }
    viewModel { CountryRegionStateViewModel(cclService = get()) }
    // The schedulers are looked up by name, not type: if no definition carries the io_thread or
    // main_thread qualifier, resolution throws when this view model is built. They go through
    // GlobalContext.get() instead of the definition's own get(), so they come from the globally
    // started Koin container.
    viewModel {
        ShippingMethodViewModel(
            shippingMethodService = get(),
            subscribeOnScheduler = GlobalContext.get().get(qualifier = named("io_thread")),
            observeOnScheduler = GlobalContext.get().get(qualifier = named("main_thread"))
        )
    }
    // productService is resolved through GlobalContext rather than this definition's get(), so it
    // needs Koin to have been started globally. The other four parameters resolve by type; any
    // declared as one of the interfaces bound below receives a freshly built implementation for
    // this view model alone.
    viewModel {
        BuyNowViewModel(
            orderReviewService = get(),
            cartService = get(),
            shippingService = get(),
            productService = GlobalContext.get().get(),
            paymentMethodService = get()
        )
    }
    // Uses the same io_thread/main_thread lookup as ShippingMethodViewModel, so renaming a
    // qualifier means changing it in all three definitions that use it.
    viewModel {
        BuyNowPaymentViewModel(
            paymentService = get(),
            subscribeOnScheduler = GlobalContext.get().get(qualifier = named("io_thread")),
            observeOnScheduler = GlobalContext.get().get(qualifier = named("main_thread"))
        )
    }
    viewModel {
        BuyNowShippingAddressViewModel(get())
    }

    // giftCardSession is resolved by type; if it is the GiftCardSessionRepository single at the
    // end of the module, every OrderReviewViewModel shares that one repository instead of getting
    // a fresh copy.
    viewModel {
        OrderReviewViewModel(
            orderReviewService = get(),
            cartService = get(),
            shippingService = get(),
            productService = GlobalContext.get().get(),
            paymentMethodService = get(),
            cclService = get(),
            giftCardSession = get()
        )
    }
    // Koin matches constructor dependencies by type, not by argument name, so the names here
    // (checkoutCartService, shippingAddressService) differ from OrderReviewViewModel's without
    // placing any extra requirement on the registrations.
    viewModel {
        OrderReviewViewModelR(
            orderReviewService = get(),
            checkoutCartService = get(),
            shippingAddressService = get(),
            productService = GlobalContext.get().get(),
            paymentMethodService = get()
        )
    }
    // The bundle is passed in as a definition parameter by the caller
    viewModel { (bundle: Bundle) ->
        TamaraFormViewModel(bundle)
    }
    // ThankYouPageViewModel and EmailVerifierViewModel take no constructor arguments, so this
    // module feeds them no dependencies.
    viewModel { ThankYouPageViewModel() }
    viewModel { EmailVerifierViewModel() }
    viewModel {
        PaymentMethodListViewModel(
            paymentMethodService = get(),
            subscribeOnScheduler = GlobalContext.get().get(qualifier = named("io_thread")),
            observeOnScheduler = GlobalContext.get().get(qualifier = named("main_thread"))
        )
    }
    // factory creates a new instance on every get(), so each consumer of these customs-data
    // handlers holds its own object and no handler state carries over between requests.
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
    factory { MeestLockerHandler() }
    factory { SaudiLockerHandler() }
    factory { KzHandler() }
    factory { NovaPoshtaLockerHandler() }
    factory { GlobalAirHandler() }
    factory { BrCarriorsHandler() }
    factory { SeberHandler() }

    // factory<ICclService> registers CclService under the ICclService type only, so a request for
    // the concrete CclService type finds no definition; the cclService parameters above receive it
    // only when they are typed as the interface.
    factory<ICclService> { CclService(get()) }
    // Customs modes are built fresh for each request, like the handlers; CustomsModes is declared
    // after the individual modes, but lazy resolution means its position in the block has no
    // effect.
    factory { DefaultCustomsMode() }
    factory { ChinaCustomsMode() }
    factory { TaiwanCustomsMode() }
    factory { SouthAfricaCustomsMode() }
    factory { RussiaCustomsMode() }
    factory { SaudiCustomsMode() }
    factory { UkraineCustomsMode() }
    factory { HongKongCustomsMode() }
    factory { KazakhstanCustomsMode() }
    factory { CustomsModes() }

    // CustomsValidator and the per-country validations are plain factories with no-argument
    // constructors.
    factory { CustomsValidator() }
    factory { DefaultCustomsValidation() }
    factory { SouthAfricaCustomsValidation() }
    factory { ChinaCustomsValidation() }
    factory { TaiwanCustomsValidation() }
    factory { RussiaCustomsValidation() }
    // The customs form type classes follow the same pattern: no dependencies and a new object for
    // each get().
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
    // Each service binding passes one positional get() to its implementation, resolved by that
    // constructor parameter's type every time the factory runs; because these are factories, two
    // view models that inject the same interface receive distinct service objects.
    factory<IShippingAddressServicePrepay> { ShippingAddressService(get()) }
    factory<IOrderReviewService> { OrderReviewService(get()) }
    factory<ICustomsInformationService> { CustomsInformationService(get()) }
    factory<IShippingMethodService> { ShippingMethodService(get()) }
    factory<IPaymentMethodService> { PaymentMethodService(get()) }
    factory<IAddressFormService> { AddressFormService(get()) }
    factory<ICustomsInfoFormService> { CustomsInfoFormService(get()) }
    factory<IWishListService> { WishListService(get()) }
    // WishListInfoViewModel, StateCityPickerViewModel and SearchLocationViewModel have no-argument
    // constructors and are scoped to their owner like the other viewModel definitions.
    viewModel { WishListInfoViewModel() }
    viewModel { StateCityPickerViewModel() }
    viewModel { SearchLocationViewModel() }
    // single, so one GiftCardSessionRepository lives as long as the Koin container and is shared
    // by every injection point; although it is declared last, the definitions above can still use
    // it, because Koin resolves on demand rather than in declaration order.
    single { GiftCardSessionRepository() }
}
