/*
 * Replaces the adapter's products with the cached ones from the service and returns the result of
 * addAll. It returns null when nothing comes back or an exception occurs.
 */
package com.melvovan.app.other

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.service.ProductService

internal suspend fun CacheViewerActivity.loadCachedProducts(
  service: ProductService,
  cacheListAdapter: CacheListAdapter
): Boolean? {
  return try {
    service.getAllCachedProducts(this)?.let {
      cacheListAdapter.getList()?.clear()
      cacheListAdapter.getList()?.addAll(it)
    }
  } catch (e: Exception) {
    HandleExceptionUtils.handleException("invokeSuspend", e)
    null
  }
}
