/*
 * Receives a finished API task's JSON text, result and response codes.
 */
package com.melvovan.tasks;

public interface IAPITaskListener {
	
	public void apiResponse(String jsonResult, int resultCode, int pResponseCode, boolean pFirstCall);

}
