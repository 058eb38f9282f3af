/*
 * Declares two no-argument callbacks, update and reset, for implementers to define.
 */
package com.melvovan.activities.catalog;

public interface ResetObserver 
{
	public void update();
	
	public void reset();
}
