/*
 * Marker implementation of MyAccountIntent with no fields, so only its type carries meaning.
 */
package com.melvovan.mobile.postpay.myaccount.model

class LogoutIntent : MyAccountIntent
