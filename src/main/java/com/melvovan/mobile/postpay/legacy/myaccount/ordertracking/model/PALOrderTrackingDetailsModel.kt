/*
 * Subclasses PalModel with OrderTrackingDetailsModel as its type argument and adds no members.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.ordertracking.model

import com.melvovan.mobile.commons.tools.updater.PalModel

class PALOrderTrackingDetailsModel : PalModel<OrderTrackingDetailsModel>()
