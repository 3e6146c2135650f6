/*
 * Publishes the link to display through linkFlow. When doOnParamsReady supplies a Params with a
 * non-null link, it is emitted from viewModelScope. The flow replays up to 500 past values, so a
 * collector that subscribes later, such as a recreated view, still receives the link.
 */
package com.ixbefen.pf.ui.webview

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixbefen.core.enums.LoadingState
import com.ixbefen.core.viewmodels.BaseViewModel
import com.ixbefen.core.viewmodels.ViewModelParams
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class WebViewViewModel @Inject constructor() : BaseViewModel() {

    data class Params(
        val link: String? = null
    ) : ViewModelParams()

    override val loadingState = MutableLiveData<LoadingState>()

    val linkFlow = MutableSharedFlow<String>(replay = 500)

    init {
        doOnParamsReady { params ->
            when (params) {
                is Params -> {
                    // A null link or params of another type emits nothing.
                    params.link?.run { loadLink(this) }
                }
                else -> {
                }
            }
        }
    }

    private fun loadLink(link: String) = viewModelScope.launch {
        linkFlow.emit(link)
    }
}
