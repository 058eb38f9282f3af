/*
 * Binds the views of the app_bar_sectionindexer layout into typed fields, so callers need no id
 * lookups of their own. Both inflate methods end in bind, and bind can also be called on a view
 * tree that already exists. bind looks up each required id in a fixed order and wraps the two
 * included layouts in their own binding classes. It builds the instance only when all nine lookups
 * succeed. Any Exception along the way is passed to HandleExceptionUtils.handleException with the
 * method name and package, and the method returns null instead of throwing.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;

public final class AppBarSectionindexerBinding implements ViewBinding {
  /**
   * The top-level view given to bind, cast to ConstraintLayout; getRoot hands back this same
   * object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout brandsContainer;

  @NonNull
  public final TextView brandsHeader;

  @NonNull
  public final FloatingActionButton fab;

  /**
   * A binding object for an included layout rather than a plain view, made by passing the found
   * view to SeparatorHPrimaryDarkBinding.bind.
   */
  @NonNull
  public final SeparatorHPrimaryDarkBinding searchBoxTabSeparator;

  /**
   * Also the binding of an included layout, made by SearchHistoryLayoutBinding.bind from the view
   * found under search_history_layout.
   */
  @NonNull
  public final SearchHistoryLayoutBinding searchHistoryLayout;

  /**
   * A separate TabLayout from tabs below; the two fields come from different ids,
   * search_tab_layout and tabs.
   */
  @NonNull
  public final TabLayout searchTabLayout;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, after every required view has been found.
   */
  private AppBarSectionindexerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull LinearLayout brandsContainer,
      @NonNull TextView brandsHeader, @NonNull FloatingActionButton fab,
      @NonNull SeparatorHPrimaryDarkBinding searchBoxTabSeparator,
      @NonNull SearchHistoryLayoutBinding searchHistoryLayout,
      @NonNull TabLayout searchTabLayout, @NonNull TabLayout tabs, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.brandsContainer = brandsContainer;
    this.brandsHeader = brandsHeader;
    this.fab = fab;
    this.searchBoxTabSeparator = searchBoxTabSeparator;
    this.searchHistoryLayout = searchHistoryLayout;
    this.searchTabLayout = searchTabLayout;
    this.tabs = tabs;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * unattached.
   */
  @NonNull
  public static AppBarSectionindexerBinding inflate(@NonNull LayoutInflater inflater) {
    try {
        return inflate(inflater, null, false);
    } catch (Exception e) {
        HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
        return null;
    }
}

/**
 * The parent is passed to the inflater with attachToRoot false, so layout params are built for
 * that parent while the view stays detached; it is added only when attachToParent is true. With
 * attachToParent true and a null parent, addView throws, the catch reports it and null is
 * returned.
 */
@NonNull
public static AppBarSectionindexerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    try {
        View root = inflater.inflate(R.layout.app_bar_sectionindexer, parent, false);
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
  public static AppBarSectionindexerBinding bind(@NonNull View rootView) {
    try {
      // Always holds the id being looked up, so after a break it names the view that was not
      // found.
      int id;
      // Each failed lookup breaks out of this labeled block, skips the constructor and falls
      // through to the error below. Because checks run in the listed order, only the first missing
      // id is reported; if app_bar and toolbar are both absent, only app_bar is named.
      missingId: {
        id = R.id.app_bar;
        AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
        if (appBar == null) {
          break missingId;
        }

        id = R.id.brands_container;
        LinearLayout brandsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (brandsContainer == null) {
          break missingId;
        }

        id = R.id.brands_header;
        TextView brandsHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (brandsHeader == null) {
          break missingId;
        }

        id = R.id.fab;
        FloatingActionButton fab = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
        if (fab == null) {
          break missingId;
        }

        id = R.id.search_box_tab_separator;
        // Fetched as a plain View because the id marks an included layout, whose own binding is
        // created on the next line.
        View searchBoxTabSeparator = ViewBindings.findChildViewById(rootView, id);
        if (searchBoxTabSeparator == null) {
          break missingId;
        }
        SeparatorHPrimaryDarkBinding binding_searchBoxTabSeparator = SeparatorHPrimaryDarkBinding.bind(searchBoxTabSeparator);

        id = R.id.search_history_layout;
        View searchHistoryLayout = ViewBindings.findChildViewById(rootView, id);
        if (searchHistoryLayout == null) {
          break missingId;
        }
        SearchHistoryLayoutBinding binding_searchHistoryLayout = SearchHistoryLayoutBinding.bind(searchHistoryLayout);

        id = R.id.search_tab_layout;
        TabLayout searchTabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
        if (searchTabLayout == null) {
          break missingId;
        }

        id = R.id.tabs;
        TabLayout tabs = (TabLayout) ViewBindings.findChildViewById(rootView, id);
        if (tabs == null) {
          break missingId;
        }

        id = R.id.toolbar;
        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
        if (toolbar == null) {
          break missingId;
        }

        // The cast throws ClassCastException when the root is not a ConstraintLayout; the catch
        // turns that into a null result.
        return new AppBarSectionindexerBinding((ConstraintLayout) rootView, appBar, brandsContainer,
            brandsHeader, fab, binding_searchBoxTabSeparator, binding_searchHistoryLayout,
            searchTabLayout, tabs, toolbar);
      }
      // getResourceName turns the numeric id into its package:type/name form, so the message names
      // the layout id rather than a raw integer.
      String missingId = rootView.getResources().getResourceName(id);
      // Thrown inside the try, so it reaches the catch below rather than the caller.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      // A missing view, a wrong view type or an exception from a nested bind all end here, and the
      // caller receives null.
      HandleExceptionUtils.handleException("bind", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }
}
