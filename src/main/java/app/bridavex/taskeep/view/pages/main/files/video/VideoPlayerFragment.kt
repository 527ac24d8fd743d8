/*
 * Plays a single video in a fragment and drives its on-screen controls. The lifecycle callbacks
 * create and release the ExoPlayer, and the last position, play state and speed are kept in fields
 * so a new player can resume. Taps, double taps and horizontal swipes on the player view go
 * through a GestureDetector and the touch listener. These toggle the controls, skip, or scrub, and
 * the lock state can block them. While playing, a 100 ms Rx interval copies the player's position
 * and buffer into the time labels and seek bars, and popups set the playback speed.
 */
package app.bridavex.taskeep.view.pages.main.files.video

import app.bridavex.taskeep.utils.MyKotlinExtension.getCalendarType
import android.animation.ValueAnimator
import android.content.SharedPreferences
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import app.bridavex.taskeep.R
import app.bridavex.taskeep.databinding.FragmentVideoPlayerBinding
import app.bridavex.taskeep.utils.MyKotlinExtension
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import ir.bridavex.standardcomponent.bottomsheet.main.MainAlertBottomSheet
import ir.bridavex.standardcomponent.constants.ColorType
import ir.bridavex.standardcomponent.constants.LocationType
import ir.bridavex.standardcomponent.model.MainPopupModel
import ir.bridavex.standardcomponent.utils.convertToReadableDateWithDayName
import ir.bridavex.standardcomponent.utils.dp
import ir.bridavex.standardcomponent.utils.fadeIn
import ir.bridavex.standardcomponent.utils.fadeOut
import ir.bridavex.standardcomponent.utils.getReadableTime
import ir.bridavex.standardcomponent.utils.getScreenWidth
import ir.bridavex.standardcomponent.utils.gone
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.orFalse
import ir.bridavex.standardcomponent.utils.showSnackBarComponent
import ir.bridavex.standardcomponent.utils.visible
import ir.bridavex.standardcomponent.view.PopupComponent
import javax.inject.Inject
import kotlin.math.abs
import saman.zamani.persiandate.PersianDate
import timber.log.Timber
import java.util.concurrent.TimeUnit

@AndroidEntryPoint
class VideoPlayerFragment : Hilt_VideoPlayerFragment() {

    /**
     * Set in onCreateView and read only through safe calls, so code that runs after the view is
     * gone does nothing.
     */
    internal var binding: FragmentVideoPlayerBinding? = null

    //for player
    private var player: ExoPlayer? = null
    /**
     * Position in ms, saved by releasePlayer and passed to seekTo by initializePlayer, so playback
     * resumes after the player is re-created.
     */
    private var playbackPosition = 0L
    /**
     * Window index used for every seekTo on this player; nothing in this class changes it from 0.
     */
    private var currentWindow = 0
    /**
     * Saved playWhenReady, copied back to the new player in initializePlayer; it starts true, so
     * the first player autoplays.
     */
    private var isPlay = true

    /**
     * Current 100 ms ticker; runPlayerInterval replaces it and disposes the old subscription
     * first.
     */
    private var playersObservable: Observable<Long>? = null
    /**
     * Handle for the ticker's subscription, captured in onSubscribe and disposed by
     * disposePlayerInterval.
     */
    private var playerDisposable: Disposable? = null

    /**
     * True while the user moves the seek bar thumb; the ticker then leaves the labels and progress
     * alone so they don't jump back under the finger.
     */
    private var playerSeekbarDragging = false

    /**
     * Whether the appbar, bottom bar and play icon are shown; setVisibilityOfElements keeps it in
     * step with the fades.
     */
    private var showElements = false

    /**
     * While true, single and double taps and swipes are ignored, and a double tap offers a
     * snackbar to unlock.
     */
    private var isLocked = false

    private var isPortrait = false

    /**
     * Swipe state: swipeStarted marks that the first ACTION_MOVE of the gesture has been seen.
     * swipeStartPos holds the raw x of that event, and swipePlayerCurrentPos holds the player
     * position at that moment.
     */
    private var swipeStarted = false
    private var swipeStartPos = 0
    /**
     * Becomes true on the first STATE_READY; seek bar seeks and ticker updates are skipped until
     * then.
     */
    private var playerIsReadyToUse = false
    private var swipePlayerCurrentPos = 0L
    /**
     * playWhenReady captured when a swipe begins, restored on ACTION_UP; null means no swipe is
     * pending.
     */
    private var swipePlayerWhenReady : Boolean? = null

    /**
     * Kept outside the player so initializePlayer can apply it again to a newly built instance.
     */
    private var playBackSpeed = 1f
    /**
     * Stores the speed before touching the player, so a speed chosen while no player exists is
     * still applied on the next initializePlayer. The tag text replaces "%s" with Float.toString,
     * so 0.5f gives "0.5" and 2.0f gives "2.0". Any exception is swallowed.
     */
    private fun setPlayBackSpeed(speed : Float) {
        playBackSpeed = speed
        try {
            player?.setPlaybackSpeed(playBackSpeed)
            binding?.let {
                it.speedTag.setTagTitle(
                    getString(R.string.str_speed_template).replace("%s",speed.toString())
                )
            }
        }catch (_:Exception){}
    }

    @Inject
    lateinit var popupComponent: PopupComponent

    @Inject
    lateinit var sharedPreferences: SharedPreferences
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is kept in a field because every listener and the ticker reach views through
        // it.
        binding = FragmentVideoPlayerBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Sets the appbar's third icon to match the orientation at creation: maximize in portrait,
        // minimize otherwise.
        if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            isPortrait = true
            binding?.appbar?.thirdIcon?.iconImage?.setImageResource(R.drawable.maximize_24)
        } else {
            isPortrait = false
            binding?.appbar?.thirdIcon?.iconImage?.setImageResource(R.drawable.minimize_24)
        }

        // Listeners are attached before the static colours and header text are set; the player
        // itself is created later, in onStart or onResume.
        setListeners()
        setupColorViews()
        setupData()
    }

    private fun setListeners() {
        binding?.playerView?.setOnClickListener {
            setVisibilityOfElements()
        }

        binding?.bottomParent?.setOnClickListener {
            setVisibilityOfElements()
        }

        binding?.appbar?.setOnClickListener {
            setVisibilityOfElements()
        }

        // Detects taps and double taps on the player view; the touch listener below feeds it every
        // event before its own swipe handling.
        val detector =
            GestureDetector(requireActivity(),
                object : GestureDetector.SimpleOnGestureListener() {
                    // Returning true on down keeps the detector tracking the gesture, which it
                    // needs to report single-tap-confirmed and double-tap events.
                    override fun onDown(e: MotionEvent): Boolean {
                        return true
                    }

                    // A confirmed single tap flips the controls' visibility, unless the screen is
                    // locked.
                    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                        if (!isLocked)
                            setVisibilityOfElements()
                        return true
                    }

                    // The screen width is split into thirds by the tap's x. With a 1080 px width,
                    // x below 360 rewinds 5 s, 360 to 719 toggles play and pause, and 720 or more
                    // skips forward 5 s. Each action briefly flashes its matching overlay.
                    override fun onDoubleTap(e: MotionEvent): Boolean {
                        if (!isLocked) {
                            when (e.x.toInt()) {
                                in 0 until getScreenWidth(requireActivity()) / 3 -> {
                                    decreaseTimeOnClick()
                                    showViewThenGone(binding?.backwardParent)
                                }

                                in (getScreenWidth(requireActivity()) / 3) until ((getScreenWidth(
                                    requireActivity()
                                ) / 3) * 2) -> {
                                    // performClick goes through the play and pause listener, so
                                    // the ticker and icon change as with a normal click; both
                                    // branches then flash the same icon.
                                    binding?.playPauseActionIcon?.performClick()
                                    if (player?.playWhenReady.orDefault()) {
                                        showViewThenGone(binding?.playPauseActionIcon)
                                    } else {
                                        showViewThenGone(binding?.playPauseActionIcon)
                                    }
                                }

                                else -> {
                                    increaseTimeOnClick()
                                    showViewThenGone(binding?.forwardParent)
                                }
                            }
                        } else {
                            // When locked, a double tap shows a warning snackbar whose button
                            // clicks the lock bar's icon, running the same unlock path as tapping
                            // it.
                            binding?.parent?.let {
                                it.showSnackBarComponent(
                                    getString(R.string.str_lock_screen_desc),
                                    buttonText = getString(R.string.str_desable),
                                    icon = R.drawable.lock_24,
                                    colorType = ColorType.WARNING
                                ) {
                                    binding?.lockAppbar?.firstIcon?.performClick()
                                }
                            }
                        }
                        return true
                    }
                })

        // Events go to the detector first; those it does not consume drive horizontal scrubbing
        // when the screen is not locked. The listener always returns true.
        binding?.playerView?.setOnTouchListener { _, event ->
            if (!detector.onTouchEvent(event)) {
                if (!isLocked)
                    when (event.action and MotionEvent.ACTION_MASK) {
                        // End of gesture: restores the play state from before the swipe and clears
                        // the swipe fields for the next one. It then shows or hides the loading
                        // view to match the current buffering or ready state and hides the swipe
                        // time overlay.
                        MotionEvent.ACTION_UP -> {
                            swipePlayerWhenReady?.let {
                                player?.playWhenReady = it
                            }
                            swipePlayerWhenReady = null

                            // Handle ACTION_UP event
                            swipeStarted = false
                            swipeStartPos = 0
                            swipePlayerCurrentPos = 0L
                            if (player?.playbackState == Player.STATE_BUFFERING) {
                                binding?.loadingView?.visible()
                            }else if (player?.playbackState == Player.STATE_READY) {
                                binding?.loadingView?.gone()
                            }
                            binding?.swipeTimeTextParent?.gone()
                        }

                        MotionEvent.ACTION_MOVE -> {
                            Timber.d("ACTION_MOVE")
                            // Handle ACTION_MOVE event
                            if (!swipeStarted) {
                                swipeStarted = true
                                swipeStartPos = event.rawX.toInt()
                                swipePlayerCurrentPos = player?.currentPosition.orDefault()
                                swipePlayerWhenReady = player?.playWhenReady.orDefault()
                            }

                            // A full screen-width drag equals 60 s. With a 1080 px width, dragging
                            // 270 px right gives 270 * 60000 / 1080 = 15000 ms, and dragging left
                            // gives a negative value.
                            val skipTime =
                                ((((event.rawX - swipeStartPos) * 60000) / getScreenWidth(
                                    requireActivity()
                                )).toLong())
                            // Drags worth 1 s or less are ignored; at 1080 px wide that is about
                            // 18 px. Past that, playback pauses while scrubbing.
                            if (abs(skipTime) > 1000L) {
                                player?.playWhenReady = false
                                // The seek is always from the position captured at swipe start, so
                                // repeated move events don't add up.
                                player?.seekTo(currentWindow, swipePlayerCurrentPos + skipTime)
                                // The shown target is clamped to 0 and the duration. For example,
                                // start 10000 ms with skip -15000 ms shows 0, and a target beyond
                                // the duration shows the duration.
                                binding?.newTimeText?.setText(
                                    getReadableTime(
                                        if (player != null && swipePlayerCurrentPos + skipTime > 0L && (swipePlayerCurrentPos + skipTime) <= player?.duration.orDefault()) {
                                            (swipePlayerCurrentPos + skipTime) / 1000
                                        } else if (player != null && swipePlayerCurrentPos + skipTime > player?.duration.orDefault()) {
                                            player?.duration.orDefault() / 1000
                                        } else {
                                            0L
                                        },
                                        true, false, false
                                    )
                                )

                                // Shows the offset with its sign, e.g. skipTime -15000 gives "-"
                                // plus 15 s formatted; zero can't reach here because of the
                                // threshold above.
                                binding?.swipeChangeTimeText?.setText(
                                    StringBuilder().apply {
                                        if (skipTime > 0) {
                                            append("+")
                                        } else {
                                            append("-")
                                        }
                                        append(getReadableTime((abs(skipTime) / 1000), true, false, false))
                                    }.toString()
                                )
                                binding?.swipeTimeTextParent?.visible()

                                // Controls are forced hidden, not toggled, so the swipe overlay
                                // stays uncluttered.
                                setVisibilityOfElements(false)
                            }
                        }
                    }
            }
            true
        }

        //player seekbar
        binding?.playerSeekBar?.seekBar?.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            // Runs for user drags and for the ticker's own progress updates; fromUser tells the
            // two apart. The labels are redrawn from the bar's progress, which counts whole
            // seconds.
            override fun onProgressChanged(p0: SeekBar?, progress: Int, fromUser: Boolean) {
                playerSeekbarDragging = fromUser
                setPlayerTimes(
                    (player?.duration.orDefault() / 1000),
                    (binding?.playerSeekBar?.seekBar?.progress?.toLong().orDefault())
                )
            }

            override fun onStartTrackingTouch(p0: SeekBar?) {
            }

            // On release the bar's seconds become milliseconds, so progress 42 seeks to 42000 ms.
            // The seek happens only once the player has reported ready, and exceptions are
            // swallowed.
            override fun onStopTrackingTouch(seekbar: SeekBar) {
                playerSeekbarDragging = false
                try {
                    if (playerIsReadyToUse)
                        player?.seekTo(currentWindow, (seekbar.progress * 1000).toLong())
                } catch (_: Exception) {
                }
            }

        })

        // Flips playWhenReady, then starts the ticker when playing or stops it when paused, and
        // updates the icon to match.
        binding?.playPauseActionIcon?.setOnClickListener {
            player?.let {
                it.playWhenReady = !it.playWhenReady.orFalse()
            }
            if (player?.playWhenReady.orDefault()) {
                runPlayerInterval()
            } else {
                disposePlayerInterval()
            }
            changeActionIcon()
        }


        // Overflow menu on the appbar's first icon. The speed item closes this popup, then opens
        // the speed list on the same anchor 50 ms later, so the two popups are not shown at once.
        binding?.appbar?.firstIcon?.setOnClickListener {
            popupComponent.showPopup(
                binding?.appbar?.firstIcon!!, arrayListOf(
                    MainPopupModel(
                        title = getString(R.string.str_play_speed),
                        leftIcon = R.drawable.chevronsright_16,
                        callback = {
                            popupComponent.dismissPopup()
                            // reopen as the speed list once the current popup has closed
                            Handler(Looper.getMainLooper()).postDelayed({
                                showPlayerSpeedPanel(
                                    view = binding?.appbar?.firstIcon!!,
                                    offSetX = 8.dp(),
                                    offSetY = 0,
                                    locationType = LocationType.BOTTOM_LEFT
                                )
                            }, 50)
                        }
                    ),
                    MainPopupModel(
                        title = getString(R.string.str_download),
                        leftIcon = R.drawable.download_16,
                        callback = {
                            popupComponent.dismissPopup()
                        }
                    ),
                    MainPopupModel(
                        title = getString(R.string.str_delete),
                        leftIcon = R.drawable.trash_16,
                        dangerMode = true,
                        callback = {
                            var mainAlertBottomSheet: MainAlertBottomSheet? = null
                            mainAlertBottomSheet = MainAlertBottomSheet(
                                titleText = getString(R.string.str_delete_file),
                                descText = getString(R.string.str_delete_file_desc),
                                showCancelButton = true,
                                primaryOnClickCallback = {
                                    mainAlertBottomSheet?.dismiss()
                                }
                            )

                            mainAlertBottomSheet.show(
                                requireActivity().supportFragmentManager,
                                null
                            )

                            popupComponent.dismissPopup()
                        }
                    )
                ), 8.dp()
            )
        }

        // Locking shows the lock bar and force-hides the controls; the gesture handlers check
        // isLocked.
        binding?.appbar?.secondIcon?.setOnClickListener {
            isLocked = true
            binding?.lockAppbar?.visible()
            setVisibilityOfElements(false)
        }

        binding?.appbar?.thirdIcon?.setOnClickListener {
            changeOrientation(!isPortrait)
        }

        // Unlocking hides the lock bar and forces the controls visible; the snackbar's unlock
        // button also runs this listener.
        binding?.lockAppbar?.firstIcon?.setOnClickListener {
            isLocked = false
            binding?.lockAppbar?.gone()
            setVisibilityOfElements(true)
        }

        // The speed tag opens the same speed list, placed above the tag and shifted 8 dp up.
        binding?.speedTag?.setOnClickListener {
            showPlayerSpeedPanel(
                view = binding!!.speedTag,
                offSetX = 0,
                offSetY = (-8).dp(),
                locationType = LocationType.TOP_RIGHT
            )
        }
    }

    /**
     * Shows four fixed speeds: 0.5, 1, 1.5 and 2. Each item calls setPlayBackSpeed and then
     * dismisses the popup. The anchor, offsets and location come from the caller, either the
     * overflow menu or the speed tag.
     */
    internal fun showPlayerSpeedPanel(view: View, offSetX: Int, offSetY: Int, locationType : LocationType) {
        popupComponent.showPopup(
            anchorView = view, itemList = arrayListOf(
                MainPopupModel(
                    title = getString(R.string.str_low_speed),
                    leftIcon = R.drawable.multiplier_0_5x_16,
                    callback = {
                        setPlayBackSpeed(0.5f)
                        popupComponent.dismissPopup()
                    }
                ),
                MainPopupModel(
                    title = getString(R.string.str_normal_speed),
                    leftIcon = R.drawable.multiplier_1x_16,
                    callback = {
                        setPlayBackSpeed(1f)
                        popupComponent.dismissPopup()
                    }
                ),
                MainPopupModel(
                    title = getString(R.string.str_high_speed),
                    leftIcon = R.drawable.multiplier_1_5x_16,
                    callback = {
                        setPlayBackSpeed(1.5f)
                        popupComponent.dismissPopup()
                    }
                ),
                MainPopupModel(
                    title = getString(R.string.str_very_high_speed),
                    leftIcon = R.drawable.multiplier_2x_16,
                    callback = {
                        setPlayBackSpeed(2.0f)
                        popupComponent.dismissPopup()
                    }
                ),
            ), xOffsetAdded = offSetX, yOffsetAdded = offSetY, anchorLocationType = locationType
        )
    }

    /**
     * Null flips the current state, and true or false forces it. For example, with showElements
     * false, a call with no argument shows the controls, while setVisibilityOfElements(false)
     * keeps them hidden. All three views fade over 250 ms.
     */
    private fun setVisibilityOfElements(showDetail: Boolean? = null) {
        showElements = showDetail ?: !showElements
        if (showElements) {
            binding?.appbar?.fadeIn(250)
            binding?.bottomParent?.fadeIn(250)
            binding?.playPauseActionIcon?.fadeIn(250)
        } else {
            binding?.appbar?.fadeOut(250)
            binding?.bottomParent?.fadeOut(250)
            binding?.playPauseActionIcon?.fadeOut(250)
        }
    }

    private fun changeOrientation(setPortrait: Boolean = true) {
    }


    /**
     * Applies light tints to the appbar icons, titles, avatar placeholder and lock icon, so they
     * read against the player's background.
     */
    private fun setupColorViews() {
        val primaryColor = ContextCompat.getColor(requireActivity(), R.color.white)
        val secondaryColor = ContextCompat.getColor(requireActivity(), R.color.gray_100)
        val placeholderColor = ContextCompat.getColor(requireActivity(), R.color.gray_400)

        binding?.apply {
            appbar.apply {
                backIcon?.iconImage?.setColorFilter(primaryColor)
                firstIcon?.iconImage?.setColorFilter(primaryColor)
                secondIcon?.iconImage?.setColorFilter(primaryColor)
                thirdIcon?.iconImage?.setColorFilter(primaryColor)
                primaryTitle?.setTextColor(primaryColor)
                secondaryTitle?.setTextColor(placeholderColor)
            }

            headerAvatarComponent.placeholderIcon?.setColorFilter(secondaryColor)

            lockAppbar.firstIcon?.iconImage?.setColorFilter(primaryColor)
        }
    }

    /**
     * Fills the header with fixed text. In the date template, "%s" becomes today's date with the
     * day name, in the calendar type read from shared preferences, and "%d" becomes the current
     * time.
     */
    private fun setupData() {
        binding?.apply {
            appbar.setAppBarSecondaryTitle("تسک #59")
            headerCreatorNameText.setText("مریم کریمی")
            headerDateText.setText(
                getString(R.string.str_date_and_time_template).replace(
                    "%s",
                    convertToReadableDateWithDayName(PersianDate(),
                        sharedPreferences.getCalendarType())
                )
                    .replace("%d", getReadableTime(PersianDate(), false, true, false))
            )
            descText.setText("تمرینات داخل عکس را حل کنید و برای جلسه بعد به کلاس بیاورید. همچنین برای فهم بهتر کتاب تمرینات بیشتری حل کنید")
        }
    }

    /**
     * Seeks 5000 ms forward from the current position; a double tap on the right third calls this.
     */
    private fun increaseTimeOnClick() {
        player?.seekTo(
            (player?.currentPosition.orDefault() + (5000))
        )
    }

    /**
     * Seeks 5000 ms back from the current position; a double tap on the left third calls this.
     */
    private fun decreaseTimeOnClick() {
        player?.seekTo(
            (player?.currentPosition.orDefault() - (5000))
        )
    }

    /**
     * Disposes any previous subscription before creating a new one, so repeated calls from the
     * listener and the play button keep one ticker. Ticks come every 100 ms and are delivered on
     * the main thread, so views can be touched in onNext.
     */
    private fun runPlayerInterval() {
        playersObservable?.let {
            it.unsubscribeOn(Schedulers.io())
            disposePlayerInterval()
        }
        playersObservable = Observable.interval(100, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        playersObservable?.subscribe(object : Observer<Long> {
            override fun onSubscribe(d: Disposable) {
                playerDisposable = d
            }

            override fun onNext(aLong: Long) {
                try {
                    if (playerIsReadyToUse) {
                        // Player values are in ms and are divided by 1000 so the labels and both
                        // bars work in whole seconds.
                        val durationMilliSecond = if (player == null) 0L else player!!.duration
                        var timePastMilli = if (player == null) 0L else player!!.currentPosition
                        val bufferedMilli = if (player == null) 0L else player!!.bufferedPosition
                        // While the user drags the thumb, neither the labels nor either progress
                        // bar are overwritten.
                        if (!playerSeekbarDragging) {
                            setPlayerTimes(
                                durationSeconds = durationMilliSecond / 1000,
                                timePastSeconds = timePastMilli / 1000
                            )
                            // Setting max and progress each tick keeps the bars right if the
                            // duration becomes known after playback starts.
                            binding?.playerSeekBar?.seekBar?.max = (durationMilliSecond / 1000).toInt()
                            binding?.playerSeekBar?.seekBar?.progress = (timePastMilli / 1000).toInt()
                            binding?.swipeProgress?.max = (durationMilliSecond / 1000).toInt()
                            binding?.swipeProgress?.progress = (timePastMilli / 1000).toInt()
                        }
                        // A new animator on each tick moves the buffered marker from its current
                        // value to the buffered seconds over 150 ms, instead of jumping.
                        val secondary =
                            ValueAnimator.ofInt(binding?.playerSeekBar?.seekBar?.secondaryProgress.orDefault(),
                                (bufferedMilli / 1000).toInt())
                        secondary.duration = 150
                        secondary.addUpdateListener {
                            val progress = secondary.animatedValue as Int
                            binding?.playerSeekBar?.seekBar?.secondaryProgress = progress
                        }
                        secondary.start()
                    }
                } catch (e: Exception) {
                    // Exceptions are logged, so one bad tick does not end the subscription.
                    Timber.e(e)
                }
            }

            override fun onError(e: Throwable) {}

            override fun onComplete() {}
        })
    }

    /**
     * Only the subscription is disposed; runPlayerInterval builds a new observable on the next
     * start.
     */
    private fun disposePlayerInterval() {
        playerDisposable?.dispose()
    }

    /**
     * Buffering shows the loading view. Ready hides it, marks the player usable and restarts the
     * ticker, and this happens each time buffering ends.
     */
    private fun playbackStateListener() = object : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            super.onPlaybackStateChanged(playbackState)
            when (playbackState) {
                Player.STATE_BUFFERING -> {
                    binding?.loadingView?.visible()
                }

                Player.STATE_READY -> {
                    binding?.loadingView?.gone()
                    playerIsReadyToUse = true
                    runPlayerInterval()
                }
            }
        }
    }

    /**
     * Builds the player, attaches the state listener and binds it to the view. It then restores
     * the saved play state, speed and position before prepare, so the first frame loads at the
     * resumed point.
     */
    private fun initializePlayer() {

        player = ExoPlayer.Builder(requireActivity())
            .build()
            .apply {
                addListener(playbackStateListener())
                binding?.playerView?.player = this
                val mediaItem: MediaItem = MediaItem.fromUri(
                    "https://video-vcdn.varzesh3.com/videos-quality/2023/09/04/B/gkgi2duw.mp4"
                )
                setMediaItem(mediaItem)
                playWhenReady = isPlay
                setPlaybackSpeed(playBackSpeed)
                seekTo(currentWindow, playbackPosition)
                prepare()
            }
    }

    /**
     * Saves the position and play state before release, because initializePlayer reads them back.
     * It then clears the reference, so onResume's null check can build a new player, and stops the
     * ticker.
     */
    private fun releasePlayer() {
        player?.let {
            playbackPosition = it.currentPosition
            isPlay = it.playWhenReady
            it.removeListener(playbackStateListener())
            it.release()
        }
        player = null

        disposePlayerInterval()
    }

    /**
     * Both arguments are in seconds.
     */
    private fun setPlayerTimes(durationSeconds: Long, timePastSeconds: Long) {
        // Both labels use the same formatting flags as the swipe overlay, so times look alike
        // everywhere.
        binding?.totalTimeText?.setText(getReadableTime(durationSeconds, true, false, false))
        binding?.timePastText?.setText(getReadableTime(timePastSeconds, true, false, false))
    }

    /**
     * The icon shows the next action: play when paused, pause when playing.
     */
    private fun changeActionIcon() {
        if (!player?.playWhenReady.orDefault()) {
            binding?.playPauseActionIcon?.setImageResource(R.drawable.playfilled_24)
        } else {
            binding?.playPauseActionIcon?.setImageResource(R.drawable.pausefilled_24)
        }
    }

    /**
     * Fades the view in for 150 ms, then fades it out 500 ms later; errors in the delayed fade-out
     * are ignored.
     */
    private fun showViewThenGone(view: View?) {
        view?.fadeIn(150)
        Handler(Looper.getMainLooper()).postDelayed({
            try {
                view?.fadeOut(150)
            } catch (_: Exception) {
            }
        }, 500)
    }

    /**
     * From API 24 on, the player lives from onStart to onStop and stays active while visible but
     * paused, as in multi-window.
     */
    override fun onStart() {
        super.onStart()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            initializePlayer()
        }
    }

    /**
     * Before API 24 the player is built here; on later versions this also covers any case where
     * onStart left no player.
     */
    override fun onResume() {
        super.onResume()
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N || player == null) {
            initializePlayer()
        }
    }

    /**
     * Before API 24 the player is released on pause, matching its creation in onResume.
     */
    override fun onPause() {
        super.onPause()
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            releasePlayer()
        }
    }

    /**
     * From API 24 on, release happens on stop, matching creation in onStart.
     */
    override fun onStop() {
        super.onStop()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            releasePlayer()
        }
    }
}
