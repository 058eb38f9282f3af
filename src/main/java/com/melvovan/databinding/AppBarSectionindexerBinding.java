/*
 * Gives typed access to the views of the app_bar_sectionindexer layout. inflate builds the view
 * tree and passes its root to bind. bind looks up each required ID in a fixed order and creates
 * the binding only when all of them are found. The search box separator and search history IDs are
 * wrapped in their own bindings instead of being kept as raw views. Every field is final and is
 * set once, in the private constructor.
 */
package com.melvovan.databinding;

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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.melvovan.R;

public final class AppBarSectionindexerBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts its argument to ConstraintLayout, so any other root type
   * throws ClassCastException.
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
   * Holds a binding wrapped around search_box_tab_separator, not the view itself;
   * searchHistoryLayout is handled the same way.
   */
  @NonNull
  public final SeparatorHPrimaryDarkBinding searchBoxTabSeparator;

  @NonNull
  public final SearchHistoryLayoutBinding searchHistoryLayout;

  /**
   * Distinct from tabs below; the two TabLayout fields come from different IDs.
   */
  @NonNull
  public final TabLayout searchTabLayout;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private so instances come only from bind, after every lookup has succeeded.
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
    return rootView;
  }

  @NonNull
  public static AppBarSectionindexerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is never forwarded to the inflater, so root stays the layout's own root rather
   * than the parent; a true value needs a non-null parent.
   */
  @NonNull
  public static AppBarSectionindexerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_bar_sectionindexer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarSectionindexerBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // After a break, id still holds the last ID tried, which is the missing one; e.g. a layout
    // without fab stops there, reports fab, and never looks up the separator.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.brands_container;
      LinearLayout brandsContainer = rootView.findViewById(id);
      if (brandsContainer == null) {
        break missingId;
      }

      id = R.id.brands_header;
      TextView brandsHeader = rootView.findViewById(id);
      if (brandsHeader == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = rootView.findViewById(id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.search_box_tab_separator;
      View searchBoxTabSeparator = rootView.findViewById(id);
      if (searchBoxTabSeparator == null) {
        break missingId;
      }
      // Nested bind runs only once the view is known to exist.
      SeparatorHPrimaryDarkBinding bindingSearchBoxTabSeparator = SeparatorHPrimaryDarkBinding.bind(searchBoxTabSeparator);

      id = R.id.search_history_layout;
      View searchHistoryLayout = rootView.findViewById(id);
      if (searchHistoryLayout == null) {
        break missingId;
      }
      SearchHistoryLayoutBinding bindingSearchHistoryLayout = SearchHistoryLayoutBinding.bind(searchHistoryLayout);

      id = R.id.search_tab_layout;
      TabLayout searchTabLayout = rootView.findViewById(id);
      if (searchTabLayout == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new AppBarSectionindexerBinding((ConstraintLayout) rootView, appBar, brandsContainer,
          brandsHeader, fab, bindingSearchBoxTabSeparator, bindingSearchHistoryLayout,
          searchTabLayout, tabs, toolbar);
    }
    // Reached only through a break; the resource name gives the readable package:id/name form for
    // the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
