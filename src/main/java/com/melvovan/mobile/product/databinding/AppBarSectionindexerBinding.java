/*
 * Wraps an inflated app_bar_sectionindexer layout whose root is a ConstraintLayout and exposes
 * nine child views as final fields. Callers get an instance in one of two ways: inflate builds the
 * layout and delegates to bind, or bind is called on an existing view tree. The one-argument
 * inflate funnels into the three-argument one. bind resolves each required child by id in a fixed
 * order and builds the object only when all are found. Every public method catches any Exception,
 * reports it through HandleExceptionUtils.handleException with the method name and the "Product"
 * tag, and returns null instead of throwing.
 */
package com.melvovan.mobile.product.databinding;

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
import com.melvovan.mobile.product.R;

public final class AppBarSectionindexerBinding implements ViewBinding {
   @NonNull
   public final AppBarLayout appBar;
   @NonNull
   public final LinearLayout brandsContainer;
   @NonNull
   public final TextView brandsHeader;
   @NonNull
   public final FloatingActionButton fab;
   @NonNull
   public final View searchBoxTabSeparator;
   @NonNull
   public final View searchHistoryLayout;
   /**
    * Both searchTabLayout and tabs are TabLayout instances; bind tells them apart only by the ids
    * search_tab_layout and tabs.
    */
   @NonNull
   public final TabLayout searchTabLayout;
   @NonNull
   public final TabLayout tabs;
   @NonNull
   public final Toolbar toolbar;
   /**
    * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
    * ConstraintLayout.
    */
   @NonNull
   private final ConstraintLayout rootView;

   /**
    * Private so that bind is the only place that creates instances, after each argument has been
    * checked against null.
    */
   private AppBarSectionindexerBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar, @NonNull LinearLayout brandsContainer, @NonNull TextView brandsHeader, @NonNull FloatingActionButton fab, @NonNull View searchBoxTabSeparator, @NonNull View searchHistoryLayout, @NonNull TabLayout searchTabLayout, @NonNull TabLayout tabs, @NonNull Toolbar toolbar) {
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

   @NonNull
   @Override
   public ConstraintLayout getRoot() {
      try {
         return this.rootView;
      } catch (Exception e) {
         HandleExceptionUtils.handleException("getRoot", e, "Product");
         return null;
      }
   }

   @NonNull
   public static AppBarSectionindexerBinding inflate(@NonNull LayoutInflater inflater) {
      try {
         return inflate(inflater, (ViewGroup)null, false);
      } catch (Exception e) {
         HandleExceptionUtils.handleException("inflate", e, "Product");
         return null;
      }
   }

   /**
    * Inflates with the parent but passes false for attaching, so the parent can supply layout
    * parameters for the root while this method controls attachment. When attachToParent is true,
    * the root is added with addView. A null parent with attachToParent true makes addView throw,
    * which the catch turns into a reported exception and a null result.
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
         HandleExceptionUtils.handleException("inflate", e, "Product");
         return null;
      }
   }

   /**
    * Each lookup reuses the single id variable, so when the chain breaks, id still holds the first
    * id not found. Example: if app_bar and brands_container are present but brands_header is
    * absent, the nested checks stop at the third step and the message names brands_header. A child
    * whose class does not match its cast, or a root that is not a ConstraintLayout, throws
    * ClassCastException, which the catch handles like the missing-view case.
    */
   @NonNull
   public static AppBarSectionindexerBinding bind(@NonNull View rootView) {
      try {
         int id = R.id.app_bar;
         AppBarLayout appBar = (AppBarLayout)ViewBindings.findChildViewById(rootView, id);
         if (appBar != null) {
            id = R.id.brands_container;
            LinearLayout brandsContainer = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
            if (brandsContainer != null) {
               id = R.id.brands_header;
               TextView brandsHeader = (TextView)ViewBindings.findChildViewById(rootView, id);
               if (brandsHeader != null) {
                  id = R.id.fab;
                  FloatingActionButton fab = (FloatingActionButton)ViewBindings.findChildViewById(rootView, id);
                  if (fab != null) {
                     id = R.id.search_box_tab_separator;
                     View searchBoxTabSeparator = ViewBindings.findChildViewById(rootView, id);
                     if (searchBoxTabSeparator != null) {
                        id = R.id.search_history_layout;
                        View searchHistoryLayout = ViewBindings.findChildViewById(rootView, id);
                        if (searchHistoryLayout != null) {
                           id = R.id.search_tab_layout;
                           TabLayout searchTabLayout = (TabLayout)ViewBindings.findChildViewById(rootView, id);
                           if (searchTabLayout != null) {
                              id = R.id.tabs;
                              TabLayout tabs = (TabLayout)ViewBindings.findChildViewById(rootView, id);
                              if (tabs != null) {
                                 id = R.id.toolbar;
                                 Toolbar toolbar = (Toolbar)ViewBindings.findChildViewById(rootView, id);
                                 if (toolbar != null) {
                                    return new AppBarSectionindexerBinding((ConstraintLayout)rootView, appBar, brandsContainer, brandsHeader, fab, searchBoxTabSeparator, searchHistoryLayout, searchTabLayout, tabs, toolbar);
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }

         // getResourceName turns the integer id into its full package:type/entry name, such as one
         // ending in id/toolbar, so the message is readable.
         String missingId = rootView.getResources().getResourceName(id);
         throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      } catch (Exception e) {
         HandleExceptionUtils.handleException("bind", e, "Product");
         return null;
      }
   }
}
