package com.ixbefen.pf.ui.yandexplus

import androidx.lifecycle.MutableLiveData
import com.ixbefen.core.enums.LoadingState
import com.ixbefen.core.viewmodels.BaseViewModel
import com.ixbefen.domain.repositories.YandexPlusRepository
import javax.inject.Inject

/**
 * The promo page itself is a web page; the code is fetched by YandexPlusBottomSheet.
 */
class YandexPlusViewModel @Inject constructor(
    val yandexPlusRepository: YandexPlusRepository
) : BaseViewModel() {

    override val loadingState: MutableLiveData<LoadingState> = MutableLiveData()
}
