/*
 * Holds a Provider for each of the nine view model dependencies and, in create, takes one instance
 * from each and passes them to the CreateActionPlanViewModel constructor in a fixed order: the
 * application, then the eight repositories. The SavedStateHandle given to create is not passed on,
 * so the view model is built only from these nine objects.
 */
package com.rennetec.iii.ui.visits.actionPlan.ui.main;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import android.app.Application;
import com.rennetec.iii.repository.ActionPlanProfilesRepository;
import com.rennetec.iii.repository.FocusTaskAttributesRepository;
import com.rennetec.iii.repository.FocusTaskCreatedRepository;
import com.rennetec.iii.repository.FocusTaskImagesRepository;
import com.rennetec.iii.repository.FocusTaskTypeRepository;
import com.rennetec.iii.repository.ParameterRepository;
import com.rennetec.iii.repository.RoleRepository;
import com.rennetec.iii.repository.UserRepository;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Builds a CreateActionPlanViewModel for the Hilt ViewModel factory; each create call asks the providers for its
 * dependencies, so the view model gets whatever scope those bindings have.
 */
@SuppressWarnings("deprecation")
public final class CreateActionPlanViewModel_AssistedFactory implements ViewModelAssistedFactory<CreateActionPlanViewModel> {
  /**
   * Stored as providers, so building this factory resolves none of the dependencies.
   */
  private final Provider<Application> app;

  private final Provider<FocusTaskTypeRepository> focusTaskTypeRepository;

  private final Provider<ActionPlanProfilesRepository> actionPlanProfilesRepository;

  private final Provider<FocusTaskCreatedRepository> focusTaskCreatedRepository;

  private final Provider<FocusTaskImagesRepository> focusTaskImagesRepository;

  private final Provider<FocusTaskAttributesRepository> focusTaskAttributesRepository;

  private final Provider<ParameterRepository> parameterRepository;

  private final Provider<RoleRepository> roleRepository;

  private final Provider<UserRepository> userRepository;

  /**
   * CreateActionPlanViewModel_AssistedFactory_Factory.newInstance calls this with its nine
   * providers in the same order; package-private access keeps other packages from calling it
   * directly.
   */
  @Inject
  CreateActionPlanViewModel_AssistedFactory(Provider<Application> app,
      Provider<FocusTaskTypeRepository> focusTaskTypeRepository,
      Provider<ActionPlanProfilesRepository> actionPlanProfilesRepository,
      Provider<FocusTaskCreatedRepository> focusTaskCreatedRepository,
      Provider<FocusTaskImagesRepository> focusTaskImagesRepository,
      Provider<FocusTaskAttributesRepository> focusTaskAttributesRepository,
      Provider<ParameterRepository> parameterRepository,
      Provider<RoleRepository> roleRepository,
      Provider<UserRepository> userRepository) {
    this.app = app;
    this.focusTaskTypeRepository = focusTaskTypeRepository;
    this.actionPlanProfilesRepository = actionPlanProfilesRepository;
    this.focusTaskCreatedRepository = focusTaskCreatedRepository;
    this.focusTaskImagesRepository = focusTaskImagesRepository;
    this.focusTaskAttributesRepository = focusTaskAttributesRepository;
    this.parameterRepository = parameterRepository;
    this.roleRepository = roleRepository;
    this.userRepository = userRepository;
  }

  /**
   * Returns a new view model on every call; this class keeps no view model between calls.
   */
  @Override
  public CreateActionPlanViewModel create(SavedStateHandle handle) {
    // Each get runs at this moment, so a dependency that cannot be built fails here, inside
    // create, and not when the factory is made.
    return new CreateActionPlanViewModel(app.get(), focusTaskTypeRepository.get(), actionPlanProfilesRepository.get(), focusTaskCreatedRepository.get(), focusTaskImagesRepository.get(), focusTaskAttributesRepository.get(), parameterRepository.get(), roleRepository.get(), userRepository.get());
  }
}
