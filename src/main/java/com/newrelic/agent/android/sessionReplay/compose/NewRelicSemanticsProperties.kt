package com.newrelic.agent.android.sessionReplay.compose

import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Custom [SemanticsPropertyKey] for NewRelic privacy tagging.
 *
 * Developers annotate composables like:
 * ```
 * Text("Secret", modifier = Modifier.semantics { newRelicPrivacy = "nr-mask" })
 * ```
 * The tag is stored in the node's semantics configuration and can be read
 * back via `node.config.getOrNull(NewRelicPrivacyKey)`.
 */
val NewRelicPrivacyKey = SemanticsPropertyKey<String>("NewRelicPrivacy")

/**
 * Accessor for use inside `Modifier.semantics { }`.
 *
 * ```
 * Modifier.semantics { newRelicPrivacy = "nr-block" }
 * ```
 */
var SemanticsPropertyReceiver.newRelicPrivacy by NewRelicPrivacyKey
