/*
 * Declares most of the app's Retrofit endpoints: relations, fan groups, reports, user lists, pay
 * goods, uploads, chat checks, gifts, feeds, posts and host checks. Each returns an RxJava
 * Observable, mostly of BaseResponse around a typed payload; checkStatus alone yields the raw
 * String. @Field methods need @FormUrlEncoded and @Part/@PartMap methods need @Multipart. The
 * @Body MultipartBody methods (updateGroupWithCover, createGroup) must carry neither, because
 * Retrofit refuses @Body with form or multipart encoding. Null String or boxed parameters are
 * dropped from the request, while primitive ints are always sent.
 */
package api;

import com.elrilor.ax.bean.response.AudioLiveResponse;
import com.elrilor.ax.bean.response.ActivityTopicResponse;
import com.elrilor.ax.bean.response.AddDynamicResponse;
import com.elrilor.ax.bean.response.AccostResponse;
import com.elrilor.ax.bean.response.BaseResponse;
import com.elrilor.ax.bean.response.DynamicListResponse;
import com.elrilor.ax.bean.response.DynamicPubCheckResponse;
import com.elrilor.ax.bean.response.GroupListResponse;
import com.elrilor.ax.bean.response.ShareParamResponse;
import com.elrilor.ax.bean.response.TopicListResponse;
import com.elrilor.ax.bean.response.CheckChatAccountResponse;
import com.elrilor.ax.bean.response.CreateGroupChatResponse;
import com.elrilor.ax.bean.response.EmptyResponse;
import com.elrilor.ax.bean.response.GetAliasListResponse;
import com.elrilor.ax.bean.response.GetDoMainResponse;
import com.elrilor.ax.bean.response.GetUserListCountResponse;
import com.elrilor.ax.bean.response.GetUserMoreInfoResponse;
import com.elrilor.ax.bean.response.GroupChatInfoResponse;
import com.elrilor.ax.bean.response.GroupInfoResponse;
import com.elrilor.ax.bean.response.JoinGroupChatResponse;
import com.elrilor.ax.bean.response.ListAvailablePaySubPackageResponse;
import com.elrilor.ax.bean.response.ListChatUserInfosResponse;
import com.elrilor.ax.bean.response.ListChooseModelResponse;
import com.elrilor.ax.bean.response.ListSearchTextResponse;
import com.elrilor.ax.bean.response.ListTopQueenResponse;
import com.elrilor.ax.bean.response.LuckBagInfoResponse;
import com.elrilor.ax.bean.response.ModelInfoResponse;
import com.elrilor.ax.bean.response.NobleChargeListResponse;
import com.elrilor.ax.bean.response.PayChannelsByIdResponse;
import com.elrilor.ax.bean.response.PayListResponse;
import com.elrilor.ax.bean.response.RankListOverviewResponse;
import com.elrilor.ax.bean.response.ReportResponse;
import com.elrilor.ax.bean.response.ResearchListResponse;
import com.elrilor.ax.bean.response.SaveFollowResponse;
import com.elrilor.ax.bean.response.SearchRecommendResponse;
import com.elrilor.ax.bean.response.SendGiftResponse;
import com.elrilor.ax.bean.response.TargetUserInfo;
import com.elrilor.ax.bean.response.UploadFileResponse;
import com.elrilor.ax.bean.response.UserListResponse;
import com.elrilor.ax.bean.response.VisitorlistResponse;
import com.elrilor.ax.bean.response.YdExchangeResponse;

import java.util.Map;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.Part;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

/**
 * The app's main API. Multipart requests carry their plain fields in the query, which is what the request
 * signing covers for bodies that are not forms.
 */
public interface ApiService {

    /**
     * A plain GET with uid as the only query value. Because it is an int, it is always present, so
     * there is no way to ask without a user id.
     */
    @GET("getUserMoreInfo")
    Observable<BaseResponse<GetUserMoreInfoResponse>> getUserMoreInfo(@Query("uid") int uid);

    /** type 1 blocks the user, 0 unblocks. */
    @FormUrlEncoded
    @POST("setBlackList")
    Observable<BaseResponse<EmptyResponse>> setBlackList(@Field("uid") int uid, @Field("type") int type);

    /** type 1 makes the user a close friend, 0 ends it. */
    @FormUrlEncoded
    @POST("setSecrecyFriend")
    Observable<BaseResponse<EmptyResponse>> setSecrecyFriend(@Field("uid") int uid, @Field("type") int type);

    /** type 1 follows the user, 2 unfollows; from names the screen it was done on. */
    @FormUrlEncoded
    @POST("saveFollow")
    Observable<BaseResponse<SaveFollowResponse>> saveFollow(@Field("uid") int uid, @Field("type") int type, @Field("from") String from);

    /**
     * Group ids travel as String tid here and in the other group calls, while member and model ids
     * (mid) are ints. A null tid would simply be left out of the query by Retrofit.
     */
    @GET("getGroupInfo")
    Observable<BaseResponse<GroupInfoResponse>> getGroupInfo(@Query("tid") String tid);

    /**
     * The form variant, for when the cover does not change. needApply, followCondition and
     * fensGroupLevel are primitive ints and so are sent on every update. name, notice or welcome
     * left null are omitted from the form by Retrofit. updateGroupWithCover carries the same
     * values in the query because its body is taken by the multipart cover.
     */
    @FormUrlEncoded
    @POST("updateGroup")
    Observable<BaseResponse<EmptyResponse>> updateGroup(@Field("tid") String tid, @Field("name") String name,
                                                       @Field("notice") String notice, @Field("welcome") String welcome,
                                                       @Field("needApply") int needApply, @Field("followCondition") int followCondition,
                                                       @Field("fensGroupLevel") int fensGroupLevel);

    /** The same update with a new cover: the multipart body holds the "cover" file. */
    @POST("updateGroupWithCover")
    Observable<BaseResponse<EmptyResponse>> updateGroupWithCover(@Query("tid") String tid, @Body MultipartBody cover,
                                                                @Query("name") String name, @Query("notice") String notice,
                                                                @Query("welcome") String welcome, @Query("needApply") int needApply,
                                                                @Query("followCondition") int followCondition,
                                                                @Query("fensGroupLevel") int fensGroupLevel);

    /**
     * Only tid is sent, with no member id. Compare removeBlacklist, which names a member with mid.
     */
    @FormUrlEncoded
    @POST("quitGroup")
    Observable<BaseResponse<EmptyResponse>> quitGroup(@Field("tid") String tid);

    /**
     * Takes the same single tid as quitGroup and differs only in path. A caller must pick the
     * right one, because the request carries nothing else to tell them apart.
     */
    @FormUrlEncoded
    @POST("dismissGroup")
    Observable<BaseResponse<EmptyResponse>> dismissGroup(@Field("tid") String tid);

    /** Takes the member out of the group and onto its blacklist. */
    @FormUrlEncoded
    @POST("removeBlacklist")
    Observable<BaseResponse<EmptyResponse>> removeBlacklist(@Field("tid") String tid, @Field("mid") int mid);

    /** A report on a user (uid) or a post (dynamicId), or feedback (uid "0"); reason is 1..8. */
    @FormUrlEncoded
    @POST("report")
    Observable<BaseResponse<ReportResponse>> report(@Field("dynamicId") Integer dynamicId, @Field("reason") int reason,
                                                   @Field("content") String content, @Field("uid") String uid);

    /** report with pictures: parts named picFile[i].file. */
    @Multipart
    @POST("reportWithPics")
    Observable<BaseResponse<ReportResponse>> reportWithPics(@Query("dynamicId") Integer dynamicId, @Query("reason") int reason,
                                                           @Query("content") String content, @Query("uid") String uid,
                                                           @PartMap Map<String, RequestBody> picFile);

    /**
     * The form counterpart of reportRoomWithPics, used when there are no pictures. It returns the
     * same ReportResponse as report, so one result handler fits all four report calls.
     */
    @FormUrlEncoded
    @POST("reportRoom")
    Observable<BaseResponse<ReportResponse>> reportRoom(@Field("content") String content, @Field("roomId") int roomId);

    /**
     * Each map key becomes a part name, so the keys must follow the naming the server expects for
     * picture parts. An empty map would leave a multipart body with no parts, which OkHttp refuses
     * to build, and the request would fail through onError. That is why the no-picture case goes
     * through reportRoom.
     */
    @Multipart
    @POST("reportRoomWithPics")
    Observable<BaseResponse<ReportResponse>> reportRoomWithPics(@Query("content") String content, @Query("roomId") int roomId,
                                                               @PartMap Map<String, RequestBody> picFile);

    /**
     * Takes no parameters. getUserList below fetches the list of a single tab chosen by type.
     */
    @GET("getUserListCount")
    Observable<BaseResponse<GetUserListCountResponse>> getUserListCount();

    /** type: 0 星标, 1 粉丝, 2 金主, 3 访客 (the tabs of the user list screen). */
    @GET("getUserList")
    Observable<BaseResponse<UserListResponse>> getUserList(@Query("type") int type);

    /** The pay channels open for a recharge scene (2 = buying beans). */
    @GET("getPayChannelsById")
    Observable<BaseResponse<PayChannelsByIdResponse>> getPayChannelsById(@Query("id") int id);

    /** The goods a pay channel sells in a scene. */
    @GET("getPayList")
    Observable<BaseResponse<PayListResponse>> getPayList(@Query("payCode") String payCode, @Query("type") int type);

    /**
     * Takes no parameters. Unlike getPayList, nothing in the request narrows it to a channel or
     * scene.
     */
    @GET("listAvailablePaySubPackage")
    Observable<BaseResponse<ListAvailablePaySubPackageResponse>> listAvailablePaySubPackage();

    /** Today's sign-in (签到); refused when the user already signed in today. */
    @POST("signIn")
    Observable<BaseResponse<EmptyResponse>> signIn();

    /** type 1: a P2P chat's history was cleared on this device. */
    @FormUrlEncoded
    @POST("reportRemoveChatHistory")
    Observable<BaseResponse<EmptyResponse>> reportRemoveChatHistory(@Field("sessionId") String sessionId, @Field("type") int type);

    /** A file upload (multipart part "file"); fileType 3 is a voice, useType 4 the greeting; duration in seconds. */
    @Multipart
    @POST("uploadFile")
    Observable<BaseResponse<UploadFileResponse>> uploadFile(@Query("fileType") int fileType, @Query("useType") int useType,
                                                           @Part MultipartBody.Part file, @Query("duration") int duration);

    /** Whether a chat with account may open (type 2: private chat). */
    @GET("checkChatAccount")
    Observable<BaseResponse<CheckChatAccountResponse>> checkChatAccount(@Query("account") String account, @Query("type") int type,
                                                                       @Query("from") int from);

    /** A user (account, teamId "0") or a fan group (account "0", teamId) as a chat entry needs it. */
    @GET("listTeamsByAccount")
    Observable<BaseResponse<ListChatUserInfosResponse>> listTeamsByAccount(@Query("account") String account,
                                                                          @Query("useFensIcon") int useFensIcon,
                                                                          @Query("tid") String teamId, @Query("page") int page);

    /**
     * Joins by tid alone. joinTeamByIds also sends the owner's mid and a from code. Both return
     * JoinGroupChatResponse, so the same handler can process either.
     */
    @FormUrlEncoded
    @POST("joinGroupChat")
    Observable<BaseResponse<JoinGroupChatResponse>> joinGroupChat(@Field("tid") String teamId);

    /** Joins a model's fan group; from names where it was joined from. */
    @FormUrlEncoded
    @POST("joinTeamByIds")
    Observable<BaseResponse<JoinGroupChatResponse>> joinTeamByIds(@Field("tid") String teamId, @Field("mid") int mid,
                                                                 @Field("from") int from);

    /**
     * Takes the same tid as getGroupInfo but has a different path and response type. The Java
     * parameter is named teamId, yet it goes out as tid.
     */
    @GET("getGroupChatInfo")
    Observable<BaseResponse<GroupChatInfoResponse>> getGroupChatInfo(@Query("tid") String teamId);

    /** The lucky bag (福袋) running in the fan group of the owner with this mid. */
    @GET("getLuckBagInfo")
    Observable<BaseResponse<LuckBagInfoResponse>> getLuckBagInfo(@Query("mid") int mid);

    /** Sends a gift: num, giftCategory, giveType, giftId, tid, sceneType, toUidList. */
    @FormUrlEncoded
    @POST("sendGift")
    Observable<BaseResponse<SendGiftResponse>> sendGift(@FieldMap Map<String, Object> gift);

    /**
     * Shares its path with getTargetUser below. This overload sends only type and uid; both are
     * ints, so they are always present, and no mid is ever sent by this one.
     */
    @GET("getTargetUserInfo")
    Observable<BaseResponse<TargetUserInfo>> getTargetUserInfo(@Query("type") int type, @Query("uid") int uid);

    /** The same user info, also by model id. */
    @GET("getTargetUserInfo")
    Observable<BaseResponse<TargetUserInfo>> getTargetUser(@Query("type") int type, @Query("mid") int mid, @Query("uid") int uid);

    /**
     * Keyed by mid, where the user calls use uid. getTargetUser shows that the server accepts both
     * kinds of id on the same target-user path.
     */
    @GET("getModelInfo")
    Observable<BaseResponse<ModelInfoResponse>> getModelInfo(@Query("mid") int mid);

    /** The pay channels of one goods (type 0: a first-recharge pack). */
    @GET("getPayChannelsById")
    Observable<BaseResponse<PayChannelsByIdResponse>> getPayChannelsById(@Query("id") int id, @Query("type") int type);

    /** Buys a noble level with beans. */
    @FormUrlEncoded
    @POST("ydExchange")
    Observable<BaseResponse<YdExchangeResponse>> ydExchange(@Field("rechargeId") int rechargeId);

    /** The noble offers of one permission (5: private chat). */
    @GET("getNobleChargeList")
    Observable<BaseResponse<NobleChargeListResponse>> getNobleChargeList(@Query("permissionCode") int permissionCode);

    /** An ad window (banner slot) by its key. */
    @GET("getWindowInfo")
    Observable<BaseResponse<ResearchListResponse>> getWindowInfo(@Query("type") int type, @Query("key") String key);

    /** Follows a model by its mid; from names the screen. */
    @FormUrlEncoded
    @POST("saveModelFollow")
    Observable<BaseResponse<SaveFollowResponse>> saveModelFollow(@Field("mid") int mid, @Field("type") int type, @Field("from") String from);

    /** Buys num of a product of a pool with beans (giftNum given with it; needLogo 1 marks it with the buyer). */
    @FormUrlEncoded
    @POST("payProduct")
    Observable<BaseResponse<EmptyResponse>> payProduct(@Field("productPoolId") int productPoolId, @Field("productId") int productId,
                                                      @Field("num") int num, @Field("giftNum") int giftNum,
                                                      @Field("needLogo") int needLogo, @Field("contentId") int contentId);

    /** Buys a piece of content with beans (type and endType: which, and for how long). */
    @FormUrlEncoded
    @POST("buyContent")
    Observable<BaseResponse<EmptyResponse>> buyContent(@Field("type") int type, @Field("endType") int endType,
                                                      @Field("contentId") int contentId);

    /** The goods of a recharge type (1: the VIP packages, with their privileges). */
    @GET("getRechargeList")
    Observable<BaseResponse<PayListResponse>> getRechargeList(@Query("type") int type);

    /** One page (from 1) of the users who visited the account's profile. */
    @GET("getVisitors")
    Observable<BaseResponse<VisitorlistResponse>> getVisitors(@Query("page") int page);
    /** What the search page recommends: party rooms, models, posts. */
    @GET("getSearchRecommend")
    Observable<BaseResponse<SearchRecommendResponse>> getSearchRecommend();

    /** The search box's hint texts. */
    @GET("getSearchTextList")
    Observable<BaseResponse<ListSearchTextResponse>> getSearchTextList();

    /** The models picked for the home page, one page of them. */
    @GET("listChooseModel")
    Observable<BaseResponse<ListChooseModelResponse>> listChooseModel(@Query("page") int page);

    /** 女神头条: the home page's headline users. */
    @GET("listTopQueen")
    Observable<BaseResponse<ListTopQueenResponse>> listTopQueen();

    /** The party rooms open now: a page of them, of a kind (type 2: voice), optionally of one label. */
    @GET("audioLiveList")
    Observable<BaseResponse<AudioLiveResponse>> audioLiveList(@Query("page") int page, @Query("type") int type,
                                                              @Query("labelId") String labelId);

    /** The rank lists' cards on the home page. */
    @GET("rankListOverview")
    Observable<BaseResponse<RankListOverviewResponse>> rankListOverview();

    /** Creates the user's fan group: the multipart body holds the "cover" file; the join rules as updateGroup. */
    @POST("createGroup")
    Observable<BaseResponse<CreateGroupChatResponse>> createGroup(@Body MultipartBody cover, @Query("name") String name,
                                                                 @Query("notice") String notice, @Query("welcome") String welcome,
                                                                 @Query("needApply") int needApply,
                                                                 @Query("followCondition") int followCondition,
                                                                 @Query("fensGroupLevel") int fensGroupLevel);

    /** The topic the publish screen recommends: an id, or a page (topicUrl). */
    @GET("getActivityTopic")
    Observable<BaseResponse<ActivityTopicResponse>> getActivityTopic();

    /** The group chats the user may share a post to. */
    @GET("getGroupList")
    Observable<BaseResponse<GroupListResponse>> getGroupList();

    /**
     * Publishes a post. shareType 1 fans only, 2 public, 3 only me; mediaType 0 none, 1 pictures, 2 a video,
     * 3 a room invite; fileIds, topicIds and groupIds are comma-separated ids.
     */
    @FormUrlEncoded
    @POST("addDynamic")
    Observable<BaseResponse<AddDynamicResponse>> addDynamic(@Field("content") String content, @Field("shareType") int shareType,
                                                           @Field("commentPermission") int commentPermission, @Field("count") int count,
                                                           @Field("publishFlag") int publishFlag, @Field("mediaType") int mediaType,
                                                           @Field("fileIds") String fileIds, @Field("link") String link,
                                                           @Field("city") String city, @Field("voiceFileId") int voiceFileId,
                                                           @Field("roomId") int roomId, @Field("treasureFlag") int treasureFlag,
                                                           @Field("topicIds") String topicIds, @Field("groupIds") String groupIds);

    /** A post's picture (multipart part "file"); dynamic 1: for a post, fileType 1 a picture. */
    @Multipart
    @POST("uploadFile")
    Observable<BaseResponse<UploadFileResponse>> uploadImage(@Query("dynamic") int dynamic, @Query("fileType") int fileType,
                                                            @Query("useType") int useType, @Part MultipartBody.Part file);

    /** A post's video: fileType 2, its length in seconds, its size, and the transcoding option (param). */
    @Multipart
    @POST("uploadFile")
    Observable<BaseResponse<UploadFileResponse>> uploadVideo(@Query("fileType") int fileType, @Query("useType") int useType,
                                                            @Part MultipartBody.Part file, @Query("duration") int duration,
                                                            @Query("width") int width, @Query("height") int height,
                                                            @Query("param") int param);

    /** A post's voice clip: fileType 3, its length in seconds. */
    @Multipart
    @POST("uploadFile")
    Observable<BaseResponse<UploadFileResponse>> uploadVoice(@Query("dynamic") int dynamic, @Query("fileType") int fileType,
                                                            @Query("useType") int useType, @Part MultipartBody.Part file,
                                                            @Query("duration") int duration);

    /** Whether the user may publish a post today, and how. */
    @GET("checkDynamicPublish")
    Observable<BaseResponse<DynamicPubCheckResponse>> checkDynamicPublish();

    /** Records that the user looked at uid's homepage (the other side's 访客 list). */
    @FormUrlEncoded
    @POST("recordVisit")
    Observable<BaseResponse<EmptyResponse>> recordVisit(@Field("uid") int uid);

    /** A user's posts, newest first. */
    @GET("getUserDynamicList")
    Observable<BaseResponse<DynamicListResponse>> getUserDynamicList(@Query("uid") int uid, @Query("page") int page);

    /** Greets (搭讪) uid with the free accost gift; from names the screen. */
    @FormUrlEncoded
    @POST("accost")
    Observable<BaseResponse<AccostResponse>> accost(@Field("uid") int uid, @Field("from") int from);

    /** The share page and picture of a scene (modelIndex: a homepage). */
    @GET("getShareParam")
    Observable<BaseResponse<ShareParamResponse>> getShareParam(@Query("scene") String scene);

    /** The topics posts may be filed under. */
    @GET("getTopicList")
    Observable<BaseResponse<TopicListResponse>> getTopicList();
    /** Whether the API host answers (the start-up's reachability check). */
    @GET("testVisit")
    Observable<BaseResponse<EmptyResponse>> testVisit();

    /** Whether the control host answers: the raw envelope JSON (on the control client, which reads text). */
    @GET("checkStatus")
    Observable<String> checkStatus();

    /** The hosts to switch to when the usual ones can't be reached. */
    @GET("getDoMain")
    Observable<BaseResponse<GetDoMainResponse>> getDoMain();

    /** The remark names the user gave other users. */
    @GET("getAliasList")
    Observable<BaseResponse<GetAliasListResponse>> getAliasList();
}
