/*
 * Unpacks the six state slots built in MarginItemDecoration.getItemOffsets and runs
 * getItemOffsets_aroundBody0 with them, so a slot out of order fails with a ClassCastException.
 */
package com.melvovan.mobile.content.stickybanners

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MarginItemDecoration$AjcClosure1`(args: Array<Any?>) : AroundClosure(args) {

	override fun run(args: Array<Any?>): Any? {
		MarginItemDecoration.getItemOffsets_aroundBody0(
				this.state[0] as MarginItemDecoration,
				this.state[1] as Rect,
				this.state[2] as View,
				this.state[3] as RecyclerView,
				this.state[4] as RecyclerView.State,
				this.state[5] as JoinPoint?)
		// The body returns nothing, so run yields null.
		return null
	}
}
