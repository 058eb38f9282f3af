/*
 * A Jackson model around optional receipt info that skips unknown JSON fields instead of failing
 * on them.
 */
package com.melvovan.mobile.core.models.legacy.checkout

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class OrderReceipt(val receiptInfo: ReceiptInfo?)
