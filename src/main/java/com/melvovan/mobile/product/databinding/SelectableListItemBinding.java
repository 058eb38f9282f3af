/*
 * Wraps the selectable_list_item layout: a root LinearLayout holding a CheckBox, a name
 * CustomTextView, a rating ImageView and a row-wrapper LinearLayout. inflate creates the view,
 * optionally attaches it to parent, and then calls bind. bind resolves all four children by id,
 * checkbox first and row_wrapper last, and throws at the first one missing. Any Exception is
 * reported to HandleExceptionUtils, and the method returns null instead of a binding.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.commons.views.customview.legacy.CustomTextView;
import com.melvovan.mobile.product.R;

public final class SelectableListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final CustomTextView name;

  @NonNull
  public final ImageView ratingImg;

  /**
   * Found by its own id as a child, so it is a different view from the root. A layout whose root
   * carries row_wrapper as its id would not satisfy the lookup.
   */
  @NonNull
  public final LinearLayout rowWrapper;

  private SelectableListItemBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkbox,
      @NonNull CustomTextView name, @NonNull ImageView ratingImg,
      @NonNull LinearLayout rowWrapper) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.name = name;
    this.ratingImg = ratingImg;
    this.rowWrapper = rowWrapper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    try {
            return rootView;
            
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRoot", e, "Product");
            return null;
        }
  }

  @NonNull
  public static SelectableListItemBinding inflate(@NonNull LayoutInflater inflater) {
    try {
            return inflate(inflater, null, false);
            
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Product");
            return null;
        }
  }

  @NonNull
  public static SelectableListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // The view is inflated without attaching so parent only contributes layout params. The
      // addView call below is what places it in parent.
      View root = inflater.inflate(R.layout.selectable_list_item, parent, false);
      if (attachToParent) {
        // A null parent with attachToParent true throws here and ends in a null return through the
        // catch.
        parent.addView(root);
      }
      return bind(root);
      
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Product");
            return null;
        }
  }

  @NonNull
  public static SelectableListItemBinding bind(@NonNull View rootView) {
    try {
      // id holds the last looked-up view id so a missing view can be reported by name.
      int id;
      missingId: {
        id = R.id.checkbox;
        CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
        if (checkbox == null) {
          break missingId;
        }

        id = R.id.name;
        CustomTextView name = ViewBindings.findChildViewById(rootView, id);
        if (name == null) {
          break missingId;
        }

        // Example: if the layout has no rating_img, checkbox and name are already set, this lookup
        // returns null, and the break leaves id at R.id.rating_img for the message.
        id = R.id.rating_img;
        ImageView ratingImg = ViewBindings.findChildViewById(rootView, id);
        if (ratingImg == null) {
          break missingId;
        }

        id = R.id.row_wrapper;
        LinearLayout rowWrapper = ViewBindings.findChildViewById(rootView, id);
        if (rowWrapper == null) {
          break missingId;
        }

        // The cast comes after all lookups, so a missing child is reported before a wrong root
        // type. A non-LinearLayout root fails here and bind returns null.
        return new SelectableListItemBinding((LinearLayout) rootView, checkbox, name, ratingImg,
            rowWrapper);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    
        } catch (Exception e) {
            HandleExceptionUtils.handleException("bind", e, "Product");
            return null;
        }
    }
}
