/*
 * Gson-mapped user reply: status and error strings plus a nested Data record holding account
 * fields, a login token, an image and expiry details. Every Data field is a string except
 * is_expirated.
 */
package id.nf21.rbn1.models;

import com.google.gson.annotations.SerializedName;

public class DUsers {

    @SerializedName("status")
    public String status;

    @SerializedName("error")
    public String error;

    @SerializedName("data")
    public Data data;

    public static class Data{

        @SerializedName("username")
        public String username;

        @SerializedName("id")
        public String id;

        @SerializedName("name")
        public String name;

        @SerializedName("email")
        public String email;

        @SerializedName("gender")
        public String gender;

        @SerializedName("type")
        public String type;

        @SerializedName("login_token")
        public String login_token;

        @SerializedName("image")
        public String image;

        /**
         * A boxed Boolean, so it stays null rather than false when the reply omits the key.
         */
        @SerializedName("is_expirated")
        public Boolean is_expirated;

        @SerializedName("expirated")
        public String expirated;

        @SerializedName("user_age_18_plus")
        public String user_age_18_plus;

        @SerializedName("teks_expirated")
        public String teks_expirated;
    }
}
