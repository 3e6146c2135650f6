/*
 * Lets a host hand the applicant component to fragments that inject themselves.
 */
package ru.hse.hseapplicant.impl.di

interface ApplicantComponentProvider {
    fun provideApplicantComponent(): ApplicantComponent
}
