/*
 * Holds the log tag string shared by cart architecture code within this module.
 */
package com.melvovan.mobile.prepay.carticl.ksa.domain

internal const val CART_ARCHITECTURE_TAG = "MELVOVAN_CartArchitecture"
