package com.zendevia.utility.internal

import android.os.SystemClock
import android.view.View

/**
 * Click listener that drops clicks following the previous one within [intervalMs].
 */
abstract class SingleClickListener(private val intervalMs: Long = 500L) : View.OnClickListener {
	private var lastClickTime = 0L

	override fun onClick(view: View) {
		val now = SystemClock.elapsedRealtime()
		if (now - lastClickTime < intervalMs) return
		lastClickTime = now
		onSingleClick(view)
	}

	abstract fun onSingleClick(view: View)
}
