/*
 * Wraps a throwable as its cause in a distinct, package-internal type.
 */
package com.melvovan.mobile.base.communication.apiservice.legacy.api.authenticate

internal class AuthenticateNonfatalException(throwable: Throwable) : Throwable(throwable)
