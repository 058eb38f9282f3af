/*
 * Binds the item_combine_order layout, whose ConstraintLayout root holds the combine_order_count
 * TextView and the combine_order_product_image AppCompatImageView. inflate creates the tree and
 * passes its root to bind, which looks up both children and wraps them with the root. Every public
 * method hands any exception to HandleExceptionUtils.handleException with the tag "Checkout" and
 * returns null.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;

/** A view binding for `item_combine_order.xml` @see com.melvovan.mobile.prepay.R.layout#item_combine_order */
public final class ItemCombineOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView combineOrderCount;

  @NonNull
  public final AppCompatImageView combineOrderProductImage;

  /**
   * The constructor is private; only bind calls it, and only once both lookups returned non-null
   * views.
   */
  private ItemCombineOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView combineOrderCount, @NonNull AppCompatImageView combineOrderProductImage) {
    this.rootView = rootView;
    this.combineOrderCount = combineOrderCount;
    this.combineOrderProductImage = combineOrderProductImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    try{ 
      return getRoot_2();
    } catch (Exception e) {
        HandleExceptionUtils.handleException("getRoot", e, "Checkout");
        return null;
     }
  }

  @NonNull
  public ConstraintLayout getRoot_2() {
    try{ 
      return rootView;
    } catch (Exception e) {
        HandleExceptionUtils.handleException("getRoot", e, "Checkout");
        return null;
     }
  }

  @NonNull
  public static ItemCombineOrderBinding inflate(@NonNull LayoutInflater inflater) {
    try{ 
      // Passing a null parent means the root gets no parent layout params and is not attached.
      return inflate(inflater, null, false);
    } catch (Exception e) {
        HandleExceptionUtils.handleException("inflate", e, "Checkout");
        return null;
     }
    }

  @NonNull
  public static ItemCombineOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try{ 
      // Inflating with attachToRoot false returns the layout root itself; attaching, if requested,
      // is done by addView below.
      View root = inflater.inflate(R.layout.item_combine_order, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
        HandleExceptionUtils.handleException("inflate", e, "Checkout");
        return null;
     }
  }

  @NonNull
  public static ItemCombineOrderBinding bind(@NonNull View rootView) {
    try{ 
      // Each lookup stores its id first, so a missing child can be reported by name.
      int id;
      // Example: if combine_order_count is found but combine_order_product_image is not, the
      // second break leaves id equal to R.id.combine_order_product_image, and the code after the
      // block names that id in the exception message.
      missingId: {
        id = R.id.combine_order_count;
        TextView combineOrderCount = ViewBindings.findChildViewById(rootView, id);
        if (combineOrderCount == null) {
          break missingId;
        }

        id = R.id.combine_order_product_image;
        AppCompatImageView combineOrderProductImage = ViewBindings.findChildViewById(rootView, id);
        if (combineOrderProductImage == null) {
          break missingId;
        }

        // The cast throws ClassCastException if the root is not a ConstraintLayout; the catch
        // below then returns null.
        return new ItemCombineOrderBinding((ConstraintLayout) rootView, combineOrderCount,
            combineOrderProductImage);
      }
      String missingId = rootView.getResources().getResourceName(id);
      // The exception is thrown inside the try, so it is caught at once; callers get null, not
      // this exception.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
        HandleExceptionUtils.handleException("bind", e, "Checkout");
        return null;
     }
  }
}
