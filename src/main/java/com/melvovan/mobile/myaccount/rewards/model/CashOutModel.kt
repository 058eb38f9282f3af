/*
 * Carries a cash-out outcome (success flag, MFA challenge and error message), each nullable and
 * defaulting to null, as a PalModel typed to itself.
 */
package com.melvovan.mobile.myaccount.rewards.model

import com.melvovan.mobile.commons.tools.updater.PalModel

data class CashOutModel(
        val mfaChallenge: String? = null,
        val errorMessage: String? = null,
        val success: Boolean? = null
) : PalModel<CashOutModel>()
