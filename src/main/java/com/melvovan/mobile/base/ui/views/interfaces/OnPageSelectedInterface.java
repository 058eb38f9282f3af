/*
 * Argument-free callback fired when a page becomes selected.
 */
package com.melvovan.mobile.base.ui.views.interfaces;

public interface OnPageSelectedInterface {
  void onPageSelected();
}
