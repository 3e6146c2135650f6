/*
 * Binds TogglesUseCase to TogglesUseCaseImpl, so injecting the interface yields one shared
 * implementation per singleton-scoped component.
 */
package com.ixbefen.data.di

import com.ixbefen.data.usecasesimpl.TogglesUseCaseImpl
import com.ixbefen.toggles.usecases.TogglesUseCase
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
abstract class UseCasesBindsModule {

    @Binds
    @Singleton
    abstract fun bindTogglesUseCase(useCase: TogglesUseCaseImpl): TogglesUseCase
}
