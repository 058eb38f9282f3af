package com.melvovan.mobile.product.newhome.intent

/**
 * Fetch data from network
 */
class FetchDataIntent : HomeIntent
