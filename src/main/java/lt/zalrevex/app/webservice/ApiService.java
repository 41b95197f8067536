/*
 * Retrofit endpoint that GETs navigation/?key=… and returns the menu as a MenuItem list.
 */
package lt.zalrevex.app.webservice;

import java.util.List;

import lt.zalrevex.app.model.MenuItem;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ApiService {

    @GET("navigation/")
    Call<List<MenuItem>> getMenu(@Query("key") String key);

}
