/*
 * Five result states: success, error, loading, empty and expired.
 */
package com.melvovan.mobile.base.legacy.classes

enum class STATUS {
	SUCCESS,
	ERROR,
	LOADING,
	EMPTY,
	EXPIRED
}
