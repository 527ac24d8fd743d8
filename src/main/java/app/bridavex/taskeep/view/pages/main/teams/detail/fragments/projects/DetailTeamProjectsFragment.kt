/*
 * Shows a fixed in-memory list of projects in a RecyclerView and narrows it by name as the user
 * types in the search field. onViewCreated registers the text watcher first and then builds the
 * list and adapter. Until the adapter exists, the watcher's submitList calls do nothing because
 * the adapter is null. Every text change goes through searchItems, which hands the same adapter
 * either the full list or a new filtered copy. projectsList itself is never changed, so clearing
 * the search brings back every row.
 */
package app.bridavex.taskeep.view.pages.main.teams.detail.fragments.projects

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.bridavex.taskeep.databinding.FragmentDetailTeamProjectsBinding
import app.bridavex.taskeep.model.ProjectModel
import ir.bridavex.standardcomponent.base.BaseFragment
import ir.bridavex.standardcomponent.utils.orDefault
import java.util.Locale

class DetailTeamProjectsFragment : BaseFragment() {
    /**
     * Set in onCreateView and read only through safe calls, so code that runs without a view does
     * nothing instead of throwing.
     */
    private var binding: FragmentDetailTeamProjectsBinding? = null
    private var projectsInTeamAdapter: ProjectsInTeamAdapter? = null
    /**
     * Unfiltered source list. Filtering builds new lists from it rather than removing items, which
     * is what lets an empty search restore all rows.
     */
    private var projectsList: ArrayList<ProjectModel>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentDetailTeamProjectsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()
        setupData()
    }

    private fun setListeners() {
        binding?.searchEdit?.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                searchItems(s.toString())
            }
        })
    }

    private fun setupData() {
        projectsList = arrayListOf(
            ProjectModel("1", name = "کلاسیت"),
            ProjectModel("2", name = "تسکیپ",
                aboutDesc = "برنامه نویس اندروید",
            ),
            ProjectModel("3", name = "تستین دوم",
                aboutDesc = "برنامه نویس اندروید",
            ),
            ProjectModel("4", name = "تسکیپ",
                aboutDesc = "برنامه نویس اندروید",
            ),
            ProjectModel("5", name = "طراحینو"),
            ProjectModel("6", name = "تستین دوم",
                aboutDesc = "برنامه نویس اندروید",
            ),
            ProjectModel("7", name = "طراحینو",
                aboutDesc = "برنامه نویس اندروید",
            ),
        )

        // The click lambda is empty, so tapping a row has no effect here.
        projectsInTeamAdapter = ProjectsInTeamAdapter {
            // No action on project click
        }
        binding?.projectsRV?.apply {
            adapter = projectsInTeamAdapter
            layoutManager = LinearLayoutManager(binding?.parent?.context)
            // Turning off nested scrolling leaves scrolling to an enclosing scrollable parent, if
            // the layout has one.
            isNestedScrollingEnabled = false
        }
        projectsInTeamAdapter?.submitList(projectsList)
    }

    private fun searchItems(searchText: String) {
        // Whitespace-only input counts as empty: "  " trims to "" and shows the full list.
        if (searchText.trim() == "") {
            projectsInTeamAdapter?.submitList(projectsList)
        } else {
            // A fresh list is built on each call, and the adapter diffs it against the list it
            // showed before.
            val tempList = ArrayList<ProjectModel>()
            projectsList?.forEach {
                // The match is a case-insensitive substring test in the default locale. The query
                // is not trimmed here, so " ab" keeps its leading space and matches only names
                // containing " ab".
                if (it.name.orDefault().lowercase(Locale.getDefault())
                        .contains(searchText.lowercase(Locale.getDefault()))
                ) {
                    tempList.add(it)
                }
            }
            projectsInTeamAdapter?.submitList(tempList)
        }
    }
}
