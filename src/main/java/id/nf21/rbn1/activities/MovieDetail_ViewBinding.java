/*
 * Connects MovieDetail's layout to its fields and click handlers. The constructor looks up each
 * view in source and stores typed references on the target. It also attaches six listener objects
 * (play, trailer, download, favourite, comments, upgrade), each given this binding and the target.
 * unbind reverses this by nulling each field and detaching each listener, and throws if called
 * twice. The upgrade button is bound only for its click, so MovieDetail has no field for it.
 */
package id.nf21.rbn1.activities;

import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.nf21.rbn1.R;

public class MovieDetail_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; finding it null is how a second unbind is detected.
   */
  private MovieDetail target;

  /**
   * The six clickable views are kept so unbind can remove their listeners. The target's fields
   * cannot serve for this, since unbind clears them first and the upgrade view has no field at
   * all.
   */
  private View imgPlayView;
  private View trailerView;
  private View downloadView;
  private View favView;
  private View commentsView;
  private View upgradeView;

  public MovieDetail_ViewBinding(MovieDetail target, View source) {
    this.target = target;

    // Required lookups throw an exception naming the field when the id is missing or the view has
    // another type. A mismatch between layout and fields therefore shows up when the binding is
    // made.
    target.txt_error_msg = Utils.findRequiredViewAsType(source, R.id.txt_error_msg, "field 'txt_error_msg'", TextView.class);
    target.error_msg = Utils.findRequiredViewAsType(source, R.id.error_msg, "field 'error_msg'", LinearLayout.class);
    // Field name l_movies_image differs from the id moviesImage; keep both in step when renaming.
    target.l_movies_image = Utils.findRequiredViewAsType(source, R.id.moviesImage, "field 'l_movies_image'", ImageView.class);
    // Clickable views are found as a plain View first so one reference serves both the typed field
    // and the listener. The description string names both for error messages.
    View view = Utils.findRequiredView(source, R.id.img_play, "field 'img_play' and method 'img_play'");
    target.img_play = Utils.castView(view, R.id.img_play, "field 'img_play'", ImageView.class);
    imgPlayView = view;
    imgPlayView.setOnClickListener(new MovieDetailPlayClickListener(this, target));
    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
    target.txt_category = Utils.findRequiredViewAsType(source, R.id.txt_category, "field 'txt_category'", TextView.class);
    target.txt_views = Utils.findRequiredViewAsType(source, R.id.txt_views, "field 'txt_views'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_trailer, "field 'bt_trailer' and method 'bt_trailer'");
    target.bt_trailer = Utils.castView(view, R.id.bt_trailer, "field 'bt_trailer'", AppCompatButton.class);
    trailerView = view;
    trailerView.setOnClickListener(new MovieDetailTrailerClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.bt_download, "field 'bt_download' and method 'bt_download'");
    target.bt_download = Utils.castView(view, R.id.bt_download, "field 'bt_download'", AppCompatButton.class);
    downloadView = view;
    downloadView.setOnClickListener(new MovieDetailDownloadClickListener(this, target));
    target.progress_general = Utils.findRequiredViewAsType(source, R.id.progress_general, "field 'progress_general'", ProgressBar.class);
    target.moviesContent = Utils.findRequiredViewAsType(source, R.id.moviesContent, "field 'moviesContent'", WebView.class);
    view = Utils.findRequiredView(source, R.id.img_fav, "field 'img_fav' and method 'click_fav'");
    target.img_fav = Utils.castView(view, R.id.img_fav, "field 'img_fav'", FloatingActionButton.class);
    favView = view;
    favView.setOnClickListener(new MovieDetailFavClickListener(this, target));
    target.cv_saran_upgrade = Utils.findRequiredViewAsType(source, R.id.cv_saran_upgrade, "field 'cv_saran_upgrade'", CardView.class);
    target.text_saran_upgrade = Utils.findRequiredViewAsType(source, R.id.text_saran_upgrade, "field 'text_saran_upgrade'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_show_komentar, "field 'btn_show_komentar' and method 'click_lihat_komentar'");
    target.btn_show_komentar = Utils.castView(view, R.id.btn_show_komentar, "field 'btn_show_komentar'", Button.class);
    commentsView = view;
    commentsView.setOnClickListener(new MovieDetailCommentClickListener(this, target));
    target.pb_film_lainya = Utils.findRequiredViewAsType(source, R.id.pb_film_lainya, "field 'pb_film_lainya'", ProgressBar.class);
    target.seall_film_lainya = Utils.findRequiredViewAsType(source, R.id.seall_film_lainya, "field 'seall_film_lainya'", TextView.class);
    target.txt_lainya = Utils.findRequiredViewAsType(source, R.id.txt_lainya, "field 'txt_lainya'", TextView.class);
    target.rm_recycleViewlainya = Utils.findRequiredViewAsType(source, R.id.recyclerViewlainya, "field 'rm_recycleViewlainya'", RecyclerView.class);
    // Only the method is named in the description, because nothing on the target stores this
    // button.
    view = Utils.findRequiredView(source, R.id.bt_upgrade, "method 'bt_upgrade'");
    upgradeView = view;
    upgradeView.setOnClickListener(new MovieDetailUpgradeClickListener(this, target));
  }

  @Override
  public void unbind() {
    // The target is copied to a local and this.target is cleared before any field is touched. A
    // repeated call then hits the null check and throws instead of clearing twice.
    MovieDetail target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_error_msg = null;
    target.error_msg = null;
    target.l_movies_image = null;
    target.img_play = null;
    target.txt_title = null;
    target.txt_category = null;
    target.txt_views = null;
    target.bt_trailer = null;
    target.bt_download = null;
    target.progress_general = null;
    target.moviesContent = null;
    target.img_fav = null;
    target.cv_saran_upgrade = null;
    target.text_saran_upgrade = null;
    target.btn_show_komentar = null;
    target.pb_film_lainya = null;
    target.seall_film_lainya = null;
    target.txt_lainya = null;
    target.rm_recycleViewlainya = null;

    // Listeners are removed through the saved views, because the fields are already null by now.
    // Leaving them attached would keep references from the views to this binding and the activity.
    imgPlayView.setOnClickListener(null);
    imgPlayView = null;
    trailerView.setOnClickListener(null);
    trailerView = null;
    downloadView.setOnClickListener(null);
    downloadView = null;
    favView.setOnClickListener(null);
    favView = null;
    commentsView.setOnClickListener(null);
    commentsView = null;
    upgradeView.setOnClickListener(null);
    upgradeView = null;
  }
}
