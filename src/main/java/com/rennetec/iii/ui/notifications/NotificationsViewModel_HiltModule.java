package com.rennetec.iii.ui.notifications;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * Binds the assisted factory of {@link com.rennetec.iii.ui.notifications.NotificationsViewModel} into Hilt's map of ViewModel factories.
 */
@dagger.Module
public interface NotificationsViewModel_HiltModule {

  /**
   * The string key must equal the view model's fully qualified class name, since Hilt finds the
   * factory by that name; moving or renaming the class requires changing this key too.
   */
  @Binds
  @IntoMap
  @StringKey("com.rennetec.iii.ui.notifications.NotificationsViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(NotificationsViewModel_AssistedFactory factory);
}
