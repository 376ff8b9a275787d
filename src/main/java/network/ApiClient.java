package network;

import android.text.TextUtils;

import com.brivolix.baselibary.utils.KvStore;

import java.util.concurrent.TimeUnit;

import app.constants.AppConstants;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one HTTP client: Retrofit on AppConstants.apiUrl, Gson for the {status, msg, data}
 * envelope, RxJava 2 observables. A logged-in session sends its token in the "token" header.
 * rebuild() picks up a changed AppConstants.apiUrl.
 */
public class ApiClient {

    private static ApiClient instance;

    private Retrofit retrofit;

    public static synchronized ApiClient getInstance() {
        if (instance == null) {
            instance = new ApiClient();
        }
        return instance;
    }

    private ApiClient() {
        rebuild();
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }

    public synchronized void rebuild() {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    Request.Builder builder = chain.request().newBuilder();
                    // KvStore.token is empty when logged out
                    String token = KvStore.getInstance().getStringOrDefault(KvStore.token, "");
                    if (!TextUtils.isEmpty(token)) {
                        builder.header("token", token);
                    }
                    return chain.proceed(builder.build());
                })
                .build();
        retrofit = new Retrofit.Builder()
                .baseUrl(AppConstants.apiUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
}
