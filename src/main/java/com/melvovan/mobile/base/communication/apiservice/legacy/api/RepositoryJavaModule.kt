/*
 * Registers six repositories as Koin singletons, each built by a matching provider function that
 * wraps the concrete repository around API interfaces and, for two of them, the PreferenceManager
 * taken from the Koin graph. Each definition lambda resolves its dependencies with get, passes
 * them to its provider and returns the result. A failure in either step is reported to
 * HandleExceptionUtils with a label and this package name, and the singleton becomes null instead
 * of throwing. Consumers must therefore handle a null repository and request the exact type each
 * single declares.
 */
package com.melvovan.mobile.base.communication.apiservice.legacy.api

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v3.CatalogApiInterfaceV3
import com.melvovan.mobile.base.communication.apiservice.legacy.api.config.ConfigApiInterface
import com.melvovan.mobile.base.communication.apiservice.legacy.api.myaccount.MyAccountRepository
import com.melvovan.mobile.base.communication.apiservice.legacy.api.myaccount.MyAccountRepositoryImpl
import com.melvovan.mobile.base.communication.apiservice.legacy.api.myaccount.v2.SecureMyAccountApiInterface
import com.melvovan.mobile.base.communication.apiservice.legacy.api.repository.CustomerRepository
import com.melvovan.mobile.base.communication.apiservice.legacy.api.repository.CustomerRepositoryImpl
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.basicservice.iterable.IterableRepositoryImpl
import com.melvovan.mobile.content.catalog.legacy.catalog.repository.CatalogRepository
import com.melvovan.mobile.content.catalog.legacy.catalog.repository.CatalogRepositoryImpl
import com.melvovan.mobile.postpay.legacy.myaccount.mypage.model.MyPageRepository
import com.melvovan.mobile.postpay.legacy.myaccount.mypage.model.MyPageRepositoryImpl
import com.melvovan.mobile.postpay.regional.repository.ConfigRepository
import com.melvovan.mobile.postpay.regional.repository.ConfigRepositoryImpl
import javax.inject.Named
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

@Deprecated("Converted from Dagger to Koin")
object RepositoryJavaModule {
    
    // Koin module definition
    val koinModule: Module? = module {
        // This try only surrounds the single registrations. Koin runs the definition lambdas
        // later, when an instance is first resolved, so failures inside them are caught by their
        // own try blocks, not by this one.
        try {
                // Registered under the concrete IterableRepositoryImpl type, while the other five
                // use their interfaces, so lookups must ask for IterableRepositoryImpl itself.
                single<IterableRepositoryImpl?> {
                    // The provider already catches constructor failures, so this catch mainly
                    // handles errors thrown by get, such as Koin finding no definition for the
                    // iterableApi qualifier.
                    try {
                        providesIterableRepositoryImpl(
                            get<IterableApiInterface>(named("iterableApi")),
                            get<PreferenceManager>()
                        )
                    } catch (e: Exception) {
                        // Each catch passes a distinct label as the first argument, so a reported
                        // error shows which definition failed.
                        HandleExceptionUtils.handleException("koinModule\$lambda\$0\$0", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api")
                        null
                    }
                }
                single<CatalogRepository?> {
                    try {
                        providesCatalogRepositoryImpl(
                            get<CatalogApiInterfaceV3>(named("catNetworkV3Rx")),
                            get<PreferenceManager>()
                        )
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("koinModule\$lambda\$0\$1", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api")
                        null
                    }
                }
                single<MyPageRepository?> {
                    try {
                        // Resolves SecureMyAccountApiInterface under the network qualifier, which
                        // is a separate definition from the MYACCOUNT_NETWORK_RX one used for
                        // MyAccountRepository below.
                        providesMyPageRepositoryImpl(get<SecureMyAccountApiInterface>(named("network")))
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("koinModule\$lambda\$0\$2", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api")
                        null
                    }
                }
                single<ConfigRepository?> {
                    try {
                        providesConfigRepositoryImpl(get<ConfigApiInterface>(named("CONFIG_NETWORK_RX")))
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("koinModule\$lambda\$0\$3", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api")
                        null
                    }
                }
                single<MyAccountRepository?> {
                    try {
                        // The checkout interface here is resolved without a qualifier, while
                        // CustomerRepository below asks for the one named deprecated, so the two
                        // repositories can receive different instances.
                        providesMyAccountRepositoryImpl(
                            get<SecureMyAccountApiInterface>(named("MYACCOUNT_NETWORK_RX")),
                            get<SecureCheckoutWebsiteInterface>()
                        )
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("koinModule\$lambda\$0\$4", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api")
                        null
                    }
                }
                single<CustomerRepository?> {
                    try {
                        providesCustomerRepositoryImpl(get<SecureCheckoutWebsiteInterface>(named("deprecated")))
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("koinModule\$lambda\$0\$5", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api")
                        null
                    }
                }
        } catch (e: Exception) {
            // Reached only if registering the definitions themselves throws; the module is then
            // left with whatever singles were added before the failure.
            HandleExceptionUtils.handleException("koinModule\$lambda\$0", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api")
            null
        }
    }

    // Repository providers
    fun providesIterableRepositoryImpl(
        @Named("iterableApi") iterableApi: IterableApiInterface,
        preferenceManager: PreferenceManager
    ): IterableRepositoryImpl? = try {
        IterableRepositoryImpl(iterableApi, preferenceManager)
    } catch (e: Exception) {
        // On a constructor exception, the provider reports under its own function name and returns
        // null, so callers get null rather than an exception.
        HandleExceptionUtils.handleException("providesIterableRepositoryImpl", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api")
        null
    }

    fun providesCatalogRepositoryImpl(
        @Named("catNetworkV3Rx") catalogApiInterfaceV3: CatalogApiInterfaceV3,
        preferenceManager: PreferenceManager
    ): CatalogRepository? = try {
        CatalogRepositoryImpl(catalogApiInterfaceV3, preferenceManager)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("providesCatalogRepositoryImpl", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api")
        null
    }

    /**
     * Needs only the account API; unlike the catalog and Iterable providers, it takes no
     * PreferenceManager.
     */
    fun providesMyPageRepositoryImpl(
        @Named("network") myAccountApi: SecureMyAccountApiInterface
    ): MyPageRepository? = try {
        MyPageRepositoryImpl(myAccountApi)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("providesMyPageRepositoryImpl", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api")
        null
    }

    fun providesConfigRepositoryImpl(
        @Named("CONFIG_NETWORK_RX") configApiInterface: ConfigApiInterface
    ): ConfigRepository? = try {
        ConfigRepositoryImpl(configApiInterface)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("providesConfigRepositoryImpl", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api")
        null
    }

    /**
     * Takes two interfaces, and the checkout one carries no qualifier annotation, matching the
     * unqualified get in koinModule.
     */
    fun providesMyAccountRepositoryImpl(
        @Named("MYACCOUNT_NETWORK_RX") myAccountApiInterface: SecureMyAccountApiInterface,
        checkoutWebApi: SecureCheckoutWebsiteInterface
    ): MyAccountRepository? = try {
        // Only construction is guarded here; calls made later on the returned repository are
        // outside this catch.
        MyAccountRepositoryImpl(myAccountApiInterface, checkoutWebApi)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("providesMyAccountRepositoryImpl", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api")
        null
    }

    /**
     * Its single parameter is unannotated, yet koinModule supplies the checkout interface
     * registered under the deprecated qualifier.
     */
    fun providesCustomerRepositoryImpl(
        checkoutWebService: SecureCheckoutWebsiteInterface
    ): CustomerRepository? = try {
        CustomerRepositoryImpl(checkoutWebService)
    } catch (e: Exception) {
        // Same reporting pattern as the other providers: the label is this function's name, and
        // the null result becomes the CustomerRepository singleton.
        HandleExceptionUtils.handleException("providesCustomerRepositoryImpl", e, "com.melvovan.mobile.base.communication.apiservice.legacy.api")
        null
    }
}
