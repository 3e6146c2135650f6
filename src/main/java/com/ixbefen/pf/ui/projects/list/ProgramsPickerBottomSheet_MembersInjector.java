/*
 * Supplies the programsUseCase field of an existing ProgramsPickerBottomSheet from a Provider of
 * ProgramsUseCase, via Dagger's MembersInjector interface. Each injectMembers call fetches one
 * value and hands it to injectProgramsUseCase, which assigns the field.
 */
package com.ixbefen.pf.ui.projects.list;

import com.ixbefen.domain.usecases.ProgramsUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProgramsPickerBottomSheet_MembersInjector implements MembersInjector<ProgramsPickerBottomSheet> {
  private final Provider<ProgramsUseCase> programsUseCaseProvider;

  public ProgramsPickerBottomSheet_MembersInjector(
      Provider<ProgramsUseCase> programsUseCaseProvider) {
    this.programsUseCaseProvider = programsUseCaseProvider;
  }

  public static MembersInjector<ProgramsPickerBottomSheet> create(
      Provider<ProgramsUseCase> programsUseCaseProvider) {
    return new ProgramsPickerBottomSheet_MembersInjector(programsUseCaseProvider);
  }

  @Override
  public void injectMembers(ProgramsPickerBottomSheet instance) {
    injectProgramsUseCase(instance, programsUseCaseProvider.get());
  }

  /**
   * Writes the field directly from another class, so the field cannot be private; calling it a
   * second time overwrites the earlier value.
   */
  public static void injectProgramsUseCase(ProgramsPickerBottomSheet instance,
      ProgramsUseCase programsUseCase) {
    instance.programsUseCase = programsUseCase;
  }
}
