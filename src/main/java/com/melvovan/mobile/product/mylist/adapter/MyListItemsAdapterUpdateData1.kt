/*
 * Replaces the contents of a mutable list with the item list captured at construction, running
 * that copy inside two nested AspectJ around-advices. invoke builds the execution join point and
 * passes AjcClosure3 to the product-module handler. Proceeding there calls invoke_aroundBody2,
 * which passes AjcClosure1 to the legacy-module handler. Proceeding again reaches
 * invoke_aroundBody0, which does the copy. The static join-point part is filled when the companion
 * initialises, before invoke can read it.
 */
package com.melvovan.mobile.product.mylist.adapter

import com.melvovan.aop.CrashHandleAspect
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.content.mylist.model.MyListItem
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.reflect.Factory

internal class `MyListItemsAdapter$updateData$1`(item: List<MyListItem>?) : (MutableList<MyListItem>) -> Unit {
    // Runs the body through the product-module crash handler, which then wraps it with the legacy-module one
    override operator fun invoke(data: MutableList<MyListItem>) {
        try {
            // `ajc$tjp_0` is lateinit, so it must already be set by the companion init block or
            // this read throws.
            val joinPoint = Factory.makeJP(`ajc$tjp_0`, this, this, data)
            val crashHandleAspect = CrashHandleAspect.aspectOf()
            // The order this, data, joinPoint must match the order in which AjcClosure3 casts
            // state slots 0, 1 and 2.
            val objArr = arrayOf<Any?>(this, data, joinPoint)
            val aroundClosure3: AroundClosure = `MyListItemsAdapter$updateData$1$AjcClosure3`(objArr)
            val proceedingJoinPoint: ProceedingJoinPoint = aroundClosure3.linkStackClosureAndJoinPoint(69648)
            try {
                crashHandleAspect.interceptTryAndCatchForProductModule(proceedingJoinPoint)
                // Unlink happens on both the normal path and the throwing path, so the closure
                // never stays linked after the handler returns. The throwable is then rethrown to
                // the outer catch.
                aroundClosure3.unlink()
            } catch (e: Throwable) {
                aroundClosure3.unlink()
                throw e
            }
        } catch (e: Exception) {
            // Only Exception is caught here, so an Error still propagates. Anything else is
            // reported under the name invoke and the call returns normally, possibly with the list
            // already cleared.
            HandleExceptionUtils.handleException("invoke", e)
        }
    }


    /**
     * Source items for the copy; null is allowed and leaves the target list empty.
     */
    private val _data: List<MyListItem>? = item

    companion object {
        private lateinit var `ajc$tjp_0`: JoinPoint.StaticPart
        private fun `ajc$preClinit`() {
            val factory = Factory("MyListItemsAdapter.kt", `MyListItemsAdapter$updateData$1`::class.java)
            // Describes the execution of invoke, taking one java.util.List and returning void;
            // every join point made in invoke shares this static part.
            `ajc$tjp_0` = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "11",
                    "invoke",
                    "com.melvovan.mobile.product.mylist.adapter.MyListItemsAdapter\$updateData\$1",
                    "java.util.List",
                    "\$this\$applyChangeTo",
                    "",
                    "void"
                ),
                0
            )
        }

        @JvmStatic
        @Throws(Throwable::class)
        fun invoke_aroundBody2(
            myListItemsAdapterUpdateData1: `MyListItemsAdapter$updateData$1`,
            data: MutableList<MyListItem>,
            joinPoint: JoinPoint?
        ) {
            // Same packing as in invoke, but with AjcClosure1, so the legacy-module handler wraps
            // the copy itself.
            val crashHandleAspect = CrashHandleAspect.aspectOf()
            val objArr = arrayOf<Any?>(myListItemsAdapterUpdateData1, data, joinPoint)
            val aroundClosure1: AroundClosure = `MyListItemsAdapter$updateData$1$AjcClosure1`(objArr)
            val proceedingJoinPoint: ProceedingJoinPoint = aroundClosure1.linkStackClosureAndJoinPoint(69648)
            try {
                crashHandleAspect.interceptTryAndCatchForLegacyModule(proceedingJoinPoint)
                aroundClosure1.unlink()
            } catch (e: Throwable) {
                aroundClosure1.unlink()
                throw e
            }
        }

        @JvmStatic
        fun invoke_aroundBody0(
            myListItemsAdapterUpdateData1: `MyListItemsAdapter$updateData$1`,
            data: MutableList<MyListItem>,
            joinPoint: JoinPoint?
        ) {
            try {
                // Clears first, then appends. With data [a, b] and _data [c], the result is [c];
                // with _data null, the result is [].
                data.clear()
                val list = myListItemsAdapterUpdateData1._data
                if (list != null) {
                    data.addAll(list)
                }
            } catch (e: Exception) {
                // An exception here is reported and swallowed, so neither crash handler receives
                // it.
                HandleExceptionUtils.handleException("invoke", e)
            }
        }

        init {
            `ajc$preClinit`()
        }
    }
}
