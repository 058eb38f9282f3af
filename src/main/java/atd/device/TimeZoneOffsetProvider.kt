package atd.device

/**
 * Gives the device's time zone offset from UTC, in minutes.
 */
interface TimeZoneOffsetProvider {
    fun getOffsetMinutes(): Long
}
