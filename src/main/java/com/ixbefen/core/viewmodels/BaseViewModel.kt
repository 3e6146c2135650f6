package com.ixbefen.core.viewmodels

import android.os.Bundle

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.ixbefen.core.enums.LoadingState

abstract class BaseViewModel : ViewModel() {

    abstract val loadingState: MutableLiveData<LoadingState>?

    /**
     * Set by BaseViewModelFactory right after construction. Setting it runs the blocks waiting in
     * doOnParamsReady, in the order they were given.
     */
    var params: ViewModelParams? = null
        set(value) {
            field = value
            if (value != null) {
                val blocks = ArrayList(pendingParamsBlocks)
                pendingParamsBlocks.clear()
                blocks.forEach { it(value) }
            }
        }

    private val pendingParamsBlocks = ArrayList<(ViewModelParams) -> Unit>()

    /**
     * Runs the block with the params once they are set, or at once if they already are.
     */
    fun doOnParamsReady(block: (ViewModelParams) -> Unit) {
        val current = params
        if (current != null) {
            block(current)
        } else {
            pendingParamsBlocks.add(block)
        }
    }

    open fun onSaveInstanceState(outState: Bundle) {}

    open fun onViewStateRestored(savedInstanceState: Bundle?) {}
}
