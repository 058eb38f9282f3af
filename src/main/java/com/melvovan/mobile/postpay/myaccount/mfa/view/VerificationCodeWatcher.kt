/*
 * Copies what the user types in the code field into the sheet's view model. Each TextWatcher
 * callback builds a join point from its static part. It packs this, its arguments (boxed by
 * Conversions) and the join point into an AroundClosure, then passes the linked closure to
 * CrashHandleAspect. Only onTextChangedBody changes state: it stores the field's current text in
 * verifyCodeLiveData.
 */
package com.melvovan.mobile.postpay.myaccount.mfa.view

import android.text.Editable
import android.text.TextWatcher
import com.melvovan.aop.CrashHandleAspect
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory
import com.melvovan.mobile.myaccount.mfa.view.VerificationCodeBottomSheet

// Every callback runs its body through CrashHandleAspect so that failures are caught there.
class VerificationCodeWatcher(val sheet: VerificationCodeBottomSheet) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
        val joinPoint = Factory.makeJP(afterTextChangedPart, this, this, s)
        // The order matches what the closure reads: slot 0 is the watcher, slot 1 is the text, and
        // the join point comes last.
        val arguments = arrayOf<Any?>(this, s, joinPoint)
        val closure = object : AroundClosure(arguments) {
            override fun run(args: Array<Any?>?): Any? {
                (state[0] as VerificationCodeWatcher).afterTextChangedBody(state[1] as Editable)
                return null
            }
        }
        // linkClosureAndJoinPoint returns a proceeding join point whose proceed calls run. The
        // same constant is passed in all three callbacks.
        CrashHandleAspect.aspectOf().interceptTryAndCatch(closure.linkClosureAndJoinPoint(69648))
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // Conversions.intObject boxes the three ints as Integer objects, so that all four
        // arguments are available as the join point's arguments.
        val joinPoint = Factory.makeJP(
            beforeTextChangedPart, this, this,
            arrayOf<Any?>(
                s, Conversions.intObject(start), Conversions.intObject(count),
                Conversions.intObject(after)
            )
        )
        // The closure array repeats every argument, but run reads only slots 0 and 1, so start,
        // count and after never reach the body.
        val arguments = arrayOf<Any?>(
            this, s, Conversions.intObject(start), Conversions.intObject(count),
            Conversions.intObject(after), joinPoint
        )
        val closure = object : AroundClosure(arguments) {
            override fun run(args: Array<Any?>?): Any? {
                (state[0] as VerificationCodeWatcher).beforeTextChangedBody(state[1] as CharSequence)
                return null
            }
        }
        CrashHandleAspect.aspectOf().interceptTryAndCatch(closure.linkClosureAndJoinPoint(69648))
    }

    override fun onTextChanged(newText: CharSequence?, start: Int, before: Int, count: Int) {
        val joinPoint = Factory.makeJP(
            onTextChangedPart, this, this,
            arrayOf<Any?>(
                newText, Conversions.intObject(start), Conversions.intObject(before),
                Conversions.intObject(count)
            )
        )
        // Under the TextWatcher contract, newText is the whole current content of the field, not
        // just the changed span. Start, before and count go unused by the body.
        val arguments = arrayOf<Any?>(
            this, newText, Conversions.intObject(start), Conversions.intObject(before),
            Conversions.intObject(count), joinPoint
        )
        val closure = object : AroundClosure(arguments) {
            override fun run(args: Array<Any?>?): Any? {
                (state[0] as VerificationCodeWatcher).onTextChangedBody(state[1] as CharSequence)
                return null
            }
        }
        CrashHandleAspect.aspectOf().interceptTryAndCatch(closure.linkClosureAndJoinPoint(69648))
    }

    private fun afterTextChangedBody(s: Editable) {
    }

    private fun beforeTextChangedBody(s: CharSequence) {
    }

    private fun onTextChangedBody(newText: CharSequence) {
        // LiveData's value setter must run on the main thread, where TextWatcher callbacks are
        // delivered. Each keystroke replaces the stored code: typing 1, 2, then 3 leaves "123".
        sheet.viewModel.verifyCodeLiveData.value = newText.toString()
    }

    private companion object {
        /**
         * One Factory, created when the companion object initializes, serves all three static
         * parts. Each part names its callback's execution point by method name, declaring type,
         * parameter types and names, and void return.
         */
        private val factory = Factory("VerificationCodeWatcher.kt", VerificationCodeWatcher::class.java)

        private val afterTextChangedPart: JoinPoint.StaticPart = factory.makeSJP(
            "method-execution",
            factory.makeMethodSig(
                "1", "afterTextChanged",
                "com.melvovan.mobile.postpay.myaccount.mfa.view.VerificationCodeWatcher",
                "android.text.Editable", "s", "", "void"
            ),
            0
        )

        private val beforeTextChangedPart: JoinPoint.StaticPart = factory.makeSJP(
            "method-execution",
            factory.makeMethodSig(
                "1", "beforeTextChanged",
                "com.melvovan.mobile.postpay.myaccount.mfa.view.VerificationCodeWatcher",
                "java.lang.CharSequence:int:int:int", "s:start:count:after", "", "void"
            ),
            0
        )

        private val onTextChangedPart: JoinPoint.StaticPart = factory.makeSJP(
            "method-execution",
            factory.makeMethodSig(
                "1", "onTextChanged",
                "com.melvovan.mobile.postpay.myaccount.mfa.view.VerificationCodeWatcher",
                "java.lang.CharSequence:int:int:int", "newText:start:before:count", "", "void"
            ),
            0
        )
    }
}
