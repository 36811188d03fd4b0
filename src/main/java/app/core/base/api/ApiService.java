package app.core.base.api;

import id.nf21.rbn1.callbacks.CategoryCallback;
import id.nf21.rbn1.callbacks.KomentarCallback;
import id.nf21.rbn1.callbacks.MoviesCallback;
import id.nf21.rbn1.callbacks.TagihanCallback;
import id.nf21.rbn1.models.DUsers;
import id.nf21.rbn1.models.Movies;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ApiService {
    @FormUrlEncoded @POST("login.php")
    Call<DUsers> login(@Field("key") String key, @Field("hs") String hs, @Field("email") String email, @Field("password") String password);

    @FormUrlEncoded @POST("login_fb.php")
    Call<DUsers> loginWithFacebook(@Field("key") String key, @Field("hs") String hs, @Field("id") String id, @Field("name") String name, @Field("email") String email, @Field("gender") String gender);

    @FormUrlEncoded @POST("register.php")
    Call<DUsers> registerUser(@Field("key") String key, @Field("hs") String hs, @Field("name") String name, @Field("email") String email, @Field("password") String password, @Field("gender") String gender);

    @FormUrlEncoded @POST("get_user.php")
    Call<DUsers> getUserProfile(@Field("key") String key, @Field("hs") String hs, @Field("user_id") String userId, @Field("fcm_token") String fcmToken);

    @FormUrlEncoded @POST("get_movie.php")
    Call<Movies> getMovieDetail(@Field("key") String key, @Field("hs") String hs, @Field("id") String id);

    @FormUrlEncoded @POST("get_movies.php")
    Call<MoviesCallback> getMovies(@Field("key") String key, @Field("powder") String powder, @Field("limit") int limit);

    @FormUrlEncoded @POST("get_movies_latest.php")
    Call<MoviesCallback> getLatestMovies(@Field("key") String key, @Field("powder") String powder, @Field("page") int page, @Field("limit") int limit);

    @FormUrlEncoded @POST("get_movies_recommended.php")
    Call<MoviesCallback> getRecommendedMovies(@Field("key") String key, @Field("powder") String powder, @Field("page") int page, @Field("limit") int limit);

    @FormUrlEncoded @POST("get_movies_popular.php")
    Call<MoviesCallback> getPopularMovies(@Field("key") String key, @Field("powder") String powder, @Field("page") int page, @Field("limit") int limit);

    @FormUrlEncoded @POST("get_movies_category.php")
    Call<MoviesCallback> getMoviesByCategory(@Field("key") String key, @Field("powder") String powder, @Field("page") int page, @Field("limit") int limit, @Field("category") String category);

    @FormUrlEncoded @POST("get_movies_favorite.php")
    Call<MoviesCallback> getFavoriteMovies(@Field("key") String key, @Field("powder") String powder, @Field("page") int page, @Field("limit") int limit, @Field("user_id") String userId);

    @FormUrlEncoded @POST("get_comments.php")
    Call<KomentarCallback> getComments(@Field("key") String key, @Field("powder") String powder, @Field("page") int page, @Field("limit") int limit, @Field("aid") String aid);

    @FormUrlEncoded @POST("get_comment_replies.php")
    Call<KomentarCallback> getCommentReplies(@Field("key") String key, @Field("powder") String powder, @Field("kid") String kid);

    @FormUrlEncoded @POST("get_categories.php")
    Call<CategoryCallback> getCategories(@Field("key") String key, @Field("powder") String powder);

    @FormUrlEncoded @POST("search_movies.php")
    Call<MoviesCallback> searchMovies(@Field("key") String key, @Field("powder") String powder, @Field("page") int page, @Field("limit") int limit, @Field("q") String query);

    @FormUrlEncoded @POST("get_movies_related.php")
    Call<MoviesCallback> getRelatedMovies(@Field("key") String key, @Field("powder") String powder, @Field("id") String id, @Field("limit") int limit);

    @FormUrlEncoded @POST("get_tagihan.php")
    Call<TagihanCallback> getTagihan(@Field("key") String key, @Field("powder") String powder, @Field("page") int page, @Field("limit") int limit, @Field("user_id") String userId);
}
