/*
 * State-update function built from the results of an account prefetch and used where a
 * (MyAccountViewState) -> MyAccountViewState? is expected. invoke runs through CrashHandleAspect,
 * and the closure calls invoke_aroundBody0. That function returns a copy of the given state with
 * msgAccount, customerModel, avatar and list in the second through fifth positions. The input
 * state is never modified, since the change is made on a copy. invoke's declared result is
 * nullable because it passes through interceptTryAndCatch.
 */
package com.melvovan.mobile.postpay.myaccount

import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.postpay.myaccount.model.RecentOrderItemModel
import com.melvovan.mobile.postpay.myaccount.model.AvatarModel
import com.melvovan.mobile.postpay.myaccount.model.CustomerModel

import kotlin.jvm.internal.Lambda

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Holds the four prefetch results captured when the lambda is created. Every invoke reuses them,
 * so applying it twice gives the same fields.
 */
internal class `MyAccountViewModel$refreshPrefetchMyaccount$1`(
        private val msgAccount: Int,
        private val list: List<RecentOrderItemModel>?,
        private val customerModel: CustomerModel?,
        private val avatar: AvatarModel?)
    : Lambda<MyAccountViewState?>(1), (MyAccountViewState) -> MyAccountViewState? {

  // The body runs through the crash-handling aspect.
  override fun invoke(state: MyAccountViewState): MyAccountViewState? {
        val point = Factory.makeJP(invokeStaticPart, this, this, state)
        val aspect = CrashHandleAspect.aspectOf()
        val os = arrayOf<Any?>(this, state, point)
        return aspect.interceptTryAndCatch(`MyAccountViewModel$refreshPrefetchMyaccount$1$AjcClosure1`(os)
                .linkClosureAndJoinPoint(69648)) as MyAccountViewState?
  }

  companion object {
        /**
         * Set once during class initialization; invoke passes it to makeJP.
         */
        private var invokeStaticPart: JoinPoint.StaticPart? = null

        init {
            initStaticParts()
        }

        private fun initStaticParts() {
            val factory = Factory("MyAccountViewModel.kt", `MyAccountViewModel$refreshPrefetchMyaccount$1`::class.java)
            invokeStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("11", "invoke",
                    "com.melvovan.mobile.postpay.myaccount.MyAccountViewModel\$refreshPrefetchMyaccount\$1",
                    "com.melvovan.mobile.postpay.myaccount.MyAccountViewState", "\$this\$updateViewState", "",
                    "com.melvovan.mobile.postpay.myaccount.MyAccountViewState"), 418)
        }

        @JvmStatic
        @Throws(Throwable::class)
        internal fun invoke_aroundBody0(o: `MyAccountViewModel$refreshPrefetchMyaccount$1`,
                state: MyAccountViewState, point: JoinPoint): MyAccountViewState {
            // For example, with msgAccount 3 the returned state's second field is 3, whatever
            // value the old state held.
            val msgAccount = o.msgAccount
            // Requires list to be non-null, because the cast to the non-nullable MutableList type
            // throws on null. The same list instance goes into the copy.
            val list = o.list as MutableList<RecentOrderItemModel>
            // Keeps the first and sixth fields, clears the seventh.
            return state.copy(state.component1(), msgAccount, o.customerModel, o.avatar, list, state.component6(), null)
        }
  }

}
