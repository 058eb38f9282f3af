/*
 * Holds typed references to the views of the view_unavailable_in_region layout, whose root must be
 * a ScrollView. inflate inflates the layout and passes its root to bind, which finds seven
 * children by id and builds the binding through the private constructor. Every method catches any
 * exception, passes it to HandleExceptionUtils.handleException with a method tag, and returns null
 * instead of throwing.
 */
package com.melvovan.mobile.product.databinding;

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
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;
import com.melvovan.mobile.product.newhome.sections.FixedHeightRecyclerView;

public final class ViewUnavailableInRegionBinding implements ViewBinding {
  /**
   * Root cast to ScrollView in bind; getRoot_2 returns it with that type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView btnKeepShopping;

  @NonNull
  public final TextView inspiredBy;

  /**
   * A ConstraintLayout Group is a helper that refers to other views rather than holding them as
   * children; bind still requires it like the others.
   */
  @NonNull
  public final Group inspiredByArea;

  @NonNull
  public final FixedHeightRecyclerView inspiredByRecyclerview;

  @NonNull
  public final AppCompatImageView ivIcon;

  /**
   * Held as plain View; bind does not cast it, so any view class under section_divider is
   * accepted.
   */
  @NonNull
  public final View sectionDivider;

  @NonNull
  public final TextView tvReason;

  private ViewUnavailableInRegionBinding(@NonNull ScrollView rootView,
      @NonNull TextView btnKeepShopping, @NonNull TextView inspiredBy,
      @NonNull Group inspiredByArea,
      @NonNull FixedHeightRecyclerView inspiredByRecyclerview,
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
  public View getRoot() {
    try {
      return getRoot_2();
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e);
      return null;
    }
  }

  public ScrollView getRoot_2() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e);
      return null;
    }
  }

  /**
   * Inflates with no parent, so the root gets no parent layout params and is not attached.
   */
  public static ViewUnavailableInRegionBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e);
      return null;
    }
  }

  public static ViewUnavailableInRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Inflated detached so the layout root is returned; a given parent only lends layout params
      // before addView attaches it.
      View root = inflater.inflate(R.layout.view_unavailable_in_region, parent, false);
      // With attachToParent true, a null parent makes addView throw and the method return null.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e);
      return null;
    }
  }

  /**
   * Returns null after handleException with tag bind when any of the seven children is missing or
   * of the wrong class, or when rootView is not a ScrollView.
   */
  public static ViewUnavailableInRegionBinding bind(@NonNull View rootView) {
    try {
      // Each required child is looked up in turn; id keeps the first one that is missing.
      int id;
      missingId: {
        id = R.id.btn_keep_shopping;
        TextView btnKeepShopping = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (btnKeepShopping == null) {
          break missingId;
        }

        id = R.id.inspired_by;
        TextView inspiredBy = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (inspiredBy == null) {
          break missingId;
        }

        id = R.id.inspired_by_area;
        // A view with this id that is not a Group fails the cast, which the catch handles the same
        // way, returning null.
        Group inspiredByArea = (Group) ViewBindings.findChildViewById(rootView, id);
        if (inspiredByArea == null) {
          break missingId;
        }

        id = R.id.inspired_by_recyclerview;
        FixedHeightRecyclerView inspiredByRecyclerview =
            (FixedHeightRecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (inspiredByRecyclerview == null) {
          break missingId;
        }

        id = R.id.iv_icon;
        AppCompatImageView ivIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivIcon == null) {
          break missingId;
        }

        id = R.id.section_divider;
        // The only lookup without a cast, so the only failure here is a missing view.
        View sectionDivider = ViewBindings.findChildViewById(rootView, id);
        if (sectionDivider == null) {
          break missingId;
        }

        id = R.id.tv_reason;
        TextView tvReason = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvReason == null) {
          break missingId;
        }

        // Reached after all seven lookups succeed; only the ScrollView cast of the root can still
        // fail at this point.
        return new ViewUnavailableInRegionBinding((ScrollView) rootView, btnKeepShopping, inspiredBy,
            inspiredByArea, inspiredByRecyclerview, ivIcon, sectionDivider, tvReason);
      }
      // For example, if iv_icon is absent and the four lookups before it succeed, the message
      // names iv_icon.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e);
      return null;
    }
  }
}
