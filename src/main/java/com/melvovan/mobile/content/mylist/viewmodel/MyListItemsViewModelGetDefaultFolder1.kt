/*
 * Handles a loaded default folder by mapping it with mapToFolder and posting it as a SUCCESS
 * ViewData to the view model's _defaultFolderLiveData. accept packs this, the folder and a new
 * join point into a state array and passes an AjcClosure1 over it to
 * CrashHandleAspect.interceptTryAndCatch. The closure then calls accept_aroundBody0, which does
 * the mapping and posting.
 */
package com.melvovan.mobile.content.mylist.viewmodel

import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.content.mylist.model.mapToFolder
import com.melvovan.mobile.content.wishlistfolder.model.UgcFavoriteFolder
import io.reactivex.functions.Consumer
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

internal class `MyListItemsViewModel$getDefaultFolder$1`<T>(val viewModel: MyListItemsViewModel) :
        Consumer<UgcFavoriteFolder> {

    override fun accept(item: UgcFavoriteFolder) {
        // The body runs inside CrashHandleAspect, which intercepts any failure.
        val point = Factory.makeJP(joinPointStaticPart, this, this, item)
        val aspect = CrashHandleAspect.aspectOf()
        val state = arrayOf<Any>(this, item, point)
        aspect.interceptTryAndCatch(`MyListItemsViewModel$getDefaultFolder$1$AjcClosure1`(state)
                .linkClosureAndJoinPoint(69648))
    }

    companion object {
        private val joinPointStaticPart: JoinPoint.StaticPart

        init {
            val factory = Factory("MyListItemsViewModel.kt", `MyListItemsViewModel$getDefaultFolder$1`::class.java)
            // These signature strings describe accept as taking one UgcFavoriteFolder and
            // returning void, and the join point reports them, so they must change whenever
            // accept's parameter or return type changes.
            joinPointStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("11", "accept",
                            "com.melvovan.mobile.content.mylist.viewmodel.MyListItemsViewModel\$getDefaultFolder\$1",
                            "com.melvovan.mobile.content.wishlistfolder.model.UgcFavoriteFolder", "it", "", "void"), 174)
        }

        @JvmStatic
        fun accept_aroundBody0(o: `MyListItemsViewModel$getDefaultFolder$1`<*>, item: UgcFavoriteFolder,
                point: JoinPoint) {
            o.viewModel._defaultFolderLiveData.postValue(ViewData(
                    ViewData.Status.SUCCESS, item.mapToFolder()))
        }
    }
}
