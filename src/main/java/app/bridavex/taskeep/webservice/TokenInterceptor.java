/*
 * Stamps each outgoing OkHttp request with authorization, workgroup and language headers.
 * intercept copies the incoming request, reads the token and selected organization from
 * SharedPreferences at that moment, adds a fixed Persian locale, logs the URL at debug level and
 * sends the copy on down the chain.
 */
package app.bridavex.taskeep.webservice;

import android.content.SharedPreferences;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import timber.log.Timber;

public class TokenInterceptor implements Interceptor {
    @Inject
    public TokenInterceptor(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    SharedPreferences sharedPreferences;

    @Override
    public Response intercept(Chain chain) throws IOException {
        // Values are read on every request, so a token saved after login applies to the very next
        // call. A missing key leaves the header with an empty value, and addHeader appends rather
        // than replaces any header of the same name.
        Request request = chain.request().newBuilder()
                .addHeader("Authorization", "Bearer " + sharedPreferences.getString("TOKEN", ""))
                .addHeader("workgroup-id", sharedPreferences.getString("SELECTED_ORGANIZATION_ID", ""))
                .addHeader("Accept-Language", "fa-IR")
                .build();
        Timber.d("interceptReq :: %s", request.url());
        return chain.proceed(request);
    }
}
