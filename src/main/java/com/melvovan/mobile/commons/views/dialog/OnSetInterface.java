/*
 * Callback contract whose single method, onSet, receives an int called clickedItem.
 */
package com.melvovan.mobile.commons.views.dialog;

public interface OnSetInterface {

    void onSet(int clickedItem);
}
