/*
 * Returns the content type for the list item at an index by applying the supplied contentType
 * function to items[index]. The call is layered like the row renderer. invoke builds a join point
 * and Closure3 for the product-module advice, and Closure3 calls invokeAroundBody2. That method
 * wraps Closure1 for the legacy-module advice, and Closure1 calls invokeAroundBody0 to do the
 * lookup. Unlike the renderer, invoke returns whatever the product-module advice returns.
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
 * Lambda's arity of 1 matches Function1, and both captured values are read on every call.
 */
class ProductVerticalListItemsContentTypeLambda(
    private val contentType: (ProductListItem) -> Any?,
    private val items: List<ProductListItem>
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * A non-number or null index fails the cast. Like any exception escaping the typed path, this
     * is reported and null is returned.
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
        // The slot order (instance, index, join point) is the layout both closures read by
        // position.
        val args = arrayOf<Any>(this, Conversions.intObject(index), point)
        val closure: AroundClosure = ProductVerticalListItemsContentTypeLambdaAjcClosure3(args)
        val proceedingPoint = closure.linkStackClosureAndJoinPoint(69648)
        try {
            // unlink runs on both paths before the result is returned or the Throwable is
            // rethrown.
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
            val factory = Factory("LazyDsl.kt", ProductVerticalListItemsContentTypeLambda::class.java)
            // Describes the execution of invoke(int) returning Object, with index as the parameter
            // name. It is built once when the companion initializes.
            ajcTjp0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "invoke",
                    "com.melvovan.mobile.product.plp.compose.ProductVerticalListItemsContentTypeLambda",
                    "int", "index", "", "java.lang.Object"), 144)
        }

        @JvmStatic
        fun invokeAroundBody0(o: ProductVerticalListItemsContentTypeLambda, index: Int, point: JoinPoint): Any? {
            return try {
                // An index outside items throws from the lookup and yields null after reporting;
                // for example, a list of size 3 with index 3. A null returned by contentType
                // passes through unchanged.
                o.contentType.invoke(o.items[index])
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("invoke", e)
                null
            }
        }

        // Routed through CrashHandleAspect's legacy-module advice
        @JvmStatic
        fun invokeAroundBody2(o: ProductVerticalListItemsContentTypeLambda, index: Int, point: JoinPoint): Any? {
            // Reached from Closure3's run, this passes the same instance and index to the
            // legacy-module advice through Closure1.
            val aspect = CrashHandleAspect.aspectOf()
            val args = arrayOf<Any>(o, Conversions.intObject(index), point)
            val closure: AroundClosure = ProductVerticalListItemsContentTypeLambdaAjcClosure1(args)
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
