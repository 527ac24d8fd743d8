/*
 * Shows a file-details bottom sheet whose header title, description, creator name and body text
 * are filled with fixed strings. The header date line always shows the current moment. Once the
 * view exists, onViewCreated calls setListeners and then loadData. The date part of that line is
 * formatted with the calendar type read from the injected preferences.
 */
package app.bridavex.taskeep.view.bottomsheets.fileviewer

import android.content.SharedPreferences
import app.bridavex.taskeep.utils.MyKotlinExtension.getCalendarType
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.bridavex.taskeep.R
import app.bridavex.taskeep.databinding.BottomSheetFileViewerBinding
import app.bridavex.taskeep.utils.MyKotlinExtension
import dagger.hilt.android.AndroidEntryPoint
import ir.bridavex.standardcomponent.utils.convertToReadableDateWithDayName
import ir.bridavex.standardcomponent.utils.getReadableTime
import javax.inject.Inject
import saman.zamani.persiandate.PersianDate

@AndroidEntryPoint
class FileViewerBottomSheet() : Hilt_FileViewerBottomSheet() {
    /**
     * Holds the inflated layout from onCreateView; every access uses safe calls, so writes are
     * skipped while it is null.
     */
    private var binding: BottomSheetFileViewerBinding? = null

    @Inject
    lateinit var sharedPreferences: SharedPreferences


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BottomSheetFileViewerBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered before the data load, though setListeners currently attaches nothing.
        setListeners()
        loadData()
    }

    private fun loadData() {
        binding?.headerSectionParent?.setHeaderTitleText("TehranMusic.mp3")
        binding?.headerSectionParent?.setHeaderDescText("تسک 59#")
        binding?.headerCreatorNameText?.text = "سارا احمدی"

        // Filled by plain text replacement rather than String.format: every "%s" becomes the date
        // with its day name, and every "%d" becomes the time, so the placeholders need not match
        // their usual argument types.
        val dateAndTimeTemplate = getString(R.string.str_date_and_time_template)
            .replace(
                "%s", PersianDate().convertToReadableDateWithDayName(
                    sharedPreferences.getCalendarType()
                )
            )
            .replace("%d", PersianDate().getReadableTime(false, true, false))

        binding?.headerDateText?.text = dateAndTimeTemplate

        binding?.descText?.text =
            "باید توجه کنید که شاید انجام این تسک نیاز به صرف زمان بیشتری نسبت به زمان اختصاص داده شده داشته باشد"
    }

    private fun setListeners() {

    }
}
