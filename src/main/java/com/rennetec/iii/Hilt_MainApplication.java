package com.rennetec.iii;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of MainApplication: builds the singleton component (made by dagger-compiler from
 * MainApplication_HiltComponents) on first use and injects the application before its onCreate.
 */
public abstract class Hilt_MainApplication extends Application implements GeneratedComponentManager<Object> {
  /**
   * The supplier runs only on the first generatedComponent() call, not when this field is set.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      // dagger-compiler makes DaggerMainApplication_HiltComponents_SingletonC in a later javac step
      // than the one that compiles this class (README), so it is reached by name.
      try {
        Object builder = Class.forName("com.rennetec.iii.DaggerMainApplication_HiltComponents_SingletonC").getMethod("builder").invoke(null);
        // The module hands out this application as the application context of the graph.
        builder.getClass().getMethod("applicationContextModule", ApplicationContextModule.class)
            .invoke(builder, new ApplicationContextModule(Hilt_MainApplication.this));
        return builder.getClass().getMethod("build").invoke(builder);
      } catch (ReflectiveOperationException e) {
        // Any failed lookup or invoke, such as the class being absent, surfaces as this exception
        // on the first use of the component.
        throw new IllegalStateException(e);
      }
    }
  });

  protected final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public void onCreate() {
    ((MainApplication_GeneratedInjector) generatedComponent()).injectMainApplication(UnsafeCasts.<MainApplication>unsafeCast(this));
    // Fields are injected before Application.onCreate runs, so they are set by the time
    // MainApplication's call to super.onCreate returns.
    super.onCreate();
  }
}
