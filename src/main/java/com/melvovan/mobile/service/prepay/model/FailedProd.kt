/*
 * One failed product's id, name and reason, each nullable and null by default.
 */
package com.melvovan.mobile.service.prepay.model

data class FailedProd(val pid: Int? = null, val prodName: String? = null, val reason: String? = null)
