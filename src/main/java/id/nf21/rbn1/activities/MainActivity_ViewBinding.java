/*
 * Binds MainActivity's views to its fields in ButterKnife's Unbinder form. The constructor looks
 * up each view in the given source and stores it on the target, and unbind later clears those
 * references. Five groups are bound, each made of a progress bar, a "see all" label, a title label
 * and a RecyclerView. One more button sends its clicks to MainLoadMoreClickListener. unbind is
 * meant to run once after construction; a second call throws.
 */
package id.nf21.rbn1.activities;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.nf21.rbn1.R;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected and rejected.
   */
  private MainActivity target;

  /**
   * The load-more view is kept here so unbind can remove its click listener after the target's
   * field has already been cleared.
   */
  private View loadMoreView;

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // Each required lookup throws an exception naming the field if the id is missing from the
    // layout or the view has a different type. A layout change that breaks a binding therefore
    // fails here, when the screen is bound, rather than later on first use.
    target.pb_film_terbaru = Utils.findRequiredViewAsType(source, R.id.pb_film_terbaru, "field 'pb_film_terbaru'", ProgressBar.class);
    target.seall_film_terbaru = Utils.findRequiredViewAsType(source, R.id.seall_film_terbaru, "field 'seall_film_terbaru'", TextView.class);
    target.txt_terbaru = Utils.findRequiredViewAsType(source, R.id.txt_terbaru, "field 'txt_terbaru'", TextView.class);
    // The field and id names differ here (rm_recycleViewterbaru against recyclerViewterbaru), as
    // they do for the other three lists, so renaming either side means updating this line.
    target.rm_recycleViewterbaru = Utils.findRequiredViewAsType(source, R.id.recyclerViewterbaru, "field 'rm_recycleViewterbaru'", RecyclerView.class);
    target.pb_film_rekomendasi = Utils.findRequiredViewAsType(source, R.id.pb_film_rekomendasi, "field 'pb_film_rekomendasi'", ProgressBar.class);
    target.seall_film_rekomendasi = Utils.findRequiredViewAsType(source, R.id.seall_film_rekomendasi, "field 'seall_film_rekomendasi'", TextView.class);
    target.txt_rekomendasi = Utils.findRequiredViewAsType(source, R.id.txt_rekomendasi, "field 'txt_rekomendasi'", TextView.class);
    target.rm_recycleViewrekomendasi = Utils.findRequiredViewAsType(source, R.id.recyclerViewrekomendasi, "field 'rm_recycleViewrekomendasi'", RecyclerView.class);
    target.pb_film_lainya = Utils.findRequiredViewAsType(source, R.id.pb_film_lainya, "field 'pb_film_lainya'", ProgressBar.class);
    target.seall_film_lainya = Utils.findRequiredViewAsType(source, R.id.seall_film_lainya, "field 'seall_film_lainya'", TextView.class);
    target.txt_lainya = Utils.findRequiredViewAsType(source, R.id.txt_lainya, "field 'txt_lainya'", TextView.class);
    target.rm_recycleViewlainya = Utils.findRequiredViewAsType(source, R.id.recyclerViewlainya, "field 'rm_recycleViewlainya'", RecyclerView.class);
    target.pb_film_negara = Utils.findRequiredViewAsType(source, R.id.pb_film_negara, "field 'pb_film_negara'", ProgressBar.class);
    target.seall_film_negara = Utils.findRequiredViewAsType(source, R.id.seall_film_negara, "field 'seall_film_negara'", TextView.class);
    target.txt_negara = Utils.findRequiredViewAsType(source, R.id.txt_negara, "field 'txt_negara'", TextView.class);
    target.rm_recycleViewnegara = Utils.findRequiredViewAsType(source, R.id.recyclerViewnegara, "field 'rm_recycleViewnegara'", RecyclerView.class);
    target.pb_film_genre = Utils.findRequiredViewAsType(source, R.id.pb_film_genre, "field 'pb_film_genre'", ProgressBar.class);
    target.seall_film_genre = Utils.findRequiredViewAsType(source, R.id.seall_film_genre, "field 'seall_film_genre'", TextView.class);
    target.txt_genre = Utils.findRequiredViewAsType(source, R.id.txt_genre, "field 'txt_genre'", TextView.class);
    target.rm_recycleViewgenre = Utils.findRequiredViewAsType(source, R.id.recyclerViewgenre, "field 'rm_recycleViewgenre'", RecyclerView.class);
    // The button is first found as a plain View so that one reference can serve both the typed
    // field and the click listener. The description string names both the field and the method for
    // error messages.
    View view = Utils.findRequiredView(source, R.id.btn_load_more, "field 'btn_load_more' and method 'btn_load_more'");
    target.btn_load_more = Utils.castView(view, R.id.btn_load_more, "field 'btn_load_more'", Button.class);
    loadMoreView = view;
    // The listener receives both this binding and the activity, so clicks reach the activity
    // through it.
    loadMoreView.setOnClickListener(new MainLoadMoreClickListener(this, target));
  }

  @Override
  public void unbind() {
    // The target is copied to a local and this.target is nulled before any fields are touched. A
    // second call then sees null and throws instead of clearing again.
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pb_film_terbaru = null;
    target.seall_film_terbaru = null;
    target.txt_terbaru = null;
    target.rm_recycleViewterbaru = null;
    target.pb_film_rekomendasi = null;
    target.seall_film_rekomendasi = null;
    target.txt_rekomendasi = null;
    target.rm_recycleViewrekomendasi = null;
    target.pb_film_lainya = null;
    target.seall_film_lainya = null;
    target.txt_lainya = null;
    target.rm_recycleViewlainya = null;
    target.pb_film_negara = null;
    target.seall_film_negara = null;
    target.txt_negara = null;
    target.rm_recycleViewnegara = null;
    target.pb_film_genre = null;
    target.seall_film_genre = null;
    target.txt_genre = null;
    target.rm_recycleViewgenre = null;
    target.btn_load_more = null;

    // Detaching the listener drops its references to this binding and the activity, so the button
    // no longer keeps them reachable after unbind.
    loadMoreView.setOnClickListener(null);
    loadMoreView = null;
  }
}
