/*
 * Empty marker interface that lets ErrorItem and other implementers share one common type.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.model

interface IHeader {
}
