/*
 * Builds an object that holds typed references to the views of the rewards content layout, whose
 * root is a ScrollView. The inflate overloads create the view tree and pass its root to bind. bind
 * looks up each required child by id, wraps the about-rewards child in its own nested binding, and
 * calls the private constructor only once every lookup has succeeded. Every public method catches
 * any exception, passes it to HandleExceptionUtils.handleException with a label naming the method,
 * and returns null instead of throwing.
 */
package com.melvovan.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.myaccount.R;

/**
 * GENERATED CODE
 */
public final class LayoutRewardsContentBinding implements ViewBinding {
  private final ScrollView rootView;

  public final LayoutAboutMelvovanRewardsBinding layoutAboutRewards;

  public final TabLayout tabLayout;

  /**
   * Same object as rootView. bind casts the root itself rather than looking up a child, so this
   * field can never be the cause of a missing-view failure.
   */
  public final ScrollView scollview;

  public final ViewPager2 viewpager;

  @Override
  @NonNull
  public View getRoot() {
    try {
      return this.rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e);
      return null;
    }
  }

  private LayoutRewardsContentBinding(@NonNull ScrollView rootView,
      @NonNull LayoutAboutMelvovanRewardsBinding layoutAboutRewards, @NonNull ScrollView scollview,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.layoutAboutRewards = layoutAboutRewards;
    this.scollview = scollview;
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }

  /**
   * Returns the same object as getRoot, but typed as ScrollView. Its error label is also
   * "getRoot".
   */
  @NonNull
  public ScrollView getRoot_2() {
    try {
      return this.rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e);
      return null;
    }
  }

  @NonNull
  public static LayoutRewardsContentBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e);
      return null;
    }
  }

  @NonNull
  public static LayoutRewardsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // attachToRoot is always false, so the inflater returns the layout's own root rather than
      // parent, and bind still receives that root. Attaching is done by hand afterward. If
      // attachToParent is true and parent is null, addView throws, the catch below handles it and
      // null is returned.
      View root = inflater.inflate(R.layout.layout_rewards_content, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e);
      return null;
    }
  }

  @NonNull
  public static LayoutRewardsContentBinding bind(@NonNull View rootView) {
    try {
      // Breaking out of the block leaves the id of the first missing view in "id".
      int id;
      missingId: {
        id = R.id.layout_about_rewards;
        View layoutAboutRewards = ViewBindings.findChildViewById(rootView, id);
        if (layoutAboutRewards == null) {
          break missingId;
        }
        // The nested binding is created as soon as its view is found, before tab_layout and
        // viewpager are checked.
        LayoutAboutMelvovanRewardsBinding bindingLayoutAboutRewards = LayoutAboutMelvovanRewardsBinding.bind(layoutAboutRewards);

        ScrollView scollview = (ScrollView) rootView;

        id = R.id.tab_layout;
        TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
        if (tabLayout == null) {
          break missingId;
        }

        id = R.id.viewpager;
        ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
        if (viewpager == null) {
          break missingId;
        }

        return new LayoutRewardsContentBinding((ScrollView) rootView, bindingLayoutAboutRewards,
            scollview, tabLayout, viewpager);
      }
      // The thrown exception is caught by the enclosing catch, so bind returns null. For example,
      // a layout lacking tab_layout passes a message ending in ":id/tab_layout" to the handler.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e);
      return null;
    }
  }
}
