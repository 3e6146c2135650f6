/*
 * Dagger factory for NewsListViewModel. get() takes a repository from its provider and passes it
 * to newInstance, the single place that calls the view model's constructor.
 */
package ru.hse.hseapplicant.impl.ui.fragments.newslist;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.hse.hsepplicant.domain.ApplicantRepository;

/**
 * Each get() builds a new NewsListViewModel; the providers are read only then.
 */
public final class NewsListViewModel_Factory implements Factory<NewsListViewModel> {
  private final Provider<ApplicantRepository> applicantRepositoryProvider;

  public NewsListViewModel_Factory(Provider<ApplicantRepository> applicantRepositoryProvider) {
    this.applicantRepositoryProvider = applicantRepositoryProvider;
  }

  @Override
  public NewsListViewModel get() {
    return newInstance(applicantRepositoryProvider.get());
  }

  /**
   * Only stores the provider; the repository is not requested until get().
   */
  public static NewsListViewModel_Factory create(Provider<ApplicantRepository> applicantRepositoryProvider) {
    return new NewsListViewModel_Factory(applicantRepositoryProvider);
  }

  /**
   * Usable with a ready repository. Its parameters must follow NewsListViewModel's constructor.
   */
  public static NewsListViewModel newInstance(ApplicantRepository applicantRepository) {
    return new NewsListViewModel(applicantRepository);
  }
}
