/*
 * Lets a fragment attach, replace or remove documents in three sections of the form being edited:
 * underage offline consent, past COVID and vaccination. Each section has a public pick method and
 * a system document picker launcher registered when the controller is built. The pick method goes
 * through selectFile, which removes the current document through a section-specific callback and
 * then may open the picker. The picker result adds the chosen document. Both paths copy the form
 * from the view model, edit the section's list and send it back through onEdited with update =
 * true. Because launchers are registered in property initializers, the controller must be
 * constructed early in the fragment's lifecycle.
 */
package com.ixbefen.covid.ui.fragments

import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.ixbefen.core.common.string
import com.ixbefen.covid.makeDoc
import com.ixbefen.covid.domain.entities.CovidConsentEntity
import com.ixbefen.covid.domain.entities.CovidDocumentEntity
import com.ixbefen.covid.domain.entities.CovidFormEntity
import com.ixbefen.covid.domain.entities.CovidPastCovidEntity
import com.ixbefen.covid.domain.entities.CovidVaccinationEntity
import com.ixbefen.covid.ui.viewmodels.CovidFormViewModel

class CovidFormResultsController(
    private val fragment: Fragment,
    private val viewModel: CovidFormViewModel,
) {
    /**
     * Re-read from the view model on every access, so the picker callback sees the form as already
     * changed by the removal step that ran before the launch.
     */
    private val currentEntity: CovidFormEntity
        get() = viewModel.currentEditingForm()

    //Offline consent
    fun pickForOfflineConsent(currentFile: CovidDocumentEntity?) =
        selectFile(currentFile, offlineConsentResult) {
            // A missing section starts empty, so even a removal leaves the form with a section
            // holding an empty list.
            val consent = currentEntity.underageOfflineConsent?.deepCopy() ?: CovidConsentEntity(
                documents = arrayListOf()
            )

            // If documents is not an ArrayList, an empty list is used in its place.
            val newList = consent.documents as? ArrayList<CovidDocumentEntity> ?: ArrayList()
            if (currentFile != null) {
                // remove deletes the first equal entry and does nothing if the file is not in the
                // list.
                newList.remove(currentFile)
            }

            viewModel.onEdited(
                currentEntity.copy(
                    underageOfflineConsent = consent.copy(
                        documents = newList
                    )
                ),
                update = true
            )
        }

    /**
     * Runs when the picker returns; OpenDocument gives a null uri if the user cancels, and then
     * nothing is added but the form is still pushed. In the replace flow the old file is removed
     * first, so [a, b] replacing a becomes [b] and then [b, c].
     */
    private val offlineConsentResult =
        fragment.registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri: Uri? ->
            val doc = uri.makeDoc()

            val consent = currentEntity.underageOfflineConsent?.deepCopy() ?: CovidConsentEntity(
                documents = arrayListOf()
            )

            val newList = consent.documents as? ArrayList<CovidDocumentEntity> ?: ArrayList()
            if (doc != null) {
                newList.add(doc)
            }

            viewModel.onEdited(
                currentEntity.copy(
                    underageOfflineConsent = consent.copy(
                        documents = newList
                    )
                ),
                update = true
            )
        }

    // PastCovid
    fun pickForPastCovid(currentFile: CovidDocumentEntity?) {
        // Same remove-then-maybe-pick flow as offline consent, applied to pastCovidEntity.
        selectFile(currentFile, pastCovidResult) {
            val pastCorona = currentEntity.pastCovidEntity?.deepCopy() ?: CovidPastCovidEntity(
                documents = arrayListOf()
            )

            val newList = pastCorona.documents as? ArrayList<CovidDocumentEntity> ?: ArrayList()
            if (currentFile != null) {
                newList.remove(currentFile)
            }

            viewModel.onEdited(
                currentEntity.copy(
                    pastCovidEntity = pastCorona.copy(
                        documents = newList
                    )
                ),
                update = true
            )
        }
    }

    /**
     * Appends the picked document to pastCovidEntity's list. With no pick, the current list is
     * written back.
     */
    private val pastCovidResult =
        fragment.registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri: Uri? ->
            val doc = uri.makeDoc()

            val pastCorona = currentEntity.pastCovidEntity?.deepCopy() ?: CovidPastCovidEntity(
                documents = arrayListOf()
            )

            val newList = pastCorona.documents as? ArrayList<CovidDocumentEntity> ?: ArrayList()
            if (doc != null) {
                newList.add(doc)
            }

            viewModel.onEdited(
                currentEntity.copy(
                    pastCovidEntity = pastCorona.copy(
                        documents = newList
                    )
                ),
                update = true
            )
        }

    // Vaccination
    fun pickForVaccination(currentFile: CovidDocumentEntity?) {
        // Same flow for vaccinationEntity.
        selectFile(currentFile, vaccinationResult) {
            val vaccination = currentEntity.vaccinationEntity?.deepCopy() ?: CovidVaccinationEntity(
                documents = arrayListOf()
            )

            val newList = vaccination.documents as? ArrayList<CovidDocumentEntity> ?: ArrayList()
            if (currentFile != null) {
                newList.remove(currentFile)
            }

            viewModel.onEdited(
                currentEntity.copy(
                    vaccinationEntity = vaccination.copy(
                        documents = newList
                    )
                ),
                update = true
            )
        }
    }

    /**
     * Appends the picked document to vaccinationEntity's list, or writes the current list back
     * when nothing was picked.
     */
    private val vaccinationResult =
        fragment.registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri: Uri? ->
            val doc = uri.makeDoc()

            val vaccination = currentEntity.vaccinationEntity?.deepCopy() ?: CovidVaccinationEntity(
                documents = arrayListOf()
            )

            val newList = vaccination.documents as? ArrayList<CovidDocumentEntity> ?: ArrayList()
            if (doc != null) {
                newList.add(doc)
            }

            viewModel.onEdited(
                currentEntity.copy(
                    vaccinationEntity = vaccination.copy(
                        documents = newList
                    )
                ),
                update = true
            )
        }

    // Common
    private fun selectFile(
        currentFile: CovidDocumentEntity?,
        launcher: ActivityResultLauncher<Array<String>>,
        onCleared: () -> Unit
    ) {
        // An existing file gets a choice dialog. Without one, the picker opens straight away.
        if (currentFile != null) {
            AlertDialog.Builder(fragment.requireContext())
                .setItems(
                    arrayOf(
                        com.ixbefen.covid.R.string.covid_select_new_document.string(),
                        com.ixbefen.covid.R.string.covid_remove_document.string()
                    )
                ) { _, which ->
                    when (which) {
                        // Item 0 is the first dialog entry, "select new". The old file is removed
                        // before launching, so cancelling the picker still leaves it removed.
                        0 -> {
                            onCleared()
                            launcher.launch(arrayOf("*/*"))
                        }
                        // Item 1 only removes and opens no picker.
                        1 -> {
                            onCleared()
                        }
                    }
                }.show()
        } else {
            // With no current file, onCleared removes nothing but still pushes the form, creating
            // an empty section if there was none.
            onCleared()
            launcher.launch(arrayOf("*/*"))
        }
    }
}
