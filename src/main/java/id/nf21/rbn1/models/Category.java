/*
 * Gson-mapped category with string id, name and link, and an int jumlah.
 */
package id.nf21.rbn1.models;

import com.google.gson.annotations.SerializedName;

public class Category {
    @SerializedName("id")
    public String id;

    @SerializedName("name")
    public String name;

    @SerializedName("link")
    public String link;

    @SerializedName("jumlah")
    public int jumlah;
}
