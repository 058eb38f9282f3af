/*
 * Observer bound to a FolderSelectActivityR that closes the folder selector with the activity's
 * mRequestCode when a result completes, and shows an error toast when an error arrives. Each
 * untyped callback casts its argument and calls the typed overload of the same name. That overload
 * builds a join point from a static part prepared when the companion loads, packs (this, argument,
 * join point) into an AroundClosure and hands it to CrashHandleAspect's product-module
 * interceptor. The companion holds a second layer that repeats the wrap for the legacy-module
 * interceptor, and the plain bodies that do the work and report their own exceptions.
 */
package com.melvovan.mobile.product.wishlist.view

import com.melvovan.aop.CrashHandleAspect
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.BaseAndroidLifecycleObserver
import com.melvovan.mobile.product.R
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * The activity is kept as a property so the companion's static bodies can reach it through
 * o.activity.
 */
class `FolderSelectActivityR$onCreate$4`(private val activity: FolderSelectActivityR) : BaseAndroidLifecycleObserver<Any, Throwable>(activity) {
    /**
     * ajc$preClinit runs from init at class load, so both lateinit parts are set before any
     * callback calls makeJP; reading them earlier would throw
     * UninitializedPropertyAccessException.
     */
    companion object {
        @JvmStatic
        private lateinit var `ajc$tjp_0`: JoinPoint.StaticPart
        @JvmStatic
        private lateinit var `ajc$tjp_1`: JoinPoint.StaticPart

        init {
            `ajc$preClinit`()
        }

        @JvmStatic
        private fun `ajc$preClinit`() {
            val factory = Factory("FolderSelectActivityR.kt", `FolderSelectActivityR$onCreate$4`::class.java)
            // Each static part describes the execution of one typed callback: its name, declaring
            // class, parameter type and name, and void return.
            `ajc$tjp_0` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onComplete", "com.melvovan.mobile.product.wishlist.view.FolderSelectActivityR\$onCreate\$4", "java.lang.String", "t", "", "void"), 122)
            `ajc$tjp_1` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onGetErrorMessage", "com.melvovan.mobile.product.wishlist.view.FolderSelectActivityR\$onCreate\$4", "java.lang.Throwable", "e", "", "void"), 125)
        }

        /**
         * Plain completion body: closes the selector through the activity with the activity's own
         * mRequestCode, and does not read s. Any Exception is reported under "onComplete" and goes
         * no further.
         */
        @JvmStatic
        fun onComplete_aroundBody0(o: `FolderSelectActivityR$onCreate$4`, s: String?, point: JoinPoint) { 
            try {
                val r = o.activity
                r.finishFolderSelector(r.mRequestCode)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("onComplete", e)
            }
        }
        /**
         * Wraps the same triple in AjcClosure1 and runs it through the legacy-module interceptor.
         * unlink is called on both paths, so the linked closure is released even when the
         * interceptor throws, and that Throwable is rethrown unchanged.
         */
        @JvmStatic
        fun onComplete_aroundBody2(o: `FolderSelectActivityR$onCreate$4`, s: String?, point: JoinPoint) { 
            val aspect = CrashHandleAspect.aspectOf()
            val operation = `FolderSelectActivityR$onCreate$4$AjcClosure1`(arrayOf(o, s, point))
            val joinPoint = operation.linkStackClosureAndJoinPoint(69648)
            // A nullable cast, so a null from linking reaches the interceptor, while a
            // non-ProceedingJoinPoint would throw ClassCastException.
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
         * Plain error body: shows the text of R.string.ids_ttl_error_a as a toast and ignores e.
         * Failures are reported under "onGetErrorMessage".
         */
        @JvmStatic
        fun onGetErrorMessage_aroundBody4(o: `FolderSelectActivityR$onCreate$4`, e: Throwable?, point: JoinPoint) { 
            try {
                val r = o.activity
                r.showToastMessage(r.getString(R.string.ids_ttl_error_a))
            } catch (e1: Exception) {
                HandleExceptionUtils.handleException("onGetErrorMessage", e1)
            }
        }
        /**
         * Error-path counterpart of onComplete_aroundBody2, using AjcClosure5 and the
         * legacy-module interceptor.
         */
        @JvmStatic
        fun onGetErrorMessage_aroundBody6(o: `FolderSelectActivityR$onCreate$4`, e: Throwable?, point: JoinPoint) { 
            val aspect = CrashHandleAspect.aspectOf()
            val operation = `FolderSelectActivityR$onCreate$4$AjcClosure5`(arrayOf(o, e, point))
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
    }

    /**
     * A non-String argument fails the cast: onComplete(42) throws ClassCastException, which is
     * reported under "onComplete", and the selector stays open.
     */
    override fun onComplete(t: Any?) { 
        try { 
            onComplete(t as String?)
         } catch (e: Exception) {
            HandleExceptionUtils.handleException("onComplete", e)
        }
    }

    /**
     * A non-Throwable argument fails the cast and is reported here, so no toast is shown.
     */
    override fun onGetErrorMessage(error: Any?) { 
        try { 
            onGetErrorMessage(error as Throwable?)
         } catch (e: Exception) {
            HandleExceptionUtils.handleException("onGetErrorMessage", e)
        }
    }

    /**
     * Uses this as both the join point's this and target and t as its only argument, and goes
     * through the product-module interceptor. The outer catch rethrows without changing anything.
     */
    fun onComplete(t: String?) { 
        try { 
            val point = Factory.makeJP(`ajc$tjp_0`, this, this, t)
            val aspect = CrashHandleAspect.aspectOf()
            val operation = `FolderSelectActivityR$onCreate$4$AjcClosure3`(arrayOf(this, t, point))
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
     * Same shape as the typed onComplete, with static part ajc$tjp_1 and AjcClosure7.
     */
    fun onGetErrorMessage(e: Throwable?) { 
        try { 
            val point = Factory.makeJP(`ajc$tjp_1`, this, this, e)
            val aspect = CrashHandleAspect.aspectOf()
            val operation = `FolderSelectActivityR$onCreate$4$AjcClosure7`(arrayOf(this, e, point))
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
