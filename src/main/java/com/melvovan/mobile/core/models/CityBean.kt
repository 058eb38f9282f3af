/*
 * Data holder pairing a country code with its city and state lists; every field is nullable and
 * defaults to null.
 */
package com.melvovan.mobile.core.models

data class CityBean(
    val cityList: List<City>? = null,
    val countryCode: String? = null,
    val stateList: List<State>? = null
) {
    data class City(
        val name: String? = null
    )

    data class State(
        val code: String? = null,
        val name: String? = null
    )
}
