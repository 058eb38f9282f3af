/*
 * Handles the button callbacks of a dialog for an OrderReviewFragment, and runs none of them
 * directly. Each public onButtonN packs this listener, the dialog fragment and a runtime join
 * point into an AroundClosure. It then passes the linked join point to
 * CrashHandleAspect.interceptTryAndCatch. The closure classes unpack that array and call the
 * matching static onButtonN_aroundBody method when the around advice proceeds. The shared static
 * parts are filled once in the companion's init, before any button can use them.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import android.widget.CheckBox

import androidx.core.widget.NestedScrollView
import androidx.fragment.app.DialogFragment

import com.melvovan.R
import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.base.legacy.classes.OnDialogAction

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * The same instance receives all three button callbacks and reaches the fragment's view through
 * orderReviewFragment.
 */
class `OrderReviewFragment$showAcceptTermsAndConditionDialog$1` internal constructor(private val orderReviewFragment: OrderReviewFragment) : OnDialogAction {
    companion object {
        /**
         * These static parts are shared by every instance and indexed by button: 0 for onButton1,
         * 1 for onButton2 and 2 for onButton3. They stay null until preClinit has run.
         */
        private var `ajc$tjp_0`: JoinPoint.StaticPart? = null
        private var `ajc$tjp_1`: JoinPoint.StaticPart? = null
        private var `ajc$tjp_2`: JoinPoint.StaticPart? = null

        // Join point descriptors handed to CrashHandleAspect for each button handler
        private fun preClinit() {
            val factory = Factory("OrderReviewFragment.kt", `OrderReviewFragment$showAcceptTermsAndConditionDialog$1`::class.java)
            `ajc$tjp_0` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onButton1", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment\$showAcceptTermsAndConditionDialog\$1", "androidx.fragment.app.DialogFragment", "dialogFragment", "", "void"), 0)
            `ajc$tjp_1` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onButton2", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment\$showAcceptTermsAndConditionDialog\$1", "androidx.fragment.app.DialogFragment", "dialogFragment", "", "void"), 0)
            `ajc$tjp_2` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onButton3", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment\$showAcceptTermsAndConditionDialog\$1", "androidx.fragment.app.DialogFragment", "dialogFragment", "", "void"), 0)
        }

        /**
         * Runs once during class initialization, so the static parts are set before any onButtonN
         * passes them to Factory.makeJP.
         */
        init {
            preClinit()
        }

        @JvmStatic
        internal fun onButton1_aroundBody0(acceptTermsAndConditionDialogListener: `OrderReviewFragment$showAcceptTermsAndConditionDialog$1`, dialogFragment: DialogFragment, joinPoint: JoinPoint) {
            // requireView throws if the fragment has no view. Both locals are declared non-null,
            // so a layout missing either id fails here, before any scrolling.
            val sv: NestedScrollView = acceptTermsAndConditionDialogListener.orderReviewFragment.requireView().findViewById(R.id.orderreview_nested_scrollView)
            val cbTC: CheckBox = acceptTermsAndConditionDialogListener.orderReviewFragment.requireView().findViewById(R.id.orderreview_radiobutton_tandc)
            // bottom is the checkbox's lower edge in its parent's coordinates. If it is 1400, the
            // scroll view animates toward y = 1400 with x held at 0.
            sv.smoothScrollTo(0, cbTC.bottom)
            dialogFragment.dismiss()
        }

        @JvmStatic
        internal fun onButton2_aroundBody2(acceptTermsAndConditionDialogListener: `OrderReviewFragment$showAcceptTermsAndConditionDialog$1`, dialogFragment: DialogFragment, joinPoint: JoinPoint) {
        }

        @JvmStatic
        internal fun onButton3_aroundBody4(acceptTermsAndConditionDialogListener: `OrderReviewFragment$showAcceptTermsAndConditionDialog$1`, dialogFragment: DialogFragment, joinPoint: JoinPoint) {
        }
    }

    override public fun onButton1(dialogFragment: DialogFragment) {

        // The state array order is receiver, dialog fragment, join point, and the closure classes
        // cast it back by these indices, so both sides must change together. The join point's this
        // and target are both this listener, and its one argument is the dialog fragment.
        val aroundClosure = `OrderReviewFragment$showAcceptTermsAndConditionDialog$1$AjcClosure1`(arrayOf(this, dialogFragment, Factory.makeJP(`ajc$tjp_0`, this, this, dialogFragment)))
        // The body runs only if the aspect's advice proceeds through the linked closure. Every
        // handler in these listeners passes the same value to linkClosureAndJoinPoint.
        CrashHandleAspect.aspectOf().interceptTryAndCatch(aroundClosure.linkClosureAndJoinPoint(69648))
    }

    override public fun onButton2(dialogFragment: DialogFragment) {

        // This wraps the call the same way as onButton1, using static part 1 and the third closure
        // class.
        val aroundClosure = `OrderReviewFragment$showAcceptTermsAndConditionDialog$1$AjcClosure3`(arrayOf(this, dialogFragment, Factory.makeJP(`ajc$tjp_1`, this, this, dialogFragment)))
        CrashHandleAspect.aspectOf().interceptTryAndCatch(aroundClosure.linkClosureAndJoinPoint(69648))
    }

    override public fun onButton3(dialogFragment: DialogFragment) {

        // This wraps the call the same way, using static part 2 and the fifth closure class.
        val aroundClosure = `OrderReviewFragment$showAcceptTermsAndConditionDialog$1$AjcClosure5`(arrayOf(this, dialogFragment, Factory.makeJP(`ajc$tjp_2`, this, this, dialogFragment)))
        CrashHandleAspect.aspectOf().interceptTryAndCatch(aroundClosure.linkClosureAndJoinPoint(69648))
    }
}
