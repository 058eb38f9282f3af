/*
 * Gives typed access to the views of the brand_item layout: the root container, a title and a
 * trending label. inflate builds the tree and passes it to bind. bind casts the root, finds the
 * two text children by id and calls the private constructor. A missing view or any exception is
 * reported to HandleExceptionUtils under "Product", and the method returns null.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class BrandItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView; bind fills it from the cast root.
   */
  @NonNull
  public final ConstraintLayout brandContainer;

  @NonNull
  public final TextView brandTitle;

  @NonNull
  public final AppCompatTextView tvTrending;

  private BrandItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout brandContainer, @NonNull TextView brandTitle,
      @NonNull AppCompatTextView tvTrending) {
    this.rootView = rootView;
    this.brandContainer = brandContainer;
    this.brandTitle = brandTitle;
    this.tvTrending = tvTrending;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try { return rootView; } catch (Exception e) { HandleExceptionUtils.handleException("getRoot", e, "Product"); return null;}
  }

  @NonNull
  public static BrandItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attach leave the root detached and without layout params from a parent.
    try { return inflate(inflater, null, false); } catch (Exception e) { HandleExceptionUtils.handleException("inflate", e, "Product"); return null;}
  }

  @NonNull
  public static BrandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // parent supplies layout params only; addView attaches on request and throws on a null
      // parent, which ends in null.
      View root = inflater.inflate(R.layout.brand_item, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }
  }

  @NonNull
  public static BrandItemBinding bind(@NonNull View rootView) {
    try {
      int id;
      missingId: {
        // This cast comes before any lookup, so a root of another type fails first, and the catch
        // returns null without naming an id.
        ConstraintLayout brandContainer = (ConstraintLayout) rootView;

        id = R.id.brand_title;
        TextView brandTitle = ViewBindings.findChildViewById(rootView, id);
        if (brandTitle == null) {
          break missingId;
        }

        // Reached only when brand_title was found; if tvTrending is missing, id equals
        // R.id.tvTrending and the message names it.
        id = R.id.tvTrending;
        AppCompatTextView tvTrending = ViewBindings.findChildViewById(rootView, id);
        if (tvTrending == null) {
          break missingId;
        }

        return new BrandItemBinding((ConstraintLayout) rootView, brandContainer, brandTitle,
            tvTrending);
      }
      String resourceName = rootView.getResources().getResourceName(id);
      // Caught below, so bind returns null after reporting the missing view.
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "Product");
      return null;
    }
  }
}
