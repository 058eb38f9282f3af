/*
 * Keeps one timing machine per page name, so separate steps can share it.
 */
package com.melvovan.mobile.tracking.perf

object PPSMachineStore {
    private val _machineStore = mutableMapOf<String, PPSStateMachine>()
    fun add(key: String, machine: PPSStateMachine) {
        if (key.isNotBlank())
            _machineStore[key] = machine
    }

    fun remove(key: String) {
        _machineStore.remove(key)
    }

    fun find(key: String): PPSStateMachine {
        // A missing key gets a new, unstarted machine, which is stored even when the key is blank.
        return _machineStore[key] ?: IHBPPSStateMachine().also { _machineStore[key] = it }
    }
}
