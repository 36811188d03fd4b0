/*
 * Editor action handler for the search field. Only the search IME action hides the keyboard, runs
 * the search and returns true to consume the event. Any other action returns false, so default
 * handling continues.
 */
package id.nf21.rbn1.activities;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class SearchEditorActionListener implements TextView.OnEditorActionListener {

    final SearchMovies searchMovies;

    SearchEditorActionListener(SearchMovies searchMovies) {
        this.searchMovies = searchMovies;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            searchMovies.hideKeyboard();
            searchMovies.performSearch();
            return true;
        }
        return false;
    }
}
