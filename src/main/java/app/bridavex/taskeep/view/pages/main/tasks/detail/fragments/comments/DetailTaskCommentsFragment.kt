/*
 * Shows the comments of a task and the actions a member can take on each comment. When the view is
 * created, the fragment clears its selected task, then starts two collections that are kept in
 * jobs: one loads the comment data, and only starts when the network is connected, and one watches
 * access. The comment menu builds popup options by ownership and comment kind, and each option
 * leads to a pin, answer or delete coroutine, or navigates to the comment edit screen. The view
 * models are scoped to the activity, so their state is shared with the other fragments of that
 * activity.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.comments

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import app.bridavex.taskeep.R
import app.bridavex.taskeep.databinding.FragmentDetailTaskCommentsBinding
import app.bridavex.taskeep.model.CommentModel
import app.bridavex.taskeep.model.TaskModel
import app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.comments.adapters.CommentAdapter
import app.bridavex.taskeep.webservice.viewmodel.CommentViewModel
import app.bridavex.taskeep.webservice.viewmodel.ProjectViewModel
import app.bridavex.taskeep.webservice.viewmodel.TaskViewModel
import dagger.hilt.android.AndroidEntryPoint
import ir.bridavex.standardcomponent.bottomsheet.main.MainAlertBottomSheet
import ir.bridavex.standardcomponent.model.MainPopupModel
import ir.bridavex.standardcomponent.utils.isNetworkConnected
import ir.bridavex.standardcomponent.view.PopupComponent
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@AndroidEntryPoint
// The system rebuilds a restored tab without its count callback, so the tab's title then follows
// the task's own count.
class DetailTaskCommentsFragment(internal val commentsCountCallBack: (Int) -> Unit = {}) : Hilt_DetailTaskCommentsFragment() {

    // Internal so that the setup-data block, which receives this fragment, can reach the views.
    // Nullable, so every use goes through safe calls.
    internal var binding: FragmentDetailTaskCommentsBinding? = null

    internal var commentsAdapter: CommentAdapter? = null

    @Inject
    lateinit var popupComponent: PopupComponent

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    // Obtained with activityViewModels, so these instances outlive this fragment and are shared
    // with other fragments of the same activity.
    internal val taskViewModel: TaskViewModel by activityViewModels()

    internal val commentViewModel: CommentViewModel by activityViewModels()

    internal val projectViewModel: ProjectViewModel by activityViewModels()

    private var selectedTask: TaskModel? = null

    // Kept so that a new call to checkAccess or setupData can cancel the collection started by the
    // previous call.
    private var checkAccessJob: Job? = null
    private var setupDataJob: Job? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentDetailTaskCommentsBinding.inflate(inflater, container, false)

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Cleared on every view creation, so a recreated view never starts with the task from an
        // earlier view.
        selectedTask = null

        // Listeners are set before either collection starts.
        setListeners()
        setupData()
        checkAccess()
    }

    internal fun checkAccess() {
        // Runs against the fragment's own lifecycle rather than viewLifecycleOwner, so it is not
        // tied to the view being recreated. A new call replaces the earlier collection.
        checkAccessJob?.cancel()
        checkAccessJob = lifecycleScope.launch {
            // collectAccess is cancelled when the fragment falls below STARTED and runs again from
            // the start when it returns.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                collectAccess()
            }
        }
    }

    // firstTime is handed to DetailTaskCommentsSetupData and defaults to true.
    internal fun setupData(firstTime: Boolean = true) {
        // When offline nothing is launched, and any earlier setupDataJob keeps running, because
        // the cancel happens only inside this branch.
        if (binding?.parent?.context.isNetworkConnected()) {
            setupDataJob?.cancel()
            setupDataJob = lifecycleScope.launch {
                // Scoped to the view lifecycle so the block is cancelled when the view is
                // destroyed and restarts each time the view returns to STARTED. A new call
                // replaces the earlier collection.
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED, DetailTaskCommentsSetupData(this@DetailTaskCommentsFragment, firstTime))
            }
        }
    }

    private fun setListeners() {
    }

    // Each popup callback does its action first and then dismisses the popup.
    fun commentMenuOnClick(view: View, comment: CommentModel) {
        // Only an explicit true counts as owner. A null memberCreator or a false flag falls
        // through to the delete-only menu.
        if (comment.memberCreator?.currentMemberIsOwner == true) {
            // The pin entry toggles its label and icon on isPin. For example, a pinned comment
            // shows the unpin text with the pinnedoff icon.
            val options = arrayListOf(
                MainPopupModel(null,
                    getString(if (comment.isPin) R.string.str_unpin else R.string.str_pin),
                    if (comment.isPin) R.drawable.pinnedoff_16 else R.drawable.pin_16,
                    callback = {
                        pinComment(comment)
                        popupComponent.dismissPopup()
                    }),
                MainPopupModel(null,
                    getString(R.string.str_edit),
                    R.drawable.pencil_16,
                    callback = {
                        val bundle = bundleOf(
                            "IS_EDIT" to true,
                            "DATA" to comment
                        )
                        findNavController().navigate(R.id.submitCommentFragment, bundle)
                        popupComponent.dismissPopup()
                    }),
                MainPopupModel(null,
                    getString(R.string.str_delete),
                    R.drawable.trash_16,
                    callback = {
                        var dialog: MainAlertBottomSheet? = null
                        dialog = MainAlertBottomSheet(
                            titleText = getString(R.string.str_comment_file),
                            descText = getString(R.string.str_comment_file_desc),
                            dangerModeForPrimaryButton = true,
                            primaryOnClickCallback = {
                                dialog?.dismiss()
                                deleteComment(comment)
                            })
                        dialog.show(requireActivity().supportFragmentManager, null)
                        popupComponent.dismissPopup()
                    }, dangerMode = true)
            )

            // The answer toggle is put at index 0, so a reply owned by the member shows four
            // entries: answer, pin, edit, delete.
            if (comment.isReply)
                options.add(0,
                    MainPopupModel(null,
                        getString(if (comment.isAnswer) R.string.str_remove_answer else R.string.str_answer),
                        if (comment.isAnswer) R.drawable.star_off_16 else R.drawable.star_16,
                        callback = {
                            answerComment(comment)
                            popupComponent.dismissPopup()
                        })
                )

            popupComponent.showPopup(view,
                options)
        } else {
            // Other members get only delete, and it still asks for confirmation in a bottom sheet
            // before deleteComment runs. The dialog is declared before it is built so that its own
            // button callback can dismiss it.
            popupComponent.showPopup(view,
                arrayListOf(
                    MainPopupModel(null,
                        getString(R.string.str_delete),
                        R.drawable.trash_16,
                        callback = {
                            var dialog: MainAlertBottomSheet? = null
                            dialog = MainAlertBottomSheet(
                                titleText = getString(R.string.str_comment_file),
                                descText = getString(R.string.str_comment_file_desc),
                                dangerModeForPrimaryButton = true,
                                primaryOnClickCallback = {
                                    dialog?.dismiss()
                                    deleteComment(comment)
                                })
                            dialog?.show(requireActivity().supportFragmentManager, null)
                            popupComponent.dismissPopup()
                        }, dangerMode = true)
                ))
        }
    }

    // Called from the confirmation dialog. The coroutine runs in the view lifecycle scope, so
    // destroying the view cancels a request still in flight.
    internal fun deleteComment(comment: CommentModel) {
        if (binding?.parent?.context.isNetworkConnected()) {
            // Unlike setupData, this launch is not stored in a job, so each call starts its own
            // independent coroutine.
            viewLifecycleOwner.lifecycleScope.launch {
                collectDeleteComment(comment)
            }
        }
    }

    // Toggles the pin state through pinCommentCoroutine. Offline, the tap does nothing.
    private fun pinComment(comment: CommentModel) {
        if (binding?.parent?.context.isNetworkConnected()) {
            viewLifecycleOwner.lifecycleScope.launch {
                pinCommentCoroutine(comment)
            }
        }
    }

    // Toggles the answer mark through collectAnswerComment, under the same network check and view
    // scope as delete and pin.
    private fun answerComment(comment: CommentModel) {
        if (binding?.parent?.context.isNetworkConnected()) {
            viewLifecycleOwner.lifecycleScope.launch {
                collectAnswerComment(comment)
            }
        }
    }


}
