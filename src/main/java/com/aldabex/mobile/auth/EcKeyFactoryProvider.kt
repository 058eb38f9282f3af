/*
 * Supplies a new elliptic-curve KeyFactory from the JDK on each invocation.
 */
package com.aldabex.mobile.auth

import java.security.KeyFactory

object EcKeyFactoryProvider : () -> KeyFactory {
    override fun invoke(): KeyFactory {
        return KeyFactory.getInstance("EC")
    }
}
