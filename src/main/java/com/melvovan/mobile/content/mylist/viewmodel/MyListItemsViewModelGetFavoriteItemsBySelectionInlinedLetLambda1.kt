/*
 * Handles a loaded UgcFavoriteItems result by parsing it with the view model's parseData and
 * posting a SUCCESS ViewData to _favoriteItems. accept packs this, the results and a new join
 * point into a state array and gives an AjcClosure1 over it to
 * CrashHandleAspect.interceptTryAndCatch. The closure calls accept_aroundBody0, which does the
 * parsing and posting.
 */
package com.melvovan.mobile.content.mylist.viewmodel

import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.content.wishlist.model.UgcFavoriteItems
import io.reactivex.functions.Consumer
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

internal class `MyListItemsViewModel$getFavoriteItemsBySelection$$inlined$let$lambda$1`<T>(
    val viewModel: MyListItemsViewModel,
    val folderIdInlined: String?,
    val sortIdInlined: Int?
) : Consumer<UgcFavoriteItems> {

    override fun accept(results: UgcFavoriteItems) {
        // The body runs inside CrashHandleAspect, which intercepts any failure.
        val point = Factory.makeJP(joinPointStaticPart, this, this, results)
        val aspect = CrashHandleAspect.aspectOf()
        val state = arrayOf<Any>(this, results, point)
        aspect.interceptTryAndCatch(`MyListItemsViewModel$getFavoriteItemsBySelection$$inlined$let$lambda$1$AjcClosure1`(state)
                .linkClosureAndJoinPoint(69648))
    }

    companion object {
        private val joinPointStaticPart: JoinPoint.StaticPart

        init {
            val factory = Factory("MyListItemsViewModel.kt",
                    `MyListItemsViewModel$getFavoriteItemsBySelection$$inlined$let$lambda$1`::class.java)
            // Built once when the class loads, the signature strings name accept, its single
            // UgcFavoriteItems parameter and its void return, and they must change with accept.
            joinPointStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("11", "accept",
                            "com.melvovan.mobile.content.mylist.viewmodel.MyListItemsViewModel\$getFavoriteItemsBySelection\$\$inlined\$let\$lambda\$1",
                            "com.melvovan.mobile.content.wishlist.model.UgcFavoriteItems", "it", "", "void"), 81)
        }

        @JvmStatic
        fun accept_aroundBody0(o: `MyListItemsViewModel$getFavoriteItemsBySelection$$inlined$let$lambda$1`<*>,
                results: UgcFavoriteItems, point: JoinPoint) {
            // This follows the same path as the by-id success consumer: parseData runs first, so
            // if it throws inside the aspect's interception, nothing is posted.
            o.viewModel._favoriteItems.postValue(
                    ViewData(
                            ViewData.Status.SUCCESS,
                            o.viewModel.parseData(results)
                    )
            )
        }
    }
}
