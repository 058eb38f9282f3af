package com.melvovan.mobile.content.catalog.newhome.intent

/**
 * Fetch data from network
 */
class FetchDataIntent : HomeIntent
