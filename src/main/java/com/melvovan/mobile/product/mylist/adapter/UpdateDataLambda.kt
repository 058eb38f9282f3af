/*
 * Runs a folder-list update under two nested AspectJ crash-handling advices. The untyped invoke
 * casts its argument and calls the typed invoke. That builds a join point and hands AjcClosure3 to
 * the product-module advice; proceeding from there reaches invoke_aroundBody2, which hands
 * AjcClosure1 to the legacy-module advice, and its proceed reaches invoke_aroundBody0. That last
 * body overwrites the given list with newFolders and recomputes the adapter's checkedPosition.
 */
package com.melvovan.mobile.product.mylist.adapter

import com.melvovan.aop.CrashHandleAspect
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.content.wishlistfolder.model.UgcFavoriteFolder

import kotlin.jvm.internal.Lambda

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.reflect.Factory

/**
 * A Function1 holding the replacement folders and the adapter whose selection is recomputed;
 * invoke_aroundBody0 is the only code that reads either field.
 */
internal class `MyListFolderChooseAdapter$updateData$1`(
    private val newFolders: List<UgcFavoriteFolder>,
    private val adapter: MyListFolderChooseAdapter
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    // Entry point: the product-module crash handler wraps the legacy-module one, which wraps the body.
    fun invoke(list: MutableList<UgcFavoriteFolder>) {
        // The join point carries this lambda as both this and target, and the list as its single
        // argument, under invokeStaticPart from the companion.
        val joinPoint: JoinPoint = Factory.makeJP(invokeStaticPart, this, this, list)
        val aspect = CrashHandleAspect.aspectOf()
        // The state order lambda, list, joinPoint must match the indices that AjcClosure3.run
        // reads.
        val closure: AroundClosure =
            `MyListFolderChooseAdapter$updateData$1$AjcClosure3`(arrayOf<Any?>(this, list, joinPoint))
        val proceedingJoinPoint: ProceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648)
        // unlink runs on both the normal and the throwing path, so the closure is released before
        // any Throwable is rethrown.
        try {
            aspect.interceptTryAndCatchForProductModule(proceedingJoinPoint)
            closure.unlink()
        } catch (e: Throwable) {
            closure.unlink()
            throw e
        }
    }

    /**
     * Bridge for untyped callers. A non-List argument fails the cast with ClassCastException,
     * which is caught like any Exception from the chain, reported, and gives null; success gives
     * Unit. Throwables that are not Exceptions pass through.
     */
    override fun invoke(o: Any?): Any? {
        return try {
            invoke(o as MutableList<UgcFavoriteFolder>)
            Unit
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e)
            null
        }
    }

    companion object {
        /**
         * Set once by initStaticParts when the companion initializes, so it exists before any
         * invoke builds a join point.
         */
        private lateinit var invokeStaticPart: JoinPoint.StaticPart

        init {
            initStaticParts()
        }

        private fun initStaticParts() {
            val factory = Factory("MyListFolderChooseAdapter.kt", `MyListFolderChooseAdapter$updateData$1`::class.java)
            // Describes invoke as a method-execution join point that takes a java.util.List named
            // $this$applyChangeTo and returns void.
            invokeStaticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "11", "invoke",
                    "com.melvovan.mobile.product.mylist.adapter.MyListFolderChooseAdapter\$updateData\$1", "java.util.List",
                    "\$this\$applyChangeTo", "", "void"
                ), 0
            )
        }

        @JvmStatic
        fun invoke_aroundBody2(
            lambda: `MyListFolderChooseAdapter$updateData$1`,
            list: MutableList<UgcFavoriteFolder>,
            joinPoint: JoinPoint
        ) {
            val aspect = CrashHandleAspect.aspectOf()
            val closure: AroundClosure =
                `MyListFolderChooseAdapter$updateData$1$AjcClosure1`(arrayOf<Any?>(lambda, list, joinPoint))
            val proceedingJoinPoint: ProceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648)
            try {
                aspect.interceptTryAndCatchForLegacyModule(proceedingJoinPoint)
                closure.unlink()
            } catch (e: Throwable) {
                closure.unlink()
                throw e
            }
        }

        // Replaces the folder list and re-selects the folder matching the current list id (-1 if absent).
        @JvmStatic
        fun invoke_aroundBody0(
            lambda: `MyListFolderChooseAdapter$updateData$1`,
            list: MutableList<UgcFavoriteFolder>,
            joinPoint: JoinPoint
        ) {
            // Clearing before addAll leaves the list equal to newFolders rather than appended to.
            // Any Exception is reported and swallowed, so the advices above see a normal return.
            try {
                list.clear()
                list.addAll(lambda.newFolders)

                // When currentList is null, checkedPosition keeps its old value. The search runs
                // over foldersStorage, not over list; for example, ids [7, 9] with current id 9
                // give 1.
                lambda.adapter.currentList?.let { folderId ->
                    val adapter = lambda.adapter
                    adapter.checkedPosition = adapter.foldersStorage.indexOfFirst {
                        it.id == folderId
                    }
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("invoke", e)
            }
        }
    }
}
