/*
 * Maps a ProductCollection response onto the AggregateProductList shape used by the product list.
 * apply routes the call through CrashHandleAspect via a ProductCollectionsClosure, whose run
 * returns the result of applyBody. That returned object becomes the result of apply after a cast.
 * As a singleton object, the mapper builds its static part once, on first use.
 */
package com.melvovan.mobile.content.plp.viewmodel

import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.content.plp.model.banner.aggregate.AggregateProductList
import com.melvovan.mobile.content.plp.model.collections.ProductCollection
import io.reactivex.functions.Function
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

internal object ProductCollectionsMapper : Function<ProductCollection, AggregateProductList> {

    private val staticPart: JoinPoint.StaticPart

    init {
        val factory = Factory("ProductListViewModel.kt", ProductCollectionsMapper::class.java)
        staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("11", "apply",
                "com.melvovan.mobile.content.plp.viewmodel.ProductCollectionsMapper",
                "com.melvovan.mobile.content.plp.model.collections.ProductCollection", "it", "",
                "com.melvovan.mobile.content.plp.model.banner.aggregate.AggregateProductList"), 0)
    }

    // The body runs inside CrashHandleAspect, which catches what it throws
    override fun apply(it: ProductCollection): AggregateProductList? {
        val point = Factory.makeJP(staticPart, this, this, it)
        // Whatever interceptTryAndCatch returns is cast to AggregateProductList?, so a null from
        // it becomes a null result.
        return CrashHandleAspect.aspectOf().interceptTryAndCatch(
                ProductCollectionsClosure(arrayOf<Any?>(this, it, point)).linkClosureAndJoinPoint(69648)) as AggregateProductList?
    }

    /**
     * Fields the collection lacks get fixed values: brands and collections banners are empty
     * lists, and the PDP banner, fee and related links are null. Null entries are dropped from
     * filters and products, so products [a, null, b] give [a, b]. A missing info leaves banners
     * and displayName null.
     */
    fun applyBody(mapper: ProductCollectionsMapper?, it: ProductCollection, point: JoinPoint?): AggregateProductList {
        return AggregateProductList(
            brands = listOf(),
            listBanner = it.info?.banners,
            listCollectionsBanner = listOf(),
            listPDPBanner = null,
            collectionsDisplayName = it.info?.displayName,
            filters = it.filters?.filters?.filterNotNull(),
            products = it.products?.products?.filterNotNull(),
            feeDescription = null,
            relatedLinks = null,
            totalSize = it.products?.totalSize
        )

    }
}
