/*
 * Shows classification groups in a pager with one tab per degree that has any groups. While the
 * view exists, the fragment collects the view model's data flow. Each emission builds a fresh
 * adapter and attaches a new tab mediator, and on first creation it jumps to the tab named in the
 * arguments. Each page is a ClassificationsFragment that gets its item's list as a bundle argument
 * and shares this fragment's toolbar and app bar.
 */
package ru.hse.hseapplicant.impl.ui.fragments.classifications

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.fragment.app.Fragment

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.ixbefen.common.utils.componentProvider
import com.ixbefen.common.utils.handleLoadingState
import com.ixbefen.core.common.BaseViewModelFactory
import com.ixbefen.core.common.string
import com.ixbefen.core.ui.BaseFragment

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

import javax.inject.Inject

import ru.hse.hseapplicant.impl.R
import ru.hse.hseapplicant.impl.databinding.FragmentClassificationsPagerBinding
import ru.hse.hseapplicant.impl.di.ApplicantComponentProvider
import ru.hse.hsepplicant.domain.ClassificationGroupEntity

class ClassificationsPagerFragment : BaseFragment<ClassificationsPagerViewModel>() {

    companion object {
        /**
         * Returned by getFragmentTag.
         */
        const val TAG = "applicant_classifications_pager"
        const val ARG_TAB = "tab"
    }

    /**
     * Assigned in provideView, so reading it before the view is inflated throws.
     */
    lateinit var binding: FragmentClassificationsPagerBinding

    /**
     * Filled in by the inject call in provideViewModel, which runs just before the factory is
     * passed to ViewModelProviders.
     */
    @Inject
    lateinit var viewModelFactory: BaseViewModelFactory

    override fun provideView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentClassificationsPagerBinding.inflate(inflater, container, false)

        setAppBarLayout(binding.appbar)
        setToolbar(binding.toolbar)
        toolbar?.title = string(R.string.applicant_classifications)
        // Only fragments that are not the root get a back icon.
        if(!isRootFragment())
            setToolbarBackIcon(binding.toolbar)

        handleLoadingState(progressBar = binding.progressBar)

        // The collection is tied to the view lifecycle, so it stops when the view is destroyed
        // rather than when the fragment is.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.data.collect { data ->
                val adapter = ViewPagerAdapter(this@ClassificationsPagerFragment, data)
                binding.viewPager.adapter = adapter
                // The adapter is also the tab configuration strategy, so onConfigureTab sets each
                // tab's title.
                TabLayoutMediator(binding.tabs, binding.viewPager, true, adapter).attach()

                // On first creation, open the tab requested through the arguments
                if (savedInstanceState == null)
                    // The argument is matched against Item.type. If no non-empty degree has that
                    // type, for example when DEGREE_MASTER is asked for but master is empty,
                    // indexOfFirst yields -1.
                    arguments?.getString(ARG_TAB)?.let { tab ->
                        val pos = adapter.items.indexOfFirst { item: Item -> item.type == tab }
                        binding.viewPager.setCurrentItem(pos)
                    }
            }
        }
        // Passes every page change to checkCurrentTab.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) = checkCurrentTab(position)
        })
        // Deferred through the view's message queue, so the starting page is checked after the
        // current setup has returned.
        binding.viewPager.post { checkCurrentTab(binding.viewPager.currentItem) }

        return binding.root
    }

    override fun provideViewModel(): ClassificationsPagerViewModel {
        (componentProvider() as ApplicantComponentProvider?)?.provideApplicantComponent()?.inject(this)
        return ViewModelProviders.of(this, viewModelFactory).get(ClassificationsPagerViewModel::class.java)
    }

    override fun getFragmentTag(): String = TAG

    private fun checkCurrentTab(position: Int) {
    }

    inner class ViewPagerAdapter(
        val fragment: Fragment,
        val data: ClassificationsPagerViewModel.Data
    ) : FragmentStateAdapter(fragment), TabLayoutMediator.TabConfigurationStrategy {

        /**
         * Pages keep the fixed order bachelor, master, specialist, and empty lists are skipped.
         * With an empty master list, bachelor is position 0 and specialist is position 1.
         */
        val items: ArrayList<Item>

        init {
            val arrayList = ArrayList<Item>()
            // Each list is cast to ArrayList, which putParcelableArrayList needs. A list of any
            // other runtime type throws ClassCastException here.
            if (data.bachelor.isNotEmpty())
                arrayList.add(
                    Item(
                        "DEGREE_BACHELOR",
                        data.bachelor as ArrayList<ClassificationGroupEntity>,
                        string(R.string.applicant_bachelor)
                    )
                )
            if (data.master.isNotEmpty())
                arrayList.add(
                    Item(
                        "DEGREE_MASTER",
                        data.master as ArrayList<ClassificationGroupEntity>,
                        string(R.string.applicant_master)
                    )
                )
            if (data.specialist.isNotEmpty())
                arrayList.add(
                    Item(
                        "DEGREE_SPECIALIST",
                        data.specialist as ArrayList<ClassificationGroupEntity>,
                        string(
                            R.string.applicant_specialist
                        )
                    )
                )
            items = arrayList
        }

        override fun getItemCount(): Int = items.size

        /**
         * A new page is built for each position, and its groups are stored under the "items" key.
         */
        override fun createFragment(position: Int): Fragment = ClassificationsFragment().apply {
            toolbar = this@ClassificationsPagerFragment.toolbar
            appBarLayout = this@ClassificationsPagerFragment.appBarLayout
            arguments = Bundle().apply {
                putParcelableArrayList("items", items[position].list)
            }
        }

        override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
            tab.text = items[position].title
        }
    }

    /**
     * One pager tab. The type is the string compared with the tab argument, and the title becomes
     * the tab text.
     */
    data class Item(
        val type: String,
        val list: ArrayList<ClassificationGroupEntity>,
        val title: String
    )

    class Builder(tab: String) : BaseFragment.Builder(ClassificationsPagerFragment::class.java) {
        init {
            // The tab should be one of the DEGREE_ types used in the adapter for the pager to open
            // on that tab.
            arguments.putString(ARG_TAB, tab)
        }
    }
}
