/*
 * Wraps the shared_list_header_for_cart layout in a holder that exposes its root LinearLayout and
 * the sharedListName text view. Both inflate overloads end in bind, and bind can also be called on
 * a view inflated elsewhere. Each public method catches any exception, passes it to
 * HandleExceptionUtils.handleException with its own name and the tag "Checkout", and then returns
 * null. A failed inflate or bind therefore gives the caller null rather than a thrown exception.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.commons.views.customview.legacy.CustomTextView;
import com.melvovan.mobile.prepay.R;

public final class SharedListHeaderForCartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView sharedListName;

  private SharedListHeaderForCartBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView sharedListName) {
    this.rootView = rootView;
    this.sharedListName = sharedListName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    try {
      return rootView;
    } catch (Exception ex) {
      HandleExceptionUtils.handleException("getRoot", ex, "Checkout");
      return null;
    }
  }

  @NonNull
  public static SharedListHeaderForCartBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception ex) {
      HandleExceptionUtils.handleException("inflate", ex, "Checkout");
      return null;
    }
  }

  @NonNull
  public static SharedListHeaderForCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // The layout is inflated unattached, so parent only supplies layout params and the call
      // returns the layout root itself. Attaching is done by addView, which throws on a null
      // parent when attachToParent is true; that case ends in the catch and returns null.
      View root = inflater.inflate(R.layout.shared_list_header_for_cart, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception ex) {
      HandleExceptionUtils.handleException("inflate", ex, "Checkout");
      return null;
    }
  }

  @NonNull
  public static SharedListHeaderForCartBinding bind(@NonNull View rootView) {
    try {
      int id;
      missingId: {
        id = R.id.shared_list_name;
        // findChildViewById searches only the root's descendants. A null result breaks out of the
        // labeled block with id still naming the missing view, and that name becomes the exception
        // message.
        CustomTextView sharedListName = ViewBindings.findChildViewById(rootView, id);
        if (sharedListName == null) {
          break missingId;
        }

        return new SharedListHeaderForCartBinding((LinearLayout) rootView, sharedListName);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception ex) {
      HandleExceptionUtils.handleException("bind", ex, "Checkout");
      return null;
    }
  }
}
