/*
 * Lets the user write or edit a comment on the currently selected task, with inline tags for
 * members, tasks, subtasks and files, and attach documents that are uploaded straight away. Once
 * the selected task is known, setListeners wires the editor, buttons and back handling, and
 * setupData fills the form in edit mode and binds the file list. uploadingFileList is the shared
 * file state: the picker appends to it, tag scanning and the popup remove from it, and
 * setupFilesRV rebinds it. The three selector sheets each pair a base list with a temp list and
 * re-run a cancellable paging fetch for every debounced search.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.comments.submit

import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.bridavex.taskeep.R
import app.bridavex.taskeep.constant.FilterTaskMemberType
import app.bridavex.taskeep.databinding.FragmentSubmitCommentBinding
import app.bridavex.taskeep.model.CommentModel
import app.bridavex.taskeep.model.FileModel
import app.bridavex.taskeep.model.TaskModel
import app.bridavex.taskeep.model.UserModel
import app.bridavex.taskeep.model.body.FilterTaskBodyModel
import app.bridavex.taskeep.utils.MyKotlinExtension.createNameForTag
import app.bridavex.taskeep.utils.MyKotlinExtension.createSpannedTextFormat
import app.bridavex.taskeep.utils.MyKotlinExtension.getAllFileTagInTextMatcher
import app.bridavex.taskeep.utils.MyKotlinExtension.getAllTagInTextMatcher
import app.bridavex.taskeep.utils.MyKotlinExtension.getTagInTextKey
import app.bridavex.taskeep.utils.MyKotlinExtension.getTagInTextValue
import app.bridavex.taskeep.view.adapters.FileAdapter
import app.bridavex.taskeep.webservice.ProgressCallback
import app.bridavex.taskeep.webservice.viewmodel.CommentViewModel
import app.bridavex.taskeep.webservice.viewmodel.MemberViewModel
import app.bridavex.taskeep.webservice.viewmodel.TaskViewModel
import app.bridavex.taskeep.webservice.viewmodel.UploaderViewModel
import dagger.hilt.android.AndroidEntryPoint
import ir.bridavex.standardcomponent.bottomsheet.itemselector.ItemSelectorBottomSheet
import ir.bridavex.standardcomponent.bottomsheet.seconditemselector.SecondItemSelectorBottomSheet
import ir.bridavex.standardcomponent.constants.AddedViewToTextType
import ir.bridavex.standardcomponent.constants.ColorType
import ir.bridavex.standardcomponent.constants.FileType
import ir.bridavex.standardcomponent.delayworker.DelayWorker
import ir.bridavex.standardcomponent.model.ItemSelectorModel
import ir.bridavex.standardcomponent.model.MainPopupModel
import ir.bridavex.standardcomponent.utils.CustomStorageManager
import ir.bridavex.standardcomponent.utils.changeStyleRightWithEndForHtml
import ir.bridavex.standardcomponent.utils.getFileExtension
import ir.bridavex.standardcomponent.utils.getFileTypeBasedOnExtension
import ir.bridavex.standardcomponent.utils.gone
import ir.bridavex.standardcomponent.utils.indexesOf
import ir.bridavex.standardcomponent.utils.isEmptyOrNull
import ir.bridavex.standardcomponent.utils.isNetworkConnected
import ir.bridavex.standardcomponent.utils.openKeyboard
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.orFalse
import ir.bridavex.standardcomponent.utils.orWithoutName
import ir.bridavex.standardcomponent.utils.setupFilePickerLauncher
import ir.bridavex.standardcomponent.utils.showNotSavingChangesWithBackPressedBottomSheet
import ir.bridavex.standardcomponent.utils.showSnackBarComponent
import ir.bridavex.standardcomponent.view.PopupComponent
import timber.log.Timber
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Hilt fills the injected fields before the fragment's views are created, so every method below
 * can use them.
 */
@AndroidEntryPoint
class SubmitCommentFragment : Hilt_SubmitCommentFragment() {
    @Inject
    lateinit var customStorageManager: CustomStorageManager

    @Inject
    lateinit var delayWorker: DelayWorker

    @Inject
    lateinit var popupComponent: PopupComponent
    /**
     * Set in onCreateView and read through safe calls everywhere, so any view access made without
     * a view does nothing instead of throwing.
     */
    internal var binding: FragmentSubmitCommentBinding? = null

    /**
     * Kept so that onDestroyView can unregister the callback that setListeners adds.
     */
    private var onBackPressedCallback: OnBackPressedCallback? = null
    /**
     * This job and the next two each hold the latest paging fetch for one selector, so a new
     * search can cancel the previous fetch before its results arrive.
     */
    private var membersJob: Job? = null
    private var taskJob: Job? = null
    private var subTaskJob: Job? = null

    /**
     * The comment being edited, read from the "DATA" argument; when it is null, setupData falls
     * back to empty text, tags and files.
     */
    internal var commentModel: CommentModel? = null

    /**
     * Toggled by the question row and preset from commentModel in edit mode; the row's icon is
     * redrawn to match on every change.
     */
    internal var showAsQuestion: Boolean = false

    /**
     * Read from the "ITEM_ID" argument, with an empty string when the arguments are missing.
     */
    internal var taskId: String = ""

    /**
     * Set on every edit of the comment text; the back callback asks before discarding only while
     * it is true.
     */
    internal var hasChanged: Boolean = false

    //TODO -> VIEWMODELS
    private val taskViewModel: TaskViewModel by activityViewModels()
    /**
     * Activity-scoped, so these view models are shared with the other screens of the same
     * activity; the selected task comes from taskViewModel.
     */
    internal val commentViewModel: CommentViewModel by activityViewModels()
    private val memberViewModel: MemberViewModel by activityViewModels()
    private val uploaderViewModel: UploaderViewModel by activityViewModels()

    /** -----------------------------Task -> Manager-----------------------------**/
    internal var taskManagerItemSelectorBottomSheet: SecondItemSelectorBottomSheet? = null
    /**
     * The full list of people for the selector; the temp list below is refilled from it whenever
     * the temp list is empty and it is not.
     */
    internal val taskManagerItemList: ArrayList<UserModel> = arrayListOf()
    /**
     * What the member selector sheet is built from; the search and cancel callbacks clear it, so
     * the next opening copies the full list again.
     */
    internal var tempTaskManagerItemList: ArrayList<UserModel> = arrayListOf()
    /** -----------------------------Task -> Manager-----------------------------**/

    /**---------------------------Task-----------------------------**/
    internal var taskItemSelectorBottomSheet: ItemSelectorBottomSheet? = null
    /**
     * Same base-and-temp pairing as the member lists, for the task selector.
     */
    internal val taskItemList: ArrayList<TaskModel> = arrayListOf()
    internal var tempTaskItemList: ArrayList<TaskModel> = arrayListOf()
    /**---------------------------Task-----------------------------**/

    /**---------------------------Sub Task-----------------------------**/
    internal var subTaskItemSelectorBottomSheet: ItemSelectorBottomSheet? = null
    /**
     * Same base-and-temp pairing, for the subtask selector.
     */
    internal val subTaskItemList: ArrayList<TaskModel> = arrayListOf()
    internal var tempSubTaskItemList: ArrayList<TaskModel> = arrayListOf()
    /**---------------------------Sub Task-----------------------------**/

    internal var fileAdapter: FileAdapter? = null

    /**
     * Ids of already uploaded files that the user deleted through the file popup; nothing in this
     * class reads it back.
     */
    internal val deleteFilesId: ArrayList<String> = arrayListOf()
    private var fileLinearLayoutManager: LinearLayoutManager = LinearLayoutManager(binding?.parent?.context)

    /**
     * Nullable and compared with == true, so null counts as "not editing".
     */
    internal var isEdit: Boolean? = false

    /**
     * Files shown in the list: those carried over from an edited comment and newly picked ones. An
     * empty fileId marks a file that has not been uploaded yet.
     */
    internal val uploadingFileList = mutableListOf<FileModel>()

    //TODO -> PICK FILE
    private var uploadLauncher: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.GetMultipleContents()
    ) { uriList ->
        if(uriList.isNotEmpty()){
            // Only a non-empty pick reaches the copy-and-upload path; a cancelled picker returns
            // an empty list and is ignored.
            createFileUploadingList(uriList)
        }
    }


    /**
     * Only inflates the layout; all wiring waits for onViewCreated and the selected task.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            FragmentSubmitCommentBinding.inflate(inflater, container, false)
        // Returns null only if binding could not be set, which cannot happen right after a
        // successful inflate.
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The keyboard opens as soon as the view exists, before any data has loaded.
        binding?.commentEditText?.editText?.openKeyboard()

        taskId =
            try {
                // requireArguments throws when the fragment has no arguments; each read below
                // catches that and uses a default, so a missing bundle gives a blank new-comment
                // form.
                requireArguments().getString("ITEM_ID", "")
            } catch (e: Exception) {
                ""
            }

        isEdit = try {
            // A missing "IS_EDIT" key also gives false, so the screen only enters edit mode when
            // the flag is passed explicitly.
            requireArguments().getBoolean("IS_EDIT", false)
        } catch (_: Exception) {
            false
        }

        commentModel = try {
            // A missing value or one of another type fails the cast and is caught, leaving
            // commentModel null.
            requireArguments().getSerializable("DATA") as CommentModel
        } catch (_: Exception) {
            null
        }

        // Posting waits until after layout, when the scroll view knows its content width, so the
        // action row starts scrolled to its right end.
        binding?.actionsHorizontalScrollView?.post {
            binding?.actionsHorizontalScrollView?.fullScroll(View.FOCUS_RIGHT)
        }

        // Listeners and data are set up only once the selected task is known, and only once per
        // view.
        taskViewModel.selectedTaskModelLiveData.observe(viewLifecycleOwner) {
            // LiveData hands an observer its current value as soon as it is attached, so when a
            // task is already selected this runs at once; removing the observer first keeps later
            // task changes from wiring the listeners a second time.
            taskViewModel.selectedTaskModelLiveData.removeObservers(viewLifecycleOwner)
            setListeners()

            // setupData runs after setListeners, so the TextWatcher is already attached when edit
            // mode writes the old comment into the editor.
            setupData()
        }
    }

    private fun setListeners() {
        // Links the app bar to the nested scroll content so the bar can react to that content's
        // scrolling.
        binding?.appbar?.scrollableView = binding?.nestedParent

        // Enabled from the start and tied to viewLifecycleOwner below, so it only handles back
        // presses while this view exists.
        onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (hasChanged) {
                    // With unsaved text the user must confirm before the screen pops; the discard
                    // action performs the same pop as the else branch.
                    requireActivity().showNotSavingChangesWithBackPressedBottomSheet(
                        discardChangesAction = {
                            findNavController().popBackStack()
                        }
                    )
                } else {
                    findNavController().popBackStack()
                }
            }

        }

        // Registering through the dispatcher with the view's lifecycle owner removes the callback
        // automatically when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressedCallback!!
        )

        binding?.appbar?.backIcon?.setOnClickListener {
            // Sends the app-bar back icon through the same dispatcher, so the unsaved-changes
            // check also applies to it.
            requireActivity().onBackPressed()
        }

        binding?.commentEditText?.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(editable: Editable?) {
                // Runs on every text change so that removing a file's tag from the text removes
                // that file from the list straight away.
                findFilesTag()

                hasChanged = true
            }
        })

        binding?.markAsQuestionItem?.setOnClickListener {
            // The flag flips first; the icon is then chosen from its new value, with a filled
            // check for a question and an empty circle otherwise.
            showAsQuestion = !showAsQuestion

            if (showAsQuestion) {
                binding?.markAsQuestionItem?.setItemRightIcon(
                    R.drawable.circlecheckfilled_16,
                    ContextCompat.getColor(requireActivity(), R.color.icon_success)
                )
            } else {
                binding?.markAsQuestionItem?.setItemRightIcon(
                    R.drawable.circle_16,
                    ContextCompat.getColor(requireActivity(), R.color.icon_tertiary)
                )
            }
        }

        binding?.uploadFileButton?.setOnClickListener {
            // Both upload buttons lead to the same picker by delegating to addFileButton.
            binding?.addFileButton?.performClick()
        }

        binding?.addFileButton?.setOnClickListener {
            // The result comes back through uploadLauncher, which copies and uploads the chosen
            // files.
            setupFilePickerLauncher(uploadLauncher, FileType.DOC)
        }

        binding?.addMemberButton?.setOnClickListener {
            // Each selector sheet is opened after a 200 ms delay on the main looper instead of
            // inside the click handler.
            Handler(Looper.getMainLooper()).postDelayed({
                showTaskManagerSelectorBottomSheet()
            }, 200)
        }

        binding?.addTaskButton?.setOnClickListener {
            Handler(Looper.getMainLooper()).postDelayed({
                showTaskSelectorBottomSheet()
            }, 200)
        }

        binding?.addSubTaskButton?.setOnClickListener {
            Handler(Looper.getMainLooper()).postDelayed({
                showSubTaskSelectorBottomSheet()
            }, 200)
        }

        binding?.appbar?.firstIcon?.setOnClickListener {
            // The app bar's first icon submits through confirmButton, so both go through the same
            // checks.
            binding?.confirmButton?.performClick()
        }

        binding?.confirmButton?.setOnClickListener {
            // orDefault turns a missing editor or text into a plain string, so the blank check
            // below also covers a null editor.
            val comment = binding?.commentEditText?.editText?.text?.toString().orDefault()

            // Text made only of spaces or newlines counts as empty and only shows a warning
            // snackbar.
            if (comment.trim().isEmpty()){
                binding?.parent?.let {
                    it.showSnackBarComponent(
                        getString(R.string.str_comment_not_entered),
                        icon = R.drawable.alertcircle_16,
                        colorType = ColorType.WARNING
                    )
                }
            } else {
                // While the button shows its loading state a save is already running, so extra
                // taps are dropped instead of submitting twice.
                if (binding?.confirmButton?.showLoading.orFalse()) {
                    return@setOnClickListener
                }

                // isNetworkConnected is given the parent view as well as the context; the save
                // only starts when it reports a connection.
                if (binding?.parent?.context.isNetworkConnected(true, binding?.parent)) {
                    lifecycleScope.launch {
                        // saveComment is given the fragment itself; the internal fields of this
                        // class, such as commentModel, showAsQuestion, uploadingFileList and
                        // deleteFilesId, are reachable from code in the same module.
                        saveComment(this@SubmitCommentFragment)
                    }
                }
            }
        }
    }

    /**
     * Keeps uploadingFileList in step with the file tags in the editor. Example: if the list holds
     * uploaded files "a" and "b" but the text tags only "a", then "b" is dropped and the list is
     * rebound.
     */
    private fun findFilesTag(){
        val currentFiles:ArrayList<String> = arrayListOf()
        val deleteFiles:ArrayList<FileModel> = arrayListOf()

        // The text is first passed through changeStyleRightWithEndForHtml, as in the other tag
        // scans, and then matched against the tag pattern.
        val matcher = binding?.commentEditText?.editText?.text.toString().orDefault()
            .changeStyleRightWithEndForHtml().getAllTagInTextMatcher()
        while (matcher.find()) {
            val value = matcher.group(0).getTagInTextKey()
            val tagValue = matcher.group(0).getTagInTextValue()
            // Only "file" tags matter here; member and task tags are ignored.
            when (value.lowercase()) {
                "file" -> {
                    currentFiles.add(tagValue)
                }
            }
        }

        // Files with an empty fileId are still uploading and have no tag to match, so they are
        // never dropped here.
        uploadingFileList.forEach { fileModel ->
            if (fileModel.fileId.isNotEmpty()) {
                if (currentFiles.none { it == fileModel.fileId }){
                    deleteFiles.add(fileModel)
                }
            }
        }

        // Removal happens after the loop so that the list is not changed while it is being
        // iterated.
        uploadingFileList.removeAll(deleteFiles)

        // The list is rebound only when something was actually removed, so ordinary typing does
        // not rebuild the adapter.
        if(deleteFiles.isNotEmpty()){
            setupFilesRV()
        }
    }

    /**
     * Returns the values of all "member" tags in text order; the same member tagged twice appears
     * twice.
     */
    internal fun findMembersTag():ArrayList<String>{
        val allMembers:ArrayList<String> = arrayListOf()

        val matcher = binding?.commentEditText?.editText?.text.toString().orDefault()
            .changeStyleRightWithEndForHtml().getAllTagInTextMatcher()
        while (matcher.find()) {
            val value = matcher.group(0).getTagInTextKey()
            val tagValue = matcher.group(0).getTagInTextValue()
            when (value.lowercase()) {
                "member" -> {
                    allMembers.add(tagValue)
                }
            }
        }

        return allMembers
    }

    /**
     * Task and subtask tag values are merged into one list, so callers cannot tell them apart.
     */
    internal fun findTasksTag():ArrayList<String>{
        val allTaskIds:ArrayList<String> = arrayListOf()

        val matcher = binding?.commentEditText?.editText?.text.toString().orDefault()
            .changeStyleRightWithEndForHtml().getAllTagInTextMatcher()
        while (matcher.find()) {
            val value = matcher.group(0).getTagInTextKey()
            val tagValue = matcher.group(0).getTagInTextValue()
            when (value.lowercase()) {
                "task" -> {
                    allTaskIds.add(tagValue)
                }
                "subtask" -> {
                    allTaskIds.add(tagValue)
                }
            }
        }

        return allTaskIds
    }

    /**
     * Sets the task number subtitle for every comment; in edit mode it also rebuilds the old
     * comment with its tag chips, question state and attached files. In both modes it ends by
     * binding the file list.
     */
    private fun setupData(){
        //TODO -> Set Number
        if (taskViewModel.selectedTaskModelLiveData.value?.number.isNullOrEmpty().not()) {
            // The subtitle is set only when the selected task has a number; the "%s" in the
            // template string is replaced with it.
            binding?.appbar?.setAppBarSecondaryTitle(
                getString(R.string.str_task_number_template).replace(
                    "%s",
                    taskViewModel.selectedTaskModelLiveData.value?.number.orDefault()
                )
            )
        }
        //TODO -> Edit
        if (isEdit == true) {
            //Set Data
            binding?.commentText?.let {
                // The stored comment is HTML; it is rendered in compact mode and leading and
                // trailing newlines are trimmed before it is shown in commentText.
                it.setText(
                    HtmlCompat.fromHtml(
                        commentModel?.comment.orDefault().changeStyleRightWithEndForHtml(),
                        HtmlCompat.FROM_HTML_MODE_COMPACT
                    ).trim('\n')
                )
            }
            //Set Old Tag
            val matcher =
                commentModel?.comment.orDefault().changeStyleRightWithEndForHtml()
                    .getAllTagInTextMatcher()
            // Each tag found in the raw comment is turned back into a chip in commentText. The
            // chip's label is looked up from the mention or file lists that belong to the comment.
            while (matcher.find()) {
                val tagKey = matcher.group(0).getTagInTextKey().lowercase()
                val id = matcher.group(0).getTagInTextValue()
                // Subtasks are labelled by title and tasks by "#" plus their number; any key other
                // than task, subtask or member is treated as a file and looked up by fileId.
                val realName = when (tagKey) {
                    "task", "subtask" -> {
                        val item =
                            commentModel?.taskMentions?.find { it.taskId == id }
                        if (item?.isSubtask == true) {
                            item?.title.createNameForTag()
                        } else {
                            "#${item?.number}"
                        }

                    }

                    "member" -> {
                        val item =
                            commentModel?.memberMentions?.find { it.memberId == id }
                        item?.memberName.createNameForTag()
                    }

                    else -> {
                        val item =
                            commentModel?.files?.find { it.fileId == id }
                        item?.fileName.createNameForTag()
                    }
                }

                // The whole matched tag is passed along with its label, so the chip replaces that
                // exact tag text; the type mapping below also falls back to FILE for unknown keys.
                binding?.commentText?.addViewToText(
                    realName,
                    matcher.group(0).orDefault(),
                    when (tagKey.lowercase()) {
                        "task" -> {
                            AddedViewToTextType.TASK
                        }

                        "subtask" -> {
                            AddedViewToTextType.SUB_TASK
                        }

                        "member" -> {
                            AddedViewToTextType.MEMBER
                        }

                        "file" -> {
                            AddedViewToTextType.FILE
                        }

                        else -> AddedViewToTextType.FILE
                    }
                ) {
                }
            }
            //Set Comment Text
            binding?.commentEditText?.editText?.setText(binding?.commentText?.getText())

            // Only an explicit true from the stored comment marks it as a question; null counts as
            // false.
            showAsQuestion = commentModel?.isQuestion == true

            if (showAsQuestion) {
                binding?.markAsQuestionItem?.setItemRightIcon(
                    R.drawable.circlecheckfilled_16,
                    ContextCompat.getColor(requireActivity(), R.color.icon_success)
                )
            } else {
                binding?.markAsQuestionItem?.setItemRightIcon(
                    R.drawable.circle_16,
                    ContextCompat.getColor(requireActivity(), R.color.icon_tertiary)
                )
            }

            // The question row is hidden while editing, so the state loaded above cannot be
            // changed here.
            binding?.markAsQuestionItem?.gone()

            binding?.confirmButton?.titleText?.text = getString(R.string.str_edit)

            //Set Files
            commentModel?.files?.map {
                // Existing attachments join the list with their server fileId set, so uploadFile
                // skips them and findFilesTag can drop them if their tag is deleted.
                uploadingFileList.add(it)
            }
        }

        setupFilesRV()
    }

    /**
     * Builds a new adapter on each call and hands it the current uploadingFileList, so every file
     * row is bound again.
     */
    internal fun setupFilesRV(){
        // Each file row's icon opens a popup with two actions. Delete records the file's id in
        // deleteFilesId, removes the file from the list and rebuilds the adapter through this same
        // method.
        fileAdapter = FileAdapter(
            iconCallback = { view, item ->
                popupComponent.showPopup(
                    view,
                    arrayListOf(
                        MainPopupModel(
                            title = getString(R.string.str_add_to_text),
                            icon = R.drawable.quote_16,
                            callback = {
                                binding?.commentEditText?.editText?.openKeyboard()
                            }
                        ),
                        MainPopupModel(
                            title = getString(R.string.str_delete_file),
                            icon = R.drawable.trash_16,
                            callback = {
                                deleteFilesId.add(item.fileId)

                                uploadingFileList.remove(item)

                                setupFilesRV()
                            }
                        )
                    )
                )
            },
            layoutManager = fileLinearLayoutManager,
            callback = { _, _ ->
            }
        )

        // The adapter and the layout manager are both attached to filesRV; the same
        // fileLinearLayoutManager instance is reused on every call.
        binding?.filesRV?.apply {
            fileAdapter?.let {
                adapter = it
            }
            fileLinearLayoutManager.let {
                layoutManager = it
            }

            // Nested scrolling is turned off so the list scrolls with the page rather than on its
            // own.
            isNestedScrollingEnabled = false
        }

        // The list instance passed here is the live uploadingFileList, which the other methods
        // keep changing.
        fileAdapter?.submitList(uploadingFileList)
    }

    /**
     * Copies each picked document into app storage, adds it to the list, shows the list and starts
     * uploading. The files start with an empty fileId and inProgress false, which is what
     * uploadFile looks for.
     */
    private fun createFileUploadingList(uriList: List<Uri>) {
        for (uri in uriList) {
            val file = customStorageManager.copyFile(
                requireActivity(),
                uri,
                FileType.DOC
            )
            uploadingFileList.add(createFileModel(file))
        }

        // runOnUiThread runs the block at once when already on the main thread and posts it
        // otherwise, so the list is rebuilt on the UI thread.
        requireActivity().runOnUiThread { setupFilesRV() }

        // Called after all the picked files are in the list, so one pass starts every new upload.
        uploadFile()
    }

    /**
     * Looks at the first file tag in the editor and deletes it when its value is the file name
     * wrapped in the tag-name characters; either way it calls itself again on the updated text.
     * Any exception ends the process silently.
     */
    private fun removeFileTag(fileName: String) {
        try {
            val matcher = binding?.commentEditText?.editText?.text.toString()
                .getAllFileTagInTextMatcher()
            if (matcher.find()) {
                val value = matcher.group(0).getTagInTextKey()
                val tagValue = matcher.group(0).getTagInTextValue()

                when (value.lowercase()) {
                    "file" -> {
                        if (tagValue == getString(R.string.str_added_tag_name_characters) + fileName + getString(
                                R.string.str_added_tag_name_characters
                            )
                        ) {
                            val index = binding?.commentEditText?.editText?.text.toString().indexOf(
                                matcher.group(0).orDefault()
                            )

                            // The tag's start index comes from indexOf on the whole text, so it is
                            // the first place where the matched tag text appears.
                            binding?.commentEditText?.editText?.text?.replace(
                                index,
                                (matcher.group(0).orDefault().length + 1), ""
                            )
                        }


                    }
                }

                removeFileTag(fileName)
            }
        } catch (e: Exception) {

        }
    }

    /**
     * Builds the spanned file tag for fileName and, at its first occurrence in the editor,
     * replaces the wrapped name with fileId. Only the first occurrence is changed, and any
     * exception is swallowed.
     */
    private fun changeAllTagNameWithRealId(fileName: String, fileId: String) {
        try {
            val tagValueText = requireActivity().createSpannedTextFormat(
                AddedViewToTextType.FILE,
                getString(R.string.str_added_tag_name_characters) + fileName + getString(
                    R.string.str_added_tag_name_characters
                )
            )
            val commentTextValueText =
                getString(R.string.str_added_tag_name_characters) + fileName + getString(
                    R.string.str_added_tag_name_characters
                )

            Timber.d("value:::::: $commentTextValueText :::: $fileId")

            // indexesOf returns every start position of the spanned tag; only the first is used
            // below.
            val index =
                binding?.commentEditText?.editText?.text.toString().orDefault().indexesOf(tagValueText)

            index.forEach {
                Timber.d("Index:::::::: $it")
            }

            if (index.isNotEmpty()) {
                // the tag name starts 19 characters after the start of the spanned tag
                val startIndex = 19 + index.first()
                // Example: with the tag found at index 10 and a wrapped name 12 characters long,
                // the range 29 to 41 is replaced by the fileId.
                val endIndex = 19 + index.first() + commentTextValueText.length

                Timber.d("IndexedValues::: $startIndex :::: $endIndex ::: ${binding?.commentEditText?.editText?.text?.toString().orDefault().length} ::: $fileId")

                binding?.commentEditText?.editText?.text?.replace(
                    19 + index.first(),
                    19 + index.first() + commentTextValueText.length, fileId
                )

                Timber.d("CommentIs::::: ${binding?.commentEditText?.editText?.text}")
            }

        } catch (e: Exception) {

        }
    }

    //TODO -> UPLOAD FILES
    private fun uploadFile() {
        // Sends every file that still needs to be uploaded; each one gets its own callback bound
        // to it and to this fragment.
        uploadingFileList.forEach { fileModel ->
            // A file that already has a server fileId, uploaded here or attached before, is not
            // sent again.
            if (fileModel.inProgress == false && fileModel.fileId.isEmpty()) {
                // The flag is set before the upload call, so if uploadFile runs again before this
                // upload finishes the file is not sent twice.
                fileModel.inProgress = true
                uploaderViewModel.uploadFile(
                    fileModel,
                    SubmitCommentFragmentUploadCallback(fileModel, this)
                )
            }
        }
    }

    /**
     * The local id is the list size plus one, taken before the file is added: with two files
     * already listed, the next gets "3" and a second pick in the same batch gets "4". Size is
     * bytes divided by 1024 twice, so 2,097,152 bytes gives 2.0 MB.
     */
    private fun createFileModel(file: File): FileModel {
        return FileModel(
            id = uploadingFileList.size.plus(1).toString(),
            fileName = file.name.orWithoutName(requireActivity()),
            sizeMB = file.length().toDouble().div(1024).div(1024),
            fileType = file.getFileExtension().getFileTypeBasedOnExtension().ordinal,
            file = file,
            inProgress = false
        )
    }

    //TODO -> TASK MANAGERS
    internal fun showTaskManagerSelectorBottomSheet(
        needFetchData: Boolean = true,
        searchText: String? = "",
        needToShow: Boolean = true
    ) {
        // The sheet is built from the temp list; if that list is empty but people were loaded
        // before, it is refilled from the full list first.
        if (
            tempTaskManagerItemList.isEmpty() &&
            taskManagerItemList.isNotEmpty()
        ) {
            taskManagerItemList.forEach {
                tempTaskManagerItemList.add(it)
            }
        }

        Timber.d("tempTaskManagerItemList::SIZE ::: ${tempTaskManagerItemList.size}")

        // needToShow is false when this is called from a search, so those calls only fetch and do
        // not open a second sheet.
        if (needToShow) {
            taskManagerItemSelectorBottomSheet =
                SecondItemSelectorBottomSheet(
                    getString(R.string.str_task_manager),
                    itemList = tempTaskManagerItemList.map {
                        // Each person is mapped to a selector item that shows fullName, or
                        // userName when fullName is empty or null.
                        ItemSelectorModel(
                            id = it.id,
                            title = if (it.fullName.isEmptyOrNull()
                                    .not()
                            ) it.fullName else it.userName,
                            imageUrl = it.profileImgUrl,
                            avatarPlaceHolder = R.drawable.user_16
                        )
                    } as ArrayList<ItemSelectorModel>,
                    isMultiSelectMode = true,
                    showSearchBox = true,
                    searchTextChangedCallback = { query, list ->
                        delayWorker.startTimer(
                            requireActivity(),
                            500
                        ) {
                            // Each search waits until typing has paused for 500 ms through
                            // delayWorker; it then clears the temp list and fetches again with the
                            // query.
                            tempTaskManagerItemList.clear()

                            showTaskManagerSelectorBottomSheet(
                                searchText = query,
                                needToShow = false
                            )
                        }
                    },
                    cancelOnClickCallback = {
                        tempTaskManagerItemList.clear()
                        taskManagerItemSelectorBottomSheet?.dismiss()
                    }
                )
            // A null tag is passed, so the sheet is not given a fragment tag.
            taskManagerItemSelectorBottomSheet?.show(
                requireActivity().supportFragmentManager,
                null
            )

        }

        //Get All Task Manager
        if (binding?.parent?.context.isNetworkConnected(true, binding?.parent)) {
            // Cancelling the previous job means only the newest search keeps feeding results into
            // the collector.
            membersJob?.cancel()
            membersJob = lifecycleScope.launch {
                // People are requested 30 per page for the selected task's project, and the flow
                // is handed to a collector given this coroutine scope and the fragment.
                memberViewModel.allMembers(
                    searchText = searchText.orDefault(),
                    pageSize = 30,
                    projectId = taskViewModel.selectedTaskModelLiveData.value?.project?.id).collect(TaskManagerPagingCollector(this, this@SubmitCommentFragment))
            }
        }
    }

    //TODO -> TASK
    internal fun showTaskSelectorBottomSheet(
        needFetchData: Boolean = true,
        searchText: String? = "",
        needToShow: Boolean = true
    ) {
        // Same flow as the member selector, with TaskModel lists and its own job.
        if (
            tempTaskItemList.isEmpty() &&
            taskItemList.isNotEmpty()
        ) {
            taskItemList.forEach {
                tempTaskItemList.add(it)
            }
        }

        Timber.d("tempTaskItemList::SIZE ::: ${tempTaskItemList.size}")

        if (needToShow) {
            taskItemSelectorBottomSheet = ItemSelectorBottomSheet(
                getString(R.string.str_tasks),
                isMultiSelectMode = true,
                showSearchBox = true,
                searchTextChangedCallback = { query, list ->
                    delayWorker.startTimer(
                        requireActivity(),
                        500
                    ) {
                        tempTaskItemList.clear()

                        showTaskSelectorBottomSheet(
                            searchText = query,
                            needToShow = false
                        )
                    }
                },
                cancelOnClickCallback = {
                    tempTaskItemList.clear()

                    taskItemSelectorBottomSheet?.dismiss()
                }
            )
            taskItemSelectorBottomSheet?.show(
                requireActivity().supportFragmentManager,
                null
            )

        }

        //Get All Tasks

        if (binding?.parent?.context.isNetworkConnected(true, binding?.parent)) {
            // Only the latest task search stays active; an earlier one still in flight is
            // cancelled here.
            taskJob?.cancel()
            taskJob = lifecycleScope.launch {
                // Asks for 30 tasks per page, of every owner type, limited to the selected task's
                // project and filtered by searchText.
                taskViewModel.allTempTasks(
                    FilterTaskBodyModel(
                        search = searchText,
                        pageSize = 30,
                        filter = FilterTaskBodyModel.FilterBodyModel(
                            taskOwnerType = FilterTaskMemberType.ALL_TASK.ordinal,
                            projectItems = arrayListOf(
                                FilterTaskBodyModel.FilterBodyModel.FilterProjectBodyModel(
                                    taskViewModel.selectedTaskModelLiveData.value?.project?.id
                                )
                            )
                        ),
                    )
                ).collect(TaskPagingCollector(this, this@SubmitCommentFragment))
            }
        }
    }

    //TODO -> SUB TASK
    private fun showSubTaskSelectorBottomSheet(
        needFetchData: Boolean = true,
        searchText: String? = "",
        needToShow: Boolean = true
    ) {
        // Same flow as the task selector, with its own lists, job and collector.
        if (
            tempSubTaskItemList.isEmpty() &&
            subTaskItemList.isNotEmpty()
        ) {
            subTaskItemList.forEach {
                tempSubTaskItemList.add(it)
            }
        }

        Timber.d("tempSubTaskItemList::SIZE ::: ${tempSubTaskItemList.size}")

        if (needToShow) {
            subTaskItemSelectorBottomSheet = ItemSelectorBottomSheet(
                getString(R.string.str_sub_tasks),
                isMultiSelectMode = true,
                showSearchBox = true,
                searchTextChangedCallback = { query, list ->
                    delayWorker.startTimer(
                        requireActivity(),
                        500
                    ) {
                        tempSubTaskItemList.clear()

                        showSubTaskSelectorBottomSheet(
                            searchText = query,
                            needToShow = false
                        )
                    }
                },
                cancelOnClickCallback = {
                    tempSubTaskItemList.clear()

                    subTaskItemSelectorBottomSheet?.dismiss()
                }
            )
            subTaskItemSelectorBottomSheet?.show(
                requireActivity().supportFragmentManager,
                null
            )

        }

        //Get All Sub Tasks

        if (binding?.parent?.context.isNetworkConnected(true, binding?.parent)) {
            // Only the latest subtask search stays active; an earlier one still in flight is
            // cancelled here.
            subTaskJob?.cancel()
            subTaskJob = lifecycleScope.launch {
                // Sends the same request as the task selector; only SubTaskPagingCollector decides
                // how the results are used.
                taskViewModel.allTempTasks(
                    FilterTaskBodyModel(
                        search = searchText,
                        pageSize = 30,
                        filter = FilterTaskBodyModel.FilterBodyModel(
                            taskOwnerType = FilterTaskMemberType.ALL_TASK.ordinal,
                            projectItems = arrayListOf(
                                FilterTaskBodyModel.FilterBodyModel.FilterProjectBodyModel(
                                    taskViewModel.selectedTaskModelLiveData.value?.project?.id
                                )
                            )
                        ))
                ).collect(SubTaskPagingCollector(this, this@SubmitCommentFragment))
            }
        }
    }

    /**
     * The callback is also tied to viewLifecycleOwner; removing it here as well is harmless
     * because remove can be called more than once.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        onBackPressedCallback?.remove()
    }

}
