/*
 * Movie list with status, count and count_total, which default to "0", -1 and -1.
 */
package id.nf21.rbn1.callbacks;

import id.nf21.rbn1.models.Movies;

import java.util.ArrayList;
import java.util.List;

public class MoviesCallback {
    public String status = "0";

    public int count = -1;

    public int count_total = -1;

    public List<Movies> data = new ArrayList<>();
}
