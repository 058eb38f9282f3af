/*
 * Binds the view_unavailable_in_region layout, whose root is a ScrollView, to seven typed child
 * references, including a Group, a CustomRecyclerView, an AppCompatImageView and a plain View.
 * bind walks the children in a fixed order and either returns a fully populated binding or throws,
 * so the fields never hold null. The inflate overloads only create the tree and optionally attach
 * it before passing it to bind.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;
import com.melvovan.mobile.commons.views.customview.legacy.CustomRecyclerView;

public final class ViewUnavailableInRegionBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView btnKeepShopping;

  @NonNull
  public final TextView inspiredBy;

  @NonNull
  public final Group inspiredByArea;

  @NonNull
  public final CustomRecyclerView inspiredByRecyclerview;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final View sectionDivider;

  @NonNull
  public final TextView tvReason;

  /**
   * The constructor only copies references; all checking happens in bind before it is called.
   */
  private ViewUnavailableInRegionBinding(@NonNull ScrollView rootView,
      @NonNull TextView btnKeepShopping, @NonNull TextView inspiredBy,
      @NonNull Group inspiredByArea, @NonNull CustomRecyclerView inspiredByRecyclerview,
      @NonNull AppCompatImageView ivIcon, @NonNull View sectionDivider,
      @NonNull TextView tvReason) {
    this.rootView = rootView;
    this.btnKeepShopping = btnKeepShopping;
    this.inspiredBy = inspiredBy;
    this.inspiredByArea = inspiredByArea;
    this.inspiredByRecyclerview = inspiredByRecyclerview;
    this.ivIcon = ivIcon;
    this.sectionDivider = sectionDivider;
    this.tvReason = tvReason;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUnavailableInRegionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the returned root has no container and no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUnavailableInRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than by the inflater, and requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.view_unavailable_in_region, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUnavailableInRegionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Seven lookups share one id variable. Each assignment runs before its findViewById, so a
    // break out of this block carries the ID of the first absent view to the exception below, for
    // example iv_icon when only that one is missing.
    missingId: {
      id = R.id.btn_keep_shopping;
      TextView btnKeepShopping = rootView.findViewById(R.id.btn_keep_shopping);
      if (btnKeepShopping == null) {
        break missingId;
      }

      id = R.id.inspired_by;
      TextView inspiredBy = rootView.findViewById(R.id.inspired_by);
      if (inspiredBy == null) {
        break missingId;
      }

      id = R.id.inspired_by_area;
      Group inspiredByArea = rootView.findViewById(R.id.inspired_by_area);
      if (inspiredByArea == null) {
        break missingId;
      }

      id = R.id.inspired_by_recyclerview;
      CustomRecyclerView inspiredByRecyclerview = rootView.findViewById(R.id.inspired_by_recyclerview);
      if (inspiredByRecyclerview == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = rootView.findViewById(R.id.iv_icon);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.section_divider;
      // sectionDivider is looked up as a plain View, so a view of any type with this ID satisfies
      // the check.
      View sectionDivider = rootView.findViewById(R.id.section_divider);
      if (sectionDivider == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = rootView.findViewById(R.id.tv_reason);
      if (tvReason == null) {
        break missingId;
      }

      // Casting to ScrollView requires the bound root itself to be a ScrollView; otherwise
      // ClassCastException is thrown.
      return new ViewUnavailableInRegionBinding((ScrollView) rootView, btnKeepShopping, inspiredBy,
          inspiredByArea, inspiredByRecyclerview, ivIcon, sectionDivider, tvReason);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
