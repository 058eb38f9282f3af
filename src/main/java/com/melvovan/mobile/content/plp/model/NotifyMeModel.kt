/*
 * Wraps an optional back-in-stock model, null unless supplied.
 */
package com.melvovan.mobile.content.plp.model

data class NotifyMeModel(val backInStock: BackInStockModel? = null)
