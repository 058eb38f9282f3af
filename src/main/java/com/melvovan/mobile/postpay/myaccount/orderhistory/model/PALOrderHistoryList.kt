/*
 * Binds PalModel to OrderHistoryList as a named subclass that adds no members.
 */
package com.melvovan.mobile.postpay.myaccount.orderhistory.model

import com.melvovan.mobile.commons.tools.updater.PalModel

class PALOrderHistoryList : PalModel<OrderHistoryList>()
