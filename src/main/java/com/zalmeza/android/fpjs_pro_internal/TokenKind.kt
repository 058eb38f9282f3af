/*
 * Classifies token text as Standard when its lowercase form equals one decoded value; anything
 * else, including null, is wrapped as Custom.
 */
package com.zalmeza.android.fpjs_pro_internal

sealed class TokenKind {
    object Standard : TokenKind()
    class Custom(private val text: String?) : TokenKind()

    companion object {
        fun from(text: String?): TokenKind = if (text?.lowercase() == ModeVariant.Plain.decodeString()) Standard else Custom(text)
    }
}
