/*
 * Callback for sort/filter model changes, with and without a position.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

public interface SortFilterModelObserver {

    void update(int position);
    void update();
}
