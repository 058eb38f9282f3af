/*
 * Returns the key for the list item at an index by applying the supplied key function to
 * items[index], using the same two-layer AspectJ wrapping as the content-type lookup. invoke
 * creates Closure3 for the product-module advice, which reaches invokeAroundBody2. That method
 * creates Closure1 for the legacy-module advice, which reaches invokeAroundBody0. ajcTjp0 is set
 * in the companion init before any join point is built. Even though key returns a non-null Any, a
 * failure caught at any layer comes back as null.
 */
package com.melvovan.mobile.product.plp.compose

import com.melvovan.aop.CrashHandleAspect
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.plp.compose.model.ProductListItem

import kotlin.jvm.internal.Lambda

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * key is typed non-null, but every invoke here returns Any? so that the caught-failure paths can
 * yield null.
 */
class ProductVerticalListItemsKeyLambda(
    private val key: (ProductListItem) -> Any,
    private val items: List<ProductListItem>
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * A cast failure on a non-number or null index is reported, and null is returned.
     */
    override fun invoke(index: Any?): Any? {
        return try {
            invoke((index as Number).toInt())
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e)
            null
        }
    }

    // Routed through CrashHandleAspect's product-module advice
    fun invoke(index: Int): Any? {
        val point = Factory.makeJP(ajcTjp0, this, this, Conversions.intObject(index))
        val aspect = CrashHandleAspect.aspectOf()
        // The slot order (instance, index, join point) must match what both closures read by
        // position.
        val args = arrayOf<Any>(this, Conversions.intObject(index), point)
        val closure: AroundClosure = ProductVerticalListItemsKeyLambdaAjcClosure3(args)
        val proceedingPoint = closure.linkStackClosureAndJoinPoint(69648)
        try {
            // unlink runs on both paths, and a Throwable from the advice is rethrown unchanged.
            val result = aspect.interceptTryAndCatchForProductModule(proceedingPoint)
            closure.unlink()
            return result
        } catch (e: Throwable) {
            closure.unlink()
            throw e
        }
    }

    companion object {
        private lateinit var ajcTjp0: JoinPoint.StaticPart

        init {
            ajcPreClinit()
        }

        private fun ajcPreClinit() {
            val factory = Factory("LazyDsl.kt", ProductVerticalListItemsKeyLambda::class.java)
            // Describes the execution of invoke(int) returning Object. It is built once when the
            // companion initializes.
            ajcTjp0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "invoke",
                    "com.melvovan.mobile.product.plp.compose.ProductVerticalListItemsKeyLambda",
                    "int", "index", "", "java.lang.Object"), 143)
        }

        @JvmStatic
        fun invokeAroundBody0(o: ProductVerticalListItemsKeyLambda, index: Int, point: JoinPoint): Any? {
            return try {
                // An index outside items throws from the lookup, which is reported, and null is
                // returned as the key.
                o.key.invoke(o.items[index])
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("invoke", e)
                null
            }
        }

        // Routed through CrashHandleAspect's legacy-module advice
        @JvmStatic
        fun invokeAroundBody2(o: ProductVerticalListItemsKeyLambda, index: Int, point: JoinPoint): Any? {
            // Reached from Closure3's run, this hands the same instance and index to the
            // legacy-module advice through Closure1.
            val aspect = CrashHandleAspect.aspectOf()
            val args = arrayOf<Any>(o, Conversions.intObject(index), point)
            val closure: AroundClosure = ProductVerticalListItemsKeyLambdaAjcClosure1(args)
            val proceedingPoint = closure.linkStackClosureAndJoinPoint(69648)
            try {
                val result = aspect.interceptTryAndCatchForLegacyModule(proceedingPoint)
                closure.unlink()
                return result
            } catch (e: Throwable) {
                closure.unlink()
                throw e
            }
        }
    }
}
