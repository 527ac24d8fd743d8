/*
 * Shows an audio player's header, description and elapsed and total times, and keeps the times and
 * seek bar in step with playback updates that arrive as broadcasts. When the view is created, the
 * header fields are filled in and AudioPlayerService is started if it is not already running. From
 * onResume, a receiver turns each broadcast's millisecond duration and position into seconds for
 * the texts and the seek bar. The binding is nullable and every update goes through safe calls, so
 * updates that come after the binding is cleared do nothing.
 */
package app.bridavex.taskeep.view.bottomsheets.audioplayer

import android.content.BroadcastReceiver
import app.bridavex.taskeep.utils.MyKotlinExtension.getCalendarType
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import app.bridavex.taskeep.R
import app.bridavex.taskeep.databinding.BottomSheetAudioPlayerBinding
import app.bridavex.taskeep.services.audioplayer.AudioPlayerService
import app.bridavex.taskeep.utils.MyKotlinExtension

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import dagger.hilt.android.AndroidEntryPoint

import ir.bridavex.standardcomponent.utils.convertToReadableDateWithDayName
import ir.bridavex.standardcomponent.utils.getReadableTime
import ir.bridavex.standardcomponent.utils.isServiceRunning
import ir.bridavex.standardcomponent.utils.orDefault

import javax.inject.Inject

import saman.zamani.persiandate.PersianDate

@AndroidEntryPoint
class AudioPlayerBottomSheet : Hilt_AudioPlayerBottomSheet() {
    @Inject
    lateinit var sharedPreferences: SharedPreferences

    @Inject
    lateinit var audioPlayerService: AudioPlayerService
    private var binding: BottomSheetAudioPlayerBinding? = null

    /**
     * A null intent or a missing extra is read as 0, so the texts then fall back to zero times.
     */
    private val audioPlayerBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            val playerDuration = intent?.getLongExtra("PLAYER_DURATION", 0).orDefault()
            val playerPosition = intent?.getLongExtra("PLAYER_POSITION", 0).orDefault()

            // Durations arrive in milliseconds; the UI works in seconds
            setPlayerTimes(
                totalTime = playerDuration / 1000,
                timePast = playerPosition / 1000
            )

            // Only a positive duration touches the seek bar, so a zero duration updates the texts
            // but keeps the previous max and progress. For example, 95500 ms and 30200 ms give max
            // 95 and progress 30, because the integer division truncates.
            if (playerDuration > 0) {
                binding?.playerSeekBar?.seekBar?.max = (playerDuration / 1000).toInt()
                binding?.playerSeekBar?.seekBar?.progress = (playerPosition / 1000).toInt()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The binding stays null until inflation, so the receiver's safe calls skip any update
        // that comes before the view exists.
        binding = BottomSheetAudioPlayerBinding.inflate(inflater, container, false)

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()
        loadData()
    }

    private fun loadData() {
        binding?.apply {
            headerSectionParent.apply {
                setHeaderTitleText("TehranMusic.mp3")
                setHeaderDescText("تسک 59#")
            }

            totalTimeText.text = getString(R.string.str_time_initial)
            timePastText.text = getString(R.string.str_time_initial)

            headerCreatorNameText.text = "سارا کریمی"

            // String.replace swaps every literal "%s" for today's date in the calendar type stored
            // in preferences, and every "%d" for the current time in 24-hour form.
            val dateAndTimeTemplate = getString(R.string.str_date_and_time_template).replace(
                "%s",
                PersianDate().convertToReadableDateWithDayName(
                    sharedPreferences.getCalendarType()
                )
            ).replace("%d", PersianDate().getReadableTime(false, is24Hour = true, false))

            headerDateText.text = dateAndTimeTemplate

            descText.text = "باید توجه کنید که شاید انجام این تسک نیاز به صرف زمان بیشتری نسبت به زمان اختصاص داده شده داشته باشد"
        }

        // Checking first means reopening the sheet does not send another start request to a
        // running service.
        if (!requireActivity().isServiceRunning(AudioPlayerService::class.java)) {
            val intent = Intent(requireActivity(), AudioPlayerService::class.java)
            requireActivity().startService(intent)
        }
    }

    /**
     * Both values are whole seconds, already divided down from milliseconds by the receiver.
     */
    private fun setPlayerTimes(totalTime: Long, timePast: Long) {
        binding?.apply {
            totalTimeText.text = totalTime.getReadableTime(true, false, false)
            timePastText.text = timePast.getReadableTime(true, false, false)
        }
    }

    private fun setListeners() {}

    override fun onResume() {
        super.onResume()

        // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps out, so only this app's player
        // updates reach the receiver.
        ContextCompat.registerReceiver(
            requireActivity(),
            audioPlayerBroadcastReceiver,
            IntentFilter("ACTION_AUDIO_PLAYER_BROADCAST"),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // This call is paired with the registration made in onResume.
        requireActivity().unregisterReceiver(audioPlayerBroadcastReceiver)
    }
}
