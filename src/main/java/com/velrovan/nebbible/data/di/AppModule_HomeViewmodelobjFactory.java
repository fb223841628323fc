/*
 * Dagger factory supplying homeViewmodel from AppModule's provider method; get and the static
 * homeViewmodelobj both take that one path.
 */
package com.velrovan.nebbible.data.di;

import com.velrovan.nebbible.view.home.homeViewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_HomeViewmodelobjFactory implements Factory<homeViewmodel> {
  @Override
  public homeViewmodel get() {
    return homeViewmodelobj();
  }

  public static AppModule_HomeViewmodelobjFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static homeViewmodel homeViewmodelobj() {
    // Throws if the module method returns null, so callers never receive a null view model.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.homeViewmodelobj());
  }

  /**
   * The JVM builds the single shared factory on the first create call, and does so thread-safely.
   */
  private static final class InstanceHolder {
    private static final AppModule_HomeViewmodelobjFactory INSTANCE = new AppModule_HomeViewmodelobjFactory();
  }
}
