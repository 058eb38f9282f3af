package com.melvovan.mobile.prepay.api

import com.melvovan.mobile.base.communication.model.BasePALModel

/**
 * PAL envelopes of the Loqate calls in CheckoutPALApi.
 */
class LoqateRetrieveResponseModel : BasePALModel<LoqateRetrieveResponse>()

class LoqateFindResponseModel : BasePALModel<LoqateFindResponse>()

class LoqateVerifyPalModel : BasePALModel<LoqateVerifyResult>()
