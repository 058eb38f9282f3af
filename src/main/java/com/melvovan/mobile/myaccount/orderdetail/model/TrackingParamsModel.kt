/*
 * Fixes BasePALModel's type argument to TrackingParams and adds no members.
 */
package com.melvovan.mobile.myaccount.orderdetail.model

import com.melvovan.mobile.base.communication.model.BasePALModel

class TrackingParamsModel : BasePALModel<TrackingParams>()
