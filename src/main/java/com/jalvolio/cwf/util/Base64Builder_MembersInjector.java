/*
 * Fills a Base64Builder's prefs, Gson and user-agent fields from three Providers. injectMembers
 * fetches each once, in that order, and the static methods write the fields directly.
 */
package com.jalvolio.cwf.util;

import com.google.gson.Gson;
import com.jalvolio.cwf.storage.Prefs;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class Base64Builder_MembersInjector implements MembersInjector<Base64Builder> {
  private final Provider<Prefs> mPrefsProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * A Provider of plain String; which String it yields is decided by the binding behind the
   * USER_AGENT name.
   */
  private final Provider<String> userAgentProvider;

  public Base64Builder_MembersInjector(
      Provider<Prefs> mPrefsProvider,
      Provider<Gson> gsonProvider,
      Provider<String> userAgentProvider) {
    this.mPrefsProvider = mPrefsProvider;
    this.gsonProvider = gsonProvider;
    this.userAgentProvider = userAgentProvider;
  }

  public static MembersInjector<Base64Builder> create(
      Provider<Prefs> mPrefsProvider,
      Provider<Gson> gsonProvider,
      Provider<String> userAgentProvider) {
    return new Base64Builder_MembersInjector(mPrefsProvider, gsonProvider, userAgentProvider);
  }

  @Override
  public void injectMembers(Base64Builder instance) {
    injectMPrefs(instance, mPrefsProvider.get());
    injectGson(instance, gsonProvider.get());
    injectUserAgent(instance, userAgentProvider.get());
  }

  public static void injectMPrefs(Base64Builder instance, Prefs mPrefs) {
    instance.mPrefs = mPrefs;
  }

  public static void injectGson(Base64Builder instance, Gson gson) {
    instance.gson = gson;
  }

  /**
   * The USER_AGENT qualifier marks that userAgent takes the String bound under that name; an
   * unqualified String binding is a different key and would not be used.
   */
  @Named("USER_AGENT")
  public static void injectUserAgent(Base64Builder instance, String userAgent) {
    instance.userAgent = userAgent;
  }
}
