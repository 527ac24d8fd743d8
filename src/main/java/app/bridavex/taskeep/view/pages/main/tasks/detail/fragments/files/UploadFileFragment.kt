/*
 * Lets the user pick several documents for a task, uploads each one in the background as soon as
 * it is picked, and then submits the uploaded file ids with a description to attach them to the
 * task. Picked files flow from uploadLauncher through createFileUploadingList, which copies them
 * to local storage and wraps each as a FileModel. They then reach uploadFile, which hands each to
 * UploaderViewModel and records successes in uploadedFileList. The confirm button sends taskId,
 * the description and the server ids of listed, uploaded files through TaskFileViewModel, and
 * leaves the page on success. uploadingFileList backs the RecyclerView and is shared by the
 * picker, the remove dialog, the back handler and the confirm checks, while forceBack lets a
 * successful submit skip the leave warning.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.files

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.bridavex.taskeep.R
import app.bridavex.taskeep.databinding.FragmentUploadFileBinding
import app.bridavex.taskeep.model.FileModel
import app.bridavex.taskeep.model.FileUploadedModel
import app.bridavex.taskeep.model.body.UploadGroupFilesBodyModel
import app.bridavex.taskeep.view.adapters.FileAdapter
import app.bridavex.taskeep.webservice.ProgressCallback
import app.bridavex.taskeep.webservice.viewmodel.TaskFileViewModel
import app.bridavex.taskeep.webservice.viewmodel.TaskViewModel
import app.bridavex.taskeep.webservice.viewmodel.UploaderViewModel
import dagger.hilt.android.AndroidEntryPoint
import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.standardcomponent.bottomsheet.main.MainAlertBottomSheet
import ir.bridavex.standardcomponent.constants.FileType
import ir.bridavex.standardcomponent.utils.CustomStorageManager
import ir.bridavex.standardcomponent.utils.getFileExtension
import ir.bridavex.standardcomponent.utils.getFileTypeBasedOnExtension
import ir.bridavex.standardcomponent.utils.isNetworkConnected
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.orFalse
import ir.bridavex.standardcomponent.utils.orWithoutName
import ir.bridavex.standardcomponent.utils.setupFilePickerLauncher
import ir.bridavex.standardcomponent.utils.showSnackBarComponent
import ir.bridavex.standardcomponent.utils.showToast
import ir.bridavex.standardcomponent.view.PopupComponent
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class UploadFileFragment : Hilt_UploadFileFragment() {

    /**
     * Set in onCreateView; every use goes through safe calls, so a handler that runs while it is
     * null changes nothing in the UI.
     */
    private var binding: FragmentUploadFileBinding? = null

    /**
     * Read from the ITEM_ID argument: it stays null when the fragment has no arguments, becomes an
     * empty string when the key is missing, and orDefault is applied when it is sent.
     */
    private var taskId: String? = null

    /**
     * Scoped to the activity, so these view models are shared with other fragments of the same
     * activity and outlive this page.
     */
    private val taskViewModel: TaskViewModel by activityViewModels()
    private val taskFileViewModel: TaskFileViewModel by activityViewModels()
    private val uploaderViewModel : UploaderViewModel by activityViewModels()

    @Inject
    lateinit var customStorageManager: CustomStorageManager

    /**
     * One layout manager is kept for the fragment and given both to the RecyclerView and to
     * FileAdapter in setupFilesRV.
     */
    private lateinit var fileLinearLayoutManager: LinearLayoutManager
    private var fileAdapter: FileAdapter? = null

    private var onBackPressedCallback: OnBackPressedCallback? = null

    /**
     * Set only after the group upload succeeds, so the back handler pops at once instead of
     * warning about picked files.
     */
    private var forceBack: Boolean = false

    @Inject
    lateinit var popupComponent : PopupComponent

    /**
     * Every picked file in pick order, whether still uploading, done or failed; entries leave it
     * only through the remove dialog.
     */
    private val uploadingFileList: MutableList<FileModel> = mutableListOf()

    /**
     * Models whose upload succeeded, matched by identity with ===; removing a file from the screen
     * does not take it out of this list.
     */
    private val uploadedFileList: MutableList<FileModel> = mutableListOf()

    init {
        fileLinearLayoutManager = LinearLayoutManager(binding?.parent?.context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentUploadFileBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            // requireArguments throws when no arguments were set; the exception is swallowed and
            // taskId keeps null.
            taskId = requireArguments().getString("ITEM_ID", "")
        } catch (e: Exception) {
        }
        setListeners()
        setupData()
    }

    private fun setListeners() {
        // The warning appears whenever any file is listed, even when every upload has finished,
        // until forceBack is set; its primary button pops the back stack anyway.
        onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (uploadingFileList.isNotEmpty() && !forceBack) {
                    var mainAlertBottomSheet: MainAlertBottomSheet? = null
                    mainAlertBottomSheet = MainAlertBottomSheet(
                        getString(R.string.str_uploading_files),
                        getString(R.string.str_uploading_files_on_back_pressed_desc),
                        primaryOnClickCallback = {
                            mainAlertBottomSheet?.dismiss()
                            findNavController().popBackStack()
                        }
                    )
                    mainAlertBottomSheet?.show(requireActivity().supportFragmentManager, null)
                } else {
                    findNavController().popBackStack()
                }
            }
        }.also {
            // Tied to viewLifecycleOwner, so the callback is dropped with the view; onDestroyView
            // also removes it explicitly.
            requireActivity().onBackPressedDispatcher.addCallback(
                viewLifecycleOwner,
                it
            )
        }
        binding?.appbar?.backIcon?.setOnClickListener {
            // Goes through the dispatcher, so the appbar back icon gets the same warning as the
            // system back button.
            requireActivity().onBackPressed()
        }
        binding?.appbar?.scrollableView = binding?.nestedParent
        binding?.appbar?.firstIcon?.setOnClickListener {
            // The appbar icon reuses the confirm button's checks instead of repeating them.
            binding?.confirmButton?.performClick()
        }
        binding?.uploadFileButton?.setOnClickListener {
            setupFilePickerLauncher(uploadLauncher, FileType.DOC)
        }
        binding?.confirmButton?.setOnClickListener {
            // Checks run in order: nothing picked, then any upload still running, then a request
            // already loading or no network; the group request is sent only when all of them pass.
            if (uploadingFileList.isEmpty()) {
                binding?.parent?.showSnackBarComponent(getString(R.string.str_there_is_no_file_choosen))
            } else if (uploadingFileList.any { it.inProgress == true }) {
                binding?.parent?.showSnackBarComponent(getString(R.string.str_please_wait_until_file_uploading))
            } else if (!binding?.confirmButton?.showLoading.orFalse() && binding?.parent?.context.isNetworkConnected(
                    true,
                    binding?.parent
                )
            ) {
                // Collected in lifecycleScope, which belongs to the fragment rather than to its
                // view.
                lifecycleScope.launch {
                    // Example: A, B and C are picked, B's upload fails, and C is removed after it
                    // finished. The filter keeps only A, because C is no longer in
                    // uploadingFileList even though it stays in uploadedFileList.
                    taskFileViewModel.uploadTaskFile(
                        UploadGroupFilesBodyModel(
                            taskId = taskId.orDefault(),
                            description = binding?.descEditText?.editText?.text.toString(),
                            filesId = uploadingFileList.filter { model ->
                                uploadedFileList.any { it === model }
                            }.map {
                                // A file whose upload failed keeps its default id, so only
                                // uploaded files are sent in fileIds.
                                it.id.orDefault()
                            } as ArrayList<String>
                        )
                    ).collect { result ->
                        when (result.status) {
                            Status.SUCCESS -> {
                                showToast(requireActivity(), getString(R.string.str_upload_done_successsfully))
                                forceBack = true
                                // Re-enters the back callback, which now pops immediately because
                                // forceBack is true.
                                requireActivity().onBackPressed()
                            }

                            Status.LOADING -> {
                                binding?.confirmButton?.showButtonLoading(true)
                                binding?.appbar?.firstIcon?.showItemLoading(true)
                            }

                            Status.ERROR -> {
                                // On error the loaders are cleared so the user can tap confirm
                                // again; no message is shown here.
                                binding?.confirmButton?.showButtonLoading(false)
                                binding?.appbar?.firstIcon?.showItemLoading(false)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun setupData() {
        taskViewModel.selectedTaskModelLiveData.observe(viewLifecycleOwner) {
            // The secondary title is set only when the task has a non-empty number, otherwise it
            // keeps its current text; %s is swapped by plain text replacement, not by formatting.
            if (!it?.number.isNullOrEmpty()) {
                binding?.appbar?.setAppBarSecondaryTitle(
                    getString(R.string.str_task_number_template).replace(
                        "%s",
                        it?.number.orDefault()
                    )
                )
            }

        }

        // Called here with an empty list so the adapter and RecyclerView exist before any file is
        // picked.
        setupFilesRV()
    }

    private fun createFileUploadingList(uriList: List<Uri>) {
        // Each uri is copied into app storage as a DOC file, one after another, before any upload
        // begins.
        uriList.forEach { uri ->
            val file =
                customStorageManager.copyFile(
                    requireActivity(),
                    uri,
                    FileType.DOC
                )
            uploadingFileList.add(createFileModel(file))
        }
        requireActivity().runOnUiThread {
            setupFilesRV()
        }
        // Starts uploads for the new files, and also for earlier files whose upload failed.
        uploadFile()
    }

    private fun uploadFile() {
        // A model is started only when inProgress is exactly false and it is not already in
        // uploadedFileList; onError resets inProgress to false, so a failed file is retried the
        // next time files are picked.
        uploadingFileList.forEach { model ->
            if (model.inProgress == false && uploadedFileList.none { it === model }) {
                // Set before the call so the confirm button reports a running upload and the same
                // model is not started twice.
                model.inProgress = true
                uploaderViewModel.uploadFile(model,
                    object : ProgressCallback {
                        override fun onProgress(progress: Long) {
                            // Progress goes to whatever row callback the adapter attached to the
                            // model, if any.
                            model.progressLoadingCallback?.invoke(progress)
                        }

                        override fun onSuccess(fileResponse: ResponseModel<FileUploadedModel>?) {
                            // The server's fileId replaces the local counter id, and that id is
                            // what the confirm request later sends.
                            fileResponse?.data?.fileId?.let { model.id = it }
                            uploadedFileList.add(model)
                            model.inProgress = false
                            model.showProgress = false
                            // The whole list is redrawn because the adapter holds the same model
                            // objects and only fields of a model changed.
                            fileAdapter?.notifyDataSetChanged()
                        }

                        // A failed model stays on screen but is never added to uploadedFileList,
                        // so the confirm request leaves it out.
                        override fun onError(error: String?, fileModel: FileModel) {
                            model.inProgress = false
                            model.showProgress = false
                            fileAdapter?.notifyDataSetChanged()
                        }
                    })
            }
        }
    }

    /**
     * Declared as a property so it is registered while the fragment is constructed, as
     * registerForActivityResult requires; a cancelled or empty pick is ignored.
     */
    private val uploadLauncher =
        registerForActivityResult(ActivityResultContracts.GetMultipleContents()) {
            if (!it.isNullOrEmpty()) {
                createFileUploadingList(it)
            }
        }

    private fun createFileModel(
        file: File
    ): FileModel {
        // The id is a local placeholder taken from the list size, so with two files listed the new
        // one gets "3", until onSuccess replaces it; sizeMB divides bytes by 1024 twice, so
        // 1,572,864 bytes gives 1.5.
        return FileModel(
            id = (uploadingFileList.size + 1).toString(),
            fileName = orWithoutName(file.name, requireActivity()),
            sizeMB = file.length()
                .toDouble() / 1024.0 / 1024.0,
            file = file,
            fileType = getFileTypeBasedOnExtension(file.getFileExtension()).ordinal
        )
    }

    private fun setupFilesRV() {
        Timber.d("setupFilesRV:::IS_HERE")
        // The adapter is created once and reused, so later calls, such as after a removal or newly
        // picked files, only resubmit a copy of the list.
        if (fileAdapter == null) {
            // The remove dialog only takes the model out of uploadingFileList; an upload still
            // running for it is not stopped, and the confirm filter leaves it out.
            fileAdapter = FileAdapter(
                showRemoveIcon = true,
                iconCallback = { view, fileModel ->
                    var mainAlertBottomSheet: MainAlertBottomSheet? = null
                    mainAlertBottomSheet = MainAlertBottomSheet(
                        getString(R.string.str_delete_file),
                        getString(R.string.str_delete_file_desc),
                        dangerModeForPrimaryButton = true,
                        primaryOnClickCallback = {
                            uploadingFileList.remove(fileModel)
                            setupFilesRV()
                            mainAlertBottomSheet?.dismiss()
                        }
                    )
                    mainAlertBottomSheet?.show(requireActivity().supportFragmentManager, null)
                },
                layoutManager = fileLinearLayoutManager,
                callback = { view, file ->

                }
            )
        }
        binding?.filesRV?.adapter = fileAdapter
        binding?.filesRV?.layoutManager = fileLinearLayoutManager
        binding?.filesRV?.isNestedScrollingEnabled = false
        fileAdapter?.submitList(ArrayList(uploadingFileList))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        onBackPressedCallback?.remove()
    }

}
