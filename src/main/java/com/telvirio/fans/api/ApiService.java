/*
 * Declares the HTTP endpoints as a Retrofit interface. Each call returns an RxJava
 * Observable<ReqModel>, and no request is sent until it is subscribed. Paths have no leading
 * slash, so they resolve under the base URL's path. @Query and @Field values are boxed types: a
 * null argument leaves that parameter out of the request. Paged list calls take offset and limit.
 */
package com.telvirio.fans.api;

import com.telvirio.fans.model.ReqModel;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

import java.util.List;

/**
 * Calls become requests only through Retrofit.create on the client from ApiClient, so they share
 * its logging and token interceptors.
 */
public interface ApiService {
    /**
     * Sends size as a query parameter; passing null omits it.
     */
    @GET("Article/get_article_list")
    Observable<ReqModel> getArticleList(@Query("size") Integer size);

    // 文章分类id接口
    @GET("Goods_Category/get_goods_cate_list")
    Observable<ReqModel> getGoodsCateList(@Query("art_id") Integer art_id);

    // 动态 列表接口
    @GET("Mood/get_mood_list")
    Observable<ReqModel> getMoodList(@Query("uid") Integer uid, @Query("offset") Integer offset, @Query("limit") Integer limit);

    //商品列表
    @GET("Goods/get_goods_list")
    Observable<ReqModel> getGoodsList(@Query("id") Integer id);

    // 列表
    @GET("adv/get_adv_list")
    Observable<ReqModel> getAdvList(@Query("size") Integer size, @Query("type") Integer type);

    /**
     * A parameterless GET; the reply still arrives as a ReqModel for the caller to parse.
     */
    @GET("Goods/get_vip_list")
    Observable<ReqModel> getVipList();

    @FormUrlEncoded
    @POST("Order/buy_vip")
    Observable<ReqModel> buyVip(@Field("uid") Integer uid, @Field("vid") Integer vid, @Field("pid") Integer pid);

    // 用户信息
    @GET("user/get_user_info")
    Observable<ReqModel> getUserInfo(@Query("uid") Integer uid);

    // 点赞信息更新接口
    @GET("Mood/update_like_info")
    Observable<ReqModel> updateLikeInfo(@Query("uid") Integer uid, @Query("mid") Integer mid);

    // 分币列表接口
    @GET("Goods/get_fenbi_list")
    Observable<ReqModel> getFenbiList();

    // 购买商品接口
    @FormUrlEncoded
    @POST("Order/buy_goods")
    Observable<ReqModel> buyGoods(@Field("uid") Integer uid, @Field("gid") Integer gid, @Field("content1") String content1, @Field("content2") String content2, @Field("content3") String content3, @Field("content4") String content4);

    // 购买分币接口
    @FormUrlEncoded
    @POST("Order/buy_fenbi")
    Observable<ReqModel> buyFenbi(@Field("uid") Integer uid, @Field("gid") Integer gid, @Field("pid") Integer pid, @Field("count") Integer count);

    // 动态点赞信息列表
    @GET("Mood/get_mood_like_list")
    Observable<ReqModel> getMoodLikeList(@Query("mid") Integer mid);

    // 点评
    @GET("Mood/get_mood_cmt_list")
    Observable<ReqModel> getMoodCmtList(@Query("mid") Integer mid);

    // 发布动态
    @FormUrlEncoded
    @POST("Mood/save_user_mood")
    Observable<ReqModel> saveUserMood(@Field("uid") Integer uid, @Field("content") String content, @Field("pics") String pics);

    // 发表评论
    @FormUrlEncoded
    @POST("Mood/save_mood_cmt")
    Observable<ReqModel> saveMoodCmt(@Field("uid") Integer uid, @Field("mid") Integer mid, @Field("content") String content);

    // 微信登录
    @GET("Login/wx_do_login")
    Observable<ReqModel> wxDoLogin(@Query("code") String code);

    //会员信息
    @GET("user/get_user_vip")
    Observable<ReqModel> getUserVip(@Query("uid") Integer uid);

    // 推广
    @GET("user/user_share")
    Observable<ReqModel> userShare(@Query("uid") Integer uid);

    // 用户注册
    @GET("user/user_register")
    Observable<ReqModel> userRegister();

    // 签到
    @GET("user/user_sign_in")
    Observable<ReqModel> userSignIn(@Query("uid") Integer uid);

    //获取统计动态数
    @GET("Mood/get_mood_count")
    Observable<ReqModel> getMoodCount(@Query("uid") Integer uid);

    //修改状态
    @GET("Mood/updatae_mood_status")
    Observable<ReqModel> updateMoodStatus(@Query("uid") Integer uid);

    //上传文件
    @POST("Upload/upload")
    @Multipart
    Observable<ReqModel> uploadFile(@Part List<MultipartBody.Part> files);

    //榜单列表
    @GET("Top/get_top_list")
    Observable<ReqModel> getTopList(@Query("uid") Integer uid);

    // 获取滚动提示内容
    @GET("Index/get_marquee_text")
    Observable<ReqModel> getMarqueeText();

    //系统设置信息
    @GET("setting/get_sys_setting")
    Observable<ReqModel> getSysSetting();

    //首充信息
    @GET("User/get_first_recharge")
    Observable<ReqModel> getFirstRecharge(@Query("uid") Integer uid);

    //首充购买
    @FormUrlEncoded
    @POST("Order/buy_first_fenbi")
    Observable<ReqModel> buyFirstFenbi(@Field("uid") Integer uid, @Field("pid") Integer pid);

    //分币明细
    @GET("User/get_fenbi_log_list")
    Observable<ReqModel> getFenbiLogList(@Query("uid") Integer uid, @Query("offset") Integer offset, @Query("limit") Integer limit);

    //订单明细
    @GET("User/get_order_log_list")
    Observable<ReqModel> getOrderLogList(@Query("uid") Integer uid, @Query("offset") Integer offset, @Query("limit") Integer limit);
}
