/*
 * Handles a finished add-list-to-cart request for MyListFragment: it updates the host activity's
 * cart badge and shows a success or error toast. onComplete packs the observer, the result and a
 * join point into a closure and passes it to CrashHandleAspect.interceptTryAndCatch. That closure
 * calls onComplete_aroundBody0, where the actual UI work happens. The private fragment reference
 * is the only state the body uses, and requireContext and requireActivity throw if the fragment is
 * no longer attached.
 */
package com.melvovan.mobile.content.mylist.view

import com.melvovan.mobile.product.mylist.view.MyListFragment
import com.melvovan.R
import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.base.legacy.BaseAndroidLifecycleObserver
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.content.mylist.model.AddToCartSuccess
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Built with the fragment it reports to and the activity that the base observer is bound to.
 */
class `MyListFragment$addListToCartObserver$1` internal constructor(
    private val fragment: MyListFragment,
    activity: BaseActivity,
) : BaseAndroidLifecycleObserver<AddToCartSuccess, Throwable>(activity) {


    public override fun onComplete(addToCartSuccess: AddToCartSuccess) {
        // The observer is passed as both the this and the target object, and the result is the
        // single argument, so the aspect sees the same call that onComplete received.
        val point = Factory.makeJP(`tjp$0`, this, this, addToCartSuccess)
        // The array order (observer, result, join point) must match the casts in the closure's run
        // method, or they fail with ClassCastException.
        CrashHandleAspect.aspectOf().interceptTryAndCatch(
            `MyListFragment$addListToCartObserver$1$AjcClosure1`(arrayOf<Any?>(this, addToCartSuccess, point))
                .linkClosureAndJoinPoint(69648)
        )
    }
    companion object {
        /**
         * Created once per class; the signature strings give the method name, the owning class,
         * the parameter's type and name, and a void return, so this join point describes
         * onComplete.
         */
        private val `tjp$0`: JoinPoint.StaticPart = Factory(
            "MyListFragment.kt",
            `MyListFragment$addListToCartObserver$1`::class.java,
        ).run {
            makeSJP(
                "method-execution",
                makeMethodSig(
                    "1",
                    "onComplete",
                    "com.melvovan.mobile.content.mylist.view.MyListFragment\$addListToCartObserver\$1",
                    "com.melvovan.mobile.content.mylist.model.AddToCartSuccess",
                    "addToCartSuccess",
                    "",
                    "void",
                ),
                0,
            )
        }

        /**
         * The join point is passed in but never read here.
         */
        @JvmStatic
        fun `onComplete_aroundBody0`(
            `$this`: `MyListFragment$addListToCartObserver$1`,
            addToCartSuccess: AddToCartSuccess,
            point: JoinPoint,
        ) {
            // The badge is updated only when the host is a BaseActivity; for any other host this
            // step is skipped, but a toast still follows.
            if (`$this`.fragment.activity is BaseActivity) {
                (`$this`.fragment.activity as BaseActivity).setCartCount(
                    addToCartSuccess.newCount,
                    false,
                );
            }

            // A null failedCount counts as 0, so null or 0 shows the success toast, while
            // failedCount = 2 shows the error toast.
            if (addToCartSuccess.failedCount ?: 0 == 0) {
                `$this`.fragment.requireContext().let {
                    ToastMessageView(
                        it
                    )
                }.apply {
                    setMessage(R.string.item_added_cart)
                }.show(
                    `$this`.fragment.requireActivity(), `$this`.fragment.getScreenTopOffset()
                )

            } else {
                `$this`.fragment.requireContext().let {
                    ToastMessageView(
                        it
                    )
                }.apply {
                    setMessage(R.string.ids_err_one_or_more_items_failed_added)
                    // Only the failure branch sets an error variation; the success toast keeps the
                    // view's default style.
                    toastVariation = ToastError
                }.show(
                    `$this`.fragment.requireActivity(), `$this`.fragment.getScreenTopOffset()
                )
            }
        }

    }
}
