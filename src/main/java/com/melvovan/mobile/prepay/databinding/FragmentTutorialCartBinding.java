/*
 * Binds a layout whose root is itself a single ComposeView, so the root and
 * promoPriceSectionCompose are the same object. The inflate methods build
 * R.layout.fragment_tutorial_cart, optionally add it to a parent, and pass the root to bind, which
 * only checks for null and casts. Exceptions in getRoot and inflate are reported to
 * HandleExceptionUtils under the "Checkout" tag.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;

public final class FragmentTutorialCartBinding implements ViewBinding {
  @NonNull
  private final ComposeView rootView;

  @NonNull
  public final ComposeView promoPriceSectionCompose;

  private FragmentTutorialCartBinding(@NonNull ComposeView rootView,
      @NonNull ComposeView promoPriceSectionCompose) {
    this.rootView = rootView;
    this.promoPriceSectionCompose = promoPriceSectionCompose;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Checkout");
      return null;
    }
  }

  @NonNull
  public static FragmentTutorialCartBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Checkout");
      return null;
    }
  }

  @NonNull
  public static FragmentTutorialCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      View root = inflater.inflate(R.layout.fragment_tutorial_cart, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Checkout");
      return null;
    }
  }

  @NonNull
  public static FragmentTutorialCartBinding bind(@NonNull View rootView) {
    // bind has no try, so this exception, or a ClassCastException when the root is not a
    // ComposeView, goes to the caller; when the call comes from inflate, that method's catch
    // reports it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed here: the layout's only bound view is its root, so the same
    // reference is stored in both fields.
    ComposeView promoPriceSectionCompose = (ComposeView) rootView;

    return new FragmentTutorialCartBinding((ComposeView) rootView, promoPriceSectionCompose);
  }
}
