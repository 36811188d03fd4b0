/*
 * Gson-mapped record of ten string fields, each bound to the JSON key of the same name; total,
 * due_date and created are kept as text, so any arithmetic or date comparison must parse them
 * first.
 */
package id.nf21.rbn1.models;

import com.google.gson.annotations.SerializedName;

public class Tagihan {

    @SerializedName("id")
    public String id;

    @SerializedName("tanggal")
    public String tanggal;

    @SerializedName("due_date")
    public String due_date;

    @SerializedName("total")
    public String total;

    @SerializedName("status")
    public String status;

    @SerializedName("status_konfirmasi")
    public String status_konfirmasi;

    @SerializedName("siklus")
    public String siklus;

    @SerializedName("metode")
    public String metode;

    @SerializedName("active")
    public String active;

    @SerializedName("created")
    public String created;

}
