package com.melvovan.mobile.product.newhome.intent

/**
 * If section state is error, click this to retry
 */
class RefreshIntent : HomeIntent
