/*
 * Lets a fragment attach documents to the migration form. Each select method first checks a count
 * limit or an existing file, then opens the system document picker. The matching result callback
 * turns the chosen Uri into a File and writes a copied PassportData or VisaData back to the view
 * model's flow. Passport, temporary permit and permit files accumulate in lists, while the visa
 * holds a single file that a dialog can replace or remove.
 */
package com.ixbefen.migration.ui

import android.net.Uri
import android.view.View

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment

import com.ixbefen.common.utils.FileHelper
import com.ixbefen.common.utils.showSnackbar
import com.ixbefen.core.BaseApplication
import com.ixbefen.core.common.string
import com.ixbefen.migration.R
import com.ixbefen.migration.domain.enities.PassportData
import com.ixbefen.migration.domain.enities.VisaData
import com.ixbefen.migration.ui.viewmodels.MigrationViewModel

import java.io.File

class ResultsController(
    private val fragment: Fragment,
    private var viewModel: MigrationViewModel
) {

    /**
     * All four launchers are registered in property initializers, so the controller must be
     * created while the fragment may still call registerForActivityResult, which is only before it
     * is started.
     */
    private val passport: ActivityResultLauncher<Array<String>> = fragment
        .registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
            val file = makeDoc(uri) ?: return@registerForActivityResult

            val data: PassportData = viewModel.passportFlow.value
            // Reads the state at result time and appends to a new list rather than mutating the
            // one inside that PassportData, so only the assignment below changes the state.
            val passports = ArrayList(data.passportFiles)
            passports.add(file)

            viewModel.passportFlow.value = data.copy(passportFiles = passports)
        }

    private val passportTemporaryPermit: ActivityResultLauncher<Array<String>> = fragment
        .registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
            val file = makeDoc(uri) ?: return@registerForActivityResult

            val data: PassportData = viewModel.passportFlow.value
            val permits = ArrayList(data.residenceTemporaryPermitFiles)
            permits.add(file)

            viewModel.passportFlow.value = data.copy(residenceTemporaryPermitFiles = permits)
        }

    private val passportPermit: ActivityResultLauncher<Array<String>> = fragment
        .registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
            val file = makeDoc(uri) ?: return@registerForActivityResult

            val data: PassportData = viewModel.passportFlow.value
            val permits = ArrayList(data.residencePermitFiles)
            permits.add(file)

            viewModel.passportFlow.value = data.copy(residencePermitFiles = permits)
        }

    private val visa: ActivityResultLauncher<Array<String>> = fragment
        .registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
            val file = makeDoc(uri)

            val visaData: VisaData = viewModel.visaFlow.value
            viewModel.visaFlow.value = visaData.copy(visaFile = file)
        }

    fun selectPassport(view: View) {
        val data = viewModel.passportFlow.value
        // The limit gates only opening the picker. If the list already holds MAX_PASSPORT_FILES
        // files, a snackbar shows instead, and the result callback adds its file without checking
        // the limit again.
        if (data.passportFiles.size >= MigrationViewModel.MAX_PASSPORT_FILES) {
            showSnackbar(
                view,
                R.string.migration_passport_files_limit_reached
            )
            return
        }
        this.passport.launch(arrayOf("*/*"))
    }

    fun selectTemporaryPermit(view: View) {
        val data = viewModel.passportFlow.value
        if (data.residenceTemporaryPermitFiles.size >= MigrationViewModel.MAX_TEMP_PERMIT_FILES) {
            showSnackbar(
                view,
                R.string.migration_temporary_permit_files_limit_reached
            )
            return
        }
        this.passportTemporaryPermit.launch(arrayOf("*/*"))
    }

    fun selectPermit(view: View) {
        val data = viewModel.passportFlow.value
        if (data.residencePermitFiles.size >= MigrationViewModel.MAX_PERMIT_FILES) {
            showSnackbar(
                view,
                R.string.migration_permit_files_limit_reached
            )
            return
        }

        this.passportPermit.launch(arrayOf("*/*"))
    }

    fun selectVisa() {
        // visaData is captured now, so onCleared later writes a copy of this snapshot with
        // visaFile set to null.
        val visaData = viewModel.visaFlow.value
        selectFile(visaData.visaFile, this.visa) {
            viewModel.visaFlow.value = visaData.copy(visaFile = null)
        }
    }

    private fun selectFile(
        currentFile: File?,
        launcher: ActivityResultLauncher<Array<String>>,
        onCleared: () -> Unit
    ) {
        // When a file is already attached, a two-item dialog chooses between replacing and
        // removing it; otherwise the picker opens directly.
        if (currentFile != null) {
            AlertDialog.Builder(fragment.requireContext())
                .setItems(
                    arrayOf(
                        string(R.string.migration_attach_document),
                        string(R.string.migration_remove_document)
                    )
                ) { _, which ->
                    when (which) {
                        // Index 0 is the attach item: the state is cleared first, so a cancelled
                        // pick leaves no file rather than the old one.
                        0 -> {
                            onCleared()
                            launcher.launch(arrayOf("*/*"))
                        }

                        1 -> {
                            onCleared()
                        }
                    }
                }
                .show()
        } else {
            onCleared()
            launcher.launch(arrayOf("*/*"))
        }
    }

    /**
     * Converts the content Uri to a File through FileHelper with the application context; a null
     * Uri returns null at once.
     */
    private fun makeDoc(uri: Uri?): File? {
        if (uri == null) {
            return null
        }
        return FileHelper.getFile(BaseApplication.appContext, uri)
    }
}
