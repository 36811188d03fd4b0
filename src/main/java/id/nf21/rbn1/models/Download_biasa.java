/*
 * Plain holder for an id, an aid and a title; both strings start empty and have getters, while id
 * has a getter and a setter.
 */
package id.nf21.rbn1.models;

import java.util.ArrayList;
import java.util.List;

public class Download_biasa {
    public int id;
    public String download_biasa_aid="";
    public String download_biasa_title="";

    public Download_biasa() {

    }
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
    public String get_download_biasa_aid() {
        return download_biasa_aid;
    }

    public String get_download_biasa_title() {
        return download_biasa_title;
    }

    private static List<Download_biasa> downloads = new ArrayList<Download_biasa>();


    /**
     * Leaves id at 0 until setId is called.
     */
    public Download_biasa(String aid, String title) {
        this.download_biasa_aid = aid;
        this.download_biasa_title = title;
    }

}
