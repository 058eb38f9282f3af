/*
 * Maps the outcome of a probe context to a tagged data result that describes location mocking. On
 * success it reads the mocked flag, location, timestamp and config, and gets two lists through
 * dispatch; only whether the second list is non-empty is used, as the reliability flag. Only a
 * mocked, reliable probe with a location yields success with a full snapshot map. A mocked,
 * reliable probe without a location yields a partial failure carrying an interceptor snapshot, and
 * every other case yields a failure with no data.
 */
package com.zalmeza.android.fpjs_pro_internal

object ResultMapper2 {

    private val tag = ModeVariant.MockLocationName.decodeString()

    /**
     * Maps a probe result to a data result; the failure reason depends on whether the location is mocked
     * and whether the probe context reports any entries.
     */
    @JvmStatic
    fun map(a: Result2<ProbeContext, Throwable>): DataResult<Map<String, Any>> {
        // A failed probe result maps straight to an Unknown failure with no data, whatever its
        // error.
        return when (a) {
            is ResultSuccess -> {
                val context = a.value
                val location = context.location
                val isMocked = context.isMocked
                val salt = ProbeContext.salt()
                // The interceptor list is fetched up front because both snapshot branches need it.
                val interceptors = ProbeContext.dispatch(1553949276, ProbeContext.salt(), salt, -1553949274, ProbeContext.salt(), ProbeContext.salt(), arrayOf<Any?>(context)) as List<TimedNameHolder>
                val timestamp = context.timestamp
                val config = context.config
                val salt2 = ProbeContext.salt()
                val hasAnyLocationProbeResultReliable: Boolean =
                    (ProbeContext.dispatch(-1732212312, ProbeContext.salt(), salt2, 1732212315, ProbeContext.salt(), ProbeContext.salt(), arrayOf<Any?>(context)) as List<*>).isNotEmpty()

                // Branch order matters, because the catch-all checks below would also match these
                // mocked-and-reliable cases and turn them into failures without data.
                if (isMocked && hasAnyLocationProbeResultReliable && location != null) {
                    // Full snapshot including the location
                    val args = arrayOf<Any?>(LocationSnapshot.create(location, interceptors, timestamp, config))
                    val snapshotSalt = LocationSalt.next()
                    val snapshotSalt2 = LocationSalt.next()
                    val snapshotSalt3 = LocationSalt.next()
                    val value = LocationSnapshot.dispatch(LocationSalt.next(), args, -136420442, snapshotSalt3, snapshotSalt, snapshotSalt2, 136420442) as Map<String, Any>
                    // This is the only path that returns a success.
                    return DataResult.Success(tag, value)
                }

                if (isMocked && hasAnyLocationProbeResultReliable && location == null) {
                    // Snapshot without a location
                    val args = arrayOf<Any?>(InterceptorSnapshot.create(interceptors, timestamp, config))
                    val snapshotSalt = SnapshotSalt.next()
                    val snapshotSalt2 = SnapshotSalt.next()
                    val snapshotSalt3 = SnapshotSalt.next()
                    val value = InterceptorSnapshot.dispatch(snapshotSalt2, -1778301862, 1778301862, SnapshotSalt.next(), snapshotSalt, snapshotSalt3, args) as Map<String, Any>
                    // Unlike the other failures, this partial failure still carries a data map.
                    return DataResult.Failure(tag, value, ResultUnwrapper.Reason.Partial)
                }

                // Worked cases: mocked and unreliable gives Empty, not mocked and unreliable gives
                // Unknown, and not mocked and reliable falls through to Known.
                if (isMocked || !hasAnyLocationProbeResultReliable) {
                    if (isMocked && !hasAnyLocationProbeResultReliable) {
                        return DataResult.Failure(tag, null, ResultUnwrapper.Reason.Empty)
                    }
                    return DataResult.Failure(tag, null, ResultUnwrapper.Reason.Unknown)
                }

                // Reached only when the location is not mocked and the reliable list is non-empty,
                // and it is still reported as a failure with no data rather than a success.
                DataResult.Failure(tag, null, ResultUnwrapper.Reason.Known)
            }
            is ResultFailure -> DataResult.Failure(tag, null, ResultUnwrapper.Reason.Unknown)
        }
    }
}
