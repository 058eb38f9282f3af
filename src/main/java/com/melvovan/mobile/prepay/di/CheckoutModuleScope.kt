package com.melvovan.mobile.prepay.di

import okhttp3.OkHttpClient

/**
 * What the checkout's GraphQL fetch providers need from their owner: the HTTP client their Apollo
 * clients run on.
 */
interface CheckoutModuleScope {
    val httpClient: OkHttpClient
}
