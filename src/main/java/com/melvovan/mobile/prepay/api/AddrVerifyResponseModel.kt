/*
 * Declares a BasePALModel whose type argument is a list of AddrVerifyResponse entries.
 */
package com.melvovan.mobile.prepay.api

import com.melvovan.mobile.base.communication.model.BasePALModel
import com.melvovan.mobile.prepay.shipping.shippingaddress.model.AddrVerifyResponse

class AddrVerifyResponseModel : BasePALModel<List<AddrVerifyResponse>>()
