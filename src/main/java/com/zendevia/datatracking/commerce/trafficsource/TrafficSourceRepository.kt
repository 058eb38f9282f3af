package com.zendevia.datatracking.commerce.trafficsource

/**
 * Saves traffic sources taken from a URL and provides the stored ones.
 */
interface TrafficSourceRepository {
    /**
     * Parses the URL string and stores any traffic sources it carries.
     */
    suspend fun saveTrafficSources(urlString: String)

    /**
     * Entries in the returned list may be null.
     */
    suspend fun getTrafficSources(): List<TrafficSource?>
}
