/*
 * Retrofit interface: doFavorite posts a LabelEntry body and returns Call<ResultBean>.
 */
package unnamed;

import com.example.baselibrary.bean.ResultBean;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 修改物品收藏状态
 */
public interface FavoriteApi {
    @POST("/api/goods/doFavorite/v1")
    Call<ResultBean> doFavorite(@Body LabelEntry body);
}
