/*
 * Turns the view tree of R.layout.fragment_sort_by_myreviews into a holder with a ScrollView root
 * and one RadioGroup child. A caller either inflates, which builds the tree and then delegates to
 * bind, or calls bind directly on an existing tree. bind looks up the child and passes it to the
 * private constructor only once it is found. Any exception in these methods goes to
 * HandleExceptionUtils.handleException under the "Product" tag, followed by a null return if that
 * call comes back.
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

public final class FragmentSortByMyreviewsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RadioGroup radiogroup;

  private FragmentSortByMyreviewsBinding(@NonNull ScrollView rootView,
      @NonNull RadioGroup radiogroup) {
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

  @NonNull
  public static FragmentSortByMyreviewsBinding inflate(@NonNull LayoutInflater inflater) {
    try {
        return inflate(inflater, null, false);
    } catch (Exception e) {
        HandleExceptionUtils.handleException("inflate", e,"Product");
    }
    return null;
  }

  @NonNull
  public static FragmentSortByMyreviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
        // The false argument keeps the inflater from attaching the view, while parent still shapes
        // its layout params. The explicit addView then attaches it only on request.
        View root = inflater.inflate(R.layout.fragment_sort_by_myreviews, parent, false);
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
  public static FragmentSortByMyreviewsBinding bind(@NonNull View rootView) {
    try {
        // The body of this method is generated in a way you would not otherwise write.
int id;
missingId: {
// If this lookup fails, id still holds R.id.radiogroup, which the code after the labelled block
// turns into the resource name in the message.
id = R.id.radiogroup;
RadioGroup radiogroup = ViewBindings.findChildViewById(rootView, id);
if (radiogroup == null) {
  break missingId;
}

// A root that is not a ScrollView makes this cast throw ClassCastException, which is handled like
// a missing view and yields null.
return new FragmentSortByMyreviewsBinding((ScrollView) rootView, radiogroup);
}
String missingId = rootView.getResources().getResourceName(id);
throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
        HandleExceptionUtils.handleException("bind", e,"Product");
    }
    return null;
  }
}
