/*
 * Declares the single onScrollEnd callback for receiving a scroll-end notification.
 */
package com.melvovan.mobile.commons.views.customview.legacy;

public interface ScrollViewListener {
	void onScrollEnd();
}
