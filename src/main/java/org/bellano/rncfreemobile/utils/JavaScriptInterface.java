package org.bellano.rncfreemobile.utils;

import org.bellano.rncfreemobile.data.DataManager;

/**
 * Page bridge provided by ViewModule around the app's DataManager. The map views register their
 * own inner bridges, so nothing injects this one yet.
 */
public class JavaScriptInterface {

    private final DataManager mDataManager;

    public JavaScriptInterface(DataManager dataManager) {
        mDataManager = dataManager;
    }
}
