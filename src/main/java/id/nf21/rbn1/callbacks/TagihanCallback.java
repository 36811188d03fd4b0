/*
 * Tagihan list with a status, two counts and an error string, defaulting to "0", -1, -1 and "".
 */
package id.nf21.rbn1.callbacks;

import id.nf21.rbn1.models.Tagihan;

import java.util.ArrayList;
import java.util.List;

public class TagihanCallback {
    public String status = "0";

    public int count = -1;

    public int count_total = -1;

    public String error = "";

    public List<Tagihan> data = new ArrayList<>();
}
