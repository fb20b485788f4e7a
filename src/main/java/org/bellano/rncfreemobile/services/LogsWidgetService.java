/*
 * Hands the widget host, on each request, a new ListViewRemoteViewsFactory bound to the
 * application context, passing the request intent along.
 */
package org.bellano.rncfreemobile.services;

import android.content.Intent;
import android.util.Log;
import android.widget.RemoteViewsService;

public class LogsWidgetService extends RemoteViewsService {

    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        Log.d("LogsWidgetService", "onGetViewFactory widget");
        return new ListViewRemoteViewsFactory(this.getApplicationContext(),intent);
    }

}
