/*
 * Gives typed access to the activity_test_deep_link layout: a LinearLayout root with a button, an
 * EditText and a RecyclerView. The inflate methods create the view tree and pass its root to bind,
 * which returns a binding only when all three child ids are found. Each public method catches any
 * Exception, reports it with a method name to HandleExceptionUtils.handleException and returns
 * null instead of throwing.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;

public final class ActivityTestDeepLinkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnTest;

  @NonNull
  public final EditText etLink;

  @NonNull
  public final RecyclerView rvLinks;

  /**
   * The constructor is private, and only bind calls it after finding all three views, so the
   * public fields are never null on an existing binding.
   */
  private ActivityTestDeepLinkBinding(@NonNull LinearLayout rootView, @NonNull Button btnTest,
      @NonNull EditText etLink, @NonNull RecyclerView rvLinks) {
    this.rootView = rootView;
    this.btnTest = btnTest;
    this.etLink = etLink;
    this.rvLinks = rvLinks;
  }

  @Override
  public View getRoot() {
    try {
      return getRoot_2();
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e);
      return null;
    }
  }

  public LinearLayout getRoot_2() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e);
      return null;
    }
  }

  public static ActivityTestDeepLinkBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e);
      return null;
    }
  }

  public static ActivityTestDeepLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Inflating against parent without attaching lets parent supply layout parameters; attaching
      // happens below only if asked.
      View root = inflater.inflate(R.layout.activity_test_deep_link, parent, false);
      if (attachToParent) {
        // Throws NullPointerException if attachToParent is true but parent is null; the catch then
        // makes inflate return null.
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e);
      return null;
    }
  }

  public static ActivityTestDeepLinkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    try {
      int id;
      // id is updated before each lookup, so a break leaves it set to the first missing view. For
      // example, if et_link is absent, btn_test was found, id is R.id.et_link, and rv_links is
      // never searched.
      missingId: {
        id = R.id.btn_test;
        Button btnTest = ViewBindings.findChildViewById(rootView, id);
        if (btnTest == null) {
          break missingId;
        }

        id = R.id.et_link;
        EditText etLink = ViewBindings.findChildViewById(rootView, id);
        if (etLink == null) {
          break missingId;
        }

        id = R.id.rv_links;
        RecyclerView rvLinks = ViewBindings.findChildViewById(rootView, id);
        if (rvLinks == null) {
          break missingId;
        }

        // The cast fails with ClassCastException when the root is not a LinearLayout, and bind
        // then returns null through the catch.
        return new ActivityTestDeepLinkBinding((LinearLayout) rootView, btnTest, etLink, rvLinks);
      }
      String missingId = rootView.getResources().getResourceName(id);
      // The exception is thrown and caught in the same method: the message with the resource name
      // goes to handleException, and bind returns null.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e);
      return null;
    }
  }
}
