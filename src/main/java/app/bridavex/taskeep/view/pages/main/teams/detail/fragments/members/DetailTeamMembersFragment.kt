/*
 * Lists team members from a fixed in-memory list and filters them live as the user types in the
 * search field. setupData fills membersList, creates a MembersInTeamAdapter and submits the full
 * list. The TextWatcher added in setListeners calls searchItems after each edit, and searchItems
 * submits either the full list or a newly built filtered list. membersList stays the unchanged
 * source for every search, while the adapter holds only what was submitted last.
 */
package app.bridavex.taskeep.view.pages.main.teams.detail.fragments.members

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.bridavex.taskeep.databinding.FragmentDetailTeamMembersBinding
import app.bridavex.taskeep.model.UserModel
import ir.bridavex.standardcomponent.base.BaseFragment
import ir.bridavex.standardcomponent.utils.orDefault
import java.util.Locale

class DetailTeamMembersFragment : BaseFragment() {
    private var binding: FragmentDetailTeamMembersBinding? = null
    /**
     * Null until setupData runs; every use goes through safe calls.
     */
    private var membersInTeamAdapter: MembersInTeamAdapter? = null
    /**
     * Full member list used as the source for each search; filtered results go into separate
     * lists, so this one keeps all members.
     */
    private var membersList: ArrayList<UserModel>? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentDetailTeamMembersBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setListeners()
        setupData()
    }

    private fun setListeners() {
        // Added before setupData runs, so a search fired in between finds a null adapter and list
        // and changes nothing.
        binding?.searchEdit?.editText?.addTextChangedListener(object : TextWatcher {
            // Runs after every edit, deletions included, so clearing the field brings back the
            // full list.
            override fun afterTextChanged(editable: Editable?) {
                searchItems(editable.toString())
            }

            override fun beforeTextChanged(
                charSequence: CharSequence?, i: Int, i1: Int, i2: Int
            ) {
            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
        })
    }

    private fun setupData() {
        // Several ids share the same fullName, and the adapter tells these rows apart by id.
        membersList = arrayListOf(
            UserModel(
                id = "1",
                fullName = "نیما پارسا",
                aboutDesc = "برنامه نویس اندروید"
            ),
            UserModel(
                id = "2",
                fullName = "مریم نیکو",
                aboutDesc = "برنامه نویس اندروید"
            ),
            UserModel(
                id = "3",
                fullName = "لیلا سپهر",
                aboutDesc = "برنامه نویس اندروید"
            ),
            UserModel(
                id = "4",
                fullName = "کاوه آرین",
                aboutDesc = "برنامه نویس اندروید"
            ),
            UserModel(
                id = "5",
                fullName = "نیما پارسا",
                aboutDesc = "برنامه نویس اندروید"
            ),
            UserModel(
                id = "6",
                fullName = "مریم نیکو",
                aboutDesc = "برنامه نویس اندروید"
            ),
            UserModel(
                id = "7",
                fullName = "لیلا سپهر",
                aboutDesc = "برنامه نویس اندروید"
            ),
            UserModel(
                id = "8",
                fullName = "کاوه آرین",
                aboutDesc = "برنامه نویس اندروید"
            ),
            UserModel(
                id = "9",
                fullName = "کاوه آرین",
                aboutDesc = "برنامه نویس اندروید"
            ),
            UserModel(
                id = "10",
                fullName = "نیما پارسا",
                aboutDesc = "برنامه نویس اندروید"
            ),
            UserModel(
                id = "11",
                fullName = "مریم نیکو",
                aboutDesc = "برنامه نویس اندروید"
            ),
            UserModel(
                id = "12",
                fullName = "لیلا سپهر",
                aboutDesc = "برنامه نویس اندروید"
            ),
            UserModel(
                id = "13",
                fullName = "کاوه آرین",
                aboutDesc = "برنامه نویس اندروید"
            )
        )
        // The empty callback means a tap on a member row does nothing on this page.
        membersInTeamAdapter = MembersInTeamAdapter(callback = {})
        binding?.membersRV.apply {
            this?.adapter = membersInTeamAdapter
            this?.layoutManager =
                LinearLayoutManager(binding?.parent?.context)
            this?.isNestedScrollingEnabled = false
        }

        // Shows every member before any search is typed.
        membersInTeamAdapter?.submitList(membersList)
    }

    private fun searchItems(searchText: String) {
        // Whitespace-only input counts as empty, for example "  " trims to "", so the full list is
        // shown.
        if (searchText.trim() == "") {
            membersInTeamAdapter?.submitList(membersList)
        } else {
            // A fresh list is built on each search, so ListAdapter gets a new instance to diff and
            // membersList is never reduced.
            val filteredList: ArrayList<UserModel> = arrayListOf()
            membersList?.forEach {
                // Both sides are lowercased in the default locale, which makes this a
                // case-insensitive substring test: "ab" matches "xAbc". The search text is trimmed
                // only for the empty check, so any leading or trailing spaces in it become part of
                // the substring.
                if (it.fullName.orDefault().lowercase(Locale.getDefault()).orDefault()
                        .contains(searchText.lowercase(Locale.getDefault()))
                )
                    filteredList.add(it)
            }
            membersInTeamAdapter?.submitList(filteredList)
        }
    }
}
