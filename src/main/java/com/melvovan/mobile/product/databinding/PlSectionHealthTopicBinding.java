/*
 * Wraps the pl_section_health_topic layout in a holder exposing its title, product list, category
 * list and tab layout, plus the root again as the section container. inflate builds the tree and
 * passes its root to bind, which casts the root, looks up the four children by id in a fixed order
 * and stores everything in a new immutable instance. The first child not found ends the lookups
 * and its id goes into a NullPointerException message. Each public method passes any exception to
 * HandleExceptionUtils.handleException with its method name and "Product" and returns null.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.commons.views.customview.legacy.CustomRecyclerView;
import com.melvovan.mobile.product.R;
import com.melvovan.mobile.product.ext.MelvovanTabLayout;

public final class PlSectionHealthTopicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a separate child: bind stores the cast root here, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout clSectionContainer;

  @NonNull
  public final TextView healthTopicTitle;

  @NonNull
  public final CustomRecyclerView recyclerProducts;

  /**
   * Held as a RecyclerView; bind fails unless the view with id tab_category is one.
   */
  @NonNull
  public final RecyclerView tabCategory;

  @NonNull
  public final MelvovanTabLayout tabHealthTopic;

  private PlSectionHealthTopicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSectionContainer, @NonNull TextView healthTopicTitle,
      @NonNull CustomRecyclerView recyclerProducts, @NonNull RecyclerView tabCategory,
      @NonNull MelvovanTabLayout tabHealthTopic) {
    this.rootView = rootView;
    this.clSectionContainer = clSectionContainer;
    this.healthTopicTitle = healthTopicTitle;
    this.recyclerProducts = recyclerProducts;
    this.tabCategory = tabCategory;
    this.tabHealthTopic = tabHealthTopic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {
      return rootView;
    } catch (Exception ex) {
      HandleExceptionUtils.handleException("getRoot", ex, "Product");
      return null;
    }
  }

  @NonNull
  public static PlSectionHealthTopicBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception ex) {
      HandleExceptionUtils.handleException("inflate", ex, "Product");
      return null;
    }
  }

  @NonNull
  public static PlSectionHealthTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      View root = inflater.inflate(R.layout.pl_section_health_topic, parent, false);
      // Attaching after an unattached inflate keeps the returned view the layout root, which bind
      // casts to ConstraintLayout.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception ex) {
      HandleExceptionUtils.handleException("inflate", ex, "Product");
      return null;
    }
  }

  @NonNull
  public static PlSectionHealthTopicBinding bind(@NonNull View rootView) {
    try {
      // A missing view breaks out of the block with its id, which is then reported.
      int id;
      missingId: {
        // Cast before any lookup, so a root of the wrong type fails here and bind returns null
        // even when every child exists.
        ConstraintLayout clSectionContainer = (ConstraintLayout) rootView;

        id = R.id.health_topic_title;
        TextView healthTopicTitle = ViewBindings.findChildViewById(rootView, id);
        if (healthTopicTitle == null) {
          break missingId;
        }

        id = R.id.recycler_products;
        // Example: if recycler_products and tab_category are both absent, the break happens here
        // and only recycler_products is named.
        CustomRecyclerView recyclerProducts = ViewBindings.findChildViewById(rootView, id);
        if (recyclerProducts == null) {
          break missingId;
        }

        id = R.id.tab_category;
        RecyclerView tabCategory = ViewBindings.findChildViewById(rootView, id);
        if (tabCategory == null) {
          break missingId;
        }

        // tab_health_topic must be an MelvovanTabLayout; it is checked last, so it is reported only
        // if all others were found.
        id = R.id.tab_health_topic;
        MelvovanTabLayout tabHealthTopic = ViewBindings.findChildViewById(rootView, id);
        if (tabHealthTopic == null) {
          break missingId;
        }

        return new PlSectionHealthTopicBinding((ConstraintLayout) rootView, clSectionContainer,
            healthTopicTitle, recyclerProducts, tabCategory, tabHealthTopic);
      }
      // id still holds the last id tried, the one that came back null; getResourceName turns it
      // into a name of the form <package>:id/<entry>.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception ex) {
      HandleExceptionUtils.handleException("bind", ex, "Product");
      return null;
    }
  }
}
