/*
 * An RxJava Consumer that, for each RecommendedProduct it receives, has its owning
 * ProductSelectableContainer recompute the buy-together total. accept builds a join point, packs
 * itself, the product and that join point into an AjcClosure1, and hands the linked join point to
 * CrashHandleAspect; the closure's run then reaches accept_aroundBody0. The join point's static
 * part is built once, when the companion initialises.
 */
package com.melvovan.mobile.commons.views.customview.legacy

import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.core.models.legacy.RecommendedProduct
import io.reactivex.functions.Consumer
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

internal class `ProductSelectableContainer$addProductClicked$1`(private val container: ProductSelectableContainer) : Consumer<RecommendedProduct> {

    override fun accept(product: RecommendedProduct) {
        // The consumer is both the executing object and the target, and the product is the single
        // recorded argument.
        val joinPoint = Factory.makeJP(joinPointStaticPart, this, this, product)
        val aspect = CrashHandleAspect.aspectOf()
        val args = arrayOf<Any>(this, product, joinPoint)
        // Runs the body through the crash-handling aspect
        aspect.interceptTryAndCatchCommonClass(`ProductSelectableContainer$addProductClicked$1$AjcClosure1`(args)
                .linkClosureAndJoinPoint(69648))
    }

    companion object {
        private var joinPointStaticPart: JoinPoint.StaticPart? = null

        init {
            preClinit()
        }

        private fun preClinit() {
            val factory = Factory("ProductSelectableContainer.kt", `ProductSelectableContainer$addProductClicked$1`::class.java)
            joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("11", "accept", "com.melvovan.mobile.commons.views.customview.legacy.ProductSelectableContainer\$addProductClicked\$1", "com.melvovan.mobile.core.models.legacy.RecommendedProduct", "\$noName_0", "", "void"), 220)
        }

        @JvmStatic
        @Throws(Throwable::class)
        internal fun accept_aroundBody0(consumer: `ProductSelectableContainer$addProductClicked$1`, product: RecommendedProduct?, joinPoint: JoinPoint?) {
            // The product parameter is not read here.
            consumer.container.calculateBuyTogetherTotal()
        }
    }
}
