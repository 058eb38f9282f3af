/*
 * Handles the three buttons of a customer folder dialog: button 1 dismisses the dialog, while
 * buttons 2 and 3 only require the fragment to be non-null. Each override builds a join point from
 * a static part made at class load, wraps (this, fragment, join point) in an AroundClosure and
 * passes it to CrashHandleAspect's product-module interceptor. The closure classes' run methods
 * lead to a companion method that wraps the call again for the legacy-module interceptor, and that
 * method's closure calls the plain body. For button 1 the chain is onButton1 → AjcClosure3 →
 * onButton1_aroundBody2 → AjcClosure1 → onButton1_aroundBody0.
 */
package com.melvovan.mobile.product.wishlist.view

import androidx.fragment.app.DialogFragment
import com.melvovan.aop.CrashHandleAspect
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * The class holds no instance state, and no body reads o, so all data reaches the bodies as
 * arguments.
 */
class `FolderSelectActivityR$showCustomerFolderDialog$1` : OnDialogAction {
    companion object {
        @JvmStatic
        private lateinit var `ajc$tjp_0`: JoinPoint.StaticPart
        @JvmStatic
        private lateinit var `ajc$tjp_1`: JoinPoint.StaticPart
        @JvmStatic
        private lateinit var `ajc$tjp_2`: JoinPoint.StaticPart

        /**
         * Sets all three lateinit static parts at class load, before any button override calls
         * makeJP.
         */
        init {
            `ajc$preClinit`()
        }

        @JvmStatic
        private fun `ajc$preClinit`() {
            val factory = Factory("FolderSelectActivityR.kt", `FolderSelectActivityR$showCustomerFolderDialog$1`::class.java)
            // There is one static part per button, each describing a void method that takes
            // DialogFragment dialogFragment; the button overrides use them in order 0, 1 and 2.
            `ajc$tjp_0` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onButton1", "com.melvovan.mobile.product.wishlist.view.FolderSelectActivityR\$showCustomerFolderDialog\$1", "androidx.fragment.app.DialogFragment", "dialogFragment", "", "void"), 0)
            `ajc$tjp_1` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onButton2", "com.melvovan.mobile.product.wishlist.view.FolderSelectActivityR\$showCustomerFolderDialog\$1", "androidx.fragment.app.DialogFragment", "dialogFragment", "", "void"), 0)
            `ajc$tjp_2` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onButton3", "com.melvovan.mobile.product.wishlist.view.FolderSelectActivityR\$showCustomerFolderDialog\$1", "androidx.fragment.app.DialogFragment", "dialogFragment", "", "void"), 0)
        }

        /**
         * Legacy-module layer for button 1, reached from AjcClosure3. It wraps the triple in
         * AjcClosure1 and calls unlink on success and on failure before the Throwable is rethrown.
         */
        @JvmStatic
        fun onButton1_aroundBody2(o: `FolderSelectActivityR$showCustomerFolderDialog$1`, dialogFragment: DialogFragment?, point: JoinPoint) { 
            val aspect = CrashHandleAspect.aspectOf()
            val operation = `FolderSelectActivityR$showCustomerFolderDialog$1$AjcClosure1`(arrayOf(o, dialogFragment, point))
            val joinPoint = operation.linkStackClosureAndJoinPoint(69648)
            val pjp = joinPoint as ProceedingJoinPoint?
            try { 
                aspect.interceptTryAndCatchForLegacyModule(pjp)
                operation.unlink()
            } catch (e: Throwable) {
                operation.unlink()
                throw e
            }
        }
        /**
         * Legacy-module layer for button 2, reached from AjcClosure7. It wraps the triple in
         * AjcClosure5 with the same unlink-then-rethrow handling.
         */
        @JvmStatic
        fun onButton2_aroundBody6(o: `FolderSelectActivityR$showCustomerFolderDialog$1`, dialogFragment: DialogFragment?, point: JoinPoint) { 
            val aspect = CrashHandleAspect.aspectOf()
            val operation = `FolderSelectActivityR$showCustomerFolderDialog$1$AjcClosure5`(arrayOf(o, dialogFragment, point))
            val joinPoint = operation.linkStackClosureAndJoinPoint(69648)
            val pjp = joinPoint as ProceedingJoinPoint?
            try { 
                aspect.interceptTryAndCatchForLegacyModule(pjp)
                operation.unlink()
            } catch (e: Throwable) {
                operation.unlink()
                throw e
            }
        }
        /**
         * Legacy-module layer for button 3, reached from AjcClosure11. It wraps the triple in
         * AjcClosure9.
         */
        @JvmStatic
        fun onButton3_aroundBody10(o: `FolderSelectActivityR$showCustomerFolderDialog$1`, dialogFragment: DialogFragment?, point: JoinPoint) { 
            val aspect = CrashHandleAspect.aspectOf()
            val operation = `FolderSelectActivityR$showCustomerFolderDialog$1$AjcClosure9`(arrayOf(o, dialogFragment, point))
            val joinPoint = operation.linkStackClosureAndJoinPoint(69648)
            val pjp = joinPoint as ProceedingJoinPoint?
            try { 
                aspect.interceptTryAndCatchForLegacyModule(pjp)
                operation.unlink()
            } catch (e: Throwable) {
                operation.unlink()
                throw e
            }
        }
        /**
         * Dismisses the dialog. A null fragment makes !! throw NullPointerException, which is
         * reported under "onButton1", and the dialog stays shown.
         */
        @JvmStatic
        fun onButton1_aroundBody0(o: `FolderSelectActivityR$showCustomerFolderDialog$1`, dialogFragment: DialogFragment?, point: JoinPoint) { 
            try {
                dialogFragment!!.dismiss()
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("onButton1", e)
            }
        }
        /**
         * Checks only that the fragment is non-null. A null fragment raises
         * IllegalArgumentException, which is caught as an Exception and reported under
         * "onButton2".
         */
        @JvmStatic
        fun onButton2_aroundBody4(o: `FolderSelectActivityR$showCustomerFolderDialog$1`, dialogFragment: DialogFragment?, point: JoinPoint) { 
            try {
                requireNotNull(dialogFragment)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("onButton2", e)
            }
        }
        /**
         * Same check as button 2, with failures reported under "onButton3".
         */
        @JvmStatic
        fun onButton3_aroundBody8(o: `FolderSelectActivityR$showCustomerFolderDialog$1`, dialogFragment: DialogFragment?, point: JoinPoint) { 
            try {
                requireNotNull(dialogFragment)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("onButton3", e)
            }
        }
    }

    /**
     * Outer entry for button 1. It wraps (this, fragment, join point) in AjcClosure3 for the
     * product-module interceptor, and the inner layer then uses the legacy-module interceptor.
     */
    override fun onButton1(dialogFragment: DialogFragment?) { 
        try { 
            // this is both the join point's this and its target, and the fragment is its only
            // argument.
            val point = Factory.makeJP(`ajc$tjp_0`, this, this, dialogFragment as Any?)
            val aspect = CrashHandleAspect.aspectOf()
            val operation = `FolderSelectActivityR$showCustomerFolderDialog$1$AjcClosure3`(arrayOf(this, dialogFragment, point))
            val joinPoint = operation.linkStackClosureAndJoinPoint(69648)
            val pjp = joinPoint as ProceedingJoinPoint?
            try { 
                aspect.interceptTryAndCatchForProductModule(pjp)
                operation.unlink()
            } catch (e: Throwable) {
                operation.unlink()
                throw e
            }
        } catch (e: Throwable) {
            throw e
        }
    }

    /**
     * Outer entry for button 2, using static part ajc$tjp_1 and AjcClosure7.
     */
    override fun onButton2(dialogFragment: DialogFragment?) { 
        try { 
            val point = Factory.makeJP(`ajc$tjp_1`, this, this, dialogFragment as Any?)
            val aspect = CrashHandleAspect.aspectOf()
            val operation = `FolderSelectActivityR$showCustomerFolderDialog$1$AjcClosure7`(arrayOf(this, dialogFragment, point))
            val joinPoint = operation.linkStackClosureAndJoinPoint(69648)
            val pjp = joinPoint as ProceedingJoinPoint?
            try { 
                aspect.interceptTryAndCatchForProductModule(pjp)
                operation.unlink()
            } catch (e: Throwable) {
                operation.unlink()
                throw e
            }
        } catch (e: Throwable) {
            throw e
        }
    }

    /**
     * Outer entry for button 3, using static part ajc$tjp_2 and AjcClosure11.
     */
    override fun onButton3(dialogFragment: DialogFragment?) { 
        try { 
            val point = Factory.makeJP(`ajc$tjp_2`, this, this, dialogFragment as Any?)
            val aspect = CrashHandleAspect.aspectOf()
            val operation = `FolderSelectActivityR$showCustomerFolderDialog$1$AjcClosure11`(arrayOf(this, dialogFragment, point))
            val joinPoint = operation.linkStackClosureAndJoinPoint(69648)
            val pjp = joinPoint as ProceedingJoinPoint?
            try { 
                aspect.interceptTryAndCatchForProductModule(pjp)
                operation.unlink()
            } catch (e: Throwable) {
                operation.unlink()
                throw e
            }
        } catch (e: Throwable) {
            throw e
        }
    }
}
