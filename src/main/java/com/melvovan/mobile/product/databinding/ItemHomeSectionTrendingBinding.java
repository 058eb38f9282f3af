/*
 * Gives typed access to the three views of the trending section layout: a locale switcher, a tips
 * image and a title text. inflate builds the view tree and passes it to bind. bind looks up each
 * child by ID in a fixed order, stops at the first one not found, and otherwise builds the binding
 * with the root cast to TrendingView. Each public method wraps its body in try/catch, reports any
 * exception to HandleExceptionUtils.handleException tagged with its name, and returns null if that
 * call returns.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;
import com.melvovan.mobile.product.newhome.personalized.sections.trending.TrendingView;
import com.melvovan.mobile.product.newhome.view.AreaSwitcher;

/**
 * A view binding class for the layout 'item_home_section_trending.xml'.
 */
public final class ItemHomeSectionTrendingBinding implements ViewBinding {
  @NonNull
  private final TrendingView rootView;

  @NonNull
  public final AreaSwitcher asTrendingLocaleSwitcher;

  @NonNull
  public final AppCompatImageView ivTrendingTips;

  @NonNull
  public final TextView tvSectionTitle;

  private ItemHomeSectionTrendingBinding(@NonNull TrendingView rootView,
      @NonNull AreaSwitcher asTrendingLocaleSwitcher, @NonNull AppCompatImageView ivTrendingTips,
      @NonNull TextView tvSectionTitle) {
    this.rootView = rootView;
    this.asTrendingLocaleSwitcher = asTrendingLocaleSwitcher;
    this.ivTrendingTips = ivTrendingTips;
    this.tvSectionTitle = tvSectionTitle;
  }

  @Override
  @NonNull
  public TrendingView getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e);
      return null;
    }
  }

  @NonNull
  public static ItemHomeSectionTrendingBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // Convenience form with no parent, so the root is created detached and without
      // parent-derived layout params.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e);
      return null;
    }
  }

  @NonNull
  public static ItemHomeSectionTrendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Passing parent with attachToParent false lets the inflater build the root's layout params
      // from the parent without adding it; the add is done below only on request.
      View root = inflater.inflate(R.layout.item_home_section_trending, parent, false);
      if (attachToParent) {
        // A true flag with a null parent throws here and ends in the catch, returning null.
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e);
      return null;
    }
  }

  @NonNull
  public static ItemHomeSectionTrendingBinding bind(@NonNull View rootView) {
    try {
      // A missing child breaks out with its ID kept for the error message.
      int id;
      missingId: {
        // IDs are checked in the order the fields are declared; only the first missing one is
        // reported, even if later ones are also absent.
        id = R.id.asTrendingLocaleSwitcher;
        AreaSwitcher asTrendingLocaleSwitcher = ViewBindings.findChildViewById(rootView, id);
        if (asTrendingLocaleSwitcher == null) {
          break missingId;
        }

        id = R.id.ivTrendingTips;
        AppCompatImageView ivTrendingTips = ViewBindings.findChildViewById(rootView, id);
        if (ivTrendingTips == null) {
          break missingId;
        }

        id = R.id.tvSectionTitle;
        TextView tvSectionTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvSectionTitle == null) {
          break missingId;
        }

        // Casting throws ClassCastException when the root is not a TrendingView, and that is
        // caught below like a missing view.
        return new ItemHomeSectionTrendingBinding((TrendingView) rootView, asTrendingLocaleSwitcher,
            ivTrendingTips, tvSectionTitle);
      }
      // Reached only after a break, so id names the lookup that failed; getResourceName turns it
      // into the full resource name for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      // Handles the missing-view error thrown just above as well as cast failures.
      HandleExceptionUtils.handleException("bind", e);
      return null;
    }
  }
}
