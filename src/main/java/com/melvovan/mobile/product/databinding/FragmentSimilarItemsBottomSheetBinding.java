package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.commons.views.customview.CustomPriceView.CustomPriceView;
import com.melvovan.mobile.commons.views.customview.legacy.CustomImageViewWithProgressBar;
import com.melvovan.mobile.product.R;

/**
 * View binding for the fragment_similar_items_bottom_sheet layout.
 * Every method reports exceptions to HandleExceptionUtils and returns null instead of throwing.
 */
public final class FragmentSimilarItemsBottomSheetBinding implements ViewBinding {
  
  /**
   * 根布局视图
   * The root view of the inflated layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * 当前商品容器布局
   * Current product container
   */
  @NonNull
  public final ConstraintLayout clCurrentProduct;

  /**
   * 自定义价格容器
   * Custom price display container
   */
  @NonNull
  public final CustomPriceView customPriceContainer;

  /**
   * 购物分类按钮
   * Card view for shop category button
   */
  @NonNull
  public final CardView cvShopAllCategory;

  /**
   * 头部容器
   * Header container frame layout
   */
  @NonNull
  public final FrameLayout flHeader;

  /**
   * 关闭按钮
   * Close button for the bottom sheet
   */
  @NonNull
  public final ImageButton ibClose;

  /**
   * 内容容器
   * Main content linear layout container
   */
  @NonNull
  public final LinearLayout llContent;

  /**
   * 无类似商品提示布局
   * Layout shown when no similar items are available
   */
  @NonNull
  public final LinearLayout llNoSimilarItems;

  /**
   * 产品信息图片
   * Product information image view
   */
  @NonNull
  public final CustomImageViewWithProgressBar prodInfoImg;

  /**
   * 产品信息文本
   * Product information text view
   */
  @NonNull
  public final AppCompatTextView productInfoText;

  /**
   * 类似商品列表RecyclerView
   * RecyclerView for displaying similar items
   */
  @NonNull
  public final RecyclerView recyclerSimilarItems;

  /**
   * 库存状态文本
   * Stock status text view
   */
  @NonNull
  public final AppCompatTextView stockStatus;

  /**
   * 当前商品标题
   * Current item title text view
   */
  @NonNull
  public final TextView tvCurrentItem;

  /**
   * 无类似商品提示文本
   * Text view for no similar items message
   */
  @NonNull
  public final TextView tvNoSimilarItems;

  /**
   * 购物分类按钮文本
   * Shop category button text view
   */
  @NonNull
  public final TextView tvShopCategory;

  /**
   * 类似商品标题
   * Similar items title text view
   */
  @NonNull
  public final TextView tvSimilarItems;

  /**
   * 背景视图
   * Background view for the bottom sheet
   */
  @NonNull
  public final View vBackground;

  /**
   * Private constructor; instances are created through bind/inflate.
   * 
   * @param rootView 根布局视图
   * @param clCurrentProduct 当前商品容器布局
   * @param customPriceContainer 自定义价格容器
   * @param cvShopAllCategory 购物分类按钮
   * @param flHeader 头部容器
   * @param ibClose 关闭按钮
   * @param llContent 内容容器
   * @param llNoSimilarItems 无类似商品提示布局
   * @param prodInfoImg 产品信息图片
   * @param productInfoText 产品信息文本
   * @param recyclerSimilarItems 类似商品列表
   * @param stockStatus 库存状态文本
   * @param tvCurrentItem 当前商品标题
   * @param tvNoSimilarItems 无类似商品提示文本
   * @param tvShopCategory 购物分类按钮文本
   * @param tvSimilarItems 类似商品标题
   * @param vBackground 背景视图
   */
  private FragmentSimilarItemsBottomSheetBinding(@NonNull ConstraintLayout rootView, 
      @NonNull ConstraintLayout clCurrentProduct,
      @NonNull CustomPriceView customPriceContainer, 
      @NonNull CardView cvShopAllCategory,
      @NonNull FrameLayout flHeader, 
      @NonNull ImageButton ibClose, 
      @NonNull LinearLayout llContent,
      @NonNull LinearLayout llNoSimilarItems, 
      @NonNull CustomImageViewWithProgressBar prodInfoImg,
      @NonNull AppCompatTextView productInfoText, 
      @NonNull RecyclerView recyclerSimilarItems,
      @NonNull AppCompatTextView stockStatus, 
      @NonNull TextView tvCurrentItem, 
      @NonNull TextView tvNoSimilarItems,
      @NonNull TextView tvShopCategory, 
      @NonNull TextView tvSimilarItems, 
      @NonNull View vBackground) {
    // The constructor stores all 17 views unchanged. The only caller shown is bind(), which passes
    // them after checking each one for null.
    this.rootView = rootView;
    this.clCurrentProduct = clCurrentProduct;
    this.customPriceContainer = customPriceContainer;
    this.cvShopAllCategory = cvShopAllCategory;
    this.flHeader = flHeader;
    this.ibClose = ibClose;
    this.llContent = llContent;
    this.llNoSimilarItems = llNoSimilarItems;
    this.prodInfoImg = prodInfoImg;
    this.productInfoText = productInfoText;
    this.recyclerSimilarItems = recyclerSimilarItems;
    this.stockStatus = stockStatus;
    this.tvCurrentItem = tvCurrentItem;
    this.tvNoSimilarItems = tvNoSimilarItems;
    this.tvShopCategory = tvShopCategory;
    this.tvSimilarItems = tvSimilarItems;
    this.vBackground = vBackground;
  }

  /**
   * Returns the root view, or null on failure.
   */
  @Override
  public View getRoot() {
    try {
      // Any failure is reported to HandleExceptionUtils and comes back as null, so callers must
      // check the result.
      return getRoot_2();
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e);
      return null;
    }
  }

  /**
   * 获取根布局视图
   * @return 根布局视图
   */
  public ConstraintLayout getRoot_2() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e);
      return null;
    }
  }

  /**
   * 使用 LayoutInflater 填充布局。
   * @param inflater LayoutInflater 实例
   * @return FragmentSimilarItemsBottomSheetBinding 实例，失败时为 null
   */
  public static FragmentSimilarItemsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // A null parent means no layout params come from a parent, and the view is not added to any
      // container.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e);
      return null;
    }
  }

  /**
   * 使用 LayoutInflater 填充布局并控制是否附加到父视图。
   * @param inflater LayoutInflater 实例
   * @param parent 父视图容器
   * @param attachToParent 是否将视图附加到父容器
   * @return FragmentSimilarItemsBottomSheetBinding 实例，失败时为 null
   */
  public static FragmentSimilarItemsBottomSheetBinding inflate(@NonNull LayoutInflater inflater, 
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    try {
      // The view is always inflated with attachToParent false so that the returned view is this
      // layout's ConstraintLayout root and not the parent. bind() depends on that root.
      View view = inflater.inflate(R.layout.fragment_similar_items_bottom_sheet, parent, false);
      if (attachToParent) {
        // If attachToParent is true with a null parent, this throws, and the catch below returns
        // null.
        parent.addView(view);
      }
      // If any of the 16 required child IDs is missing, bind() returns null and this method
      // returns null as well.
      return bind(view);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e);
      return null;
    }
  }

  /**
   * 将布局视图绑定到对应的 Binding 对象上。
   * 会逐个检查视图 ID 是否存在，如果缺失则记录异常并返回 null。
   * 
   * @param rootView 需要绑定的根布局视图
   * @return FragmentSimilarItemsBottomSheetBinding 实例，失败时为 null
   */
  public static FragmentSimilarItemsBottomSheetBinding bind(@NonNull View rootView) {
    try {
      int id;
      // id is updated before every lookup, so after a break it holds the first missing ID in the
      // order below, and that ID is the one named in the error. Later views that are also missing
      // go unreported.
      missingId: {
        // The IDs mix camelCase and snake_case, for example clCurrentProduct and
        // custom_price_container. Each must match the name in the layout exactly, or the lookup
        // returns null.
        id = R.id.clCurrentProduct;
        ConstraintLayout clCurrentProduct = ViewBindings.findChildViewById(rootView, id);
        if (clCurrentProduct == null) {
          break missingId;
        }

        id = R.id.custom_price_container;
        CustomPriceView customPriceContainer = ViewBindings.findChildViewById(rootView, id);
        if (customPriceContainer == null) {
          break missingId;
        }

        id = R.id.cvShopAllCategory;
        CardView cvShopAllCategory = ViewBindings.findChildViewById(rootView, id);
        if (cvShopAllCategory == null) {
          break missingId;
        }

        id = R.id.fl_header;
        FrameLayout flHeader = ViewBindings.findChildViewById(rootView, id);
        if (flHeader == null) {
          break missingId;
        }

        id = R.id.ib_close;
        ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
        if (ibClose == null) {
          break missingId;
        }

        id = R.id.ll_content;
        LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
        if (llContent == null) {
          break missingId;
        }

        id = R.id.ll_no_similar_items;
        LinearLayout llNoSimilarItems = ViewBindings.findChildViewById(rootView, id);
        if (llNoSimilarItems == null) {
          break missingId;
        }

        id = R.id.prod_info_img;
        // prodInfoImg and customPriceContainer are custom view classes. If the layout's element
        // for an ID has a different class, the assignment throws ClassCastException, which the
        // catch below handles.
        CustomImageViewWithProgressBar prodInfoImg = ViewBindings.findChildViewById(rootView, id);
        if (prodInfoImg == null) {
          break missingId;
        }

        id = R.id.product_info_text;
        AppCompatTextView productInfoText = ViewBindings.findChildViewById(rootView, id);
        if (productInfoText == null) {
          break missingId;
        }

        id = R.id.recycler_similar_items;
        RecyclerView recyclerSimilarItems = ViewBindings.findChildViewById(rootView, id);
        if (recyclerSimilarItems == null) {
          break missingId;
        }

        id = R.id.stock_status;
        AppCompatTextView stockStatus = ViewBindings.findChildViewById(rootView, id);
        if (stockStatus == null) {
          break missingId;
        }

        id = R.id.tv_current_item;
        TextView tvCurrentItem = ViewBindings.findChildViewById(rootView, id);
        if (tvCurrentItem == null) {
          break missingId;
        }

        id = R.id.tvNoSimilarItems;
        TextView tvNoSimilarItems = ViewBindings.findChildViewById(rootView, id);
        if (tvNoSimilarItems == null) {
          break missingId;
        }

        id = R.id.tv_shop_category;
        TextView tvShopCategory = ViewBindings.findChildViewById(rootView, id);
        if (tvShopCategory == null) {
          break missingId;
        }

        id = R.id.tv_similar_items;
        TextView tvSimilarItems = ViewBindings.findChildViewById(rootView, id);
        if (tvSimilarItems == null) {
          break missingId;
        }

        id = R.id.vBackground;
        // vBackground is held as a plain View, so any view type under this ID passes the lookup.
        View vBackground = ViewBindings.findChildViewById(rootView, id);
        if (vBackground == null) {
          break missingId;
        }

        // 所有视图都已成功绑定，返回 Binding 实例
        return new FragmentSimilarItemsBottomSheetBinding((ConstraintLayout) rootView, 
            clCurrentProduct,
            customPriceContainer, 
            cvShopAllCategory, 
            flHeader, 
            ibClose,
            llContent, 
            llNoSimilarItems, 
            prodInfoImg, 
            productInfoText,
            recyclerSimilarItems, 
            stockStatus, 
            tvCurrentItem, 
            tvNoSimilarItems,
            tvShopCategory, 
            tvSimilarItems,
            vBackground);
      }

      // 如果走到这里，说明某个视图缺失，抛出 NullPointerException
      String missingId = rootView.getResources().getResourceName(id);
      // The exception is caught right below and reported under the tag "bind". The caller receives
      // null instead of the exception.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      // This also catches a ClassCastException from casting rootView to ConstraintLayout, and any
      // mismatch between a child's type and its field.
      HandleExceptionUtils.handleException("bind", e);
      return null;
    }
  }
}
