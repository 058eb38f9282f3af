package atd.device

/**
 * One yes/no check of the device's state.
 */
interface DeviceCheck {
    fun check(): Boolean
}
