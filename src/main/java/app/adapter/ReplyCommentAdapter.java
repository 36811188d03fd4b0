/*
 * Shows reply comments in grid_reply_comment rows with avatar, name, decoded body and relative
 * time. Paging works as in the other adapters: a ReplyScrollListener set up in the constructor
 * requests a page and sets loading, and addComments resets it through removeNullItems before
 * appending. Avatars load through Glide with a small thumbnail, a cross-fade and an
 * ImageTransform. The fullWidth flag stretches each row to the parent's width.
 */
package app.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;

import id.nf21.rbn1.R;
import id.nf21.rbn1.models.Komentar;
import id.nf21.rbn1.utils.AppUtils;
import id.nf21.rbn1.utils.ImageTransform;

import java.util.ArrayList;
import java.util.List;

public class ReplyCommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<Komentar> comments = new ArrayList<>();

    public interface OnReplyClickListener {
    }

    private Context context;
    /**
     * Set to true by ReplyScrollListener on a page request and back to false by removeNullItems.
     */
    boolean loading;
    OnReplyLoadMoreListener loadMoreListener;
    private final int typeLarge = 2, typeSmall = 1, typeNone = 0;

    public OnReplyClickListener clickListener;
    private int layoutType = 0;

    private Boolean fullWidth;

    public ReplyCommentAdapter(
            Context context,
            List<Komentar> comments,
            RecyclerView recyclerView,
            int layout,
            Boolean fullWidth) {
        this.comments = comments;
        this.context = context;
        layoutType = layout;
        // The RecyclerView needs its layout manager set before this call for paging to work.
        attachScrollListener(recyclerView);
        this.fullWidth = fullWidth;
    }

    @Override
    public int getItemCount() {
        return comments.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ReplyViewHolder) {
            Komentar mKomentar = comments.get(position);
            ReplyViewHolder viewHolder = (ReplyViewHolder) holder;
            // Only comments with a non-null id are bound.
            if (mKomentar.id != null) {

                // the comment body is stored Base64-encoded
                byte[] data = Base64.decode(mKomentar.isi_komentar.getBytes(), Base64.DEFAULT);
                // waktu_komentar must be a decimal count of seconds; a non-numeric value makes
                // parseLong throw NumberFormatException and the bind fails.
                long unixSeconds = Long.parseLong(mKomentar.waktu_komentar);
                // The decoded bytes become text in the platform default charset, UTF-8 on Android;
                // Base64.decode above throws IllegalArgumentException if the body is not valid
                // Base64.
                viewHolder.bodyText.setText(new String(data));
                viewHolder.nameText.setText(mKomentar.nama_pengguna);
                viewHolder.timeText.setText(AppUtils.getRelativeTime(unixSeconds));

                // Glide.with(context) ties the request to that context's lifecycle;
                // gambar_pengguna is the image source.
                DrawableTypeRequest requestBuilder = Glide.with(context)
                        .load(mKomentar.gambar_pengguna);
                // A copy at 1% of full size shows first while the full image loads, and crossFade
                // fades between them.
                requestBuilder.thumbnail(0.01f);
                requestBuilder.crossFade();
                requestBuilder.transform(new ImageTransform(context));
                // into starts the load and replaces any earlier Glide request on the same
                // ImageView, so a recycled row does not keep loading a previous avatar.
                requestBuilder.into(viewHolder.avatar);


            }
        }


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.grid_reply_comment, parent, false);
        if (layoutType == 1) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.grid_reply_comment, parent, false);
        }
        if (layoutType == 2) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.grid_reply_comment, parent, false);
        }
        // These MATCH_PARENT width and WRAP_CONTENT height params are applied only when fullWidth
        // is true.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        if (fullWidth)
            v.setLayoutParams(layoutParams);

        return new ReplyViewHolder(v);
    }

    public class ReplyViewHolder extends RecyclerView.ViewHolder {
        public ImageView avatar;
        public TextView nameText;
        public TextView bodyText;
        public TextView timeText;

        public ReplyViewHolder(View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.rc_image);
            nameText = itemView.findViewById(R.id.rc_nama);
            timeText = itemView.findViewById(R.id.rc_time);
            bodyText = itemView.findViewById(R.id.rc_isi);
        }
    }

    public void setClickListener(OnReplyClickListener click) {
        this.clickListener = click;
    }

    private void attachScrollListener(RecyclerView recyclerView) {
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager layoutManager =
                    (LinearLayoutManager) recyclerView.getLayoutManager();
            recyclerView.addOnScrollListener(new ReplyScrollListener(this, layoutManager));
        }
    }

    public void addComments(List<Komentar> newComments) {
        removeNullItems();

        // Counted after nulls are removed: 5 comments plus one null, then adding 5, notifies 5
        // items from index 5.
        int start = getItemCount();
        int count = newComments.size();

        comments.addAll(newComments);

        notifyItemRangeInserted(start, count);
    }

    public void removeNullItems() {
        loading = false;

        for (int i = 0; i < getItemCount(); i++) {
            if (comments.get(i) == null) {
                comments.remove(i);
                notifyItemRemoved(i);
                // Stepping back rechecks index i, which now holds the element that followed the
                // removed one.
                i--;
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // A single view type, so onCreateViewHolder never looks at viewType.
        return typeSmall;
    }

    /**
     * Receives the page number ReplyScrollListener derives from the item count.
     */
    public interface OnReplyLoadMoreListener {
        void onLoadMore(int current_page);
    }
}
