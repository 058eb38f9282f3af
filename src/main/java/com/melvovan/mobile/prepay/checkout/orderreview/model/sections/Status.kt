/*
 * Defines five named status constants that carry no data or behavior.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.model.sections

enum class Status {
    NONE,
    NOT_APPLICABLE,
    UNSET,
    SET,
    UNEDITABLE
}
