package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

/**
 * View binding for the fragment_qna_filter_panel layout.
 * Every method reports exceptions to HandleExceptionUtils and returns null instead of throwing.
 */
public final class FragmentQnaFilterPanelBinding implements ViewBinding {
  
  /**
   * The root view of the inflated layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Apply button to confirm filter selections
   */
  @NonNull
  public final AppCompatButton btnApply;

  /**
   * Cancel button
   */
  @NonNull
  public final AppCompatButton btnCancel;

  /**
   * Close button
   */
  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * Filter buttons container layout
   */
  @NonNull
  public final ConstraintLayout llFilterButtons;

  /**
   * Option container layout
   */
  @NonNull
  public final LinearLayout llOptionContainer;

  /**
   * Progress bar to indicate loading state
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * Title bar container
   */
  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Filter panel title text
   */
  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The filter panel container, which is the root view itself
   */
  @NonNull
  public final ConstraintLayout clFilterPanel;

  /**
   * 构造函数为 private，外部不可实例化
   * 
   * @param rootView 根布局视图
   * @param btnApply 应用按钮
   * @param btnCancel 取消按钮
   * @param clFilterPanel 过滤面板容器（即根布局）
   * @param ivClose 关闭按钮
   * @param llFilterButtons 过滤按钮容器
   * @param llOptionContainer 选项容器布局
   * @param progressBar 进度指示器
   * @param rlTitle 标题容器
   * @param tvTitle 标题文本
   */
  private FragmentQnaFilterPanelBinding(@NonNull ConstraintLayout rootView, 
      @NonNull AppCompatButton btnApply,
      @NonNull AppCompatButton btnCancel, 
      @NonNull ConstraintLayout clFilterPanel,
      @NonNull AppCompatImageView ivClose, 
      @NonNull ConstraintLayout llFilterButtons,
      @NonNull LinearLayout llOptionContainer, 
      @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout rlTitle, 
      @NonNull AppCompatTextView tvTitle) {
    // The constructor only stores the views it is given. bind() is the only caller shown, and it
    // passes views it has already checked for null.
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnCancel = btnCancel;
    this.clFilterPanel = clFilterPanel;
    this.ivClose = ivClose;
    this.llFilterButtons = llFilterButtons;
    this.llOptionContainer = llOptionContainer;
    this.progressBar = progressBar;
    this.rlTitle = rlTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the root view, or null on failure.
   */
  @Override
  public View getRoot() {
    try {
      // Any failure is reported to HandleExceptionUtils and comes back as null rather than as an
      // exception, so callers must check the result before they use it.
      return getRoot_2();
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e);
      return null;
    }
  }

  /**
   * 获取根布局视图
   * 
   * @return 根布局视图
   */
  public ConstraintLayout getRoot_2() {
    try {
      // The field is final and is set once in the constructor, so this returns the same
      // ConstraintLayout that bind() received.
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e);
      return null;
    }
  }

  /**
   * 使用 LayoutInflater 填充布局并返回绑定对象
   * 
   * @param inflater LayoutInflater 实例
   * @return 绑定后的 FragmentQnaFilterPanelBinding 实例，失败时为 null
   */
  public static FragmentQnaFilterPanelBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // With a null parent and attachToParent false, the inflated view gets no layout params from
      // a parent and is not added to any container.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e);
      return null;
    }
  }

  /**
   * 使用 LayoutInflater 和父视图填充布局并返回绑定对象
   * 
   * @param inflater LayoutInflater 实例
   * @param parent 父视图容器
   * @param attachToParent 是否将视图附加到父容器
   * @return 绑定后的 FragmentQnaFilterPanelBinding 实例，失败时为 null
   */
  public static FragmentQnaFilterPanelBinding inflate(@NonNull LayoutInflater inflater, 
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    try {
      // The view is always inflated with attachToParent false, so the root returned here is this
      // layout's own root and not the parent. That root is what bind() casts to ConstraintLayout.
      View view = inflater.inflate(R.layout.fragment_qna_filter_panel, parent, false);
      if (attachToParent) {
        // If attachToParent is true and parent is null, this throws. The catch below turns that
        // into a null result.
        parent.addView(view);
      }
      // A null from bind() is passed straight through, so a layout without one of the required IDs
      // makes inflate() return null as well.
      return bind(view);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e);
      return null;
    }
  }

  /**
   * 将已存在的视图绑定到此对象
   * 
   * @param rootView 根布局视图
   * @return 绑定后的 FragmentQnaFilterPanelBinding 实例，失败时为 null
   */
  public static FragmentQnaFilterPanelBinding bind(@NonNull View rootView) {
    try {
      int id;
      // Each lookup stores its ID in id before it searches. A break therefore leaves id holding
      // the first ID that was not found, and that ID is the one named in the error message below.
      missingId: {
        // The lookups run in this fixed order and stop at the first view that is missing. If
        // several views are missing, only the first one in this order is reported.
        id = R.id.btn_apply;
        AppCompatButton btnApply = ViewBindings.findChildViewById(rootView, id);
        if (btnApply == null) {
          break missingId;
        }

        id = R.id.btn_cancel;
        AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
        if (btnCancel == null) {
          break missingId;
        }

        // 根布局本身即为过滤面板容器
        ConstraintLayout clFilterPanel = (ConstraintLayout) rootView;

        id = R.id.iv_close;
        AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
        if (ivClose == null) {
          break missingId;
        }

        id = R.id.ll_filter_buttons;
        // This field is a ConstraintLayout even though its name begins with "ll". If the layout
        // declares a different view type for this ID, the assignment throws ClassCastException,
        // and the catch below reports that as a failure.
        ConstraintLayout llFilterButtons = ViewBindings.findChildViewById(rootView, id);
        if (llFilterButtons == null) {
          break missingId;
        }

        id = R.id.ll_option_container;
        LinearLayout llOptionContainer = ViewBindings.findChildViewById(rootView, id);
        if (llOptionContainer == null) {
          break missingId;
        }

        id = R.id.progress_bar;
        ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
        if (progressBar == null) {
          break missingId;
        }

        id = R.id.rl_title;
        RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
        if (rlTitle == null) {
          break missingId;
        }

        id = R.id.tv_title;
        AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvTitle == null) {
          break missingId;
        }

        // 如果所有视图均成功绑定，则返回新的绑定对象
        return new FragmentQnaFilterPanelBinding((ConstraintLayout) rootView, 
            btnApply,
            btnCancel, 
            clFilterPanel, 
            ivClose,
            llFilterButtons, 
            llOptionContainer, 
            progressBar, 
            rlTitle, 
            tvTitle);
      }

      // 若任一视图未找到，则抛出异常
      String missingId = rootView.getResources().getResourceName(id);
      // The thrown exception never leaves this method. The catch below reports it under the tag
      // "bind" and returns null.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      // This also catches a ClassCastException from the root casts above, which happens when
      // rootView is not a ConstraintLayout.
      HandleExceptionUtils.handleException("bind", e);
      return null;
    }
  }
}
