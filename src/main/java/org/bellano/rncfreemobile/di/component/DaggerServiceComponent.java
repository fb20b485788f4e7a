/*
 * Builds the component that fills the fields of the app's background services and notification
 * handler from an ApplicationComponent. Each inject call fetches the managers and version string
 * from that component at the moment of injection. The services therefore share whatever instances
 * the application component caches, and nothing is stored here beyond the component reference.
 */
package org.bellano.rncfreemobile.di.component;

import dagger.internal.Preconditions;

import org.bellano.rncfreemobile.di.module.ServiceModule;
import org.bellano.rncfreemobile.services.MonitorCancelNotification;
import org.bellano.rncfreemobile.services.MonitorCancelNotification_MembersInjector;
import org.bellano.rncfreemobile.services.PhoneStateJobService;
import org.bellano.rncfreemobile.services.PhoneStateJobService_MembersInjector;
import org.bellano.rncfreemobile.services.RncMobileService;
import org.bellano.rncfreemobile.services.RncMobileService_MembersInjector;

public final class DaggerServiceComponent {
  private DaggerServiceComponent() {}

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * The module is only checked for null and then dropped, so nothing from ServiceModule reaches
     * the objects injected here.
     */
    @Deprecated
    public Builder serviceModule(ServiceModule serviceModule) {
      Preconditions.checkNotNull(serviceModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if applicationComponent(...) was not called, since every
     * injection reads from it.
     */
    public ServiceComponent build() {
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new ServiceComponentImpl(applicationComponent);
    }
  }

  private static final class ServiceComponentImpl implements ServiceComponent {
    private final ApplicationComponent applicationComponent;

    private final ServiceComponentImpl serviceComponentImpl = this;

    private ServiceComponentImpl(ApplicationComponent applicationComponentParam) {
      this.applicationComponent = applicationComponentParam;
    }


    @Override
    public void inject(RncMobileService service) {
      injectRncMobileService(service);
    }

    @Override
    public void inject(MonitorCancelNotification monitorCancelNotification) {
      injectMonitorCancelNotification(monitorCancelNotification);
    }

    @Override
    public void inject(PhoneStateJobService phoneStateJobService) {
      injectPhoneStateJobService(phoneStateJobService);
    }

    /**
     * Fields are set in the order radio manager, data manager, version. Each value goes through
     * checkNotNullFromComponent, so a null from the application component throws
     * NullPointerException and stops injection there, leaving later fields unset.
     */
    private RncMobileService injectRncMobileService(RncMobileService instance) {
      RncMobileService_MembersInjector.injectMRadioManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getRadioManager()));
      RncMobileService_MembersInjector.injectMDataManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()));
      RncMobileService_MembersInjector.injectAppVersion(instance, Preconditions.checkNotNullFromComponent(applicationComponent.versionInfo()));
      return instance;
    }

    /**
     * Only the data manager is injected, with the same null check.
     */
    private MonitorCancelNotification injectMonitorCancelNotification(
        MonitorCancelNotification instance) {
      MonitorCancelNotification_MembersInjector.injectDm(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()));
      return instance;
    }

    /**
     * Only the radio manager is injected, with the same null check.
     */
    private PhoneStateJobService injectPhoneStateJobService(PhoneStateJobService instance) {
      PhoneStateJobService_MembersInjector.injectMRadioManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getRadioManager()));
      return instance;
    }
  }
}
