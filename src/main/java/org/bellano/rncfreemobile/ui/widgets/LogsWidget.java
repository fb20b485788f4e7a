package org.bellano.rncfreemobile.ui.widgets;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.RemoteViews;

import java.util.Objects;

import org.bellano.rncfreemobile.R;
import org.bellano.rncfreemobile.services.LogsWidgetService;

/**
 * Implementation of App Widget functionality.
 */
public class LogsWidget extends AppWidgetProvider {

    private static final String TAG = "LogsWidget";

    public static final String UPDATE_LIST_LOGS = "android.appwidget.action.APPWIDGET_UPDATE";

    static void updateAppWidget(Context context, AppWidgetManager appWidgetManager,
                                int appWidgetId) {

        // Construct the RemoteViews object
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.logs_widget);
        Intent intent = new Intent(context, LogsWidgetService.class);

        views.setRemoteAdapter(R.id.listview_widget_logs, intent);

        // Instruct the widget manager to update the widget
        appWidgetManager.updateAppWidget(appWidgetId, views);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // There may be multiple widgets active, so update all of them
        for (int appWidgetId : appWidgetIds) {
            updateAppWidget(context, appWidgetManager, appWidgetId);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        if (Objects.equals(intent.getAction(), UPDATE_LIST_LOGS)) {
            Log.d(TAG, "Update Widget: " + intent.getAction());
            int[] ids = appWidgetManager.getAppWidgetIds(new ComponentName(context, LogsWidget.class));
            appWidgetManager.notifyAppWidgetViewDataChanged(ids, R.id.listview_widget_logs);
        }
        super.onReceive(context, intent);
    }

    @Override
    public void onEnabled(Context context) {
        // Enter relevant functionality for when the first widget is created
    }

    @Override
    public void onDisabled(Context context) {
        // Enter relevant functionality for when the last widget is disabled
    }
}
