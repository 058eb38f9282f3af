/*
 * Gives the generic PalModel a named concrete type bound to RecentOrdersModel.
 */
package com.melvovan.mobile.postpay.myaccount.model

import com.melvovan.mobile.commons.tools.updater.PalModel

class PALRecentOrder: PalModel<RecentOrdersModel>()
