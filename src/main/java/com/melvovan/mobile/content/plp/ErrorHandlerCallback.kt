/*
 * Callback the error dialogs invoke when the user chooses to retry.
 */
package com.melvovan.mobile.content.plp

interface ErrorHandlerCallback {

    fun tryAgain()
}
