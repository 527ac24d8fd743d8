package app.bridavex.taskeep.view.pages.main.projects.settings.tags

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.paging.LoadState
import app.bridavex.taskeep.R
import app.bridavex.taskeep.databinding.FragmentProjectTagsBinding
import app.bridavex.taskeep.model.LabelTagModel
import app.bridavex.taskeep.view.bottomsheets.createtag.CreateTagBottomSheet
import app.bridavex.taskeep.view.pages.organization.pages.settings.commontags.CommonTagAdapter
import app.bridavex.taskeep.webservice.viewmodel.ProjectViewModel
import app.bridavex.taskeep.webservice.viewmodel.TagViewModel
import dagger.hilt.android.AndroidEntryPoint
import ir.bridavex.standardcomponent.bottomsheet.colorpicker.ColorPickerBottomSheet
import ir.bridavex.standardcomponent.utils.isNetworkConnected
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.view.PopupComponent
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ProjectTagsFragment : Hilt_ProjectTagsFragment() {

    /**
     * Both view models are shared with the activity, so the selected project and the tag data
     * outlive this fragment.
     */
    private val projectViewModel: ProjectViewModel by activityViewModels()
    private val tagViewModel: TagViewModel by activityViewModels()

    /**
     * Every access uses safe calls, so code that runs without a view does nothing instead of
     * throwing.
     */
    private var binding: FragmentProjectTagsBinding? = null

    private var tagAdapter: CommonTagAdapter? = null

    // Values entered in the tag sheet, kept while the color picker is open
    var tempTitle: String? = null
    var tempColor: Int? = null

    @Inject
    lateinit var popupComponent: PopupComponent

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentProjectTagsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The project name is read once, when the view is created. If no project is selected or
        // its name is null, orDefault supplies the title.
        binding?.appBar?.setAppBarSecondaryTitle(projectViewModel.selectedProjectModelLiveData.value?.name.orDefault())
        setListeners()
        setupData()
    }

    private fun setListeners() {
        binding?.addButton?.setOnClickListener { showCreateBottomSheet() }
    }

    private fun setupData() {
        // Without a connection nothing is launched, so no load state is observed and the loading
        // and banner views keep their current state.
        if (isNetworkConnected(binding?.parent?.context, true, binding?.parent)) {
            lifecycleScope.launch {
                // Collection is tied to the view lifecycle, not the fragment. It stops when the
                // view drops below STARTED and restarts from the latest state when it returns.
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    launch {
                        // collectLatest drops handling of an older load state as soon as a newer
                        // one arrives.
                        tagAdapter?.loadStateFlow?.collectLatest { loadState ->
                            when (loadState.refresh) {
                                is LoadState.Loading -> {
                                    binding?.loadingParent?.showLoadingParent(true)
                                }

                                is LoadState.NotLoading -> {
                                    // The empty banner appears only when the refresh has finished,
                                    // paging reports no further pages and the adapter holds zero
                                    // items. Any other finished state hides the banner, so stale
                                    // banners do not linger over loaded rows.
                                    if (loadState.append.endOfPaginationReached && tagAdapter?.itemCount == 0) {
                                        binding?.loadingParent?.showBannerParent(
                                            isViewVisible = true,
                                            bannerMessage = getString(R.string.str_there_is_no_item_to_show),
                                            hasCallToAction = true,
                                            callToAction = getString(R.string.str_add_tag),
                                            actionOnCallToAction = {
                                                showCreateBottomSheet()
                                            }
                                        )
                                    } else {
                                        binding?.loadingParent?.showBannerParent(
                                            isViewVisible = false
                                        )
                                    }
                                    // Loading is hidden after the banner decision, whichever
                                    // branch ran.
                                    binding?.loadingParent?.showLoadingParent(false)
                                }

                                is LoadState.Error -> {
                                    // Loading is hidden before the error banner is shown so the
                                    // two do not overlap.
                                    binding?.loadingParent?.showLoadingParent(false)
                                    // Retry clears the view model's paged data first and then runs
                                    // the whole setup again, including the network check.
                                    binding?.loadingParent?.showBannerParent(
                                        isViewVisible = true,
                                        bannerMessage = getString(R.string.str_there_is_a_problem_in_get_data),
                                        hasCallToAction = true,
                                        callToAction = getString(R.string.str_retry),
                                        actionOnCallToAction = {
                                            tagViewModel.resetAllData()
                                            setupData()
                                        }
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private fun showCreateBottomSheet() {
        var createBottomSheet: CreateTagBottomSheet? = null
        // The sheet is declared before it is built so its own callbacks can dismiss it. Picking a
        // color closes this sheet, opens the color picker, and either picker outcome reopens a
        // fresh sheet. The entered title and color survive that round trip only through tempTitle
        // and tempColor.
        createBottomSheet =
            CreateTagBottomSheet(
                titleStr = tempTitle,
                onSelectedColor = tempColor,
                actionOnItemClick = { title, color ->
                    tempTitle = title
                    tempColor = color
                    createBottomSheet?.dismiss()
                    lateinit var colorPickerBottomSheet: ColorPickerBottomSheet
                    colorPickerBottomSheet = ColorPickerBottomSheet(
                        title = getString(R.string.str_tag_color),
                        description = getString(R.string.str_select_tag_color_desc),
                        selectedColor = tempColor,
                        actionOnCancel = {
                            showCreateBottomSheet()
                        },
                        actionOnSelect = { selectedColor ->
                            tempColor = selectedColor
                            colorPickerBottomSheet.dismiss()
                            showCreateBottomSheet()
                        }
                    )
                    colorPickerBottomSheet.show(requireActivity().supportFragmentManager, null)
                },
                actionOnAction = { title, color ->
                    tempTitle = title
                    tempColor = color
                    createBottomSheet?.dismiss()
                }
            )
        // Sheets are shown on the activity's fragment manager, so they are not tied to this
        // fragment's child manager.
        createBottomSheet.show(requireActivity().supportFragmentManager, null)
    }

    /**
     * The sheet is filled from tempTitle and tempColor, not from tagModel's fields. tagModel is
     * only carried along so that reopening after the color picker edits the same tag.
     */
    private fun showEditBottomSheet(tagModel: LabelTagModel) {
        var editBottomSheet: CreateTagBottomSheet? = null
        // This follows the same dismiss, pick and reopen cycle as the create sheet, with an edit
        // title and action label.
        editBottomSheet =
            CreateTagBottomSheet(
                title = getString(R.string.str_edit_tag),
                titleStr = tempTitle,
                onSelectedColor = tempColor,
                actionTitle = getString(R.string.str_edit),
                actionOnItemClick = { title, color ->
                    tempTitle = title
                    tempColor = color
                    editBottomSheet?.dismiss()
                    lateinit var colorPickerBottomSheet: ColorPickerBottomSheet
                    colorPickerBottomSheet = ColorPickerBottomSheet(
                        title = getString(R.string.str_tag_color),
                        description = getString(R.string.str_select_tag_color_desc),
                        selectedColor = tempColor,
                        actionOnCancel = {
                            showEditBottomSheet(tagModel)
                        },
                        actionOnSelect = { selectedColor ->
                            tempColor = selectedColor
                            colorPickerBottomSheet.dismiss()
                            showEditBottomSheet(tagModel)
                        }
                    )
                    colorPickerBottomSheet.show(requireActivity().supportFragmentManager, null)
                },
                actionOnAction = { title, color ->
                    tempTitle = title
                    tempColor = color
                    editBottomSheet?.dismiss()
                }
            )
        editBottomSheet.show(requireActivity().supportFragmentManager, null)
    }
}
