/*
 * Callbacks an implementer provides so it can be updated or reset.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

public interface ResetObserver {
    void update();
    void reset();
}
