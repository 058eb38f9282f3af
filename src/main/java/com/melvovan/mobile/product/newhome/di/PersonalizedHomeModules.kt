/*
 * Declares Koin singletons for the personalized home: an IHomeService backed by HomeService, two
 * SharedPreferences-based preference holders, and a CouponViewVM that reuses the same home
 * service.
 */
package com.melvovan.mobile.product.newhome.di

import android.content.SharedPreferences
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.product.network.ApiService
import com.melvovan.mobile.product.newhome.HomeService
import com.melvovan.mobile.product.newhome.IHomeService
import com.melvovan.mobile.product.newhome.IIterableService
import com.melvovan.mobile.product.newhome.personalized.SectionConfigPrefs
import com.melvovan.mobile.product.onboarding.viewmodel.CouponViewVM
import com.melvovan.mobile.product.plp.compose.views.filter.FilterPrefs
import org.koin.core.context.GlobalContext
import org.koin.dsl.module

val personalizedHomeModules = module {
    single<IHomeService> { HomeService(get<ApiService>(), get<IIterableService>(), get<PreferenceManager>()) }
    // Looks up SharedPreferences through the global Koin context, which must already hold that
    // definition when this is first built.
    single { SectionConfigPrefs(GlobalContext.get().get<SharedPreferences>()) }
    single { FilterPrefs(GlobalContext.get().get<SharedPreferences>()) }

    single { CouponViewVM(get<IHomeService>()) }
}
