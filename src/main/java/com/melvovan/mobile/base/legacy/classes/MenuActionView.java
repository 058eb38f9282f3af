/*
 * Declares one no-argument share callback for an implementing class.
 */
package com.melvovan.mobile.base.legacy.classes;

public interface MenuActionView {
    void onShareClick();
}
