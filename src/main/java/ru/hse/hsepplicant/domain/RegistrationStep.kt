package ru.hse.hsepplicant.domain

/**
 * The steps of the applicant's registration, in order; DONE follows the last one.
 */
enum class RegistrationStep {
    PERSONAL_INFO,
    EDUCATION,
    PHONE_CONFIRMATION,
    EMAIL_CONFIRMATION,
    DONE
}
