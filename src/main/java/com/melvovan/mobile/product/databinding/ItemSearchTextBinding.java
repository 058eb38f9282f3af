/*
 * Binds the row of layout item_search_text under a ConstraintLayout root: a TextInputEditText, its
 * TextInputLayout, an ImageButton and two AppCompatImageViews. inflate creates the tree and hands
 * it to bind. bind looks up the five children in a fixed order and only then calls the private
 * constructor, so every field of a returned object is non-null. Failures of any kind end in
 * HandleExceptionUtils.handleException and a null return instead of a thrown exception: a missing
 * child, a root that is not a ConstraintLayout, or a null parent when attaching.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class ItemSearchTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText etFilterSearch;

  @NonNull
  public final ImageButton ibFilterRefine;

  @NonNull
  public final AppCompatImageView ivClean;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final TextInputLayout tilFilterSearch;

  private ItemSearchTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText etFilterSearch, @NonNull ImageButton ibFilterRefine,
      @NonNull AppCompatImageView ivClean, @NonNull AppCompatImageView ivSearch,
      @NonNull TextInputLayout tilFilterSearch) {
      this.rootView = rootView;
      this.etFilterSearch = etFilterSearch;
      this.ibFilterRefine = ibFilterRefine;
      this.ivClean = ivClean;
      this.ivSearch = ivSearch;
      this.tilFilterSearch = tilFilterSearch;
  }

  @Override
    @NonNull
  public ConstraintLayout getRoot() {
      try
        {

          return rootView;
        }catch (Exception e){
            HandleExceptionUtils.handleException("getRoot", e, "Product");
            return null;
        }
    }

  @NonNull
    public static ItemSearchTextBinding inflate(@NonNull LayoutInflater inflater) {
      try
        {

          // Passes no parent, so the inflater gives the root no layout params from a parent and
          // does not attach it; callers add it themselves.
          return inflate(inflater, null, false);
        }catch (Exception e){
            HandleExceptionUtils.handleException("inflate", e, "Product");
            return null;
        }
    }

  @NonNull
    public static ItemSearchTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
      try
        {

          // The inflater gets parent only for layout params. Attaching happens only through the
          // explicit addView below.
          View root = inflater.inflate(R.layout.item_search_text, parent, false);
          if (attachToParent) {
            parent.addView(root);
          }
          return bind(root);
        }catch (Exception e){
            HandleExceptionUtils.handleException("inflate", e, "Product");
            return null;
        }
    }

  @NonNull
    public static ItemSearchTextBinding bind(@NonNull View rootView) {
      try{

        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        missingId: {
          // Lookups run in the order listed and stop at the first null. For example, if
          // et_filter_search and ib_filter_refine are found but iv_clean is not, id still holds
          // R.id.iv_clean at the break, so the message names that resource and the two views
          // already found are dropped.
          id = R.id.et_filter_search;
          TextInputEditText etFilterSearch = ViewBindings.findChildViewById(rootView, id);
          if (etFilterSearch == null) {
            break missingId;
          }

          id = R.id.ib_filter_refine;
          ImageButton ibFilterRefine = ViewBindings.findChildViewById(rootView, id);
          if (ibFilterRefine == null) {
            break missingId;
          }

          id = R.id.iv_clean;
          AppCompatImageView ivClean = ViewBindings.findChildViewById(rootView, id);
          if (ivClean == null) {
            break missingId;
          }

          id = R.id.iv_search;
          AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
          if (ivSearch == null) {
            break missingId;
          }

          id = R.id.til_filter_search;
          TextInputLayout tilFilterSearch = ViewBindings.findChildViewById(rootView, id);
          if (tilFilterSearch == null) {
            break missingId;
          }

          // The cast throws ClassCastException if the layout root is not a ConstraintLayout. The
          // catch below turns that, like the missing-view exception, into a null return.
          return new ItemSearchTextBinding((ConstraintLayout) rootView, etFilterSearch,
              ibFilterRefine, ivClean, ivSearch, tilFilterSearch);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }catch (Exception e){
          HandleExceptionUtils.handleException("bind", e, "Product");
          return null;
      }
    }
}
