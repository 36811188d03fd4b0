/*
 * Shows a list of Tagihan bills in a RecyclerView, one row_tagihan card per bill, and supports
 * paging. The constructor keeps the caller's list and hooks a BillScrollListener onto the
 * RecyclerView. That listener reads the package-visible loading flag and loadMoreListener, asks
 * for the next page and sets loading to true. The caller then passes the new bills to addBills,
 * whose removeNullItems call clears loading again and drops null entries before appending. Row
 * taps reach clickListener through a BillClickListener made on each bind.
 */
package app.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import id.nf21.rbn1.R;
import id.nf21.rbn1.models.Tagihan;

import java.util.ArrayList;
import java.util.List;

public class BillAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Holds the caller's list object itself, so changes the caller makes to that list show up here
     * until clearBills swaps in a fresh list.
     */
    private List<Tagihan> bills = new ArrayList<>();
    private Context context;
    /**
     * True from the moment BillScrollListener requests a page until removeNullItems runs; while it
     * is true no further page is requested.
     */
    boolean loading;
    OnBillLoadMoreListener loadMoreListener;
    OnBillClickListener clickListener;
    private final int typeLarge = 2, typeSmall = 1, typeNone = 0;

    public interface OnBillClickListener {
        void onItemClick(View view, Tagihan bill, int position);
    }

    public BillAdapter(
            Context context,
            RecyclerView recyclerView,
            List<Tagihan> bills) {
        this.bills = bills;

        this.context = context;

        // The RecyclerView's layout manager must already be set here, otherwise no scroll listener
        // is added and paging never starts.
        attachScrollListener(recyclerView);
    }

    @Override
    public int getItemCount() {
        return bills.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v =
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.row_tagihan, parent, false);

        return new BillViewHolder(v);
    }

    /**
     * Besides dropping null entries and notifying each removal, this is where loading goes back to
     * false so the scroll listener can request again.
     */
    public void removeNullItems() {
        loading = false;

        for (int i = 0; i < getItemCount(); i++) {
            if (bills.get(i) == null) {
                bills.remove(i);
                notifyItemRemoved(i);
                // Steps back because remove shifts the next element into index i; for [A, null,
                // null, B] the loop removes at index 1 twice, then reaches B.
                i--;
            }
        }
    }

    public void setClickListener(OnBillClickListener click) {
        this.clickListener = click;
    }

    public void addBills(List<Tagihan> newBills) {
        removeNullItems();

        // Taken after null entries are gone, so the inserted range starts right after the last
        // real bill: 8 bills plus one null, then adding 10, notifies 10 items from index 8.
        int start = getItemCount();
        int count = newBills.size();

        bills.addAll(newBills);

        notifyItemRangeInserted(start, count);
    }

    public void clearBills() {
        // Replaces the list rather than emptying it, so the list passed to the constructor is left
        // as it was and later addBills calls fill the new one.
        bills = new ArrayList<>();
        notifyDataSetChanged();
    }

    public void setLoadMoreListener(OnBillLoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    private void attachScrollListener(RecyclerView recyclerView) {
        // LinearLayoutManager also covers its subclasses such as GridLayoutManager; any other
        // manager gets no paging.
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager layoutManager =
                    (LinearLayoutManager) recyclerView.getLayoutManager();
            recyclerView.addOnScrollListener(new BillScrollListener(this, layoutManager));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every row reports the same type, so onCreateViewHolder always inflates row_tagihan and
        // ignores viewType.
        return typeSmall;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof BillViewHolder) {
            Tagihan mTagihan = bills.get(position);
            BillViewHolder viewHolder = (BillViewHolder) holder;
            // The id is shown after the "ITN" prefix, e.g. id 42 gives "ITN42".
            viewHolder.idText.setText("ITN" + mTagihan.id);
            viewHolder.totalText.setText(mTagihan.total);
            String status = mTagihan.status_konfirmasi;
            String stat = "";
            // status "0" means unpaid; the confirmation status then decides the label
            if(mTagihan.status.equals("0")){
                // Example: status "0" with status_konfirmasi "2" gives label_danger and
                // "KONFIRMASI DI TOLAK"; any confirmation value other than "0", "1" or "2" falls
                // to the last branch.
                if (status.equals("0")) {
                    viewHolder.statusText.setBackground(ContextCompat.getDrawable(context, R.drawable.label_kuning));
                    stat = "MENUNGGU KONFIRMASI";
                } else if (status.equals("1")) {
                    viewHolder.statusText.setBackground(ContextCompat.getDrawable(context, R.drawable.label_hijau));
                    stat = "LUNAS";
                } else if (status.equals("2")) {
                    viewHolder.statusText.setBackground(ContextCompat.getDrawable(context, R.drawable.label_danger));
                    stat = "KONFIRMASI DI TOLAK";
                } else {
                    viewHolder.statusText.setBackground(ContextCompat.getDrawable(context, R.drawable.label_kuning));
                    stat = "MENUNGGU PEMBAYARAN";
                }
            }else{
                // When status is not "0", status_konfirmasi is ignored and status alone picks the
                // label; any value other than "1" or "2" ends as "DI BATALKAN".
                if(mTagihan.status.equals("1")){
                    viewHolder.statusText.setBackground(ContextCompat.getDrawable(context, R.drawable.label_hijau));
                    stat = "LUNAS";
                }else if(mTagihan.status.equals("2")){
                    viewHolder.statusText.setBackground(ContextCompat.getDrawable(context, R.drawable.label_danger));
                    stat = "KONFIRMASI DI TOLAK";
                }else{
                    viewHolder.statusText.setBackground(ContextCompat.getDrawable(context, R.drawable.label_danger));
                    stat = "DI BATALKAN";
                }
            }
            // Checked last so it overrides every label above: a bill with active "0" shows
            // label_danger and "DI BATALKAN" even when status is "1".
            if(mTagihan.active.equals("0")){
                viewHolder.statusText.setBackground(ContextCompat.getDrawable(context, R.drawable.label_danger));
                stat = "DI BATALKAN";
            }
            viewHolder.dateText.setText(mTagihan.created);
            viewHolder.statusText.setText(stat);
            // A new listener on each bind captures this bill and the position it had at bind time.
            viewHolder.card.setOnClickListener(new BillClickListener(this, mTagihan, position));
        }


    }

    /**
     * Looks up the row_tagihan views once per inflated row so each bind only sets values.
     */
    public class BillViewHolder extends RecyclerView.ViewHolder {

        public TextView idText;
        public TextView totalText;
        public TextView statusText;
        public TextView dateText;
        public CardView card;

        public BillViewHolder(View itemView) {
            super(itemView);
            idText = itemView.findViewById(R.id.txt_id_tagihan);
            totalText = itemView.findViewById(R.id.txt_jumlah_tagihan);
            statusText = itemView.findViewById(R.id.txt_status);
            dateText = itemView.findViewById(R.id.txt_tanggal);
            card = itemView.findViewById(R.id.cv_tagihan);
        }
    }

    /**
     * Receives the page number BillScrollListener computes from the current item count.
     */
    public interface OnBillLoadMoreListener {
        void onLoadMore(int current_page);
    }
}
