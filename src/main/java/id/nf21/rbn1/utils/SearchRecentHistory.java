/*
 * Serves recent search queries as suggestions under the AUTHORITY name, storing only the query
 * text.
 */
package id.nf21.rbn1.utils;

import android.content.SearchRecentSuggestionsProvider;

public class SearchRecentHistory extends SearchRecentSuggestionsProvider{
public final static String AUTHORITY="id.nf21.rbn1.utils.SearchRecentHistory"; 
public SearchRecentHistory()
{
	setupSuggestions(AUTHORITY, DATABASE_MODE_QUERIES);
}
}
