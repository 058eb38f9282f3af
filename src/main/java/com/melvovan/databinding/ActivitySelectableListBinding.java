/*
 * Binds the activity_selectable_list layout: a root LinearLayout with a list, title and subtitle
 * texts, a button, a cancel button and a LinearLayout named cancelBtnWrapper. inflate creates the
 * tree without attaching it through the inflater, optionally adds it to the parent, then calls
 * bind. bind resolves all six children by id in a fixed order. A missing child stops the lookups
 * at that point and raises NullPointerException naming its resource, so an instance always has
 * every field set.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;
import com.melvovan.mobile.commons.views.customview.legacy.CustomTextView;

public final class ActivitySelectableListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView button;

  @NonNull
  public final CustomTextView cancelBtn;

  /**
   * Bound separately from cancelBtn, and because findViewById searches the whole tree, bind does
   * not check whether one view contains the other.
   */
  @NonNull
  public final LinearLayout cancelBtnWrapper;

  @NonNull
  public final ListView list;

  @NonNull
  public final CustomTextView subtitle;

  /**
   * The title id is bound as a TextView in the shipping calculator binding, but here the view must
   * be a CustomTextView or bind throws ClassCastException.
   */
  @NonNull
  public final CustomTextView title;

  private ActivitySelectableListBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView button, @NonNull CustomTextView cancelBtn,
      @NonNull LinearLayout cancelBtnWrapper, @NonNull ListView list,
      @NonNull CustomTextView subtitle, @NonNull CustomTextView title) {
    this.rootView = rootView;
    this.button = button;
    this.cancelBtn = cancelBtn;
    this.cancelBtnWrapper = cancelBtnWrapper;
    this.list = list;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectableListBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and with no parent for layout-param resolution, so placing
    // getRoot in a container is up to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectableListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root itself because attachToRoot is false, and attachToParent is applied
    // by the addView call below instead.
    View root = inflater.inflate(R.layout.activity_selectable_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectableListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // For example, a root that has button, cancel_btn and cancel_btn_wrapper but lacks list leaves
    // id at R.id.list, so subtitle and title are never searched.
    missingId: {
      id = R.id.button;
      CustomTextView button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      CustomTextView cancelBtn = rootView.findViewById(id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.cancel_btn_wrapper;
      LinearLayout cancelBtnWrapper = rootView.findViewById(id);
      if (cancelBtnWrapper == null) {
        break missingId;
      }

      id = R.id.list;
      ListView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.subtitle;
      CustomTextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null, and the cast then requires the root
      // to be a LinearLayout.
      return new ActivitySelectableListBinding((LinearLayout) rootView, button, cancelBtn,
          cancelBtnWrapper, list, subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
