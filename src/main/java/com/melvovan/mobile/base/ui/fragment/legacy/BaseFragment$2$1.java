/*
 * Handles the notify-list reply. onResponse builds a join point for itself and passes
 * CrashHandleAspect a closure whose argument array (this, call, response, join point) matches the
 * parameters of onResponse_aroundBody0, the static method that does the work. That method checks
 * the fragment is still added, runs the BaseCallback handling, then parses the body and picks one
 * of two toast strings. The static join-point part is built once at class load and read by every
 * onResponse call.
 */
package com.melvovan.mobile.base.ui.fragment.legacy;

import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.melvovan.aop.CrashHandleAspect;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;
import com.melvovan.mobile.base.legacy.tasks.BaseCallback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.json.JSONObject;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Response;

/**
 * Reply handler of the notify-list request sent by BaseFragment$2. The body's "isInNl" flag tells
 * whether the product was already on the list; either way the user gets a toast.
 */
class BaseFragment$2$1 extends BaseCallback<ResponseBody> {

    /**
     * The enclosing BaseFragment$2 instance; its this$0 field reaches the fragment, which is used
     * for isAdded and requireContext.
     */
    final BaseFragment$2 this$1;
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    static {
        // Must run before any onResponse call, because makeJP reads ajc$tjp_0, which is null until
        // this sets it.
        ajc$preClinit();
    }

    BaseFragment$2$1(BaseFragment$2 callback, FragmentActivity activity) {
        super(activity);
        this$1 = callback;
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("BaseFragment.java", BaseFragment$2$1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResponse",
                "com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment$2$1", "retrofit2.Call:retrofit2.Response",
                "call:response", "", "void"), 300);
    }

    /**
     * Responses that arrive after the fragment left its host are dropped. An unreadable or
     * non-JSON body shows no toast.
     */
    static final void onResponse_aroundBody0(BaseFragment$2$1 handler, Call call, Response response, JoinPoint joinPoint) {
        // isAdded is checked before anything else, so a late reply skips the BaseCallback handling
        // as well as the toast.
        if (!handler.this$1.this$0.isAdded()) {
            return;
        }
        // A static method cannot call super, so the BaseCallback handling goes through the private
        // superOnResponse bridge below.
        handler.superOnResponse(call, response);
        if (response.isSuccessful() && response.body() != null) {
            try {
                // ResponseBody.string() reads and consumes the body stream, so the body is read
                // only once, here.
                JSONObject json = new JSONObject(((ResponseBody) response.body()).string());
                // For {"isInNl":true} the already-listed message is chosen; for {"isInNl":false}
                // or a body without the key, the added message is chosen.
                int message = json.has("isInNl") && json.getBoolean("isInNl")
                        ? R.string.ids_msg_already_in_notification_list
                        : R.string.ids_msg_item_added_to_notification_list;
                Toast.makeText(handler.this$1.this$0.requireContext().getApplicationContext(), message,
                        Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
                HandleExceptionUtils.handleException("onResponse", e, "com.melvovan.mobile.base.ui.fragment.legacy");
            }
        }
    }

    private void superOnResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        super.onResponse(call, response);
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, call, response);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {this, call, response, point};
            aspect.interceptTryAndCatch(new BaseFragment$2$1$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            // The throwable is passed on unchanged, so checked exceptions escape without being
            // declared or wrapped.
            throw rethrow$(undeclared$);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
