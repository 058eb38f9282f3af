/*
 * Maps each installment payment provider to its associated class name string.
 */
package com.melvovan.mobile.product.pdp.compose.component

enum class InstallmentPaymentType(val className: String) {
    Tamara("checkoutcom"),
    Tabby("tabby"),
}
