/*
 * Dagger Factory that keeps the nine dependency providers and, on each get, builds a new
 * CreateActionPlanViewModel_AssistedFactory holding those same providers rather than their values.
 * The static create wraps the constructor, and newInstance builds the assisted factory directly;
 * all three take the providers in the same order as the assisted factory's constructor. get keeps
 * nothing between calls, so each call returns a distinct assisted factory, and any sharing depends
 * on how the caller holds it.
 */
package com.rennetec.iii.ui.visits.actionPlan.ui.main;

import android.app.Application;
import com.rennetec.iii.repository.ActionPlanProfilesRepository;
import com.rennetec.iii.repository.FocusTaskAttributesRepository;
import com.rennetec.iii.repository.FocusTaskCreatedRepository;
import com.rennetec.iii.repository.FocusTaskImagesRepository;
import com.rennetec.iii.repository.FocusTaskTypeRepository;
import com.rennetec.iii.repository.ParameterRepository;
import com.rennetec.iii.repository.RoleRepository;
import com.rennetec.iii.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that produces the assisted factory for CreateActionPlanViewModel.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CreateActionPlanViewModel_AssistedFactory_Factory implements Factory<CreateActionPlanViewModel_AssistedFactory> {
  // The nine provider fields are passed on untouched; none of them is asked for a value anywhere
  // in this class.
  private final Provider<Application> appProvider;

  private final Provider<FocusTaskTypeRepository> focusTaskTypeRepositoryProvider;

  private final Provider<ActionPlanProfilesRepository> actionPlanProfilesRepositoryProvider;

  private final Provider<FocusTaskCreatedRepository> focusTaskCreatedRepositoryProvider;

  private final Provider<FocusTaskImagesRepository> focusTaskImagesRepositoryProvider;

  private final Provider<FocusTaskAttributesRepository> focusTaskAttributesRepositoryProvider;

  private final Provider<ParameterRepository> parameterRepositoryProvider;

  private final Provider<RoleRepository> roleRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  // Only stores the providers, so building this factory resolves no dependency.
  public CreateActionPlanViewModel_AssistedFactory_Factory(Provider<Application> appProvider,
      Provider<FocusTaskTypeRepository> focusTaskTypeRepositoryProvider,
      Provider<ActionPlanProfilesRepository> actionPlanProfilesRepositoryProvider,
      Provider<FocusTaskCreatedRepository> focusTaskCreatedRepositoryProvider,
      Provider<FocusTaskImagesRepository> focusTaskImagesRepositoryProvider,
      Provider<FocusTaskAttributesRepository> focusTaskAttributesRepositoryProvider,
      Provider<ParameterRepository> parameterRepositoryProvider,
      Provider<RoleRepository> roleRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.appProvider = appProvider;
    this.focusTaskTypeRepositoryProvider = focusTaskTypeRepositoryProvider;
    this.actionPlanProfilesRepositoryProvider = actionPlanProfilesRepositoryProvider;
    this.focusTaskCreatedRepositoryProvider = focusTaskCreatedRepositoryProvider;
    this.focusTaskImagesRepositoryProvider = focusTaskImagesRepositoryProvider;
    this.focusTaskAttributesRepositoryProvider = focusTaskAttributesRepositoryProvider;
    this.parameterRepositoryProvider = parameterRepositoryProvider;
    this.roleRepositoryProvider = roleRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  // Builds a new assisted factory on every call; nothing here caches it.
  @Override
  public CreateActionPlanViewModel_AssistedFactory get() {
    // Hands over the providers themselves, so dependencies are drawn only when the assisted
    // factory's create runs, not now.
    return newInstance(appProvider, focusTaskTypeRepositoryProvider, actionPlanProfilesRepositoryProvider, focusTaskCreatedRepositoryProvider, focusTaskImagesRepositoryProvider, focusTaskAttributesRepositoryProvider, parameterRepositoryProvider, roleRepositoryProvider, userRepositoryProvider);
  }

  // Static counterpart of the constructor with the same nine parameters in the same order, for
  // callers that build this factory without new.
  public static CreateActionPlanViewModel_AssistedFactory_Factory create(Provider<Application> appProvider,
      Provider<FocusTaskTypeRepository> focusTaskTypeRepositoryProvider,
      Provider<ActionPlanProfilesRepository> actionPlanProfilesRepositoryProvider,
      Provider<FocusTaskCreatedRepository> focusTaskCreatedRepositoryProvider,
      Provider<FocusTaskImagesRepository> focusTaskImagesRepositoryProvider,
      Provider<FocusTaskAttributesRepository> focusTaskAttributesRepositoryProvider,
      Provider<ParameterRepository> parameterRepositoryProvider,
      Provider<RoleRepository> roleRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new CreateActionPlanViewModel_AssistedFactory_Factory(appProvider, focusTaskTypeRepositoryProvider, actionPlanProfilesRepositoryProvider, focusTaskCreatedRepositoryProvider, focusTaskImagesRepositoryProvider, focusTaskAttributesRepositoryProvider, parameterRepositoryProvider, roleRepositoryProvider, userRepositoryProvider);
  }

  // Builds the assisted factory directly from providers; get routes through here, so both paths
  // construct it the same way.
  public static CreateActionPlanViewModel_AssistedFactory newInstance(Provider<Application> appProvider,
      Provider<FocusTaskTypeRepository> focusTaskTypeRepositoryProvider,
      Provider<ActionPlanProfilesRepository> actionPlanProfilesRepositoryProvider,
      Provider<FocusTaskCreatedRepository> focusTaskCreatedRepositoryProvider,
      Provider<FocusTaskImagesRepository> focusTaskImagesRepositoryProvider,
      Provider<FocusTaskAttributesRepository> focusTaskAttributesRepositoryProvider,
      Provider<ParameterRepository> parameterRepositoryProvider,
      Provider<RoleRepository> roleRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    // Reaches the package-private @Inject constructor, which this class can call because it shares
    // the package.
    return new CreateActionPlanViewModel_AssistedFactory(appProvider, focusTaskTypeRepositoryProvider, actionPlanProfilesRepositoryProvider, focusTaskCreatedRepositoryProvider, focusTaskImagesRepositoryProvider, focusTaskAttributesRepositoryProvider, parameterRepositoryProvider, roleRepositoryProvider, userRepositoryProvider);
  }
}
