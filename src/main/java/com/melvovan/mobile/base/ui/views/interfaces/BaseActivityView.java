/*
 * Contract for opening search, voice recognition and the barcode scanner.
 */
package com.melvovan.mobile.base.ui.views.interfaces;

public interface BaseActivityView {
  void showSearchView();

  void startVoiceRecognitionActivity();

  void startBarcodeScanner();

}
