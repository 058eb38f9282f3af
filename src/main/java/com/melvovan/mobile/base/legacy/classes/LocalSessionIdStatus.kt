/*
 * Process-wide flag, volatile so a write on one thread is seen by reads on others.
 */
package com.melvovan.mobile.base.legacy.classes

object LocalSessionIdStatus {
	@Volatile
	var needUpdate: Boolean = false
}
