/*
 * Declares the service component: services and the notification handler call the inject overload
 * for their own class to receive managers from ApplicationComponent.
 */
package org.bellano.rncfreemobile.di.component;

import dagger.Component;

import org.bellano.rncfreemobile.di.PerService;
import org.bellano.rncfreemobile.di.module.ServiceModule;
import org.bellano.rncfreemobile.services.MonitorCancelNotification;
import org.bellano.rncfreemobile.services.PhoneStateJobService;
import org.bellano.rncfreemobile.services.RncMobileService;

@PerService
@Component(dependencies = ApplicationComponent.class, modules = ServiceModule.class)
public interface ServiceComponent {
    void inject(RncMobileService rncMobileService);
    void inject(MonitorCancelNotification monitorCancelNotification);
    void inject(PhoneStateJobService phoneStateJobService);
}
