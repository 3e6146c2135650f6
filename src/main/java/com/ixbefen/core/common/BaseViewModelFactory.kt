package com.ixbefen.core.common

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.ixbefen.core.viewmodels.BaseViewModel
import com.ixbefen.core.viewmodels.ViewModelParams

import javax.inject.Inject
import javax.inject.Provider

/**
 * Builds view models from the component's map of providers and hands each new BaseViewModel the
 * params given by the screen through setParamsInjector.
 */
class BaseViewModelFactory @Inject constructor(
    private val creators: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    private var paramsInjector: (() -> ViewModelParams?)? = null

    /**
     * The injector is asked only when a view model is actually created, so arguments are read at
     * that moment.
     */
    fun setParamsInjector(injector: () -> ViewModelParams?) {
        paramsInjector = injector
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val creator = creators[modelClass]
            ?: creators.entries.firstOrNull { modelClass.isAssignableFrom(it.key) }?.value
            ?: throw IllegalArgumentException("unknown model class $modelClass")
        val viewModel = creator.get() as T
        if (viewModel is BaseViewModel) {
            // Screens without an injector still get empty params, so their waiting blocks run.
            viewModel.params = paramsInjector?.invoke() ?: ViewModelParams()
        }
        return viewModel
    }
}
