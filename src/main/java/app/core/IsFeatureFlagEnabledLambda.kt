/*
 * Suspend callable that reports whether the product flag for key is enabled, reading it through
 * braze.udm cast to BrazeComponents.
 */
package app.core

import com.braze.Braze

internal class IsFeatureFlagEnabledLambda(
        val braze: Braze,
        val key: String,
    ) {
        suspend fun invoke(): Boolean =
            (braze.udm as BrazeComponents).productFlags.isEnabled(key)
    }
