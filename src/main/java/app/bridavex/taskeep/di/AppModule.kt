/*
 * Dagger module that supplies app-wide singletons: an OkHttp client, a Retrofit instance with
 * lenient Gson and RxJava 3 adapters, two API interfaces built from it, shared preferences, the
 * Room database and its DAO, a location client and several helper components. The network objects
 * form a chain. The token repository and preferences feed the client, the client feeds Retrofit,
 * Retrofit creates ApiService and UploaderApiService, and DownloaderService consumes ApiService.
 * Dagger works out this build order from the provider parameters, so each provider names only what
 * it needs.
 */
package app.bridavex.taskeep.di

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

import androidx.room.Room

import app.bridavex.taskeep.database.DatabaseManager
import app.bridavex.taskeep.database.dao.FileDao
import app.bridavex.taskeep.services.audioplayer.AudioPlayerService
import app.bridavex.taskeep.services.downloader.AndroidDownloader
import app.bridavex.taskeep.services.downloader.DownloaderService
import app.bridavex.taskeep.services.starttask.StartTaskService
import app.bridavex.taskeep.utils.GsonConverterStrategy
import app.bridavex.taskeep.webservice.ApiService
import app.bridavex.taskeep.webservice.TokenAuthenticator
import app.bridavex.taskeep.webservice.TokenInterceptor
import app.bridavex.taskeep.webservice.TokenRepository
import app.bridavex.taskeep.webservice.UploaderApiService

import com.chuckerteam.chucker.api.ChuckerCollector
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.chuckerteam.chucker.api.RetentionManager
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.gson.GsonBuilder

import dagger.Module
import dagger.Provides

import ir.bridavex.standardcomponent.delayworker.DelayWorker
import ir.bridavex.standardcomponent.utils.CustomStorageManager
import ir.bridavex.standardcomponent.view.PopupComponent

import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
object AppModule {

    @Provides
    @Singleton
    fun provideOkHttpClient(
        application: Application,
        tokenRepository: TokenRepository,
        sharedPreferences: SharedPreferences
    ): OkHttpClient {
        HttpLoggingInterceptor().level = HttpLoggingInterceptor.Level.BODY
        val collector = ChuckerCollector(
            context = application,
            showNotification = true,
            retentionPeriod = RetentionManager.Period.ONE_HOUR
        )
        val chuckerInterceptor = ChuckerInterceptor.Builder(application)
            .collector(collector)
            .maxContentLength(250000L)
            .alwaysReadResponseBody(true)
            .build()
        // All four timeouts are two minutes. callTimeout limits the whole call, including
        // connecting, redirects and retries, so a slow request fails after two minutes in total
        // rather than two minutes per phase. OkHttp calls the authenticator only when a response
        // comes back 401, while the interceptor runs on every request.
        return OkHttpClient
            .Builder()
            .connectTimeout(2, TimeUnit.MINUTES)
            .readTimeout(2, TimeUnit.MINUTES)
            .writeTimeout(2, TimeUnit.MINUTES)
            .callTimeout(2, TimeUnit.MINUTES)
            .authenticator(TokenAuthenticator(tokenRepository))
            .addInterceptor(TokenInterceptor(sharedPreferences))
            .build()
    }

    /**
     * Retrofit generates the implementation from the interface's annotations. Both services share
     * this one Retrofit, so they share its client and base URL.
     */
    @Provides
    @Singleton
    fun provideApiService(
        retrofit: Retrofit
    ): ApiService {
        return retrofit.create(ApiService::class.java)
    }

    @Provides
    @Singleton
    fun provideUploaderApiService(
        retrofit: Retrofit
    ): UploaderApiService {
        return retrofit.create(UploaderApiService::class.java)
    }

    @Provides
    @Singleton
    fun provideRetrofit(
        okHttpClient: OkHttpClient
    ): Retrofit {
        // setLenient accepts malformed JSON such as unquoted names. serializeNulls writes null
        // fields as explicit nulls instead of dropping them. The exclusion strategy chooses fields
        // to skip both when writing and when reading.
        val gson = GsonBuilder()
            .setLenient()
            .serializeNulls()
            .setExclusionStrategies(GsonConverterStrategy.strategy)
            .create()

        // Relative endpoint paths resolve against the base URL. Retrofit rejects a base URL that
        // lacks a trailing slash.
        return Retrofit.Builder()
            .addConverterFactory(
                GsonConverterFactory.create(
                    gson
                )
            )
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .baseUrl("https://api.tasks-service.example/api/")
            .client(okHttpClient)
            .build()
    }

    @Provides
    @Singleton
    fun provideSharedPreferences(
        application: Application,
    ): SharedPreferences {
        // Every SharedPreferences consumer in this graph, including the token interceptor and the
        // downloader, shares this one private file.
        return application.getSharedPreferences("TAG", Context.MODE_PRIVATE)
    }

    @Provides
    @Singleton
    fun providePopupComponent(): PopupComponent {
        return PopupComponent()
    }

    @Provides
    @Singleton
    fun provideDelayWorker(): DelayWorker {
        return DelayWorker()
    }

    @Provides
    @Singleton
    fun provideAudioPlayerService(): AudioPlayerService {
        return AudioPlayerService()
    }

    @Provides
    @Singleton
    fun provideStartTaskService(): StartTaskService {
        return StartTaskService()
    }

    @Provides
    @Singleton
    fun provideCustomStorageManager(): CustomStorageManager {
        return CustomStorageManager()
    }

    /**
     * DownloaderService receives the same ApiService singleton that provideApiService creates.
     */
    @Provides
    @Singleton
    fun provideDownloaderServiceService(apiService: ApiService): DownloaderService {
        return DownloaderService(
            apiService = apiService,
        )
    }

    @Provides
    @Singleton
    fun provideDatabaseManager(application: Application): DatabaseManager {
        // The builder registers no migrations, so Room accepts only a missing database file or one
        // already at version 3.
        return Room.databaseBuilder(
            application,
            DatabaseManager::class.java,
            "my-db"
        ).build()
    }

    @Provides
    @Singleton
    fun provideFileDao(databaseManager: DatabaseManager): FileDao {
        // The DAO comes from the singleton database, so all callers share one connection and one
        // LiveData invalidation tracker.
        return databaseManager.FileDao()
    }

    @Provides
    @Singleton
    fun provideFusedLocationProviderClient(
        application: Application
    ): FusedLocationProviderClient {
        return LocationServices.getFusedLocationProviderClient(application)
    }

    @Provides
    @Singleton
    fun provideAndroidDownloader(
        application: Application,
        sharedPreferences: SharedPreferences
    ): AndroidDownloader {
        return AndroidDownloader(
            application.applicationContext,
            sharedPreferences = sharedPreferences
        )
    }
}
