/*
 * Serializable JWT payload holding contact fields and the iat value, with a compact toString.
 */
package com.garvatro.components.rememberme

import kotlinx.serialization.Serializable

@Serializable
data class JwtPayload(val email: String, val phone: String, val countryCode: String, val iat: Long) {
    override fun toString(): String = "Payload(email=$email, phone=$phone, countryCode=$countryCode, iat=$iat)"
}
