/*
 * Maps each BaseCallback.NetworkErrorType ordinal to a branch number. NO_INTERNET gives 1,
 * SERVER_ERROR gives 2, and every other constant stays 0 by default.
 */
package com.melvovan.mobile.postpay.myaccount.orderhistory.view

import com.melvovan.mobile.base.legacy.tasks.BaseCallback

object `OrderHistoryFragmentKT$WhenMappings` {

	@JvmField
	val `$EnumSwitchMapping$0` = IntArray(BaseCallback.NetworkErrorType.values().size)

	init {
		`$EnumSwitchMapping$0`[BaseCallback.NetworkErrorType.NO_INTERNET.ordinal] = 1
		`$EnumSwitchMapping$0`[BaseCallback.NetworkErrorType.SERVER_ERROR.ordinal] = 2
	}

}
