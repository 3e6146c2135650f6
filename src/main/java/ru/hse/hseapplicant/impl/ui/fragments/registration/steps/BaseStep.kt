package ru.hse.hseapplicant.impl.ui.fragments.registration.steps

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ru.hse.hseapplicant.impl.ui.fragments.registration.RegistrationViewModel

/**
 * One page of the registration wizard. It puts its view into the container on inflate() and takes
 * it out on onDestroy(). collectData() returns the registration data with this step's fields
 * filled in, which is what the view model expects.
 */
abstract class BaseStep(
    protected val container: ViewGroup,
    protected val viewModel: RegistrationViewModel,
    protected val onNext: () -> Unit
) {

    protected val inflater: LayoutInflater = LayoutInflater.from(container.context)

    private var view: View? = null

    open val title: CharSequence? = null

    protected abstract fun createView(): View

    fun inflate() {
        view = createView().also { container.addView(it) }
    }

    abstract fun bind(state: RegistrationViewModel.State)

    open fun canGoNext(): Boolean = true

    abstract fun collectData(): Any?

    open fun onDestroy() {
        view?.let { container.removeView(it) }
        view = null
    }
}
