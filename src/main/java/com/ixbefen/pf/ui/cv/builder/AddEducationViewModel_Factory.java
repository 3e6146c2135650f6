/*
 * Builds AddEducationViewModel instances, each with a CareerApi taken from a provider at the
 * moment get is called.
 */
package com.ixbefen.pf.ui.cv.builder;

import com.ixbefen.data.api.CareerApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddEducationViewModel_Factory implements Factory<AddEducationViewModel> {
  private final Provider<CareerApi> careerApiProvider;

  public AddEducationViewModel_Factory(Provider<CareerApi> careerApiProvider) {
    this.careerApiProvider = careerApiProvider;
  }

  @Override
  public AddEducationViewModel get() {
    // The provider is queried on every get, so each view model receives whatever that particular
    // call returns.
    return newInstance(careerApiProvider.get());
  }

  public static AddEducationViewModel_Factory create(Provider<CareerApi> careerApiProvider) {
    return new AddEducationViewModel_Factory(careerApiProvider);
  }

  /**
   * Static path for callers that already hold a CareerApi and need no provider.
   */
  public static AddEducationViewModel newInstance(CareerApi careerApi) {
    return new AddEducationViewModel(careerApi);
  }
}
