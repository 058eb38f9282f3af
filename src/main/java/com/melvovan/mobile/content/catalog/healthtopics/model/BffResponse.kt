/*
 * Generic envelope: typed body plus error code, message and success flag, defaulting to 0, empty
 * and false.
 */
package com.melvovan.mobile.content.catalog.healthtopics.model

abstract class BffResponse<T> (

	val errorCode: Int = 0,

	val errorMessage: String = "",

	val responseBody: T,

	val success: Boolean = false
)
