/*
 * Shows the queue of files waiting for download and downloads them one at a time. The
 * activity-scoped FilesViewModel supplies the queue as LiveData, and each emission rebuilds the
 * adapter, picks the file to download and submits the list. A download runs in a lifecycle
 * coroutine that collects DownloaderService's state flow and forwards progress to the file's
 * progressCallback. On finish or failure, the download deletes the entry through the view model.
 * currentFileModel is the state shared across emissions, marking which entry is being downloaded.
 */
package app.bridavex.taskeep.view.pages.main.files.downloads

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import app.bridavex.taskeep.R
import app.bridavex.taskeep.databinding.FragmentDownloadingFilesBinding
import app.bridavex.taskeep.model.FileModel
import app.bridavex.taskeep.services.downloader.DownloaderService
import app.bridavex.taskeep.view.adapters.FileAdapter
import app.bridavex.taskeep.webservice.DownloadState
import app.bridavex.taskeep.webservice.viewmodel.FilesViewModel
import dagger.hilt.android.AndroidEntryPoint
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.orFalse
import ir.bridavex.standardcomponent.utils.showToast
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

@AndroidEntryPoint
class DownloadingFilesFragment : Hilt_DownloadingFilesFragment() {
    /**
     * Set in onCreateView, and every use goes through a safe call.
     */
    private var binding: FragmentDownloadingFilesBinding? = null

    @Inject
    lateinit var downloaderService: DownloaderService
    private var fileAdapter: FileAdapter? = null
    /**
     * Replaced in onViewCreated with a manager built from the view's context, and that manager is
     * given to every adapter built in setupData.
     */
    private var fileLinearLayoutManager: LinearLayoutManager =
        LinearLayoutManager(binding?.parent?.context)
    private var fileList: ArrayList<FileModel> = arrayListOf()
    /**
     * The entry being downloaded, or null when no entry has showProgress set. It is kept across
     * list emissions so that a running download is matched by id instead of being started again.
     */
    private var currentFileModel: FileModel? = null
    private val filesViewModel: FilesViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentDownloadingFilesBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fileLinearLayoutManager = LinearLayoutManager(view.context)
        setupData()
        setListeners()
    }

    private fun setupData() {
        // Each non-null emission is handled on the view lifecycle. An empty list shows the no-file
        // banner. Otherwise a fresh adapter is built, the download is chosen and the list is
        // submitted.
        filesViewModel.allDownloadingFiles().observe(viewLifecycleOwner) { list ->
            list?.let {
                if (it.isEmpty()) {
                    binding?.detailParent?.showBannerParent(
                        true, getString(R.string.str_there_is_no_file_for_download)
                    )
                } else {
                    binding?.detailParent?.showBannerParent(false)
                    fileAdapter = FileAdapter(
                        callback = { _, _ -> },
                        layoutManager = fileLinearLayoutManager
                    )
                    binding?.filesRV?.apply {
                        adapter = fileAdapter
                        layoutManager = fileLinearLayoutManager
                    }
                    fileList = it as ArrayList<FileModel>
                    // Runs before submitList, so the submitted list already carries inProgress =
                    // true on the chosen entry.
                    downloadFile()
                    fileAdapter?.submitList(fileList)
                }
            }
        }
    }

    private fun downloadFile() {
        // Only one file is downloaded at a time; each list brings new objects, so the entry in
        // progress is found by its id and takes over the state of the one being downloaded.
        repeat(fileList.size) { index ->
            if (fileList.get(index).id == currentFileModel?.id && currentFileModel?.inProgress.orFalse()) {
                currentFileModel = fileList.get(index).apply { inProgress = true }
                return
            }
        }
        // No running download matched, so the first entry with showProgress true is chosen. For
        // example, in [a(false), b(true), c(true)], b is picked.
        currentFileModel = null
        for (fileModel in fileList) {
            if (fileModel.showProgress.orFalse()) {
                Timber.d("FileData:::: ${fileModel.file?.name.orDefault()}")
                currentFileModel = fileModel
                break
            }
        }
        // If nothing was chosen, all queued files are treated as done and a toast reports success.
        // requireActivity throws when the fragment is detached, and the catch absorbs that.
        if (!currentFileModel?.let { fileModel ->
                fileModel.inProgress = true
                true
            }.orFalse()
        ) {
            try {
                requireActivity().showToast(getString(R.string.str_all_files_download_successfully))
            } catch (e: Exception) {

            }
            return
        }
        currentFileModel?.let {
            lifecycleScope.launch {
                // Keeps the outer launch scope so the Finished and Failed branches can cancel it.
                // This ends repeatOnLifecycle and the collection, instead of letting them restart
                // on the next STARTED.
                val downloadScope = this
                // The download flow is collected only while the view is at least STARTED. Dropping
                // below STARTED stops collection, and returning calls downloadTaskFile again for
                // the same file.
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    downloaderService.downloadTaskFile(
                        requireActivity(),
                        currentFileModel?.fileName.orDefault(),
                        currentFileModel?.id.orDefault()
                    ).collect { downloadState ->
                        Timber.d("downloadTaskFile:::: $downloadState")
                        when (downloadState) {
                            is DownloadState.Downloading -> {
                                Timber.d("DownloadFile:::::DOWNLOADING::: ${downloadState.progress}")
                                // Progress is stored on the model and also pushed through its
                                // progressCallback, which may be null.
                                currentFileModel?.progress = downloadState.progress
                                currentFileModel?.progressCallback?.onProgress(downloadState.progress.toLong())
                            }

                            DownloadState.Finished -> {
                                Timber.d("DownloadFile:::::FINISHED")
                                // Clearing inProgress and showProgress keeps downloadFile from
                                // choosing this entry again. The entry is then deleted through the
                                // view model.
                                currentFileModel?.inProgress = false
                                currentFileModel?.showProgress = false
                                currentFileModel?.progressCallback?.onSuccess(null)
                                currentFileModel?.let { filesViewModel.deleteFile(it) }
                                downloadScope.cancel()
                            }

                            is DownloadState.Failed -> {
                                // A failure is handled like a finish: the entry is cleared and
                                // deleted rather than retried, and onError receives the model.
                                Timber.d("DownloadFile:::::FAILED")
                                currentFileModel?.inProgress = false
                                currentFileModel?.showProgress = false
                                currentFileModel?.progressCallback?.onError("error", currentFileModel!!)
                                currentFileModel?.let {
                                    filesViewModel.deleteFile(it)
                                }
                                downloadScope.cancel()
                            }
                        }
                    }
                }
            }
        }
    }

    private fun setListeners() {

    }

}
