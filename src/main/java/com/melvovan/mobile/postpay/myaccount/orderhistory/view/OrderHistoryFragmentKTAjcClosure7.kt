/*
 * Lets around advice proceed into onCreateView_aroundBody6. It returns that body's result for the
 * fragment, with state slots 0 to 4 holding the fragment, inflater, container, saved Bundle and
 * join point.
 */
package com.melvovan.mobile.postpay.myaccount.orderhistory.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderHistoryFragmentKT$AjcClosure7`(os: Array<Any>) : AroundClosure(os) {

	override fun run(`ajc$args`: Array<Any>): Any? {
		val state = this.state
		// The container and the Bundle are cast as nullable, so a null in slot 2 or 3 passes
		// through instead of failing the cast.
		return OrderHistoryFragmentKT.onCreateView_aroundBody6(
			state[0] as OrderHistoryFragmentKT,
			state[1] as LayoutInflater,
			state[2] as ViewGroup?,
			state[3] as Bundle?,
			state[4] as JoinPoint
		)
	}

}
