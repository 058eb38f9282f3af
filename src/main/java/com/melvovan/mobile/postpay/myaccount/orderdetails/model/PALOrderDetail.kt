/*
 * Specializes PalModel with OrderDetail as its type argument.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.model

import com.melvovan.mobile.commons.tools.updater.PalModel

class PALOrderDetail:PalModel<OrderDetail>()
