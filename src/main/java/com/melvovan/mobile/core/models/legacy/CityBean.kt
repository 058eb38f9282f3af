/*
 * Groups a country code with its city and state lists; every field defaults to null when absent.
 */
package com.melvovan.mobile.core.models.legacy

data class CityBean(
    val cityList: List<City>? = null,
    val countryCode: String? = null,
    val stateList: List<State>? = null,
) {
    data class City(
        val name: String? = null,
    )
    data class State(
        val code: String? = null,
        val name: String? = null,
    )
}
