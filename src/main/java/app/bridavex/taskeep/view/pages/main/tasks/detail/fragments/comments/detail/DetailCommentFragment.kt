/*
 * Shows one comment of a task with its replies, and lets the user reply, download or open attached
 * files, and pin, answer, edit or delete comments. State comes from activity-scoped view models.
 * Whenever the selected task changes, the fragment re-observes the selected comment, and each
 * comment emission calls setupData. setupData sets the task-number title, rebuilds the main
 * comment list and restarts the access-check and reply collections. Those collections run in
 * coroutines tied to the view lifecycle, and their Job fields let a new run replace the old one.
 * fileExists and openFile build the same path under the public Downloads folder.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.comments.detail

import app.bridavex.taskeep.utils.MyKotlinExtension.getCalendarType
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.FileProvider
import androidx.core.content.edit
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager

import app.bridavex.taskeep.R
import app.bridavex.taskeep.databinding.FragmentDetailCommentBinding
import app.bridavex.taskeep.model.CommentModel
import app.bridavex.taskeep.model.FileModel
import app.bridavex.taskeep.services.downloader.AndroidDownloader
import app.bridavex.taskeep.utils.MyKotlinExtension
import app.bridavex.taskeep.utils.MyKotlinExtension.getMimeType
import app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.comments.adapters.CommentAdapter
import app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.comments.adapters.CommentWithoutPagingAdapter
import app.bridavex.taskeep.webservice.viewmodel.CommentViewModel
import app.bridavex.taskeep.webservice.viewmodel.ProjectViewModel
import app.bridavex.taskeep.webservice.viewmodel.TaskFileViewModel
import app.bridavex.taskeep.webservice.viewmodel.TaskViewModel

import dagger.hilt.android.AndroidEntryPoint

import ir.bridavex.standardcomponent.bottomsheet.main.MainAlertBottomSheet
import ir.bridavex.standardcomponent.model.MainPopupModel
import ir.bridavex.standardcomponent.utils.gone
import ir.bridavex.standardcomponent.utils.isNetworkConnected
import ir.bridavex.standardcomponent.utils.navigateWithAnimation
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.setAppBarDividerAlpha
import ir.bridavex.standardcomponent.utils.setupAppBarColorAndDetailParentBg
import ir.bridavex.standardcomponent.utils.shrinkAndExtend
import ir.bridavex.standardcomponent.utils.showSnackBarComponent
import ir.bridavex.standardcomponent.utils.slideInBottom
import ir.bridavex.standardcomponent.view.PopupComponent

import java.io.File

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Hilt fills sharedPreferences, androidDownloader and popupComponent by field injection, and they
 * are read only from view callbacks that run after the fragment is attached.
 */
@AndroidEntryPoint
class DetailCommentFragment : Hilt_DetailCommentFragment() {

    /**
     * Null until onCreateView runs. Every access uses safe calls, so a UI update made while it is
     * null is skipped without error.
     */
    internal var binding: FragmentDetailCommentBinding? = null

    /**
     * activityViewModels returns the instances held by the host activity, so a task or comment
     * selected on another screen is what this fragment reads.
     */
    private val taskFileViewModel: TaskFileViewModel by activityViewModels()
    internal val taskViewModel: TaskViewModel by activityViewModels()
    internal val commentViewModel: CommentViewModel by activityViewModels()
    internal val projectViewModel: ProjectViewModel by activityViewModels()
    internal var commentsAdapter: CommentAdapter? = null
    /**
     * Replaced with a new adapter on every setupMainComment call.
     */
    internal var mainCommentAdapter: CommentWithoutPagingAdapter? = null
    /**
     * Comment id taken from the ITEM_ID argument and passed on unchanged to the reply screen.
     */
    private var commentId: String = ""
    internal var concatAdapter: ConcatAdapter? = null
    @Inject
    lateinit var sharedPreferences: SharedPreferences

    @Inject
    lateinit var androidDownloader: AndroidDownloader

    @Inject
    lateinit var popupComponent: PopupComponent

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentDetailCommentBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws IllegalStateException when the fragment has no arguments, and
        // the catch turns that into an empty id.
        commentId = try {
            requireArguments().getString("ITEM_ID", "")
        } catch (exp: Exception) {
            ""
        }
        binding?.submitReplyButton?.gone()
        binding?.submitReplyButton?.slideInBottom(500L)
        setListeners()
        // The comment observer is registered inside the task observer, so a comment only drives
        // setupData after a task value has been delivered.
        taskViewModel.selectedTaskModelLiveData.observe(viewLifecycleOwner) {
            // Without removeObservers, each task emission would add another comment observer and
            // setupData would run once per stacked observer. Re-observing also delivers the
            // current comment at once, so every task change refreshes the screen.
            commentViewModel.selectedCommentModelLiveData.removeObservers(viewLifecycleOwner)
            commentViewModel.selectedCommentModelLiveData.observe(viewLifecycleOwner) {
                setupData()
            }
        }
    }

    /**
     * Both jobs are kept so that a relaunch can cancel the previous collection first.
     */
    private var checkAccessJob: Job? = null
    private var repliesJob: Job? = null

    // Runs while the fragment's view is at least STARTED.
    internal fun checkAccess() {
        // Cancelling first keeps at most one access-check collection alive when setupMainComment
        // runs again.
        checkAccessJob?.cancel()
        checkAccessJob = viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                collectCheckAccess()
            }
        }
    }

    private fun setListeners() {
        try {
            // The !! operators throw if appbar or detailParent is missing, and the empty catch
            // swallows that so the scroll and click listeners below are still set.
            binding?.appbarLayout?.setupAppBarColorAndDetailParentBg(
                binding?.appbar!!, binding?.detailParent!!
            )
        } catch (exp: Exception) {
        }
        // The scroll position drives both the reply button, through shrinkAndExtend with the new
        // and old scrollY, and the app-bar divider alpha.
        binding?.nestedParent?.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
            binding?.submitReplyButton?.shrinkAndExtend(scrollY, oldScrollY)
            binding?.appbar?.setAppBarDividerAlpha(scrollY)
        })
        binding?.submitReplyButton?.setOnClickListener {
            // The reply screen receives the same ITEM_ID key this fragment was opened with.
            findNavController().navigateWithAnimation(R.id.submitReplyFragment, Bundle().apply {
                putString("ITEM_ID", commentId.orDefault())
            })
        }
    }

    internal fun setupData() {
        // The secondary title is set only when the task number is neither null nor empty, and
        // otherwise keeps its earlier value.
        if (taskViewModel.selectedTaskModelLiveData.value?.number.isNullOrEmpty().not()) {
            // Every %s in the template is replaced by the number, so a number of 42 puts 42
            // wherever the template has %s.
            binding?.appbar?.setAppBarSecondaryTitle(
                getString(R.string.str_task_number_template).replace("%s", taskViewModel.selectedTaskModelLiveData.value?.number.orDefault())
            )
        }
        setupMainComment()
        setupReplies()
    }

    private fun setupMainComment() {
        // A file tap opens the file when its local copy exists and otherwise shows the download
        // menu. The file menu tap always shows that menu.
        mainCommentAdapter = CommentWithoutPagingAdapter(sharedPreferences.getCalendarType(), false, onFileClick = { v, f ->
            if (fileExists(f)) {
                openFile(f)
            } else {
                fileMenuOnClick(v, f)
            }
        }, onFileMenuClick = { v, f ->
            fileMenuOnClick(v, f)
        }, onMenuClick = { v, d ->
            commentMenuOnClick(v, d)
        })
        binding?.mainTaskRV?.apply {
            adapter = mainCommentAdapter
            layoutManager = LinearLayoutManager(binding?.parent?.context)
            // Nested scrolling is off so the list moves with the surrounding NestedScrollView,
            // whose scroll listener drives the button and the divider.
            isNestedScrollingEnabled = false
        }
        if (commentViewModel.selectedCommentModelLiveData.value != null) {
            // The main comment is shown as a copy with isMainHeader and showFiles set, so it
            // renders in its full form with its files listed inline. The LiveData value itself is not
            // changed, and the copy is submitted as a one-item list.
            val data = commentViewModel
                .selectedCommentModelLiveData.value?.copy(isMainHeader = true, showFiles = true)
            mainCommentAdapter?.submitList(arrayListOf(data))
        }
        // Each call to setupMainComment restarts the access-check collection.
        checkAccess()
    }

    private fun setupReplies() {
        // With no network, replies are not loaded and any earlier replies job keeps running.
        if (binding?.parent?.context.isNetworkConnected(false)) {
            repliesJob?.cancel()
            repliesJob = lifecycleScope.launch {
                // Collection is tied to the view lifecycle. It stops when the view stops and
                // restarts when the view starts again. A new call replaces the earlier collection.
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    RepliesLoader(this@DetailCommentFragment).load(this)
                }
            }
        }
    }

    internal fun fileMenuOnClick(view: View, data: FileModel) {
        popupComponent.showPopup(
            anchorView = view, itemList = arrayListOf(
                MainPopupModel(
                    title = getString(R.string.str_download),
                    icon = R.drawable.download_16,
                    callback = {
                        popupComponent.dismissPopup()
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            // The flag records that the storage-permission explanation has been
                            // shown. After it is set, Download starts at once.
                            if (sharedPreferences.getBoolean("SHOW_GUIDE_FOR_STORAGE_PERMISSION_FOR_DOWNLOAD", false)) {
                                downloadFile(data)
                            } else {
                                // sheet is declared before it is built so that its own button
                                // callback can dismiss it.
                                var sheet: MainAlertBottomSheet? = null
                                sheet = MainAlertBottomSheet(titleText = getString(R.string.str_storage_permission_for_download_file),
                                    descText = getString(R.string.str_storage_permission_for_download_file_desc),
                                    primaryButtonText = getString(R.string.str_i_understood),
                                    primaryOnClickCallback = {
                                        sharedPreferences.edit {
                                            putBoolean("SHOW_GUIDE_FOR_STORAGE_PERMISSION_FOR_DOWNLOAD", true)
                                            // The download starts inside the edit block, after the
                                            // flag is written. The edit default applies the change
                                            // asynchronously.
                                            downloadFile(data)
                                        }
                                        sheet?.dismiss()
                                    })
                                sheet?.show(requireActivity().supportFragmentManager, null)
                            }
                        } else {
                            // Below Android M no explanation sheet is shown, but the flag is still
                            // set before downloading.
                            sharedPreferences.edit {
                                putBoolean("SHOW_GUIDE_FOR_STORAGE_PERMISSION_FOR_DOWNLOAD", true)
                                downloadFile(data)
                            }
                        }

                    }
                )
            )
        )
    }

    internal fun downloadFile(data: FileModel) {
        // The server id selects the file. The second argument is fileName, the same name that
        // fileExists and openFile look for.
        androidDownloader.downloadFile("https://api.notes-service.example/api/task-management/v1/comment/download/?id=${data.id}", data.fileName.orDefault())
        view?.showSnackBarComponent(
            title = getString(R.string.str_downloading), desc = getString(R.string.str_downloading_desc)
        )
    }

    internal fun openFile(data: FileModel) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The path is Downloads/Taskeep/<fileName>, the same one fileExists checks before this
            // method is called.
            val file = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).path + File.separator + "Taskeep" + File.separator + data.fileName)
            // The authority is the package name plus ".provider", and FileProvider requires a
            // provider with that exact authority to be declared.
            val uri = FileProvider.getUriForFile(requireContext(), requireContext().applicationContext.packageName + ".provider", file)
            val type = data.fileName?.getMimeType() ?: "*/*"
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setDataAndType(uri, type)
            // The flag lets the receiving app read the content URI without holding storage
            // permission itself.
            intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            // startActivity throws ActivityNotFoundException when no installed app handles the
            // intent.
            startActivity(intent)
        } else {
            val file = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).path + File.separator + "Taskeep" + File.separator + data.fileName)
            val type = data.fileName?.getMimeType() ?: "*/*"
            val intent = Intent(Intent.ACTION_VIEW)
            // Below Android M a plain file Uri is passed, with no FileProvider and no grant flag.
            intent.setDataAndType(Uri.fromFile(file), type)
            startActivity(intent)
        }
    }

    /**
     * For a fileName of report.pdf, this checks <public Downloads>/Taskeep/report.pdf.
     */
    internal fun fileExists(data: FileModel) = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).path + File.separator + "Taskeep" + File.separator + data.fileName).exists()

    internal fun commentMenuOnClick(view: View, data: CommentModel) {
        // The == true comparison treats a null memberCreator the same as a non-owner.
        if (data.memberCreator?.currentMemberIsOwner == true) {
            val list = arrayListOf(
                MainPopupModel(
                    title = if (data.isPin) getString(R.string.str_unpin) else getString(R.string.str_pin),
                    icon = if (data.isPin) R.drawable.pinnedoff_16 else R.drawable.pin_16,
                    callback = {
                        pinComment(data)
                        popupComponent.dismissPopup()
                    }
                ), MainPopupModel(
                    title = getString(R.string.str_edit),
                    icon = R.drawable.pencil_16,
                    callback = {
                        findNavController().navigate(R.id.submitCommentFragment, bundleOf("IS_EDIT" to true, "DATA" to data))
                        popupComponent.dismissPopup()
                    }
                ), MainPopupModel(
                    title = getString(R.string.str_delete),
                    icon = R.drawable.trash_16,
                    dangerMode = true,
                    callback = {
                        var sheet: MainAlertBottomSheet? = null
                        sheet = MainAlertBottomSheet(
                            titleText = getString(R.string.str_comment_file),
                            descText = getString(R.string.str_comment_file_desc),
                            primaryOnClickCallback = {
                                sheet?.dismiss()
                                deleteComment(data)
                            }
                        )
                        sheet?.show(requireActivity().supportFragmentManager, null)
                        popupComponent.dismissPopup()
                    }
                )
            )
            // For a reply, the answer toggle is inserted at index 0, so it appears above pin, edit
            // and delete.
            if (data.isReply) {
                list.add(
                    0, MainPopupModel(
                        title = if (data.isAnswer) getString(R.string.str_remove_answer) else getString(R.string.str_answer),
                        icon = if (data.isAnswer) R.drawable.star_off_16 else R.drawable.star_16,
                        callback = {
                            answerComment(data)
                            popupComponent.dismissPopup()
                        }
                    )
                )
            }
            // Owners get pin or unpin, edit and delete. Edit passes the whole CommentModel through
            // bundleOf, which throws for a type it cannot put in a Bundle.
            popupComponent.showPopup(view, list)
        } else {
            // A non-owner is offered only delete, behind the same confirmation sheet.
            popupComponent.showPopup(
                anchorView = view, itemList = arrayListOf(
                    MainPopupModel(
                        title = getString(R.string.str_delete),
                        icon = R.drawable.trash_16,
                        dangerMode = true,
                        callback = {
                            var sheet: MainAlertBottomSheet? = null
                            sheet = MainAlertBottomSheet(
                                titleText = getString(R.string.str_comment_file),
                                descText = getString(R.string.str_comment_file_desc),
                                primaryOnClickCallback = {
                                    sheet?.dismiss()
                                    deleteComment(data)
                                }
                            )
                            sheet?.show(requireActivity().supportFragmentManager, null)
                            popupComponent.dismissPopup()
                        }
                    )
                )
            )
        }
    }

    internal fun deleteComment(comment: CommentModel) {
        // Without a network connection, the delete request is dropped and this method shows no
        // message.
        if (binding?.parent?.context.isNetworkConnected(false)) {
            // The coroutine runs in the view lifecycle scope, so it is cancelled if the view is
            // destroyed before the request completes.
            viewLifecycleOwner.lifecycleScope.launch {
                collectDeleteComment(comment)
            }
        }
    }

    private fun pinComment(comment: CommentModel) {
        // Pinning uses the same network check. Whether it pins or unpins is left to
        // the server.
        if (binding?.parent?.context.isNetworkConnected(false)) {
            viewLifecycleOwner.lifecycleScope.launch {
                collectPinComment(comment)
            }
        }
    }

    private fun answerComment(comment: CommentModel) {
        // Answer toggling follows the same pattern as pin and delete: network check first, then a
        // coroutine in the view lifecycle scope.
        if (binding?.parent?.context.isNetworkConnected(false)) {
            viewLifecycleOwner.lifecycleScope.launch {
                collectAnswerComment(comment)
            }
        }
    }
}
