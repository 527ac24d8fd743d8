/*
 * A bottom sheet for entering a new task's title, with optional rows for a project, an end date
 * and a personal flag; it passes the entered values to callbacks supplied by the caller.
 * Constructor arguments choose which rows show and their starting values, and onViewCreated wires
 * the listeners, fills the fields and expands the sheet shortly after. projectModel, isPersonal
 * and disablePersonalButton are mutable state shared by the click listeners and the two setup
 * methods, which redraw the project row and the personal tick from them.
 */
package app.bridavex.taskeep.view.bottomsheets.createtask

import android.content.SharedPreferences
import app.bridavex.taskeep.utils.MyKotlinExtension.getCalendarType
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import app.bridavex.taskeep.R
import app.bridavex.taskeep.databinding.BottomSheetCreateTaskBinding
import app.bridavex.taskeep.model.ProjectModel
import app.bridavex.taskeep.utils.MyKotlinExtension

import dagger.hilt.android.AndroidEntryPoint

import ir.bridavex.standardcomponent.utils.convertToReadableDate
import ir.bridavex.standardcomponent.utils.gone
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.orFalse
import ir.bridavex.standardcomponent.utils.showSnackBarComponent
import ir.bridavex.standardcomponent.utils.visible
import ir.bridavex.standardcomponent.view.TitleImageWithoutPaddingComponent

import javax.inject.Inject

import saman.zamani.persiandate.PersianDate

/**
 * Hilt injects sharedPreferences through the generated Hilt_CreateTaskBottomSheet base, but the
 * constructor arguments exist only on the instance the caller built.
 */
@AndroidEntryPoint
class CreateTaskBottomSheet(private val taskTitle: String? = null, private var projectModel: ProjectModel? = null, private var isPersonal: Boolean? = false, private var disablePersonalButton: Boolean? = false, private val isPersonalWorkGroup: Boolean = false, private val showProjectEditText: Boolean = true, private val showEndAtEditText: Boolean = false, private val showIsPersonalItem: Boolean = true, private val endAtPersianDate: PersianDate? = null, private val projectOnClickCallback: (((title: String?, projectModel: ProjectModel?, isPersonal: Boolean?) -> Unit))? = null, var moreSettingOnClickCallback: (((title: String?, projectModel: ProjectModel?, isPersonal: Boolean?) -> Unit))? = null, var primaryOnClickCallback: (((title: String?, projectModel: ProjectModel?, isPersonal: Boolean?) -> Unit))? = null, var cancelOnClickCallback: (() -> Unit)? = null) : Hilt_CreateTaskBottomSheet() {

    /**
     * Set in onCreateView; every later access uses safe calls, so touching views before inflation
     * does nothing instead of throwing.
     */
    var binding: BottomSheetCreateTaskBinding? = null

    /**
     * Read only to pick the calendar type when the end date is formatted.
     */
    @Inject
    lateinit var sharedPreferences: SharedPreferences

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = BottomSheetCreateTaskBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Its callbacks live only in the instance that was shown: a sheet the system rebuilds (the
        // phone turned, the process restored) closes instead of coming back with dead buttons.
        if (savedInstanceState != null) return dismiss()
        setListeners()
        // A null or empty title leaves the field as the layout defines it.
        if (taskTitle.isNullOrEmpty().not()){binding?.titleEditText?.editText?.setText(taskTitle.orDefault())}
        if (showProjectEditText){setupProjectEditTextData();binding?.projectEditText?.visible()}else{binding?.projectEditText?.gone()}
        if (showEndAtEditText){
            binding?.endAtEditText?.visible()
            // Without endAtPersianDate the row is visible but left empty.
            endAtPersianDate?.let { binding?.endAtEditText?.editText?.setText(convertToReadableDate(it, true,sharedPreferences.getCalendarType()).orDefault()) }
        } else {binding?.endAtEditText?.gone()}
        if (showIsPersonalItem){binding?.PersonalTaskParent?.visible()}else{binding?.PersonalTaskParent?.gone()}
        // Draws the tick from isPersonal even when the row is hidden, so the icon is already
        // correct whenever the row is shown.
        setupPersonalItemView()
        // Runs 150 ms after this method returns, on the main thread.
        Handler(Looper.getMainLooper()).postDelayed({
            expandBottomSheet()
        }, 150)

        // Runs last, so it hides the personal row even when showIsPersonalItem is true.
        if (isPersonalWorkGroup){
            binding?.PersonalTaskParent?.gone()
        }
    }

    /**
     * Redraws the project row from projectModel, and runs again when the left icon clears the
     * project.
     */
    private fun setupProjectEditTextData() {
        binding?.mainParent?.context?.let {
            if (projectModel != null) {
                with(TitleImageWithoutPaddingComponent(binding!!.mainParent.context)){
                    setupItemTitleAndImage(projectModel?.name, projectModel?.profileImgUrl)
                    avatarComponent?.placeholderIcon?.setImageResource(R.drawable.layout_16)
                    // Clearing the children first stops repeated calls from stacking one project
                    // view on top of another.
                    binding?.projectEditText?.linearLayout?.removeAllViews()
                    binding?.projectEditText?.linearLayout?.addView(this)
                }
                binding?.projectEditText?.setEditTextLeftIcon(R.drawable.close_16, true)
                binding?.projectEditText?.leftIcon?.setColorFilter(
                    ContextCompat.getColor(
                        binding?.mainParent?.context!!, R.color.icon_danger
                    )
                )
            } else {
                binding?.projectEditText?.linearLayout?.removeAllViews()
                binding?.projectEditText?.setEditTextLeftIcon(R.drawable.chevrondown_16, true)
                binding?.projectEditText?.leftIcon?.setColorFilter(
                    ContextCompat.getColor(
                        binding?.mainParent?.context!!, R.color.icon_secondary
                    )
                )
            }
        }
        binding?.projectEditText?.checkLinearLayoutChildrenSize()
    }

    private fun setListeners() {
        binding?.footerButtonsParent?.primaryButton?.setOnClickListener {
            // Values are read at click time, so they include any project clearing or personal
            // toggling done since the sheet opened.
            primaryOnClickCallback?.invoke(binding?.titleEditText?.editText?.text.toString().orDefault(), projectModel, isPersonal)
        }
        binding?.footerButtonsParent?.cancelButton?.setOnClickListener {
            // invoke returns Unit, so the sheet dismisses itself only when no cancel callback was
            // given; otherwise closing is left to that callback.
            cancelOnClickCallback?.invoke() ?: dismiss()
        }
        binding?.markAsPersonalTaskItem?.setOnClickListener {
            if (disablePersonalButton == true){
                binding?.root?.let { it1 -> showSnackBarComponent(it1,getString(R.string.str_not_allowed_add_not_personal_task)) }
            }else{
                // A null value counts as false, so the first tap from null makes the task
                // personal.
                isPersonal = !isPersonal.orFalse()
                setupPersonalItemView()
            }
        }
        binding?.moreSettingButton?.setOnClickListener {
            moreSettingOnClickCallback?.invoke(binding?.titleEditText?.editText?.text.toString().orDefault(), projectModel, isPersonal)
        }
        binding?.projectEditText?.setEditTextOnClickListener {
            projectOnClickCallback?.invoke(binding?.titleEditText?.editText?.text.toString().orDefault(), projectModel, isPersonal)
        }
        // The icon has two roles: with a project it clears the selection and re-enables the
        // personal toggle, and without one it asks for a project just as tapping the field does.
        binding?.projectEditText?.leftIcon?.setOnClickListener {
            if (projectModel != null) {
                projectModel = null
                disablePersonalButton = false
                setupProjectEditTextData()
            } else {
                projectOnClickCallback?.invoke(binding?.titleEditText?.editText?.text.toString().orDefault(), projectModel, isPersonal)
            }
        }
    }

    /**
     * requireActivity throws if the fragment is detached, so this must only run while the sheet is
     * attached.
     */
    private fun setupPersonalItemView() {
        if (isPersonal.orFalse()){
            binding?.markAsPersonalTaskItem?.setItemRightIcon(R.drawable.circlecheckfilled_16, ContextCompat.getColor(requireActivity(), R.color.icon_success))
        }else{
            binding?.markAsPersonalTaskItem?.setItemRightIcon(R.drawable.circle_16, ContextCompat.getColor(requireActivity(), R.color.icon_tertiary))
        }
    }
}
