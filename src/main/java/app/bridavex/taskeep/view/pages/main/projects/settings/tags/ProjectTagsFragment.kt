/*
 * Shows a project's tags in a paged list and lets the user create or edit tags through bottom
 * sheets. After the view is inflated, onViewCreated titles the app bar with the selected project's
 * name, wires the add button and calls setupData. setupData starts a lifecycle-bound job that runs
 * ProjectTagsSetupDataBlock with this fragment. observeLoadState turns the adapter's refresh state
 * into loading, empty or error views. The create and edit sheets share tempTitle and tempColor
 * with a color picker, and the sheets' callbacks receive this fragment to reopen them.
 */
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
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

@AndroidEntryPoint
class ProjectTagsFragment : Hilt_ProjectTagsFragment() {

    /**
     * Scoped to the hosting activity, so the selected project and tag data are shared with other
     * fragments of that activity rather than recreated here.
     */
    internal val projectViewModel: ProjectViewModel by activityViewModels()
    internal val tagViewModel: TagViewModel by activityViewModels()

    /**
     * Every use goes through safe calls, so while this is null the view updates do nothing.
     */
    internal var binding: FragmentProjectTagsBinding? = null

    /**
     * While null, observeLoadState returns without collecting anything.
     */
    internal var tagAdapter: CommonTagAdapter? = null

    /**
     * Holds the running load so a later setupData call, such as a retry, can cancel it first and
     * avoid two collectors running at once.
     */
    private var setupJob: Job? = null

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
        // orDefault covers both a missing selected project and a null name.
        binding?.appBar?.setAppBarSecondaryTitle(projectViewModel.selectedProjectModelLiveData.value?.name.orDefault())
        setListeners()
        setupData()
    }

    private fun setListeners() {
        binding?.addButton?.setOnClickListener { showCreateBottomSheet() }
    }

    internal fun setupData() {
        // Without a connection nothing is launched, so no data is loaded and the loading and
        // banner views keep their current state.
        if (isNetworkConnected(binding?.parent?.context, true, binding?.parent)) {
            setupJob?.cancel()
            setupJob = lifecycleScope.launch {
                // The block starts each time the view lifecycle reaches STARTED and is cancelled
                // when it drops below, so collection pauses while the screen is stopped and
                // restarts on return.
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // The repeat scope is passed in, so whatever the block launches ends with the
                    // view lifecycle.
                    ProjectTagsSetupDataBlock(this@ProjectTagsFragment)(this)
                }
            }
        }
    }

    internal suspend fun observeLoadState() {
        // collectLatest abandons handling of an older state when a newer one arrives, and only the
        // refresh state picks the branch.
        tagAdapter?.loadStateFlow?.collectLatest { loadState ->
            when (loadState.refresh) {
                is LoadState.Loading -> {
                    binding?.loadingParent?.showLoadingParent(true)
                }

                is LoadState.NotLoading -> {
                    // The empty banner needs both conditions: a refresh that ends with zero items
                    // but more pages still possible hides the banner instead of showing it.
                    if (loadState.append.endOfPaginationReached && tagAdapter?.itemCount == 0) {
                        binding?.loadingParent?.showBannerParent(
                            show = true,
                            bannerDesc = getString(R.string.str_there_is_no_item_to_show),
                            bannerShowButton = true,
                            bannerButtonTitle = getString(R.string.str_add_tag),
                            buttonCallback = {
                                showCreateBottomSheet()
                            }
                        )
                    } else {
                        binding?.loadingParent?.showBannerParent(
                            show = false
                        )
                    }
                    // The loading view is hidden only after the banner has been decided, in both
                    // branches.
                    binding?.loadingParent?.showLoadingParent(false)
                }

                is LoadState.Error -> {
                    binding?.loadingParent?.showLoadingParent(false)
                    binding?.loadingParent?.showBannerParent(
                        show = true,
                        bannerDesc = getString(R.string.str_there_is_a_problem_in_get_data),
                        bannerShowButton = true,
                        bannerButtonTitle = getString(R.string.str_retry),
                        buttonCallback = {
                            tagViewModel.resetAllData()
                            setupData()
                        }
                    )
                }
            }
        }
    }

    internal fun showCreateBottomSheet() {
        // The sheet is held in a shared reference so its own callbacks can dismiss it. Picking a
        // color closes this sheet, opens the color picker, and either picker outcome reopens a
        // fresh sheet. The entered title and color survive that round trip only through tempTitle
        // and tempColor.
        val createBottomSheet = Ref.ObjectRef<CreateTagBottomSheet?>()
        createBottomSheet.element =
            CreateTagBottomSheet(
                tagTitle = tempTitle,
                tagColor = tempColor,
                multiColorOnClickCallback = { title, color ->
                    tempTitle = title
                    tempColor = color
                    createBottomSheet.element?.dismiss()
                    val colorPickerBottomSheet = Ref.ObjectRef<ColorPickerBottomSheet?>()
                    colorPickerBottomSheet.element = ColorPickerBottomSheet(
                        titleText = getString(R.string.str_tag_color),
                        descText = getString(R.string.str_select_tag_color_desc),
                        defaultColor = tempColor,
                        cancelOnClickCallback = ShowCreateBottomSheetAction(this),
                        primaryOnClickCallback = SetCreateTempColorAction(colorPickerBottomSheet, this)
                    )
                    colorPickerBottomSheet.element?.show(requireActivity().supportFragmentManager, null)
                },
                primaryOnClickCallback = CreateTagSubmitAction(createBottomSheet, this)
            )
        // Shown on the activity's fragment manager, not this fragment's child manager.
        createBottomSheet.element?.show(requireActivity().supportFragmentManager, null)
    }

    /**
     * Follows the same round trip as the create sheet, but with edit wording, and tagModel is
     * passed to every callback so a reopened sheet still targets the same tag. The fields are
     * prefilled from tempTitle and tempColor, not read from tagModel here.
     */
    internal fun showEditBottomSheet(tagModel: LabelTagModel) {
        val editBottomSheet = Ref.ObjectRef<CreateTagBottomSheet?>()
        editBottomSheet.element =
            CreateTagBottomSheet(
                bottomSheetTitle = getString(R.string.str_edit_tag),
                tagTitle = tempTitle,
                tagColor = tempColor,
                primaryButtonTitle = getString(R.string.str_edit),
                multiColorOnClickCallback = { title, color ->
                    tempTitle = title
                    tempColor = color
                    editBottomSheet.element?.dismiss()
                    val colorPickerBottomSheet = Ref.ObjectRef<ColorPickerBottomSheet?>()
                    colorPickerBottomSheet.element = ColorPickerBottomSheet(
                        titleText = getString(R.string.str_tag_color),
                        descText = getString(R.string.str_select_tag_color_desc),
                        defaultColor = tempColor,
                        cancelOnClickCallback = ShowEditBottomSheetAction(this, tagModel),
                        primaryOnClickCallback = SetEditTempColorAction(colorPickerBottomSheet, this, tagModel)
                    )
                    colorPickerBottomSheet.element?.show(requireActivity().supportFragmentManager, null)
                },
                primaryOnClickCallback = EditTagSheetCallback(editBottomSheet, this, tagModel)
            )
        editBottomSheet.element?.show(requireActivity().supportFragmentManager, null)
    }
}
