/*
 * Lists the selected task's attached files, grouped by upload group, and lets the user open,
 * download or delete them. Each time the activity-wide selected task emits, the file list is
 * collected from the task-file view model, folded into one GroupedFileModel per groupId, submitted
 * to GroupedFileAdapter, and the total file count is passed to the constructor callback.
 * checkAccess runs alongside and stores the manage-files permission in isManageFileTasks, which
 * the row menu reads to decide whether to offer deletion. A successful delete calls setupData
 * again, which re-registers the observer and reloads the list.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.files

import android.content.SharedPreferences
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import androidx.core.content.edit
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import app.bridavex.taskeep.R
import app.bridavex.taskeep.databinding.FragmentDetailTaskFilesBinding
import app.bridavex.taskeep.model.FileModel
import app.bridavex.taskeep.model.GroupedFileModel
import app.bridavex.taskeep.model.UserModel
import app.bridavex.taskeep.services.downloader.AndroidDownloader
import app.bridavex.taskeep.utils.MyKotlinExtension.getCalendarType
import app.bridavex.taskeep.utils.MyKotlinExtension.getMimeType
import app.bridavex.taskeep.utils.MyKotlinExtension.taskIsArchived
import app.bridavex.taskeep.webservice.viewmodel.FilesViewModel
import app.bridavex.taskeep.webservice.viewmodel.ProjectViewModel
import app.bridavex.taskeep.webservice.viewmodel.TaskFileViewModel
import app.bridavex.taskeep.webservice.viewmodel.TaskViewModel
import dagger.hilt.android.AndroidEntryPoint
import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.standardcomponent.bottomsheet.main.MainAlertBottomSheet
import ir.bridavex.standardcomponent.model.MainPopupModel
import ir.bridavex.standardcomponent.utils.CustomStorageManager
import ir.bridavex.standardcomponent.utils.isNetworkConnected
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.orFalse
import ir.bridavex.standardcomponent.utils.showResponseError
import ir.bridavex.standardcomponent.utils.showSnackBarComponent
import ir.bridavex.standardcomponent.view.PopupComponent
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@AndroidEntryPoint
// The system rebuilds a restored tab without its count callback, so the tab's title then follows
// the task's own count.
class DetailTaskFilesFragment(private val filesCountCallBack: (count: Int) -> Unit = {}) :
    Hilt_DetailTaskFilesFragment() {

    // Set in onCreateView; every use goes through safe calls, so work that finishes after the view
    // is gone changes nothing on screen.
    private var binding: FragmentDetailTaskFilesBinding? = null
    // The four view models are activity-scoped, so the selected task and the file and project data
    // are shared with the other fragments of the same activity.
    private val taskViewModel: TaskViewModel by activityViewModels()
    private val taskFileViewModel: TaskFileViewModel by activityViewModels()
    private val filesViewModel: FilesViewModel by activityViewModels()
    private val projectViewModel: ProjectViewModel by activityViewModels()

    @Inject
    lateinit var customStorageManager: CustomStorageManager


    @Inject
    lateinit var popupComponent: PopupComponent

    // Built again on every setupData call, including the reload after a delete.
    private var fileAdapter: GroupedFileAdapter? = null

    // Holds the file-list collection so that a new task emission can cancel the earlier one before
    // starting its own.
    private var filesJob: Job? = null
    // Lets checkAccess cancel its earlier collection, because it is called both from setupData and
    // after every successful file load.
    private var checkAccessJob: Job? = null

    @Inject
    lateinit var androidDownloader: AndroidDownloader

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    // Null when the access response carries no value. Readers compare it with == true, so both
    // null and false hide the delete option unless every file is owned by the current member.
    private var isManageFileTasks: Boolean? = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching; the fragment manager attaches the returned root.
        binding = FragmentDetailTaskFilesBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()
        // Runs on every view creation, so a recreated view registers its observer and loads files
        // again.
        setupData()
    }

    /**
     * Collects on the fragment lifecycle, not the view lifecycle, so it keeps running while the
     * fragment is STARTED even without a view. A new call replaces the earlier collection.
     */
    private fun checkAccess() {
        // Cancelling first keeps only one access collection writing isManageFileTasks.
        checkAccessJob?.cancel()
        checkAccessJob = lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The task id is read from the LiveData at the moment of the call; the first
                // argument is passed as null.
                projectViewModel.projectFeatureAccess(
                    null,
                    taskViewModel.selectedTaskModelLiveData.value?.id
                ).collect { data ->
                    when (data.status) {
                        Status.SUCCESS -> {
                            // Only a success overwrites the flag. Loading or error leaves the last
                            // known value in place.
                            isManageFileTasks = data.data?.data?.isManageFileTasks
                        }

                        else -> Unit
                    }
                }
            }
        }
    }

    private fun setupData() {

        // A tap on a row opens the local copy when one exists in the download folder; otherwise it
        // opens the same menu as the row's menu button.
        fileAdapter = GroupedFileAdapter(
            sharedPreferences.getCalendarType(),
            fileCallback = { view, file ->
                if (fileExists(file)) {
                    openFile(file)
                } else {
                    fileMenuOnClick(view, listOf(file))
                }
            },
            menuCallback = { view, file ->
                fileMenuOnClick(view, listOf(file))
            },
            groupedMenuCallback = { view, files, groupId ->
                fileMenuOnClick(view, files, groupId)
            }
        )
        // Each emission of the selected task replaces the previous collector; the collector stays
        // active while the view is at least STARTED.
        taskViewModel.selectedTaskModelLiveData.removeObservers(viewLifecycleOwner)
        // A new observer receives the current LiveData value at once, so re-registering after a
        // delete triggers a fresh load.
        taskViewModel.selectedTaskModelLiveData.observe(viewLifecycleOwner) { task ->
            task?.let {
                // With no connection nothing is loaded, and the list keeps whatever it last
                // showed.
                if (binding?.parent?.context.isNetworkConnected(true, binding?.parent)) {
                    // A new task emission drops the collection for the previous task so the two
                    // results cannot interleave.
                    filesJob?.cancel()
                    filesJob = lifecycleScope.launch {
                        // Collection stops when the view falls below STARTED and starts again from
                        // scratch when it returns.
                        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                            // Uses the LiveData's current id rather than the emitted task; a null
                            // id falls back to orDefault.
                            taskFileViewModel.allTaskFiles(
                                taskViewModel.selectedTaskModelLiveData.value?.id.orDefault(),
                                "",
                                true
                            ).collect { data ->
                                when (data.status) {
                                    Status.LOADING -> {
                                        binding?.parent?.showLoadingParent(true)
                                    }

                                    Status.ERROR -> {
                                        binding?.parent?.showLoadingParent(false)
                                        binding?.parent?.showBannerParent(
                                            true,
                                            getString(R.string.str_there_is_a_problem)
                                        )
                                    }

                                    Status.SUCCESS -> {
                                        val filesList = data.data?.data
                                        val outputList = ArrayList<GroupedFileModel>()
                                        if (!filesList.isNullOrEmpty()) {
                                            // groupBy keeps first-appearance order for both keys
                                            // and members. For example, files with groups A, B, A
                                            // become A:[f1, f3] followed by B:[f2].
                                            val groupedMap = filesList.groupBy { it.groupId }
                                            groupedMap.forEach { (groupId, files) ->
                                                val groupFileModel = GroupedFileModel()
                                                // A null groupId still forms its own group; only the
                                                // stored id falls back to orDefault.
                                                groupFileModel.id = groupId.orDefault()
                                                groupFileModel.files = files as ArrayList<FileModel>

                                                // The first file of the group supplies its creator, description and date
                                                for (file in filesList) {
                                                    // Compares with the group key itself, so the null
                                                    // group matches the null-keyed files.
                                                    if (file.groupId == groupId) {
                                                        // The creator and the other group header fields come
                                                        // from that first matching file. The other files in
                                                        // the group only add to its list.
                                                        groupFileModel.creator =
                                                            UserModel(
                                                                id = file.memberId,
                                                                fullName = file.memberName,
                                                                profileImgUrl = file.memberProfileImgUrl
                                                            )
                                                        groupFileModel.desc = file.description
                                                        groupFileModel.dateOnUnix =
                                                            file.createdAtUnix
                                                        break
                                                    }
                                                }

                                                outputList.add(groupFileModel)
                                            }


                                            // The adapter and layout manager are set again on
                                            // every success, which resets the list to the rebuilt
                                            // adapter.
                                            binding?.filesRV?.apply {
                                                adapter = fileAdapter
                                                layoutManager = LinearLayoutManager(binding?.parent?.context)
                                                isNestedScrollingEnabled = false
                                            }
                                            fileAdapter?.submitList(outputList)

                                            binding?.parent?.showBannerParent(false)
                                        } else {
                                            // An empty list is submitted so that rows from an
                                            // earlier load are cleared before the empty banner is
                                            // shown.
                                            binding?.filesRV?.adapter = fileAdapter
                                            fileAdapter?.submitList(outputList)
                                            binding?.parent?.showBannerParent(
                                                true,
                                                getString(R.string.str_there_is_no_file_to_show)
                                            )
                                        }

                                        binding?.parent?.showLoadingParent(false)
                                        // Sums the sizes of all groups. For example, groups of 2
                                        // and 1 files report 3.
                                        var allFilesCount = 0
                                        // Counts from outputList, the list just submitted.
                                        outputList.forEach { groupedFileModel ->
                                            allFilesCount = allFilesCount + groupedFileModel.files.size
                                        }
                                        // The default constructor argument ignores the count.
                                        filesCountCallBack(allFilesCount)
                                        // Access is re-queried after each load and replaces the
                                        // collection started at setup.
                                        checkAccess()
                                    }

                                    else -> Unit
                                }
                            }
                        }
                    }
                }
            }

        }


        // Starts the access check immediately, so the delete option can be decided even before the
        // first file load succeeds.
        checkAccess()
    }

    private fun setListeners() {
    }

    // A non-null groupId marks the menu for a whole group: the download item then reads "download
    // all" and deletion targets the group instead of a single file.
    private fun fileMenuOnClick(view: View, files: List<FileModel>, groupId: String? = null) {

        val fileItems = arrayListOf<MainPopupModel>(
            MainPopupModel(
                title = getString(if (groupId == null) R.string.str_download else R.string.str_download_all),
                icon = R.drawable.download_16,
                callback = {
                    popupComponent.dismissPopup()
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // On API level M and above, the storage guide is shown until the user
                        // confirms it once; after that, downloads start directly.
                        if (!sharedPreferences.getBoolean(
                                "SHOW_GUIDE_FOR_STORAGE_PERMISSION_FOR_DOWNLOAD",
                                false
                            )
                        ) {
                            // Declared before assignment so the button callback can dismiss the
                            // sheet that contains it.
                            var dialog: MainAlertBottomSheet? = null
                            dialog = MainAlertBottomSheet(
                                titleText = getString(R.string.str_storage_permission_for_download_file),
                                descText = getString(R.string.str_storage_permission_for_download_file_desc),
                                primaryButtonText = getString(R.string.str_i_understood),
                                showCancelButton = false,
                                primaryOnClickCallback = {
                                    sharedPreferences.edit {
                                        // The flag is written only from the confirm button, so
                                        // closing the sheet another way shows the guide again on
                                        // the next download.
                                        putBoolean("SHOW_GUIDE_FOR_STORAGE_PERMISSION_FOR_DOWNLOAD", true)
                                    }
                                    dialog?.dismiss()
                                    downloadFile(files)
                                }
                            )
                            dialog.show(requireActivity().supportFragmentManager, null)
                        } else {
                            downloadFile(files)
                        }
                    } else {
                        // Below API level M no guide is shown; the flag is stored and the download
                        // starts inside the same edit block.
                        sharedPreferences.edit {
                            putBoolean("SHOW_GUIDE_FOR_STORAGE_PERMISSION_FOR_DOWNLOAD", true)
                            downloadFile(files)
                        }
                    }
                }
            )
        )

        // Deletion is offered when the member may manage files, or when every listed file has
        // currentMemberIsOwner true. A null owner value counts as not owned.
        if (isManageFileTasks == true || files.all { it.currentMemberIsOwner == true }) {
            fileItems.add(
                MainPopupModel(
                    title = getString(R.string.str_delete),
                    icon = R.drawable.trash_16,
                    callback = {
                        if (!taskViewModel.selectedTaskModelLiveData.value?.taskIsArchived(
                                binding?.detailParent!!
                            ).orFalse()
                        ) {
                            // As with the download guide, the variable exists so the confirm
                            // callback can close its own sheet.
                            var dialog: MainAlertBottomSheet? = null
                            dialog = MainAlertBottomSheet(
                                titleText = getString(R.string.str_delete_file),
                                descText = getString(R.string.str_delete_file_desc),
                                dangerModeForPrimaryButton = true,
                                primaryOnClickCallback = {
                                    if (groupId != null) {
                                        // A group delete sends only the group id and no file id.
                                        removeFile(null, groupId)
                                    } else {
                                        // A single-file menu always holds one file, so its id is
                                        // the one that is deleted.
                                        removeFile(file = files.firstOrNull()?.id)
                                    }
                                    dialog?.dismiss()
                                }
                            )
                            // The confirm sheet appears only when the task is not archived. The
                            // popup is dismissed in both cases.
                            dialog?.show(requireActivity().supportFragmentManager, null)
                        }
                        popupComponent.dismissPopup()
                    }
                )
            )
        }


        // The download item is always present, so the popup is never empty.
        popupComponent.showPopup(view, fileItems)
    }

    // Sends one download request per file, each built from the file's id. A missing file name
    // falls back to orDefault.
    private fun downloadFile(file: List<FileModel>) {

        file.forEach {

            val downloadUrl =
                "https://api.tasks.example/api/task-management/v1/task-file/download/?id=${it.id}"

            androidDownloader.downloadFile(
                downloadUrl,
                it.fileName.orDefault()
            )
        }
        // A single snackbar follows all the requests. It is skipped when the fragment has no view.
        view?.showSnackBarComponent(
            title = getString(R.string.str_downloading),
            desc = getString(R.string.str_downloading_desc)
        )
    }

    // Reads the file from Downloads/Taskeep/<fileName>, the same path fileExists checks, so it is
    // reached only after that check passes.
    private fun openFile(file: FileModel) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            // The authority must match a FileProvider declared in the app manifest under
            // packageName + ".provider"; getUriForFile throws if the path is not covered by that
            // provider's paths.
            val uri = FileProvider.getUriForFile(
                requireContext(),
                requireContext().applicationContext.packageName + ".provider",
                File(
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).path + File.separator + "Taskeep" + File.separator + file.fileName
                )
            )
            val mimeType = file.fileName?.getMimeType() ?: "*/*"
            Intent(Intent.ACTION_VIEW).apply {
                setDataAndType(uri, mimeType)
                // Without the read grant, the receiving app could not open the content URI.
                flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                try {
                    // When no installed app handles the type, an error is shown instead of a
                    // crash.
                    startActivity(this)
                } catch (e: ActivityNotFoundException) {
                    binding?.root?.showResponseError(getString(R.string.str_there_is_a_problem), false)
                }
            }
        } else {

            // Below API level M a plain file URI is passed with no permission grant.
            val downloadedFile = File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).path + File.separator + "Taskeep" + File.separator + file.fileName
            )

            val mimeType = file.fileName?.getMimeType() ?: "*/*"
            Intent(Intent.ACTION_VIEW).apply {
                setDataAndType(Uri.fromFile(downloadedFile), mimeType)
                try {
                    startActivity(this)
                } catch (e: ActivityNotFoundException) {
                    binding?.root?.showResponseError(getString(R.string.str_there_is_a_problem), false)
                }
            }
        }
    }

    // A match is by file name only, so any file with that name in the Taskeep download folder
    // counts as downloaded.
    private fun fileExists(file: FileModel): Boolean {
        val existFile = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).path + File.separator + "Taskeep" + File.separator + file.fileName
        )
        return existFile.exists()
    }

    // Exactly one of file and groupId is non-null, depending on whether the menu was for a single
    // file or a group.
    private fun removeFile(file: String? = null, groupId: String? = null) {
        if (binding?.parent?.context.isNetworkConnected(true, binding?.parent)) {
            // Runs in the view's scope, so the request is cancelled if the view is destroyed
            // before it completes.
            viewLifecycleOwner.lifecycleScope.launch {
                run {
                    taskFileViewModel.deleteTaskFile(
                        file,
                        groupId
                    ).collect { data ->
                        when (data.status) {
                            Status.LOADING -> {
                                binding?.parent?.showLoadingParent(true)
                            }

                            Status.ERROR -> {
                                binding?.parent?.showLoadingParent(false)
                                // Shows the server's own error message and leaves the list
                                // unchanged.
                                binding?.root?.showResponseError(data.errorData?.errorMessage, false)
                            }

                            Status.SUCCESS -> {
                                binding?.parent?.showLoadingParent(false)
                                // Reloads through setupData, which builds a fresh adapter and
                                // re-observes the task; the new observer then fetches the updated
                                // list.
                                setupData()
                            }

                            else -> Unit
                        }
                    }
                }
            }
        }
    }
}
