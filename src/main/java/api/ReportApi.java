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

    /** An order could not be made: payType 1 the order, 2 the contact button; payCode 1 for a too-old version. */
    @FormUrlEncoded
    @POST("reportPayStatus")
    Observable<String> reportPayStatus(@Field("uid") int uid, @Field("payType") int payType, @Field("payCode") int payCode);

    /** The checkout screen's form of reportPayStatus: trade 1 the order, 2 the contact button. */
    @FormUrlEncoded
    @POST("reportPayResult")
    Observable<String> reportPayResult(@Field("uid") int uid, @Field("trade") int trade, @Field("success") int success);
}
