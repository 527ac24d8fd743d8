package app.bridavex.taskeep.webservice

import android.app.Application
import android.content.SharedPreferences
import app.bridavex.taskeep.model.UserDataModel
import app.bridavex.taskeep.utils.GsonConverterStrategy
import app.bridavex.taskeep.utils.MyKotlinExtension
import com.chuckerteam.chucker.api.ChuckerCollector
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.chuckerteam.chucker.api.RetentionManager
import com.google.gson.GsonBuilder
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.standardcomponent.utils.orDefault
import java.io.IOException
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import timber.log.Timber

/**
 * Holds the stored access token and refreshes it through its own Retrofit client.
 */
class TokenRepository @Inject constructor(
    private val application: Application,
    private val sharedPreferences: SharedPreferences

) {
    /**
     * Read from the stored user data on each use, so it follows a refresh by updateAccessToken.
     */
    val token: String get() = orDefault(sharedPreferences.getString("TOKEN", ""))
    lateinit var apiService: ApiService

    private fun provideApiService() {

        val logging = HttpLoggingInterceptor()
        logging.level = HttpLoggingInterceptor.Level.BODY


        val chuckerCollector = ChuckerCollector(
            context = application,
            // Toggles visibility of the notification.
            showNotification = true,
            // Allows to customize the retention period of collected data.
            retentionPeriod = RetentionManager.Period.ONE_HOUR
        )

        val chuckerInterceptor = ChuckerInterceptor.Builder(application)
            // The previously created [ChuckerCollector].
            .collector(chuckerCollector)
            // The max body content length in bytes, after this responses will be truncated.
            .maxContentLength(250000L)
            // Read the whole response body even when the client does not consume the response completely.
            // This is useful in case of parsing errors or when the response body
            // is closed before being read like in Retrofit with Void and Unit types.
            .alwaysReadResponseBody(true)
            .build()


        val okHttpClient = OkHttpClient.Builder()
        // A call timeout of 0 means no overall limit on a call.
        okHttpClient.callTimeout(0, TimeUnit.SECONDS)


        val gson = GsonBuilder()
            .setLenient()
            .serializeNulls()
            .setExclusionStrategies(GsonConverterStrategy.strategy)
            .create()


        // This client has no TokenAuthenticator, so a 401 on the refresh call cannot recurse into
        // another refresh.
        val retrofit = Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .baseUrl("https://api.service.example/api/")
            .client(okHttpClient.build())
            .build()

        // create API Service through Retrofit instance
        apiService = retrofit.create(ApiService::class.java)
    }

    /**
     * Runs the call synchronously with execute(), so it blocks the calling thread, which is
     * OkHttp's authenticator thread here.
     */
    @Throws(IOException::class)
    fun updateAccessToken(): String? {

        // Without a stored refresh token there is nothing to exchange, so the refresh counts as
        // failed.
        if (orDefault(sharedPreferences.getString("REFRESH_TOKEN", "")).trim()
                .toString() == "") return null

        val tokenResponseModel: Response<ResponseModel<UserDataModel>> =
            apiService.token(
                orDefault(sharedPreferences.getString("REFRESH_TOKEN", "")),
                orDefault(sharedPreferences.getString("FCM_TOKEN", ""))
            )
                .execute()

        Timber.d(
            "tokenResponseModel::: %s",
            tokenResponseModel.code()
        )

        // Only an HTTP 200 with a body counts as success; the new user data is saved before the
        // access token is returned.
        return if (tokenResponseModel.body() != null && tokenResponseModel.code() == 200) {
            tokenResponseModel.body()?.data?.let { with(MyKotlinExtension) { sharedPreferences.setUserData(it) } }
            // A missing accessToken becomes the orDefault value rather than null, so the
            // authenticator still retries.
            orDefault(tokenResponseModel.body()?.data?.accessToken)
        } else {
            tokenResponseModel.code()
            null
        }
    }

    init {
        provideApiService()
    }
}
