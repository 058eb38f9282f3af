/*
 * Builds the app's Koin dependency graph and loads it into the running container. koinModules
 * declares shared singletons, per-lookup factories, named schedulers and view models. start then
 * adds the application instance and the legacy modules. Singles are built lazily on first lookup,
 * and each get() inside a definition must find a type registered in some loaded module by then.
 */
package com.melvovan.mobile.framework.di

import android.app.Application
import android.content.Context

import com.google.android.play.core.splitinstall.SplitInstallManagerFactory
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.app.application.MelvoVanApplication
import com.melvovan.app.deeplinks.router.processor.RouteMap
import com.melvovan.mobile.base.communication.apiservice.PALCheckoutApi
import com.melvovan.mobile.base.communication.apiservice.legacy.api.LegacyDependencies
import com.melvovan.mobile.base.communication.network.ApiService
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.braze.BrazeViewModel
import com.melvovan.mobile.commons.config.ConfigSource
import com.melvovan.mobile.commons.config.ConfigUtils
import com.melvovan.mobile.commons.tools.dynamicdelivery.DynamicFeatureManager
import com.melvovan.mobile.commons.tools.permission.PermissionHelper
import com.melvovan.mobile.commons.utils.legacy.remoteConfigDefaults
import com.melvovan.mobile.commons.utils.optimizely.IConfigSource
import com.melvovan.mobile.commons.utils.optimizely.OptimizelyAgent
import com.melvovan.mobile.commons.utils.optimizely.optimizelyConfigDefaults
import com.melvovan.mobile.commons.utils.remoteconfig.LaunchDarklySource
import com.melvovan.mobile.commons.utils.remoteconfig.RemoteConfigSource
import com.melvovan.mobile.iterable.CommonsIterableApi
import com.melvovan.mobile.iterable.IterableViewModel
import com.melvovan.mobile.pcode.PromoCodeManager
import com.melvovan.mobile.pcode.PromoCodePrefs
import com.melvovan.mobile.prepay.api.CclService
import com.melvovan.mobile.prepay.api.ICclService
import com.melvovan.mobile.postpay.communicationprefs.INotificationTool
import com.melvovan.mobile.postpay.communicationprefs.NotificationTool
import com.melvovan.mobile.postpay.communicationprefs.viewmodel.NotificationViewModel
import com.melvovan.mobile.postpay.domain.DomainService
import com.melvovan.mobile.postpay.domain.IDomainService
import com.melvovan.mobile.prefetch.PrefetchViewModel
import com.melvovan.mobile.rewards.CustomerRewardsViewModel
import com.melvovan.mobile.video.viewmodel.VideoViewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.koin.android.viewmodel.dsl.viewModel
import org.koin.core.context.loadKoinModules
import org.koin.core.qualifier.named
import org.koin.dsl.binds
import org.koin.dsl.module

val koinModules = module {
    single { ApiService() }
    single { PreferenceManager.getInstance() }
    // Because this is a factory, each lookup yields a new PermissionHelper, unlike the singles
    // around it.
    factory { PermissionHelper() }
    // Both schedulers share a type and are told apart only by these qualifier strings, so callers
    // must request the same named(...) value.
    single(named("io_thread")) { Schedulers.io() }
    single(named("main_thread")) { AndroidSchedulers.mainThread() }



    // One LaunchDarklySource instance answers requests for both RemoteConfigSource and
    // ConfigSource. Its defaults are merged through ConfigUtils once, when that instance is first
    // created.
    single<RemoteConfigSource> { LaunchDarklySource(get<Application>(), with(ConfigUtils) { remoteConfigDefaults.mergeModulesConfigs() }) } binds
            arrayOf(RemoteConfigSource::class, ConfigSource::class)

    single<IConfigSource> { OptimizelyAgent(optimizelyConfigDefaults) }

    factory<ICclService> { CclService(get()) }

    factory<IDomainService> { DomainService(get(), get()) }

    // These view models are singles, so one instance is shared app-wide and is never cleared with
    // a screen, unlike VideoViewModel.
    single { NotificationViewModel(get()) }
    single { PrefetchViewModel(get()) }


    single { IterableViewModel(get<CommonsIterableApi>()) }
    single { BrazeViewModel(get<PALCheckoutApi>()) }

    single {
        CustomerRewardsViewModel(get())
    }
    factory<INotificationTool> { NotificationTool() }

    single{
        DynamicFeatureManager(SplitInstallManagerFactory.create(get<Context>()))
    }
    // viewModel ties each instance to the requesting owner's ViewModel store, where it survives
    // configuration changes.
    viewModel { VideoViewModel(get()) }

    single { PromoCodeManager( get<PALCheckoutApi>(), get<PromoCodePrefs>())}
    single(named("LegacyAppRouteMap")) {  RouteMap.create() }
}

/**
 * Adds modules to an already started Koin context. Exceptions go to HandleExceptionUtils with a
 * tag, and a failure in the first load skips the second.
 */
fun start(myApplication: MelvoVanApplication) {
    try {
        loadKoinModules(module {
            try {
                // Registers the passed application object as a singleton so that definitions can
                // fetch it with get().
                single { try{myApplication}catch (e: Exception) { HandleExceptionUtils.handleException("start\$lambda\$0\$0", e, "com.melvovan.mobile.framework.di") ; null }  } }catch(e: Exception){
                HandleExceptionUtils.handleException("start\$lambda\$0", e, "com.melvovan.mobile.framework.di")
            }
        })

        // Null module entries are dropped before loading.
        loadKoinModules(LegacyDependencies.getModules().filterNotNull())
    }catch (e: Exception){
        HandleExceptionUtils.handleException("start", e, "com.melvovan.mobile.framework.di")
    }
}
