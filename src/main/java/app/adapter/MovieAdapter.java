/*
 * Shows movie cards in a RecyclerView and loads further pages as the user scrolls. The constructor
 * registers a MovieScrollListener that calls the load-more listener when the last card shows and
 * sets isLoading. appendMovies later drops null placeholders, which clears isLoading, and inserts
 * the new page. Binding fills the title, year, rating and a coloured quality badge, shows view
 * counts only while the app-wide showStats switch is on, and sends taps on the poster or card
 * through MovieClickListener to itemClickListener.
 */
package app.adapter;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import id.nf21.rbn1.R;
import id.nf21.rbn1.activities.MyApplication;
import id.nf21.rbn1.models.Movies;
import id.nf21.rbn1.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class MovieAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * MovieClickListener reads this at tap time, so it can be set or replaced after rows are
     * bound.
     */
    public MovieItemClickListener itemClickListener;
    /**
     * Shared with MovieScrollListener: it turns true when a page is requested and false again only
     * in removeNullItems.
     */
    boolean isLoading;
    MovieLoadMoreListener loadMoreListener;
    private List<Movies> movies = new ArrayList<>();
    private Context context;
    private int layoutType;
    private Boolean fullWidth;

    private final int typeSmall = 1;
    private final int typeLarge = 2;
    private final int typeNone = 0;

    public MovieAdapter(Context context, List<Movies> movies, RecyclerView recyclerView, int layoutType, Boolean fullWidth) {
        this.movies = movies;
        this.context = context;
        this.layoutType = layoutType;
        // If the RecyclerView has no LinearLayoutManager yet, no scroll listener is added and the
        // list never asks for more pages.
        setupScrollListener(recyclerView);
        this.fullWidth = fullWidth;
    }

    @Override
    public int getItemViewType(int position) {
        // Every card uses one view type, so onCreateViewHolder ignores viewType.
        return typeSmall;
    }

    @Override
    public int getItemCount() {
        return movies.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof MovieViewHolder) {
            Movies movie = movies.get(position);

            MovieViewHolder movieViewHolder = (MovieViewHolder) holder;

            // Movies with a null id are not bound.
            if (movie.id != null) {

                movieViewHolder.title.setText(movie.title);
                // Hits show only when the global showStats flag is on and the count is not the
                // string "0"; a count of "1200" is shown as "1200 views".
                if (MyApplication.showStats) {

                    if (movie.hits.equals("0"))
                        movieViewHolder.hits.setVisibility(View.GONE);
                    else {
                        movieViewHolder.hits.setVisibility(View.VISIBLE);
                        movieViewHolder.hits.setText(movie.hits + " views");
                    }
                } else {
                    movieViewHolder.hits.setVisibility(View.GONE);
                }
                movieViewHolder.year.setText(movie.tahun);
                AppUtils.loadImage(context, movieViewHolder.image, movie.image);

                // is_sub, is_premium and video_quality are compared with equals called on them, so
                // each must be non-null.
                if (movie.is_sub.equals("1")){
                    movieViewHolder.subIcon.setVisibility(View.VISIBLE);
                } else {
                    movieViewHolder.subIcon.setVisibility(View.GONE);
                }
                if (movie.is_premium.equals("1")){
                    movieViewHolder.premiumIcon.setVisibility(View.VISIBLE);
                } else {
                    movieViewHolder.premiumIcon.setVisibility(View.GONE);
                }
                movieViewHolder.rating.setText(movie.imdb_rating);
                // Each known quality code picks its own background colour; any other code,
                // including lowercase "hd", falls through to green_500 while its text is still
                // shown.
                if (movie.video_quality.equals("HD")){
                    movieViewHolder.quality.setBackgroundResource(R.color.green_600);
                }
                else if (movie.video_quality.equals("FHD")){
                    movieViewHolder.quality.setBackgroundResource(R.color.green_800);
                }
                else if (movie.video_quality.equals("BLU")){
                    movieViewHolder.quality.setBackgroundResource(R.color.blue_600);
                }
                else if (movie.video_quality.equals("CAM")){
                    movieViewHolder.quality.setBackgroundResource(R.color.red_600);
                }
                else if (movie.video_quality.equals("SD")){
                    movieViewHolder.quality.setBackgroundResource(R.color.green_400);
                }
                else {
                    movieViewHolder.quality.setBackgroundResource(R.color.green_500);
                }
                movieViewHolder.quality.setText(movie.video_quality);

                // Both the poster and the whole card report the same movie and bound position.
                movieViewHolder.image.setOnClickListener(new MovieClickListener(this, movie, position));
                movieViewHolder.card.setOnClickListener(new MovieClickListener(this, movie, position));
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.grid_movies_new1, viewGroup, false);
        // layoutType 2 selects grid_movies_new2; 1 and every other value keep grid_movies_new1.
        if (layoutType == 1) {
            v = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.grid_movies_new1, viewGroup, false);
        }

        if (layoutType == 2) {
            v = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.grid_movies_new2, viewGroup, false);
        }

        LinearLayout.LayoutParams full_width = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        // fullWidth is unboxed here, so it must not be null; when true the card spans the parent's
        // width.
        if (fullWidth) {
            v.setLayoutParams(full_width);
        }

        return new MovieViewHolder(v);
    }

    //Remove null placeholder items from the movies and reset the loading flag
    public void removeNullItems() {
        isLoading = false;
        for (int i = 0; i < getItemCount(); i++) {
            if (movies.get(i) == null) {
                movies.remove(i);
                notifyItemRemoved(i);
                // Stepping back rechecks the index that the next item has just moved into, so a
                // run of nulls is removed completely.
                i--;
            }
        }
    }

    public void setItemClickListener(MovieItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setLoadMoreListener(MovieLoadMoreListener loadMoreListener) {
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

        recyclerView.addOnScrollListener(new MovieScrollListener(this, layoutManager));
    }

    public void appendMovies(List<Movies> newMovies) {
        // Removing placeholders first makes curSize the index of the first new card; 20 movies
        // plus one null become 20, and a page of 10 is announced at positions 20 to 29.
        removeNullItems();
        int curSize = getItemCount();
        int itemCount = newMovies.size();
        movies.addAll(newMovies);
        notifyItemRangeInserted(curSize, itemCount);

    }

    //Clear all the movies
    public void clearMovies() {
        // Replaces the list reference, so the caller's list passed to the constructor stays
        // unchanged.
        movies = new ArrayList<Movies>();
        notifyDataSetChanged();
    }

    //Define interfaces
    public interface MovieItemClickListener {
        void onItemClick(View view, Movies movies, int position);
    }

    public interface MovieLoadMoreListener {
        /**
         * Receives the page number the scroll listener derives from the item count.
         */
        void onLoadMore(int page);
    }

    //Define our ViewHolder. Here we use only one viewHolder as there is only one type.
    public class MovieViewHolder extends RecyclerView.ViewHolder {

        public TextView title;
        public TextView hits, year, rating, quality;
        public ImageView image;
        public CardView card;
        public ImageView subIcon, premiumIcon;

        public MovieViewHolder(View view) {
            super(view);

            // Views are looked up once per holder; an id missing from the inflated layout leaves
            // that field null.
            title = (TextView) view.findViewById(R.id.moviesTitle);
            hits = (TextView) view.findViewById(R.id.moviesHits);
            year = (TextView) view.findViewById(R.id.moviesYear);
            rating = (TextView) view.findViewById(R.id.moviesRating);
            quality = (TextView) view.findViewById(R.id.moviesQ);
            image = (ImageView) view.findViewById(R.id.moviesImage);
            subIcon = (ImageView) view.findViewById(R.id.is_sub_id);
            premiumIcon = (ImageView) view.findViewById(R.id.is_premium);
            card = (CardView) view.findViewById(R.id.card_view);



        }
    }

}
