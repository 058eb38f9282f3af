/*
 * Overlay, loading-bar and alert dialog operations, each shown or dismissed separately.
 */
package com.melvovan.mobile.base.ui.views.interfaces;

public interface Dialogable {

  void showGrayOverlayDialog();

  void dismissLoadingBar();

  void showLoadingBar();

  void showCustomAlertDialog(String message);

  void showCustomDialogVersionInfo(String message);

  void alert(String title, String message, boolean showNullAsEmpty);

  void dismissGrayOverlayDialog();
}
