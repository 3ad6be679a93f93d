/*
 * Builds a GalleryViewModel from three repositories held as Providers, resolving each only when
 * create is called; Dagger fills them through the package-private constructor.
 */
package com.rennetec.iii.viewmodel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.rennetec.iii.repository.ParameterRepository;
import com.rennetec.iii.repository.ProjectRepository;
import com.rennetec.iii.repository.RoleRepository;

import javax.inject.Inject;
import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class GalleryViewModel_AssistedFactory implements ViewModelAssistedFactory<GalleryViewModel> {
  private final Provider<ParameterRepository> parameterRepository;

  private final Provider<RoleRepository> roleRepository;

  private final Provider<ProjectRepository> projectRepository;

  @Inject
  GalleryViewModel_AssistedFactory(Provider<ParameterRepository> parameterRepository,
      Provider<RoleRepository> roleRepository, Provider<ProjectRepository> projectRepository) {
    this.parameterRepository = parameterRepository;
    this.roleRepository = roleRepository;
    this.projectRepository = projectRepository;
  }

  @Override
  public GalleryViewModel create(SavedStateHandle handle) {
    // Every call resolves the three providers and returns a new GalleryViewModel. Arguments follow
    // the parameter, role and project repository order; the types differ, so a reorder fails to
    // compile.
    return new GalleryViewModel(parameterRepository.get(), roleRepository.get(), projectRepository.get());
  }
}
