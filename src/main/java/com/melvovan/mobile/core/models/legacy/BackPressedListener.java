/*
 * Two no-argument callbacks, one for the back arrow and one for a back press.
 */
package com.melvovan.mobile.core.models.legacy;

public interface BackPressedListener {

    void onBackArrowPressed();

    void onBackPressed();
}
