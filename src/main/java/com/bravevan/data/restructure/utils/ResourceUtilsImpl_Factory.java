/*
 * Builds ResourceUtilsImpl objects from a Resources value obtained through a Provider. get reads
 * the provider and hands the value to newInstance. create wires a provider in, and newInstance
 * serves callers that already hold the Resources.
 */
package com.bravevan.data.restructure.utils;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ResourceUtilsImpl_Factory implements Factory<ResourceUtilsImpl> {
  private final Provider<Resources> resourcesProvider;

  public ResourceUtilsImpl_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public ResourceUtilsImpl get() {
    // The provider is queried on every call and no result is kept, so each get yields a new
    // ResourceUtilsImpl.
    return newInstance(resourcesProvider.get());
  }

  public static ResourceUtilsImpl_Factory create(Provider<Resources> resourcesProvider) {
    return new ResourceUtilsImpl_Factory(resourcesProvider);
  }

  public static ResourceUtilsImpl newInstance(Resources resources) {
    return new ResourceUtilsImpl(resources);
  }
}
