/*
 * Gives subclasses a field-injected toggles use case, which cannot be read until injection sets
 * it.
 */
package com.ixbefen.pf.common

import com.ixbefen.toggles.usecases.TogglesUseCase

import javax.inject.Inject

abstract class AbstractLinksParser {
    @Inject
    lateinit var togglesUseCase: TogglesUseCase
}
