/*
 * Gson-mapped reply holding only status and error strings.
 */
package id.nf21.rbn1.models;

import com.google.gson.annotations.SerializedName;

public class myStatus {

    @SerializedName("status")
    public String status;

    @SerializedName("error")
    public String error;
}
