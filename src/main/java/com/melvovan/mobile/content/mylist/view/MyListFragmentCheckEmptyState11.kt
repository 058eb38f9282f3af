/*
 * A singleton click listener created for MyListFragment's empty state. onClick builds a join point
 * and sends a closure to CrashHandleAspect.interceptTryAndCatch, and that closure calls
 * onClick_aroundBody0, which is empty.
 */
package com.melvovan.mobile.content.mylist.view

import android.view.View
import com.melvovan.aop.CrashHandleAspect
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * As a Kotlin object, it is one shared listener, so it holds no per-fragment state.
 */
internal object `MyListFragment$checkEmptyState$1$1` : View.OnClickListener {

    override fun onClick(view: View?) {
        // The view may be null and is passed through without a check, because the body never uses
        // it.
        val point = Factory.makeJP(`ajc$tjp_0`, this, this, view)
        CrashHandleAspect.aspectOf().interceptTryAndCatch(
            `MyListFragment$checkEmptyState$1$1$AjcClosure1`(arrayOf<Any?>(this, view, point))
                .linkClosureAndJoinPoint(69648)
        )
    }

    // The click has no action of its own
    @JvmStatic
    fun `onClick_aroundBody0`(`$this`: `MyListFragment$checkEmptyState$1$1`, view: View?, point: JoinPoint) {
    }

    /**
     * The object sets this up when it is first initialized, before any onClick call can happen,
     * even though it is declared after the methods. The parameter name recorded in the signature
     * is it.
     */
    private val `ajc$tjp_0`: JoinPoint.StaticPart = Factory(
        "MyListFragment.kt",
        `MyListFragment$checkEmptyState$1$1`::class.java
    ).run {
        makeSJP(
            "method-execution",
            makeMethodSig(
                "11",
                "onClick",
                "com.melvovan.mobile.content.mylist.view.MyListFragment\$checkEmptyState\$1\$1",
                "android.view.View",
                "it",
                "",
                "void"
            ), 169
        )
    }
}
