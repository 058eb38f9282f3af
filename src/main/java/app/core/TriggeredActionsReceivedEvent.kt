/*
 * Event bundling received triggered actions, their optional checksum and reuse-by-id references.
 */
package app.core

data class TriggeredActionsReceivedEvent(
    val triggeredActions: List<EventMessage>,
    val triggersChecksum: TriggersChecksum?,
    val reuseByIdReferences: List<Int>,
)
