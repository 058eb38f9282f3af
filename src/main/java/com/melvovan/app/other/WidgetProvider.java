/*
 * Home-screen widget provider: onUpdate gives each widget instance a layout whose four buttons
 * broadcast back to this class, each with one WidgetAction. onReceive turns any of those four
 * actions into a fresh launch of the splash activity that ProductService supplies, after saving
 * the action under the preference key "widgetAction". Both methods catch every exception and pass
 * it to HandleExceptionUtils with the method name and package, so nothing propagates out of the
 * receiver.
 */
package com.melvovan.app.other;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;
import com.melvovan.mobile.base.legacy.classes.PreferenceManager;
import com.melvovan.mobile.base.legacy.classes.WidgetAction;
import com.melvovan.mobile.service.ProductService;

import org.koin.java.KoinJavaComponent;

public class WidgetProvider extends AppWidgetProvider {
    public WidgetProvider() {
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        try {
            super.onUpdate(context, appWidgetManager, appWidgetIds);
            // An empty id array updates nothing.
            int length = appWidgetIds.length;

            for(int i = 0; i < length; ++i) {
                int appWidgetId = appWidgetIds[i];
                RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_small);
                Intent intent = new Intent(context, WidgetProvider.class);
                intent.setAction(WidgetAction.HOME);
                // All four broadcasts use request code 0 and differ only by action, so each button
                // keeps its own PendingIntent.
                PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
                views.setOnClickPendingIntent(R.id.widget_home_btn, pendingIntent);
                intent = new Intent(context, WidgetProvider.class);
                intent.setAction(WidgetAction.TEXT_SEARCH);
                pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
                views.setOnClickPendingIntent(R.id.widget_text_search_btn, pendingIntent);
                intent = new Intent(context, WidgetProvider.class);
                intent.setAction(WidgetAction.VOICE_SEARCH);
                pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
                views.setOnClickPendingIntent(R.id.widget_voice_search_btn, pendingIntent);
                intent = new Intent(context, WidgetProvider.class);
                intent.setAction(WidgetAction.SCAN_SEARCH);
                pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
                views.setOnClickPendingIntent(R.id.widget_scan_search_btn, pendingIntent);
                // Each instance gets the same four handlers, so every widget on screen behaves
                // alike.
                appWidgetManager.updateAppWidget(appWidgetId, views);
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("onUpdate", e,"com.melvovan.app.other");
        }

    }

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            // Null is checked first because getAction's result is dereferenced; other actions,
            // such as system widget broadcasts, go straight to super.onReceive.
            if (intent.getAction() != null && (intent.getAction().equals(WidgetAction.HOME) || intent.getAction().equals(WidgetAction.TEXT_SEARCH) || intent.getAction().equals(WidgetAction.VOICE_SEARCH) || intent.getAction().equals(WidgetAction.SCAN_SEARCH))) {
                ProductService productService = KoinJavaComponent.get(ProductService.class);
                Intent launchIntent = productService.getSplashActivityIntent(context);
                // A receiver's context is not an Activity, so NEW_TASK is required to start one;
                // CLEAR_TASK replaces any task the app already has.
                launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                // Stored before startActivity, so the tapped button's action is saved by the time
                // the launch is requested.
                PreferenceManager.getInstance().setStringValue("widgetAction", intent.getAction());
                context.startActivity(launchIntent);
            }

            // Also runs for the widget actions; AppWidgetProvider uses it to dispatch its own
            // broadcasts, such as update requests, to onUpdate.
            super.onReceive(context, intent);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("onReceive", e,"com.melvovan.app.other");
        }

    }
}
