/*
 * Shows a team's detail screen with an app bar, a name and description header, and a three-tab
 * pager of members, projects and comments. After onCreateView inflates the layout into a nullable
 * binding, onViewCreated styles the app bar, registers the tab listener, fills the header and then
 * attaches the pager to the tabs. Selecting a tab relabels the add button, or hides it on the
 * projects tab.
 */
package app.bridavex.taskeep.view.pages.main.teams.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import app.bridavex.taskeep.R
import app.bridavex.taskeep.databinding.FragmentDetailTeamBinding

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import ir.bridavex.standardcomponent.base.BaseFragment
import ir.bridavex.standardcomponent.utils.setupAppBarColorAndDetailParentBg

class DetailTeamFragment : BaseFragment() {

    /**
     * Every access uses safe calls or !! assertions, so the later setup depends on onCreateView
     * having set this first.
     */
    private var binding: FragmentDetailTeamBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentDetailTeamBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The listener is registered before setupViewPager, so the first tab that the mediator
        // selects on attach already updates the add button.
        setListeners()
        setTeamData()
        setupViewPager()
    }

    private fun setupViewPager() {
        // Built with this fragment, so the pages are child fragments that follow this fragment's
        // lifecycle.
        binding?.viewPager?.adapter = DetailTeamPagerAdapter(this)

        // The mediator creates one tab per adapter item and calls the lambda with each position to
        // label it.
        TabLayoutMediator(
            binding?.tabLayout!!,
            binding?.viewPager!!
        ) { tab, position ->
            when (position) {
                // Positions 0 to 2 follow the adapter's order of members, projects and comments,
                // and each tab id equals its position.
                0 -> {
                    tab.id = 0
                    tab.text = getString(R.string.str_members)
                }

                1 -> {
                    tab.id = 1
                    tab.text = getString(R.string.str_projects)
                }

                2 -> {
                    tab.id = 2
                    tab.text = getString(R.string.str_comments)
                }
            }

        }.attach()
    }

    private fun setListeners() {
        try {
            binding?.appbarLayout?.let {
                setupAppBarColorAndDetailParentBg(
                    it, binding?.appbar!!, binding?.detailParent!!
                )
            }
        } catch (ex: Exception) {
        }

        binding?.tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                when (tab?.position) {
                    0 -> {
                        binding?.addNewItemButton?.apply {
                            // The button is hidden before its text and icon change and shown
                            // afterwards, so the swap happens while it is hidden.
                            this.hide()
                            text = getString(R.string.str_add_new_member)
                            icon = ContextCompat.getDrawable(
                                requireActivity(),
                                R.drawable.plus_24
                            )
                            this.show()

                            this.setOnClickListener {

                            }
                        }
                    }

                    // The projects tab has no add action, so the button stays hidden until another
                    // tab is selected.
                    1 -> {
                        binding?.addNewItemButton?.apply {
                            this.hide()
                        }
                    }

                    2 -> {
                        binding?.addNewItemButton?.apply {
                            this.hide()
                            text = getString(R.string.str_submit_comment)
                            icon = ContextCompat.getDrawable(
                                requireActivity(),
                                R.drawable.plus_24
                            )
                            this.show()

                            this.setOnClickListener {

                            }
                        }
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
    }

    /**
     * Fills the title, name and description with fixed strings instead of loaded team data.
     */
    private fun setTeamData() {
        binding?.appbar?.setAppBarPrimaryTitle("طراحان")
        binding?.nameText?.setText("طراحان")
        binding?.descText?.setText("باید توجه کنید که شاید انجام این تسک نیاز به صرف زمان بیشتری نسبت به زمان اختصاص داده شده داشته باشد. باید توجه کنید که شاید انجام این تسک نیاز به صرف زمان بیشتری نسبت به زمان اختصاص داده شده داشته باشد .باید توجه کنید که شاید ادامه نسبت به زمان اختصاص داده شده داشته باشد .باید توجه کنید که شاید ادامه")
    }

}
