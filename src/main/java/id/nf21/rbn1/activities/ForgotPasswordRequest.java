package id.nf21.rbn1.activities;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class ForgotPasswordRequest extends StringRequest {
final ForgotActivity forgotActivity;
final String email;

ForgotPasswordRequest(ForgotActivity forgotActivity, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener, String email) {
        super(method, url, listener, errorListener);
        this.forgotActivity = forgotActivity;
        this.email = email;
        }

@Override
protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("email", this.email);
        return params;
        }
        }
