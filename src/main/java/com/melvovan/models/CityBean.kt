/*
 * Groups a country code with nullable lists of its states and cities; every field defaults to
 * null.
 */
package com.melvovan.models

data class CityBean(
    val cityList: List<City>? = null,
    val countryCode: String? = null,
    val stateList: List<State>? = null
) {

    data class City(val name: String? = null)

    data class State(val code: String? = null, val name: String? = null)
}
