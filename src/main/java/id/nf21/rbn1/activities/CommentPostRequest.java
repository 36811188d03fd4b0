package id.nf21.rbn1.activities;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class CommentPostRequest extends StringRequest {
  final LihatKomentarActivity activity;

  final String key;

  final String comment;

  CommentPostRequest(
      LihatKomentarActivity activity,
      int method,
      String url,
      Response.Listener<String> listener,
      Response.ErrorListener errorListener,
      String key,
      String comment) {
    super(method, url, listener, errorListener);
    this.activity = activity;
    this.key = key;
    this.comment = comment;
  }

  @Override
  protected Map<String, String> getParams() {
    Map<String, String> params = new HashMap<>();
    params.put("key", this.key);
    params.put("user_id", MyApplication.userId);
    params.put("aid", this.activity.movieId);
    params.put("comment", this.comment);
    params.put("encode", "true");
    return params;
  }
}
