/*
 * Callback reporting a selection by group and item position.
 */
package com.melvovan.mobile.base.ui.views.interfaces;

public interface ItemSelectable {
  void itemSelected(int groupPosition, int itemPosition);
}
