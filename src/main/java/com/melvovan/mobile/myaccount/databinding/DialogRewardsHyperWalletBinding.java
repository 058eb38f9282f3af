/*
 * Binds the rewards hyper wallet dialog layout, a LinearLayout root with fourteen required
 * children, to typed fields. inflate loads R.layout.dialog_rewards_hyper_wallet, optionally adds
 * the root to a parent, then calls bind. Bind looks up the children one by one, stops at the first
 * missing id, and builds the binding only when all are present. Every public method, including the
 * getters, catches any Exception, passes a label and the exception to
 * HandleExceptionUtils.handleException, and returns null. Callers must treat a null binding or
 * root as a failed load.
 */
package com.melvovan.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.myaccount.R;

public final class DialogRewardsHyperWalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addressFormLl;

  @NonNull
  public final CheckBox cbBusiness;

  @NonNull
  public final TextView cbBusinessTitle;

  @NonNull
  public final CheckBox cbIndividual;

  @NonNull
  public final TextView cbIndividualTitle;

  @NonNull
  public final ConstraintLayout clBusiness;

  @NonNull
  public final ConstraintLayout clIndividual;

  /**
   * Looked up as a child, so it is never the same view as rootView even though both are
   * LinearLayouts.
   */
  @NonNull
  public final LinearLayout containerLl;

  @NonNull
  public final AppCompatImageView ivCloseReview;

  /**
   * The scroll container itself; its contents are reached through the other fields, which bind
   * finds by searching the whole tree below the root.
   */
  @NonNull
  public final NestedScrollView scrollContent;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYes;

  /**
   * Private, so the only way to get an instance is through bind, which guarantees all fifteen
   * references are non-null.
   */
  private DialogRewardsHyperWalletBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addressFormLl, @NonNull CheckBox cbBusiness,
      @NonNull TextView cbBusinessTitle, @NonNull CheckBox cbIndividual,
      @NonNull TextView cbIndividualTitle, @NonNull ConstraintLayout clBusiness,
      @NonNull ConstraintLayout clIndividual, @NonNull LinearLayout containerLl,
      @NonNull AppCompatImageView ivCloseReview, @NonNull NestedScrollView scrollContent,
      @NonNull TextView tvCancel, @NonNull TextView tvContent, @NonNull TextView tvTitle,
      @NonNull TextView tvYes) {
    this.rootView = rootView;
    this.addressFormLl = addressFormLl;
    this.cbBusiness = cbBusiness;
    this.cbBusinessTitle = cbBusinessTitle;
    this.cbIndividual = cbIndividual;
    this.cbIndividualTitle = cbIndividualTitle;
    this.clBusiness = clBusiness;
    this.clIndividual = clIndividual;
    this.containerLl = containerLl;
    this.ivCloseReview = ivCloseReview;
    this.scrollContent = scrollContent;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.tvYes = tvYes;
  }

  @Override
  @NonNull
  public View getRoot() {
    try {
      return getRoot_2();
    } catch (Exception ignored) {
      HandleExceptionUtils.handleException("getRoot", ignored);
      return null;
    }
  }

  @NonNull
  public LinearLayout getRoot_2() {
    try {
      return rootView;
    } catch (Exception ignored) {
      HandleExceptionUtils.handleException("getRoot", ignored);
      return null;
    }
  }

  @NonNull
  public static DialogRewardsHyperWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root's layout parameters are left unresolved.
    try {
      return inflate(inflater, null, false);
    } catch (Exception ignored) {
      HandleExceptionUtils.handleException("inflate", ignored);
      return null;
    }
  }

  @NonNull
  public static DialogRewardsHyperWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // The third argument is always false, and attaching is done below by hand. If attachToParent
      // is true and parent is null, addView throws and the method returns null.
      View root = inflater.inflate(R.layout.dialog_rewards_hyper_wallet, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception ignored) {
      HandleExceptionUtils.handleException("inflate", ignored);
      return null;
    }
  }

  @NonNull
  public static DialogRewardsHyperWalletBinding bind(@NonNull View rootView) {
    try {
      int id;
      // Each step writes its id before searching, so after a break the code below knows which view
      // was absent. Example: if only cl_individual is missing, the first six lookups succeed, the
      // seventh breaks, and the error names cl_individual.
      missingId: {
        id = R.id.address_form_ll;
        LinearLayout addressFormLl = ViewBindings.findChildViewById(rootView, id);
        if (addressFormLl == null) {
          break missingId;
        }

        id = R.id.cb_business;
        CheckBox cbBusiness = ViewBindings.findChildViewById(rootView, id);
        if (cbBusiness == null) {
          break missingId;
        }

        id = R.id.cb_business_title;
        TextView cbBusinessTitle = ViewBindings.findChildViewById(rootView, id);
        if (cbBusinessTitle == null) {
          break missingId;
        }

        id = R.id.cb_individual;
        CheckBox cbIndividual = ViewBindings.findChildViewById(rootView, id);
        if (cbIndividual == null) {
          break missingId;
        }

        id = R.id.cb_individual_title;
        TextView cbIndividualTitle = ViewBindings.findChildViewById(rootView, id);
        if (cbIndividualTitle == null) {
          break missingId;
        }

        id = R.id.cl_business;
        ConstraintLayout clBusiness = ViewBindings.findChildViewById(rootView, id);
        if (clBusiness == null) {
          break missingId;
        }

        id = R.id.cl_individual;
        ConstraintLayout clIndividual = ViewBindings.findChildViewById(rootView, id);
        if (clIndividual == null) {
          break missingId;
        }

        id = R.id.container_ll;
        LinearLayout containerLl = ViewBindings.findChildViewById(rootView, id);
        if (containerLl == null) {
          break missingId;
        }

        id = R.id.iv_close_review;
        AppCompatImageView ivCloseReview = ViewBindings.findChildViewById(rootView, id);
        if (ivCloseReview == null) {
          break missingId;
        }

        id = R.id.scroll_content;
        NestedScrollView scrollContent = ViewBindings.findChildViewById(rootView, id);
        if (scrollContent == null) {
          break missingId;
        }

        // The same id is also used in the cash-out dialog layout. This causes no conflict because
        // the search is limited to this binding's own root.
        id = R.id.tv_cancel;
        TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
        if (tvCancel == null) {
          break missingId;
        }

        id = R.id.tv_content;
        TextView tvContent = ViewBindings.findChildViewById(rootView, id);
        if (tvContent == null) {
          break missingId;
        }

        id = R.id.tv_title;
        TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvTitle == null) {
          break missingId;
        }

        id = R.id.tv_yes;
        TextView tvYes = ViewBindings.findChildViewById(rootView, id);
        if (tvYes == null) {
          break missingId;
        }

        // Casting the root throws ClassCastException if the layout's top view is not a
        // LinearLayout, and the catch then makes bind return null.
        return new DialogRewardsHyperWalletBinding((LinearLayout) rootView, addressFormLl, cbBusiness, cbBusinessTitle, cbIndividual, cbIndividualTitle, clBusiness, clIndividual, containerLl, ivCloseReview, scrollContent, tvCancel, tvContent, tvTitle, tvYes);
      }
      // Resolves the last id tried into its resource name, which is the view that was not found.
      String missingId = rootView.getResources().getResourceName(id);
      // Thrown within the try, so it goes straight to the catch below and bind returns null.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception ignored) {
      HandleExceptionUtils.handleException("bind", ignored);
      return null;
    }
  }
}
