/*
 * Supplies ClassDetailsViewModel instances for injection; the factory needs no inputs, so one
 * shared factory sits in a lazily loaded holder, and each get() builds a new view model.
 */
package com.ixbefen.timetable.ui.viewmodels;

import dagger.internal.Factory;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class ClassDetailsViewModel_Factory implements Factory<ClassDetailsViewModel> {
  @Override
  public ClassDetailsViewModel get() {
    return newInstance();
  }

  public static ClassDetailsViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ClassDetailsViewModel newInstance() {
    return new ClassDetailsViewModel();
  }

  private static final class InstanceHolder {
    private static final ClassDetailsViewModel_Factory INSTANCE = new ClassDetailsViewModel_Factory();
  }
}
