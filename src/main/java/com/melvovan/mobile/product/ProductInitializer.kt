/*
 * Sets up the product area when the app starts: it wires dependency injection, records build
 * metadata and installs UI feature switches. create first adds the public modules to the global
 * Koin instance. It then starts a separate Koin application held by ProductKoinContext and loads
 * the private modules into it. After that it registers build info and chatbot tracking, and
 * assigns lambdas to ProductCardConfig and TagConfig. dependencies names LegacyAppInitializer as
 * the only initializer this one relies on.
 */
package com.melvovan.mobile.product

import android.content.Context
import com.melvovan.LegacyAppInitializer
import com.melvovan.android.compose.ui.product.ProductCardConfig
import com.melvovan.android.compose.ui.tag.TagConfig
import com.melvovan.mobile.buildtool.buildinfo.BuildInfo
import com.melvovan.mobile.buildtool.buildinfo.BuildInfoManager
import com.melvovan.mobile.buildtool.startup.Initializer
import com.melvovan.mobile.pcode.PromoCodeManager
import com.melvovan.mobile.product.chatbot.ChatbotTrackingRegistrar
import com.melvovan.mobile.product.config.Configs
import com.melvovan.mobile.product.di.ApiServicesKoinModule
import com.melvovan.mobile.product.di.getPrivateProductModules
import com.melvovan.mobile.product.di.getPublicProductModules
import com.melvovan.mobile.product.di.context.ProductKoinContext
import com.melvovan.mobile.product.newhome.di.personalizedHomeModules
import com.melvovan.mobile.product.reviewkt.WriteReviewModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.startKoin

class ProductInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        // Public modules go into the global Koin context; everything else into the product-scoped one.
        loadKoinModules(listOfNotNull(getPublicProductModules()))
        // This must run before ProductKoinContext.get() below, because loadModules acts on the
        // Koin instance started here, bound to the given Android context.
        startKoin(ProductKoinContext) {
            androidContext(context)
        }
        ProductKoinContext.get().apply {
            loadModules(
                listOfNotNull(
                    ApiServicesKoinModule.getApiServiceModule(),
                    getPrivateProductModules(),
                    personalizedHomeModules,
                    WriteReviewModule.getKoinModule(),
                )
            )
        }

        BuildInfoManager.register(
            BuildInfo(
                "com.melvovan.mobile",
                "product",
                "12.11.1126-release-SNAPSHOT",
                "12.11.1126-release-SNAPSHOT",
                "2026-11-26T02:34:02.984+0000",
                "1795660442984".toLong(),
                "1262df3",
            )
        )

        ChatbotTrackingRegistrar.register()

        // The public promo code switch always answers true.
        ProductCardConfig.isPublicPCodeEnabled = { true }
        // These are lambdas, not values, so each call reads the A/B group or config at that moment
        // rather than at startup.
        ProductCardConfig.isPromoCodeAppliedMessage = {
            PromoCodeManager.isCouponAbTestOnGroup()
        }
        TagConfig.isEnabled = { Configs.enableUiAutomationTags() }
    }

    /**
     * Returns exactly one dependency: LegacyAppInitializer.
     */
    override fun dependencies(): List<Class<out Initializer<*>?>> {
        return listOf(LegacyAppInitializer::class.java)
    }
}
