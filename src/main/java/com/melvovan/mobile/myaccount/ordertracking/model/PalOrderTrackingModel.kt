/*
 * Specializes the generic PalModel for OrderTrackingModel and adds no members of its own.
 */
package com.melvovan.mobile.myaccount.ordertracking.model

import com.melvovan.mobile.commons.tools.updater.PalModel

class PalOrderTrackingModel : PalModel<OrderTrackingModel>()
