package org.bellano.rncfreemobile.models;

import android.content.Context;

public class MyTelephonyFactory {
    private static volatile MyTelephonyFactory instance = null;
    private MyTelephony myTelephony = null;

    private MyTelephonyFactory() {
    }

    public static MyTelephonyFactory getInstance() {
        synchronized (MyTelephonyFactory.class) {
            if (instance == null) {
                instance = new MyTelephonyFactory();
            }
        }
        return instance;
    }

    /**
     * The first call's context builds the cached MyTelephony. Later calls return that object and
     * ignore their own context.
     */
    public IMyTelephony get(Context context) {
        if (myTelephony == null) {
            myTelephony = new MyTelephony(context);
        }
        return myTelephony;
    }
}
