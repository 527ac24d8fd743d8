/*
 * Shows the file management page: drive groups, each listing its drives with used and total space,
 * where tapping a drive opens its detail page. The layout is inflated into a nullable binding in
 * onCreateView; onViewCreated then ties the app bar to the scroll container and fills the list
 * from data built in place, not from any repository or view model. Hilt injection is enabled
 * through the generated base class, though no fields are injected here.
 */
package app.bridavex.taskeep.view.pages.main.filemanagement

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.bridavex.taskeep.R
import app.bridavex.taskeep.constant.FileDriveType
import app.bridavex.taskeep.databinding.FragmentFileManagementBinding
import app.bridavex.taskeep.model.FileDriverModel
import app.bridavex.taskeep.model.GroupedFileDriveModel
import app.bridavex.taskeep.view.pages.main.filemanagement.adapter.GroupedFileDriveAdapter
import dagger.hilt.android.AndroidEntryPoint
import ir.bridavex.standardcomponent.utils.navigateWithAnimation
import ir.bridavex.standardcomponent.utils.orDefault

@AndroidEntryPoint
class FileManagementFragment : Hilt_FileManagementFragment() {
    /**
     * Nullable, so every access uses safe calls; it is set in onCreateView, and any use before
     * that does nothing.
     */
    private var binding: FragmentFileManagementBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentFileManagementBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView, so binding is already set when the listeners and the list are
        // wired.
        setListeners()
        setupData()
    }

    private fun setListeners() {
        // The app bar follows the nested scroll container rather than the list, which is why the
        // list's own nested scrolling is turned off below.
        binding?.appbar?.scrollableView = binding?.nestedParent
    }

    /**
     * Builds the adapter, attaches it, then submits three groups: personal, workgroup and project,
     * the last holding four drives. Each status is an enum ordinal, so reordering FileDriveType
     * changes the stored values. Sizes are products with 1024, e.g. 400.0 * 1024 = 409600 used
     * against (400.0 + 158.0) * 1024 = 571392 total, about 72% full.
     */
    private fun setupData() {
        // Tapping a drive navigates to detailFileManagementFragment with its name and id under
        // ITEM_TITLE and ITEM_ID, each passed through orDefault. Drive ids repeat across groups,
        // so ITEM_ID "1" arrives from three different drives.
        val adapter =
            GroupedFileDriveAdapter(
                { item ->
                    findNavController().navigateWithAnimation(
                        R.id.detailFileManagementFragment,
                        bundleOf("ITEM_TITLE" to item.name.orDefault(), "ITEM_ID" to item.id.orDefault()),
                    )
                },
            )
        binding?.itemsRV?.apply {
            this.adapter = adapter
            // The context comes from the layout's parent view.
            layoutManager = LinearLayoutManager(binding?.parent?.context)
            // Lets the outer nested scroll container do all scrolling, so the list lays out at
            // full height inside it.
            isNestedScrollingEnabled = false
        }

        // Fixed list of drives grouped by drive type; sizes are in KB
        adapter.submitList(
            listOf(
                GroupedFileDriveModel(
                    id = "1",
                    title = "فایل‌های شخصی",
                    status = FileDriveType.PERSONAL.ordinal,
                    drivesList = arrayListOf(
                        FileDriverModel(
                            id = "1",
                            name = "فایل‌های شخصی من",
                            usedSpaceSizeMB = 400.0 * 1024,
                            totalSizeMB = (400.0 + 158.0) * 1024,
                            status = FileDriveType.PERSONAL.ordinal,
                        ),
                    ),
                ),
                GroupedFileDriveModel(
                    id = "2",
                    title = "سازمان",
                    status = FileDriveType.WORKGROUP.ordinal,
                    drivesList = arrayListOf(
                        FileDriverModel(
                            id = "1",
                            name = "شرکت نمونه",
                            usedSpaceSizeMB = 500.0 * 1024,
                            totalSizeMB = (500.0 + 98.0) * 1024,
                            status = FileDriveType.WORKGROUP.ordinal,
                        ),
                    ),
                ),
                GroupedFileDriveModel(
                    id = "3",
                    title = "پروژه‌ها",
                    status = FileDriveType.PROJECT.ordinal,
                    drivesList = arrayListOf(
                        FileDriverModel(
                            id = "1",
                            name = "پروژه آلفا",
                            usedSpaceSizeMB = 350.0 * 1024,
                            totalSizeMB = (350.0 + 250.0) * 1024,
                            status = FileDriveType.PROJECT.ordinal,
                        ),
                        FileDriverModel(
                            id = "2",
                            name = "پروژه بتا",
                            usedSpaceSizeMB = 350.0 * 1024,
                            totalSizeMB = (350.0 + 325.0) * 1024,
                            status = FileDriveType.PROJECT.ordinal,
                        ),
                        FileDriverModel(
                            id = "3",
                            name = "پروژه گاما",
                            usedSpaceSizeMB = 450.0 * 1024,
                            totalSizeMB = (450.0 + 49.0) * 1024,
                            status = FileDriveType.PROJECT.ordinal,
                        ),
                        FileDriverModel(
                            id = "4",
                            name = "پروژه دلتا",
                            usedSpaceSizeMB = 400.0 * 1024,
                            totalSizeMB = (400.0 + 158.0) * 1024,
                            status = FileDriveType.PROJECT.ordinal,
                        ),
                    ),
                ),
            ),
        )
    }
}
