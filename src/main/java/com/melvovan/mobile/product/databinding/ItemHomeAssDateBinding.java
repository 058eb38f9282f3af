/*
 * Holds the two text views of the item_home_ass_date layout under a LinearLayout root. The inflate
 * overloads turn the layout XML into views and hand the root to bind. bind finds each text view by
 * id and builds the binding. Any exception in these methods is reported to HandleExceptionUtils
 * under "Product", and the method returns null in place of a result.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

@SuppressWarnings("all")
public final class ItemHomeAssDateBinding implements ViewBinding {
  /**
   * Unlike a ConstraintLayout root, this root is typed LinearLayout, and getRoot returns it with
   * that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtAssDd;

  @NonNull
  public final TextView txtAssMm;

  private ItemHomeAssDateBinding(@NonNull LinearLayout rootView, @NonNull TextView txtAssDd,
      @NonNull TextView txtAssMm) {
    this.rootView = rootView;
    this.txtAssDd = txtAssDd;
    this.txtAssMm = txtAssMm;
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
  public static ItemHomeAssDateBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // Delegates with a null parent and false, so the root is neither given parent params nor
      // attached.
      return inflate(inflater, null, false);
    } catch (Exception e) {
        HandleExceptionUtils.handleException("inflate", e, "Product");
        return null;
    }
  }

  @NonNull
  public static ItemHomeAssDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // False keeps the inflater from attaching the view, and the explicit addView attaches it
      // only when asked. Passing a true flag with a null parent ends in a null return.
      View root = inflater.inflate(R.layout.item_home_ass_date, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
        HandleExceptionUtils.handleException("inflate", e, "Product");
        return null;
    }
  }

  @NonNull
  public static ItemHomeAssDateBinding bind(@NonNull View rootView) {
    try {
      // A missing child breaks out with its id, which is reported below.
      int id;
      // txt_ass_dd is checked before txt_ass_mm. If both are missing, the message names
      // txt_ass_dd.
      missingId: {
        id = R.id.txt_ass_dd;
        TextView txtAssDd = ViewBindings.findChildViewById(rootView, id);
        if (txtAssDd == null) {
          break missingId;
        }

        id = R.id.txt_ass_mm;
        TextView txtAssMm = ViewBindings.findChildViewById(rootView, id);
        if (txtAssMm == null) {
          break missingId;
        }

        // The cast requires the root to be a LinearLayout. Any other type throws, and the call
        // returns null.
        return new ItemHomeAssDateBinding((LinearLayout) rootView, txtAssDd, txtAssMm);
      }
      // The missing id is resolved to its resource name. The exception carrying that name is
      // caught in this method, so callers only see null.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
        HandleExceptionUtils.handleException("bind", e, "Product");
        return null;
    }
  }
}
