/*
 * Sets up app-wide state when the process starts: onCreate first gets the Firebase Analytics
 * instance, then builds the injection component and injects this Application into it.
 */
package org.bellano.rncfreemobile;

import android.app.Application;

import com.google.firebase.analytics.FirebaseAnalytics;

import org.bellano.rncfreemobile.di.component.ApplicationComponent;
import org.bellano.rncfreemobile.di.component.DaggerApplicationComponent;
import org.bellano.rncfreemobile.di.module.ApplicationModule;

public class RncmobileApp extends Application {

    private static final String TAG = "RncmobileApp";
    private FirebaseAnalytics mFirebaseAnalytics;
    private ApplicationComponent mApplicationComponent;

    @Override
    public void onCreate() {
        super.onCreate();

        // Obtain the FirebaseAnalytics instance.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // Built once per process; the ApplicationModule receives this Application, and the result
        // is kept for getComponent.
        mApplicationComponent = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .build();
        mApplicationComponent.inject(this);

    }

    /**
     * Returns null if called before onCreate has assigned the component.
     */
    public ApplicationComponent getComponent() {
        return mApplicationComponent;
    }

}
