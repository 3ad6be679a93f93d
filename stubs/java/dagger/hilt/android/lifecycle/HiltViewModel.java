// Stand-in for dagger.hilt.android.lifecycle.HiltViewModel, which Hilt 2.30.1 (the served
// version the app's generated code fits) lacks. The two annotated view models are wired like the
// others, through their *_HiltModule and *_AssistedFactory, so the annotation only marks them.
package dagger.hilt.android.lifecycle;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.CLASS)
public @interface HiltViewModel {
}
