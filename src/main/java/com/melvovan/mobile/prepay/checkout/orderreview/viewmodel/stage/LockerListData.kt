/*
 * Wraps a list of Locker values in one immutable data holder.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.stage

import com.melvovan.mobile.prepay.api.Locker

data class LockerListData(val list: List<Locker>)
