/*
 * A no-argument callback whose invoke passes through the product module crash aspect. From there
 * invokeBody2 passes it through the legacy module aspect, which leads to invokeBody0. Each closure
 * carries only the callback object and the join point, in that order. Any exception that escapes
 * the aspect chain is caught in invoke and reported under the name invoke.
 */
package com.melvovan.mobile.product.mylist.view

import com.melvovan.aop.CrashHandleAspect
import com.melvovan.aop.plugin.HandleExceptionUtils
import kotlin.jvm.functions.Function0
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Because this is an object, one instance and one join point static part serve every caller.
 */
internal object SelectListActionCallback : Function0<Unit> {

    private val joinPointStaticPart: JoinPoint.StaticPart

    init {
        val factory = Factory("MyListFragment.kt", SelectListActionCallback::class.java)
        joinPointStaticPart = factory.makeSJP(
            "method-execution",
            factory.makeMethodSig(
                "11", "invoke",
                "com.melvovan.mobile.product.mylist.view.MyListFragment\$onSelectListAction\$1\$1\$1", "", "", "", "void"
            ),
            670
        )
    }

    // Runs the call through the crash handling aspect of the product module.
    override fun invoke() {
        try {
            // The join point and the aspect call sit inside the outer try, so a failure anywhere
            // in the chain is reported instead of thrown to the caller.
            val joinPoint = Factory.makeJP(joinPointStaticPart, this, this)
            val aspect = CrashHandleAspect.aspectOf()
            val closure = SelectListActionCallbackClosure3(arrayOf(this, joinPoint))
            val proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648)
            try {
                aspect.interceptTryAndCatchForProductModule(proceedingJoinPoint)
            } finally {
                closure.unlink()
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e)
        }
    }

    @JvmStatic
    fun invokeBody0(callback: SelectListActionCallback, joinPoint: JoinPoint) {}

    // Runs the body through the crash handling aspect of the legacy module.
    @JvmStatic
    fun invokeBody2(callback: SelectListActionCallback, joinPoint: JoinPoint) {
        val aspect = CrashHandleAspect.aspectOf()
        val closure = SelectListActionCallbackClosure1(arrayOf(callback, joinPoint))
        val proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648)
        try {
            aspect.interceptTryAndCatchForLegacyModule(proceedingJoinPoint)
        } finally {
            closure.unlink()
        }
    }
}
