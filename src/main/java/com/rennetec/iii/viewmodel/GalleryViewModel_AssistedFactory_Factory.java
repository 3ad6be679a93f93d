/*
 * Dagger factory that produces a GalleryViewModel_AssistedFactory from three repository providers.
 * get delegates to the static newInstance, and create builds this factory itself, so no repository
 * is resolved anywhere in this class.
 */
package com.rennetec.iii.viewmodel;

import com.rennetec.iii.repository.ParameterRepository;
import com.rennetec.iii.repository.ProjectRepository;
import com.rennetec.iii.repository.RoleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GalleryViewModel_AssistedFactory_Factory implements Factory<GalleryViewModel_AssistedFactory> {
  private final Provider<ParameterRepository> parameterRepositoryProvider;

  private final Provider<RoleRepository> roleRepositoryProvider;

  private final Provider<ProjectRepository> projectRepositoryProvider;

  // Only stores the providers; a null one would surface later, when GalleryViewModel is built.
  public GalleryViewModel_AssistedFactory_Factory(
      Provider<ParameterRepository> parameterRepositoryProvider,
      Provider<RoleRepository> roleRepositoryProvider,
      Provider<ProjectRepository> projectRepositoryProvider) {
    this.parameterRepositoryProvider = parameterRepositoryProvider;
    this.roleRepositoryProvider = roleRepositoryProvider;
    this.projectRepositoryProvider = projectRepositoryProvider;
  }

  @Override
  public GalleryViewModel_AssistedFactory get() {
    // Returns a new assisted factory on every call with no caching, forwarding the providers
    // unresolved.
    return newInstance(parameterRepositoryProvider, roleRepositoryProvider, projectRepositoryProvider);
  }

  public static GalleryViewModel_AssistedFactory_Factory create(
      Provider<ParameterRepository> parameterRepositoryProvider,
      Provider<RoleRepository> roleRepositoryProvider,
      Provider<ProjectRepository> projectRepositoryProvider) {
    return new GalleryViewModel_AssistedFactory_Factory(parameterRepositoryProvider, roleRepositoryProvider, projectRepositoryProvider);
  }

  public static GalleryViewModel_AssistedFactory newInstance(
      Provider<ParameterRepository> parameterRepositoryProvider,
      Provider<RoleRepository> roleRepositoryProvider,
      Provider<ProjectRepository> projectRepositoryProvider) {
    // Reaches the package-private @Inject constructor because both classes share a package; keep
    // the parameter order identical to it.
    return new GalleryViewModel_AssistedFactory(parameterRepositoryProvider, roleRepositoryProvider, projectRepositoryProvider);
  }
}
