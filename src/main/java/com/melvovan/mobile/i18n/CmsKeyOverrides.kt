package com.melvovan.mobile.i18n

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.remember

/**
 * Provides per-tree overrides of the key a screen resolves, looked up by the
 * original key.
 */
val LocalCmsKeyOverrides = compositionLocalOf<Map<String, CmsKey>> { emptyMap() }

/**
 * Layers [overrides] over whatever map is already provided above this point,
 * so nested providers compose with parents rather than replacing them.
 */
@Composable
fun CmsKeyOverrideProvider(
    overrides: Map<String, CmsKey>,
    content: @Composable () -> Unit,
) {
    // Reading the parent value here is what makes nesting additive, and a change above recomposes
    // this provider.
    val inherited = LocalCmsKeyOverrides.current
    // Map plus lets the child's entries win on duplicate keys, so an inner override replaces a
    // parent's for the same original key.
    val merged = remember(inherited, overrides) { inherited + overrides }
    CompositionLocalProvider(LocalCmsKeyOverrides provides merged, content = content)
}
