package com.garvatro.components.merchantstoredcards.model

/**
 * Decides when a stored-card screen runs its opening BIN validation: on the first composition, or
 * when the card gate is assigned again with a non-null value.
 *
 * State is plain (non-atomic), so callers use it from a single thread.
 */
internal class OpeningCardBinValidation {

    private var composed = false
    private var gateAssigned = false

    /**
     * Whether the opening BIN check should run on this composition: true only the first time,
     * and never after [onGateAssigned] has already triggered it.
     */
    fun onCompose(): Boolean {
        // Returns true at most once, and never after onGateAssigned has triggered the check.
        if (composed) return false
        composed = true
        return true
    }

    /**
     * Registers a gate assignment and returns whether the opening check should run now. The first
     * assignment never triggers it; a later assignment triggers it when the incoming gate is
     * non-null ([gateIsNull] is false), which also stops [onCompose] from triggering it.
     */
    fun onGateAssigned(gateIsNull: Boolean): Boolean {
        // The previous value is captured before setting, so only the very first assignment is
        // reported as the initial one.
        val wasAssigned = gateAssigned
        gateAssigned = true
        // A null gate never triggers the check and leaves composed unchanged, so a first
        // composition can still trigger it.
        return if (!wasAssigned || gateIsNull) {
            false
        } else {
            // Marking composed here makes a later onCompose return false, so the check runs only
            // once between the two paths.
            composed = true
            true
        }
    }
}
