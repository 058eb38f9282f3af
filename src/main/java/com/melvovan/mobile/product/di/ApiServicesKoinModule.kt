/*
 * Defines a Koin module that builds Retrofit clients for catalog, user-generated content,
 * checkout, account, PAL and Q&A endpoints, plus two repositories built on them. Most definitions
 * call RetrofitUtils.getApi with a base URL and the OkHttpClient resolved from the global Koin
 * context. A few use local provider functions that configure Jackson and Retrofit directly.
 * Factory definitions build a new client on every injection, while the two repositories are
 * singletons. The global Koin context must already hold an OkHttpClient before any of these
 * definitions is resolved.
 */
package com.melvovan.mobile.product.di

import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.KotlinModule
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.communication.network.ApiConstants
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.network.NullOnEmptyConverterFactory
import com.melvovan.mobile.commons.network.RetrofitUtils
import com.melvovan.mobile.product.home.PalSitewideCodeConfig
import com.melvovan.mobile.product.home.models.ItemConfig
import com.melvovan.mobile.product.home.models.ItemConfigDeserializer
import com.melvovan.mobile.product.network.api.CatalogApiInterfaceV2
import com.melvovan.mobile.product.network.api.CatalogApiInterfaceV3
import com.melvovan.mobile.product.network.api.CatalogV3Api
import com.melvovan.mobile.product.network.api.SecureUgcApi
import com.melvovan.mobile.product.network.api.SecureUserGeneratedContentApiInterface
import com.melvovan.mobile.product.network.api.Ugc2Api
import com.melvovan.mobile.product.network.api.continuation.CatalogApi
import com.melvovan.mobile.product.network.externalapi.CartApiV2
import com.melvovan.mobile.product.network.externalapi.CommsPreferenceApi
import com.melvovan.mobile.product.network.externalapi.CustomerApi
import com.melvovan.mobile.product.network.externalapi.DataScienceApi
import com.melvovan.mobile.product.network.externalapi.MyAccountV2Api
import com.melvovan.mobile.product.network.externalapi.NewPalApi
import com.melvovan.mobile.product.network.externalapi.OrdersSubscriptionApi
import com.melvovan.mobile.product.network.externalapi.PALApi
import com.melvovan.mobile.product.network.externalapi.PALCheckoutApi
import com.melvovan.mobile.product.network.externalapi.SecureCheckoutWebsiteInterface
import com.melvovan.mobile.product.network.externalapi.SecureMyAccountApiInterface
import com.melvovan.mobile.product.network.repository.CatalogRepository
import com.melvovan.mobile.product.network.repository.CatalogRepositoryImpl
import com.melvovan.mobile.product.pdp.smartqna.SmartQanRepository
import com.melvovan.mobile.product.pdp.smartqna.SmartQnaService

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import org.koin.core.context.GlobalContext
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.jackson.JacksonConverterFactory

import java.util.concurrent.TimeUnit

object ApiServicesKoinModule {
  /**
   * The definition lambdas run only when a type is requested, so each base URL is read from
   * PreferenceManager or Paths at that moment, not when the module is built.
   */
  private val apiServiceModule = module {

    factory { RetrofitUtils.getApi(
      CatalogV3Api::class.java, PreferenceManager.getInstance().getCatalogV3ApiDomain(), GlobalContext.get().get()) }
    factory { providesCatalogApiServiceV2(GlobalContext.get().get()) }
    factory { RetrofitUtils.getApi(
      SecureUgcApi::class.java, Paths.getUserGeneratedContentSubdomain(),GlobalContext.get().get()) }
    factory { providesUserGeneratedContentApiService(GlobalContext.get().get()) }
    // A slash is appended to the stored UGC URL. The secure MyAccount, PAL checkout and Q&A
    // definitions below do the same.
    factory { RetrofitUtils.getApi(
      Ugc2Api::class.java, PreferenceManager.getInstance().getUgcApiUrl() +"/",GlobalContext.get().get()) }
    // Because of this qualifier, consumers must request named("CustomerApi"); an unqualified
    // request for CustomerApi does not match this definition.
    factory(named("CustomerApi")) { RetrofitUtils.getApi(
      CustomerApi::class.java, PreferenceManager.getInstance().getCheckoutWebDomain(), GlobalContext.get().get()) }
    factory { RetrofitUtils.getApi(
      DataScienceApi::class.java, Paths.getDataScienceApiUrl(), GlobalContext.get().get()) }
    factory { RetrofitUtils.getApi(
      MyAccountV2Api::class.java, Paths.getDomainSecureMyAccountApiUrl() +"/", GlobalContext.get().get()) }
    factory {  RetrofitUtils.getApi(SecureCheckoutWebsiteInterface::class.java, Paths.getSecureCheckoutWebUrl(), GlobalContext.get().get()) }
    factory {  RetrofitUtils.getApi(SecureMyAccountApiInterface::class.java,
        Paths.getDomainSecureMyAccountApiUrl() + "/", GlobalContext.get().get()) }
    // Unlike its neighbours, PALApi uses the client held by PalSitewideCodeConfig instead of the
    // global one. It also registers ItemConfigDeserializer to parse ItemConfig values.
    factory { RetrofitUtils.getApi(
      PALApi::class.java, PreferenceManager.getInstance().getPALCatalogDomain(),
      PalSitewideCodeConfig.okhttpClient, typeAdapters = mapOf(ItemConfig::class.java to ItemConfigDeserializer())) }
    // Targets the same PAL catalog domain and uses the same ItemConfig deserializer as PALApi, but
    // with the global OkHttpClient.
    factory { RetrofitUtils.getApi(
      NewPalApi::class.java, PreferenceManager.getInstance().getPALCatalogDomain(),
      GlobalContext.get().get(), typeAdapters = mapOf(ItemConfig::class.java to ItemConfigDeserializer())) }
    factory { RetrofitUtils.getApi(PALCheckoutApi::class.java, PreferenceManager.getInstance()
      .getPALCheckoutDomain()+"/", GlobalContext.get().get())}
    factory { providesCommsPreferenceApi(GlobalContext.get().get())}
    factory { providesCatalogApiServiceV3(GlobalContext.get().get())}
    // Declared nullable because providesCatalogRepository returns null when construction throws.
    // The first argument is the CatalogApiInterfaceV3 from the factory above.
    single<CatalogRepository?> { providesCatalogRepository(get(),GlobalContext.get().get()) }
    // Consumers must ask with the ApiConstants.CART_API_R qualifier to receive this CartApiV2.
    factory (named(ApiConstants.CART_API_R)){ RetrofitUtils.getApi(
      CartApiV2::class.java, PreferenceManager.getInstance().getCheckoutApiDomain(), GlobalContext.get().get()) }
    factory { RetrofitUtils.getApi(
      OrdersSubscriptionApi::class.java, PreferenceManager.getInstance().getCheckoutWebDomain(), GlobalContext.get().get()) }
    factory { providesCatalogApi(GlobalContext.get().get()) }
    // Q&A calls go to the PAL catalog domain under "/api/". They use the streaming client, so
    // request and response bodies are not logged and reads have no timeout.
    factory { RetrofitUtils.getApi<SmartQnaService>(
      SmartQnaService::class.java,
      "${PreferenceManager.getInstance().getPALCatalogDomain()}/api/",
      streamingOkhttpClient())
    }
    // Both constructor arguments are resolved by type from this module's scope, and a single
    // instance is kept.
    single { SmartQanRepository(get() , get()) }
  }

  /**
   * Returns the module, or reports the exception under the "Product" tag and returns null, so
   * callers must handle a null module.
   */
  fun getApiServiceModule(): Module? = try {
    apiServiceModule
  } catch (e: Exception) {
    HandleExceptionUtils.handleException("getApiServiceModule", e, "Product")
    null
  }

  // Shared client without body logging and without a read timeout, for streamed responses
  private fun streamingOkhttpClient(config: (OkHttpClient.Builder) -> Unit = {}): OkHttpClient {
    // newBuilder keeps the shared client's connection pool, dispatcher and other settings, so only
    // the changes below differ from the global client.
    return GlobalContext.get().get<OkHttpClient>().newBuilder().apply {
        // The builder holds its own copy of the interceptor list, so removing the logging
        // interceptors here leaves the shared client and its interceptor instances untouched.
        interceptors()
          .removeAll { interceptor -> interceptor is HttpLoggingInterceptor }
        // The caller's config runs before the fixed timeouts, so any timeout it sets is
        // overwritten; only its other settings survive.
        config(this)
        callTimeout(60, TimeUnit.SECONDS)
        connectTimeout(60, TimeUnit.SECONDS)
        writeTimeout(60, TimeUnit.SECONDS)
        // In OkHttp a zero read timeout means no limit, so a stream may idle between chunks. The
        // 60-second callTimeout still bounds the whole call, including reading the body.
        readTimeout(0, TimeUnit.SECONDS)
      }
      .build()
  }

  /**
   * Wraps the constructor so a failure is reported and yields null instead of failing Koin
   * resolution.
   */
  private fun providesCatalogRepository(catalogApiInterfaceV3: CatalogApiInterfaceV3,
                                      preferenceManager: PreferenceManager
  ): CatalogRepository? = try {
    CatalogRepositoryImpl(catalogApiInterfaceV3, preferenceManager)
  } catch (e: Exception) {
    HandleExceptionUtils.handleException("providesCatalogRepository", e, "Product")
    null
  }

  /**
   * The mapper accepts a single JSON value where a list is expected, so "ids": 5 becomes [5]. It
   * ignores fields missing from the model and uses KotlinModule for Kotlin classes.
   * NullOnEmptyConverterFactory is added first, and Retrofit tries converters in the order they
   * are added, so it is consulted before Jackson.
   */
  private fun providesCatalogApiServiceV3(okHttpClient: OkHttpClient): CatalogApiInterfaceV3 {
    val objectMapper = ObjectMapper()
    objectMapper.enable(DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY)
    objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
    objectMapper.registerModule(KotlinModule.Builder().build())
    return Retrofit.Builder()
      .baseUrl(Paths.getDomainSecureCatalogV3ApiUrl() + "/").client(okHttpClient)
      .addConverterFactory(NullOnEmptyConverterFactory())
      .addConverterFactory(JacksonConverterFactory.create(objectMapper))
      .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
      .build().create(CatalogApiInterfaceV3::class.java)
  }


  /**
   * Same mapper and converter setup as the V3 provider, but the base URL is the non-secure catalog
   * domain with a slash appended.
   */
  private fun providesCatalogApiServiceV2(okHttpClient: OkHttpClient): CatalogApiInterfaceV2 {
    val objectMapper = ObjectMapper()
    objectMapper.enable(DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY)
    objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
    objectMapper.registerModule(KotlinModule.Builder().build())
    return Retrofit.Builder()
      .baseUrl(Paths.getDomainCatalogApiUrl() + "/").client(okHttpClient)
      .addConverterFactory(NullOnEmptyConverterFactory())
      .addConverterFactory(JacksonConverterFactory.create(objectMapper))
      .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
      .build().create(CatalogApiInterfaceV2::class.java)
  }


  /**
   * The UGC subdomain is passed to baseUrl without an appended slash, which is also the base URL
   * the SecureUgcApi factory uses.
   */
  private fun providesUserGeneratedContentApiService(okHttpClient: OkHttpClient): SecureUserGeneratedContentApiInterface {
    val objectMapper = ObjectMapper().apply {
      registerModule(KotlinModule.Builder().build())
      enable(DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY)
      configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
    }
    return Retrofit.Builder()
      .baseUrl(Paths.getUserGeneratedContentSubdomain())
      .addConverterFactory(NullOnEmptyConverterFactory())
      .addConverterFactory(JacksonConverterFactory.create(objectMapper))
      .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
      .client(okHttpClient)
      .build().create(SecureUserGeneratedContentApiInterface::class.java)
  }


  /**
   * Builds the communications-preference client on the comms preference domain from
   * PreferenceManager, with the same lenient Jackson setup as the catalog providers.
   */
  private fun providesCommsPreferenceApi(okHttpClient: OkHttpClient): CommsPreferenceApi {
    val objectMapper = ObjectMapper()
    objectMapper.enable(DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY)
    objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
    objectMapper.registerModule(KotlinModule.Builder().build())
    return Retrofit.Builder()
      .baseUrl(PreferenceManager.getInstance().getCommsPreferenceDomain() + "/")
      .client(okHttpClient)
      .addConverterFactory(NullOnEmptyConverterFactory())
      .addConverterFactory(JacksonConverterFactory.create(objectMapper))
      .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
      .build().create(CommsPreferenceApi::class.java)
  }

  /**
   * Targets the same secure catalog V3 base URL as providesCatalogApiServiceV3, with an identical
   * mapper, but creates the CatalogApi interface.
   */
  private fun providesCatalogApi(okHttpClient: OkHttpClient): CatalogApi {
    val objectMapper = ObjectMapper()
    objectMapper.enable(DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY)
    objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES,false)
    objectMapper.registerModule(KotlinModule.Builder().build())
    return  Retrofit.Builder()
      .baseUrl(Paths.getDomainSecureCatalogV3ApiUrl() + "/").client(okHttpClient)
      .addConverterFactory(NullOnEmptyConverterFactory())
      .addConverterFactory(JacksonConverterFactory.create(objectMapper))
      .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
      .build().create(CatalogApi::class.java)
  }

}
