/*
 * Receives an API response body with its error type and cache flag.
 */
package com.melvovan.classes;

public interface APIResponseCallback {
	void apiResponseCallback(String JSON, int errorType, boolean isCachedVersion);
}
