/*
 * Forwards a tap on a bill card to the adapter's clickListener, with the bill and position
 * captured when the row was bound.
 */
package app.adapter;

import android.view.View;

import id.nf21.rbn1.models.Tagihan;

class BillClickListener implements View.OnClickListener {
    final BillAdapter adapter;
    final Tagihan bill;
    final int position;

    BillClickListener(BillAdapter adapter, Tagihan bill, int position) {
        this.adapter = adapter;
        this.bill = bill;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The listener is read at tap time; with none set the tap does nothing.
        if (adapter.clickListener != null) {
            adapter.clickListener.onItemClick(view, bill, position);
        }
    }
}
