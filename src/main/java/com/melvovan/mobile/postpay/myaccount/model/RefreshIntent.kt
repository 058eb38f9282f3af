/*
 * Marker intent with no fields; as a plain class, its instances compare by identity.
 */
package com.melvovan.mobile.postpay.myaccount.model

class RefreshIntent : MyAccountIntent
