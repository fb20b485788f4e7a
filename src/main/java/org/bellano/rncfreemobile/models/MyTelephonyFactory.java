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
     * One cached MyTelephony per application (under Robolectric, each test has its own), built on
     * the application context.
     */
    public IMyTelephony get(Context context) {
        if (myTelephony == null || myTelephony.mContext != context.getApplicationContext()) {
            myTelephony = new MyTelephony(context.getApplicationContext());
        }
        return myTelephony;
    }
}
