/*
 * Shows a project's comments as a vertical list. onCreateView inflates the binding and keeps it,
 * and onViewCreated then fills the RecyclerView, so setupData depends on that binding already
 * existing. The calendar type stored in preferences is handed to the adapter, and tapping a
 * comment opens the comment detail screen.
 */
package app.bridavex.taskeep.view.pages.main.projects.detail.fragments.comments

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import app.bridavex.taskeep.R
import app.bridavex.taskeep.databinding.FragmentDetailProjectCommentsBinding
import app.bridavex.taskeep.utils.MyKotlinExtension
import app.bridavex.taskeep.utils.MyKotlinExtension.getCalendarType
import app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.comments.adapters.CommentAdapter

import dagger.hilt.android.AndroidEntryPoint

import ir.bridavex.standardcomponent.utils.navigateWithAnimation

import javax.inject.Inject

@AndroidEntryPoint
class DetailProjectCommentsFragment : Hilt_DetailProjectCommentsFragment() {
    /**
     * Hilt fills this when the fragment attaches, so it is ready before setupData reads it.
     */
    @Inject
    lateinit var sharedPreferences: SharedPreferences


    /**
     * Stays null until onCreateView runs, and the safe calls below skip their work while it is
     * null.
     */
    private var binding: FragmentDetailProjectCommentsBinding? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentDetailProjectCommentsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()
        setupData()
    }

    private fun setupData() {
        // Read once each time the view is created, so a later change to the preference shows only
        // on a new view.
        val calendarType = sharedPreferences.getCalendarType()
        // Opening a comment navigates to the comment detail screen
        val commentAdapter = CommentAdapter(
            calendarType = calendarType,
            callback = {
                findNavController().navigateWithAnimation(
                    R.id.detailCommentFragment
                )
            },
        )
        // Setting up the RecyclerView if the binding is not null
        binding?.commentsRV?.also { rv ->
            rv.adapter = commentAdapter
            rv.layoutManager = LinearLayoutManager(binding?.parent?.context)
            // Nested scrolling is off, so the list does not pass nested scroll events up to a
            // scrolling parent.
            rv.isNestedScrollingEnabled = false
        }
    }

    private fun setListeners() {
    }

}
