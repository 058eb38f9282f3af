/*
 * Drives the country search from the fragment's search box: each text change updates the search
 * icon and searches by the full current text. All three TextWatcher callbacks follow the same
 * path. Each builds a join point from a static part made once in the companion, boxes any int
 * arguments, and passes a closure to CrashHandleAspect, which runs the matching aroundBody method.
 * Only onTextChanged's body has any effect on the fragment.
 */
package com.melvovan.mobile.postpay.regional

import android.text.Editable
import android.text.TextWatcher
import com.melvovan.aop.CrashHandleAspect
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

// Every callback runs through the crash-handling aspect.
class `RegionalSelectionFragment$initSearchBox$1` internal constructor(private val fragment: RegionalSelectionFragment): TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        val point = Factory.makeJP(afterTextChangedPart, this, this, s)
        val aspect = CrashHandleAspect.aspectOf()
        // The closure casts slot 0 to the watcher, slot 1 to Editable and slot 2 to the join
        // point, so this order must hold.
        val args = arrayOf<Any?>(this, s, point)
        aspect.interceptTryAndCatch(`RegionalSelectionFragment$initSearchBox$1$AjcClosure1`(args)
                .linkClosureAndJoinPoint(69648))
    }


    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        val point = Factory.makeJP(beforeTextChangedPart, this, this,
                arrayOf<Any?>(s, Conversions.intObject(start), Conversions.intObject(count),
                        Conversions.intObject(after)))
        val aspect = CrashHandleAspect.aspectOf()
        // The state array holds objects, so the ints are boxed here. The closure unboxes slots 2
        // to 4 in the same start, count, after order.
        val args = arrayOf<Any?>(this, s, Conversions.intObject(start), Conversions.intObject(count),
                Conversions.intObject(after), point)
        aspect.interceptTryAndCatch(`RegionalSelectionFragment$initSearchBox$1$AjcClosure3`(args)
                .linkClosureAndJoinPoint(69648))
    }


    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val point = Factory.makeJP(onTextChangedPart, this, this,
                arrayOf<Any?>(s, Conversions.intObject(start), Conversions.intObject(before),
                        Conversions.intObject(count)))
        val aspect = CrashHandleAspect.aspectOf()
        // The same boxing as in beforeTextChanged, but the ints are in start, before, count order,
        // which AjcClosure5 reads back by index.
        val args = arrayOf<Any?>(this, s, Conversions.intObject(start), Conversions.intObject(before),
                Conversions.intObject(count), point)
        aspect.interceptTryAndCatch(`RegionalSelectionFragment$initSearchBox$1$AjcClosure5`(args)
                .linkClosureAndJoinPoint(69648))
    }

    companion object {
        private val afterTextChangedPart: JoinPoint.StaticPart
        private val beforeTextChangedPart: JoinPoint.StaticPart
        private val onTextChangedPart: JoinPoint.StaticPart

        init {
            val factory = Factory("RegionalSelectionFragment.kt", `RegionalSelectionFragment$initSearchBox$1`::class.java)
            afterTextChangedPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "afterTextChanged",
                            "com.melvovan.mobile.postpay.regional.RegionalSelectionFragment\$initSearchBox\$1", "android.text.Editable",
                            "s", "", "void"), 112)
            beforeTextChangedPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "beforeTextChanged",
                            "com.melvovan.mobile.postpay.regional.RegionalSelectionFragment\$initSearchBox\$1",
                            "java.lang.CharSequence:int:int:int", "s:start:count:after", "", "void"), 116)
            onTextChangedPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onTextChanged",
                            "com.melvovan.mobile.postpay.regional.RegionalSelectionFragment\$initSearchBox\$1",
                            "java.lang.CharSequence:int:int:int", "s:start:before:count", "", "void"), 119)
        }

        /**
         * This body is empty, so afterTextChanged changes nothing beyond building the join point
         * and closure.
         */
        @JvmStatic
        fun afterTextChanged_aroundBody0(watcher: `RegionalSelectionFragment$initSearchBox$1`, editable: Editable?,
                point: JoinPoint) { }

        @JvmStatic
        fun beforeTextChanged_aroundBody2(watcher: `RegionalSelectionFragment$initSearchBox$1`, sequence: CharSequence?,
                start: Int, count: Int, after: Int, point: JoinPoint) { }

        @JvmStatic
        fun onTextChanged_aroundBody4(watcher: `RegionalSelectionFragment$initSearchBox$1`, sequence: CharSequence?,
                start: Int, before: Int, count: Int, point: JoinPoint) {
            // The icon flag is true for any non-empty text. For example, "ab" gives true and ""
            // gives false.
            watcher.fragment.initSearchIcon(sequence.toString().isNotEmpty())
            // The search runs on every change, including when the box is cleared, and uses the
            // whole current text. start, before and count are not used.
            watcher.fragment.searchCountryByKeyword(sequence.toString())
        }
    }

}
