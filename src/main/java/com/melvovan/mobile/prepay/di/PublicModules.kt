/*
 * Declares the checkout feature's public Koin bindings and exposes them as a one-module list
 * through getPublicCheckoutModules. Each definition either builds an implementation or looks one
 * up in the root scope of the separate CheckoutKoinContext. Any exception during creation is
 * reported through HandleExceptionUtils with a label for that definition and the "Checkout" tag,
 * and the binding then resolves to null. Consumers therefore get nullable types and must handle a
 * missing checkout service.
 */
package com.melvovan.mobile.prepay.di

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.bizcommon.component.CheckoutUIComponent
import com.melvovan.mobile.commons.utils.cart.CartService
import com.melvovan.mobile.prepay.CheckoutServiceImpl
import com.melvovan.mobile.prepay.CheckoutUIComponentImpl
import com.melvovan.mobile.prepay.carticl.domain.CartServiceImpl
import com.melvovan.mobile.prepay.carticl.domain.CartViewModel
import com.melvovan.mobile.prepay.config.Configs
import com.melvovan.mobile.prepay.di.context.CheckoutKoinContext
import com.melvovan.mobile.prepay.mylist.viewmodel.MyListItemsViewModel
import com.melvovan.mobile.prepay.route.RouteMap
import com.melvovan.mobile.prepay.shipping.viewmodel.ShippingAddressViewModel
import com.melvovan.mobile.service.CheckoutService
import com.melvovan.mobile.service.prepay.ICartViewModel
import com.melvovan.mobile.service.prepay.IShippingAddressViewModel
import com.melvovan.mobile.service.prepay.IWishListServiceForPdp
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

private val publicCheckoutModules = listOf(module {
    // This outer catch only covers errors raised while the definitions are registered, because the
    // lambdas inside run later, when a consumer resolves the type.
    try {
        single<CheckoutService?> {
            try {
                CheckoutServiceImpl()
            } catch (e: Exception) {
                // The first argument is a fixed label for this definition, so logged reports show
                // which binding failed.
                HandleExceptionUtils.handleException("publicCheckoutModules\$lambda\$0\$0", e, "Checkout")
                null
            }
        }

        single<CheckoutUIComponent?> {
            try {
                CheckoutUIComponentImpl()
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("publicCheckoutModules\$lambda\$0\$1", e, "Checkout")
                null
            }
        }

        // Declared as a factory, so each request repeats the lookup in the checkout context
        // instead of keeping the first result here.
        factory<IShippingAddressViewModel?> {
            try {
                CheckoutKoinContext.get().scopeRegistry.rootScope.get<ShippingAddressViewModel>()
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("publicCheckoutModules\$lambda\$0\$2", e, "Checkout")
                null
            }
            }
        // Unlike the shipping lookup, this is a single, so a cart view model obtained from the
        // checkout context is reused by later requests.
        single<ICartViewModel?> {
            try {
                CheckoutKoinContext.get().scopeRegistry.rootScope.get<CartViewModel>()
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("publicCheckoutModules\$lambda\$0\$3", e, "Checkout")
                null
            }
        }

        single<CartService?> {
            try {
                CartServiceImpl()
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("publicCheckoutModules\$lambda\$0\$4", e, "Checkout")
                null
            }
        }

        factory<IWishListServiceForPdp?> {
            try {
                CheckoutKoinContext.get().scopeRegistry.rootScope.get<MyListItemsViewModel>()
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("publicCheckoutModules\$lambda\$0\$5", e, "Checkout")
                null
            }
        }

        // Qualified by name because the binding type is a plain Map, so consumers must request it
        // with the same "CheckoutRouteMap" qualifier.
        single<Map<*, *>?>(qualifier = named("CheckoutRouteMap")) {
            try {
                RouteMap.create()
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("publicCheckoutModules\$lambda\$0\$6", e, "Checkout")
                null
            }
        }

        // Named as well, so this Set from Configs.provideDefaults does not clash with other Set
        // bindings.
        single<Set<*>?>(qualifier = named("CheckoutRemoteConfig")) {
            try {
                Configs.provideDefaults()
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("publicCheckoutModules\$lambda\$0\$7", e, "Checkout")
                null
            }
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("publicCheckoutModules\$lambda\$0", e, "Checkout")
    }
})

/**
 * Returns the list built when the file is initialised, so every call gets the same list.
 */
fun getPublicCheckoutModules(): List<Module?>? {
    try {
        return publicCheckoutModules
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getPublicCheckoutModules", e, "Checkout")
        return null
    }
}
