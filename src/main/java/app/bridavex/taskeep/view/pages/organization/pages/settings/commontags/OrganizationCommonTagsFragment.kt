/*
 * Lists an organization's common tags and lets the user add or edit them through a tag bottom
 * sheet that can hand off to a colour-picker sheet. When the view is created, the add button is
 * wired first, and then the tag list is loaded while the view is at least STARTED. The tempTitle
 * and tempColor fields carry the draft title and colour while one sheet is dismissed and the other
 * is shown. Each button is handled by a separate action object that gets this fragment and a Ref
 * to the sheet it belongs to.
 */
package app.bridavex.taskeep.view.pages.organization.pages.settings.commontags

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.bridavex.taskeep.R
import app.bridavex.taskeep.databinding.FragmentOrganizationCommonTagsBinding
import app.bridavex.taskeep.model.LabelTagModel
import app.bridavex.taskeep.view.bottomsheets.createtag.CreateTagBottomSheet
import app.bridavex.taskeep.webservice.viewmodel.TagViewModel
import dagger.hilt.android.AndroidEntryPoint
import ir.bridavex.standardcomponent.bottomsheet.colorpicker.ColorPickerBottomSheet
import ir.bridavex.standardcomponent.utils.isNetworkConnected
import ir.bridavex.standardcomponent.view.PopupComponent
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@AndroidEntryPoint
class OrganizationCommonTagsFragment : Hilt_OrganizationCommonTagsFragment() {
    
    @Inject lateinit var popupComponent: PopupComponent

    val tagViewModel : TagViewModel by activityViewModels()
    var tagAdapter : CommonTagAdapter? = null
    /**
     * Set in onCreateView; every use goes through safe calls, so nothing runs while it is null.
     */
    var binding : FragmentOrganizationCommonTagsBinding? = null
    /**
     * Kept so a later setupData call can cancel the earlier collector instead of starting a second
     * one.
     */
    private var setupJob: Job? = null
    /**
     * Draft colour and title shared by the create and edit flows; this file sets them only from
     * the sheet's multi-colour callback.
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

    fun setupData() {
        // Loading starts only when this connectivity check passes; otherwise setupData does
        // nothing and does not retry.
        if (isNetworkConnected(binding?.parent?.context,true,binding?.parent)){
            setupJob?.cancel()
            setupJob = lifecycleScope.launch {
                // The block restarts each time the view reaches STARTED and is cancelled when it
                // drops below, so loadTagList runs again on every return.
                viewLifecycleOwner.repeatOnLifecycle(state = Lifecycle.State.STARTED) {
                    loadTagList(this@OrganizationCommonTagsFragment)
                }
            }
        }
    }

    fun showCreateBottomSheet(){
        // The sheet is held in a Ref before it is built so its own callbacks can refer to it and
        // dismiss it.
        val createBottomSheet = Ref.ObjectRef<CreateTagBottomSheet?>()
        // Saves the typed title and colour before dismissing, so the picker opens on tempColor and
        // the sheet can be rebuilt with the same input.
        createBottomSheet.element = CreateTagBottomSheet(
            tagTitle = tempTitle,
            tagColor = tempColor,
            multiColorOnClickCallback = {  title,color->
                tempTitle = title
                tempColor = color
                createBottomSheet.element?.dismiss()
                val colorPickerBottomSheet = Ref.ObjectRef<ColorPickerBottomSheet?>()
                colorPickerBottomSheet.element = ColorPickerBottomSheet(
                    titleText = getString(R.string.str_tag_color),
                    descText = getString(R.string.str_select_tag_color_desc),
                    defaultColor = tempColor,
                    cancelOnClickCallback = ShowCreateBottomSheetAction(this),
                    primaryOnClickCallback = CreateTagColorPickedAction(colorPickerBottomSheet, this)
                )
                colorPickerBottomSheet.element?.show(requireActivity().supportFragmentManager,null)
            },
            primaryOnClickCallback = CreateTagSubmitAction(createBottomSheet, this)
        )
        // Shown on the activity's fragment manager with no tag.
        createBottomSheet.element?.show(requireActivity().supportFragmentManager,null)
    }

    /**
     * The sheet is filled from tempTitle and tempColor; picking a colour reopens it through
     * EditTagColorPickedAction, and submitting sends the title and colour for tagModel.
     */
    fun showEditBottomSheet(tagModel : LabelTagModel){
        val editBottomSheet = Ref.ObjectRef<CreateTagBottomSheet?>()
        // Uses the same sheet as create, with edit labels for the heading and primary button.
        editBottomSheet.element = CreateTagBottomSheet(
            bottomSheetTitle = getString(R.string.str_edit_tag),
            tagTitle = tempTitle,
            tagColor = tempColor,
            primaryButtonTitle = getString(R.string.str_edit),
            multiColorOnClickCallback = {  title, color ->
                tempTitle = title
                tempColor = color
                editBottomSheet.element?.dismiss()
                val colorPickerBottomSheet = Ref.ObjectRef<ColorPickerBottomSheet?>()
                colorPickerBottomSheet.element = ColorPickerBottomSheet(
                    titleText = getString(R.string.str_tag_color),
                    descText = getString(R.string.str_select_tag_color_desc),
                    defaultColor = tempColor,
                    cancelOnClickCallback = ReopenEditTagSheetAction(this, tagModel),
                    primaryOnClickCallback = EditTagColorPickedAction(colorPickerBottomSheet, this, tagModel)
                )
                colorPickerBottomSheet.element?.show(requireActivity().supportFragmentManager,null)
            },
            primaryOnClickCallback = EditTagSubmitCallback(editBottomSheet, this, tagModel)
        )
        // Shown on the activity's fragment manager, as in the create flow.
        editBottomSheet.element?.show(requireActivity().supportFragmentManager,null)
    }

}
