/*
 * Watches edits to one text field of MyListAddFolderBottomSheet. The only work it does on the
 * sheet is in the onTextChanged body, which refreshes the sheet's name helper and then re-checks
 * whether saving is enabled. None of the three TextWatcher callbacks does that work directly. Each
 * one builds an AspectJ join point from a static part prepared once in the companion, packs its
 * arguments into a state array, and hands the linked join point to the product-module crash
 * handler. The companion also holds the plain bodies, which catch any Exception and report it
 * under the callback's name, and second-layer methods that route through the legacy-module
 * handler.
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
 * Keeps the sheet this watcher was created for. The companion bodies reach it only through
 * o.sheet, so this must be the sheet whose helpers should react to this field.
 */
class `MyListAddFolderBottomSheet$onViewCreated$1` internal constructor(private val sheet: MyListAddFolderBottomSheet) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
        // Builds the runtime join point from the static part tjp_0, with this as both this and
        // target and s as the only argument. The join point is then stored last in the state
        // array.
        val point = Factory.makeJP(`ajc$tjp_0`, this, this, s)
        val aspect = CrashHandleAspect.aspectOf()
        // The state array order (receiver, argument, join point) is read back by index when the
        // closure runs, so adding or reordering entries here must be matched in the closure.
        val os = arrayOf<Any?>(this, s, point)
        val closure: AroundClosure = `MyListAddFolderBottomSheet$onViewCreated$1$AjcClosure3`(os)
        val point1 = closure.linkStackClosureAndJoinPoint(69648)
        // unlink runs on both the normal and the throwing path, so the link made just above is
        // always released. A Throwable from the handler is rethrown unchanged rather than
        // swallowed here.
        try {
            aspect.interceptTryAndCatchForProductModule(point1)
            closure.unlink()
        } catch (e: Throwable) {
            closure.unlink()
            throw e
        }
    }

    /**
     * Same wrapping as afterTextChanged, but start, count and after are boxed with
     * Conversions.intObject. In the state array they sit at indexes 2 to 4, with the join point at
     * index 5.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        val point = Factory.makeJP(`ajc$tjp_1`, this, this,
                arrayOf<Any?>(s, Conversions.intObject(start), Conversions.intObject(count), Conversions.intObject(after)))
        val aspect = CrashHandleAspect.aspectOf()
        val os = arrayOf<Any?>(this, s, Conversions.intObject(start), Conversions.intObject(count),
                Conversions.intObject(after), point)
        val closure: AroundClosure = `MyListAddFolderBottomSheet$onViewCreated$1$AjcClosure7`(os)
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
     * Same wrapping again, using the onTextChanged static part. The boxed start, before and count
     * follow newText in the state array.
     */
    override fun onTextChanged(newText: CharSequence?, start: Int, before: Int, count: Int) {
        val point = Factory.makeJP(`ajc$tjp_2`, this, this,
                arrayOf<Any?>(newText, Conversions.intObject(start), Conversions.intObject(before), Conversions.intObject(count)))
        val aspect = CrashHandleAspect.aspectOf()
        val os = arrayOf<Any?>(this, newText, Conversions.intObject(start), Conversions.intObject(before),
                Conversions.intObject(count), point)
        val closure: AroundClosure = `MyListAddFolderBottomSheet$onViewCreated$1$AjcClosure11`(os)
        val point1 = closure.linkStackClosureAndJoinPoint(69648)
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
         * One static part per callback, each set in ajc$preClinit. Each callback reads only its
         * own field, so a missing assignment would make that callback throw
         * UninitializedPropertyAccessException.
         */
        private lateinit var `ajc$tjp_0`: JoinPoint.StaticPart
        private lateinit var `ajc$tjp_1`: JoinPoint.StaticPart
        private lateinit var `ajc$tjp_2`: JoinPoint.StaticPart

        /**
         * The companion is created while the class initializes, so these fields are filled in
         * before any callback can read them.
         */
        init {
            `ajc$preClinit`()
        }

        /**
         * Describes each callback as a public method-execution on this class. Parameter types and
         * names are colon-separated lists that must line up position by position, for example
         * java.lang.CharSequence:int:int:int with s:start:count:after.
         */
        private fun `ajc$preClinit`() {
            val factory = Factory("MyListAddFolderBottomSheet.kt", `MyListAddFolderBottomSheet$onViewCreated$1`::class.java)
            `ajc$tjp_0` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "afterTextChanged",
                    "com.melvovan.mobile.product.mylist.view.MyListAddFolderBottomSheet\$onViewCreated\$1",
                    "android.text.Editable", "s", "", "void"), 0)
            `ajc$tjp_1` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "beforeTextChanged",
                    "com.melvovan.mobile.product.mylist.view.MyListAddFolderBottomSheet\$onViewCreated\$1",
                    "java.lang.CharSequence:int:int:int", "s:start:count:after", "", "void"), 0)
            `ajc$tjp_2` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onTextChanged",
                    "com.melvovan.mobile.product.mylist.view.MyListAddFolderBottomSheet\$onViewCreated\$1",
                    "java.lang.CharSequence:int:int:int", "newText:start:before:count", "", "void"), 0)
        }

        /**
         * Plain body of afterTextChanged, which only checks s for null. A null s makes
         * checkNotNullParameter throw. That exception is caught and reported under the name
         * afterTextChanged instead of escaping the callback.
         */
        @JvmStatic
        fun afterTextChanged_aroundBody0(o: `MyListAddFolderBottomSheet$onViewCreated$1`, s: Editable?, point: JoinPoint?) {
            try {
                Intrinsics.checkNotNullParameter(s, "s")
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("afterTextChanged", e)
            }
        }

        // Second interception layer, wrapping the plain body in the legacy-module crash handler
        @JvmStatic
        fun afterTextChanged_aroundBody2(o: `MyListAddFolderBottomSheet$onViewCreated$1`, editable: Editable?, point: JoinPoint?) {
            val aspect = CrashHandleAspect.aspectOf()
            val os = arrayOf<Any?>(o, editable, point)
            val closure: AroundClosure = `MyListAddFolderBottomSheet$onViewCreated$1$AjcClosure1`(os)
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
         * Plain body of beforeTextChanged, with the same null check and reporting. start, count
         * and after are not used.
         */
        @JvmStatic
        fun beforeTextChanged_aroundBody4(o: `MyListAddFolderBottomSheet$onViewCreated$1`, s: CharSequence?, start: Int, count: Int, after: Int, point: JoinPoint?) {
            try {
                Intrinsics.checkNotNullParameter(s, "s")
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("beforeTextChanged", e)
            }
        }

        /**
         * Routes beforeTextChanged through the legacy-module handler in the same way as
         * afterTextChanged_aroundBody2, re-boxing the three Int arguments into the state array.
         */
        @JvmStatic
        fun beforeTextChanged_aroundBody6(o: `MyListAddFolderBottomSheet$onViewCreated$1`, sequence: CharSequence?, start: Int, count: Int, after: Int, point: JoinPoint?) {
            val aspect = CrashHandleAspect.aspectOf()
            val os = arrayOf<Any?>(o, sequence, Conversions.intObject(start), Conversions.intObject(count),
                    Conversions.intObject(after), point)
            val closure: AroundClosure = `MyListAddFolderBottomSheet$onViewCreated$1$AjcClosure5`(os)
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
         * Plain body of onTextChanged. A null newText throws before either sheet call, so both are
         * skipped. If refreshNameHelper throws, checkSaveEnabled is skipped as well. Any Exception
         * is reported under onTextChanged, but an Error is not caught and still propagates.
         */
        @JvmStatic
        fun onTextChanged_aroundBody8(o: `MyListAddFolderBottomSheet$onViewCreated$1`, newText: CharSequence?, start: Int, before: Int, count: Int, point: JoinPoint?) {
            try {
                Intrinsics.checkNotNullParameter(newText, "newText")
                o.sheet.refreshNameHelper()
                o.sheet.checkSaveEnabled()
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("onTextChanged", e)
            }
        }

        /**
         * Legacy-module layer for onTextChanged, built like the other second-layer methods, with
         * newText at index 1 and the boxed ints at indexes 2 to 4.
         */
        @JvmStatic
        fun onTextChanged_aroundBody10(o: `MyListAddFolderBottomSheet$onViewCreated$1`, sequence: CharSequence?, start: Int, before: Int, count: Int, point: JoinPoint?) {
            val aspect = CrashHandleAspect.aspectOf()
            val os = arrayOf<Any?>(o, sequence, Conversions.intObject(start), Conversions.intObject(before),
                    Conversions.intObject(count), point)
            val closure: AroundClosure = `MyListAddFolderBottomSheet$onViewCreated$1$AjcClosure9`(os)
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
