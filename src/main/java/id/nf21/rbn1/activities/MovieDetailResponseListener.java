/*
 * Parses the movie detail JSON for MovieDetail. Status "1" copies each field into MovieDetail,
 * derives fileName, then shows the content, header and download button before hiding the progress
 * views. Any other status calls loadMovieDetail and hides the progress. A missing or mistyped
 * field throws JSONException, which also shows the error panel.
 */
package id.nf21.rbn1.activities;

import android.view.View;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

class MovieDetailResponseListener implements Response.Listener<String> {
    final MovieDetail movieDetail;

    MovieDetailResponseListener(MovieDetail movieDetail) {
        this.movieDetail = movieDetail;
    }

    @Override
    public void onResponse(String response) {
        try {

            JSONObject json_response = new JSONObject(response);
            String api_status = json_response.getString("status");

            if (api_status.equals("1")) {

                // getString throws when a key is absent, so one missing field skips every display
                // call and goes to the catch; fields assigned before it keep their new values.
                movieDetail.content = json_response.getString("content");
                movieDetail.movieTitle = json_response.getString("title");
                movieDetail.trailerUrl = json_response.getString("trailer");
                movieDetail.streamingId = json_response.getString("streaming");
                movieDetail.streamingPremiumId = json_response.getString("streaming_premium");
                movieDetail.complete = json_response.getString("complete");
                movieDetail.posterUrl = json_response.getString("image_preview");
                movieDetail.quality = json_response.getString("quality");
                movieDetail.commentCount = json_response.getInt("jumlah_komentar");
                // getBoolean accepts a JSON boolean or the strings "true" and "false"; any other
                // value throws.
                movieDetail.hasPremiumServer = json_response.getBoolean("cdn_available");
                // Example: the title "Rain" gives the fileName "Rain.mp4".
                movieDetail.fileName = movieDetail.movieTitle + ".mp4";

                movieDetail.showContent();
                movieDetail.bindMovieHeader();
                movieDetail.showDownloadButton();

                movieDetail.dismissProgress();
                movieDetail.progress_general.setVisibility(View.GONE);

            } else {
                movieDetail.loadMovieDetail();
                movieDetail.dismissProgress();
            }

        } catch (JSONException e) {
            e.printStackTrace();
            movieDetail.loadMovieDetail();
            movieDetail.dismissProgress();
            movieDetail.error_msg.setVisibility(View.VISIBLE);
            movieDetail.txt_error_msg.setText("Oppps error get description #D101");
        }
    }
}
