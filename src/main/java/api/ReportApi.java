package api;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/** Reports to the statistics host (ApiClient.createStatApi: the answer comes as a plain string). */
public interface ReportApi {

    /** An order was made for a goods row; amount is its list price in fen. */
    @FormUrlEncoded
    @POST("reportRecharge")
    Observable<String> reportRecharge(@Field("uid") int uid, @Field("goodsId") int goodsId, @Field("amount") int amount);
}
