/*
 * Handles the result of a credit-card list request for PaymentMethodsFragment. On success it
 * clears the fragment's error state and gives the cards to its adapter; on failure it shows the
 * error. Each callback packs itself, its argument and a join point into a closure and passes that
 * to CrashHandleAspect. When the closure runs, it calls the matching static body in the companion.
 * The static join point parts are built once in the companion's init, so they exist before any
 * callback uses them.
 */
package com.melvovan.mobile.postpay.myaccount.paymentmethods.view

import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.base.legacy.BaseAndroidLifecycleObserver
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.prepay.payment.paymentmethod.model.CreditCardListResponse
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * The activity parameter goes only to the base observer, while the bodies act only on the
 * fragment.
 */
class CreditCardsObserver internal constructor(
    private val fragment: PaymentMethodsFragment,
    private val baseActivity: BaseActivity,
    activity: BaseActivity
) : BaseAndroidLifecycleObserver<CreditCardListResponse, Throwable>(activity) {

    // Both callbacks run their bodies inside CrashHandleAspect
    override fun onComplete(response: CreditCardListResponse?) {
        // The state array is ordered this, then response, then the join point, and
        // CreditCardsObserverClosure.run casts its slots in that order, so reordering one side
        // breaks the other with a ClassCastException.
        val point = Factory.makeJP(onCompleteStaticPart, this, this, response)
        CrashHandleAspect.aspectOf().interceptTryAndCatch(
            CreditCardsObserverClosure(arrayOf<Any?>(this, response, point)).linkClosureAndJoinPoint(69648)
        )
    }

    override fun onGetErrorMessage(e: Throwable?) {
        val point = Factory.makeJP(onGetErrorMessageStaticPart, this, this, e)
        CrashHandleAspect.aspectOf().interceptTryAndCatch(
            CreditCardsObserverClosure2(arrayOf<Any?>(this, e, point)).linkClosureAndJoinPoint(69648)
        )
    }

    companion object {
        private val onCompleteStaticPart: JoinPoint.StaticPart
        private val onGetErrorMessageStaticPart: JoinPoint.StaticPart

        init {
            val factory = Factory("PaymentMethodsFragment.kt", CreditCardsObserver::class.java)
            onCompleteStaticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "onComplete",
                    CreditCardsObserver::class.java.name,
                    "com.melvovan.mobile.prepay.payment.paymentmethod.model.CreditCardListResponse",
                    "response",
                    "",
                    "void"
                ),
                171
            )
            onGetErrorMessageStaticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "onGetErrorMessage",
                    CreditCardsObserver::class.java.name,
                    "java.lang.Throwable",
                    "e",
                    "",
                    "void"
                ),
                176
            )
        }

        @JvmStatic
        internal fun onCompleteBody(observer: CreditCardsObserver, response: CreditCardListResponse?, point: JoinPoint) {
            observer.fragment.apply {
                showError(false)
                // A null response passes a null list to the adapter, and a null adapter means
                // nothing is set; either way, showError(false) has already run.
                mPaymentMethodsAdapter?.setDataList(response?.creditCards)
            }
        }

        @JvmStatic
        internal fun onGetErrorMessageBody(observer: CreditCardsObserver, e: Throwable?, point: JoinPoint) {
            observer.fragment.showError(true, true)
        }
    }
}
