/*
 * Handles fetched favorite items by parsing them with the view model's parseData and posting the
 * result as a SUCCESS ViewData to _favoriteItems. accept packs this, the result and a new join
 * point into a state array and passes an AjcClosure1 over it to
 * CrashHandleAspect.interceptTryAndCatch. The closure calls accept_aroundBody0, which parses and
 * posts.
 */
package com.melvovan.mobile.content.mylist.viewmodel

import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.content.wishlist.model.UgcFavoriteItems
import io.reactivex.functions.Consumer
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

internal class `MyListItemsViewModel$getFavoriteItemsById$1`<T>(val viewModel: MyListItemsViewModel) :
        Consumer<UgcFavoriteItems> {

    override fun accept(result: UgcFavoriteItems) {
        // The body runs inside CrashHandleAspect, which intercepts any failure.
        val point = Factory.makeJP(joinPointStaticPart, this, this, result)
        val aspect = CrashHandleAspect.aspectOf()
        val state = arrayOf<Any>(this, result, point)
        aspect.interceptTryAndCatch(`MyListItemsViewModel$getFavoriteItemsById$1$AjcClosure1`(state)
                .linkClosureAndJoinPoint(69648))
    }

    companion object {
        private val joinPointStaticPart: JoinPoint.StaticPart

        init {
            val factory = Factory("MyListItemsViewModel.kt", `MyListItemsViewModel$getFavoriteItemsById$1`::class.java)
            // The signature strings name accept, its single UgcFavoriteItems parameter and its
            // void return, and they must change along with accept.
            joinPointStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("11", "accept",
                            "com.melvovan.mobile.content.mylist.viewmodel.MyListItemsViewModel\$getFavoriteItemsById\$1",
                            "com.melvovan.mobile.content.wishlist.model.UgcFavoriteItems", "it", "", "void"), 70)
        }

        @JvmStatic
        fun accept_aroundBody0(o: `MyListItemsViewModel$getFavoriteItemsById$1`<*>, result: UgcFavoriteItems,
                point: JoinPoint) {
            // parseData runs before postValue, so if parseData throws, the throw happens inside
            // the aspect's interception and nothing is posted for that result.
            o.viewModel._favoriteItems.postValue(ViewData(
                    ViewData.Status.SUCCESS, result.let { o.viewModel.parseData(it) }))
        }
    }
}
