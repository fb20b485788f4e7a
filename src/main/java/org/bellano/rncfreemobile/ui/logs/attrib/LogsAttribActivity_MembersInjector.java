/*
 * Sets the activity's mPresenter field from a provider. injectMembers takes a new value from the
 * provider on every call, while injectMPresenter writes a given presenter straight into the field.
 * This works only because the field is not private.
 */
package org.bellano.rncfreemobile.ui.logs.attrib;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LogsAttribActivity_MembersInjector implements MembersInjector<LogsAttribActivity> {
  private final Provider<LogsAttribMvpPresenter<LogsAttribMvpView>> mPresenterProvider;

  public LogsAttribActivity_MembersInjector(
      Provider<LogsAttribMvpPresenter<LogsAttribMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LogsAttribActivity> create(
      Provider<LogsAttribMvpPresenter<LogsAttribMvpView>> mPresenterProvider) {
    return new LogsAttribActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LogsAttribActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(LogsAttribActivity instance,
      LogsAttribMvpPresenter<LogsAttribMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
