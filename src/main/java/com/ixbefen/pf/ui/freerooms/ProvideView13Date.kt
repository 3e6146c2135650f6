/*
 * For a non-null date, shows it on the tablet and reloads. A null date is ignored.
 */
package com.ixbefen.pf.ui.freerooms

class ProvideView13Date(private val fragment: SearchRoomsFragment) {

    private val tablet get() = fragment.tablet
    private val viewModel get() = fragment.viewModel

    suspend operator fun invoke(it: Long?) {
        if (it != null) {
            tablet.setDate(it)
            viewModel.load()
        }
    }
}
