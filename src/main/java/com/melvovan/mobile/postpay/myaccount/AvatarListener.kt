/*
 * Handles a tap on the avatar control. onClick builds an AspectJ join point from the static part
 * prepared once in the companion, then hands the real body to
 * CrashHandleAspect.interceptTryAndCatch wrapped in an AjcClosure1. That closure calls back into
 * onClick_aroundBody0. The body only asks the fragment to change the avatar when its current view
 * state reports a logged-in user.
 */
package com.melvovan.mobile.postpay.myaccount

import android.view.View
import com.melvovan.aop.CrashHandleAspect
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * 切换头像按钮点击处理
 *
 */
internal class `MyAccountFragment$avatarListener$1`(private val fragment: MyAccountFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        // The click body runs inside CrashHandleAspect
        val joinPoint = Factory.makeJP(onClickStaticPart, this, this, view)
        val aspect = CrashHandleAspect.aspectOf()
        // The closure reads this array by position (listener at 0, view at 1, join point at 2), so
        // the order must match its casts.
        val args = arrayOf<Any>(this, view, joinPoint)
        aspect.interceptTryAndCatch(`MyAccountFragment$avatarListener$1$AjcClosure1`(args).linkClosureAndJoinPoint(69648))
    }

    companion object {

        private val onClickStaticPart: JoinPoint.StaticPart

        init {
            val factory = Factory("MyAccountFragment.kt", `MyAccountFragment$avatarListener$1`::class.java)
            // Built once when the companion loads, so each click only pairs this shared static
            // part with the new receiver and view.
            onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("11", "onClick", "com.melvovan.mobile.postpay.myaccount.MyAccountFragment\$avatarListener\$1", "android.view.View", "it", "", "void"), 188)
        }

        @JvmStatic
        fun onClick_aroundBody0(listener: `MyAccountFragment$avatarListener$1`, view: View, joinPoint: JoinPoint) {
            val viewState = listener.fragment.currentViewState
            // A null view state, or isLogin false, makes the tap do nothing.
            if (viewState?.isLogin == true) {
                listener.fragment.changeAvatar()
            }
        }
    }
}
