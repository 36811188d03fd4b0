/*
 * Shows a list of comments in a RecyclerView and grows it one page at a time. The constructor
 * attaches a scroll listener that watches for the last row. Callers add rows through
 * appendComments, which first drops null placeholder rows and resets the isLoading flag that the
 * listener reads. Each bound row decodes the Base64 comment body, turns the stored Unix seconds
 * into a relative time, loads the user picture with Glide and passes taps on the reply text to a
 * separate click listener object.
 */
package app.adapter;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import id.nf21.rbn1.R;
import id.nf21.rbn1.models.Komentar;
import id.nf21.rbn1.utils.AppUtils;
import id.nf21.rbn1.utils.ImageTransform;

import java.util.ArrayList;
import java.util.List;

public class CommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public CommentItemClickListener itemClickListener;
    /**
     * Package-private so the scroll listener can read and set it; it stays true from a load
     * request until removeNullItems sets it back to false.
     */
    boolean isLoading;
    CommentLoadMoreListener loadMoreListener;
    private List<Komentar> comments = new ArrayList<>();
    private Context context;
    private int layoutType;
    private Boolean fullWidth;

    private final int typeSmall = 1;
    private final int typeLarge = 2;
    private final int typeNone = 0;

    public CommentAdapter(Context context, List<Komentar> comments, RecyclerView recyclerView, int layoutType, Boolean fullWidth) {
        this.comments = comments;
        this.context = context;
        this.layoutType = layoutType;
        // Paging is wired only if the RecyclerView already has its layout manager when the adapter
        // is built.
        setupScrollListener(recyclerView);
        this.fullWidth = fullWidth;
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses the same view type, so onCreateViewHolder never has to look at viewType.
        return typeSmall;
    }

    @Override
    public int getItemCount() {
        return comments.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CommentViewHolder) {
            Komentar komentar = comments.get(position);

            CommentViewHolder commentViewHolder = (CommentViewHolder) holder;

            // Rows whose id is null are not filled in at all.
            if (komentar.id != null) {

                // The comment body arrives Base64-encoded
                byte[] data = Base64.decode(komentar.isi_komentar.getBytes(), Base64.DEFAULT);
                // waktu_komentar must hold whole seconds written as digits; any other text makes
                // parseLong throw NumberFormatException.
                long unixSeconds = Long.parseLong(komentar.waktu_komentar);
                CharSequence time = AppUtils.getRelativeTime(unixSeconds);


                // The decoded bytes are turned into text with the platform default charset.
                commentViewHolder.content.setText(new String(data));

                commentViewHolder.name.setText(komentar.nama_pengguna);
                commentViewHolder.time.setText(time);

                commentViewHolder.text.setText(komentar.teks_komentar);

                // The premium button shows only when tipe_pengguna is exactly "2"; any other value
                // hides it, which also clears a visible button left over from a recycled row.
                if(komentar.tipe_pengguna.equals("2")) {
                    commentViewHolder.premiumButton.setVisibility(View.VISIBLE);
                } else {
                    commentViewHolder.premiumButton.setVisibility(View.GONE);
                }

                com.bumptech.glide.DrawableTypeRequest requestBuilder;
                requestBuilder = Glide.with(context).load(komentar.gambar_pengguna);
                // thumbnail(0.01f) first shows the picture at 1 percent of its size while the full
                // image loads, and crossFade then blends in the result.
                requestBuilder.thumbnail(0.01f);
                requestBuilder.crossFade();
                requestBuilder.transform(new ImageTransform(context));
                requestBuilder.into(commentViewHolder.image);

                // The click listener gets this adapter and the position as it was at bind time.
                commentViewHolder.text.setOnClickListener(new KomentarClickListener(this, komentar, position));
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.grid_comment, viewGroup, false);
        if (layoutType == 1) {
            v = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.grid_comment, viewGroup, false);
        }

        if (layoutType == 2) {
            v = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.grid_comment, viewGroup, false);
        }

        LinearLayout.LayoutParams full_width = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        // fullWidth is unboxed here, so it must not be null; when true the row takes the parent's
        // full width and wraps its height.
        if (fullWidth) {
            v.setLayoutParams(full_width);
        }

        return new CommentViewHolder(v);
    }

    //Remove null placeholder items from the comments and reset the loading flag
    public void removeNullItems() {
        isLoading = false;
        for (int i = 0; i < getItemCount(); i++) {
            if (comments.get(i) == null) {
                comments.remove(i);
                notifyItemRemoved(i);
                // Stepping i back makes the loop recheck the same index, which now holds the item
                // after the removed one; with [a, null, null, b] the first removal leaves [a,
                // null, b], and the second null at index 1 is still caught.
                i--;
            }
        }
    }

    public void setItemClickListener(CommentItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setLoadMoreListener(CommentLoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    //Setup the scroll listener that asks for more items at the end of the list
    //isLoading flag denotes whether loading is currently in progress or not
    private void setupScrollListener(RecyclerView recyclerView) {

        final LinearLayoutManager layoutManager;

        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager)
            layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        else
            return;

        recyclerView.addOnScrollListener(new KomentarScrollListener(this, layoutManager));
    }

    public void appendComments(List<Komentar> komentars) {
        // Placeholders are removed first so curSize counts only real rows; 10 comments plus one
        // null placeholder become 10, and 5 new comments are then announced as inserted at
        // positions 10 to 14. This call also resets isLoading, so the next page can be requested.
        removeNullItems();
        int curSize = getItemCount();
        int itemCount = komentars.size();
        comments.addAll(komentars);
        notifyItemRangeInserted(curSize, itemCount);

    }

    //Clear all the comments
    public void clearComments() {
        // A new list replaces the old reference, so the list given to the constructor is left as
        // it was and no longer follows the adapter.
        comments = new ArrayList<Komentar>();
        notifyDataSetChanged();
    }

    //Define interfaces
    public interface CommentItemClickListener {
        /**
         * position is the index captured when the row was bound.
         */
        void onItemClick(View view, Komentar komentar, int position);
    }

    public interface CommentLoadMoreListener {
        /**
         * page is the number the scroll listener works out from the current item count.
         */
        void onLoadMore(int page);
    }

    //Define our ViewHolder. Here we use only one viewHolder as there is only one type.
    public class CommentViewHolder extends RecyclerView.ViewHolder {

        public TextView content;
        public TextView text;
        public TextView name;
        public TextView time;
        public ImageView image;
        public CardView card;
        public Button premiumButton;

        public CommentViewHolder(View view) {
            super(view);

            // Each view is looked up once per holder, so binding does no lookups; an id missing
            // from grid_comment leaves its field null.
            image = (ImageView) view.findViewById(R.id.cm_image);
            name = (TextView) view.findViewById(R.id.cm_name);
            time = (TextView) view.findViewById(R.id.cm_waktu);
            content = (TextView) view.findViewById(R.id.cm_isi);
            text = (TextView) view.findViewById(R.id.cm_komentari);
            premiumButton = (Button) view.findViewById(R.id.cm_premium);
            card = (CardView) view.findViewById(R.id.ly_komentar);


        }
    }

}
