package com.melvovan.mobile.product.newhome.intent

/**
 * User pull to refresh
 */
class PullToRefreshIntent : HomeIntent
