/*
 * Runs the back-button click lambda with all three entry points, create, invoke and invokeSuspend,
 * wrapped by CrashHandleAspect's interceptTryAndCatch. Each builds a JoinPoint from a static part
 * prepared in the companion, packs itself, its arguments and that join point into a closure, and
 * the closure calls the matching Impl function. invoke obtains a fresh handler through create and
 * then drives its invokeSuspend, which calls the fragment's onBackPressed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.melvovan.mobile.content.questionanswer.answer

import android.view.View
import com.melvovan.aop.CrashHandleAspect
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function3
import kotlinx.coroutines.CoroutineScope
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Click handler of the back button; every entry point runs through [CrashHandleAspect].
 */
internal class BackPressClickHandler(private val fragment: EditAnswerFragment, completion: Continuation<Any?>?) : SuspendLambda(3, completion), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Set only by createImpl on the new instance; a handler built directly through the constructor
     * keeps both null.
     */
    private var scope: CoroutineScope? = null
    private var view: View? = null

    /**
     * The result is whatever interceptTryAndCatch yields; the cast assumes it is the new handler
     * returned by createImpl.
     */
    fun create(scope: CoroutineScope, view: View?, completion: Continuation<Any?>): Continuation<Unit> {
        val invocation = Factory.makeJP(createPart, this, this, arrayOf<Any?>(scope, view, completion))
        val result = CrashHandleAspect.aspectOf().interceptTryAndCatch(BackPressClickHandlerCreateClosure(arrayOf<Any?>(this, scope, view, completion, invocation)).linkClosureAndJoinPoint(69648))
        return result as Continuation<Unit>
    }

    /**
     * rethrow throws the caught throwable itself, so the original exception propagates unchanged
     * and the outer throw is never reached.
     */
    override fun invoke(scope: Any?, view: Any?, completion: Any?): Any? {
        try {
            val invocation = Factory.makeJP(invokePart, this, this, arrayOf<Any?>(scope, view, completion))
            return CrashHandleAspect.aspectOf().interceptTryAndCatch(BackPressClickHandlerInvokeClosure(arrayOf<Any?>(this, scope, view, completion, invocation)).linkClosureAndJoinPoint(69648))
        } catch (throwable: Throwable) {
            throw rethrow(throwable)
        }

    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        try {
            val invocation = Factory.makeJP(invokeSuspendPart, this, this, result)
            return CrashHandleAspect.aspectOf().interceptTryAndCatch(BackPressClickHandlerSuspendClosure(arrayOf<Any?>(this, result, invocation)).linkClosureAndJoinPoint(69648))
        } catch (throwable: Throwable) {
            throw rethrow(throwable)
        }

    }

    companion object {

        /**
         * Assigned by preClinit when the companion initializes, before any entry point passes them
         * to Factory.makeJP.
         */
        private var invokeSuspendPart: JoinPoint.StaticPart? = null
        private var createPart: JoinPoint.StaticPart? = null
        private var invokePart: JoinPoint.StaticPart? = null

        fun invokeSuspendImpl(handler: BackPressClickHandler, result: Any?, invocation: JoinPoint): Any {
            val scope = handler.scope
            val view = handler.view
            handler.fragment.onBackPressed()
            return Unit
        }

        /**
         * Each call yields a new handler bound to the same fragment and the caller's completion,
         * carrying that call's scope and view.
         */
        fun createImpl(handler: BackPressClickHandler, scope: CoroutineScope, view: View?, completion: Continuation<Any?>, invocation: JoinPoint): Continuation<Unit> {
            val backPressClickHandler = BackPressClickHandler(handler.fragment, completion)
            backPressClickHandler.scope = scope
            backPressClickHandler.view = view
            return backPressClickHandler
        }

        /**
         * Example: invoke(scope, view, cont) gets a new handler from create, then
         * invokeSuspend(Result.success(Unit)) on it calls fragment.onBackPressed() and returns
         * Unit.
         */
        fun invokeImpl(handler: BackPressClickHandler, scope: Any?, view: Any?, completion: Any?, invocation: JoinPoint): Any? {
            val backPressClickHandler = handler.create(scope as CoroutineScope, view as View?, completion as Continuation<Any?>) as BackPressClickHandler
            return backPressClickHandler.invokeSuspend(Result.success(Unit))
        }

        /**
         * The signatures name EditAnswerFragment$bindViews$2 as declaring type, so join points
         * report that name; the colon-separated parameter lists line up with each makeJP argument
         * array.
         */
        private fun preClinit() {
            val factory = Factory("EditAnswerFragment.kt", BackPressClickHandler::class.java)
            invokeSuspendPart = factory.makeSJP("method-execution", factory.makeMethodSig("11", "invokeSuspend", "com.melvovan.mobile.content.questionanswer.answer.EditAnswerFragment\$bindViews\$2", "java.lang.Object", "\$result", "", "java.lang.Object"), 0)
            createPart = factory.makeSJP("method-execution", factory.makeMethodSig("11", "create", "com.melvovan.mobile.content.questionanswer.answer.EditAnswerFragment\$bindViews\$2", "kotlinx.coroutines.CoroutineScope:android.view.View:kotlin.coroutines.Continuation", "\$this\$create:it:continuation", "", "kotlin.coroutines.Continuation"), 0)
            invokePart = factory.makeSJP("method-execution", factory.makeMethodSig("11", "invoke", "com.melvovan.mobile.content.questionanswer.answer.EditAnswerFragment\$bindViews\$2", "java.lang.Object:java.lang.Object:java.lang.Object", "arg0:arg1:arg2", "", "java.lang.Object"), 0)
        }

        private fun rethrow(exception: Throwable): RuntimeException {
            throw exception
        }

        init {
            preClinit()
        }
    }
}
