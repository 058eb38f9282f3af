/*
 * Watches edits to a second text field of MyListAddFolderBottomSheet. The only work it does on the
 * sheet is in the onTextChanged body, which asks the sheet to refresh its description helper. Each
 * TextWatcher callback builds a join point from a companion static part and stores its arguments
 * in a state array for a closure. The product-module handler runs that closure, which calls a
 * second-layer method that does the same with the legacy-module handler. That second closure
 * finally reaches the plain body. Each plain body catches any Exception and reports it under the
 * callback's name. The join points stay linked only for the length of each call.
 */
package com.melvovan.mobile.product.mylist.view

import android.text.Editable
import android.text.TextWatcher
import com.melvovan.aop.CrashHandleAspect
import com.melvovan.aop.plugin.HandleExceptionUtils
import kotlin.jvm.internal.Intrinsics
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * The companion bodies reach the sheet only through this reference.
 */
class `MyListAddFolderBottomSheet$onViewCreated$2` internal constructor(private val sheet: MyListAddFolderBottomSheet) : TextWatcher {

    /**
     * Chain for this callback: AjcClosure3 calls afterTextChanged_aroundBody2, which wraps
     * AjcClosure1, which calls afterTextChanged_aroundBody0, provided each handler proceeds.
     */
    override fun afterTextChanged(s: Editable?) {
        val point = Factory.makeJP(`ajc$tjp_0`, this, this, s)
        val aspect = CrashHandleAspect.aspectOf()
        // Index order matters. AjcClosure3 casts state[0] to this watcher, state[1] to Editable
        // and state[2] to JoinPoint.
        val os = arrayOf<Any?>(this, s, point)
        val closure: AroundClosure = `MyListAddFolderBottomSheet$onViewCreated$2$AjcClosure3`(os)
        val point1 = closure.linkStackClosureAndJoinPoint(69648)
        // unlink runs on both paths, so the link made above never outlives this call. Any
        // Throwable from the handler is rethrown as is.
        try {
            aspect.interceptTryAndCatchForProductModule(point1)
            closure.unlink()
        } catch (e: Throwable) {
            closure.unlink()
            throw e
        }
    }

    /**
     * Chain: AjcClosure7, then beforeTextChanged_aroundBody6, then AjcClosure5, then
     * beforeTextChanged_aroundBody4.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        val point = Factory.makeJP(`ajc$tjp_1`, this, this,
                arrayOf<Any?>(s, Conversions.intObject(start), Conversions.intObject(count), Conversions.intObject(after)))
        val aspect = CrashHandleAspect.aspectOf()
        // The Ints are boxed with Conversions.intObject because the state array holds Any?. The
        // closures unbox them with Conversions.intValue from indexes 2 to 4.
        val os = arrayOf<Any?>(this, s, Conversions.intObject(start), Conversions.intObject(count),
                Conversions.intObject(after), point)
        val closure: AroundClosure = `MyListAddFolderBottomSheet$onViewCreated$2$AjcClosure7`(os)
        val point1 = closure.linkStackClosureAndJoinPoint(69648)
        try {
            aspect.interceptTryAndCatchForProductModule(point1)
            closure.unlink()
        } catch (e: Throwable) {
            closure.unlink()
            throw e
        }
    }

    /**
     * Chain: AjcClosure11, then onTextChanged_aroundBody10, then AjcClosure9, then
     * onTextChanged_aroundBody8, which is the only step that touches the sheet.
     */
    override fun onTextChanged(newText: CharSequence?, start: Int, before: Int, count: Int) {
        val point = Factory.makeJP(`ajc$tjp_2`, this, this,
                arrayOf<Any?>(newText, Conversions.intObject(start), Conversions.intObject(before), Conversions.intObject(count)))
        val aspect = CrashHandleAspect.aspectOf()
        val os = arrayOf<Any?>(this, newText, Conversions.intObject(start), Conversions.intObject(before),
                Conversions.intObject(count), point)
        val closure: AroundClosure = `MyListAddFolderBottomSheet$onViewCreated$2$AjcClosure11`(os)
        val point1 = closure.linkStackClosureAndJoinPoint(69648)
        // The handler is given point1, the join point linked to the closure, rather than the bare
        // point built above.
        try {
            aspect.interceptTryAndCatchForProductModule(point1)
            closure.unlink()
        } catch (e: Throwable) {
            closure.unlink()
            throw e
        }
    }

    companion object {
        /**
         * Each static part is filled by ajc$preClinit before any callback reads it. Reading one
         * unset would throw UninitializedPropertyAccessException.
         */
        private lateinit var `ajc$tjp_0`: JoinPoint.StaticPart
        private lateinit var `ajc$tjp_1`: JoinPoint.StaticPart
        private lateinit var `ajc$tjp_2`: JoinPoint.StaticPart

        /**
         * Runs during class initialization, before any instance can receive a text callback.
         */
        init {
            `ajc$preClinit`()
        }

        /**
         * The parameter type and name strings are colon-separated and must match position by
         * position. For example, int at the second position pairs with start.
         */
        private fun `ajc$preClinit`() {
            val factory = Factory("MyListAddFolderBottomSheet.kt", `MyListAddFolderBottomSheet$onViewCreated$2`::class.java)
            `ajc$tjp_0` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "afterTextChanged",
                    "com.melvovan.mobile.product.mylist.view.MyListAddFolderBottomSheet\$onViewCreated\$2",
                    "android.text.Editable", "s", "", "void"), 0)
            `ajc$tjp_1` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "beforeTextChanged",
                    "com.melvovan.mobile.product.mylist.view.MyListAddFolderBottomSheet\$onViewCreated\$2",
                    "java.lang.CharSequence:int:int:int", "s:start:count:after", "", "void"), 0)
            `ajc$tjp_2` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onTextChanged",
                    "com.melvovan.mobile.product.mylist.view.MyListAddFolderBottomSheet\$onViewCreated\$2",
                    "java.lang.CharSequence:int:int:int", "newText:start:before:count", "", "void"), 0)
        }

        /**
         * Plain body of afterTextChanged. A null s throws inside checkNotNullParameter, and the
         * exception is caught and reported as afterTextChanged, so nothing escapes.
         */
        @JvmStatic
        fun afterTextChanged_aroundBody0(o: `MyListAddFolderBottomSheet$onViewCreated$2`, s: Editable?, point: JoinPoint?) {
            try {
                Intrinsics.checkNotNullParameter(s, "s")
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("afterTextChanged", e)
            }
        }

        // Second interception layer, wrapping the plain body in the legacy-module crash handler
        @JvmStatic
        fun afterTextChanged_aroundBody2(o: `MyListAddFolderBottomSheet$onViewCreated$2`, editable: Editable?, point: JoinPoint?) {
            val aspect = CrashHandleAspect.aspectOf()
            val os = arrayOf<Any?>(o, editable, point)
            val closure: AroundClosure = `MyListAddFolderBottomSheet$onViewCreated$2$AjcClosure1`(os)
            val point1 = closure.linkStackClosureAndJoinPoint(69648)
            try {
                aspect.interceptTryAndCatchForLegacyModule(point1)
                closure.unlink()
            } catch (e: Throwable) {
                closure.unlink()
                throw e
            }
        }

        /**
         * Plain body of beforeTextChanged. It only checks s for null, reports any Exception under
         * beforeTextChanged, and ignores start, count and after.
         */
        @JvmStatic
        fun beforeTextChanged_aroundBody4(o: `MyListAddFolderBottomSheet$onViewCreated$2`, s: CharSequence?, start: Int, count: Int, after: Int, point: JoinPoint?) {
            try {
                Intrinsics.checkNotNullParameter(s, "s")
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("beforeTextChanged", e)
            }
        }

        /**
         * Legacy-module layer for beforeTextChanged. It re-boxes the three ints into the state
         * array read by AjcClosure5.
         */
        @JvmStatic
        fun beforeTextChanged_aroundBody6(o: `MyListAddFolderBottomSheet$onViewCreated$2`, sequence: CharSequence?, start: Int, count: Int, after: Int, point: JoinPoint?) {
            val aspect = CrashHandleAspect.aspectOf()
            val os = arrayOf<Any?>(o, sequence, Conversions.intObject(start), Conversions.intObject(count),
                    Conversions.intObject(after), point)
            val closure: AroundClosure = `MyListAddFolderBottomSheet$onViewCreated$2$AjcClosure5`(os)
            val point1 = closure.linkStackClosureAndJoinPoint(69648)
            try {
                aspect.interceptTryAndCatchForLegacyModule(point1)
                closure.unlink()
            } catch (e: Throwable) {
                closure.unlink()
                throw e
            }
        }

        /**
         * Plain body of onTextChanged. If newText is null, the check throws first, so
         * refreshDescriptionHelper is not called and the exception is reported under
         * onTextChanged. An Error thrown by the sheet is not caught.
         */
        @JvmStatic
        fun onTextChanged_aroundBody8(o: `MyListAddFolderBottomSheet$onViewCreated$2`, newText: CharSequence?, start: Int, before: Int, count: Int, point: JoinPoint?) {
            try {
                Intrinsics.checkNotNullParameter(newText, "newText")
                o.sheet.refreshDescriptionHelper()
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("onTextChanged", e)
            }
        }

        /**
         * Legacy-module layer for onTextChanged. It stores newText at index 1 and the boxed ints
         * at indexes 2 to 4 for AjcClosure9.
         */
        @JvmStatic
        fun onTextChanged_aroundBody10(o: `MyListAddFolderBottomSheet$onViewCreated$2`, sequence: CharSequence?, start: Int, before: Int, count: Int, point: JoinPoint?) {
            val aspect = CrashHandleAspect.aspectOf()
            val os = arrayOf<Any?>(o, sequence, Conversions.intObject(start), Conversions.intObject(before),
                    Conversions.intObject(count), point)
            val closure: AroundClosure = `MyListAddFolderBottomSheet$onViewCreated$2$AjcClosure9`(os)
            val point1 = closure.linkStackClosureAndJoinPoint(69648)
            try {
                aspect.interceptTryAndCatchForLegacyModule(point1)
                closure.unlink()
            } catch (e: Throwable) {
                closure.unlink()
                throw e
            }
        }
    }
}
