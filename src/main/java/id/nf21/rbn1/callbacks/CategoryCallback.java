/*
 * Holds a status string, starting as "0", and a category list, starting empty.
 */
package id.nf21.rbn1.callbacks;

import id.nf21.rbn1.models.Category;

import java.util.ArrayList;
import java.util.List;

public class CategoryCallback {
    public String status = "0";

    public List<Category> data = new ArrayList<>();
}
