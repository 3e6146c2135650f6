/*
 * Produces VacanciesPagerViewModel for Dagger from four dependencies. Unlike the sibling list view
 * models, it takes no vacancies data source; it receives a career repository, a toggles use case
 * and a catalogs use case alongside the credentials use case. The constructor and create() only
 * capture the four providers. get() resolves them in credentials, repository, toggles, catalogs
 * order and hands them to newInstance.
 */
package com.ixbefen.pf.ui.career.list.viewmodels;

import com.ixbefen.common.domain.usecases.CredentialsUseCase;
import com.ixbefen.domain.repositories.CareerRepository;
import com.ixbefen.domain.usecases.CatalogsUseCase;
import com.ixbefen.toggles.usecases.TogglesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VacanciesPagerViewModel_Factory implements Factory<VacanciesPagerViewModel> {
  private final Provider<CredentialsUseCase> credentialsUseCaseProvider;

  private final Provider<CareerRepository> careerRepositoryProvider;

  private final Provider<TogglesUseCase> togglesUseCaseProvider;

  private final Provider<CatalogsUseCase> catalogsUseCaseProvider;

  /**
   * No provider is called here, so building the factory does not yet create any dependency.
   */
  public VacanciesPagerViewModel_Factory(Provider<CredentialsUseCase> credentialsUseCaseProvider,
      Provider<CareerRepository> careerRepositoryProvider,
      Provider<TogglesUseCase> togglesUseCaseProvider,
      Provider<CatalogsUseCase> catalogsUseCaseProvider) {
    this.credentialsUseCaseProvider = credentialsUseCaseProvider;
    this.careerRepositoryProvider = careerRepositoryProvider;
    this.togglesUseCaseProvider = togglesUseCaseProvider;
    this.catalogsUseCaseProvider = catalogsUseCaseProvider;
  }

  @Override
  public VacanciesPagerViewModel get() {
    // Each call resolves all four providers again and returns a separate view model instance. The
    // argument order follows newInstance's signature.
    return newInstance(credentialsUseCaseProvider.get(), careerRepositoryProvider.get(), togglesUseCaseProvider.get(), catalogsUseCaseProvider.get());
  }

  public static VacanciesPagerViewModel_Factory create(
      Provider<CredentialsUseCase> credentialsUseCaseProvider,
      Provider<CareerRepository> careerRepositoryProvider,
      Provider<TogglesUseCase> togglesUseCaseProvider,
      Provider<CatalogsUseCase> catalogsUseCaseProvider) {
    return new VacanciesPagerViewModel_Factory(credentialsUseCaseProvider, careerRepositoryProvider, togglesUseCaseProvider, catalogsUseCaseProvider);
  }

  public static VacanciesPagerViewModel newInstance(CredentialsUseCase credentialsUseCase,
      CareerRepository careerRepository, TogglesUseCase togglesUseCase,
      CatalogsUseCase catalogsUseCase) {
    return new VacanciesPagerViewModel(credentialsUseCase, careerRepository, togglesUseCase, catalogsUseCase);
  }
}
