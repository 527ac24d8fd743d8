/*
 * Runs a media3 session service that plays one remote audio item through ExoPlayer, exposes it
 * through a MediaSession, and builds its notification through its own MediaNotification.Provider.
 * onCreate creates the player, session and provider, starts playback and registers the session. A
 * player listener starts a 100 ms RxJava ticker when playback reaches STATE_READY and stops it on
 * STATE_BUFFERING. While the player is ready, each tick sends a broadcast with the playback state
 * to the app's own package. onDestroy disposes the ticker before the player and session are
 * released.
 */
package app.bridavex.taskeep.services.audioplayer

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.session.CommandButton
import androidx.media3.session.MediaNotification
import androidx.media3.session.MediaSession
import androidx.media3.session.MediaSessionService
import androidx.media3.session.MediaStyleNotificationHelper
import app.bridavex.taskeep.R
import com.google.common.collect.ImmutableList
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.orFalse
import java.util.concurrent.TimeUnit
import timber.log.Timber

class AudioPlayerService : MediaSessionService(), MediaSession.Callback {

    private var mediaNotificationProvider: MediaNotification.Provider? = null
    private var mediaSession: MediaSession? = null
    private var player: ExoPlayer? = null
    private var notificationBuilder: NotificationCompat.Builder? = null

    private val channelId = "AudioPlayer"
    /**
     * The provider and updateNotification share this id, so an update replaces the media
     * notification instead of posting a second one.
     */
    private val notificationId = 4927
    /**
     * These values are sent as the FILE_ID, TITLE and DESCRIPTION extras of every broadcast.
     */
    private var fileId = ""
    private var titleText = ""
    private var descText = ""
    /**
     * True only between STATE_READY and the next STATE_BUFFERING. Ticks check it before
     * broadcasting.
     */
    var playerIsReadyToUse = false
    var playerSeekbarDragging = false

    private var notificationManager: NotificationManager? =  null
    private var playersObservable: Observable<Long>? = null
    private var playerDisposable: Disposable? = null


    override fun onCreate() {
        super.onCreate()
        initializePlayer()
    }

    /**
     * The provider calls this each time it needs a notification, so the manager, channel check and
     * builder are set up again on every call. MediaStyle links the notification to this session's
     * controls.
     */
    fun createCustomNotification(session: MediaSession){
        notificationManager = ContextCompat.getSystemService(this, NotificationManager::class.java) as NotificationManager
        createChannel()
        notificationBuilder = NotificationCompat
            .Builder(this, channelId)
            .setSmallIcon(R.drawable.music_16)
            .setContentTitle("your Content title")
            .setContentText("your content text")
            .setStyle(MediaStyleNotificationHelper.MediaStyle(session))
    }

    private fun playbackStateListener() = object : Player.Listener {
        override fun onPlaybackStateChanged(state: Int) {
            super.onPlaybackStateChanged(state)
            // Other states, such as STATE_IDLE and STATE_ENDED, change neither the flag nor the
            // ticker.
            when(state){
                Player.STATE_BUFFERING -> {
                    playerIsReadyToUse = false
                    disposePlayerInterval()
                }
                Player.STATE_READY -> {
                    playerIsReadyToUse = true
                    // Broadcasting at once means receivers get the state without waiting for the
                    // first 100 ms tick.
                    sendCustomBroadcast()
                    runPlayerInterval()
                }
            }
        }
    }

    private fun createChannel() {
        // Notification channels exist only from Android 8.0. Below that, the builder ignores the
        // channel id.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            // The channel is created only if it is missing, with low importance and no lights,
            // vibration or badge.
            if(notificationManager?.getNotificationChannel(channelId) == null){
                val notificationChannel = NotificationChannel(
                    channelId, channelId, NotificationManager.IMPORTANCE_LOW)
                notificationChannel.apply {
                    description = channelId
                    enableLights(false)
                    enableVibration(false)
                    setShowBadge(false)
                }
                notificationManager?.createNotificationChannel(notificationChannel)
            }
        }
    }

    @SuppressLint("UnsafeOptInUsageError")
    private fun initializePlayer(){
        player = ExoPlayer.Builder(this).build()
        player?.addListener(playbackStateListener())
        // The session needs a built player, so the player has to be created first.
        mediaSession = MediaSession.Builder(this, player!!).setCallback(this).build()
        mediaNotificationProvider = object: MediaNotification.Provider{
            override fun createNotification(
                mediaSession: MediaSession,
                customLayout: ImmutableList<CommandButton>,
                actionFactory: MediaNotification.ActionFactory,
                onNotificationChangedCallback: MediaNotification.Provider.Callback
            ): MediaNotification {
                createCustomNotification(mediaSession)
                return MediaNotification(notificationId, notificationBuilder!!.build())
            }

            // Returning false means no custom notification command is handled here.
            override fun handleCustomCommand(
                session: MediaSession,
                action: String,
                extras: Bundle
            ) = false


        }
        // Registered so that the service builds its media notification through this provider.
        setMediaNotificationProvider(mediaNotificationProvider!!)
        val mediaItem = MediaItem.fromUri("https://dl.nex1music.ir/1402/03/23/Alireza%20Talischi%20-%20Be%20To%20Che.mp3?time=1694006506&filename=/1402/03/23/Alireza%20Talischi%20-%20Be%20To%20Che.mp3")
        player?.setMediaItem(mediaItem)
        // prepare starts loading the item and play sets playWhenReady, so audio starts once the
        // listener sees STATE_READY.
        player?.prepare()
        player?.play()
        // addSession hands the session to the service, which then manages it and its notification
        // through the provider.
        addSession(mediaSession!!)
    }

    /**
     * createCustomNotification must have run first. Until then the builder is null, the title and
     * text are not set, and the !! throws.
     */
    fun updateNotification(title: String, desc: String){
        notificationBuilder?.setContentTitle(title)
        notificationBuilder?.setContentText(desc)
        notificationManager?.notify(notificationId, notificationBuilder!!.build())
    }

    /**
     * Every call here uses the default isRunning of true. setPackage limits delivery to this app's
     * receivers.
     */
    private fun sendCustomBroadcast(isRunning: Boolean = true) {
        val intent = Intent("ACTION_AUDIO_PLAYER_BROADCAST")
        intent.setPackage(packageName)
        player?.let {
            intent.putExtra("FILE_ID", fileId)
            intent.putExtra("IS_PLAY", it.playWhenReady.orFalse())
            intent.putExtra("IS_RUNNING", isRunning)
            intent.putExtra("TITLE", titleText.orDefault())
            intent.putExtra("DESCRIPTION", descText.orDefault())
            intent.putExtra("PLAYER_POSITION", it.currentPosition.orDefault())
            intent.putExtra("PLAYER_DURATION", it.duration.orDefault())
            intent.putExtra("CALLBACK_SPEED", it.playbackParameters.speed)
        }
        sendBroadcast(intent)
    }

    private fun releasePlayer() {
        // The session's player is the same ExoPlayer, so it is released first, then the session,
        // and the reference is cleared.
        mediaSession?.run{
            player.release()
            release()
            mediaSession = null
        }
        player?.run{
            removeListener(playbackStateListener())
            release()
            player = null
        }
    }


    /**
     * Any earlier subscription is disposed before a new one is made, so only one ticker runs.
     * Ticks are timed on the io scheduler and delivered on the main thread, so about 10 broadcasts
     * go out per second of ready playback.
     */
    fun runPlayerInterval(){
        if(playersObservable != null)
            disposePlayerInterval()
        playersObservable = Observable.interval(100, TimeUnit.MILLISECONDS)
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
            .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
        playersObservable!!.subscribe(object : Observer<Long> {
            override fun onSubscribe(d: Disposable) {
                playerDisposable = d
            }

            override fun onNext(t: Long) {
                try {
                    // This skips ticks that arrive after the ticker is disposed or while the
                    // player is not ready.
                    if(!playerDisposable?.isDisposed.orFalse() && playerIsReadyToUse) {
                        sendCustomBroadcast()
                    }
                } catch (e: Exception) {
                    // The exception is only logged, so one failed broadcast does not end the
                    // subscription.
                    Timber.e(e)
                }
            }

            override fun onError(e: Throwable) {

            }

            override fun onComplete() {

            }
        })
    }

    fun disposePlayerInterval(){
        playersObservable?.unsubscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
        // playersObservable stays non-null after this, so the next runPlayerInterval disposes
        // again before it resubscribes.
        playerDisposable?.dispose()
    }

    /**
     * The ticker is disposed, and the player and session released, before the base service tears
     * down.
     */
    override fun onDestroy() {
        disposePlayerInterval()
        releasePlayer()
        super.onDestroy()
    }

    /**
     * Every controller gets the same session. This returns null once releasePlayer has run.
     */
    override fun onGetSession(controllerInfo: MediaSession.ControllerInfo): MediaSession? {
        return mediaSession
    }
}
