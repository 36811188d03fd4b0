/*
 * Binds TagihanDetailActivity's layout in the ButterKnife style. The constructor finds each
 * required view by id, casts it to the field's type and stores it in the activity. It also
 * attaches click listeners to four buttons, each built with this binding and the activity. unbind
 * clears the activity's fields and detaches the listeners.
 */
package id.nf21.rbn1.activities;

import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.nf21.rbn1.R;

public class TagihanDetailActivity_ViewBinding implements Unbinder {
    private TagihanDetailActivity target;

    /**
     * These four views are kept only so unbind can remove their listeners. Calling unbind a second
     * time would throw, because they are already null.
     */
    private View konfirmasiView;
    private View kontakView;
    private View liveChatView;
    private View bayarView;

    public TagihanDetailActivity_ViewBinding(TagihanDetailActivity target, View source) {
        this.target = target;

        target.txt_id_tagihan = Utils.findRequiredViewAsType(source, R.id.txt_id_tagihan, "field 'txt_id_tagihan'", TextView.class);
        target.txt_metode_pembayaran = Utils.findRequiredViewAsType(source, R.id.txt_metode_pembayaran, "field 'txt_metode_pembayaran'", TextView.class);
        target.txt_terbit = Utils.findRequiredViewAsType(source, R.id.txt_terbit, "field 'txt_terbit'", TextView.class);
        target.txt_jatuh_tempo = Utils.findRequiredViewAsType(source, R.id.txt_jatuh_tempo, "field 'txt_jatuh_tempo'", TextView.class);
        // This field is bound to the id jumlah_bayar, not an id matching its name.
        target.txt_jumlah_tagihan = Utils.findRequiredViewAsType(source, R.id.jumlah_bayar, "field 'txt_jumlah_tagihan'", TextView.class);
        target.txt_status = Utils.findRequiredViewAsType(source, R.id.txt_status, "field 'txt_status'", TextView.class);
        target.txt_status_detail = Utils.findRequiredViewAsType(source, R.id.txt_status_detail, "field 'txt_status_detail'", TextView.class);
        target.txt_total_info = Utils.findRequiredViewAsType(source, R.id.txt_total_info, "field 'txt_total_info'", TextView.class);
        target.txt_siklus = Utils.findRequiredViewAsType(source, R.id.txt_siklus, "field 'txt_siklus'", TextView.class);
        target.ly_info = Utils.findRequiredViewAsType(source, R.id.ly_info, "field 'ly_info'", LinearLayout.class);
        target.ly_status = Utils.findRequiredViewAsType(source, R.id.ly_status, "field 'ly_status'", LinearLayout.class);
        target.ly_jumlah = Utils.findRequiredViewAsType(source, R.id.ly_jumlah, "field 'ly_jumlah'", LinearLayout.class);
        target.ly_aksi = Utils.findRequiredViewAsType(source, R.id.ly_aksi, "field 'ly_aksi'", LinearLayout.class);
        target.ly_kontak = Utils.findRequiredViewAsType(source, R.id.ly_kontak, "field 'ly_kontak'", LinearLayout.class);
        View view;
        // bt_konfirmasi is both a field and a click target, so the same view is cast into the
        // field and kept as konfirmasiView.
        view = Utils.findRequiredView(source, R.id.bt_konfirmasi, "field 'bt_konfirmasi' and method 'bt_konfirmasi'");
        target.bt_konfirmasi = Utils.castView(view, R.id.bt_konfirmasi, "field 'bt_konfirmasi'", AppCompatButton.class);
        konfirmasiView = view;
        konfirmasiView.setOnClickListener(new TagihanKonfirmasiButtonAction(this, target));
        // The contact, live chat and pay buttons are bound only for clicks and have no field in
        // the activity.
        view = Utils.findRequiredView(source, R.id.bt_kontak, "method 'bt_kontak'");
        kontakView = view;
        kontakView.setOnClickListener(new ContactButtonClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.bt_live_chat, "method 'bt_live_chat'");
        liveChatView = view;
        liveChatView.setOnClickListener(new BtLiveChatClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.bt_bayar, "method 'bt_bayar'");
        bayarView = view;
        bayarView.setOnClickListener(new BtBayarClickListener(this, target));
    }

    /**
     * Nulls every injected field first and then detaches each listener, so the activity keeps no
     * reference to the layout's views.
     */
    @Override
    public void unbind() {
        target.txt_id_tagihan = null;
        target.txt_metode_pembayaran = null;
        target.txt_terbit = null;
        target.txt_jatuh_tempo = null;
        target.txt_jumlah_tagihan = null;
        target.txt_status = null;
        target.txt_status_detail = null;
        target.txt_total_info = null;
        target.txt_siklus = null;
        target.ly_info = null;
        target.ly_status = null;
        target.ly_jumlah = null;
        target.ly_aksi = null;
        target.ly_kontak = null;
        target.bt_konfirmasi = null;

        konfirmasiView.setOnClickListener(null);
        konfirmasiView = null;

        kontakView.setOnClickListener(null);
        kontakView = null;

        liveChatView.setOnClickListener(null);
        liveChatView = null;

        bayarView.setOnClickListener(null);
        bayarView = null;
    }
}
