/*
 * Declares the product feature's Koin definitions: a product service built eagerly, a sticky
 * banner view model, and singletons for the route map, remote config defaults, cache and loader,
 * all returned through getPublicProductModules.
 */
package com.melvovan.mobile.product.di

import android.content.Context
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.content.catalog.legacy.catalog.repository.CatalogRepository
import com.melvovan.mobile.product.ProductServiceImpl
import com.melvovan.mobile.product.config.Configs
import com.melvovan.mobile.product.persistence.db.ProductCache
import com.melvovan.mobile.product.preload.ProductLoader
import com.melvovan.mobile.product.route.RouteMap
import com.melvovan.mobile.product.stickybanners.viewmodels.StickyBannerViewModel
import com.melvovan.mobile.service.ProductService
import io.reactivex.Scheduler
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

private val publicProductModules = module {
    // createdAtStart makes Koin build ProductServiceImpl when the Koin application starts, rather
    // than on first lookup.
    single<ProductService>(createdAtStart = true) {  ProductServiceImpl() }
    // Resolving this view model fails unless Schedulers qualified as io_thread and main_thread are
    // registered.
    viewModel {
        StickyBannerViewModel(
            get<CatalogRepository>(),
            get<Scheduler>(named("io_thread")),
            get<Scheduler>(named("main_thread"))
        )
    }
    // Consumers must look these up with the same qualifier strings, or resolution fails.
    single(qualifier = named("ProductRouteMap")) { RouteMap.create() }
    single(qualifier = named("ProductRemoteConfig")) { Configs.provideDefaults() }
    // ProductCache needs a Context definition in the Koin graph.
    single { ProductCache(get<Context>()) }
    single(qualifier = named("ProductLoader")) { ProductLoader() }
}

fun getPublicProductModules(): Module? {
    return try {
        publicProductModules
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getPublicProductModules",e,"Product")
        null
    }
}
