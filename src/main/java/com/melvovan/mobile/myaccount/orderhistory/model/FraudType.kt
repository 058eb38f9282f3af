/*
 * Pairs fraud-check kinds with Int codes; match on fraudType, not ordinal.
 */
package com.melvovan.mobile.myaccount.orderhistory.model

enum class FraudType(val fraudType: Int) {
    AuthCodeFraud(3),
    SmallChargeFraud(2),
}
