/*
 * Registers with Koin the shared preference store and the preference objects built on it. Most are
 * singletons that share one SharedPreferences instance. The user service, the subscriber and the
 * CCL service are built fresh on each request.
 */
package com.melvovan.mobile.postpay.preferences

import android.content.Context
import android.content.SharedPreferences
import com.melvovan.app.deeplinks.sp.DeeplinkPrefs
import com.melvovan.mobile.base.communication.network.ApiService
import com.melvovan.mobile.commons.persistence.sp.PreferenceHelper
import com.melvovan.mobile.commons.utils.legacy.simondata.SdPrefs
import com.melvovan.mobile.pcode.PromoCodePrefs
import org.koin.dsl.bind
import org.koin.dsl.module

val preferenceModule = module {
    single<SharedPreferences> {
        PreferenceHelper.getPrefs(get<Context>(), "melvoVan")!!
    }
    single { CclPrefs(get()) }
    single { SdPrefs(get()) }
    single { ConfigPrefs(get()) }
    factory {
        UserService(get<ApiService>())
    } bind IUserService::class
    single {
        UserPreferencesManager(get(), get())
    }
    single {
        DeeplinkPrefs(get())
    }

    single {
        PromoCodePrefs(get())
    }

    factory {
        // Each subscriber is a new instance, but all of them listen to the one singleton manager's
        // stream, so every subscriber built here sees the same events.
        PreferenceSubscriber(get<UserPreferencesManager>().preferencesObservable)
    }

    factory { CCLService(get(), get(), get()) }
}
