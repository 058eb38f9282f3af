/*
 * Proceeds into the onCreateView body and returns whatever it yields. State slots 0 to 4 must hold
 * the fragment, LayoutInflater, ViewGroup, saved Bundle and join point, in that order.
 */
package com.melvovan.mobile.content.blogkt

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `BlogArticleFragmentKt$AjcClosure19`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        return BlogArticleFragmentKt.onCreateView_aroundBody18((state[0] as BlogArticleFragmentKt?), (state[1] as LayoutInflater?), (state[2] as ViewGroup?), (state[3] as Bundle?), (state[4] as JoinPoint?))
    }
}
