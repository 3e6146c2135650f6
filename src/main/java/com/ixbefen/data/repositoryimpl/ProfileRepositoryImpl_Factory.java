/*
 * Supplies ProfileRepositoryImpl objects to Dagger from twelve stored providers: a
 * DatabaseRepository, six Api types, four multipart types and a TogglesUseCase. create builds the
 * factory from the providers, get resolves each one and forwards the values to newInstance, and
 * newInstance passes them unchanged to the constructor. The twelve dependencies travel by position
 * through all three methods, so their order must match the constructor exactly.
 */
package com.ixbefen.data.repositoryimpl;

import com.ixbefen.data.api.CareerApi;
import com.ixbefen.data.api.CvApi;
import com.ixbefen.data.api.DumpApi;
import com.ixbefen.data.api.LibraryApi;
import com.ixbefen.data.api.PfApi;
import com.ixbefen.data.api.TasksApi;
import com.ixbefen.data.api.multiparts.CV;
import com.ixbefen.data.api.multiparts.CvPhoto;
import com.ixbefen.data.api.multiparts.ProfilePhoto;
import com.ixbefen.data.api.multiparts.Projects;
import com.ixbefen.data.db.DatabaseRepository;
import com.ixbefen.toggles.usecases.TogglesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileRepositoryImpl_Factory implements Factory<ProfileRepositoryImpl> {
  private final Provider<DatabaseRepository> databaseRepositoryProvider;

  /**
   * This field is named cvApiProvider but is typed Provider<CV>, and it feeds the second
   * constructor argument.
   */
  private final Provider<CV> cvApiProvider;

  /**
   * This field holds the CvApi provider, so when rewiring this pair, go by the declared types
   * rather than the field names.
   */
  private final Provider<CvApi> cvProvider;

  private final Provider<CvPhoto> cvPhotoApiProvider;

  private final Provider<LibraryApi> libraryApiProvider;

  private final Provider<PfApi> pfApiProvider;

  private final Provider<TasksApi> tasksApiProvider;

  private final Provider<CareerApi> careerApiProvider;

  private final Provider<DumpApi> dumpApiProvider;

  private final Provider<ProfilePhoto> profilePhotoApiProvider;

  private final Provider<Projects> projectsProvider;

  private final Provider<TogglesUseCase> togglesUseCaseProvider;

  /**
   * Each parameter is stored in the field of the same name. All twelve types differ, so an
   * argument passed in the wrong position fails to compile instead of silently swapping
   * dependencies.
   */
  public ProfileRepositoryImpl_Factory(Provider<DatabaseRepository> databaseRepositoryProvider,
      Provider<CV> cvApiProvider, Provider<CvApi> cvProvider,
      Provider<CvPhoto> cvPhotoApiProvider, Provider<LibraryApi> libraryApiProvider,
      Provider<PfApi> pfApiProvider, Provider<TasksApi> tasksApiProvider,
      Provider<CareerApi> careerApiProvider, Provider<DumpApi> dumpApiProvider,
      Provider<ProfilePhoto> profilePhotoApiProvider, Provider<Projects> projectsProvider,
      Provider<TogglesUseCase> togglesUseCaseProvider) {
    this.databaseRepositoryProvider = databaseRepositoryProvider;
    this.cvApiProvider = cvApiProvider;
    this.cvProvider = cvProvider;
    this.cvPhotoApiProvider = cvPhotoApiProvider;
    this.libraryApiProvider = libraryApiProvider;
    this.pfApiProvider = pfApiProvider;
    this.tasksApiProvider = tasksApiProvider;
    this.careerApiProvider = careerApiProvider;
    this.dumpApiProvider = dumpApiProvider;
    this.profilePhotoApiProvider = profilePhotoApiProvider;
    this.projectsProvider = projectsProvider;
    this.togglesUseCaseProvider = togglesUseCaseProvider;
  }

  @Override
  public ProfileRepositoryImpl get() {
    // All twelve providers are asked on every call, left to right in this order. An exception from
    // one stops the rest, and nothing is cached between calls.
    return newInstance(databaseRepositoryProvider.get(), cvApiProvider.get(), cvProvider.get(), cvPhotoApiProvider.get(), libraryApiProvider.get(), pfApiProvider.get(), tasksApiProvider.get(), careerApiProvider.get(), dumpApiProvider.get(), profilePhotoApiProvider.get(), projectsProvider.get(), togglesUseCaseProvider.get());
  }

  public static ProfileRepositoryImpl_Factory create(
      Provider<DatabaseRepository> databaseRepositoryProvider, Provider<CV> cvApiProvider,
      Provider<CvApi> cvProvider, Provider<CvPhoto> cvPhotoApiProvider,
      Provider<LibraryApi> libraryApiProvider, Provider<PfApi> pfApiProvider,
      Provider<TasksApi> tasksApiProvider, Provider<CareerApi> careerApiProvider,
      Provider<DumpApi> dumpApiProvider, Provider<ProfilePhoto> profilePhotoApiProvider,
      Provider<Projects> projectsProvider, Provider<TogglesUseCase> togglesUseCaseProvider) {
    // Only wraps the providers; none of them is resolved until get runs.
    return new ProfileRepositoryImpl_Factory(databaseRepositoryProvider, cvApiProvider, cvProvider, cvPhotoApiProvider, libraryApiProvider, pfApiProvider, tasksApiProvider, careerApiProvider, dumpApiProvider, profilePhotoApiProvider, projectsProvider, togglesUseCaseProvider);
  }

  public static ProfileRepositoryImpl newInstance(DatabaseRepository databaseRepository, CV cvApi,
      CvApi cv, CvPhoto cvPhotoApi, LibraryApi libraryApi, PfApi pfApi, TasksApi tasksApi,
      CareerApi careerApi, DumpApi dumpApi, ProfilePhoto profilePhotoApi, Projects projects,
      TogglesUseCase togglesUseCase) {
    // The arguments go straight to the constructor in matching positions, with the CV instance
    // second and the CvApi third.
    return new ProfileRepositoryImpl(databaseRepository, cvApi, cv, cvPhotoApi, libraryApi, pfApi, tasksApi, careerApi, dumpApi, profilePhotoApi, projects, togglesUseCase);
  }
}
