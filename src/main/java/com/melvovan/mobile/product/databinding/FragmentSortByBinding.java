/*
 * Wraps the view tree inflated from R.layout.fragment_sort_by in a typed holder that exposes its
 * radiogroup child. The root must be a ScrollView. Both inflate overloads end in bind, which finds
 * the child before the private constructor runs. Each public method passes any caught exception to
 * HandleExceptionUtils.handleException with its own name and the tag "Product". If that call
 * returns, the method then returns null.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class FragmentSortByBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RadioGroup radiogroup;

  private FragmentSortByBinding(@NonNull ScrollView rootView, @NonNull RadioGroup radiogroup) {
    this.rootView = rootView;
    this.radiogroup = radiogroup;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    try {
        return rootView;
    } catch (Exception e) {
        HandleExceptionUtils.handleException("getRoot", e,"Product");
    }
    return null;
  }

  /**
   * Passes a null parent and false, so the addView branch of the three-argument overload is never
   * reached from here.
   */
  @NonNull
  public static FragmentSortByBinding inflate(@NonNull LayoutInflater inflater) {
    try {
        return inflate(inflater, null, false);
    } catch (Exception e) {
        HandleExceptionUtils.handleException("inflate", e,"Product");
    }
    return null;
  }

  @NonNull
  public static FragmentSortByBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
        // Inflating with false still lets the inflater take layout params from parent; attaching
        // is left to addView below. If attachToParent is true while parent is null, that call
        // throws into the catch.
        View root = inflater.inflate(R.layout.fragment_sort_by, parent, false);
        if (attachToParent) {
          parent.addView(root);
        }
        return bind(root);
    } catch (Exception e) {
        HandleExceptionUtils.handleException("inflate", e,"Product");
    }
    return null;
  }

  @NonNull
  public static FragmentSortByBinding bind(@NonNull View rootView) {
    try {
        // The body of this method is generated in a way you would not otherwise write.
int id;
missingId: {
// The id is stored before the lookup, so a break leaves it naming the view that was not found.
id = R.id.radiogroup;
RadioGroup radiogroup = ViewBindings.findChildViewById(rootView, id);
if (radiogroup == null) {
  break missingId;
}

return new FragmentSortByBinding((ScrollView) rootView, radiogroup);
}
// Reached only through the break; the exception thrown next lands in this method's own catch and
// is handled as "bind".
String missingId = rootView.getResources().getResourceName(id);
throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
        HandleExceptionUtils.handleException("bind", e,"Product");
    }
    return null;
  }
}
