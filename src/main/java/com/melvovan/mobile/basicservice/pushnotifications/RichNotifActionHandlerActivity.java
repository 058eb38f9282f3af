/*
 * Handles a rich-notification tap by adding products to the cart and then opening the cart.
 * onCreate logs the launch extras. A "pid" extra triggers a product-detail request that adds that
 * product with quantity 1. An "orderNumber" extra triggers an order-detail request that adds every
 * product of the order with its quantity. The addToCartResponse override opens the cart and
 * finishes on full success, and showCustomFailedToAddProductsDialog lists products that could not
 * be added. Pending order work is held in a CompositeDisposable that onDestroy clears.
 */
package com.melvovan.mobile.basicservice.pushnotifications;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;
import com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.CatalogApiInterfaceV2;
import com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models.ProductDetailJsonModel;
import com.melvovan.mobile.base.communication.apiservice.legacy.api.checkout.models.cartcount.CartCountModel;
import com.melvovan.mobile.base.communication.apiservice.legacy.api.checkout.models.cartcount.FailedProductModel;
import com.melvovan.mobile.base.communication.network.ApiService;
import com.melvovan.mobile.base.legacy.base.BaseActivity;
import com.melvovan.mobile.base.legacy.classes.OnDialogAction;
import com.melvovan.mobile.base.legacy.tasks.BaseCallback;
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory;
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent;
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil;
import com.melvovan.mobile.commons.utils.legacy.DialogUtil;
import com.melvovan.mobile.commons.views.dialog.CustomFailedToAddProductsDialogFragment;
import com.melvovan.mobile.core.models.legacy.ProductJsonModel;
import com.melvovan.mobile.core.models.legacy.ProductModelInterface;
import com.melvovan.mobile.postpay.myaccount.orderdetails.model.OrderCart;
import com.melvovan.mobile.postpay.myaccount.orderdetails.model.OrderDetailModel;
import com.melvovan.mobile.postpay.myaccount.orderdetails.model.Pack;
import com.melvovan.mobile.service.CheckoutService;
import com.melvovan.mobile.service.ProductService;
import com.melvovan.mobile.service.prepay.model.AddToCartProduct;
import com.melvovan.mobile.service.prepay.model.CatalogAddToCartModel;
import com.newrelic.agent.android.NewRelic;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.koin.java.KoinJavaComponent;

import retrofit2.Call;
import retrofit2.Response;

public class RichNotifActionHandlerActivity extends BaseActivity {

  /**
   * Launch extras, read again by the failed-products dialog to open the product from its "pid".
   */
  private Bundle bundle;
  /**
   * Source label sent with every add-to-cart request from this screen.
   */
  private String location = "push notification";
  /**
   * Holds the order-detail subscription so it can be disposed when the activity is destroyed.
   */
  private final CompositeDisposable disposables = new CompositeDisposable();

  @Override
  protected void onCreate(final Bundle savedInstanceState) {
    try {
      super.onCreate(savedInstanceState);
      // The splash layout stays up while the requests run; this screen shows nothing else.
      setContentView(R.layout.activity_splash);
      bundle = getIntent() == null ? null : getIntent().getExtras();
      Bundle params = new Bundle();
      // Without extras the event logs "null".
      if (bundle == null) {
        params.putString("params", "null");
      } else {
        params.putString("params", bundle.toString());
      }
      AnalyticsUtil.getInstance().logNewRelicEvent(new AnalyticsEvent.Builder()
              .asName("rich_notification_activity")
              .withBundle(params)
              .build()
      );
      // With no extras no request starts.
      if (bundle == null)
        return;

      // The click event is logged as soon as the request is queued, before any result arrives.
      if (bundle.getString("pid") != null) {
        getProductDetailsAndAddToCart(bundle.getString("pid"));
        AnalyticsUtil.getInstance().logEvent(new AnalyticsEvent.Builder()
                .asType(AnalyticsEvent.EventType.E_PUSH_CLICK)
                .withBundle(AnalyticsBundleFactory.getClickPushNotificationEventParams("backinstock_addtocart")).build());
      }
      // This check is independent of the pid branch, so a notification carrying both extras starts
      // both requests.
      if (bundle.getString("orderNumber") != null) {
        getOrderModelAndAddToCart(bundle.getString("orderNumber"));
      }
    }catch(Exception e){
      HandleExceptionUtils.handleException("onCreate", e, "com.melvovan.mobile.basicservice.pushnotifications");
    }
  }

  /**
   * Queues an asynchronous Retrofit call for the product; the callback then adds the returned
   * product to the cart.
   */
  private void getProductDetailsAndAddToCart(String pid) {
    if (pid == null)
      return;
    try {
      CatalogApiInterfaceV2 catalogApi = getApiManager().getCatalogApiService();
      Map<String, String> parameters = new HashMap<>();
      parameters.put("pid", pid);
      Call<ProductDetailJsonModel> productDetailsCall = catalogApi.getProductDetail(parameters);
      productDetailsCall.enqueue(new BaseCallback<ProductDetailJsonModel>(this) {
        @Override
        public void onResponse(Call<ProductDetailJsonModel> call, Response<ProductDetailJsonModel> response) {
          try {
            // A response that arrives after the activity began finishing is ignored, so no cart
            // request starts from a closing screen.
            if (isFinishing()) {
              return;
            }
            // The base callback's handling runs before the body is checked here.
            super.onResponse(call, response);
            // Only a successful response with a body reaches the cart; any other response adds
            // nothing.
            if (response.isSuccessful() && response.body() != null) {
              addProductToCart(response.body());
            }
          }catch(Exception e){
            HandleExceptionUtils.handleException("onResponse", e, "com.melvovan.mobile.basicservice.pushnotifications");
          }
        }
      });
    }catch(Exception e){
      HandleExceptionUtils.handleException("getProductDetailsAndAddToCart", e,
              "com.melvovan.mobile.basicservice.pushnotifications");
    }
  }

  /**
   * Fetches the order on the io scheduler and handles the result on the main thread.
   */
  private void getOrderModelAndAddToCart(String orderNumber) {
    if (orderNumber != null) {
      ApiService apiService = KoinJavaComponent.get(ApiService.class);
      disposables.add(apiService.getPALCentralApi().getOrderDetail(orderNumber)
              .map(orderDetailJsonModel -> {
                try {
                  OrderDetailModel orderDetailModel = new OrderDetailModel();
                  orderDetailModel.setOd(orderDetailJsonModel.getData());
                  return orderDetailModel;
                } catch (Exception e) {
                  HandleExceptionUtils.handleException("lambda$getOrderModelAndAddToCart$0", e,
                          "com.melvovan.mobile.basicservice.pushnotifications");
                }
                return null;
              }).subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(model -> {
                try {
                  // The same isFinishing guard as the product path; the disposal in onDestroy also
                  // stops delivery.
                  if (isFinishing()) {
                    return;
                  }
                  addOrderToCart(model.getOd().getOrderCart());
                } catch (Exception e) {
                  HandleExceptionUtils.handleException("lambda$getOrderModelAndAddToCart$1", e,
                          "com.melvovan.mobile.basicservice.pushnotifications");
                }
              }, throwable -> {
                try {
                  // The error is logged, and the activity then finishes even if logging throws,
                  // because finish() sits outside the try.
                  AnalyticsUtil.getInstance().logNewRelicException(throwable);
                } catch (Exception e) {
                  HandleExceptionUtils.handleException("lambda$getOrderModelAndAddToCart$2", e,
                          "com.melvovan.mobile.basicservice.pushnotifications");
                }
                finish();
              }));
    }
  }

  /**
   * Adds one unit of the product by its pid, leaving the six trailing AddToCartProduct arguments
   * null.
   */
  private void addProductToCart(ProductDetailJsonModel product) {
    if (product == null) {
      return;
    }
    try {
      List<AddToCartProduct> productList = new ArrayList<>();
      productList.add(new AddToCartProduct(product.getPid(), 1, null, null, null, null, null, null));
      ProductService productService = KoinJavaComponent.get(ProductService.class);
      // The list is copied into a new ArrayList for the model; the completion lambda only returns
      // null.
      productService.addToCart(this, new CatalogAddToCartModel(new ArrayList<>(productList), com.melvovan.mobile.service.prepay.model.Module.FromPushNotification, true, location), () -> null);
    }catch(Exception e){
      HandleExceptionUtils.handleException("addProductToCart", e, "com.melvovan.mobile.basicservice.pushnotifications");
    }
  }

  /**
   * Null packs, packs without products and null products are skipped; an order whose list ends up
   * empty sends no request.
   */
  private void addOrderToCart(OrderCart orderCart) {
    if (orderCart == null) {
      return;
    }
    try {
      List<Pack> packList = orderCart.getPackList();
      if (packList == null) {
        return;
      }
      // The products of all packs are collected into a single addToCart request.
      ArrayList<AddToCartProduct> productList = new ArrayList<>();
      for (int i = 0, size = packList.size(); i < size; i++) {
        Pack pack = packList.get(i);
        if (pack == null) {
          continue;
        }
        List<ProductJsonModel> products = pack.getProdList();
        if (products == null || products.size() <= 0) {
          continue;
        }

        for (ProductJsonModel product : products) {
          if (product == null) continue;
          // The quantity falls back to 1 when the text doesn't parse: "3" gives 3, while null, ""
          // or "2.0" throw, are recorded and keep 1.
          int qty = 1;
          try {
            qty = Integer.parseInt(product.getProdQty());
          } catch (Exception e) {
            NewRelic.recordHandledException(e);
          }
          productList.add(new AddToCartProduct(product.getPid(), qty, null, null, null, null, null, null));
        }
      }
      if (!productList.isEmpty()) {
        ProductService productService = KoinJavaComponent.get(ProductService.class);
        productService.addToCart(this, new CatalogAddToCartModel(productList, com.melvovan.mobile.service.prepay.model.Module.FromPushNotification, true, location), () -> null);
      }
    }catch(Exception e){
      HandleExceptionUtils.handleException("addOrderToCart", e, "com.melvovan.mobile.basicservice.pushnotifications");
    }
  }

  /**
   * Runs the base handling first, then navigates only on full success: status 200, a non-null
   * model and no failed products. Status 200 with one failed product therefore keeps this screen
   * open.
   */
  @Override
  public void addToCartResponse(CartCountModel cartCountModel, int status, JSONObject orderCartSource, List<? extends ProductModelInterface> failedProducts) {
    try {
      super.addToCartResponse(cartCountModel, status, orderCartSource, failedProducts);
      if (status == 200 && cartCountModel != null &&
              (cartCountModel.getFailedProdList() == null || cartCountModel.getFailedProdList().isEmpty())) {
        CheckoutService service = KoinJavaComponent.get(CheckoutService.class);
        // Opens the cart screen with cart_dest as the navigation root id, then finishes so that
        // back does not return to this splash screen.
        startActivity(new Intent(this, service.getCartActivityClass()).putExtra("navigation_task_root_id", R.id.cart_dest));
        finish();
      }
    }catch(Exception e){
      HandleExceptionUtils.handleException("addToCartResponse", e, "com.melvovan.mobile.basicservice.pushnotifications");
    }
  }

  /**
   * Shows a forced dialog listing the failed products. Its first button opens the product from the
   * launch "pid" extra; the other two buttons do nothing here.
   */
  @Override
  public void showCustomFailedToAddProductsDialog(List<FailedProductModel> failedProductModelList, int status) {
    try {
      // Captured so the anonymous listener can reach the activity, since there this refers to the
      // OnDialogAction.
      RichNotifActionHandlerActivity baseActivity = this;
      DialogUtil.showForceDialog(this,
              CustomFailedToAddProductsDialogFragment.newInstance(failedProductModelList,
                      new OnDialogAction() {
                        @Override
                        public void onButton1(DialogFragment dialogFragment) {
                          try {
                            ((BaseActivity) baseActivity).goToProductInfo((String) bundle.get("pid"));
                          }catch(Exception e){
                            HandleExceptionUtils.handleException("onButton1", e,
                                    "com.melvovan.mobile.basicservice.pushnotifications");
                          }
                        }

                        @Override
                        public void onButton2(DialogFragment dialogFragment) {
                        }

                        @Override
                        public void onButton3(DialogFragment dialogFragment) {
                        }
                      })
      );
    }catch(Exception e){
      HandleExceptionUtils.handleException("showCustomFailedToAddProductsDialog", e,
              "com.melvovan.mobile.basicservice.pushnotifications");
    }
  }

  @Override
  protected void onDestroy() {
    // Disposing before super.onDestroy keeps the order callbacks from running on a destroyed
    // activity. The product call is not held here and relies on its isFinishing check.
    disposables.clear();
    super.onDestroy();
  }
}
