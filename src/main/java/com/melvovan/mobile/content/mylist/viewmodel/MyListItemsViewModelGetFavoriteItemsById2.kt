/*
 * Handles a failed favorite-items fetch by posting an ERROR ViewData, with the Throwable as
 * errorBody, to the view model's _favoriteItems. accept packs this, the throwable and a new join
 * point into a state array and hands an AjcClosure1 over it to
 * CrashHandleAspect.interceptTryAndCatch. The closure then calls accept_aroundBody0.
 */
package com.melvovan.mobile.content.mylist.viewmodel

import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.base.legacy.ViewData
import io.reactivex.functions.Consumer
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

internal class `MyListItemsViewModel$getFavoriteItemsById$2`<T>(val viewModel: MyListItemsViewModel) :
        Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        // The body runs inside CrashHandleAspect, which intercepts any failure.
        val point = Factory.makeJP(joinPointStaticPart, this, this, throwable)
        val aspect = CrashHandleAspect.aspectOf()
        val state = arrayOf<Any>(this, throwable, point)
        aspect.interceptTryAndCatch(`MyListItemsViewModel$getFavoriteItemsById$2$AjcClosure1`(state)
                .linkClosureAndJoinPoint(69648))
    }

    companion object {
        private val joinPointStaticPart: JoinPoint.StaticPart

        init {
            val factory = Factory("MyListItemsViewModel.kt", `MyListItemsViewModel$getFavoriteItemsById$2`::class.java)
            joinPointStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("11", "accept",
                            "com.melvovan.mobile.content.mylist.viewmodel.MyListItemsViewModel\$getFavoriteItemsById\$2",
                            "java.lang.Throwable", "it", "", "void"), 72)
        }

        @JvmStatic
        fun accept_aroundBody0(o: `MyListItemsViewModel$getFavoriteItemsById$2`<*>, throwable: Throwable,
                point: JoinPoint) {
            // This posts to the same _favoriteItems as the success consumers, so observers tell
            // outcomes apart by status. No parsed data is passed here.
            o.viewModel._favoriteItems.postValue(ViewData(ViewData.Status.ERROR,
                    errorBody = throwable))
        }
    }
}
