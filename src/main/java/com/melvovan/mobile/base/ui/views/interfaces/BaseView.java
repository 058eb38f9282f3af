/*
 * Operations a presenter can ask of its screen: starting an activity for a result, finishing, and
 * showing overlay, error, loading and spinner dialogs. showApiErrorDialog receives the failed
 * Retrofit Call with its Callback, and isAvailable reports whether the view can be used.
 */
package com.melvovan.mobile.base.ui.views.interfaces;

import android.content.Intent;

import com.melvovan.mobile.commons.views.customview.legacy.CustomFloatingEditTextSpinner;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;

public interface BaseView {
  void startActivityForResult(Intent intent, int pickContactRequest);

  void finishActivity();

  void showGrayOverlayDialog();

  void showGenericErrorDialog(String errorMessage);

  void showGenericErrorDialog(String errorMessage, boolean forceClose);

  void showApiErrorDialog(Call call, Callback callback);

  void showLoadingBar();

  void dismissLoadingBar();

  void showSpinnerDialog(String title, ArrayList<String> options, CustomFloatingEditTextSpinner spinnerHandler);

  boolean isAvailable();
}
