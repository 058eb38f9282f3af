/*
 * Names three info-box kinds. Their declaration order gives WARNING, ERROR and INFO the ordinals
 * 0, 1 and 2.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view.compose

enum class LegacyInfoBoxType{
    WARNING,
    ERROR,
    INFO}
