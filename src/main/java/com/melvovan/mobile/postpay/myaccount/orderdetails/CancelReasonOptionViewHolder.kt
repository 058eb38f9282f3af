/*
 * Holds the root view and three child views of one cancel-reason row, and exposes each through a
 * property whose get and set run through CrashHandleAspect instead of touching the field directly.
 * Each accessor wraps a static part from the companion object in a new JoinPoint. It packs the
 * holder, any new value and that JoinPoint into an array, and passes a matching AroundClosure to
 * interceptTryAndCatch. When the closure runs, it unpacks the array and calls a companion Body
 * function, which reads or writes the private backing field, so the array order and the closure's
 * indices must stay in step.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails

import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.melvovan.R
import com.melvovan.aop.CrashHandleAspect

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

class CancelReasonOptionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){

    /**
     * Static parts shared by every holder instance; each property has one for its getter and one
     * for its setter, and each accessor call wraps the matching part in a fresh JoinPoint.
     */
    companion object {
        private val getRootPart: JoinPoint.StaticPart
        private val setRootPart: JoinPoint.StaticPart
        private val getCancelOptionWrapperPart: JoinPoint.StaticPart
        private val setCancelOptionWrapperPart: JoinPoint.StaticPart
        private val getCancelOptionRadioPart: JoinPoint.StaticPart
        private val setCancelOptionRadioPart: JoinPoint.StaticPart
        private val getCancelOptionTextPart: JoinPoint.StaticPart
        private val setCancelOptionTextPart: JoinPoint.StaticPart

        /**
         * Runs once when the class is initialised, so all eight parts are set before any accessor
         * can run. Each part describes a method execution by name, declaring class, parameter type
         * and return type; getters take no parameters, and setters take one value named "<set-?>"
         * and return void.
         */
        init {
            val factory = Factory("CancelReasonOptionAdapter.kt", CancelReasonOptionViewHolder::class.java)
            getRootPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "getRoot",
                    "com.melvovan.mobile.postpay.myaccount.orderdetails.CancelReasonOptionViewHolder", "", "", "",
                    "android.view.View"), 62)
            setRootPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "setRoot",
                    "com.melvovan.mobile.postpay.myaccount.orderdetails.CancelReasonOptionViewHolder", "android.view.View",
                    "<set-?>", "", "void"), 0)
            getCancelOptionWrapperPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "getCancelOptionWrapper",
                    "com.melvovan.mobile.postpay.myaccount.orderdetails.CancelReasonOptionViewHolder", "", "", "",
                    "android.widget.LinearLayout"), 63)
            setCancelOptionWrapperPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "setCancelOptionWrapper",
                    "com.melvovan.mobile.postpay.myaccount.orderdetails.CancelReasonOptionViewHolder",
                    "android.widget.LinearLayout", "<set-?>", "", "void"), 0)
            getCancelOptionRadioPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "getCancelOptionRadio",
                    "com.melvovan.mobile.postpay.myaccount.orderdetails.CancelReasonOptionViewHolder", "", "", "",
                    "android.widget.RadioButton"), 64)
            setCancelOptionRadioPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "setCancelOptionRadio",
                    "com.melvovan.mobile.postpay.myaccount.orderdetails.CancelReasonOptionViewHolder",
                    "android.widget.RadioButton", "<set-?>", "", "void"), 0)
            getCancelOptionTextPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "getCancelOptionText",
                    "com.melvovan.mobile.postpay.myaccount.orderdetails.CancelReasonOptionViewHolder", "", "", "",
                    "android.widget.TextView"), 65)
            setCancelOptionTextPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "setCancelOptionText",
                    "com.melvovan.mobile.postpay.myaccount.orderdetails.CancelReasonOptionViewHolder",
                    "android.widget.TextView", "<set-?>", "", "void"), 0)
        }

        @JvmStatic
        internal fun getRootBody(holder: CancelReasonOptionViewHolder, point: JoinPoint): View =
            holder.rootView

        /**
         * Replaces only the stored root reference; the other backing fields were found from the
         * original itemView and are not looked up again.
         */
        @JvmStatic
        internal fun setRootBody(holder: CancelReasonOptionViewHolder, root: View, point: JoinPoint) {
            holder.rootView = root
        }

        @JvmStatic
        internal fun getCancelOptionWrapperBody(holder: CancelReasonOptionViewHolder, point: JoinPoint): LinearLayout =
            holder.cancelOptionWrapperView

        @JvmStatic
        internal fun setCancelOptionWrapperBody(holder: CancelReasonOptionViewHolder,
                                                cancelOptionWrapper: LinearLayout, point: JoinPoint) {
            holder.cancelOptionWrapperView = cancelOptionWrapper
        }

        @JvmStatic
        internal fun getCancelOptionRadioBody(holder: CancelReasonOptionViewHolder, point: JoinPoint): RadioButton =
            holder.cancelOptionRadioView

        @JvmStatic
        internal fun setCancelOptionRadioBody(holder: CancelReasonOptionViewHolder,
                                              cancelOptionRadio: RadioButton, point: JoinPoint) {
            holder.cancelOptionRadioView = cancelOptionRadio
        }

        @JvmStatic
        internal fun getCancelOptionTextBody(holder: CancelReasonOptionViewHolder, point: JoinPoint): TextView =
            holder.cancelOptionTextView

        @JvmStatic
        internal fun setCancelOptionTextBody(holder: CancelReasonOptionViewHolder,
                                             cancelOptionText: TextView, point: JoinPoint) {
            holder.cancelOptionTextView = cancelOptionText
        }
    }

    /*
     * Every accessor below runs its body through CrashHandleAspect so that failures are caught there.
     */

    private var rootView: View = itemView

    /**
     * Getter path: a JoinPoint for getRootPart is made with this holder as both this and target,
     * and the holder and JoinPoint go into state. The GetRoot closure, linked to that JoinPoint,
     * is then passed to interceptTryAndCatch, and running the closure ends in getRootBody, which
     * returns rootView.
     */
    var root: View
        @Throws(Throwable::class)
        get() {
            val point = Factory.makeJP(getRootPart, this, this)
            val aspect = CrashHandleAspect.aspectOf()
            // Index 0 must be the holder and index 1 the JoinPoint, because
            // CancelReasonOptionViewHolderGetRootClosure reads them by those positions.
            val state = arrayOf<Any?>(this, point)
            // The aspect's return value is cast to View, so a null or differently typed result
            // throws here instead of being returned.
            return aspect.interceptTryAndCatch(
                CancelReasonOptionViewHolderGetRootClosure(state).linkClosureAndJoinPoint(69648)) as View
        }

        /**
         * The setter path mirrors the getter, but the JoinPoint also carries the new value as its
         * argument, and the aspect's result is discarded.
         */
        @Throws(Throwable::class)
        set(value) {
            val point = Factory.makeJP(setRootPart, this, this, value)
            val aspect = CrashHandleAspect.aspectOf()
            // Order is holder, value, JoinPoint, matching indices 0, 1 and 2 in
            // CancelReasonOptionViewHolderSetRootClosure.
            val state = arrayOf<Any?>(this, value, point)
            aspect.interceptTryAndCatch(
                CancelReasonOptionViewHolderSetRootClosure(state).linkClosureAndJoinPoint(69648))
        }

    /**
     * Looked up once from itemView when the holder is built; if the layout lacks
     * cancel_option_wrapper or that view is not a LinearLayout, the cast throws and construction
     * fails.
     */
    private var cancelOptionWrapperView: LinearLayout =
        itemView.findViewById(R.id.cancel_option_wrapper) as LinearLayout

    /**
     * Same interception path as root, using the wrapper parts and closures; the getter casts the
     * aspect's result to LinearLayout.
     */
    var cancelOptionWrapper: LinearLayout
        @Throws(Throwable::class)
        get() {
            val point = Factory.makeJP(getCancelOptionWrapperPart, this, this)
            val aspect = CrashHandleAspect.aspectOf()
            val state = arrayOf<Any?>(this, point)
            return aspect.interceptTryAndCatch(
                CancelReasonOptionViewHolderGetCancelOptionWrapperClosure(state)
                    .linkClosureAndJoinPoint(69648)) as LinearLayout
        }

        @Throws(Throwable::class)
        set(value) {
            val point = Factory.makeJP(setCancelOptionWrapperPart, this, this, value)
            val aspect = CrashHandleAspect.aspectOf()
            val state = arrayOf<Any?>(this, value, point)
            aspect.interceptTryAndCatch(
                CancelReasonOptionViewHolderSetCancelOptionWrapperClosure(state).linkClosureAndJoinPoint(69648))
        }

    /**
     * Found once by id, like the wrapper; a missing view or a non-RadioButton at
     * cancel_option_radio makes the cast throw during construction.
     */
    private var cancelOptionRadioView: RadioButton =
        itemView.findViewById(R.id.cancel_option_radio) as RadioButton

    var cancelOptionRadio: RadioButton
        @Throws(Throwable::class)
        get() {
            val point = Factory.makeJP(getCancelOptionRadioPart, this, this)
            val aspect = CrashHandleAspect.aspectOf()
            val state = arrayOf<Any?>(this, point)
            return aspect.interceptTryAndCatch(
                CancelReasonOptionViewHolderGetCancelOptionRadioClosure(state)
                    .linkClosureAndJoinPoint(69648)) as RadioButton
        }

        @Throws(Throwable::class)
        set(value) {
            val point = Factory.makeJP(setCancelOptionRadioPart, this, this, value)
            val aspect = CrashHandleAspect.aspectOf()
            val state = arrayOf<Any?>(this, value, point)
            aspect.interceptTryAndCatch(
                CancelReasonOptionViewHolderSetCancelOptionRadioClosure(state).linkClosureAndJoinPoint(69648))
        }

    /**
     * Found once by id; the cast to TextView throws if cancel_option_text is absent or of another
     * type.
     */
    private var cancelOptionTextView: TextView =
        itemView.findViewById(R.id.cancel_option_text) as TextView

    var cancelOptionText: TextView
        @Throws(Throwable::class)
        get() {
            val point = Factory.makeJP(getCancelOptionTextPart, this, this)
            val aspect = CrashHandleAspect.aspectOf()
            val state = arrayOf<Any?>(this, point)
            return aspect.interceptTryAndCatch(
                CancelReasonOptionViewHolderGetCancelOptionTextClosure(state)
                    .linkClosureAndJoinPoint(69648)) as TextView
        }

        @Throws(Throwable::class)
        set(value) {
            val point = Factory.makeJP(setCancelOptionTextPart, this, this, value)
            val aspect = CrashHandleAspect.aspectOf()
            val state = arrayOf<Any?>(this, value, point)
            aspect.interceptTryAndCatch(
                CancelReasonOptionViewHolderSetCancelOptionTextClosure(state).linkClosureAndJoinPoint(69648))
        }
}
