/*
 * A plain class of nullable, read-only fields rather than a data class, so equality is by identity
 * and there is no copy.
 */
package com.melvovan.mobile.myaccount.rma.v2.model

class RmaResponse(val autoApproved: Boolean? = null,
                  val returnMethod: Int? = null,
                  val rmaCustomerStatus: Int? = null,
                  val rmaNumber: String? = null,
                  val totalCost: Int? = null)
