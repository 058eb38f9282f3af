/*
 * Wraps a nullable auto cash-out result flag, null by default, as a PalModel of itself.
 */
package com.melvovan.mobile.myaccount.rewards.model

import com.melvovan.mobile.commons.tools.updater.PalModel

data class AutoCashOutResponse(val autoCashOutResult: Boolean? = null) : PalModel<AutoCashOutResponse>()
