/*
 * Builds a Retrofit client for GlobalConfig.host and exposes log upload as an RxJava Observable.
 * INSTANCE is created once, lazily and under a lock, so the host is read only on first access.
 * Construction then builds the LogApiService proxy through initRetrofit.
 */
package com.melvovan.logger.uploader.network

import com.melvovan.logger.GlobalConfig
import io.reactivex.Observable
import kotlin.LazyThreadSafetyMode
import okhttp3.OkHttpClient
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * API 服务
 */
internal class ApiService private constructor(val domain: String) {

    companion object {
        /**
         * GlobalConfig.host must be set before the first INSTANCE access, since later changes
         * never reach the cached instance.
         */
        val INSTANCE: ApiService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ApiService(GlobalConfig.host)
        }
    }

    /**
     * Each create call builds a new Retrofit and OkHttp client.
     */
    private val logApi: LogApiService = create(LogApiService::class.java)

    private fun <T> create(service: Class<T>): T {
        return initRetrofit().create(service)
    }

    /**
     * 初始化Retrofit
     *
     */
    private fun initRetrofit(): Retrofit {
        val client = OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS) // 连接超时时长 单位秒
            .readTimeout(10, TimeUnit.SECONDS)  // 读数据超时时长 单位秒
            .writeTimeout(30, TimeUnit.SECONDS) // 写数据超时时长 单位秒
            .build()

        val retrofit: Retrofit = Retrofit.Builder()
            .baseUrl(domain)                        // 服务器域名
            .addConverterFactory(GsonConverterFactory.create())     // gson
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())  // RxJava Adapter
            .client(client)
            .build()

        return retrofit
    }

    //region Logs

    fun upload(logEvents: List<LogEvent>): Observable<Response<Void>> {
        // The request runs on subscription, and HTTP error statuses arrive as a Response rather
        // than onError.
        return logApi.upload(logEvents)
    }

    //endregion

}
