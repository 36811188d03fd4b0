package app.core.base.api;

import android.os.Handler;
import android.os.Looper;
import id.nf21.rbn1.activities.MyApplication;
import id.nf21.rbn1.utils.AppUtils;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {
    private static String baseUrl;
    private static ApiService service;

    public static synchronized ApiService getService() {
        String url = AppUtils.getConfigValue(MyApplication.apiUrlE);
        if (service == null || !url.equals(baseUrl)) {
            service = new Retrofit.Builder().baseUrl(url).addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post).build().create(ApiService.class);
            baseUrl = url;
        }
        return service;
    }
}
