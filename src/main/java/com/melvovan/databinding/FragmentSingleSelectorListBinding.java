/*
 * Binds the views of the fragment_single_selector_list layout to typed public fields. Both inflate
 * overloads build the view tree and pass its root to bind. bind finds each required child by ID in
 * a fixed order and hands them to the private constructor. If a child is missing, binding stops
 * with a NullPointerException naming that ID. The root must be a RelativeLayout, because bind
 * casts it to one.
 */
package com.melvovan.databinding;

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

import com.melvovan.R;

public final class FragmentSingleSelectorListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the nested binding built from the bottom_divider view, not the raw view itself.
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
    return rootView;
  }

  @NonNull
  public static FragmentSingleSelectorListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, nothing is attached and the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSingleSelectorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so parent only supplies layout parameters
    // for the root. Attaching is done by hand below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_single_selector_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSingleSelectorListBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bottom_divider;
      // findViewById searches rootView and all its descendants, so each lookup covers the whole
      // inflated tree.
      View bottomDivider = rootView.findViewById(id);
      if (bottomDivider == null) {
        break missingId;
      }
      // The divider is wrapped in its own binding before btn_apply is looked up, so a failure
      // inside that nested bind surfaces before any later ID is checked.
      SeparatorHGray10Binding bottomDivider_binding = SeparatorHGray10Binding.bind(bottomDivider);
      id = R.id.btn_apply;
      TextView btnApply = rootView.findViewById(id);
      if (btnApply == null) {
        break missingId;
      }
      id = R.id.filter_header;
      TextView filterHeader = rootView.findViewById(id);
      if (filterHeader == null) {
        break missingId;
      }
      id = R.id.product_info_list_container;
      ScrollView productInfoListContainer = rootView.findViewById(id);
      if (productInfoListContainer == null) {
        break missingId;
      }
      id = R.id.selector_item_container;
      LinearLayout selectorItemContainer = rootView.findViewById(id);
      if (selectorItemContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, even when every
      // child was found.
      return new FragmentSingleSelectorListBinding((RelativeLayout) rootView,
          bottomDivider_binding, btnApply, filterHeader, productInfoListContainer,
          selectorItemContainer);
    }
    // This line is reached only through a break, and id still holds the ID of the failed lookup.
    // For example, if btn_apply and filter_header are both absent, btn_apply is checked first and
    // is the one named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
