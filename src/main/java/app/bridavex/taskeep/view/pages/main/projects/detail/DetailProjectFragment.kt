/*
 * Shows one project's detail screen: an app bar titled from the project held in the
 * activity-shared ProjectViewModel, an overflow menu built from the user's permissions, and a
 * tabbed ViewPager. onViewCreated decorates the title, reads the personal-organization flag from
 * SharedPreferences, registers listeners and then calls checkAccess. A successful access response
 * fills menuList, sets the access flags and builds the pager. The flags isViewTasks, isViewReports
 * and isAddTasks are shared state read by setupViewPager and the tab listener, so they are set
 * before the pager is rebuilt. Archiving from the menu flips the shared project's flag, reloads
 * its details and reruns checkAccess.
 */
package app.bridavex.taskeep.view.pages.main.projects.detail

import android.content.SharedPreferences
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController

import app.bridavex.taskeep.R
import app.bridavex.taskeep.databinding.FragmentDetailProjectBinding
import app.bridavex.taskeep.view.pages.main.projects.detail.fragments.tasks.DetailProjectTasksFragment
import app.bridavex.taskeep.webservice.viewmodel.ProjectViewModel

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import dagger.hilt.android.AndroidEntryPoint

import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.standardcomponent.constants.LocationType
import ir.bridavex.standardcomponent.delayworker.DelayWorker
import ir.bridavex.standardcomponent.model.MainPopupModel
import ir.bridavex.standardcomponent.bottomsheet.main.MainAlertBottomSheet
import ir.bridavex.standardcomponent.utils.dp
import ir.bridavex.standardcomponent.utils.fadeIn
import ir.bridavex.standardcomponent.utils.fadeOut
import ir.bridavex.standardcomponent.utils.gone
import ir.bridavex.standardcomponent.utils.isNetworkConnected
import ir.bridavex.standardcomponent.utils.isVisible
import ir.bridavex.standardcomponent.utils.navigateWithAnimation
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.orFalse
import ir.bridavex.standardcomponent.utils.orWithoutName
import ir.bridavex.standardcomponent.utils.showResponseError
import ir.bridavex.standardcomponent.utils.showToast
import ir.bridavex.standardcomponent.utils.visible
import ir.bridavex.standardcomponent.view.PopupComponent

import java.util.ArrayList

import javax.inject.Inject

import kotlin.math.roundToInt

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DetailProjectFragment : Hilt_DetailProjectFragment() {

    /**
     * Nullable view binding; most accesses go through safe calls, so they are skipped when it is
     * null, but the !! uses in onViewCreated, the menu click and setupViewPager assume the view
     * exists.
     */
    private var binding: FragmentDetailProjectBinding? = null
    /**
     * Scoped to the activity, so selectedProjectModelLiveData holds the project chosen by another
     * screen, and changes made here, such as flipping isArchived, mutate that shared model in
     * place.
     */
    private val projectViewModel: ProjectViewModel by activityViewModels()
    /**
     * Cleared and refilled on each successful access response; the popup is handed this same list,
     * so it shows whatever the last response produced.
     */
    private val menuList = ArrayList<MainPopupModel>()

    @Inject
    lateinit var popupComponent: PopupComponent

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    @Inject
    lateinit var delayWorker: DelayWorker

    /**
     * Read once in onViewCreated; a personal work group suppresses the reports permission below.
     */
    private var isPersonalWorkGroup = false
    /**
     * All three access flags stay false until the first successful access response, so a pager
     * built before then gets only the defaults.
     */
    private var isViewTasks = false
    private var isViewReports = false
    private var isAddTasks = false
    /**
     * Each job is kept so the next call can cancel it before launching a replacement, leaving at
     * most one collector per flow.
     */
    private var accessJob: Job? = null
    private var projectDataJob: Job? = null


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentDetailProjectBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The title comes from the currently selected project; the !! on the parent's context
        // assumes the binding is already inflated.
        binding?.appbar?.setAppBarPrimaryTitle(projectViewModel.selectedProjectModelLiveData.value?.name.orWithoutName(binding?.parent?.context!!))

        if (projectViewModel.selectedProjectModelLiveData.value?.isArchived.orFalse()) {
            // The icon is sized to 80% of one title line, e.g. a 40 px line height gives 32.0, so
            // bounds are 32 by 32 px. setCompoundDrawables uses the drawable's own bounds, which
            // is why setBounds is called first.
            val textSize = binding?.appbar?.primaryTitle?.lineHeight.orDefault() * .8
            val drawable: Drawable? = AppCompatResources.getDrawable(requireContext(), R.drawable.archive_16)
            drawable?.setTint(ContextCompat.getColor(requireContext(), R.color.icon_secondary))
            drawable?.setBounds(0, 0, textSize.roundToInt(), textSize.roundToInt())
            binding?.appbar?.primaryTitle?.compoundDrawablePadding = dp(6f).toInt()
            binding?.appbar?.primaryTitle?.setCompoundDrawables(null, null, drawable, null)
        }

        // The avatar image is requested only when the project has a non-empty URL.
        if (projectViewModel.selectedProjectModelLiveData.value?.profileImgUrl?.isNotEmpty().orFalse())
            binding?.appbar?.avatarComponent?.loadItemImage(projectViewModel.selectedProjectModelLiveData.value?.profileImgUrl.orDefault())

        // Defaults to false when the key has never been written.
        isPersonalWorkGroup = sharedPreferences.getBoolean("SELECTED_ORGANIZATION_IS_PERSONAL", false)
        setListeners()
        checkAccess()
    }

    private fun checkAccess() {
        accessJob?.cancel()
        // repeatOnLifecycle reruns the block each time the view returns to STARTED, so the access
        // request is made again and the menu and pager are rebuilt on every return.
        accessJob = viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                projectViewModel.projectFeatureAccess(projectViewModel.selectedProjectModelLiveData.value?.id, null).collect { response ->
                    when (response.status) {
                        Status.LOADING -> binding?.parent?.showLoadingParent(true)
                        Status.SUCCESS -> {
                            binding?.parent?.showLoadingParent(false)

                            // Clearing first keeps repeated successes from stacking duplicate menu
                            // entries.
                            menuList.clear()

                            val features = response.data?.data
                            // The settings entry appears only with the manage-settings permission;
                            // its click navigates first, then closes the popup.
                            if (features?.isManageProjectSettings.orFalse()) {
                                menuList.add(
                                    MainPopupModel(
                                        title = this@DetailProjectFragment.getString(R.string.str_settings),
                                        icon = R.drawable.settings_16,
                                        callback = {
                                            findNavController().navigateWithAnimation(R.id.projectSettingFragment)
                                            popupComponent.dismissPopup()
                                        },
                                    )
                                )
                            }

                            if (features?.isArchiveProject.orFalse()) {
                                // Title and icon are fixed from isArchived when the entry is
                                // built, e.g. an archived project gets the unarchive text with the
                                // archive_off icon.
                                menuList.add(
                                    MainPopupModel(
                                        title = if (projectViewModel.selectedProjectModelLiveData.value?.isArchived.orFalse()) getString(R.string.str_unarchive) else getString(R.string.str_archive),
                                        icon = if (projectViewModel.selectedProjectModelLiveData.value?.isArchived.orFalse()) R.drawable.archive_off else R.drawable.archive_16,
                                        callback = {
                                            val title = if (projectViewModel.selectedProjectModelLiveData.value?.isArchived.orFalse()) this@DetailProjectFragment.getString(R.string.str_un_archive_project) else this@DetailProjectFragment.getString(R.string.str_archive_project)
                                            val desc = if (projectViewModel.selectedProjectModelLiveData.value?.isArchived.orFalse()) this@DetailProjectFragment.getString(R.string.str_un_archive_project_desc) else this@DetailProjectFragment.getString(R.string.str_archive_project_desc)
                                            var bottomSheet: MainAlertBottomSheet? = null
                                            bottomSheet = MainAlertBottomSheet(title, desc, primaryOnClickCallback = {
                                                if (!bottomSheet?.binding?.footerButtonsParent?.primaryButton?.showLoading.orFalse() && binding?.parent?.context.isNetworkConnected(true, binding?.parent)) {
                                                    // Ignores taps while the sheet's primary button is
                                                    // already loading, so only one toggle request runs
                                                    // at a time, and does nothing without a network
                                                    // connection. The request runs in the fragment's
                                                    // lifecycleScope, not the view's.
                                                    lifecycleScope.launch {
                                                        projectViewModel.toggleArchiveProject(projectViewModel.selectedProjectModelLiveData.value?.id.orDefault()).collect { archiveResponse ->
                                                            when (archiveResponse.status) {
                                                                // Shows progress on the sheet's button rather than
                                                                // on the whole screen.
                                                                Status.LOADING -> bottomSheet?.binding?.footerButtonsParent?.primaryButton?.showButtonLoading(true)
                                                                Status.SUCCESS -> {
                                                                    // This still reads the state from before the toggle,
                                                                    // because the flip happens further down. For
                                                                    // example, a project that was archived gets the
                                                                    // unarchived toast and loses its title icon.
                                                                    // Flipping earlier would reverse the message and the
                                                                    // icon.
                                                                    if (projectViewModel.selectedProjectModelLiveData.value?.isArchived.orFalse()) {
                                                                        requireActivity().showToast(getString(R.string.str_project_was_un_archived))
                                                                        binding?.appbar?.primaryTitle?.setCompoundDrawables(null, null, null, null)
                                                                    } else {
                                                                        requireActivity().showToast(getString(R.string.str_project_was_archived))
                                                                        // Same 80%-of-line-height sizing as in
                                                                        // onViewCreated.
                                                                        val textSize = binding?.appbar?.primaryTitle?.lineHeight.orDefault() * .8
                                                                        val drawable = AppCompatResources.getDrawable(requireContext(), R.drawable.archive_16)
                                                                        drawable?.setTint(ContextCompat.getColor(requireContext(), R.color.icon_secondary))
                                                                        drawable?.setBounds(0, 0, textSize.roundToInt(), textSize.roundToInt())
                                                                        binding?.appbar?.primaryTitle?.compoundDrawablePadding = dp(6f).toInt()
                                                                        binding?.appbar?.primaryTitle?.setCompoundDrawables(null, null, drawable, null)
                                                                    }
                                                                    // Flips the flag on the shared model object, so
                                                                    // every screen holding this model sees the new
                                                                    // state.
                                                                    projectViewModel.selectedProjectModelLiveData.value?.isArchived = !projectViewModel.selectedProjectModelLiveData.value?.isArchived.orFalse()
                                                                    // resetAllData runs before loadProjectData, so the
                                                                    // details and the pager are refetched and rebuilt
                                                                    // from scratch.
                                                                    projectViewModel.resetAllData()
                                                                    loadProjectData()
                                                                    bottomSheet?.dismiss()
                                                                    // Re-running the access check rebuilds the menu so
                                                                    // the archive entry shows its new title and icon;
                                                                    // it replaces the collector launched earlier.
                                                                    checkAccess()
                                                                }

                                                                Status.ERROR -> {
                                                                    // On failure the button leaves its loading state,
                                                                    // which lets the guard above accept another tap; the
                                                                    // sheet stays open.
                                                                    bottomSheet?.binding?.footerButtonsParent?.primaryButton?.showButtonLoading(false)
                                                                    binding?.parent?.let { parentView -> showResponseError(parentView, archiveResponse.errorData?.errorMessage, false) }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }).apply { show(this@DetailProjectFragment.requireActivity().supportFragmentManager, null) }
                                            popupComponent.dismissPopup()
                                        },
                                    )
                                )
                            }



                            // The overflow icon is hidden when no entry qualified, e.g. a user
                            // with neither the settings nor the archive permission.
                            binding?.appbar?.firstIcon?.let {
                                if (menuList.isEmpty()) gone(it) else visible(it)
                            }

                            // Reports need both the permission and a non-personal work group, e.g.
                            // isViewReport true in a personal group still gives false.
                            isViewReports = features?.isViewReport.orFalse() && !isPersonalWorkGroup
                            isViewTasks = features?.isViewTasks.orFalse()
                            isAddTasks = features?.isAddTasks.orFalse()
                            // The pager is rebuilt only after all three flags are assigned, since
                            // the adapter and tab titles read them.
                            setupViewPager()

                        }

                        // On failure only the loading indicator is cleared; the menu, the flags
                        // and the pager keep their previous state.
                        Status.ERROR -> binding?.parent?.showLoadingParent(false)
                    }
                }
            }
        }
    }

    private fun setListeners() {
        // Only position 1 offers search; selecting any other tab fades out the search icon and
        // closes the search panel with its text removed.
        binding?.tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab?.position == 1)
                    binding?.appbar?.secondIcon?.fadeIn(250)
                else {
                    binding?.appbar?.secondIcon?.fadeOut(250)
                    binding?.appbar?.showSearchParent(false, removeSearchText = true)
                }

                when (tab?.position) {
                    0 -> {
                        binding?.addNewItemButton?.hide()
                    }

                    1 -> {
                        // The button is hidden before its text and icon change and then shown
                        // again. A click forwards to the static callback on
                        // DetailProjectTasksFragment, only when one is set.
                        if (isAddTasks) {
                            binding?.addNewItemButton?.apply {
                                hide()
                                text = getString(R.string.str_create_task)
                                icon = ContextCompat.getDrawable(requireActivity(), R.drawable.plus_24)
                                show()
                                setOnClickListener {
                                    // Any Exception thrown by the callback is caught and dropped
                                    // here.
                                    try {
                                        if (DetailProjectTasksFragment.addTaskCallback != null)
                                            DetailProjectTasksFragment.addTaskCallback?.invoke()
                                    } catch (_: Exception) {
                                    }
                                }
                            }
                        } else binding?.addNewItemButton?.hide()
                    }

                    2 -> {
                        binding?.addNewItemButton?.hide()
                    }

                    3 -> {
                        binding?.addNewItemButton?.hide()
                    }

                    4 -> {
                        binding?.addNewItemButton?.apply {
                            hide()
                            text = getString(R.string.str_submit_comment)
                            icon = ContextCompat.getDrawable(requireActivity(), R.drawable.plus_24)
                            show()
                            setOnClickListener {
                            }
                        }
                    }

                    5 -> {
                        binding?.addNewItemButton?.hide()
                    }
                }

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

        // Opens the popup with the current menuList, anchored at the icon's bottom-left with an
        // extra 8 dp horizontal offset.
        binding?.appbar?.firstIcon?.setOnClickListener {
            popupComponent.showPopup(
                anchorView = binding?.appbar?.firstIcon!!,
                itemList = menuList,
                xOffsetAdded = dp(8),
                anchorLocationType = LocationType.BOTTOM_LEFT,
            )
        }

        // Opening search always starts with empty text.
        binding?.appbar?.secondIcon?.setOnClickListener {
            binding?.appbar?.showSearchParent(true, removeSearchText = true)
        }
        binding?.appbar?.searchEditText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Text is forwarded only while the search panel is visible, so changes made while it
            // is hidden do not reach the tasks search callback.
            override fun afterTextChanged(s: Editable?) {
                if (binding?.appbar?.detailSearchParent?.isVisible().orFalse())
                    if (DetailProjectTasksFragment.searchCallback != null) {
                        DetailProjectTasksFragment.searchCallback?.invoke(s.toString().orDefault())
                    }
            }

        })
    }


    private fun loadProjectData() {
        // When offline, no request is made and the pager is rebuilt from the current flags.
        if (binding?.parent?.context.isNetworkConnected(true, binding?.parent)) {
            projectDataJob?.cancel()
            // The job is launched in the fragment's lifecycleScope while repeating on the view's
            // lifecycle.
            projectDataJob = lifecycleScope.launch {
                // Tied to the view's lifecycle, so collection stops when the view goes below
                // STARTED. Each call replaces the previous collector.
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    projectViewModel.detailProject(projectViewModel.selectedProjectModelLiveData.value?.id).collect { response ->
                        when (response.status) {
                            Status.SUCCESS -> {
                                // Only totalExecTimeMin is copied from the response into the
                                // shared model before the pager is rebuilt.
                                projectViewModel.selectedProjectModelLiveData.value?.totalExecTimeMin = response.data?.data?.totalExecTimeMin
                                setupViewPager()
                            }

                            // An error still rebuilds the pager, so the tabs come back after
                            // resetAllData even without fresh details.
                            Status.ERROR -> setupViewPager()
                            Status.LOADING -> {}
                        }
                    }
                }
            }
        } else setupViewPager()
    }

    private fun setupViewPager() {
        // A new adapter is created on every call, so pages reflect the flags at this moment.
        binding?.viewPager?.adapter = DetailProjectPagerAdapter(this@DetailProjectFragment, isViewReports, isViewTasks, isPersonalWorkGroup)
        // A new mediator is attached on each call; its !! uses assume the tab layout and pager are
        // inflated.
        TabLayoutMediator(binding?.tabLayout!!, binding?.viewPager!!) { tab, position ->
            when (position) {
                0 -> {
                    tab.id = 0
                    tab.text = getString(R.string.str_detail)
                }

                1 -> {
                    tab.id = 1
                    // Tab 1 shows tasks when allowed; otherwise statistics when only reports are
                    // allowed, e.g. isViewTasks false and isViewReports true gives the statistics
                    // label; with neither flag it falls back to the tasks label.
                    if (isViewTasks)
                        tab.text = getString(R.string.str_tasks)
                    else if (isViewReports)
                        tab.text = getString(R.string.str_statistics)
                    else tab.text = getString(R.string.str_tasks)
                }

                2 -> {
                    // Position 2 is given id 4 while positions 0 and 1 keep ids equal to their
                    // positions; positions past 2 get no id or text here.
                    tab.id = 4
                    tab.text = getString(R.string.str_statistics)
                }
            }
        }.attach()
    }


}
