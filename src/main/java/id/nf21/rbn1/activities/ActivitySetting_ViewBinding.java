/*
 * Looks up the settings screen's views inside a source view and stores them in the
 * ActivitySetting's fields, then attaches click listeners to six views; unbind reverses both
 * steps. Each lookup goes through Butter Knife's Utils, which throws if a required ID is absent,
 * so the layout must contain every ID used here. The clicked views are also kept in this object's
 * own fields so that unbind can detach their listeners after the activity's fields are cleared.
 * The target reference doubles as the "still bound" flag, so unbind works once only.
 */
package id.nf21.rbn1.activities;

import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.nf21.rbn1.R;

public class ActivitySetting_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private ActivitySetting target;

  /**
   * The clicked views are held here rather than read back from the activity, because four of them
   * (clear search, both saves, photo) are never assigned to an activity field and unbind still
   * needs them to drop their listeners.
   */
  private View btnNotifView;

  private View btnUnnotifView;

  private View btnClearSearchView;

  private View btnSave1View;

  private View btnSave2View;

  private View btnFotoView;

  public ActivitySetting_ViewBinding(final ActivitySetting target, View source) {
    this.target = target;

    target.txt_name = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txt_name'", EditText.class);
    target.txt_email = Utils.findRequiredViewAsType(source, R.id.txt_email, "field 'txt_email'", EditText.class);
    target.txt_new_pass = Utils.findRequiredViewAsType(source, R.id.txt_new_pass, "field 'txt_new_pass'", EditText.class);
    target.txt_old_pass = Utils.findRequiredViewAsType(source, R.id.txt_old_pass, "field 'txt_old_pass'", EditText.class);
    target.l_image = Utils.findRequiredViewAsType(source, R.id.l_user_image, "field 'l_image'", ImageView.class);
    target.txt_info_notif = Utils.findRequiredViewAsType(source, R.id.txt_info_notif, "field 'txt_info_notif'", TextView.class);
    View notifView;
    // The description string names both the field and the click method; it is only used in the
    // error message thrown when the view is missing.
    notifView = Utils.findRequiredView(source, R.id.btn_notif, "field 'btn_notif' and method 'btn_notif'");
    // castView checks that the found view is an AppCompatButton before assigning it, so a
    // different widget type under btn_notif fails here rather than later.
    target.btn_notif = Utils.castView(notifView, R.id.btn_notif, "field 'btn_notif'", AppCompatButton.class);
    btnNotifView = notifView;
    // The listener receives both this binding and the target activity.
    notifView.setOnClickListener(new ActivitySettingNotifClickListener(this, target));
    View unnotifView;
    unnotifView = Utils.findRequiredView(source, R.id.btn_unnotif, "field 'btn_unnotif' and method 'btn_unnotif'");
    target.btn_unnotif = Utils.castView(unnotifView, R.id.btn_unnotif, "field 'btn_unnotif'", AppCompatButton.class);
    btnUnnotifView = unnotifView;
    unnotifView.setOnClickListener(new ActivitySettingUnnotifClickListener(this, target));
    target.sw_notif_all = Utils.findRequiredViewAsType(source, R.id.sw_notif_all, "field 'sw_notif_all'", SwitchCompat.class);
    View clearSearchView;
    // This view is bound only for its click handler, so no activity field is assigned.
    clearSearchView = Utils.findRequiredView(source, R.id.btn_clear_search, "method 'btn_clear_search'");
    btnClearSearchView = clearSearchView;
    clearSearchView.setOnClickListener(new ActivitySettingClearSearchClickListener(this, target));
    View save1View;
    save1View = Utils.findRequiredView(source, R.id.btn_save1, "method 'btn_save1'");
    btnSave1View = save1View;
    save1View.setOnClickListener(new ActivitySettingSave1ClickListener(this, target));
    View save2View;
    save2View = Utils.findRequiredView(source, R.id.btn_save2, "method 'btn_save2'");
    btnSave2View = save2View;
    save2View.setOnClickListener(new ActivitySettingSave2ClickListener(this, target));
    View fotoView;
    fotoView = Utils.findRequiredView(source, R.id.btn_foto, "method 'btn_foto'");
    btnFotoView = fotoView;
    fotoView.setOnClickListener(new ActivitySettingFotoClickListener(this, target));
  }

  @Override
  public void unbind() {
    ActivitySetting target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields releases its references to the views.
    target.txt_name = null;
    target.txt_email = null;
    target.txt_new_pass = null;
    target.txt_old_pass = null;
    target.l_image = null;
    target.txt_info_notif = null;
    target.btn_notif = null;
    target.btn_unnotif = null;
    target.sw_notif_all = null;

    // Detaching each listener removes the view's reference to a listener object that holds this
    // binding and the activity.
    btnNotifView.setOnClickListener(null);
    btnNotifView = null;
    btnUnnotifView.setOnClickListener(null);
    btnUnnotifView = null;
    btnClearSearchView.setOnClickListener(null);
    btnClearSearchView = null;
    btnSave1View.setOnClickListener(null);
    btnSave1View = null;
    btnSave2View.setOnClickListener(null);
    btnSave2View = null;
    btnFotoView.setOnClickListener(null);
    btnFotoView = null;
  }

}
