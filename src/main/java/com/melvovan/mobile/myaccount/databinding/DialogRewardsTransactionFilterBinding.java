/*
 * Binds the rewards transaction filter dialog layout, a ConstraintLayout root with seven required
 * children, to typed fields. inflate loads R.layout.dialog_rewards_transaction_filter and passes
 * the root to bind. Bind finds each child by id in a fixed order and creates the binding only if
 * none is missing. Every public method catches any Exception, reports it with a label through
 * HandleExceptionUtils.handleException, and returns null, so callers receive null instead of an
 * exception.
 */
package com.melvovan.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.myaccount.R;

public final class DialogRewardsTransactionFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btFilterApply;

  @NonNull
  public final AppCompatButton btFilterCancel;

  /**
   * Typed as plain View, as is vFilterBottomDivider, so callers get only View methods without a
   * cast.
   */
  @NonNull
  public final View dummyFullScreenView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvFilterList;

  @NonNull
  public final AppCompatTextView tvFilterTitle;

  @NonNull
  public final View vFilterBottomDivider;

  /**
   * Private; bind is the only caller and passes the root plus seven children, each already checked
   * non-null.
   */
  private DialogRewardsTransactionFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btFilterApply, @NonNull AppCompatButton btFilterCancel,
      @NonNull View dummyFullScreenView, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvFilterList, @NonNull AppCompatTextView tvFilterTitle,
      @NonNull View vFilterBottomDivider) {
    this.rootView = rootView;
    this.btFilterApply = btFilterApply;
    this.btFilterCancel = btFilterCancel;
    this.dummyFullScreenView = dummyFullScreenView;
    this.progressBar = progressBar;
    this.rvFilterList = rvFilterList;
    this.tvFilterTitle = tvFilterTitle;
    this.vFilterBottomDivider = vFilterBottomDivider;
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
  public ConstraintLayout getRoot_2() {
    try {
      return rootView;
    } catch (Exception ignored) {
      HandleExceptionUtils.handleException("getRoot", ignored);
      return null;
    }
  }

  @NonNull
  public static DialogRewardsTransactionFilterBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // No parent is passed, so the root's layout parameters are not resolved against a container.
      return inflate(inflater, null, false);
    } catch (Exception ignored) {
      HandleExceptionUtils.handleException("inflate", ignored);
      return null;
    }
  }

  @NonNull
  public static DialogRewardsTransactionFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Never attaches during inflation; the root is added manually only when attachToParent is
      // true. A null parent in that case makes addView throw, and the method returns null.
      View root = inflater.inflate(R.layout.dialog_rewards_transaction_filter, parent, false);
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
  public static DialogRewardsTransactionFilterBinding bind(@NonNull View rootView) {
    try {
      int id;
      // id is updated before each search, so a break leaves the first missing id. If progress_bar
      // is absent, the first three lookups succeed and the error names progress_bar.
      missingId: {
        id = R.id.bt_filter_apply;
        AppCompatButton btFilterApply = ViewBindings.findChildViewById(rootView, id);
        if (btFilterApply == null) {
          break missingId;
        }

        id = R.id.bt_filter_cancel;
        AppCompatButton btFilterCancel = ViewBindings.findChildViewById(rootView, id);
        if (btFilterCancel == null) {
          break missingId;
        }

        // Layout ids here mix camelCase and snake_case, so each R.id reference must use the exact
        // spelling from the layout.
        id = R.id.dummyFullScreenView;
        View dummyFullScreenView = ViewBindings.findChildViewById(rootView, id);
        if (dummyFullScreenView == null) {
          break missingId;
        }

        id = R.id.progress_bar;
        ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
        if (progressBar == null) {
          break missingId;
        }

        id = R.id.rvFilterList;
        RecyclerView rvFilterList = ViewBindings.findChildViewById(rootView, id);
        if (rvFilterList == null) {
          break missingId;
        }

        id = R.id.tvFilterTitle;
        AppCompatTextView tvFilterTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvFilterTitle == null) {
          break missingId;
        }

        id = R.id.v_filter_bottom_divider;
        View vFilterBottomDivider = ViewBindings.findChildViewById(rootView, id);
        if (vFilterBottomDivider == null) {
          break missingId;
        }

        // The cast throws ClassCastException if the root is not a ConstraintLayout, and the catch
        // then returns null.
        return new DialogRewardsTransactionFilterBinding((ConstraintLayout) rootView, btFilterApply,
            btFilterCancel, dummyFullScreenView, progressBar, rvFilterList, tvFilterTitle,
            vFilterBottomDivider);
      }
      // The failing id is turned into its resource name for the message.
      String missingId = rootView.getResources().getResourceName(id);
      // Thrown inside the try, so it is caught below and bind returns null.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception ignored) {
      HandleExceptionUtils.handleException("bind", ignored);
      return null;
    }
  }
}
