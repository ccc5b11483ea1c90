/*
 * Dagger members injector for CustomInterceptor: it fills the headerBuilder field from a Provider.
 * injectMembers asks the provider for a value on each call, so whether instances are shared
 * depends on how that provider is bound.
 */
package com.jalvolio.cwf.util.rx_transformers;

import com.jalvolio.cwf.util.Base64Builder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomInterceptor_MembersInjector implements MembersInjector<CustomInterceptor> {
  private final Provider<Base64Builder> headerBuilderProvider;

  public CustomInterceptor_MembersInjector(Provider<Base64Builder> headerBuilderProvider) {
    this.headerBuilderProvider = headerBuilderProvider;
  }

  public static MembersInjector<CustomInterceptor> create(
      Provider<Base64Builder> headerBuilderProvider) {
    return new CustomInterceptor_MembersInjector(headerBuilderProvider);
  }

  @Override
  public void injectMembers(CustomInterceptor instance) {
    injectHeaderBuilder(instance, headerBuilderProvider.get());
  }

  /**
   * Assigns the field directly. This works only because the field is not private and this class is
   * in the same package.
   */
  public static void injectHeaderBuilder(CustomInterceptor instance, Base64Builder headerBuilder) {
    instance.headerBuilder = headerBuilder;
  }
}
