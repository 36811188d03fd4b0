package id.nf21.rbn1.utils;

import android.content.Context;

import com.android.volley.a.n;
import com.android.volley.m;

public class VolleySingleton {

    private m requestQueue;
    private static VolleySingleton sInstance;
    private static Context context;

    private VolleySingleton(Context ctx) {
        context = ctx;
        requestQueue = getRequestQueue();
    }

    public static synchronized VolleySingleton getInstance(Context ctx) {
        if (sInstance == null) {
            sInstance = new VolleySingleton(ctx);
        }
        return sInstance;
    }

    public m getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = n.a(context.getApplicationContext());
        }
        return requestQueue;
    }

    public <T> void addToRequestQueue(com.android.volley.l<T> req, String tag) {

        req.b(tag);
        getRequestQueue().a(req);
    }

}
