/*
 * Binds the include_slide_panel layout into typed fields: a RelativeLayout root holding two
 * RelativeLayout children, three TextViews, a product image RecyclerView and an ImageButton.
 * inflate builds the layout detached, adds it to a parent when asked, and then calls bind. bind
 * looks up all seven children by id in a fixed order and constructs the binding only if every one
 * is found. Any exception, including the one raised for a missing child, is reported to
 * HandleExceptionUtils.handleException, and the method returns null.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;

public final class IncludeSlidePanelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found through ViewBindings.findChildViewById, which searches the root's descendants, not the
   * root itself.
   */
  @NonNull
  public final RelativeLayout collapseSlide;

  @NonNull
  public final TextView compareProductCollapse;

  @NonNull
  public final TextView expandedComparedTitle;

  @NonNull
  public final RelativeLayout expandedSlide;

  /**
   * A plain androidx RecyclerView. No adapter or layout manager is set on it in this class.
   */
  @NonNull
  public final RecyclerView productImageRecyclerView;

  @NonNull
  public final TextView slideOpen;

  @NonNull
  public final ImageButton slideOverflowMenu;

  private IncludeSlidePanelBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout collapseSlide, @NonNull TextView compareProductCollapse,
      @NonNull TextView expandedComparedTitle, @NonNull RelativeLayout expandedSlide,
      @NonNull RecyclerView productImageRecyclerView, @NonNull TextView slideOpen,
      @NonNull ImageButton slideOverflowMenu) {
    this.rootView = rootView;
    this.collapseSlide = collapseSlide;
    this.compareProductCollapse = compareProductCollapse;
    this.expandedComparedTitle = expandedComparedTitle;
    this.expandedSlide = expandedSlide;
    this.productImageRecyclerView = productImageRecyclerView;
    this.slideOpen = slideOpen;
    this.slideOverflowMenu = slideOverflowMenu;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static IncludeSlidePanelBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // Passes a null parent and no attaching, so the panel is returned detached.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static IncludeSlidePanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // attachToRoot stays false so that the returned View is the panel root bind needs, not the
      // parent.
      View root = inflater.inflate(R.layout.include_slide_panel, parent, false);
      // A true attachToParent with a null parent throws NullPointerException, and the catch turns
      // it into null.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static IncludeSlidePanelBinding bind(@NonNull View rootView) {
    try {
      // Declared before the label so that it keeps the failing id after a break.
      int id;
      missingId: {
        // The lookup order matches the constructor's parameters. The first null result ends the
        // search, and later ids are never checked.
        id = R.id.collapse_slide;
        RelativeLayout collapseSlide = ViewBindings.findChildViewById(rootView, id);
        if (collapseSlide == null) {
          break missingId;
        }

        id = R.id.compare_product_collapse;
        TextView compareProductCollapse = ViewBindings.findChildViewById(rootView, id);
        if (compareProductCollapse == null) {
          break missingId;
        }

        id = R.id.expanded_compared_title;
        TextView expandedComparedTitle = ViewBindings.findChildViewById(rootView, id);
        if (expandedComparedTitle == null) {
          break missingId;
        }

        id = R.id.expanded_slide;
        RelativeLayout expandedSlide = ViewBindings.findChildViewById(rootView, id);
        if (expandedSlide == null) {
          break missingId;
        }

        id = R.id.product_image_recycler_view;
        RecyclerView productImageRecyclerView = ViewBindings.findChildViewById(rootView, id);
        if (productImageRecyclerView == null) {
          break missingId;
        }

        id = R.id.slide_open;
        TextView slideOpen = ViewBindings.findChildViewById(rootView, id);
        if (slideOpen == null) {
          break missingId;
        }

        id = R.id.slide_overflow_menu;
        ImageButton slideOverflowMenu = ViewBindings.findChildViewById(rootView, id);
        if (slideOverflowMenu == null) {
          break missingId;
        }

        // The root is cast only after every lookup succeeds. A root that is not a RelativeLayout
        // throws ClassCastException, which the catch handles.
        return new IncludeSlidePanelBinding((RelativeLayout) rootView, collapseSlide,
            compareProductCollapse, expandedComparedTitle, expandedSlide, productImageRecyclerView,
            slideOpen, slideOverflowMenu);
      }
      // For example, if only slide_overflow_menu is absent, the six earlier lookups pass, id holds
      // slide_overflow_menu, and the message names it before the catch returns null.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }
}
