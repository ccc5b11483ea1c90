/*
 * Dagger members injector that fills SandboxFailActivity's @Inject fields from two providers.
 * injectMembers first sets the remote logger through BaseActivity's injector, then sets the
 * presenter through the static helper.
 */
package com.jalvolio.cwf.ui.activities;

import com.jalvolio.cwf.ui.BaseActivity_MembersInjector;
import com.jalvolio.cwf.ui.presenters.SandboxFailPresenter;
import com.jalvolio.cwf.util.RemoteLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * One provider is held per injected field; each injectMembers call takes whatever value each
 * provider returns at that moment.
 */
public final class SandboxFailActivity_MembersInjector implements MembersInjector<SandboxFailActivity> {
  private final Provider<RemoteLogger> remoteLoggerProvider;

  private final Provider<SandboxFailPresenter> mPresenterProvider;

  public SandboxFailActivity_MembersInjector(Provider<RemoteLogger> remoteLoggerProvider,
      Provider<SandboxFailPresenter> mPresenterProvider) {
    this.remoteLoggerProvider = remoteLoggerProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SandboxFailActivity> create(
      Provider<RemoteLogger> remoteLoggerProvider,
      Provider<SandboxFailPresenter> mPresenterProvider) {
    return new SandboxFailActivity_MembersInjector(remoteLoggerProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(SandboxFailActivity instance) {
    // The base class field is set before the subclass field, following the class hierarchy.
    BaseActivity_MembersInjector.injectRemoteLogger(instance, remoteLoggerProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * The field is assigned directly, so mPresenter must stay visible within the package and cannot
   * be made private.
   */
  public static void injectMPresenter(SandboxFailActivity instance,
      SandboxFailPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
