/*
 * Renders one row of a product list from its index, choosing a product card with a divider, an
 * empty spacer or a blog carousel according to the item's subtype. Each typed call passes through
 * two nested AspectJ around advices from CrashHandleAspect. invoke builds a join point and a
 * Closure3, whose run calls invokeAroundBody2. That method wraps the same arguments in a Closure1
 * for the legacy-module advice, whose run finally calls invokeAroundBody0 to execute the content
 * lambda. The static part ajcTjp0 is built once in the companion's init. Exceptions are caught at
 * the untyped entry and again around the body, and are reported to HandleExceptionUtils.
 */
package com.melvovan.mobile.product.plp.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.aop.CrashHandleAspect
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.plp.compose.actions.Action
import com.melvovan.mobile.product.plp.compose.actions.ProductListActionHandler
import com.melvovan.mobile.product.plp.compose.model.PlpBlogModel
import com.melvovan.mobile.product.plp.compose.model.ProductListItem
import com.melvovan.mobile.product.plp.compose.views.BlogCarouselView
import com.melvovan.mobile.product.plp.compose.views.PLPDivider
import com.melvovan.mobile.product.plp.compose.views.ProductListCard

import kotlin.jvm.internal.Lambda

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Presents the typed row renderer as an untyped Function4, with Lambda's arity set to 4 to match.
 * items, handler and blogCarouselScrollState are captured once and read on every call.
 */
class ProductVerticalListItemsContentLambda(
    private val items: List<ProductListItem>,
    private val handler: ProductListActionHandler,
    private val dirty: Int,
    private val blogCarouselScrollState: LazyListState
) : Lambda<Any?>(4), Function4<Any?, Any?, Any?, Any?, Any?> {

    /**
     * Maps an index into items to its UI, with one branch for each of three subtypes and no else.
     * An index outside items throws from the list lookup, and that exception is caught in
     * invokeAroundBody0.
     */
    private val content: @Composable LazyItemScope.(Int) -> Unit = { index ->
        when (val item = items[index]) {
            is ProductListItem.ProductModel -> {
                ProductListCard(
                    modifier = Modifier.background(iclColors.primaryContainer),
                    product = item.product,
                    actionHandler = handler,
                )
                // The divider is emitted after every product card, so adjacent products are
                // separated, while placeholders and carousels get none.
                PLPDivider()
            }
            is ProductListItem.Placeholder -> {
                // A placeholder still emits a node for its slot, but with a bare Modifier the
                // spacer is given no size.
                Spacer(Modifier)
            }

            is ProductListItem.BlogCarouselModel -> {
                // A null position falls back to 0, and a null blog list becomes empty with its
                // null entries dropped. For example, position null with list [a, null, b] gives
                // PlpBlogModel(0, [a, b], flag). Closing sends CloseBlogCarouselV2 with the same
                // flag to the handler.
                BlogCarouselView(
                    scrollState = blogCarouselScrollState,
                    model = PlpBlogModel(item.plpBlogs.position ?: 0, item.plpBlogs.blogList.orEmpty().filterNotNull(), item.flag),
                    onClose = { handler.handle(Action.CloseBlogCarouselV2(item.flag)) }
                )
            }
        }
    }

    /**
     * Unboxes the untyped arguments and forwards them to the typed overload. A wrong type or a
     * null index makes the cast fail, which is reported, and the call then returns null instead of
     * Unit.
     */
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        return try {
            invoke(scope as LazyItemScope, (index as Number).toInt(), composer as Composer, (changed as Number).toInt())
            Unit
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e)
            null
        }
    }

    // Routed through CrashHandleAspect's product-module advice
    fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // The join point records this instance as both this and target, together with the boxed
        // arguments, against the static part built in ajcPreClinit.
        val point = Factory.makeJP(ajcTjp0, this, this,
            arrayOf<Any>(scope, Conversions.intObject(index), composer, Conversions.intObject(changed)))
        val aspect = CrashHandleAspect.aspectOf()
        // The slot order here (instance, scope, index, composer, changed, join point) is the
        // layout both closures read by position, so the two must change together.
        val args = arrayOf<Any>(this, scope, Conversions.intObject(index), composer, Conversions.intObject(changed), point)
        val closure: AroundClosure = ProductVerticalListItemsContentLambdaAjcClosure3(args)
        val proceedingPoint = closure.linkStackClosureAndJoinPoint(69648)
        try {
            // unlink runs on both the normal and the failing path, so the closure is detached
            // before leaving, and a Throwable from the advice is rethrown unchanged.
            aspect.interceptTryAndCatchForProductModule(proceedingPoint)
            closure.unlink()
        } catch (e: Throwable) {
            closure.unlink()
            throw e
        }
    }

    companion object {
        /**
         * Read by every typed invoke. Because it is lateinit, a read before it is set would throw;
         * the companion init sets it when the class loads.
         */
        private lateinit var ajcTjp0: JoinPoint.StaticPart

        init {
            ajcPreClinit()
        }

        private fun ajcPreClinit() {
            // Describes the execution join point of invoke(LazyItemScope, int, Composer, int),
            // with parameter names and a void return matching the typed overload.
            val factory = Factory("LazyDsl.kt", ProductVerticalListItemsContentLambda::class.java)
            ajcTjp0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "invoke",
                    "com.melvovan.mobile.product.plp.compose.ProductVerticalListItemsContentLambda",
                    "androidx.compose.foundation.lazy.LazyItemScope:int:androidx.compose.runtime.Composer:int",
                    "\$this\$items:it:\$composer:\$changed", "", "void"), 0)
        }

        // Runs the composable item body with the composer handed in by the lazy list
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun invokeAroundBody0(o: ProductVerticalListItemsContentLambda, scope: LazyItemScope, index: Int,
                              composer: Composer, changed: Int, point: JoinPoint) {
            // Exceptions thrown while rendering are reported and swallowed here, so they never
            // reach either advice or the caller. Errors that are not Exceptions still propagate.
            try {
                (o.content as Function4<LazyItemScope, Int, Composer, Int, Unit>).invoke(scope, index, composer, changed)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("invoke", e)
            }
        }

        // Routed through CrashHandleAspect's legacy-module advice
        @JvmStatic
        fun invokeAroundBody2(o: ProductVerticalListItemsContentLambda, scope: LazyItemScope, index: Int,
                              composer: Composer, changed: Int, point: JoinPoint) {
            // This is the second layer, reached from Closure3's run. It repacks the same arguments
            // into Closure1 so the legacy-module advice can proceed into invokeAroundBody0.
            val aspect = CrashHandleAspect.aspectOf()
            val args = arrayOf<Any>(o, scope, Conversions.intObject(index), composer, Conversions.intObject(changed), point)
            val closure: AroundClosure = ProductVerticalListItemsContentLambdaAjcClosure1(args)
            val proceedingPoint = closure.linkStackClosureAndJoinPoint(69648)
            try {
                aspect.interceptTryAndCatchForLegacyModule(proceedingPoint)
                closure.unlink()
            } catch (e: Throwable) {
                closure.unlink()
                throw e
            }
        }
    }
}
