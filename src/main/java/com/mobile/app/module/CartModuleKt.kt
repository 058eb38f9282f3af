/*
 * Registers the cart screen's dependencies in a Koin module: a cart service, one singleton per
 * section item, a map from section type to those items, and a view model. Koin builds each
 * definition lazily on first request, so declaration order inside the module does not matter.
 */
@file:JvmName("CartModuleKt")

package com.mobile.app.module

import com.melvovan.mobile.prepay.cart.model.CartService
import com.melvovan.mobile.prepay.cart.model.ICartService
import com.melvovan.mobile.prepay.cart.CartSectionType
import com.melvovan.mobile.prepay.cart.view.sections.buyagain.BuyAgainSection
import com.melvovan.mobile.prepay.cart.view.sections.destination.ChooseDestinationSection
import com.melvovan.mobile.prepay.cart.view.sections.disclaimer.DisclaimerSection
import com.melvovan.mobile.prepay.cart.view.sections.header.HeaderSection
import com.melvovan.mobile.prepay.cart.view.sections.mylist.MyListSection
import com.melvovan.mobile.prepay.cart.view.sections.productcard.ProductCardSection
import com.melvovan.mobile.prepay.cart.view.sections.productcard.ProductEmptyCardSection
import com.melvovan.mobile.prepay.cart.view.sections.promocode.PromoCodeSection
import com.melvovan.mobile.prepay.cart.view.sections.recomendation.RecommendationSection
import com.melvovan.mobile.prepay.cart.viewmodel.CartViewModel
import com.xwray.groupie.kotlinandroidextensions.Item
import org.koin.core.qualifier.named
import org.koin.dsl.module

val cartModule = module {

    // The constructor argument is resolved by type from the container; if no module provides it,
    // the failure surfaces when the service is first requested.
    single<ICartService> { CartService(get()) }
    single { HeaderSection() }
    single { DisclaimerSection() }
    single { ProductCardSection() }
    single { ProductEmptyCardSection() }
    single { PromoCodeSection() }
    single { ChooseDestinationSection() }
    single { BuyAgainSection() }
    single { MyListSection() }
    single { RecommendationSection() }

    // Every lookup returns the same shared section instances registered above; callers must
    // request this map with the same qualifier name.
    single<Map<CartSectionType, Item>>(named("CartSectionItemMap")) {
        mapOf(
            CartSectionType.Header to get<HeaderSection>(),
            CartSectionType.ProductCard to get<ProductCardSection>(),
            CartSectionType.ProductEmptyCard to get<ProductEmptyCardSection>(),
            CartSectionType.CouponCode to get<PromoCodeSection>(),
            CartSectionType.ShippingDestination to get<ChooseDestinationSection>(),
            CartSectionType.Disclaimer to get<DisclaimerSection>(),
            CartSectionType.MyList to get<MyListSection>(),
            CartSectionType.BuyAgain to get<BuyAgainSection>(),
            CartSectionType.Recommendation to get<RecommendationSection>()
        )
    }

    // Being a single, one view model instance lives as long as the container.
    single { CartViewModel(get()) }

}
