/*
 * Binds the rewards cash-out dialog layout to thirteen typed child views plus its
 * LinearLayoutCompat root. Both inflate overloads load R.layout.dialog_rewards_cash_out and pass
 * the root to bind. Bind searches for each child in a fixed order, stops at the first one not
 * found, and otherwise constructs the binding with every field non-null. Every public method
 * catches any Exception, reports it to HandleExceptionUtils.handleException with a method label,
 * and returns null. A layout missing one id, or a root of another type, therefore gives callers
 * null instead of a binding.
 */
package com.melvovan.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.myaccount.R;

public final class DialogRewardsCashOutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatCheckBox cbCashOutAll;

  @NonNull
  public final AppCompatCheckBox cbEnrollMonthly;

  @NonNull
  public final FrameLayout flLoading;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * Found as a descendant of the root by its own id, so it is a different view from rootView even
   * though both have the same type.
   */
  @NonNull
  public final LinearLayoutCompat llContainer;

  @NonNull
  public final TextInputEditText tietCashOutAmount;

  @NonNull
  public final TextInputLayout tilCashOutAmount;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCashOut;

  @NonNull
  public final TextView tvCashOutNote;

  @NonNull
  public final TextView tvMinimum;

  @NonNull
  public final TextView tvRewardsBalance;

  @NonNull
  public final TextView tvRewardsPendig;

  /**
   * Private, with bind as its only caller; each argument has already been checked non-null there.
   */
  private DialogRewardsCashOutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatCheckBox cbCashOutAll, @NonNull AppCompatCheckBox cbEnrollMonthly,
      @NonNull FrameLayout flLoading, @NonNull AppCompatImageView ivClose,
      @NonNull LinearLayoutCompat llContainer, @NonNull TextInputEditText tietCashOutAmount,
      @NonNull TextInputLayout tilCashOutAmount, @NonNull TextView tvCancel,
      @NonNull TextView tvCashOut, @NonNull TextView tvCashOutNote, @NonNull TextView tvMinimum,
      @NonNull TextView tvRewardsBalance, @NonNull TextView tvRewardsPendig) {
    this.rootView = rootView;
    this.cbCashOutAll = cbCashOutAll;
    this.cbEnrollMonthly = cbEnrollMonthly;
    this.flLoading = flLoading;
    this.ivClose = ivClose;
    this.llContainer = llContainer;
    this.tietCashOutAmount = tietCashOutAmount;
    this.tilCashOutAmount = tilCashOutAmount;
    this.tvCancel = tvCancel;
    this.tvCashOut = tvCashOut;
    this.tvCashOutNote = tvCashOutNote;
    this.tvMinimum = tvMinimum;
    this.tvRewardsBalance = tvRewardsBalance;
    this.tvRewardsPendig = tvRewardsPendig;
  }

  @Override
  @NonNull
  public View getRoot() {
    try {
      // Delegates so that the interface method returns View while getRoot_2 keeps the
      // LinearLayoutCompat type for callers that need it.
      return getRoot_2();
    } catch (Exception ignored) {
      HandleExceptionUtils.handleException("getRoot", ignored);
      return null;
    }
  }

  @NonNull
  public LinearLayoutCompat getRoot_2() {
    try {
      return rootView;
    } catch (Exception ignored) {
      HandleExceptionUtils.handleException("getRoot", ignored);
      return null;
    }
  }

  @NonNull
  public static DialogRewardsCashOutBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // Passing no parent means the root's layout_ attributes are not resolved against a
      // container, which suits a dialog whose window supplies its own sizing.
      return inflate(inflater, null, false);
    } catch (Exception ignored) {
      HandleExceptionUtils.handleException("inflate", ignored);
      return null;
    }
  }

  @NonNull
  public static DialogRewardsCashOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Always inflates unattached and adds the root manually only when asked. The parent, when
      // given, still provides layout parameters. Asking to attach with a null parent makes addView
      // throw, and the method returns null through the catch.
      View root = inflater.inflate(R.layout.dialog_rewards_cash_out, parent, false);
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
  public static DialogRewardsCashOutBinding bind(@NonNull View rootView) {
    try {
      int id;
      // Lookups run in the order written, and id always holds the one being tried. If iv_close and
      // tv_minimum were both absent, the block would break at iv_close, the fourth lookup;
      // tv_minimum would never be searched, and only iv_close would be named in the error.
      missingId: {
        id = R.id.cb_cash_out_all;
        AppCompatCheckBox cbCashOutAll = ViewBindings.findChildViewById(rootView, id);
        if (cbCashOutAll == null) {
          break missingId;
        }

        id = R.id.cb_enroll_monthly;
        AppCompatCheckBox cbEnrollMonthly = ViewBindings.findChildViewById(rootView, id);
        if (cbEnrollMonthly == null) {
          break missingId;
        }

        id = R.id.fl_loading;
        FrameLayout flLoading = ViewBindings.findChildViewById(rootView, id);
        if (flLoading == null) {
          break missingId;
        }

        id = R.id.iv_close;
        AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
        if (ivClose == null) {
          break missingId;
        }

        id = R.id.ll_container;
        LinearLayoutCompat llContainer = ViewBindings.findChildViewById(rootView, id);
        if (llContainer == null) {
          break missingId;
        }

        id = R.id.tiet_cash_out_amount;
        TextInputEditText tietCashOutAmount = ViewBindings.findChildViewById(rootView, id);
        if (tietCashOutAmount == null) {
          break missingId;
        }

        id = R.id.til_cash_out_amount;
        TextInputLayout tilCashOutAmount = ViewBindings.findChildViewById(rootView, id);
        if (tilCashOutAmount == null) {
          break missingId;
        }

        id = R.id.tv_cancel;
        TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
        if (tvCancel == null) {
          break missingId;
        }

        id = R.id.tv_cash_out;
        TextView tvCashOut = ViewBindings.findChildViewById(rootView, id);
        if (tvCashOut == null) {
          break missingId;
        }

        id = R.id.tv_cash_out_note;
        TextView tvCashOutNote = ViewBindings.findChildViewById(rootView, id);
        if (tvCashOutNote == null) {
          break missingId;
        }

        id = R.id.tv_minimum;
        TextView tvMinimum = ViewBindings.findChildViewById(rootView, id);
        if (tvMinimum == null) {
          break missingId;
        }

        id = R.id.tv_rewards_balance;
        TextView tvRewardsBalance = ViewBindings.findChildViewById(rootView, id);
        if (tvRewardsBalance == null) {
          break missingId;
        }

        // Must match the layout id exactly: if the id is renamed in the layout,
        // R.id.tv_rewards_pendig no longer exists and this line stops compiling.
        id = R.id.tv_rewards_pendig;
        TextView tvRewardsPendig = ViewBindings.findChildViewById(rootView, id);
        if (tvRewardsPendig == null) {
          break missingId;
        }

        // The cast throws ClassCastException when the inflated root is not a LinearLayoutCompat,
        // which the catch turns into a null return.
        return new DialogRewardsCashOutBinding((LinearLayoutCompat) rootView, cbCashOutAll,
            cbEnrollMonthly, flLoading, ivClose, llContainer, tietCashOutAmount, tilCashOutAmount,
            tvCancel, tvCashOut, tvCashOutNote, tvMinimum, tvRewardsBalance, tvRewardsPendig);
      }
      // Converts the integer id held from the failed step into its readable resource name for the
      // message.
      String missingId = rootView.getResources().getResourceName(id);
      // Caught by the enclosing catch at once, so the caller sees null rather than this exception.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception ignored) {
      HandleExceptionUtils.handleException("bind", ignored);
      return null;
    }
  }
}
