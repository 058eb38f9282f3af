package com.melvovan.mobile.content.catalog.newhome.intent

/**
 * If section state is error, click this to retry
 */
class RefreshIntent : HomeIntent
