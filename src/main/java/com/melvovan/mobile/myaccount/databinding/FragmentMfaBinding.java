/*
 * Binds the MFA layout, a SwipeRefreshLayout root with one FrameLayout container inside it. bind
 * looks up only the container, and the swipeRefresh field is the root itself. Every method catches
 * its exceptions, hands them to handleException and returns null, so inflate yields null when the
 * container id is missing or the root is not a SwipeRefreshLayout.
 */
package com.melvovan.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.myaccount.R;

public final class FragmentMfaBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  /**
   * Same object as rootView; both fields are set from the one view passed to bind.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private FragmentMfaBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "MyAccount");
      return null; // Default return value
    }
  }

  @NonNull
  public static FragmentMfaBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "MyAccount");
      return null; // Default return value
    }
  }

  @NonNull
  public static FragmentMfaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      View root = inflater.inflate(R.layout.fragment_mfa, parent, false);
      if (attachToParent) {
        // A null parent with attachToParent true throws here, and the catch returns null instead
        // of a binding.
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "MyAccount");
      return null; // Default return value
    }
  }

  @NonNull
  public static FragmentMfaBinding bind(@NonNull View rootView) {
    try {
      int id;
      missingId: {
        id = R.id.fl_container;
        FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
        if (flContainer == null) {
          break missingId;
        }

        // Cast rather than looked up, because findChildViewById searches only descendants and this
        // view is the root; a ClassCastException here is caught and bind returns null.
        SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

        return new FragmentMfaBinding((SwipeRefreshLayout) rootView, flContainer, swipeRefresh);
      }
      // Reached only when fl_container is missing, so the message always names that id.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "MyAccount");
      return null; // Default return value
    }
  }
}
