/*
 * Binds fragment_pdp_as, a MaterialCardView that hosts a FragmentContainerView, to typed fields.
 * inflate produces the view tree and passes its root to bind. bind finds the container child and
 * stores the card both as rootView and as the public root field. Each public method catches
 * exceptions, reports them to HandleExceptionUtils with its method name and the "Product" tag, and
 * returns null. A missing container or a root of another type therefore gives a null binding.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class FragmentPdpAsBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final FragmentContainerView childFragmentContainer;

  /**
   * The same MaterialCardView that getRoot returns; it is the cast root, not a separate child.
   */
  @NonNull
  public final MaterialCardView root;

  private FragmentPdpAsBinding(@NonNull MaterialCardView rootView,
      @NonNull FragmentContainerView childFragmentContainer, @NonNull MaterialCardView root) {
    this.rootView = rootView;
    this.childFragmentContainer = childFragmentContainer;
    this.root = root;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Product");
      return null;
    }
  }

  @NonNull
  public static FragmentPdpAsBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // With no parent, the card is not attached and gets no parent-derived layout params.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }
  }

  @NonNull
  public static FragmentPdpAsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // parent only supplies layout params. Attaching is done below when attachToParent is true,
      // and then needs a non-null parent.
      View root = inflater.inflate(R.layout.fragment_pdp_as, parent, false);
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
  public static FragmentPdpAsBinding bind(@NonNull View rootView) {
    try {
      // Leaves the block with the id of the first missing view.
      int id;
      missingId: {
        id = R.id.child_fragment_container;
        FragmentContainerView childFragmentContainer = ViewBindings.findChildViewById(rootView, id);
        if (childFragmentContainer == null) {
          break missingId;
        }

        // No id lookup: the card is the root itself, so this cast and the one in the constructor
        // call below either both succeed or both fail.
        MaterialCardView root = (MaterialCardView) rootView;

        return new FragmentPdpAsBinding((MaterialCardView) rootView, childFragmentContainer, root);
      }
      String missingId = rootView.getResources().getResourceName(id);
      // Caught by the enclosing try, so a missing child_fragment_container ends in
      // handleException("bind", ...) and a null return.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "Product");
      return null;
    }
  }
}
