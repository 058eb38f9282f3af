/*
 * Registers the cart request pipeline with a Koin container: one shared data gateway, a set of
 * named fetchers and side-effect processors, a handler table keyed by request class, and a
 * dispatcher that receives all of them. Koin runs each definition's lambda only when that
 * definition is resolved, so loading the module builds no objects. Each resolution of the
 * "CartRequestDispatcher" qualifier yields a new CartMainDispatcher with new fetcher and processor
 * instances, while every dispatcher shares the single handler map. getCartPipelineModule exposes
 * the module and returns null if reading it throws.
 */
package com.melvovan.mobile.prepay.carticl.di

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.api.ApolloService
import com.melvovan.mobile.prepay.carticl.domain.CartAdditionalDataFetcher
import com.melvovan.mobile.prepay.carticl.domain.CartFlashDealProcessor
import com.melvovan.mobile.prepay.carticl.domain.CartFunctionalLifecycleProcessor
import com.melvovan.mobile.prepay.carticl.domain.CartLoggerProcessor
import com.melvovan.mobile.prepay.carticl.domain.CartMainDispatcher
import com.melvovan.mobile.prepay.carticl.domain.CartPopupsSideEffectProcessor
import com.melvovan.mobile.prepay.carticl.domain.CartProductAndStockDataGateway
import com.melvovan.mobile.prepay.carticl.domain.CartRequest
import com.melvovan.mobile.prepay.carticl.domain.CartRequestDispatcher
import com.melvovan.mobile.prepay.carticl.domain.CartSessionAndTelemetryProcessor
import com.melvovan.mobile.prepay.carticl.domain.CartSideEffectProcessor
import com.melvovan.mobile.prepay.carticl.domain.CartToastProcessor
import com.melvovan.mobile.prepay.carticl.domain.FreeShippingRecommendationsFetcher
import com.melvovan.mobile.prepay.carticl.domain.GoldCodeAutoApplyProcessor
import com.melvovan.mobile.prepay.carticl.domain.PalRecommendationFetcher
import com.melvovan.mobile.prepay.carticl.domain.ProductAndStockFetcher
import com.melvovan.mobile.prepay.carticl.domain.PromoRetentionFetcher
import com.melvovan.mobile.prepay.carticl.domain.RemoveAutoApplyRewardsCreditProcessor
import com.melvovan.mobile.prepay.carticl.domain.ShopEligibleRecommendationsFetcher
import com.melvovan.mobile.prepay.carticl.domain.UpcomingDeliveriesFetcher
import com.melvovan.mobile.prepay.carticl.domain.WaterfallFetcher
import com.melvovan.mobile.prepay.carticl.usecase.AddAllSavedForLaterRequestHandler
import com.melvovan.mobile.prepay.carticl.usecase.AddSavedForLaterRequestHandler
import com.melvovan.mobile.prepay.carticl.usecase.AddStockNotificationRequestHandler
import com.melvovan.mobile.prepay.carticl.usecase.AddToCartDeepLinkRequestHandler
import com.melvovan.mobile.prepay.carticl.usecase.AddToCartRequestHandler
import com.melvovan.mobile.prepay.carticl.usecase.ApplyCouponRequestHandler
import com.melvovan.mobile.prepay.carticl.usecase.ApplyTrialRequestHandler
import com.melvovan.mobile.prepay.carticl.usecase.DeleteAllRequestHandler
import com.melvovan.mobile.prepay.carticl.usecase.DeleteGiftRequestHandler
import com.melvovan.mobile.prepay.carticl.usecase.DeleteRequestHandler
import com.melvovan.mobile.prepay.carticl.usecase.DeleteRequestHandlerV3
import com.melvovan.mobile.prepay.carticl.usecase.DeleteRewardsCodeRequestHandler
import com.melvovan.mobile.prepay.carticl.usecase.LoadCartRequestHandler
import com.melvovan.mobile.prepay.carticl.usecase.ReplaceProductPropertyRequestHandler
import com.melvovan.mobile.prepay.carticl.usecase.RevokeCouponRequestHandler
import com.melvovan.mobile.prepay.carticl.usecase.SetShippingMethodRequestHandler
import com.melvovan.mobile.prepay.carticl.usecase.SkipDeliveryRequestHandler
import com.melvovan.mobile.prepay.carticl.usecase.SubscribeAutoShipRequestHandler
import com.melvovan.mobile.prepay.carticl.usecase.ToggleAllRequestHandler
import com.melvovan.mobile.prepay.carticl.usecase.ToggleItemsRequestHandler
import com.melvovan.mobile.prepay.carticl.usecase.UnsubscribeAutoShipRequestHandler
import com.melvovan.mobile.prepay.carticl.usecase.UpdateQuantityRequestHandler
import com.melvovan.mobile.prepay.carticl.usecase.UpdateQuantityRequestHandlerV3
import com.melvovan.mobile.prepay.carticl.usecase.UpdateRewardsCreditOptionRequestHandler
import com.melvovan.mobile.prepay.carticl.usecase.UpdateSubscriptionFrequencyRequestHandler
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Kept private so outside code reaches the module only through getCartPipelineModule, which wraps
 * the access.
 */
private val cartPipelineModule = module {
    // As a single, one gateway exists per Koin container and is created on first request; its
    // ApolloService is resolved from the same container at that moment, and resolution fails if no
    // ApolloService definition is loaded.
    single {
        CartProductAndStockDataGateway(get<ApolloService>())
    }

    // Each fetcher is a factory bound to CartAdditionalDataFetcher under its own qualifier, so
    // every resolution yields a new instance. A named lookup must use the qualifier string as
    // written, not the class name; for example, ShopEligibleRecommendationsFetcher is found under
    // "PromoEligibleRecommendationsFetcher".
    factory<CartAdditionalDataFetcher>(named("PromoRetention")) {
        PromoRetentionFetcher()
    }

    factory<CartAdditionalDataFetcher>(named("ProductAndStockFetcher")) {
        ProductAndStockFetcher()
    }

    factory<CartAdditionalDataFetcher>(named("PalRecommendation")) {
        PalRecommendationFetcher()
    }

    factory<CartAdditionalDataFetcher>(named("PromoEligibleRecommendationsFetcher")) {
        ShopEligibleRecommendationsFetcher()
    }

    factory<CartAdditionalDataFetcher>(named("RecommendationProductCarouselFetcher")) {
        FreeShippingRecommendationsFetcher()
    }

    factory<CartAdditionalDataFetcher>(named("Waterfall")) {
        WaterfallFetcher()
    }

    factory<CartAdditionalDataFetcher>(named("UpcomingDeliveries")) {
        UpcomingDeliveriesFetcher()
    }

    // Side-effect processors follow the same factory-per-qualifier pattern under
    // CartSideEffectProcessor, and their qualifiers also need not match the class, as with
    // CartToastProcessor registered as "CartToastPostProcessor".
    factory<CartSideEffectProcessor>(named("CartFlashDealProcessor")) {
        CartFlashDealProcessor()
    }

    factory<CartSideEffectProcessor>(named("CartToastPostProcessor")) {
        CartToastProcessor()
    }

    factory<CartSideEffectProcessor>(named("CartPopupsSideEffectProcessor")) {
        CartPopupsSideEffectProcessor()
    }

    factory<CartSideEffectProcessor>(named("CartSessionAndTelemetryProcessor")) {
        CartSessionAndTelemetryProcessor()
    }

    factory<CartSideEffectProcessor>(named("CartLoggerProcessor")) {
        CartLoggerProcessor()
    }

    factory<CartSideEffectProcessor>(named("CartFunctionalLifecycleProcessor")) {
        CartFunctionalLifecycleProcessor()
    }

    factory<CartSideEffectProcessor>(named("RemoveAutoApplyRewardsCreditProcessor")) {
        RemoveAutoApplyRewardsCreditProcessor()
    }

    factory<CartSideEffectProcessor>(named("GoldCodeAutoApplyProcessor")) {
        GoldCodeAutoApplyProcessor()
    }

    // Keys are the Java Class objects of CartRequest subtypes, and a Class key matches only that
    // exact class, so a request type missing from this table has no handler entry. Because the map
    // is a single, it and the handler instances inside it are built once and shared by every
    // dispatcher the factory below creates.
    single<Map<*, *>>(named("cart_handlers_map")) {
        // A put on a key already present replaces the earlier value, so a duplicated request class
        // would keep only its last handler.
        buildMap {
            put(CartRequest.LoadCartRequest::class.java, LoadCartRequestHandler())
            // Refresh uses the same handler type as load but gets its own instance, so the two
            // request types share no handler object.
            put(CartRequest.RefreshCartRequest::class.java, LoadCartRequestHandler())
            put(CartRequest.ToggleAllRequest::class.java, ToggleAllRequestHandler())
            put(CartRequest.DeleteAllRequest::class.java, DeleteAllRequestHandler())
            put(
                CartRequest.AddAllSavedForLaterProductsToCartRequest::class.java,
                AddAllSavedForLaterRequestHandler()
            )
            put(CartRequest.AddSavedForLaterProductToCart::class.java, AddSavedForLaterRequestHandler())
            put(
                CartRequest.AddStockNotificationRequest::class.java,
                AddStockNotificationRequestHandler()
            )
            put(CartRequest.AddToCartRequest::class.java, AddToCartRequestHandler())
            put(CartRequest.AddToCartWithQueryRequest::class.java, AddToCartDeepLinkRequestHandler())
            put(CartRequest.ApplyCouponRequest::class.java, ApplyCouponRequestHandler())
            put(CartRequest.ApplyTrialRequest::class.java, ApplyTrialRequestHandler())
            // The original and V3 delete requests have separate keys and handlers, so both stay
            // routable side by side; the quantity updates below follow the same pattern.
            put(CartRequest.DeleteProductsRequest::class.java, DeleteRequestHandler())
            put(CartRequest.DeleteProductsRequestV3::class.java, DeleteRequestHandlerV3())
            put(CartRequest.RevokeCouponRequest::class.java, RevokeCouponRequestHandler())
            put(CartRequest.SetShippingMethodRequest::class.java, SetShippingMethodRequestHandler())
            put(CartRequest.SubscribeRequest::class.java, SubscribeAutoShipRequestHandler())
            put(CartRequest.ToggleRequest::class.java, ToggleItemsRequestHandler())
            put(CartRequest.UnsubscribeRequest::class.java, UnsubscribeAutoShipRequestHandler())
            put(CartRequest.UpdateQuantityRequest::class.java, UpdateQuantityRequestHandler())
            put(CartRequest.UpdateQuantityRequestV3::class.java, UpdateQuantityRequestHandlerV3())
            put(
                CartRequest.UpdateSubscriptionFrequencyRequest::class.java,
                UpdateSubscriptionFrequencyRequestHandler()
            )
            put(CartRequest.SkipDeliveryRequest::class.java, SkipDeliveryRequestHandler())
            put(CartRequest.ReplaceWithProperty::class.java, ReplaceProductPropertyRequestHandler())
            put(CartRequest.DeleteRewardsCode::class.java, DeleteRewardsCodeRequestHandler())
            put(CartRequest.DeleteGiftProducts::class.java, DeleteGiftRequestHandler())
            put(CartRequest.UpdateRewardsCreditOptionRequest::class.java, UpdateRewardsCreditOptionRequestHandler())
            // Waterfall product additions route to a second AddToCartRequestHandler instance, the
            // same handler type that serves AddToCartRequest.
            put(CartRequest.AddWaterfallProductRequest::class.java, AddToCartRequestHandler())
        }
    }

    // As a factory, each resolution builds a new dispatcher. getAll gathers every definition bound
    // to the given interface in the container, including all the qualified ones above, so
    // registering another fetcher or processor type is enough to put it in the pipeline. The
    // handler map is fetched by its qualifier and receives the shared instance.
    factory<CartRequestDispatcher>(named("CartRequestDispatcher")) {
        CartMainDispatcher(
            additionalDataFetchers = getAll<CartAdditionalDataFetcher>(),
            sideEffectProcessors = getAll<CartSideEffectProcessor>(),
            handlers = get(
                named(
                    "cart_handlers_map"
                )
            )
        )
    }
}

/**
 * Returns the module. If reading it throws an Exception, the error is reported through
 * HandleExceptionUtils under the "getCartPipelineModule" and "Checkout" labels and the result is
 * null, so callers must handle null before passing the result to Koin.
 */
fun getCartPipelineModule(): Module? = try {
    cartPipelineModule
} catch (e: Exception) {
    HandleExceptionUtils.handleException("getCartPipelineModule", e, "Checkout")
    null
}
