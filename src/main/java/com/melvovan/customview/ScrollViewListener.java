/*
 * Declares a single no-argument callback, onScrollEnd, for implementers to supply.
 */
package com.melvovan.customview;

public interface ScrollViewListener
{
	void onScrollEnd();
}
