package ru.hse.hsepplicant.domain

/**
 * What one registration step sends: the data the wizard has collected so far.
 */
typealias RegistrationParams = RegistrationData
