package com.melvovan.mobile.prepay

/**
 * One-time side-effect events emitted by [SharedShippingRegionalInfo].
 *
 * Emission points:
 * - [CclSyncResult] → emitted from SharedShippingRegionalInfo.SyncCclWithMyAccount
 * - [CclZipCodeUpdated] → emitted from SharedShippingRegionalInfo.UpdateCclZipCode
 */
sealed interface ShippingRegionalEffect {

    /**
     * Emitted when a CCL ZIP code sync attempt has completed.
     *
     * @param success `true` if the sync succeeded; `false` otherwise.
     */
    data class CclSyncResult(val success: Boolean) : ShippingRegionalEffect

    /**
     * Emitted when a CCL ZIP code has been handed to the account service,
     * independently of any sync.
     *
     * @param postalCode The new CCL ZIP code value.
     */
    data class CclZipCodeUpdated(val postalCode: String?) : ShippingRegionalEffect
}
