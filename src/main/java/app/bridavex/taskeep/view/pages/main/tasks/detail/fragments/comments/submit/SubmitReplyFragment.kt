/*
 * Lets the user write a reply on the selected task, or edit an existing one, with inline tags for
 * files, members, tasks and subtasks. onViewCreated reads the arguments and waits for the selected
 * task and then the selected comment to emit. It then calls setupData to fill the editor and
 * setListeners to wire the buttons. Picked files are copied into local storage, added to
 * uploadingFileList, shown in the RecyclerView and uploaded. Each text edit drops uploaded files
 * whose tag left the text. The selector sheets rerun paged searches, each in its own Job, and
 * submitting is handed to SubmitReplyAction with this fragment.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.comments.submit

import android.app.Activity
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
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.text.HtmlCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.map
import androidx.recyclerview.widget.LinearLayoutManager
import app.bridavex.taskeep.R
import app.bridavex.taskeep.constant.FilterTaskMemberType
import app.bridavex.taskeep.databinding.FragmentSubmitReplyBinding
import app.bridavex.taskeep.model.CommentModel
import app.bridavex.taskeep.model.FileModel
import app.bridavex.taskeep.model.TaskModel
import app.bridavex.taskeep.model.UserModel
import app.bridavex.taskeep.model.body.FilterTaskBodyModel
import app.bridavex.taskeep.utils.MyKotlinExtension.createNameForTag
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
import ir.bridavex.standardcomponent.utils.getFileExtension
import ir.bridavex.standardcomponent.utils.getFileTypeBasedOnExtension
import ir.bridavex.standardcomponent.utils.changeStyleRightWithEndForHtml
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
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class SubmitReplyFragment : Hilt_SubmitReplyFragment() {

    /**
     * Created in onCreateView, and every use goes through safe calls, so a call made before
     * inflation does nothing.
     */
    internal var binding: FragmentSubmitReplyBinding? = null
    /**
     * Comes from the "ITEM_ID" argument; it is an empty string when the fragment has no arguments.
     */
    private var taskId: String? = null
    /**
     * The comment being edited, from the "DATA" argument; null when that argument is missing or is
     * not a CommentModel.
     */
    internal var commentModel: CommentModel? = null
    /**
     * The running member search; it is cancelled before each new member search and in
     * onDestroyView.
     */
    var job: Job? = null
    /**
     * The running task search; a new task search cancels it first.
     */
    private var taskJob: Job? = null
    /**
     * The running subtask search; a new subtask search cancels it first.
     */
    private var subTaskJob: Job? = null
    /**
     * Nullable, and only a value of exactly true turns on edit mode in setupData.
     */
    internal var isEdit: Boolean? = false
    /**
     * Ids of files already on the server that the user deleted from this reply. Only models with a
     * non-empty fileId are added, so locally picked files that were never uploaded leave no id
     * here.
     */
    internal var deleteFilesId = arrayListOf<String>()

    @Inject
    lateinit var popupComponent: PopupComponent

    @Inject
    lateinit var delayWorker: DelayWorker

    @Inject
    lateinit var customStorageManager: CustomStorageManager

    /**
     * All four view models are scoped to the activity, so the selected task and comment are shared
     * with the screens that set them.
     */
    internal val taskViewModel: TaskViewModel by activityViewModels()
    internal val commentViewModel: CommentViewModel by activityViewModels()
    private val memberViewModel: MemberViewModel by activityViewModels()
    private val uploaderViewModel: UploaderViewModel by activityViewModels()

    /**
     * Replaced with a new instance on every setupFilesRV call.
     */
    internal var fileAdapter: FileAdapter? = null
    /**
     * Every file shown under the reply: the comment's existing files in edit mode, plus newly
     * picked ones. findFilesTag and the delete popup remove entries from it. uploadFile walks it
     * to start uploads.
     */
    internal val uploadingFileList: MutableList<FileModel> = arrayListOf()


    /**
     * Each sheet is rebuilt every time it is shown; the reference is kept so its cancel callback
     * can dismiss it.
     */
    internal var taskManagerItemSelectorBottomSheet: SecondItemSelectorBottomSheet? = null
    internal var taskItemSelectorBottomSheet: ItemSelectorBottomSheet? = null
    internal var subTaskItemSelectorBottomSheet: ItemSelectorBottomSheet? = null

    internal var taskManagerItemList: ArrayList<UserModel> = arrayListOf()
    /**
     * The member sheet shows this temp list. When it is empty and the main list has items, it is
     * refilled from the main list before the sheet is built. Cancel clears it, so the next opening
     * starts again from the main list.
     */
    internal var tempTaskManagerItemList: ArrayList<UserModel> = arrayListOf()

    internal var taskItemList: ArrayList<TaskModel> = arrayListOf()
    /**
     * Follows the same refill-and-clear rule as the member lists, for the task sheet.
     */
    internal var tempTaskItemList: ArrayList<TaskModel> = arrayListOf()

    internal var subTaskItemList: ArrayList<TaskModel> = arrayListOf()
    /**
     * Follows the same refill-and-clear rule, for the subtask sheet.
     */
    internal var tempSubTaskItemList: ArrayList<TaskModel> = arrayListOf()

    // The binding does not exist yet at construction time, so the context is null here.
    private var fileLinearLayoutManager: LinearLayoutManager =
        LinearLayoutManager(binding?.parent?.context)
    /**
     * Set by the text watcher on every edit. The back handler then asks before leaving.
     */
    internal var hasChanged = false
    /**
     * Kept so onDestroyView can unregister it explicitly.
     */
    private var onBackPressedCallback: OnBackPressedCallback? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with attachToRoot false, because the fragment manager adds the returned root
        // itself.
        binding = FragmentSubmitReplyBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The editor gets the keyboard as soon as the view exists, before any data is loaded.
        binding?.commentEditText?.editText?.openKeyboard()
        // requireArguments throws when no arguments were passed; the catch turns that into an
        // empty id.
        taskId = try {
            requireArguments().getString("ITEM_ID", "")
        } catch (e: Exception) {
            ""
        }
        isEdit = try {
            // A missing flag means a new reply.
            requireArguments().getBoolean("IS_EDIT", false)
        } catch (e: Exception) {
            false
        }
        commentModel = try {
            // A missing value makes the cast to the non-null CommentModel throw, and the catch
            // turns that into null.
            requireArguments().getSerializable("DATA") as CommentModel
        } catch (e: Exception) {
            null
        }

        // Posted so the scroll runs after layout, when the scroll view knows its content width and
        // can move to its right edge.
        binding?.actionsHorizontalScrollView?.post {
            binding?.actionsHorizontalScrollView?.fullScroll(View.FOCUS_RIGHT)
        }
        // The reply form is filled in only after the selected task has emitted, and once the
        // selected comment has emitted after that. It is filled in once per view.
        taskViewModel.selectedTaskModelLiveData.observe(
            viewLifecycleOwner
        ) {
            // removeObservers drops every observer this view owner has on that LiveData, so later
            // task updates do not reload the form.
            taskViewModel.selectedTaskModelLiveData.removeObservers(viewLifecycleOwner)
            commentViewModel.selectedCommentModelLiveData.observe(
                viewLifecycleOwner
            ) {
                commentViewModel.selectedCommentModelLiveData.removeObservers(viewLifecycleOwner)
                // setupData runs before setListeners adds the text watcher, so loading an existing
                // comment into the editor does not set hasChanged.
                setupData()
                setListeners()
            }
        }

    }

    /**
     * Each call adds one more back callback and one more text watcher, so it is called once per
     * view, after setupData.
     */
    internal fun setListeners() {
        // Enabled from the start, so it takes every back press. With unsaved edits it shows the
        // discard sheet, whose confirm action pops the back stack; otherwise it pops at once.
        onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (hasChanged) {
                    showNotSavingChangesWithBackPressedBottomSheet(
                        requireActivity(),
                        null,
                        null,
                        {
                            findNavController().popBackStack()
                        },
                        null,
                    )
                } else {
                    findNavController().popBackStack()
                }
            }
        }
        // Bound to viewLifecycleOwner, so the dispatcher also drops it when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressedCallback!!
        )
        binding?.commentEditText?.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Every edit rechecks the file tags, so deleting a file's tag from the text also
            // removes that file from the list.
            override fun afterTextChanged(s: Editable?) {
                findFilesTag()
                hasChanged = true
            }
        })

        // Goes through the activity's back dispatch, so the toolbar arrow runs the same callback
        // as the system back gesture.
        binding?.appbar?.backIcon?.setOnClickListener { requireActivity().onBackPressed() }
        // Shares the picker flow of addFileButton.
        binding?.uploadFileButton?.setOnClickListener {
            binding?.addFileButton?.performClick()
        }

        binding?.addFileButton?.setOnClickListener {
            // Opens the picker for DOC files; the chosen URIs arrive in uploadLauncher.
            setupFilePickerLauncher(
                uploadLauncher,
                FileType.DOC
            )
        }
        binding?.addMemberButton?.setOnClickListener {
            // Each click schedules one sheet, 200 ms later, on the main thread.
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

        // Sends the toolbar action through the confirm button, so both paths share the same
        // checks.
        binding?.appbar?.firstIcon?.setOnClickListener {
            binding?.confirmButton?.performClick()
        }
        binding?.confirmButton?.setOnClickListener {
            // Only trimmed text counts, so a reply of just spaces or line breaks gives the warning
            // snackbar and nothing is sent.
            if (binding?.commentEditText?.editText?.text?.toString().orDefault().trim().isEmpty()) {
                binding?.parent?.showSnackBarComponent(
                    getString(
                        R.string.str_comment_not_entered
                    ), icon = R.drawable.alertcircle_16, colorType = ColorType.WARNING
                )
            } else {
                // While the confirm button shows its loading state, further taps return here, so a
                // second submit does not start.
                if (binding?.confirmButton?.showLoading.orFalse()) return@setOnClickListener
                // Submits only when a network connection is reported.
                if (binding?.parent?.context.isNetworkConnected(
                        true,
                        view = binding?.parent
                    )
                ) {
                    // The action is built with this fragment and invoked inside the fragment's
                    // lifecycleScope. The coroutine is cancelled when the fragment's lifecycle is
                    // destroyed.
                    lifecycleScope.launch {
                        SubmitReplyAction(this@SubmitReplyFragment)()
                    }
                }
            }
        }
    }

    /**
     * Collects the value of every file tag in the current text. It removes each list entry that
     * has a non-empty fileId and no tag with that value. For example, with entries whose fileId is
     * a and b and only a tag valued a in the text, b is removed. The list is redrawn only when
     * something was removed.
     */
    private fun findFilesTag() {

        val tempFilesList = arrayListOf<String>()
        val finalFileList = arrayListOf<FileModel>()
        // Uses the same normalisation and tag matcher as the member and task searches, so all tag
        // lookups parse the text the same way.
        val matcherText = (binding?.commentEditText?.editText?.text).toString()
            .orDefault().changeStyleRightWithEndForHtml().getAllTagInTextMatcher()
        while (matcherText.find()) {
            val keyString: String = matcherText.group(0).getTagInTextKey()
            val valueString: String = matcherText.group(0).getTagInTextValue()
            // Keys are compared in lower case, so File and FILE both count as file tags.
            when (keyString.lowercase()) {
                "file" -> {
                    tempFilesList.add(valueString)
                }
            }
        }
        uploadingFileList.forEach {
            if (it.fileId.isNotEmpty()) {
                // The empty let keeps matched entries; run adds an entry only when no tag value
                // equals its fileId.
                tempFilesList.firstOrNull { id ->
                    id == it.fileId
                }?.let { _ ->
                } ?: run {
                    finalFileList.add(it)
                }
            }
        }
        // Removal is done after the loop, so the list is not changed while forEach is walking it.
        uploadingFileList.removeAll(finalFileList.toSet())
        if (finalFileList.isNotEmpty()) {
            setupFilesRV()
        }
    }

    /**
     * Returns member tag values in the order they appear, keeping duplicates. A text tagging the
     * same member twice yields that value twice.
     */
    internal fun findMembersTag(): ArrayList<String> {
        val tempMembersList = arrayListOf<String>()

        val matcherText = (binding?.commentEditText?.editText?.text).toString()
            .orDefault().changeStyleRightWithEndForHtml().getAllTagInTextMatcher()
        while (matcherText.find()) {
            val keyString: String = matcherText.group(0).getTagInTextKey()
            val valueString: String = matcherText.group(0).getTagInTextValue()
            when (keyString.lowercase()) {
                "member" -> {
                    tempMembersList.add(valueString)
                }
            }
        }
        return tempMembersList
    }

    /**
     * Task and subtask tag values go into one list, in text order, so the result does not say
     * which kind each value was.
     */
    internal fun findTasksTag(): ArrayList<String> {
        val tempTasksList = arrayListOf<String>()
        val matcherText = (binding?.commentEditText?.editText?.text).toString()
            .orDefault().changeStyleRightWithEndForHtml().getAllTagInTextMatcher()
        while (matcherText.find()) {
            val keyString: String = matcherText.group(0).getTagInTextKey()
            val valueString: String = matcherText.group(0).getTagInTextValue()
            when (keyString.lowercase()) {

                "task" -> {
                    tempTasksList.add(valueString)
                }

                "subtask" -> {
                    tempTasksList.add(valueString)
                }
            }
        }
        return tempTasksList
    }

    internal fun setupData() {

        // The subtitle is set only for a non-empty task number. The template's "%s" is swapped by
        // plain string replace rather than formatting.
        taskViewModel.selectedTaskModelLiveData.value?.number.takeIf {
            !it.isNullOrEmpty()
        }?.let {
            binding?.appbar?.setAppBarSecondaryTitle(
                getString(R.string.str_task_number_template).replace(
                    "%s",
                    taskViewModel.selectedTaskModelLiveData.value?.number.orDefault()
                )
            )
        }

        // In edit mode, the stored HTML is normalised and rendered with each block separator as a
        // single line break. Line breaks at both ends are then trimmed.
        if (isEdit == true) {
            binding?.commentText?.setText(
                HtmlCompat.fromHtml(
                    commentModel?.comment.orDefault()
                        .changeStyleRightWithEndForHtml(),
                    HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_HEADING or
                            HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_LIST or
                            HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_DIV or
                            HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH or
                            HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_LIST_ITEM or
                            HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_BLOCKQUOTE
                ).trim('\n')
            )

            // The tags are read from the stored comment, not the rendered text, and each tag gets
            // a display name from the comment's mention and file lists.
            val textMatcher = commentModel?.comment.orDefault().changeStyleRightWithEndForHtml()
                .getAllTagInTextMatcher()
            while (textMatcher.find()) {
                val keyString: String = textMatcher.group(0).getTagInTextKey()
                val valueString: String = textMatcher.group(0).getTagInTextValue()
                val tagName: String = when (keyString.lowercase()) {

                    "task", "subtask" -> {
                        val mentionedTask = commentModel?.taskMentions?.firstOrNull {
                            it.taskId == valueString
                        }
                        // A mention marked as a subtask is shown by its title. Any other case
                        // shows the number after #, so number 42 gives #42.
                        if (mentionedTask != null && mentionedTask.isSubtask == true) {
                            mentionedTask.title.createNameForTag()
                        } else {
                            "#${mentionedTask?.number}"
                        }
                    }

                    "member" -> {
                        commentModel?.memberMentions?.firstOrNull {
                            it.memberId == valueString
                        }?.memberName.createNameForTag()
                    }

                    else -> {
                        // Any key that is not task, subtask or member is treated as a file and
                        // named by the matching fileId.
                        commentModel?.files?.firstOrNull {
                            it.fileId == valueString
                        }?.fileName.createNameForTag()
                    }
                }
                // Passes the display name, the raw tag string and a view type picked by the same
                // key mapping as the name lookup, so unknown keys become FILE here too.
                binding?.commentText?.addViewToText(
                    tagName,
                    textMatcher.group(0).orDefault(),
                    when (keyString.lowercase()) {
                        "task" -> AddedViewToTextType.TASK
                        "member" -> AddedViewToTextType.MEMBER
                        "subtask" -> AddedViewToTextType.SUB_TASK
                        else -> AddedViewToTextType.FILE
                    }
                ){

                }

            }

            // Copies the finished commentText content into the editor. This happens before the
            // text watcher exists.
            binding?.commentEditText?.editText?.setText(binding?.commentText?.text)
            binding?.confirmButton?.titleText?.setText(getString(R.string.str_edit))
            // The existing files join the list, so they are shown and can be dropped when their
            // tags are removed from the text.
            commentModel?.files?.forEach {
                uploadingFileList.add(it)
            }
        }
        // Runs in both modes; for a new reply it shows the empty list.
        setupFilesRV()
    }

    /**
     * Copies each picked URI into app storage as a DOC file and adds a model for it. It refreshes
     * the list on the UI thread and then starts the uploads.
     */
    private fun createFileUploadingList(uriList: List<Uri>) {
        uriList.forEach { uri ->
            val file: File =
                customStorageManager.copyFile(requireActivity(), uri, FileType.DOC)
            uploadingFileList.add(createFileModel(file))
        }
        requireActivity().runOnUiThread {
            setupFilesRV()
        }
        uploadFile()
    }

    // Files whose upload was started. The callback resets inProgress when an upload ends, so this
    // keeps a finished file from being sent again when more files are picked.
    private val startedUploads = mutableListOf<FileModel>()

    /**
     * Starts an upload for each entry that is not in progress and was not started before. Picking
     * A and B starts both. Picking C later starts only C, even though A and B are no longer in
     * progress.
     */
    private fun uploadFile() {
        uploadingFileList.forEach {
            // The identity check (===) matches the exact model object, so two separate but equal
            // models are each uploaded.
            if (it.inProgress == false && startedUploads.none { started -> started === it }) {
                startedUploads.add(it)
                it.inProgress = true
                // The callback is given both the model and this fragment.
                uploaderViewModel.uploadFile(it, UploadFileCallback(it, this))
            }
        }
    }

    /**
     * Deletes file tags in the editor whose value is fileName wrapped on both sides in the
     * tag-name characters resource. Each deletion also removes one following character. Any
     * exception is caught and ignored, leaving the text as it is at that point.
     */
    private fun removeFileTag(fileName: String) {
        try {
            val matcherText =
                binding?.commentEditText?.editText?.text.toString().getAllFileTagInTextMatcher()
            while (matcherText.find()) {
                val keyString: String = matcherText.group(0).getTagInTextKey()
                val valueString: String = matcherText.group(0).getTagInTextValue()
                if (keyString.lowercase() == "file" && valueString == getString(
                        R.string.str_added_tag_name_characters
                    ) + fileName + getString(
                        R.string.str_added_tag_name_characters
                    )
                ) {
                    // The position is the first occurrence of the tag string in the text, found by
                    // indexOf, not the matcher's own offset.
                    val index = binding?.commentEditText?.editText?.text.toString()
                        .indexOf(matcherText.group(0).orDefault())
                    // The end is one past the tag and clamped to the text length. A 20-character
                    // tag at index 10 in a 30-character text would end at 31, so it is clamped to
                    // 30.
                    binding?.commentEditText?.editText?.text?.let { text ->
                        text.replace(
                            index,
                            (index + matcherText.group(0).orDefault().count() + 1)
                                .coerceAtMost(text.length),
                            ""
                        )
                    }
                    // The text has changed, so search again for further tags of this file.
                    removeFileTag(fileName)
                    // The matcher still reads the old text, so the loop stops after the recursive
                    // call.
                    return
                }
            }
        } catch (e: Exception) {
        }
    }

    private fun createFileModel(file: File): FileModel {

        // The id is the list size plus one at creation; createFileUploadingList calls this before
        // adding, so the first file in an empty list gets "1". Size is in MB: 2,621,440 bytes
        // gives 2.5. fileType stores the ordinal of the type derived from the extension.
        return FileModel(
            id = "${uploadingFileList.size + 1}",
            fileName = orWithoutName(file.name, requireActivity()),
            sizeMB = (file.length()
                .toDouble() / 1024) / 1024,
            fileType = getFileExtension(file).getFileTypeBasedOnExtension().ordinal,
            inProgress = false,
            file = file
        )
    }

    internal fun setupFilesRV() {
        // Each call builds a fresh adapter. Its icon popup has an entry that opens the keyboard on
        // the editor and a delete entry. Delete removes the model, records its server id, strips
        // its tags from the text and redraws the list.
        fileAdapter = FileAdapter(
            iconCallback = { view, model ->
                popupComponent.showPopup(
                    view, arrayListOf(
                        MainPopupModel(
                            title = getString(R.string.str_add_to_text),
                            icon = R.drawable.quote_16,
                            callback = {
                                binding?.commentEditText?.editText?.openKeyboard()
                            }),
                        MainPopupModel(
                            title = getString(R.string.str_delete_file),
                            icon = R.drawable.trash_16,
                            callback = {
                                uploadingFileList.remove(model)
                                if (model.fileId.isNotEmpty()) {
                                    deleteFilesId.add(model.fileId)
                                }
                                removeFileTag(model.fileName.orDefault())
                                setupFilesRV()
                            })
                    )
                )
            },
            layoutManager = fileLinearLayoutManager,
            callback = { view, model ->

            }
        )
        // Nested scrolling is turned off, so the RecyclerView does not take nested scroll events.
        binding?.filesRV?.apply {
            adapter = fileAdapter
            layoutManager = fileLinearLayoutManager
            isNestedScrollingEnabled = false
        }

        // The fresh adapter gets the current uploadingFileList.
        fileAdapter?.submitList(uploadingFileList)
    }

    /**
     * Called with the defaults by the add-member button. The debounced search callback calls it
     * again with showBottomSheet false, which only reruns the query. Each query asks for 30
     * members of the selected task's project and streams the results into UserPagingCollector.
     */
    internal fun showTaskManagerSelectorBottomSheet(
        fetch: Boolean = true,
        searchText: String = "",
        showBottomSheet: Boolean = true
    ) {
        if (tempTaskManagerItemList.isEmpty() && taskManagerItemList.isNotEmpty()) {
            taskManagerItemList.forEach {
                tempTaskManagerItemList.add(it)
            }
        }

        Timber.d("tempTaskManagerItemList::SIZE ::: ${tempTaskManagerItemList.size}")
        if (showBottomSheet) {
            taskManagerItemSelectorBottomSheet = SecondItemSelectorBottomSheet(
                titleText = getString(R.string.str_task_manager),
                showSearchBox = true,
                itemList = tempTaskManagerItemList.map {
                    ItemSelectorModel(
                        title = if (it.fullName.isEmptyOrNull().not())
                            it.fullName
                        else it.userName,
                        imageUrl = it.profileImgUrl,
                        avatarPlaceHolder = R.drawable.user_16,
                    )
                } as ArrayList<ItemSelectorModel>,
                showAddItem = false,
                searchTextChangedCallback = { text, selectedItems ->
                    delayWorker.startTimer(
                        requireActivity() as Activity,
                        500
                    ) {
                        showTaskManagerSelectorBottomSheet(
                            searchText = text,
                            showBottomSheet = false
                        )
                    }
                },
                cancelOnClickCallback = {
                    tempTaskManagerItemList.clear()
                    taskManagerItemSelectorBottomSheet?.dismiss()
                },
            )
            taskManagerItemSelectorBottomSheet?.show(
                requireActivity().supportFragmentManager,
                null
            )
        }
        // The network check comes before every search, including the first one when the sheet
        // opens.
        if (binding?.parent?.context.isNetworkConnected(true, view = binding?.parent)) {
            // Cancelling first ensures only the latest member search streams results into the
            // sheet.
            job?.cancel()
            job = lifecycleScope.launch {
                memberViewModel.allMembers(
                    searchText,
                    30,
                    taskViewModel.selectedTaskModelLiveData.value?.project?.id,
                    true
                ).collect(UserPagingCollector(this@SubmitReplyFragment, this))
            }
        }
    }

    /**
     * Works like the member selector, but searches tasks by text only, 30 per page, with no parent
     * filter. Results go to PagingDataCollector.
     */
    internal fun showTaskSelectorBottomSheet(
        fetch: Boolean = true,
        searchText: String = "",
        showBottomSheet: Boolean = true
    ) {
        if (tempTaskItemList.isEmpty() && taskItemList.isNotEmpty()) {
            taskItemList.forEach {
                tempTaskItemList.add(it)
            }
        }
        Timber.d("tempTaskItemList::SIZE ::: ${tempTaskItemList.size}")
        if (showBottomSheet) {
            taskItemSelectorBottomSheet = ItemSelectorBottomSheet(
                titleText = getString(R.string.str_tasks),
                showSearchBox = true,
                showAddItem = false,
                searchTextChangedCallback = { text, selectedItems ->
                    delayWorker.startTimer(
                        requireActivity() as Activity,
                        500
                    ) {
                        showTaskSelectorBottomSheet(
                            searchText = text,
                            showBottomSheet = false
                        )
                    }
                },
                cancelOnClickCallback = {
                    tempTaskItemList.clear()
                    taskItemSelectorBottomSheet?.dismiss()
                },
            )
            taskItemSelectorBottomSheet?.show(requireActivity().supportFragmentManager, null)
        }
        if (binding?.parent?.context.isNetworkConnected(true, view = binding?.parent)) {
            // An earlier task search is cancelled when a new one starts.
            taskJob?.cancel()
            taskJob = lifecycleScope.launch {
                taskViewModel.allTempTasks(
                    FilterTaskBodyModel(
                        search = searchText,
                        pageSize = 30,
                    )
                ).collect(PagingDataCollector(this, this@SubmitReplyFragment))
            }
        }
    }

    /**
     * Same flow as the task selector, but the query is limited to children of the selected task
     * through parentTaskId. Results go to ReplySubTaskPagingCollector.
     */
    private fun showSubTaskSelectorBottomSheet(
        fetch: Boolean = true,
        searchText: String = "",
        showBottomSheet: Boolean = true
    ) {
        if (tempSubTaskItemList.isEmpty() && subTaskItemList.isNotEmpty()) {
            subTaskItemList.forEach {
                tempSubTaskItemList.add(it)
            }
        }
        Timber.d("tempSubTaskItemList::SIZE ::: ${tempSubTaskItemList.size}")
        if (showBottomSheet) {
            subTaskItemSelectorBottomSheet = ItemSelectorBottomSheet(
                titleText = getString(R.string.str_sub_tasks),
                showSearchBox = true,
                showAddItem = false,
                searchTextChangedCallback = { text, selectedItems ->
                    delayWorker.startTimer(
                        requireActivity() as Activity,
                        500
                    ) {
                        showSubTaskSelectorBottomSheet(
                            searchText = text,
                            showBottomSheet = false
                        )
                    }
                },
                cancelOnClickCallback = {
                    tempSubTaskItemList.clear()
                    subTaskItemSelectorBottomSheet?.dismiss()
                },
            )
            subTaskItemSelectorBottomSheet?.show(requireActivity().supportFragmentManager, null)
        }
        if (binding?.parent?.context.isNetworkConnected(true, view = binding?.parent)) {
            subTaskJob?.cancel()
            subTaskJob = lifecycleScope.launch {
                taskViewModel.allTempTasks(
                    FilterTaskBodyModel(
                        parentTaskId = taskViewModel.selectedTaskModelLiveData.value?.id,
                        search = searchText,
                        pageSize = 30,
                    )
                ).collect(ReplySubTaskPagingCollector(this, this@SubmitReplyFragment))
            }
        }
    }

    /**
     * Registered while the fragment is being constructed, because registerForActivityResult has to
     * run before the fragment is started.
     */
    private val uploadLauncher =
        registerForActivityResult(ActivityResultContracts.GetMultipleContents()) {
            // A cancelled or empty pick does nothing.
            if (!it.isNullOrEmpty()) {
                createFileUploadingList(it)
            }
        }

    override fun onDestroyView() {
        super.onDestroyView()
        // Also unregisters the back callback directly.
        onBackPressedCallback?.remove()
        // The member search runs in the fragment's lifecycleScope, which outlives the view, so it
        // is cancelled here.
        job?.cancel()
    }
}
