package com.zalmeza.android.fpjs_pro_internal

import android.location.Location

/**
 * A normalised point-in-time location reading, decoupled from the Android [android.location.Location] API.
 */
class LocationSnapshot(
    /** Latitude in degrees. */
    private val latitude: Double,
    /** Longitude in degrees. */
    private val longitude: Double,
    /** Horizontal accuracy in metres, or `null` when the device did not supply one. */
    private val accuracy: Float?,
    /** Altitude in metres, or `null` when not supplied. */
    private val altitude: Double?,
    /** Vertical accuracy in metres, or `null` when the device did not supply one. */
    private val verticalAccuracy: Float?,
    /** Whether the location is flagged as mocked. */
    private val isMocked: Boolean,
    /** Lower-cased name of the location provider, or an empty string when there is none. */
    private val provider: String,
    /** Wall-clock timestamp in milliseconds since the Unix epoch. */
    private val time: Long,
    /** Count derived from the certificate list passed to [fromLocation]. */
    private val satellites: Int,
    /** Timestamp in milliseconds supplied by the caller. */
    private val elapsedRealtime: Long,
    /** The [RequestConfig] supplied by the caller. */
    private val source: RequestConfig,
) {
    /**
     * Serialises this snapshot to a [Map] whose keys are defined in [ModeVariant].
     */
    @Suppress("UNCHECKED_CAST")
    fun asMap(): Map<String, Any?> {
        // The snapshot is passed to dispatch in os[0], and dispatch reads it back from there with
        // a cast.
        val os = arrayOf<Any?>(this)
        // Four seeds are drawn in a fixed order and passed in a different order. Changing either
        // order changes what the predicate sees.
        val seed1 = SettingsConfig.nextSeed()
        val seed2 = SettingsConfig.nextSeed()
        val seed3 = SettingsConfig.nextSeed()
        // The cast assumes dispatch returns the map. An Int result would throw ClassCastException
        // here.
        return dispatch(SettingsConfig.nextSeed(), os, -136420442, seed3, seed1, seed2, 136420442) as Map<String, Any?>
    }

    /**
     * Hashes the same fields that equals compares, so equal snapshots get equal hashes. A null
     * optional field contributes 0.
     */
    private fun doHashCode(): Int {
        var result = latitude.hashCode()
        result = 31 * result + longitude.hashCode()
        result = 31 * result + (accuracy?.hashCode() ?: 0)
        result = 31 * result + (altitude?.hashCode() ?: 0)
        result = 31 * result + (verticalAccuracy?.hashCode() ?: 0)
        result = 31 * result + isMocked.hashCode()
        result = 31 * result + provider.hashCode()
        result = 31 * result + time.hashCode()
        result = 31 * result + satellites.hashCode()
        result = 31 * result + elapsedRealtime.hashCode()
        result = 31 * result + source.hashCode()
        return result
    }

    /**
     * Returns an empty string, so logging a snapshot prints none of its fields.
     */
    override fun toString(): String {
        return ""
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LocationSnapshot) return false

        // compareTo treats NaN as equal to NaN and 0.0 as unequal to -0.0, which matches
        // Double.hashCode.
        if (latitude.compareTo(other.latitude) != 0) return false
        if (longitude.compareTo(other.longitude) != 0) return false
        if (accuracy != other.accuracy) return false
        if (altitude != other.altitude) return false
        if (verticalAccuracy != other.verticalAccuracy) return false
        if (isMocked != other.isMocked) return false
        if (provider != other.provider) return false
        if (time != other.time) return false
        if (satellites != other.satellites) return false
        if (elapsedRealtime != other.elapsedRealtime) return false
        if (source != other.source) return false

        return true
    }

    override fun hashCode(): Int {
        val os = arrayOf<Any?>(this)
        val seed1 = SettingsConfig.nextSeed()
        val seed2 = SettingsConfig.nextSeed()
        val seed3 = SettingsConfig.nextSeed()
        // The cast assumes dispatch returns the hash code. A map result would throw
        // ClassCastException here.
        return dispatch(SettingsConfig.nextSeed(), os, 1761911008, seed3, seed1, seed2, -1761911007) as Int
    }

    companion object {
        /**
         * Selects between the hash code and the value map of the snapshot in `os[0]`
         * through an arithmetic predicate over the integer arguments.
         */
        @JvmStatic
        fun dispatch(
            sel: Int,
            os: Array<Any?>,
            a: Int,
            b: Int,
            c: Int,
            d: Int,
            e: Int
        ): Any {
            val m6 = a.inv()
            val m7 = (m6 or e).inv()
            val m8 = (m6 or c).inv() or m7
            val m9 = e.inv()
            val m10 = (m9 or a).inv()
            val m11 = m7 or m10 or (m9 or c).inv()
            val m12 = (c.inv() or m9).inv() or m7 or m10
            // This Int arithmetic wraps silently on overflow, and the predicate depends on the
            // wrapped results. Widening it to Long would change the outcome.
            val m13 = a + e + d + -369695973 * b + 1794320298 * sel
            val m14 = m13 * m13
            val m15 = a * 1872133577 - 2052485254 + e * 1872135674 + m8 * 2097 + m11 * -1398 + m12 * 699 +
                d * 1872134975 + b * -1328892763 + sel * -1296121642 + m14 * -1691287552
            // os[0] must hold a LocationSnapshot in either branch, or the cast throws
            // ClassCastException.
            return if (-1820121865 * a + 1478230016 + 776760710 * e + -1698084721 * m8 + -1731255050 * m11 +
                865627525 * m12 + -88866816 * d + 217841664 * b + -410517504 * sel + -175177728 * m14 +
                m15 * m15 * -1729036288 == 1
            ) {
                (os[0] as LocationSnapshot).doHashCode()
            } else buildValues(os)
        }

        private fun buildValues(os: Array<Any?>): Map<String, Any?> {
            val y = os[0] as LocationSnapshot
            // Null optional fields are kept as null values, so every key is always present.
            // Coordinates use Double.toString, so 52.5 and 13.4 give "52.5,13.4". If two keys
            // decode to the same string, the later entry wins.
            return mapOf(
                ModeVariant.Coordinates.decodeString() to "${y.latitude},${y.longitude}",
                ModeVariant.Altitude.decodeString() to y.altitude,
                ModeVariant.Accuracy.decodeString() to y.accuracy,
                ModeVariant.VerticalAccuracy.decodeString() to y.verticalAccuracy,
                ModeVariant.Mocked.decodeString() to y.isMocked,
                ModeVariant.Provider.decodeString() to y.provider,
                ModeVariant.Time.decodeString() to y.time,
                ModeVariant.Satellites.decodeString() to y.satellites,
                ModeVariant.ElapsedRealtime.decodeString() to y.elapsedRealtime,
                ModeVariant.SourceEmptyResult.decodeString() to y.source.emptyResult,
                ModeVariant.SourcePivotSeed.decodeString() to y.source.pivotSeed,
            )
        }

        /**
         * Factory that maps a platform [Location] to a [LocationSnapshot].
         *
         * @param location The platform location to read.
         * @param certificates List from which the satellite count is derived.
         * @param elapsedRealtime Timestamp in milliseconds stored as is.
         * @param source The [RequestConfig] stored with the snapshot.
         */
        fun fromLocation(
            location: Location,
            certificates: List<CertificateChain>,
            elapsedRealtime: Long,
            source: RequestConfig,
        ): LocationSnapshot = LocationSnapshot(
            latitude = location.latitude,
            longitude = location.longitude,
            accuracy = if (location.hasAccuracy()) location.accuracy else null,
            altitude = if (location.hasAltitude()) location.altitude else null,
            verticalAccuracy = location.verticalAccuracyOf(),
            isMocked = location.isMockLocation(),
            provider = location.provider?.lowercase().orEmpty(),
            time = location.time,
            satellites = certificates.countOf(),
            elapsedRealtime = elapsedRealtime,
            source = source,
        )

        /**
         * Gives null when no vertical accuracy is reported, the same way accuracy and altitude are
         * read.
         */
        private fun Location.verticalAccuracyOf(): Float? =
            if (hasVerticalAccuracy()) verticalAccuracyMeters else null
    }

}
