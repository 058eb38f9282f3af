/*
 * Binds the activity_native_login layout: a CoordinatorLayout root containing an app bar
 * LinearLayout, two FrameLayouts for main and full-screen content, and an image view for closing.
 * bind requires all four children, checked in order app_bar, content_main, login_page_close,
 * login_page_full_screen. Unlike inflate and getRoot, which return null after reporting an
 * exception, bind reports to HandleExceptionUtils.handleException and then rethrows, so a caller
 * of bind sees the failure while inflate still turns it into null.
 */
package com.melvovan.mobile.app.databinding;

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
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;

public final class ActivityNativeLoginBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout appBar;

  @NonNull
  public final FrameLayout contentMain;

  @NonNull
  public final AppCompatImageView loginPageClose;

  @NonNull
  public final FrameLayout loginPageFullScreen;

  private ActivityNativeLoginBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout appBar, @NonNull FrameLayout contentMain,
      @NonNull AppCompatImageView loginPageClose, @NonNull FrameLayout loginPageFullScreen) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.contentMain = contentMain;
    this.loginPageClose = loginPageClose;
    this.loginPageFullScreen = loginPageFullScreen;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    try {
      return rootView;
    }
    catch (Exception e){
      HandleExceptionUtils.handleException("getRoot",e,"com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static ActivityNativeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    }
    catch (Exception e){
      HandleExceptionUtils.handleException("inflate",e,"com.melvovan.mobile.app.databinding");
      return null;
    }
    }

  @NonNull
  public static ActivityNativeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Inflating with attachToRoot false keeps the layout root as the result; attaching follows
      // only when requested and needs a non-null parent.
      View root = inflater.inflate(R.layout.activity_native_login, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      // bind rethrows on failure; the catch below reports it a second time under the name inflate
      // and converts it to a null return.
      return bind(root);
    }
    catch (Exception e){
      HandleExceptionUtils.handleException("inflate",e,"com.melvovan.mobile.app.databinding");
      return null;
    }
    }

  @NonNull
  public static ActivityNativeLoginBinding bind(@NonNull View rootView) {
    try {
      // On the first missing view, break out with its id to report it.
      int id;
      missingId: {
        id = R.id.app_bar;
        LinearLayout appBar = ViewBindings.findChildViewById(rootView, id);
        if (appBar == null) {
          break missingId;
        }

        id = R.id.content_main;
        FrameLayout contentMain = ViewBindings.findChildViewById(rootView, id);
        if (contentMain == null) {
          break missingId;
        }

        // If app_bar and content_main exist but login_page_close does not, the break leaves id as
        // R.id.login_page_close and the exception names it; later views are not checked.
        id = R.id.login_page_close;
        AppCompatImageView loginPageClose = ViewBindings.findChildViewById(rootView, id);
        if (loginPageClose == null) {
          break missingId;
        }

        id = R.id.login_page_full_screen;
        FrameLayout loginPageFullScreen = ViewBindings.findChildViewById(rootView, id);
        if (loginPageFullScreen == null) {
          break missingId;
        }

        // Requires a CoordinatorLayout root; any other type throws ClassCastException, which is
        // reported and rethrown like a missing view.
        return new ActivityNativeLoginBinding((CoordinatorLayout) rootView, appBar, contentMain,
            loginPageClose, loginPageFullScreen);
      }
      // The NullPointerException goes into the catch below, which reports it and rethrows it
      // unchanged.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    catch (Exception e){
      HandleExceptionUtils.handleException("bind",e,"com.melvovan.mobile.app.databinding");
      throw e;
    }
    }
}
