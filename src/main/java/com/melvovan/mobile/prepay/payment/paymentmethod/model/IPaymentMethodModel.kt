/*
 * Marks payment method models as Parcelable without adding any members.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.model

import android.os.Parcelable

interface IPaymentMethodModel : Parcelable
