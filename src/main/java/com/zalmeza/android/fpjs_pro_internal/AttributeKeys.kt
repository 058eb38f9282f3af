/*
 * Defines a closed set of singleton keys that name stored attributes, such as installation ids,
 * SDK details, continuous-feature settings, counters, event-time values and session or cache data.
 * It also gives a companion accessor for a payload cipher. Because the class is sealed and every
 * key is an object, a `when` over AttributeKeys can be exhaustive and keys compare by identity.
 * The companion's payloadCipher passes the call to a private helper, which reads the lazy value
 * and casts it.
 */
package com.zalmeza.android.fpjs_pro_internal

sealed class AttributeKeys {

    companion object {
        /**
         * Holds no cipher of its own: each call resolves again through the lazy delegate, so
         * callers get whatever instance it currently exposes.
         */
        fun payloadCipher(): PayloadCipher {
            return resolvePayloadCipher()
        }

        // Reads the lazily created cipher from the shared delegate.
        private fun resolvePayloadCipher(): PayloadCipher {
            // The `as` cast throws ClassCastException if the delegate's value is not a
            // PayloadCipher.
            return payloadCipherLazy().value as PayloadCipher
        }
    }

    /**
     * Each key carries no data, so any value stored under a key lives outside this class.
     * InstallationId, InstallationId2 and InstallationId3 are distinct keys, despite the shared
     * name stem.
     */
    object InstallationId : AttributeKeys()
    object InstallationId2 : AttributeKeys()
    object InstallationId3 : AttributeKeys()
    object SdkType : AttributeKeys()
    object SdkVersion : AttributeKeys()
    object SdkIntegrationId : AttributeKeys()
    object PublicDeviceId : AttributeKeys()
    object GlobalVisitorId : AttributeKeys()
    object PayloadCounter : AttributeKeys()
    object PayloadCipherKey : AttributeKeys()
    object PayloadProcessedStabilityStatus : AttributeKeys()
    object FeatureSdkLabeling : AttributeKeys()

    object FeatureContinuousEnabled : AttributeKeys()
    object FeatureContinuousVersion : AttributeKeys()
    object FeatureContinuousOverrideSdkCacheLifespan : AttributeKeys()
    object FeatureContinuousPingCheckTimeout : AttributeKeys()
    object FeatureContinuousForegroundCheckTimeout : AttributeKeys()
    object FeatureContinuousPingRetryStrategy : AttributeKeys()
    object FeatureContinuousGetVisitorIdCallTimeoutStrategy : AttributeKeys()
    object FeatureContinuousSessionTimeout : AttributeKeys()
    object FeatureContinuousSessionPausePeriod : AttributeKeys()
    object FeatureContinuousSessionResumePeriod : AttributeKeys()
    object FeatureContinuousEndpoints : AttributeKeys()

    object PluginVersion : AttributeKeys()

    object EncryptionKey : AttributeKeys()
    object AdditionalData : AttributeKeys()
    object IncrementalCounterSeed : AttributeKeys()
    object EventTimeSeed : AttributeKeys()
    object EncryptionCounter : AttributeKeys()
    object DecryptionCounter : AttributeKeys()
    object ServerResponse : AttributeKeys()
    object ServerHostUrl : AttributeKeys()
    object ForegroundElapsedRealTime : AttributeKeys()
    object LastEventTimeIsStable : AttributeKeys()
    object LastEventTimeStartedAt : AttributeKeys()
    object LastEventTimeStampType : AttributeKeys()
    object IdempotencyKey : AttributeKeys()
    object BackendAttemptCounter : AttributeKeys()

    object LastEventTimeElapsedRealTimeRounding : AttributeKeys()
    object LastEventTimeRoundingType : AttributeKeys()

    object EncryptionCounterTrackingThreshold : AttributeKeys()

    object PersistenceInitializedCanary : AttributeKeys()

    object StorageVersion : AttributeKeys()
    object SessionState : AttributeKeys()
    object RequestTag : AttributeKeys()
    object CacheEntry : AttributeKeys()
    object ExtendedResult : AttributeKeys()
    object LinkedVisitorId : AttributeKeys()
    object ConfigSnapshot : AttributeKeys()
}
