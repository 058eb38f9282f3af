/*
 * Holds two nullable flags saying whether a city and a zip code are needed.
 */
package com.melvovan.mobile.prepay.mylist.model

data class NeedCityZipCodeResponse(

	val isCityNeeded: Boolean?,

	val isZipCodeNeeded: Boolean?
)
