/*
 * Touch handler that shows search suggestions and forces the soft keyboard visible on every touch
 * event. Returning false lets the view still process the touch itself.
 */
package id.nf21.rbn1.activities;

import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

class SearchTouchListener implements View.OnTouchListener {

    final SearchMovies searchMovies;

    SearchTouchListener(SearchMovies searchMovies) {
        this.searchMovies = searchMovies;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        searchMovies.showSuggestions();
        searchMovies.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        return false;
    }
}
