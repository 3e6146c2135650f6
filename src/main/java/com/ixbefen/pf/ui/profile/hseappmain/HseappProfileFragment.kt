/*
 * Specializes the profile screen by attaching a listener to its adapter that turns photo, login
 * and logout taps into dialogs and view-model calls. A photo tap offers either viewing the current
 * avatar or picking a JPEG through the system document picker. The pick comes back through
 * onActivityResult, is resolved to a file and handed to the view model for upload. Logout asks for
 * confirmation first, then stops timetable notifications before logging out.
 */
package com.ixbefen.pf.ui.profile.hseappmain

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.ixbefen.common.utils.FileHelper
import com.ixbefen.core.common.string
import com.ixbefen.core.ui.BaseActivity
import com.ixbefen.pf.R
import com.ixbefen.pf.ui.photoviewer.PhotoViewerFragment
import com.ixbefen.pf.ui.profile.common.ProfileAdapter
import com.ixbefen.pf.ui.profile.pfmain.PfProfileFragment
import com.ixbefen.timetable.workers.TimetableNotificationsWorker

class HseappProfileFragment: PfProfileFragment() {

    override fun getAdapter(): ProfileAdapter = HseappProfileAdapter(requireContext()).also { adapter ->
        adapter.listener = (object : ProfileAdapter.Listener {
            override fun onPhotoClicked(view: View) {
                AlertDialog.Builder(requireContext())
                        .setItems(arrayOf(string(R.string.open_photo), string(R.string.upload_photo))) { _, which ->
                            when (which) {
                                // Index 0 is the open-photo item; if the user or avatar is null,
                                // the click does nothing.
                                0 -> (viewModel.user.value?.avatar ?: return@setItems).also {
                                    PhotoViewerFragment.Builder(it).go(adapter.context as BaseActivity)
                                }
                                // Index 1 only launches the picker; the chosen image arrives later
                                // in onActivityResult.
                                1 -> uploadAvatar()
                            }
                        }
                        .show()
            }
            override fun onLoginClicked() {
                viewModel.login()
            }
            override fun onLogoutClicked() {
                AlertDialog.Builder(adapter.context)
                        .setMessage(R.string.logout_confirm)
                        .setTitle(R.string.log_out)
                        .setPositiveButton(R.string.yes) { _, _ ->
                            requireContext().also {
                                // Runs only after the user confirms, and before
                                // viewModel.logout(); cancelling leaves both untouched.
                                TimetableNotificationsWorker.stopTimetableNotificationsWorker(it)
                            }
                            viewModel.logout()
                        }
                        .setNegativeButton(R.string.cancel, null)
                        .show()
            }
        })
    }

    private fun uploadAvatar() {
        Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            // The picker offers only JPEG documents.
            type = "image/jpeg"
        }.also {
            startActivityForResult(it, REQUEST_CODE_PICK_AVATAR)
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Ignores results for other request codes, cancelled picks and results that carry no URI.
        if(requestCode == REQUEST_CODE_PICK_AVATAR && resultCode == Activity.RESULT_OK && data?.data != null) {
            // If the URI cannot be resolved to a file, the upload is skipped without any message.
            val file = FileHelper.getFile(requireContext(), data.data!!) ?: return
            viewModel.uploadPhoto(requireContext(), file.absolutePath)
        }
    }

    companion object {
        /**
         * Must match the code checked in onActivityResult, or picked images are never uploaded.
         */
        const val REQUEST_CODE_PICK_AVATAR = 121132
    }

}
