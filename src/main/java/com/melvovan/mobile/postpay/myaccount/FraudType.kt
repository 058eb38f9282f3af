/*
 * Maps each fraud verification kind to an integer code: AuthCodeFraud is 3 and SmallChargeFraud is
 * 2.
 */
package com.melvovan.mobile.postpay.myaccount

enum class FraudType(val fraudType: Int) {
    AuthCodeFraud(3),
    SmallChargeFraud(2)
}
