/*
 * Declares a BasePALModel typed to ThankyouPageResponse and adds no members.
 */
package com.melvovan.mobile.prepay.orderreceipt.model

import com.melvovan.mobile.base.communication.model.BasePALModel

class PALThankyouModel : BasePALModel<ThankyouPageResponse>()
