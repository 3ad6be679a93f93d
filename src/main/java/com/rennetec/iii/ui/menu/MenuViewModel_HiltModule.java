package com.rennetec.iii.ui.menu;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * Binds the assisted factory of {@link com.rennetec.iii.ui.menu.MenuViewModel} into Hilt's map of ViewModel factories.
 */
@dagger.Module
public interface MenuViewModel_HiltModule {

  /**
   * The string key must equal the view model's fully qualified class name, because Hilt looks the
   * factory up by that name; renaming or moving the class without updating it breaks creation.
   */
  @Binds
  @IntoMap
  @StringKey("com.rennetec.iii.ui.menu.MenuViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(MenuViewModel_AssistedFactory factory);
}
