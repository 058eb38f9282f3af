/*
 * Handles a failed free-shipping-limit request by posting an ERROR ViewData to the view model's
 * productQuantityLimitLiveData. accept does not run this body itself. It builds an AspectJ join
 * point for itself and the throwable, packs both into a closure, and hands that closure to
 * CrashHandleAspect. acceptAroundBody1 is reached only through the closure's run. The companion's
 * static part must exist before accept runs, because every join point is made from it.
 */
package com.melvovan.mobile.content.pdp.viewmodel

import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.base.legacy.classes.Paths

import io.reactivex.functions.Consumer

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

internal class `ProductDetailViewModel$getProductFreeShippingLimit$2`<T>(viewModel: ProductDetailViewModel) : Consumer<Throwable> {
    // The body runs through CrashHandleAspect so that a failure inside it is caught there.
    override fun accept(e: Throwable) {
        val point = Factory.makeJP(acceptStaticPart, this, this, e)
        val aspect = CrashHandleAspect.aspectOf()
        // Order matters here, since the closure casts slot 0 to this class, slot 1 to Throwable
        // and slot 2 to JoinPoint.
        val os = arrayOf<Any?>(this, e, point)
        aspect.interceptTryAndCatch(`ProductDetailViewModel$getProductFreeShippingLimit$2$AjcClosure1`(os).linkClosureAndJoinPoint(69648))
    }

    private val viewModel: ProductDetailViewModel = viewModel

    companion object {
        private var acceptStaticPart: JoinPoint.StaticPart? = null

        init {
            preClinit()
        }

        private fun preClinit() {
            val factory = Factory("ProductDetailViewModel.kt", `ProductDetailViewModel$getProductFreeShippingLimit$2`::class.java)
            acceptStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("11", "accept", "com.melvovan.mobile.content.pdp.viewmodel.ProductDetailViewModel\$getProductFreeShippingLimit\$2", "java.lang.Throwable", "it", "", "void"), 65)
        }

        @JvmStatic
        fun acceptAroundBody1(o: `ProductDetailViewModel$getProductFreeShippingLimit$2`<*>, e: Throwable, point: JoinPoint) {
            // No separator is added, so info/freeshippingmin is appended directly to whatever
            // getDomainCatalogApiUrl returns.
            o.viewModel.productQuantityLimitLiveData.postValue(ViewData(ViewData.Status.ERROR, errorBody = e, httpInfo = ViewData.HttpInfo(Paths.getDomainCatalogApiUrl() + "info/freeshippingmin", false)))
        }
    }
}
