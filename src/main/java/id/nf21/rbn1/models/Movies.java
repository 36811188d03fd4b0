/*
 * Gson-mapped movie entry of seventeen string fields, each bound to the JSON key of the same name.
 */
package id.nf21.rbn1.models;

import com.google.gson.annotations.SerializedName;

public class Movies {
    @SerializedName("id")
    public String id;

    @SerializedName("link")
    public String link;

    @SerializedName("title")
    public String title;

    @SerializedName("image")
    public String image;

    @SerializedName("shoot")
    public String shoot;

    @SerializedName("category")
    public String category;

    /**
     * The five initialized fields (is_sub "1", is_premium "0", video_quality "HD", imdb_rating
     * "-", imdb_actors "") keep these values on construction because the constructor never sets
     * them. With no no-arg constructor, Gson allocates instances without running initializers, so
     * in parsed objects an absent key leaves these null rather than at the default.
     */
    @SerializedName("is_sub")
    public String is_sub = "1";

    @SerializedName("is_premium")
    public String is_premium = "0";

    @SerializedName("time")
    public String time;

    @SerializedName("tipe")
    public String tipe;

    @SerializedName("hits")
    public String hits;

    @SerializedName("video_quality")
    public String video_quality = "HD";

    @SerializedName("imdb_rating")
    public String imdb_rating = "-";

    @SerializedName("imdb_actors")
    public String imdb_actors = "";

    @SerializedName("title_eps")
    public String title_eps;

    @SerializedName("jumlah_favorit")
    public String jumlah_favorit;

    @SerializedName("tahun")
    public String tahun;

    /**
     * Sets twelve fields; the five with initializers keep their defaults.
     */
    public Movies(String id, String link, String title, String image, String shoot, String category, String time, String tipe, String hits, String title_eps, String jumlah_favorit, String tahun) {
        this.id = id;
        this.link = link;
        this.title = title;
        this.image = image;
        this.shoot = shoot;
        this.category = category;
        this.time = time;
        this.tipe = tipe;
        this.hits = hits;
        this.title_eps = title_eps;
        this.jumlah_favorit = jumlah_favorit;
        this.tahun = tahun;
    }

}
