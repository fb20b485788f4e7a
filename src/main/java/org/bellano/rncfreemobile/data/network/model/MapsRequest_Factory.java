/*
 * Supplies MapsRequest objects for dependency injection: create returns one shared factory kept in
 * a lazily loaded holder class, while get and newInstance each construct a new MapsRequest.
 */
package org.bellano.rncfreemobile.data.network.model;

import dagger.internal.Factory;

public final class MapsRequest_Factory implements Factory<MapsRequest> {
    @Override
    public MapsRequest get() {
        return newInstance();
    }

    public static MapsRequest_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static MapsRequest newInstance() {
        return new MapsRequest();
    }

    private static final class InstanceHolder {
        private static final MapsRequest_Factory INSTANCE = new MapsRequest_Factory();
    }
}
