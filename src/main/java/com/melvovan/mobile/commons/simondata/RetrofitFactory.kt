package com.melvovan.mobile.commons.simondata

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the Simon Data endpoint for one host; events are sent as JSON.
 */
object RetrofitFactory {

    fun getApiService(baseUrl: String): ApiService =
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiService::class.java)
}
