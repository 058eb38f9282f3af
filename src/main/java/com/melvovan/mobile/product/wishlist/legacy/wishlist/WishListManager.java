/*
 * Sends a batch of product ids to the account's wish-list API and reacts to the reply with a toast
 * and an optional callback. Each entry point (saveCartToWishList, handleResponse, access$000)
 * passes through two nested CrashHandleAspect layers. The method wraps a closure in product-module
 * advice. That closure's aroundBody method wraps a second closure in legacy-module advice, whose
 * run reaches the real body when the advice proceeds. The join-point descriptors are shared static
 * state, built once at class load. Sending is asynchronous: a WishListManager$1 instance passed to
 * Retrofit's enqueue receives the outcome.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist;

import com.melvovan.aop.CrashHandleAspect;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.base.legacy.base.BaseActivity;
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager;
import com.melvovan.mobile.commons.utils.legacy.StringUtil;
import com.melvovan.mobile.content.catalog.legacy.catalog.productdetails.models.addremoveproducts.AddRemoveProductsToWishList;
import com.melvovan.mobile.product.R;
import com.melvovan.mobile.product.ext.ProductExtKt;
import com.melvovan.mobile.service.model.product.wishlist.Callback;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;
import org.json.JSONObject;

import retrofit2.Response;

public class WishListManager implements WishListManagerInterface {
    /**
     * These are static descriptors for the three advised methods. Each call builds a fresh
     * JoinPoint from one of them plus that call's arguments.
     */
    private static JoinPoint.StaticPart tjpSaveCartToWishList;
    private static JoinPoint.StaticPart tjpHandleResponse;
    static JoinPoint.StaticPart tjpAccess000;

    static {
        // Runs once at class load, so the descriptors are set before any method can pass them to
        // Factory.makeJP.
        initJoinPoints();
    }

    @Override
    public void saveCartToWishList(BaseActivity baseActivity, ArrayList<Integer> pids, String folderName, String folderId, Callback callback) {
        try {
            JoinPoint joinPoint = Factory.makeJP(tjpSaveCartToWishList, this, this,
                    new Object[]{baseActivity, pids, folderName, folderId, callback});
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {this, baseActivity, pids, folderName, folderId, callback, joinPoint};
            AroundClosure closure = new WishListManager$AjcClosure3(state);
            ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
            try {
                // This is the outer advice layer. When it proceeds, the closure runs
                // saveCartToWishList_aroundBody2.
                aspect.interceptTryAndCatchForProductModule(proceedingJoinPoint);
                closure.unlink();
                return;
            } catch (Throwable e) {
                // The closure is unlinked on the throwing path as well as on return, so it never
                // stays linked after the advice ends.
                closure.unlink();
                throw e;
            }
        } catch (Throwable undeclared) {
            // This also catches the rethrow just above. rethrow$ passes the same throwable on,
            // unwrapped, although this method declares no checked exceptions.
            throw rethrow$(undeclared);
        }
    }

    /**
     * Real body: builds the request model, shows progress UI and enqueues the call, returning
     * before the server replies. Failures while building or enqueuing are reported to
     * HandleExceptionUtils instead of propagating.
     */
    static final void saveCartToWishList_aroundBody0(WishListManager manager, BaseActivity baseActivity, ArrayList pids,
            String folderName, String folderId, Callback callback, JoinPoint joinPoint) {
        try {
            AddRemoveProductsToWishList addRemoveProductsToWishList = new AddRemoveProductsToWishList();
            addRemoveProductsToWishList.setPids(pids);
            addRemoveProductsToWishList.setFn(folderName);
            try {
                // A null or non-decimal folderId such as "abc" throws NumberFormatException here.
                // The trace is printed, fid stays unset, and the request is still sent.
                addRemoveProductsToWishList.setFid(Integer.parseInt(folderId));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            baseActivity.showLoadingBar();
            baseActivity.showGrayOverlayDialog();
            // The authorization header is fetched at call time. Retrofit calls WishListManager$1
            // later with the reply or the failure.
            ProductExtKt.getProductApiService().getSecureMyAccountApi()
                    .addProductsToWishList(MelvoVanAccountManager.getAuthorizationHeader(), addRemoveProductsToWishList)
                    .enqueue(new WishListManager$1(manager, baseActivity, baseActivity, callback));
        } catch (Exception e) {
            HandleExceptionUtils.handleException("saveCartToWishList", e);
        }
    }

    /**
     * Middle layer for saveCartToWishList, reached from WishListManager$AjcClosure3. It repacks
     * the same arguments for WishListManager$AjcClosure1 and runs them under the legacy-module
     * advice.
     */
    static final void saveCartToWishList_aroundBody2(WishListManager manager, BaseActivity baseActivity, ArrayList pids,
            String folderName, String folderId, Callback callback, JoinPoint joinPoint) {
        try {
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {manager, baseActivity, pids, folderName, folderId, callback, joinPoint};
            AroundClosure closure = new WishListManager$AjcClosure1(state);
            ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
            try {
                aspect.interceptTryAndCatchForLegacyModule(proceedingJoinPoint);
                closure.unlink();
                return;
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * Like saveCartToWishList, this passes through product-module and then legacy-module advice
     * before handleResponse_aroundBody4 does the work.
     */
    final void handleResponse(BaseActivity baseActivity, Response<ResponseBody> response, Callback callback) {
        try {
            JoinPoint joinPoint = Factory.makeJP(tjpHandleResponse, this, this,
                    new Object[]{baseActivity, response, callback});
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {this, baseActivity, response, callback, joinPoint};
            AroundClosure closure = new WishListManager$AjcClosure7(state);
            ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
            try {
                aspect.interceptTryAndCatchForProductModule(proceedingJoinPoint);
                closure.unlink();
                return;
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * Real body of handleResponse. Only a Retrofit-successful response (status 200 to 299) with a
     * non-null body is examined; anything else ends silently.
     */
    static final void handleResponse_aroundBody4(WishListManager manager, BaseActivity baseActivity, Response response,
            Callback callback, JoinPoint joinPoint) {
        try {
            if (response.isSuccessful()) {
                try {
                    ResponseBody responseBody = (ResponseBody) response.body();
                    if (responseBody == null)
                        return;
                    // string() reads the whole body in one go, and an OkHttp body can be read only
                    // once, so later steps use responseString.
                    String responseString = responseBody.string();
                    JSONObject json;
                    // A null or empty body leaves json null, which the next check counts as
                    // success.
                    if (!StringUtil.isNullOrEmpty(responseString))
                        json = new JSONObject(responseString);
                    else json = null;
                    // optInt gives 0 when errCode is absent or not numeric. So {"errCode":0} and
                    // {} show the toast and run the callback, while {"errCode":3} does nothing.
                    if (json == null || json.optInt("errCode") == 0) {
                        baseActivity.showToastMessage(baseActivity.getString(R.string.ids_msg_item_added_to_wishlist));
                        if (callback != null)
                            callback.invoke();
                    }
                } catch (Exception e) {
                    // Text that is not valid JSON throws JSONException, which is reported here
                    // instead of reaching the caller.
                    HandleExceptionUtils.handleException("handleResponse", e);
                }
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("handleResponse", e);
        }
    }

    /**
     * Middle layer for handleResponse, reached from WishListManager$AjcClosure7. It wraps
     * WishListManager$AjcClosure5 in the legacy-module advice.
     */
    static final void handleResponse_aroundBody6(WishListManager manager, BaseActivity baseActivity, Response response,
            Callback callback, JoinPoint joinPoint) {
        try {
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {manager, baseActivity, response, callback, joinPoint};
            AroundClosure closure = new WishListManager$AjcClosure5(state);
            ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
            try {
                aspect.interceptTryAndCatchForLegacyModule(proceedingJoinPoint);
                closure.unlink();
                return;
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * Static bridge that takes the manager explicitly and forwards to handleResponse. A response
     * routed here therefore meets four advice layers: two here and two inside handleResponse.
     */
    static void access$000(WishListManager manager, BaseActivity baseActivity, Response response, Callback callback) {
        try {
            // Because the method is static, the join point has null this and target and carries
            // the manager as its first argument.
            JoinPoint joinPoint = Factory.makeJP(tjpAccess000, null, null,
                    new Object[]{manager, baseActivity, response, callback});
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {manager, baseActivity, response, callback, joinPoint};
            AroundClosure closure = new WishListManager$AjcClosure11(state);
            ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(65536);
            try {
                aspect.interceptTryAndCatchForProductModule(proceedingJoinPoint);
                closure.unlink();
                return;
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    static final void access$000_aroundBody8(WishListManager manager, BaseActivity baseActivity, Response response,
            Callback callback, JoinPoint joinPoint) {
        try {
            // This calls the wrapped handleResponse, not its body, so that method's own advice
            // layers still apply.
            manager.handleResponse(baseActivity, response, callback);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("access$000", e);
        }
    }

    /**
     * Middle layer for access$000, reached from WishListManager$AjcClosure11. It wraps
     * WishListManager$AjcClosure9 in the legacy-module advice.
     */
    static final void access$000_aroundBody10(WishListManager manager, BaseActivity baseActivity, Response response,
            Callback callback, JoinPoint joinPoint) {
        try {
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {manager, baseActivity, response, callback, joinPoint};
            AroundClosure closure = new WishListManager$AjcClosure9(state);
            ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(65536);
            try {
                aspect.interceptTryAndCatchForLegacyModule(proceedingJoinPoint);
                closure.unlink();
                return;
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * Builds one method-execution descriptor per advised method, giving its declaring type,
     * parameter types and names and void return. The advice sees these strings as the signature,
     * so they need updating when a signature changes.
     */
    private static void initJoinPoints(){
        Factory factory = new Factory("WishListManager.java", WishListManager.class);
        tjpSaveCartToWishList = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "saveCartToWishList",
                        "com.melvovan.mobile.product.wishlist.legacy.wishlist.WishListManager",
                        "com.melvovan.mobile.base.legacy.base.BaseActivity:java.util.ArrayList:java.lang.String:java.lang.String:com.melvovan.mobile.service.model.product.wishlist.Callback",
                        "baseActivity:pids:folderName:folderId:callback", "", "void"),
                37);
        tjpHandleResponse = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "handleResponse",
                        "com.melvovan.mobile.product.wishlist.legacy.wishlist.WishListManager",
                        "com.melvovan.mobile.base.legacy.base.BaseActivity:retrofit2.Response:com.melvovan.mobile.service.model.product.wishlist.Callback",
                        "baseActivity:response:callback", "", "void"),
                70);
        tjpAccess000 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "access$000",
                        "com.melvovan.mobile.product.wishlist.legacy.wishlist.WishListManager",
                        "com.melvovan.mobile.product.wishlist.legacy.wishlist.WishListManager:com.melvovan.mobile.base.legacy.base.BaseActivity:retrofit2.Response:com.melvovan.mobile.service.model.product.wishlist.Callback",
                        "x0:x1:x2:x3", "", "void"),
                27);
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call sites, so a checked throwable escapes
        // unchanged. The method never returns; its return type only lets callers write throw
        // rethrow$(...).
        throw (T) thrown;
    }
}
