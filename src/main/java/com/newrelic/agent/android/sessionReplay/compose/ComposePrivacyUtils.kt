package com.newrelic.agent.android.sessionReplay.compose

import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull

/**
 * Utility for extracting NewRelic privacy tags from a Compose [SemanticsNode] tree.
 */
object ComposePrivacyUtils {

    /**
     * Returns the privacy tag set directly on [node], or `""` if the node
     * carries no tag or an empty one.
     */
    fun getEffectivePrivacyTag(node: SemanticsNode): String {
        val tag = node.config.getOrNull(NewRelicPrivacyKey)
        // An empty tag is treated the same as no tag, so callers only ever see "" for untagged
        // nodes.
        if (!tag.isNullOrEmpty()) return tag
        return ""
    }

    /**
     * Returns `true` if [node] or any of its ancestors carries `nr-block`.
     */
    fun hasBlockedAncestor(node: SemanticsNode): Boolean {
        var current: SemanticsNode? = node
        while (current != null) {
            // Only an exact "nr-block" match counts; tags like "nr-mask" on ancestors are ignored
            // here, and the walk includes the node itself before moving to parents.
            if (current.config.getOrNull(NewRelicPrivacyKey) == "nr-block") return true
            current = current.parent
        }
        return false
    }
}
