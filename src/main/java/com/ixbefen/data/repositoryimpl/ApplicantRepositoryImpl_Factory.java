/*
 * Dagger factory for ApplicantRepositoryImpl. Each call to get asks the provider for an
 * ApplicantApi at that moment and passes it to newInstance, so every get builds a new repository.
 * create is the static form of the constructor.
 */
package com.ixbefen.data.repositoryimpl;

import com.ixbefen.data.api.ApplicantApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicantRepositoryImpl_Factory implements Factory<ApplicantRepositoryImpl> {
  private final Provider<ApplicantApi> applicantApiProvider;

  public ApplicantRepositoryImpl_Factory(Provider<ApplicantApi> applicantApiProvider) {
    this.applicantApiProvider = applicantApiProvider;
  }

  @Override
  public ApplicantRepositoryImpl get() {
    return newInstance(applicantApiProvider.get());
  }

  public static ApplicantRepositoryImpl_Factory create(Provider<ApplicantApi> applicantApiProvider) {
    return new ApplicantRepositoryImpl_Factory(applicantApiProvider);
  }

  public static ApplicantRepositoryImpl newInstance(ApplicantApi applicantApi) {
    return new ApplicantRepositoryImpl(applicantApi);
  }
}
