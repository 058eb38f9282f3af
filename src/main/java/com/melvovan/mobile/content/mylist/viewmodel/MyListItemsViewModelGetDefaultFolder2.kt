/*
 * Handles a failed default-folder load by posting an ERROR ViewData that carries the Throwable to
 * the view model's _defaultFolderLiveData. accept packs this, the throwable and a new join point
 * into a state array and gives an AjcClosure1 over it to CrashHandleAspect.interceptTryAndCatch.
 * The closure calls accept_aroundBody0 to post the value.
 */
package com.melvovan.mobile.content.mylist.viewmodel

import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.content.mylist.model.Folder
import io.reactivex.functions.Consumer
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

internal class `MyListItemsViewModel$getDefaultFolder$2`<T>(val viewModel: MyListItemsViewModel) :
        Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        // The body runs inside CrashHandleAspect, which intercepts any failure.
        val point = Factory.makeJP(joinPointStaticPart, this, this, throwable)
        val aspect = CrashHandleAspect.aspectOf()
        val state = arrayOf<Any>(this, throwable, point)
        aspect.interceptTryAndCatch(`MyListItemsViewModel$getDefaultFolder$2$AjcClosure1`(state)
                .linkClosureAndJoinPoint(69648))
    }

    companion object {
        private val joinPointStaticPart: JoinPoint.StaticPart

        init {
            val factory = Factory("MyListItemsViewModel.kt", `MyListItemsViewModel$getDefaultFolder$2`::class.java)
            // Built once per class load, the signature names a single Throwable parameter and a
            // void return, and must match accept.
            joinPointStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("11", "accept",
                            "com.melvovan.mobile.content.mylist.viewmodel.MyListItemsViewModel\$getDefaultFolder\$2",
                            "java.lang.Throwable", "it", "", "void"), 176)
        }

        @JvmStatic
        fun accept_aroundBody0(o: `MyListItemsViewModel$getDefaultFolder$2`<*>, throwable: Throwable,
                point: JoinPoint) {
            // Only the status and errorBody are passed, so this value carries the error and no
            // folder.
            o.viewModel._defaultFolderLiveData.postValue(ViewData<Folder?, Throwable>(ViewData.Status.ERROR, errorBody = throwable))
        }
    }
}
