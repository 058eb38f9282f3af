/*
 * Serializable JWT header; the no-argument constructor yields alg "none" and typ "JWT".
 */
package com.garvatro.components.rememberme

import kotlinx.serialization.Serializable

@Serializable
data class JwtHeader(val alg: String, val typ: String) {
    constructor() : this("none", "JWT")

    override fun toString(): String = "Header(alg=$alg, typ=$typ)"
}
