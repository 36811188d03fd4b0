/*
 * Gson-mapped record of eight string fields, each bound to the JSON key of the same name, with a
 * constructor that sets all of them.
 */
package id.nf21.rbn1.models;

import com.google.gson.annotations.SerializedName;

public class Komentar {
    @SerializedName("id")
    public String id;

    @SerializedName("uid")
    public String uid;

    @SerializedName("nama_pengguna")
    public String nama_pengguna;

    @SerializedName("gambar_pengguna")
    public String gambar_pengguna;

    @SerializedName("tipe_pengguna")
    public String tipe_pengguna;

    @SerializedName("isi_komentar")
    public String isi_komentar;

    @SerializedName("waktu_komentar")
    public String waktu_komentar;

    @SerializedName("teks_komentar")
    public String teks_komentar;

    /**
     * Arguments follow field order and are all strings, so swapping two of them still compiles but
     * stores the values in the wrong fields.
     */
    public Komentar(String id, String uid, String nama_pengguna, String gambar_pengguna, String tipe_pengguna, String isi_komentar, String waktu_komentar, String teks_komentar) {
        this.id = id;
        this.uid = uid;
        this.nama_pengguna = nama_pengguna;
        this.gambar_pengguna = gambar_pengguna;
        this.tipe_pengguna = tipe_pengguna;
        this.isi_komentar = isi_komentar;
        this.waktu_komentar = waktu_komentar;
        this.teks_komentar = teks_komentar;
    }

}
