/*
 * Builds ExploreViewModel instances from nine dependency Providers held by a single factory
 * object. The constructor or create stores the Providers, get resolves every one of them on each
 * call and passes the results to newInstance, and newInstance calls the view model constructor.
 * Nothing is cached here, so each get yields a new view model and queries all nine Providers
 * again.
 */
package com.ixbefen.pf.ui.explore;

import com.ixbefen.common.domain.repositories.ApplicationEventsRepository;
import com.ixbefen.common.domain.usecases.CredentialsUseCase;
import com.ixbefen.domain.repositories.CareerRepository;
import com.ixbefen.domain.repositories.DataStoreRepository;
import com.ixbefen.domain.repositories.EventsRepository;
import com.ixbefen.domain.repositories.FreeRoomsRepository;
import com.ixbefen.domain.repositories.ProfileRepository;
import com.ixbefen.domain.repositories.ProjectsRepository;
import com.ixbefen.toggles.usecases.TogglesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExploreViewModel_Factory implements Factory<ExploreViewModel> {
  /**
   * The nine Provider fields are assigned once in the constructor and read only by get, in the
   * same order as the view model's constructor parameters.
   */
  private final Provider<DataStoreRepository> dataStoreProvider;

  private final Provider<ProjectsRepository> projectsRepositoryProvider;

  private final Provider<CareerRepository> careerRepositoryProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<CredentialsUseCase> credentialsUseCaseProvider;

  private final Provider<TogglesUseCase> togglesUseCaseProvider;

  private final Provider<EventsRepository> eventsRepositoryProvider;

  private final Provider<ApplicationEventsRepository> applicationEventsRepositoryProvider;

  private final Provider<FreeRoomsRepository> freeRoomsRepositoryProvider;

  public ExploreViewModel_Factory(Provider<DataStoreRepository> dataStoreProvider,
      Provider<ProjectsRepository> projectsRepositoryProvider,
      Provider<CareerRepository> careerRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<CredentialsUseCase> credentialsUseCaseProvider,
      Provider<TogglesUseCase> togglesUseCaseProvider,
      Provider<EventsRepository> eventsRepositoryProvider,
      Provider<ApplicationEventsRepository> applicationEventsRepositoryProvider,
      Provider<FreeRoomsRepository> freeRoomsRepositoryProvider) {
    this.dataStoreProvider = dataStoreProvider;
    this.projectsRepositoryProvider = projectsRepositoryProvider;
    this.careerRepositoryProvider = careerRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.credentialsUseCaseProvider = credentialsUseCaseProvider;
    this.togglesUseCaseProvider = togglesUseCaseProvider;
    this.eventsRepositoryProvider = eventsRepositoryProvider;
    this.applicationEventsRepositoryProvider = applicationEventsRepositoryProvider;
    this.freeRoomsRepositoryProvider = freeRoomsRepositoryProvider;
  }

  @Override
  public ExploreViewModel get() {
    // Providers are resolved left to right in parameter order; if one of them throws, those before
    // it have already been queried and no view model is created.
    return newInstance(dataStoreProvider.get(), projectsRepositoryProvider.get(), careerRepositoryProvider.get(), profileRepositoryProvider.get(), credentialsUseCaseProvider.get(), togglesUseCaseProvider.get(), eventsRepositoryProvider.get(), applicationEventsRepositoryProvider.get(), freeRoomsRepositoryProvider.get());
  }

  /**
   * Static twin of the constructor with the same parameters. It checks nothing, so a null Provider
   * is only noticed when get later calls it.
   */
  public static ExploreViewModel_Factory create(
      Provider<DataStoreRepository> dataStoreProvider,
      Provider<ProjectsRepository> projectsRepositoryProvider,
      Provider<CareerRepository> careerRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<CredentialsUseCase> credentialsUseCaseProvider,
      Provider<TogglesUseCase> togglesUseCaseProvider,
      Provider<EventsRepository> eventsRepositoryProvider,
      Provider<ApplicationEventsRepository> applicationEventsRepositoryProvider,
      Provider<FreeRoomsRepository> freeRoomsRepositoryProvider) {
    return new ExploreViewModel_Factory(dataStoreProvider, projectsRepositoryProvider, careerRepositoryProvider, profileRepositoryProvider, credentialsUseCaseProvider, togglesUseCaseProvider, eventsRepositoryProvider, applicationEventsRepositoryProvider, freeRoomsRepositoryProvider);
  }

  /**
   * Skips the Providers entirely and passes the given objects, including cuc and tuc, straight to
   * the constructor in their positions, which lets a caller build the view model from dependencies
   * it already holds.
   */
  public static ExploreViewModel newInstance(DataStoreRepository dataStoreRepository,
      ProjectsRepository projectsRepository, CareerRepository careerRepository,
      ProfileRepository profileRepository, CredentialsUseCase cuc, TogglesUseCase tuc,
      EventsRepository eventsRepository, ApplicationEventsRepository applicationEventsRepository,
      FreeRoomsRepository freeRoomsRepository) {
    return new ExploreViewModel(dataStoreRepository, projectsRepository, careerRepository, profileRepository, cuc, tuc, eventsRepository, applicationEventsRepository, freeRoomsRepository);
  }
}
