// Stand-in for an unavailable SDK (LINE SDK for Android, com.linecorp.linesdk): only the members
// the app calls. No LINE login happens here: the login intent opens nothing and every result reads
// as INTERNAL_ERROR.
package com.linecorp.linesdk.auth

import com.linecorp.linesdk.Scope

class LineAuthenticationParams private constructor(
    val scopes: List<Scope>,
    val nonce: String?,
    val botPrompt: BotPrompt?,
) {
    enum class BotPrompt { normal, aggressive }

    class Builder {
        private var scopes: List<Scope> = emptyList()
        private var nonce: String? = null
        private var botPrompt: BotPrompt? = null
        fun scopes(scopes: List<Scope>): Builder = apply { this.scopes = scopes }
        fun nonce(nonce: String?): Builder = apply { this.nonce = nonce }
        fun botPrompt(botPrompt: BotPrompt?): Builder = apply { this.botPrompt = botPrompt }
        fun build(): LineAuthenticationParams = LineAuthenticationParams(scopes, nonce, botPrompt)
    }
}
