/*
 * Fixes PalModel's type argument to RecentOrders, adding no members.
 */
package com.melvovan.mobile.myaccount.account.v2.model

import com.melvovan.mobile.commons.tools.updater.PalModel

class PALRecentOrderV2 : PalModel<RecentOrders>()
