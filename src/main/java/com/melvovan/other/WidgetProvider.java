/*
 * Draws the home-screen widget and turns its button taps into app launches. onUpdate gives each
 * widget four buttons, each bound to a broadcast back to this provider that carries one
 * WidgetAction value. onReceive recognizes those actions, stores the action under the widgetAction
 * preference, starts SplashActivity in a new cleared task and reports the click to analytics.
 * SplashActivity then routes to the screen for that action.
 */
package com.melvovan.other;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import com.google.android.gms.tagmanager.DataLayer;
import com.melvovan.R;
import com.melvovan.classes.PreferenceManager;
import com.melvovan.classes.WidgetAction;
import com.melvovan.util.AnalyticUtil;
import com.melvovan.util.FirebaseUtil;
import com.melvovan.util.Utils;

import java.util.Map;

/**
 * Implementation of App Widget functionality.
 */
public class WidgetProvider extends AppWidgetProvider {

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        final int N = appWidgetIds.length;
        for (int i = 0; i < N; i++) {
            int appWidgetId = appWidgetIds[i];
            // Every widget instance gets the same layout and the same four click bindings.
            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_small);

            Intent intentHomeClick = new Intent(context, WidgetProvider.class);
            intentHomeClick.setAction(WidgetAction.HOME);
            // All four buttons use request code 0 but different actions, and the action is part of
            // intent equality, so each button keeps its own PendingIntent instead of sharing one.
            PendingIntent pendingIntentHomeClick = PendingIntent.getBroadcast(context, 0 /* no requestCode */, intentHomeClick, 0 /* no flags */);
            views.setOnClickPendingIntent(R.id.widget_home_btn, pendingIntentHomeClick);

            Intent intentTextSearchClick = new Intent(context, WidgetProvider.class);
            intentTextSearchClick.setAction(WidgetAction.TEXT_SEARCH);
            PendingIntent pendingIntentTextSearchClick = PendingIntent.getBroadcast(context, 0 /* no requestCode */, intentTextSearchClick, 0 /* no flags */);
            views.setOnClickPendingIntent(R.id.widget_text_search_btn, pendingIntentTextSearchClick);

            Intent intentVoiceSearchClick = new Intent(context, WidgetProvider.class);
            intentVoiceSearchClick.setAction(WidgetAction.VOICE_SEARCH);
            PendingIntent pendingIntentVoiceSearchClick = PendingIntent.getBroadcast(context, 0 /* no requestCode */, intentVoiceSearchClick, 0 /* no flags */);
            views.setOnClickPendingIntent(R.id.widget_voice_search_btn, pendingIntentVoiceSearchClick);

            Intent intentScanSearchClick = new Intent(context, WidgetProvider.class);
            intentScanSearchClick.setAction(WidgetAction.SCAN_SEARCH);
            PendingIntent pendingIntentScanSearchClick = PendingIntent.getBroadcast(context, 0 /* no requestCode */, intentScanSearchClick, 0 /* no flags */);
            views.setOnClickPendingIntent(R.id.widget_scan_search_btn, pendingIntentScanSearchClick);

            // Pushes the built views to the widget with this id.
            appWidgetManager.updateAppWidget(appWidgetId, views);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Only the four widget actions are handled here; any other broadcast goes straight to the
        // base class.
        if (intent.getAction() != null &&
                (intent.getAction().equals(WidgetAction.HOME) ||
                        intent.getAction().equals(WidgetAction.TEXT_SEARCH) ||
                        intent.getAction().equals(WidgetAction.VOICE_SEARCH) ||
                        intent.getAction().equals(WidgetAction.SCAN_SEARCH))) {
            Intent intentSplash = new Intent(context, SplashActivity.class);
            intentSplash.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            // The action is stored before SplashActivity starts, because SplashActivity reads
            // widgetAction to decide where to go.
            PreferenceManager.getInstance().setStringValue("widgetAction", intent.getAction());
            context.startActivity(intentSplash);
            // Tracking runs after the launch, and any failure in it is only logged, so it cannot
            // stop the app from opening.
            try {
                Map< String, Object> params = DataLayer.mapOf(
                        "label", intent.getAction()
                );
                // The DataLayer map labels the event with the action string.
                AnalyticUtil.pushingToDataLayerAndClearing(context, params, "widgetClk");
                FirebaseUtil.pushWidgetClick(context, intent.getAction());
            } catch (Exception e) {
                Utils.setLog("WidgetProvider", "onReceive", e.getMessage());
            }
        }
        // Called for every broadcast, widget actions included, so the base class can dispatch
        // system widget events such as updates to onUpdate.
        super.onReceive(context, intent);
    }
}
