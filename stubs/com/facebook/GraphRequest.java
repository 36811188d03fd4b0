// Stand-in for the Facebook SDK's GraphRequest (not served here): answers /me with what a test set by setMeAnswer, else an error.
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public class GraphRequest {
    private static JSONObject meAnswer;
    private final AccessToken accessToken;
    private final GraphJSONObjectCallback callback;
    private Bundle parameters = new Bundle();

    private GraphRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        this.accessToken = accessToken;
        this.callback = callback;
    }

    public static synchronized void setMeAnswer(JSONObject answer) {
        meAnswer = answer;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, callback);
    }

    public final void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    public final void executeAsync() {
        // The lookup and the callback run together in one task posted to the main looper, and no
        // network request is made, unlike the real request.
        new Handler(Looper.getMainLooper()).post(() -> {
            GraphResponse response = execute();
            if (callback != null) callback.onCompleted(response.getJSONObject(), response);
        });
    }

    private GraphResponse execute() {
        JSONObject answer;
        synchronized (GraphRequest.class) {
            answer = meAnswer;
        }
        // Without a token or a test answer, every request gives a null object and an error
        // response.
        if (accessToken == null || answer == null) {
            return new GraphResponse(null, "{HttpStatus: 400, errorCode: 190, errorMessage: An active access token must be used}");
        }
        String fields = parameters.getString("fields");
        if (fields == null) return new GraphResponse(answer, null);
        JSONObject object = new JSONObject();
        try {
            for (String field : fields.split(",")) {
                if (answer.has(field)) object.put(field, answer.get(field));
            }
        } catch (JSONException e) {
            return new GraphResponse(null, e.toString());
        }
        return new GraphResponse(object, null);
    }

    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }
}
