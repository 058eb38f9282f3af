/*
 * Callback contract with one no-argument hook for a successful login.
 */
package com.melvovan.mobile.core.interfaces

interface IMainLogin {
    fun onLoginSuccess()
}
