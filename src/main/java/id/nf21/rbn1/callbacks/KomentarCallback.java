/*
 * Comment list with a status and two counts, defaulting to "0", -1, -1 and an empty list.
 */
package id.nf21.rbn1.callbacks;

import id.nf21.rbn1.models.Komentar;

import java.util.ArrayList;
import java.util.List;

public class KomentarCallback{
    public String status = "0";

    public int count = -1;

    public int count_total = -1;

    public List<Komentar> data = new ArrayList<>();

}
