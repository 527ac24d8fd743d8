/*
 * Shows a team's comments in a vertical list whose adapter formats dates according to the calendar
 * type read from the injected SharedPreferences. onCreateView inflates the view binding, and
 * onViewCreated then runs setListeners before setupData. Tapping any comment row opens the comment
 * detail destination through an animated navigation.
 */
package app.bridavex.taskeep.view.pages.main.teams.detail.fragments.comments

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.bridavex.taskeep.R
import app.bridavex.taskeep.databinding.FragmentDetailTeamCommentsBinding
import app.bridavex.taskeep.model.CommentModel
import app.bridavex.taskeep.utils.MyKotlinExtension.getCalendarType
import app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.comments.adapters.CommentAdapter
import dagger.hilt.android.AndroidEntryPoint
import ir.bridavex.standardcomponent.utils.navigateWithAnimation
import javax.inject.Inject

@AndroidEntryPoint
class DetailTeamCommentsFragment : Hilt_DetailTeamCommentsFragment() {

    /**
     * Hilt fills this when the fragment attaches, so it is ready by the time setupData reads it in
     * onViewCreated.
     */
    @Inject
    lateinit var sharedPreferences: SharedPreferences
    /**
     * Nullable and reached only through safe calls; it holds the layout inflated in onCreateView.
     */
    private var binding: FragmentDetailTeamCommentsBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentDetailTeamCommentsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setListeners()
        setupData()
    }

    private fun setListeners() {

    }

    private fun setupData() {
        val calendarType = sharedPreferences.getCalendarType()
        val commentsAdapter =
            CommentAdapter(calendarType, callback = { _: CommentModel ->
                findNavController().navigateWithAnimation(R.id.detailCommentFragment)
            })
        binding?.commentsRV.apply {
            this?.adapter = commentsAdapter
            this?.layoutManager =
                LinearLayoutManager(binding?.parent?.context)
            // The list does not take part in its parent's nested scrolling.
            this?.isNestedScrollingEnabled = false
        }
    }
}
