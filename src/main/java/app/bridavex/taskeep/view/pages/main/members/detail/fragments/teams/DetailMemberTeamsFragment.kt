/*
 * Shows a hard-coded list of teams in a RecyclerView and filters it by name as the user types in
 * the search field. onViewCreated first attaches the text watcher, then builds the four-team list,
 * creates the adapter and submits the full list. Later edits call searchItems, which submits
 * either that full list or a filtered copy of it. teamsList is never changed after setup, so each
 * search starts again from every team.
 */
package app.bridavex.taskeep.view.pages.main.members.detail.fragments.teams

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import app.bridavex.taskeep.databinding.FragmentDetailMemberTeamsBinding
import app.bridavex.taskeep.model.TeamModel

import ir.bridavex.standardcomponent.base.BaseFragment
import ir.bridavex.standardcomponent.utils.orDefault

import java.util.ArrayList
import java.util.Locale

class DetailMemberTeamsFragment : BaseFragment() {

    /**
     * Nullable, so every access below goes through safe calls.
     */
    private var binding: FragmentDetailMemberTeamsBinding? = null

    /**
     * Unfiltered source list that each search reads from.
     */
    private var teamsList: ArrayList<TeamModel>?=null

    /**
     * Null until setupData runs, so a text change before then does nothing.
     */
    private var teamsForMemberAdapter: TeamsForMemberAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        this.binding = FragmentDetailMemberTeamsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()
        setupData()
    }

    private fun setListeners() {
        // Reacts only in afterTextChanged, once per edit, with the whole current text.
        binding?.searchEdit?.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(text: Editable?) {
                searchItems(text.toString())
            }
        })
    }

    private fun setupData() {
        teamsList = arrayListOf(
            TeamModel(
                id = "1",
                name = "طراحان",
            ),
            TeamModel(
                id = "2",
                name = "برنامه نویسان",
                aboutDesc = "برنامه نویس اندروید"
            ),
            TeamModel(
                id = "3",
                name = "طراحان",
                aboutDesc = "طراح Ui/Ux",
            ),
            TeamModel(
                id = "4",
                name = "تسکیپ",
            ),
        )
        teamsForMemberAdapter = TeamsForMemberAdapter { data ->

        }
        binding?.itemsRV?.apply {
            adapter = teamsForMemberAdapter
            // Takes its context from the binding's parent view.
            layoutManager = LinearLayoutManager(binding?.parent?.context)
            // Lets an enclosing scrolling parent drive the scrolling instead of the list itself.
            isNestedScrollingEnabled = false
        }
        teamsForMemberAdapter?.submitList(teamsList)
    }

    private fun searchItems(text: String) {
        // Blank or whitespace-only text restores the full list.
        if (text.trim() == "")
            teamsForMemberAdapter?.submitList(teamsList)
        else {
            val list = mutableListOf<TeamModel>()
            teamsList?.forEach {
                // Case-insensitive substring match in the default locale. The query is not
                // trimmed, so a trailing space in "ab " must also match a space in the name.
                if (it.name.orDefault().lowercase(Locale.getDefault()).orDefault().contains(text.lowercase(Locale.getDefault())))
                    list.add(it)
            }
            teamsForMemberAdapter?.submitList(list)
        }
    }

}
