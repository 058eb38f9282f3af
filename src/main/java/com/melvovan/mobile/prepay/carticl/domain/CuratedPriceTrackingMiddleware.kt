package com.melvovan.mobile.prepay.carticl.domain

import android.os.Bundle
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.tracking.interceptor.GenericItemsTrackingMiddleware

/**
 * 입력값: 큐레이션 상태 값, 가격 값
 * 출력값: 큐레이션 상태 값이 있으면 각 item level Bundle 에 "curated" 값과 (있다면) "price" 값을 추가한다.
 * */
class CuratedPriceTrackingMiddleware(
    private val curated : Boolean?,
    private val price : Double?
): GenericItemsTrackingMiddleware {
    override fun onTracking(eventLevelBundle: Bundle, vararg itemLevelBundles: Bundle) {
        try {
            // Copying the properties to locals lets the null checks smart-cast them.
            val curatedValue = this.curated
            val priceValue = this.price
            itemLevelBundles.forEach { item ->
                item.apply {
                    // Price is written only inside this block, so a null curated value leaves
                    // every bundle untouched even when a price is set.
                    curatedValue?.let {
                        putString("curated", it.toString())
                        if(priceValue != null) {
                            putDouble("price", priceValue)
                        }
                    }
                }
            }
        } catch (exception: Exception) {
            // Any failure is reported under "Checkout" and swallowed, so tracking never throws to
            // the caller.
            HandleExceptionUtils.handleException("onTracking", exception, "Checkout")
        }
    }
}
