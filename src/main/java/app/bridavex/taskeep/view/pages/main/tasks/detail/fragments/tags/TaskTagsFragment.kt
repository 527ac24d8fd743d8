/*
 * Shows the selected task's tags as chips and a searchable, paged, multi-select list of the tags
 * in the task's project, with a sheet flow for drafting a new tag. When the activity-scoped task
 * model emits a non-null task, setupData sets the app bar subtitle, rebuilds the chips and starts
 * setupTags. The search field calls setupTags again, at once when cleared or through a 500 ms
 * delay otherwise. setupTags cancels the previous load, collects paging data from TagViewModel,
 * and builds a fresh adapter for each emission while load states drive the loading spinner and the
 * banners. The create-tag sheet and the color picker pass a draft title and color back and forth
 * through the temp fields.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.tags

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.map
import androidx.recyclerview.widget.LinearLayoutManager
import app.bridavex.taskeep.R
import app.bridavex.taskeep.databinding.FragmentTaskTagsBinding
import app.bridavex.taskeep.view.bottomsheets.createtag.CreateTagBottomSheet
import app.bridavex.taskeep.webservice.viewmodel.TagViewModel
import app.bridavex.taskeep.webservice.viewmodel.TaskViewModel
import ir.bridavex.standardcomponent.adapters.LoadingPaginationAdapter
import ir.bridavex.standardcomponent.bottomsheet.colorpicker.ColorPickerBottomSheet
import ir.bridavex.standardcomponent.bottomsheet.itemselector.ItemSelectorWithPaginationAdapter
import ir.bridavex.standardcomponent.constants.ColorSelectorColorType
import ir.bridavex.standardcomponent.delayworker.DelayWorker
import ir.bridavex.standardcomponent.model.ItemSelectorModel
import ir.bridavex.standardcomponent.utils.convertPersianArabicDigitsToEnglishDigits
import ir.bridavex.standardcomponent.utils.isNetworkConnected
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.orDefaultColor
import ir.bridavex.standardcomponent.view.SecondTagComponent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class TaskTagsFragment : Hilt_TaskTagsFragment() {
    /**
     * Assigned in onCreateView; every access goes through safe calls, so UI updates made while it
     * is null do nothing instead of throwing.
     */
    private var binding: FragmentTaskTagsBinding? = null
    /**
     * activityViewModels returns the instance owned by the activity, so a task selected by another
     * fragment of the same activity is visible here.
     */
    private val taskViewModel by activityViewModels<TaskViewModel>()
    private val tagViewModel by activityViewModels<TagViewModel>()
    /**
     * Replaced on every paging emission in setupTags; the load-state collector and submitData both
     * read this field.
     */
    private var itemSelectorAdapter: ItemSelectorWithPaginationAdapter? = null
    /**
     * Kept so each new search can cancel the running collection before a new one starts.
     */
    private var tagsJob: Job? = null

    /**
     * Provides the delay that search typing goes through before setupTags runs.
     */
    @Inject
    lateinit var delayWorker: DelayWorker

    /**
     * Draft values that survive the hop between the create-tag sheet and the color picker, so the
     * reopened create sheet shows what was entered.
     */
    private var tempCreatedTagTitle: String? = null
    private var tempCreatedTagColor: Int? = null
    /**
     * Seed values: showCreateTagBottomSheet copies each into its draft field only while that draft
     * field is still null.
     */
    private var createdTagTitle: String? = null
    private var createdTagColor: Int? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = FragmentTaskTagsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are wired before observing, so the search field is live before the first load
        // starts.
        setListeners()
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed; every
        // later non-null task rebuilds the chips and restarts the list.
        taskViewModel.selectedTaskModelLiveData.observe(viewLifecycleOwner) {
            if (it != null) {
                setupData()
            }
        }
    }

    private fun setListeners() {
        binding?.appbar?.scrollableView = binding?.nestedParent
        binding?.allTagsTitle?.leftButton?.setOnClickListener {
            showCreateTagBottomSheet()
        }
        binding?.searchEditText?.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Blank or space-only text cancels any pending delayed call and reloads at once.
                // Only here is the text trimmed: the query in setupTags uses the raw field text.
                if (s.toString().trim().isEmpty()) {
                    delayWorker.cancelTimer()
                    setupTags()
                } else {
                    delayWorker.startTimer(
                        requireActivity(),
                        500L
                    ) { setupTags() }
                }
            }
        })
    }

    /**
     * The seed copy runs only when the draft is empty, so a draft from an earlier round trip is
     * never overwritten by the seed values.
     */
    private fun showCreateTagBottomSheet() {
        if (tempCreatedTagColor == null&&createdTagColor!=null) {
            createdTagColor?.let {
                tempCreatedTagColor = it
            }
        }
        if (tempCreatedTagTitle == null&&createdTagTitle!=null){
            createdTagTitle?.let {
                tempCreatedTagTitle=it
            }
        }
        // Declared before assignment so the callback lambda can refer to the sheet and dismiss it.
        var createTagBottomSheet: CreateTagBottomSheet? = null
        // Round trip: the primary action stores the draft title and color, closes this sheet and
        // opens the color picker preset to the draft color. Picking a color, which may be null,
        // stores it and calls this method again, which reopens the sheet filled with the draft.
        createTagBottomSheet = CreateTagBottomSheet(
            bottomSheetTitle = tempCreatedTagTitle,
            tagColor = tempCreatedTagColor,
            primaryOnClickCallback = { createdTagTitle, createdTagColor ->
                this.tempCreatedTagTitle = createdTagTitle
                this.tempCreatedTagColor = createdTagColor

                createTagBottomSheet?.dismiss()
                var colorPickerBottomSheet: ColorPickerBottomSheet? = null
                colorPickerBottomSheet = ColorPickerBottomSheet(
                    getString(R.string.str_tag_color),
                    getString(R.string.str_select_tag_color_desc),
                    defaultColor = tempCreatedTagColor,
                    primaryOnClickCallback = { selectedColor: Int? ->
                        colorPickerBottomSheet?.dismiss()
                        this.tempCreatedTagColor = selectedColor
                        showCreateTagBottomSheet()
                    })
                colorPickerBottomSheet?.show(requireActivity().supportFragmentManager, null)
            })
        createTagBottomSheet?.show(requireActivity().supportFragmentManager, null)
    }

    private fun setupData() {
        // Every "%s" in the template is replaced with the task number by plain string replacement
        // rather than format.
        binding?.appbar?.setAppBarSecondaryTitle(
            getString(R.string.str_task_number_template).replace(
                "%s",
                taskViewModel.selectedTaskModelLiveData.value?.number.orDefault()
            )
        )
        setupSelectedTags()
        setupTags()
    }

    private fun setupSelectedTags() {
        // Cleared first so repeated task emissions do not stack duplicate chips.
        binding?.selectedTagsParent?.removeAllViews()
        taskViewModel.selectedTaskModelLiveData.value?.tags?.forEach {
            val tagComponent = SecondTagComponent(requireActivity())
            tagComponent.setTagTitle("${it.title}")
            tagComponent.setupTagItemColor(
                itemColorSelectorColorType = ColorSelectorColorType.CUSTOM_COLOR,
                itemCustomColor = Color.parseColor(
                    it.colorHex.orDefaultColor(requireActivity())
                )
            )
            tagComponent.setItemLeftIcon(R.drawable.close_16, true)
            tagComponent.leftIcon?.setOnClickListener {
            }
            binding?.selectedTagsParent?.addView(tagComponent)
        }
    }

    private fun setupTags() {
        // Only when connected is the previous job cancelled and a new one started; offline, the
        // current job and list stay as they are.
        if (requireActivity().isNetworkConnected(true, binding?.nestedParent)) {
            tagsJob?.cancel()
            // repeatOnLifecycle on the view lifecycle re-runs the block each time the view reaches
            // STARTED and cancels it below that, so returning to the screen issues a fresh query.
            tagsJob = lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    Timber.d("HERE1")
                    tagViewModel.resetAllData()
                    // Digits are normalized before querying: a search for "۱۲" is sent as "12".
                    // Pages hold 30 items and the query is scoped to the selected task's project
                    // id.
                    tagViewModel.allTags(
                        searchText = binding?.searchEditText?.editText?.text.toString()
                            .convertPersianArabicDigitsToEnglishDigits(),
                        pageSize = 30, projectId = taskViewModel.selectedTaskModelLiveData.value?.project?.id.orDefault()
                    ).collect {
                        Timber.d("HERE2:: $it")
                        launch(Dispatchers.Main) {
                            // collectLatest maps only the refresh state to the UI. Loading shows
                            // the spinner; NotLoading hides it and shows the empty banner only in
                            // the case below; Error hides it and shows a banner whose retry button
                            // calls setupTags. It runs in a child coroutine so the outer collect
                            // is not blocked.
                            itemSelectorAdapter?.loadStateFlow?.collectLatest { loadStates: CombinedLoadStates ->
                                when (loadStates.refresh) {
                                    is LoadState.Loading -> {
                                        Timber.d("LoadState.Loading")
                                        binding?.tagsParent?.showLoadingParent(true)
                                    }

                                    is LoadState.NotLoading -> {
                                        Timber.d("LoadState.NotLoading")
                                        // Example: a search matching nothing ends with append at
                                        // end of pagination and itemCount 0, so the "no item"
                                        // banner appears; any loaded item hides the banner.
                                        if (loadStates.append.endOfPaginationReached && itemSelectorAdapter?.itemCount == 0) {
                                            binding?.tagsParent?.showBannerParent(
                                                true,
                                                getString(R.string.str_there_is_no_item_to_show)
                                            )
                                        } else binding?.tagsParent?.showBannerParent(false)
                                        binding?.tagsParent?.showLoadingParent(false)
                                    }

                                    is LoadState.Error -> {
                                        Timber.d("LoadState.Error")
                                        binding?.tagsParent?.showLoadingParent(false)
                                        binding?.tagsParent?.showBannerParent(
                                            show = true,
                                            bannerDesc = getString(R.string.str_there_is_a_problem_in_get_data),
                                            bannerShowButton = true,
                                            bannerButtonTitle = getString(R.string.str_retry),
                                            buttonCallback = {
                                                setupTags()
                                            })
                                    }
                                }
                            }
                        }
                        // PagingData.map converts each tag lazily as its page loads, not all at
                        // once.
                        val tagModels = it?.map { tagComponentModel ->
                            Timber.d("TagData:::: ${tagComponentModel.id} ::: ${tagComponentModel.title}")
                            ItemSelectorModel(
                                id = tagComponentModel.id,
                                title = tagComponentModel.title,
                                leftIconColor = Color.parseColor(
                                    tagComponentModel.colorHex.orDefaultColor(
                                        requireActivity()
                                    )
                                ),
                                leftIcon = R.drawable.circle_filled_16,
                                // Tags already attached to the selected task start out selected
                                selected = try {
                                    // A tag starts selected when its id is among the task's tags.
                                    // A null task or tag list yields false, and any exception
                                    // thrown by the check also yields false.
                                    taskViewModel.selectedTaskModelLiveData.value?.tags?.any {
                                        it.id == tagComponentModel.id
                                    } ?: false
                                } catch (e: Exception) {
                                    false
                                }
                            )
                        }

                        // A new multi-select adapter is built for each emission, so selection
                        // state held in an earlier adapter is not carried over.
                        itemSelectorAdapter = ItemSelectorWithPaginationAdapter(
                            isMultiSelectMode = true
                        ) {

                        }
                        // The header and footer show the paging prepend and append states around
                        // the list.
                        val adapterResult =
                            itemSelectorAdapter?.withLoadStateHeaderAndFooter(
                                header = LoadingPaginationAdapter(),
                                footer = LoadingPaginationAdapter()
                            )
                        binding?.tagsRV?.apply {
                            adapter = adapterResult
                            layoutManager =
                                LinearLayoutManager(
                                    binding?.nestedParent?.context
                                )
                            // Disabled because the list sits inside nestedParent and scrolls with
                            // the page instead of on its own.
                            isNestedScrollingEnabled = false

                        }
                        // submitData is a suspending call that streams pages into the adapter as
                        // they load.
                        tagModels?.let { tagModels ->
                            itemSelectorAdapter?.submitData(tagModels)
                        }
                    }
                }
            }


        }
    }
}
