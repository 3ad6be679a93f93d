/*
 * Registers GalleryViewModel_AssistedFactory in Dagger's string-keyed ViewModel factory map;
 * moving or renaming GalleryViewModel requires changing this key to match.
 */
package com.rennetec.iii.viewmodel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface GalleryViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.rennetec.iii.viewmodel.GalleryViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(GalleryViewModel_AssistedFactory factory);
}
