/*
 * Provides the app's network plumbing: a connectivity check, blocking error dialogs that can retry
 * a failed Retrofit call, browser launching, and construction of the Retrofit and OkHttp clients.
 * Every request from getOkHttpClient passes through an interceptor that adds platform, region and
 * app-version headers. getRetrofit wires that client to a Jackson converter. The error dialogs
 * need a BaseActivity because a retry shows its overlay and loading bar before re-enqueueing a
 * clone of the original call with the same callback.
 */
package com.melvovan.util;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.melvovan.R;
import com.melvovan.activities.base.BaseActivity;
import com.melvovan.classes.Paths;

import java.io.IOException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.jackson.JacksonConverterFactory;

public class NetworkUtil {

    /**
     * Returns true only when an active network exists and reports itself connected; with no active
     * network the result is false.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * This wrapper and the timeout one differ only in the message text shown by the shared dialog.
     */
    public static void showNoInternetErrorDialog(final BaseActivity context,
                                                 final Call call, final Callback callback) {
        showNetworkErrorDialog(context, call, callback,
                context.getString(R.string.check_internet_connection_msg));
    }

    public static void showConnectionTimeoutDialog(final BaseActivity context,
                                                   final Call call, final Callback callback) {
        showNetworkErrorDialog(context, call, callback,
                context.getString(R.string.timed_out_msg));
    }

    private static void showNetworkErrorDialog(final BaseActivity context,
                                               final Call call, final Callback callback,
                                               String message) {
        // The dialog reuses the custom_dialog layout, hiding its title and showing only the first
        // and third buttons.
        final Dialog errorDialog = new Dialog(context);
        errorDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        errorDialog.setContentView(R.layout.custom_dialog);
        // Both flags are off, so the dialog can only be closed through its buttons, never by an
        // outside tap or the back key.
        errorDialog.setCanceledOnTouchOutside(false);
        errorDialog.setCancelable(false);

        errorDialog.findViewById(R.id.title_wrap).setVisibility(View.GONE);

        TextView descTv = (TextView) errorDialog.findViewById(R.id.content);

        TextView button1 = (TextView) errorDialog.findViewById(R.id.btn1);
        button1.setVisibility(View.VISIBLE);
        descTv.setText(message);
        button1.setText(R.string.dismiss);
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View v) {
                errorDialog.dismiss();
            }
        });

        LinearLayout button3Wrapper = (LinearLayout)errorDialog.findViewById(R.id.btn3_wrapper);
        TextView button3 = (TextView) errorDialog.findViewById(R.id.btn3);
        button3Wrapper.setVisibility(View.VISIBLE);
        button3.setText(R.string.try_again);
        button3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.showGrayOverlayDialog();
                context.showLoadingBar();
                // A Retrofit Call can be executed only once, so the retry enqueues a clone and
                // reuses the original callback for the new response.
                call.clone().enqueue(callback);
                errorDialog.dismiss();
            }
        });
        errorDialog.show();
    }

    public static void showApiTaskErrorDialog(final BaseActivity context,
                                              final Call call, final Callback callback) {
        // A null context shows nothing. Without connectivity, the no-internet dialog is shown
        // instead. Otherwise a dialog appears offering three choices: dismiss, open the mobile
        // website, or retry.
        if (context != null) {
            if (!isNetworkAvailable(context)) {
                showNoInternetErrorDialog(context, call, callback);
            } else {
                final Dialog errorDialog = new Dialog(context);
                errorDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                errorDialog.setContentView(R.layout.custom_dialog);
                errorDialog.setCanceledOnTouchOutside(false);
                errorDialog.setCancelable(false);

                errorDialog.findViewById(R.id.title_wrap).setVisibility(View.GONE);

                TextView descTv = (TextView) errorDialog.findViewById(R.id.content);
                descTv.setText(context.getString(R.string.visit_mobile_website_msg));

                TextView button1 = (TextView) errorDialog.findViewById(R.id.btn1);
                button1.setVisibility(View.VISIBLE);
                button1.setText(R.string.dismiss);
                button1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        errorDialog.dismiss();
                    }
                });

                LinearLayout button2Wrapper = (LinearLayout)errorDialog.findViewById(R.id.btn2_wrapper);
                TextView button2 = (TextView) errorDialog.findViewById(R.id.btn2);
                button2Wrapper.setVisibility(View.VISIBLE);
                button2.setText(R.string.website);
                button2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The website button leaves the dialog open, so it is still showing after
                        // the user returns from the browser.
                        NetworkUtil.openMobileWebsiteInBrowser(context);
                    }
                });

                LinearLayout button3Wrapper = (LinearLayout)errorDialog.findViewById(R.id.btn3_wrapper);
                TextView button3 = (TextView) errorDialog.findViewById(R.id.btn3);
                button3Wrapper.setVisibility(View.VISIBLE);
                button3.setText(R.string.try_again);
                button3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        context.showGrayOverlayDialog();
                        context.showLoadingBar();
                        // This follows the same retry path as the shared dialog: overlay and
                        // loading bar first, then a cloned call, then dismissal.
                        call.clone().enqueue(callback);
                        errorDialog.dismiss();
                    }
                });
                errorDialog.show();
            }
        }
    }

    public static void openMobileWebsiteInBrowser(Context context) {
        openUrlInBrowser(context,Paths.getMobileWebUrl(context));
    }

    public static void openUrlInBrowser(Context context, String url) {
        Uri webpage = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
        // FLAG_ACTIVITY_NEW_TASK lets this start from a non-activity context such as the
        // application context. If no installed app handles the URL, startActivity throws
        // ActivityNotFoundException.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static Retrofit getRetrofit(final Context context, String baseApiUrl) {
        ObjectMapper objectMapper = new ObjectMapper();
        // ACCEPT_SINGLE_VALUE_AS_ARRAY lets a field typed as a list accept a single JSON value;
        // for example, a lone object becomes a one-element list.
        objectMapper.enable(DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY);
        Retrofit.Builder builder =
                new Retrofit.Builder()
                        .baseUrl(baseApiUrl + "/")
                        .addConverterFactory(JacksonConverterFactory.create(objectMapper))
                        .client(getOkHttpClient(context));
        return builder.build();
    }

    public static OkHttpClient getOkHttpClient(final Context context){
        try {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            // The interceptor rebuilds every request with three extra headers. AppV is read from
            // the package manager on each request rather than cached.
            Interceptor interceptor = new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    Request request = chain.request();
                    request = request.newBuilder()
                            .addHeader("Platform", "android")
                            .addHeader("RegionType", "GLOBAL")
                            .addHeader("AppV", getAppVersionCodeString(context))
                            .build();
                    // chain.proceed sends the rebuilt request, so the headers added here reach the
                    // server and any later interceptors.
                    return chain.proceed(request);
                }
            };
            builder.addInterceptor(interceptor);
            // The connect and read timeouts are each 60,000 ms, which is 60 seconds.
            builder.connectTimeout(60000L, TimeUnit.MILLISECONDS);
            builder.readTimeout(60000L, TimeUnit.MILLISECONDS);
            return builder.build();
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * Configures the given builder in place and returns it for chaining; the builder is not built
     * here.
     */
    public static OkHttpClient.Builder addUnsafeVerifyAllSslCertificates(
            OkHttpClient.Builder builder){
        try {
            // Use the platform's default trust managers to validate certificate chains
            final TrustManagerFactory trustManagerFactory =
                    TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // Passing a null KeyStore makes the factory load the system's default trusted
            // certificates.
            trustManagerFactory.init((KeyStore) null);
            final TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();

            // Install the default trust managers
            final SSLContext sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, trustManagers, new SecureRandom());
            // Create an ssl socket factory with the default trust managers
            final SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();
            builder.sslSocketFactory(sslSocketFactory);
            // Hostnames are checked with the platform's default HttpsURLConnection verifier.
            builder.hostnameVerifier(HttpsURLConnection.getDefaultHostnameVerifier());

            return builder;
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns the version code as a decimal string. If the lookup throws, the failure is logged
     * and reported, and null is returned.
     */
    public static String getAppVersionCodeString(Context context) {
        try {
            return Integer.toString(getAppVersion(context));
        }catch (Exception e){
            Utils.setLog(NetworkUtil.class.getSimpleName(), "getAppVersionCode", e.toString());
            Utils.handleException(e);
        }
        return null;
    }
    /**
     * @return Application's version code from the context.
     */
    private static int getAppVersion(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // A missing package for this app is rethrown unchecked; getAppVersionCodeString
            // catches that exception and returns null.
            throw new RuntimeException("Could not get package name: " + e);
        }
    }
}
