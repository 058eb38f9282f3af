/*
 * Wraps the views of the fragment_single_selector_list layout in typed fields. inflate builds the
 * view tree from that layout and passes its root to bind. bind looks up each required child by
 * resource ID, wraps the divider in a SeparatorHGray10Binding, and stores everything in one
 * instance whose fields are final. Every public method catches any Exception, reports it to
 * HandleExceptionUtils.handleException with the method name and this package, and returns null, so
 * a caller can receive null instead of an exception.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;

public final class FragmentSingleSelectorListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the nested binding for the divider child rather than the raw View; bind wraps the found
   * view before storing it here.
   */
  @NonNull
  public final SeparatorHGray10Binding bottomDivider;

  @NonNull
  public final TextView btnApply;

  @NonNull
  public final TextView filterHeader;

  @NonNull
  public final ScrollView productInfoListContainer;

  @NonNull
  public final LinearLayout selectorItemContainer;

  private FragmentSingleSelectorListBinding(@NonNull RelativeLayout rootView,
      @NonNull SeparatorHGray10Binding bottomDivider, @NonNull TextView btnApply,
      @NonNull TextView filterHeader, @NonNull ScrollView productInfoListContainer,
      @NonNull LinearLayout selectorItemContainer) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.btnApply = btnApply;
    this.filterHeader = filterHeader;
    this.productInfoListContainer = productInfoListContainer;
    this.selectorItemContainer = selectorItemContainer;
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
  public static FragmentSingleSelectorListBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // A null parent means the inflated root gets no layout params from a parent and is not
      // attached anywhere.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static FragmentSingleSelectorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // The parent is still supplied so the inflater can build layout params for the parent's
      // type. attachToRoot is false so that the returned view is the layout's own root, which bind
      // expects, and attaching is left to the explicit addView below.
      View root = inflater.inflate(R.layout.fragment_single_selector_list, parent, false);
      if (attachToParent) {
        // If attachToParent is true and parent is null, this throws a NullPointerException, which
        // the catch turns into a null return.
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static FragmentSingleSelectorListBinding bind(@NonNull View rootView) {
    try {
      int id;
      // Each lookup stores its ID in id before searching and breaks out of this labelled block on
      // a miss. After the block, id names the first view that was not found, so the order of the
      // lookups decides which ID is reported.
      missingId: {
        id = R.id.bottom_divider;
        View bottomDivider = ViewBindings.findChildViewById(rootView, id);
        if (bottomDivider == null) {
          break missingId;
        }
        // The divider is wrapped as soon as it is found, before the remaining children are looked
        // up.
        SeparatorHGray10Binding bindingBottomDivider = SeparatorHGray10Binding.bind(bottomDivider);

        id = R.id.btn_apply;
        TextView btnApply = ViewBindings.findChildViewById(rootView, id);
        if (btnApply == null) {
          break missingId;
        }

        id = R.id.filter_header;
        TextView filterHeader = ViewBindings.findChildViewById(rootView, id);
        if (filterHeader == null) {
          break missingId;
        }

        id = R.id.product_info_list_container;
        ScrollView productInfoListContainer = ViewBindings.findChildViewById(rootView, id);
        if (productInfoListContainer == null) {
          break missingId;
        }

        id = R.id.selector_item_container;
        LinearLayout selectorItemContainer = ViewBindings.findChildViewById(rootView, id);
        if (selectorItemContainer == null) {
          break missingId;
        }

        // Reached only when all five lookups succeed. The cast requires the inflated root to be a
        // RelativeLayout; otherwise the ClassCastException goes to the catch.
        return new FragmentSingleSelectorListBinding((RelativeLayout) rootView, bindingBottomDivider,
            btnApply, filterHeader, productInfoListContainer, selectorItemContainer);
      }
      // Example: if btn_apply is absent, id still holds R.id.btn_apply and the message names that
      // resource. This NullPointerException is caught just below, reported, and bind returns null
      // instead of throwing.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }
}
