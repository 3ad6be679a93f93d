/*
 * Supplies a ProductScopeRepository without any inputs. create hands out one shared factory held
 * by a nested class, while get() still calls AppModule.INSTANCE.provideProductScopeRepository each
 * time and rejects null.
 */
package com.rennetec.iii.di;

import com.rennetec.iii.repository.ProductScopeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideProductScopeRepositoryFactory implements Factory<ProductScopeRepository> {
  @Override
  public ProductScopeRepository get() {
    // Sharing the factory does not share the repository: every call goes back to the module.
    return provideProductScopeRepository();
  }

  public static AppModule_ProvideProductScopeRepositoryFactory create() {
    // Every call returns the same holder instance instead of allocating a factory, which works
    // because the factory has no fields.
    return InstanceHolder.INSTANCE;
  }

  public static ProductScopeRepository provideProductScopeRepository() {
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideProductScopeRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The JVM initializes this nested class only on its first use, so INSTANCE is created lazily on
   * the first create() call.
   */
  private static final class InstanceHolder {
    private static final AppModule_ProvideProductScopeRepositoryFactory INSTANCE = new AppModule_ProvideProductScopeRepositoryFactory();
  }
}
