/*
 * Binds the native login layout, a CoordinatorLayout root, to typed fields for its app bar,
 * content frame, close image and full-screen frame. inflate builds the layout and passes the root
 * to bind, which requires all four children and throws naming the first one it cannot find.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class ActivityNativeLoginBinding implements ViewBinding {

  @NonNull private final CoordinatorLayout rootView;

  @NonNull public final LinearLayout appBar;

  @NonNull public final FrameLayout contentMain;

  @NonNull public final AppCompatImageView loginPageClose;

  @NonNull public final FrameLayout loginPageFullScreen;

  private ActivityNativeLoginBinding(
      @NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout appBar,
      @NonNull FrameLayout contentMain,
      @NonNull AppCompatImageView loginPageClose,
      @NonNull FrameLayout loginPageFullScreen) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.contentMain = contentMain;
    this.loginPageClose = loginPageClose;
    this.loginPageFullScreen = loginPageFullScreen;
  }

  @NonNull
  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNativeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNativeLoginBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. The actual attach is the addView
    // below, which fails on a null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_native_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNativeLoginBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id to the error below.
    int id;
    // Any null lookup records its id and breaks to the error after this block; the return is the
    // block's only successful exit.
    missingId:
    {
      LinearLayout appBar = rootView.findViewById(R.id.app_bar);
      if (appBar == null) {
        id = R.id.app_bar;
        break missingId;
      }

      FrameLayout contentMain = rootView.findViewById(R.id.content_main);
      if (contentMain == null) {
        id = R.id.content_main;
        break missingId;
      }

      AppCompatImageView loginPageClose = rootView.findViewById(R.id.login_page_close);
      if (loginPageClose == null) {
        id = R.id.login_page_close;
        break missingId;
      }

      FrameLayout loginPageFullScreen = rootView.findViewById(R.id.login_page_full_screen);
      if (loginPageFullScreen == null) {
        id = R.id.login_page_full_screen;
        break missingId;
      }

      // The CoordinatorLayout cast comes after all four lookups pass, so a wrong root type
      // surfaces as ClassCastException, not as the missing-view error.
      return new ActivityNativeLoginBinding(
          (CoordinatorLayout) rootView, appBar, contentMain, loginPageClose, loginPageFullScreen);
    }
    // Ids are checked in the order app_bar, content_main, login_page_close,
    // login_page_full_screen, and the first absent one is the one named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
