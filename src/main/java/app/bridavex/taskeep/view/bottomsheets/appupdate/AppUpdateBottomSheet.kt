/*
 * Shows an app update in a bottom sheet: a version title, a bulleted change log and a list of
 * links, all taken from the AppUpdateModel given to the constructor. onViewCreated fills one
 * RecyclerView per list. Tapping a link opens its URL with an ACTION_VIEW intent and closes the
 * sheet unless the version is dead. A dead version also blocks closing by back or by an outside
 * tap.
 */
package app.bridavex.taskeep.view.bottomsheets.appupdate

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.bridavex.taskeep.R
import app.bridavex.taskeep.databinding.BottomSheetUpdateAppBinding
import app.bridavex.taskeep.model.AppUpdateModel
import app.bridavex.taskeep.view.adapters.TextAdapter
import ir.bridavex.standardcomponent.base.BaseBottomSheet
import ir.bridavex.standardcomponent.utils.orTrue

/**
 * A sheet that the system rebuilds gets the default empty model, which is why onViewCreated
 * dismisses on restore.
 */
class AppUpdateBottomSheet(
    private val data: AppUpdateModel = AppUpdateModel(),
) : BaseBottomSheet() {

    var binding: BottomSheetUpdateAppBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = BottomSheetUpdateAppBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The update lives only in the instance that was shown: a sheet the system rebuilds (the
        // phone turned, the process restored) closes instead of coming back empty, and the main
        // page shows a dead version's sheet again.
        if (savedInstanceState != null) return dismiss()

        // Only an explicit true locks the sheet here, while the link handler treats null as dead.
        if (data.isDeadVersion == true) {
            dialog?.setCanceledOnTouchOutside(false)
            dialog?.setCancelable(false)
            binding?.headerSectionParent?.setHeaderDescText(getString(R.string.str_dead_version_desc))
        }

        // The label lets the run block below reach the TextAdapter as this@adapter, since run
        // rebinds this to the RecyclerView.
        with(TextAdapter()) adapter@{

            val updateAdapter = AppUpdateAdapter { link ->
                link.linkUrl.also { uri ->
                    Intent(Intent.ACTION_VIEW).run {
                        // Inside run, data is the Intent's URI, not the sheet's model.
                        data = Uri.parse(uri)
                        startActivity(this)
                    }
                }
                // A dead version (or unknown state) keeps the sheet open
                if (data.isDeadVersion.orTrue().not()) dismiss()
            }

            binding?.headerSectionParent?.titleText?.text = getString(R.string.str_new_app_version, data.versionName)

            binding?.changeLogsRV?.run {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = this@adapter
            }

            binding?.linksRV?.run {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = updateAdapter
            }

            // Each entry becomes "• entry". A null change log submits null, which leaves the list
            // empty.
            submitList(data.changeLog?.map { "\u2022 $it" })
            updateAdapter.submitList(data.links)

        }

    }

}
