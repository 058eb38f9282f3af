/*
 * Declares a one-method contract, update(), taking no arguments and returning nothing.
 */
package com.melvovan.mobile.postpay.myaccount.menu

interface Updatable {
    fun update()
}
