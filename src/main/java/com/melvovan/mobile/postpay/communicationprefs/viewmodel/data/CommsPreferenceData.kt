/*
 * Bundles a load status with optional preference data and an optional error message, defaulting to
 * an empty status and nulls.
 */
package com.melvovan.mobile.postpay.communicationprefs.viewmodel.data

import com.melvovan.mobile.base.legacy.classes.STATUS
import com.melvovan.mobile.postpay.communicationprefs.model.CommsPreferenceModel

data class CommsPreferenceData(val status: STATUS = STATUS.EMPTY, val data: CommsPreferenceModel? = null, val errorMessage: String? = null)
