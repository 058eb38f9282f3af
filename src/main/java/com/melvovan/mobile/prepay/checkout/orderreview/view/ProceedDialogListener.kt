/*
 * Handles the three button callbacks of a proceed dialog for an OrderReviewFragment, using a
 * country code captured at construction. Each public onButtonN wraps its arguments and a runtime
 * join point in an AroundClosure and hands it to CrashHandleAspect. The matching static
 * onButtonN_aroundBody method runs only when the aspect proceeds. The first button closes the
 * dialog, clears the fragment's shipping address id and refreshes the address view. The second
 * button closes the dialog, starts the cart destination with two extras and then calls the
 * fragment's finishActivity.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import android.content.Intent

import androidx.fragment.app.DialogFragment

import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.commons.utils.legacy.cartDestination

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * countryCode may be null, and the second button passes it unchanged into the cart intent.
 */
class `OrderReviewFragment$showProceedDialog$dialog$1` internal constructor(private val orderReviewFragment: OrderReviewFragment, private val countryCode: String?) : OnDialogAction {

    companion object {
        /**
         * These static parts are shared across instances, with indices 0 to 2 matching onButton1
         * to onButton3. They are set once by preClinit in the init block below.
         */
        private var `ajc$tjp_0`: JoinPoint.StaticPart? = null
        private var `ajc$tjp_1`: JoinPoint.StaticPart? = null
        private var `ajc$tjp_2`: JoinPoint.StaticPart? = null

        // Join point descriptors handed to CrashHandleAspect for each button handler
        private fun preClinit() {
            val factory = Factory("OrderReviewFragment.kt", `OrderReviewFragment$showProceedDialog$dialog$1`::class.java)
            `ajc$tjp_0` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onButton1", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment\$showProceedDialog\$dialog\$1", "androidx.fragment.app.DialogFragment", "dialogFragment", "", "void"), 0)
            `ajc$tjp_1` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onButton2", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment\$showProceedDialog\$dialog\$1", "androidx.fragment.app.DialogFragment", "dialogFragment", "", "void"), 0)
            `ajc$tjp_2` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onButton3", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment\$showProceedDialog\$dialog\$1", "androidx.fragment.app.DialogFragment", "dialogFragment", "", "void"), 0)
        }

        init {
            preClinit()
        }

        @JvmStatic
        internal fun onButton1_aroundBody0(proceedDialogListener: `OrderReviewFragment$showProceedDialog$dialog$1`, dialogFragment: DialogFragment, joinPoint: JoinPoint) {
            dialogFragment.dismiss()
            // The id is cleared before updateShippingAddressView is called, so the refresh runs
            // against the cleared value. Swapping these two lines changes what the refresh sees.
            proceedDialogListener.orderReviewFragment.orderShippingAddressId = null
            proceedDialogListener.orderReviewFragment.updateShippingAddressView()
        }

        @JvmStatic
        internal fun onButton2_aroundBody2(proceedDialogListener: `OrderReviewFragment$showProceedDialog$dialog$1`, dialogFragment: DialogFragment, joinPoint: JoinPoint) {
            dialogFragment.dismiss()
            // The intent is built from the fragment's context, which is null while the fragment is
            // not attached.
            val intent: Intent = Intent(proceedDialogListener.orderReviewFragment.context, cartDestination)
            // The key names are kept exactly as written, and the value stored under
            // currentCountryName is the constructor's countryCode.
            intent.putExtra("LEGACY_FLOW", true)
            intent.putExtra("currentCountryName", proceedDialogListener.countryCode)
            proceedDialogListener.orderReviewFragment.startActivity(intent)

            // finishActivity is called only after startActivity, so the cart launch is requested
            // before this screen is finished.
            proceedDialogListener.orderReviewFragment.finishActivity()
        }

        @JvmStatic
        internal fun onButton3_aroundBody4(proceedDialogListener: `OrderReviewFragment$showProceedDialog$dialog$1`, dialogFragment: DialogFragment, joinPoint: JoinPoint) {
        }
    }

    override public fun onButton1(dialogFragment: DialogFragment) {

        // The state array order is receiver, dialog fragment, join point, and the closure classes
        // cast it back by index, so keep the two in step.
        val aroundClosure = `OrderReviewFragment$showProceedDialog$dialog$1$AjcClosure1`(arrayOf(this, dialogFragment, Factory.makeJP(`ajc$tjp_0`, this, this, dialogFragment)))
        CrashHandleAspect.aspectOf().interceptTryAndCatch(aroundClosure.linkClosureAndJoinPoint(69648))
    }

    override public fun onButton2(dialogFragment: DialogFragment) {

        // This uses static part 1 and the third closure class, so the aspect sees onButton2 as the
        // executing method.
        val aroundClosure = `OrderReviewFragment$showProceedDialog$dialog$1$AjcClosure3`(arrayOf(this, dialogFragment, Factory.makeJP(`ajc$tjp_1`, this, this, dialogFragment)))
        CrashHandleAspect.aspectOf().interceptTryAndCatch(aroundClosure.linkClosureAndJoinPoint(69648))
    }

    override public fun onButton3(dialogFragment: DialogFragment) {

        // This uses static part 2 and the fifth closure class.
        val aroundClosure = `OrderReviewFragment$showProceedDialog$dialog$1$AjcClosure5`(arrayOf(this, dialogFragment, Factory.makeJP(`ajc$tjp_2`, this, this, dialogFragment)))
        CrashHandleAspect.aspectOf().interceptTryAndCatch(aroundClosure.linkClosureAndJoinPoint(69648))
    }
}
