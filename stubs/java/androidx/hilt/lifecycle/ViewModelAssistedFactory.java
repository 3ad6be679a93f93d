// Stand-in for androidx.hilt.lifecycle.ViewModelAssistedFactory (androidx.hilt
// hilt-lifecycle-viewmodel 1.0.0-alpha, not served by the registry). The app's generated
// *_AssistedFactory classes implement it; ViewModelFactoryModules looks them up by class name.
package androidx.hilt.lifecycle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

public interface ViewModelAssistedFactory<T extends ViewModel> {
    @NonNull
    T create(@NonNull SavedStateHandle handle);
}
