/*
 * Binds the shared BasePALModel base to RegionalResponse, adding no members of its own.
 */
package com.melvovan.mobile.postpay.ccl.model

import com.melvovan.mobile.base.communication.model.BasePALModel
import com.melvovan.mobile.service.myaccount.RegionalResponse

class PALRegionalModel : BasePALModel<RegionalResponse>()
