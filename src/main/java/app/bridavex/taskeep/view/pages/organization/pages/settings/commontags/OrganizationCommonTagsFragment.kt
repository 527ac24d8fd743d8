package app.bridavex.taskeep.view.pages.organization.pages.settings.commontags

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import app.bridavex.taskeep.R
import app.bridavex.taskeep.databinding.FragmentOrganizationCommonTagsBinding
import app.bridavex.taskeep.model.LabelTagModel
import app.bridavex.taskeep.utils.OrgHelper
import app.bridavex.taskeep.view.bottomsheets.createtag.CreateTagBottomSheet
import app.bridavex.taskeep.webservice.viewmodel.TagViewModel
import dagger.hilt.android.AndroidEntryPoint
import ir.bridavex.standardcomponent.bottomsheet.colorpicker.ColorPickerBottomSheet
import ir.bridavex.standardcomponent.model.SelectOption
import ir.bridavex.standardcomponent.utils.isNetworkConnected
import ir.bridavex.standardcomponent.utils.longToast
import ir.bridavex.standardcomponent.utils.or0
import ir.bridavex.standardcomponent.utils.orDefaultColor
import ir.bridavex.standardcomponent.view.PopupComponent
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class OrganizationCommonTagsFragment : Fragment() {
    
    @Inject lateinit var popupComponent: PopupComponent

    private val tagViewModel : TagViewModel by activityViewModels()
    private var tagAdapter : CommonTagAdapter? = null
    private var binding : FragmentOrganizationCommonTagsBinding? = null
    /**
     * The draft title and colour are kept on the fragment, not in a sheet, because the create or
     * edit sheet is dismissed while the colour picker is open and must be rebuilt from these
     * values.
     */
    var tempColor : Int? = null
    var tempTitle: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentOrganizationCommonTagsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()
        setupData()
    }

    private fun setListeners() {
        binding?.addButton?.setOnClickListener {
            showCreateBottomSheet()
        }
    }

    private fun setupData() {
        // When there is no connection, nothing is collected and no adapter is set. The only way to
        // reach setupData again from the UI is the retry button in the error banner.
        if (isNetworkConnected(binding?.parent?.context,true,binding?.parent)){
            lifecycleScope.launch {
                // Everything here reruns each time the view reaches STARTED, so a fresh adapter, a
                // new load-state collector and a new paging collection are created on every
                // restart. The previous ones are cancelled when the view drops below STARTED.
                viewLifecycleOwner.repeatOnLifecycle(state = Lifecycle.State.STARTED) {
                    // The edit option reads tempTitle and tempColor before opening the sheet, so
                    // an edit starts from the tag's stored values, not from an unfinished create
                    // draft.
                    tagAdapter = CommonTagAdapter(
                        clickedTag = { tagModel ->
                            popupComponent
                                .setTitle(getString(R.string.str_choose_an_option_for_action))
                                .setOption1(
                                    SelectOption(
                                        title = getString(R.string.str_edit_tag_name),
                                        drawable = R.drawable.ic_edit,
                                        action = {
                                            popupComponent.dismissPopup()
                                            tempTitle = tagModel.title
                                            tempColor = Color.parseColor(tagModel.colorHex.orDefaultColor(requireActivity()))
                                            showEditBottomSheet(tagModel)
                                        }
                                    )
                                )
                                .setOption2(
                                    SelectOption(
                                        title = getString(R.string.str_delete_tag),
                                        drawable = R.drawable.ic_delete,
                                        action = {
                                            when{
                                                // usageCount is compared after or0, so a null count
                                                // behaves like 0 here.
                                                tagModel.usageCount.or0() < 1->{
                                                    popupComponent
                                                        .setTitle(getString(R.string.str_delete_tag))
                                                        .setActionText(getString(R.string.str_continue))
                                                        .setAction {
                                                            popupComponent.dismissPopup()
                                                        }
                                                        .setDescription(
                                                            getString(R.string.str_you_use_s_count_in_below_places, tagModel.title)
                                                        )
                                                        .makePopup()
                                                }
                                                else ->{
                                                    popupComponent
                                                        .setTitle(getString(R.string.str_are_you_sure_to_delete_this_item))
                                                        .setActionText(getString(R.string.str_yes))
                                                        .setDescription(getString(R.string.delete_alert_content_s_d,"tag",tagModel.usageCount))
                                                        .setAction {
                                                            popupComponent.dismissPopup()
                                                            // deleteTag is only reached from this branch, where
                                                            // usageCount is at least one. A null count is read
                                                            // as zero through or0 and goes to the first branch,
                                                            // whose action only dismisses the popup.
                                                            tagViewModel.deleteTag(
                                                                orgId = OrgHelper.currentOrgId(),
                                                                tagId = tagModel.id.or0(),
                                                                success = {
                                                                    tagAdapter?.refresh()
                                                                    longToast(getString(R.string.str_deleted))
                                                                }
                                                            )
                                                        }
                                                        .makePopup()
                                                }
                                            }
                                        }
                                    )
                                )
                                .makePopup()
                        },
                        selectedMode = {

                        }
                    )

                    // This collector is started before the adapter is attached and before data is
                    // submitted, so the first Loading state is shown too.
                    launch {
                        tagAdapter?.loadStateFlow?.collectLatest { states ->
                            when(states.refresh){
                                is LoadState.Loading -> {
                                    binding?.loadingParent?.showLoadingParent(true)
                                }
                                is LoadState.NotLoading -> {
                                    // The empty banner needs both conditions. A refresh that is
                                    // NotLoading with zero items can still be followed by an
                                    // append, so "no items" alone would flash the banner before
                                    // the first page arrives.
                                    if (states.append.endOfPaginationReached && tagAdapter?.itemCount == 0){
                                        binding?.loadingParent?.showBannerParent(
                                            true,
                                            getString(R.string.str_there_is_no_item_to_show),
                                            showButton = true,
                                            buttonText = getString(R.string.str_add_tag),
                                            buttonAction = {
                                                showCreateBottomSheet()
                                            }
                                        )
                                    } else {
                                        binding?.loadingParent?.showBannerParent(false)
                                    }
                                    // The loading view is hidden only after the banner state is
                                    // decided, so the banner does not flicker between the two.
                                    binding?.loadingParent?.showLoadingParent(false)
                                }
                                is LoadState.Error -> {
                                    // In the error state the spinner is hidden first, then the
                                    // retry banner is shown. Retry clears the view-model data and
                                    // runs the whole setup again, including the network check.
                                    binding?.loadingParent?.showLoadingParent(false)
                                    binding?.loadingParent?.showBannerParent(
                                        true,
                                        getString(R.string.str_there_is_a_problem_in_get_data),
                                        showButton = true,
                                        buttonText = getString(R.string.str_retry),
                                        buttonAction = {
                                            tagViewModel.resetAllData()
                                            setupData()
                                        }
                                    )
                                }
                            }
                        }
                    }

                    // Inside apply, "this" is the nullable RecyclerView, which is why each
                    // assignment uses ?. ; when binding is null, nothing is set.
                    binding?.tagRecyclerView.apply {
                        this?.layoutManager = LinearLayoutManager(context)
                        // The header and footer both retry through the same adapter. The wrapped
                        // ConcatAdapter is what gets attached, not tagAdapter on its own.
                        this?.adapter = tagAdapter?.withLoadStateHeaderAndFooter(
                            header = CommonTagLoadStateAdapter { tagAdapter?.retry() },
                            footer = CommonTagLoadStateAdapter { tagAdapter?.retry() },
                        )
                    }

                    // collectLatest suspends for as long as the list flow emits, so it must stay
                    // the last step. The load-state collector runs in its own child launch above
                    // for the same reason, and the RecyclerView is wired before this point.
                    tagViewModel.getListTags(orgId = OrgHelper.currentOrgId()).collectLatest {
                        tagAdapter?.submitData(it)
                    }
                }
            }
        }
    }

    private fun showCreateBottomSheet(){
        // The sheet is declared as a nullable var before it is built so its own callbacks can
        // refer to it and dismiss it.
        var createBottomSheet : CreateTagBottomSheet? = null
        // The sheet receives the current draft, so reopening it after the colour picker restores
        // the title and colour typed earlier.
        createBottomSheet = CreateTagBottomSheet(
            tempTitle = tempTitle,
            tempColor = tempColor,
            colorPicker = {  title,color->
                tempTitle = title
                tempColor = color
                createBottomSheet?.dismiss()
                var colorPickerBottomSheet : ColorPickerBottomSheet? = null
                colorPickerBottomSheet = ColorPickerBottomSheet(
                    title = getString(R.string.str_tag_color),
                    desc = getString(R.string.str_select_tag_color_desc),
                    currentColor = tempColor,
                    clearAction = {
                        tempColor = null
                    },
                    selectedAction = {  color->
                        tempColor = if (color==-1) null else color
                        colorPickerBottomSheet?.dismiss()
                    }
                )
                colorPickerBottomSheet.show(requireActivity().supportFragmentManager,null)
            },
            submitTag = { tagName , colorHex ->
                tagViewModel.createTag(
                    orgId = OrgHelper.currentOrgId(),
                    title = tagName,
                    colorHex = colorHex.toString(),
                    success = { response ->
                        tagAdapter?.refresh()
                        createBottomSheet?.dismiss()
                    }
                )
            }
        )
        // The sheet is shown on the activity's fragment manager, so it is not tied to this
        // fragment's child manager.
        createBottomSheet.show(requireActivity().supportFragmentManager,null)
    }

    /**
     * The colour picker in edit mode saves straight away. Clearing sends an empty colorHex, and
     * picking a colour sends tempColor as a string; -1 from the picker is treated as no colour.
     */
    private fun showEditBottomSheet(tagModel : LabelTagModel){
        var editBottomSheet : CreateTagBottomSheet? = null
        editBottomSheet = CreateTagBottomSheet(
            title = getString(R.string.str_edit_tag),
            tempTitle = tempTitle,
            tempColor = tempColor,
            submitButtonText = getString(R.string.str_edit),
            colorPicker = {  title, color ->
                tempTitle = title
                tempColor = color
                editBottomSheet?.dismiss()
                var colorPickerBottomSheet : ColorPickerBottomSheet? = null
                colorPickerBottomSheet = ColorPickerBottomSheet(
                    title = getString(R.string.str_tag_color),
                    desc = getString(R.string.str_select_tag_color_desc),
                    currentColor = tempColor,
                    clearAction = {
                        tagViewModel.updateTag(
                            orgId = OrgHelper.currentOrgId(),
                            tagId = tagModel.id.or0(),
                            title = tempTitle.toString(),
                            colorHex = "",
                            success = {
                                tagAdapter?.refresh()
                            }
                        )
                        tempColor = null
                    },
                    selectedAction = {  color->
                        tempColor = if (color==-1) null else color
                        tagViewModel.updateTag(
                            orgId = OrgHelper.currentOrgId(),
                            tagId = tagModel.id.or0(),
                            title = tempTitle.toString(),
                            colorHex = tempColor.toString(),
                            success = { colorPickerBottomSheet?.dismiss() }
                        )
                    }
                )
                colorPickerBottomSheet.show(requireActivity().supportFragmentManager,null)
            },
            submitTag = { tagName , _ ->
                tagViewModel.updateTag(
                    orgId = OrgHelper.currentOrgId(),
                    tagId = tagModel.id.or0(),
                    title = tagName,
                    colorHex = tagModel.colorHex.toString(),
                    success = {
                        tagAdapter?.refresh()
                        editBottomSheet?.dismiss()
                    }
                )
            }
        )
        // Submitting the edit sends only the new name, together with the tag's stored colorHex, so
        // the colour argument from the sheet is ignored here.
        editBottomSheet.show(requireActivity().supportFragmentManager,null)
    }

}
