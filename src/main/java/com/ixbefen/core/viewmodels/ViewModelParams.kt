package com.ixbefen.core.viewmodels

/**
 * Arguments a screen hands to its view model through BaseViewModelFactory.setParamsInjector.
 */
open class ViewModelParams
