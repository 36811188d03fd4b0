/*
 * Keeps one shared Volley RequestQueue for the process. getInstance builds the singleton under a
 * lock on its first call, and later calls ignore their context argument. The queue is built from
 * the application context. addToRequestQueue tags each request before queuing it, so requests can
 * later be cancelled together by that tag.
 */
package id.nf21.rbn1.utils;

import android.content.Context;

import com.android.volley.toolbox.Volley;
import com.android.volley.RequestQueue;

public class VolleySingleton {

    private RequestQueue requestQueue;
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

    public RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return requestQueue;
    }

    public <T> void addToRequestQueue(com.android.volley.Request<T> req, String tag) {

        req.setTag(tag);
        getRequestQueue().add(req);
    }

}
