/*
 * Fetches the String bound under the qualifier in the component's scope each time it is invoked,
 * passing the held parameters, and fails with IllegalStateException when the scope returns null.
 */
package com.zendevia.player.pager.livestreamplayer.live

import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.scope.ScopeComponent

internal class LazyInjectString(
    private val component: ScopeComponent,
    private val qualifier: String,
    private val holder: ParametersHolder
) : () -> String {
    override operator fun invoke(): String = run {
        val key = createKey(qualifier, String::class.java)
        with(component.scope) { provideOrNull(key, holder) } as String?
            ?: throw IllegalStateException("No value found for type ${String::class.java}")
    }
}
