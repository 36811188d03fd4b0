/*
 * Lets Gson rebuild a JSON array as ArrayList<Download_biasa>.
 */
package id.nf21.rbn1.utils;

import com.google.gson.reflect.TypeToken;

import id.nf21.rbn1.models.Download_biasa;

import java.util.ArrayList;

class DownloadListTypeToken extends TypeToken<ArrayList<Download_biasa>> {
}
