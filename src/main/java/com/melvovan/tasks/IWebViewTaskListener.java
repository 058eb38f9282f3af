/*
 * Notifies a listener that a web view task finished, with its codes.
 */
package com.melvovan.tasks;

public interface IWebViewTaskListener {
	
	public void onWebViewTaskCompleted(int resultCode, int requestCode);

}
