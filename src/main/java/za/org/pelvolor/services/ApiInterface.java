/*
 * Declares the app's HTTP API as a Retrofit service interface. Each method maps one server
 * endpoint to a Call that does nothing until the caller runs execute() or enqueue(). Most methods
 * take the user's id and key as their first two arguments and send them as the User-ID and
 * Auth-Key headers. login and register send fixed headers instead, while a few public lookups send
 * no headers at all. Replies are turned into the imported model types by whatever converter the
 * Retrofit instance registers. The chat endpoints are the exception and hand back raw Gson
 * JsonObject values.
 */
package za.org.pelvolor.services;

import com.google.gson.JsonObject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import za.org.pelvolor.models.AdsResponse;
import za.org.pelvolor.models.BaseResponse;
import za.org.pelvolor.models.CategoryResponse;
import za.org.pelvolor.models.CmtResponse;
import za.org.pelvolor.models.CommonItem;
import za.org.pelvolor.models.ConvertAdsResponse;
import za.org.pelvolor.models.EditPost.EditPostDetails;
import za.org.pelvolor.models.EventDates;
import za.org.pelvolor.models.EventResponse;
import za.org.pelvolor.models.Events;
import za.org.pelvolor.models.FriendProfile;
import za.org.pelvolor.models.FriendsInfoResponse;
import za.org.pelvolor.models.GroupInfo;
import za.org.pelvolor.models.GroupMembersList;
import za.org.pelvolor.models.Groups;
import za.org.pelvolor.models.LikeResponse;
import za.org.pelvolor.models.LocationResponse;
import za.org.pelvolor.models.Login;
import za.org.pelvolor.models.Model_Notification.NotificationDetails;
import za.org.pelvolor.models.Model_Notification.NotifyListItem;
import za.org.pelvolor.models.MyProductsResponse;
import za.org.pelvolor.models.News;
import za.org.pelvolor.models.NotifyCountResponse;
import za.org.pelvolor.models.PackageResponse;
import za.org.pelvolor.models.PageResponse;
import za.org.pelvolor.models.ProductDetailResponse;
import za.org.pelvolor.models.ProductSaveResponse;
import za.org.pelvolor.models.ProductsResponse;
import za.org.pelvolor.models.SearchFriends;
import za.org.pelvolor.models.SelectLocationResponse;
import za.org.pelvolor.models.SubscriptionResponse;
import za.org.pelvolor.models.VotePoll;

public interface ApiInterface {

    @Headers({"Client-Service:YOUR_CLIENT_SERVICE", "Auth-Key:YOUR_AUTH_KEY"})
    @FormUrlEncoded
    @POST("users/login")
    Call<Login> login(@Field("username") String username,
                      @Field("password") String password,
                      @Field("deviceToken") String deviceToken,
                      @Field("deviceType") String deviceType);

    @FormUrlEncoded
    @Headers({"Client-Service:YOUR_CLIENT_SERVICE", "Auth-Key:YOUR_AUTH_KEY"})
    @POST("users/logout")
    Call<BaseResponse> logOut(
            @Field("User-ID") String User_ID,
            @Field("Auth-Key") String AuthKey);

    /**
     * This is the usual authenticated GET: no body, with identity only in the User-ID and Auth-Key
     * headers. Retrofit omits a header whose argument is null rather than sending an empty one.
     */
    @GET("packages")
    Call<PackageResponse> getPackages(@Header("User-ID") String UserID,
                                      @Header("Auth-Key") String AuthKey);

    @GET("ads")
    Call<AdsResponse> getAds(@Header("User-ID") String UserID,
                                      @Header("Auth-Key") String AuthKey);

    /**
     * The identity goes in the headers and the new device token in the single form field.
     */
    @FormUrlEncoded
    @POST("users/updateToken")
    Call<BaseResponse> updateToken(
            @Header("User-ID") String UserID,
            @Header("Auth-Key") String AuthKey,
            @Field("deviceToken") String deviceToken);

    /**
     * Each RequestBody becomes a form-data part named by its annotation, with the media type the
     * caller chose when building it. A null argument drops that part. profileImage has no name in
     * its annotation because a MultipartBody.Part carries its own Content-Disposition, including
     * any file name. The Cache-Control header makes OkHttp's cache check with the server instead
     * of answering from a stored copy.
     */
    @Headers({"Client-Service:YOUR_CLIENT_SERVICE", "Auth-Key:YOUR_AUTH_KEY",
            "Cache-Control: no-cache, must-revalidate"})
    @Multipart
    @POST("users/tamilRegister1")
    Call<Login> register(@Part("firstName") RequestBody firstName,
                         @Part("surName") RequestBody surName,
                         @Part("gender") RequestBody gender,
                         @Part("dob") RequestBody dob,
                         @Part("mobileno") RequestBody mobileNo,
                         @Part("countryId") RequestBody countryId,
                         @Part("provinceId") RequestBody provinceId,
                         @Part("districtId") RequestBody districtId,
                         @Part("cityId") RequestBody cityId,
                         @Part("emailid") RequestBody emailId,
                         @Part("password") RequestBody password,
                         @Part("conpassword") RequestBody conpassword,
                         @Part("mothertongueId") RequestBody motherTongueID,
                         @Part("religionId") RequestBody religionID,
                         @Part("jobTitle") RequestBody jobTitle,
                         @Part("jobTitletxt") RequestBody jobTitleText,
                         @Part("company") RequestBody company,
                         @Part("agree") RequestBody agree,
                         @Part("deviceToken") RequestBody deviceToken,
                         @Part("deviceType") RequestBody deviceType,
                         @Part MultipartBody.Part profileImage);

    @Multipart
    @POST("users/updateProfile")
    Call<Login> updateProfile(@Header("User-ID") String UserID,
                              @Header("Auth-Key") String AuthKey,
                              @Part("firstName") RequestBody firstName,
                              @Part("surName") RequestBody surName,
                              @Part("gender") RequestBody gender,
                              @Part("dob") RequestBody dob,
                              @Part("mobileno") RequestBody mobileNo,
                              @Part("countryId") RequestBody countryId,
                              @Part("provinceId") RequestBody provinceId,
                              @Part("districtId") RequestBody districtId,
                              @Part("cityId") RequestBody cityId,
                              @Part("mothertongueId") RequestBody motherTongueID,
                              @Part("religionId") RequestBody religionID,
                              @Part("jobTitle") RequestBody jobTitle,
                              @Part("jobTitletxt") RequestBody jobTitleText,
                              @Part("company") RequestBody company,
                              @Part MultipartBody.Part profileImage);

    /**
     * No header parameters are declared, so only the email field identifies the request.
     */
    @POST("users/forgotpass")
    @FormUrlEncoded
    Call<BaseResponse> forgotPassword(
            @Field("emailid") String emailId);

    /**
     * This follows the same header-plus-one-field shape as updateToken, but sends the value under
     * the firebaseId field to a different path.
     */
    @POST("users/updatefireBaseId")
    @FormUrlEncoded
    Call<BaseResponse> updateFirebaseId(
            @Header("User-ID") String UserID,
            @Header("Auth-Key") String AuthKey,
            @Field("firebaseId") String firebaseId);

    /**
     * Path values are URL-encoded by default, so a "/" inside profileID becomes %2F rather than a
     * new segment. A null path value makes Retrofit reject the request with
     * IllegalArgumentException. For example, profileID "7" and pageCnt 1 give
     * users/getuserProfile/7/1.
     */
    @GET("users/getuserProfile/{id}/{page}")
    Call<FriendProfile> getFriendProfile(
            @Header("User-ID") String UserID,
            @Header("Auth-Key") String AuthKey,
            @Path("id") String profileID,
            @Path("page") Integer pageCnt);

    @GET("users/aboutProfileInfo/{id}")
    Call<FriendsInfoResponse> getFriendsInfo(
            @Header("User-ID") String UserID,
            @Header("Auth-Key") String AuthKey,
            @Path("id") String id);

    @GET("users/myProfile")
    Call<Login> getMyProfile(
            @Header("User-ID") String UserID,
            @Header("Auth-Key") String AuthKey);

    /**
     * This fetch uses POST with the page number as a form field. The Integer is sent through
     * toString, so pageCnt 3 gives the body page=3, and a null pageCnt sends an empty form.
     */
    @POST("polls")
    @FormUrlEncoded
    Call<News> getPoll(
            @Header("User-ID") String UserID,
            @Header("Auth-Key") String AuthKey,
            @Field("page") Integer pageCnt);

    /**
     * The poll id travels only in the path, and the reply reuses the News model that the feed
     * listings also use.
     */
    @GET("polls/getPolldetails/{id}")
    Call<News> getPollDetails(
            @Header("User-ID") String UserID,
            @Header("Auth-Key") String AuthKey,
            @Path("id") String id);

    /**
     * The user id is sent twice, once in the User-ID header and again as the userid field. The
     * answer and likeval values are sent as text exactly as given.
     */
    @POST("polls/likepoll")
    @FormUrlEncoded
    Call<VotePoll> votePoll(
            @Header("User-ID") String UserID,
            @Header("Auth-Key") String AuthKey,
            @Field("userid") String userId,
            @Field("pollID") String pollID,
            @Field("answerID") String answer,
            @Field("likeval") String likeval
    );

    /**
     * The reply shares the News model with getPoll, getGroupNewsFeed and getComments, so a change
     * to News affects all four.
     */
    @POST("newsfeeds")
    @FormUrlEncoded
    Call<News> getNewsFeed(
            @Header("User-ID") String UserID,
            @Header("Auth-Key") String AuthKey,
            @Field("page") Integer pageCnt);

    /**
     * Each element of file becomes its own part. Each element of fileUrl becomes a separate text
     * part, all under the repeated name filePathURl[]. Retrofit skips a null array and null
     * elements, so a post with no media can pass null for both arrays. The auth_id argument is
     * sent as the newsFeedsId part.
     */
    @Multipart
    @POST("newsfeeds/save")
    Call<BaseResponse> addNewPost(
            @Header("User-ID") String UserID,
            @Header("Auth-Key") String AuthKey,
            @Part("userid") RequestBody userid,
            @Part("title") RequestBody title,
            @Part("description") RequestBody description,
            @Part("privacyId") RequestBody privacyId,
            @Part("groupId") RequestBody groupId,
            @Part MultipartBody.Part[] file,
            @Part("filePathURl[]") RequestBody[] fileUrl,
            @Part("newsFeedsId") RequestBody auth_id
    );

    /**
     * The country and province ids go as plain text fields next to the page number, and a null one
     * is dropped from the body.
     */
    @POST("friends/suggestFriends")
    @FormUrlEncoded
    Call<SearchFriends> getSuggestedFriends(
            @Header("User-ID") String UserID,
            @Header("Auth-Key") String AuthKey,
            @Field("logUserCountry") String logUserCountry,
            @Field("logUserProvince") String logUserProvince,
            @Field("page") Integer pageCnt);


    /**
     * Only the page is sent, so the list returned depends on the identity in the headers.
     */
    @POST("friends/friendReceiverequest")
    @FormUrlEncoded
    Call<SearchFriends> getFriendRequests(
            @Header("User-ID") String UserID,
            @Header("Auth-Key") String AuthKey,
            @Field("page") Integer pageCnt);

    /**
     * orderVal is passed through untouched, and the code shown sets no values for it.
     */
    @POST("groups/groupListing")
    @FormUrlEncoded
    Call<Groups> getGroups(
            @Header("User-ID") String UserID,
            @Header("Auth-Key") String AuthKey,
            @Field("page") Integer pageCnt,
            @Field("orderVal") String orderVal);

    /**
     * The search text uses the field name searchVal, which is the same name getSearchMyFriends
     * uses.
     */
    @POST("groups/groupListingSearch")
    @FormUrlEncoded
    Call<Groups> getSearchGroups(
            @Header("User-ID") String UserID,
            @Header("Auth-Key") String AuthKey,
            @Field("page") Integer pageCnt,
            @Field("searchVal") String searchVal);

    /**
     * The group id and page both travel as form fields, and the reply uses the News model like the
     * main feed does.
     */
    @POST("groups/groupPostlisting")
    @FormUrlEncoded
    Call<News> getGroupNewsFeed(
            @Header("User-ID") String UserID,
            @Header("Auth-Key") String AuthKey,
            @Field("groupId") String groupId,
            @Field("page") Integer pageCnt);

    @POST("groups/groupDetailsview")
    @FormUrlEncoded
    Call<GroupInfo> getGroupDetails(
            @Header("User-ID") String UserID,
            @Header("Auth-Key") String AuthKey,
            @Field("groupId") String groupId);

    /**
     * The member list comes back as its own GroupMembersList model and is paged by the page field.
     */
    @POST("groups/groupMemberListing")
    @FormUrlEncoded
    Call<GroupMembersList> getGroupMembersList(
            @Header("User-ID") String UserID,
            @Header("Auth-Key") String AuthKey,
            @Field("groupId") String groupId,
            @Field("page") Integer pageCnt);

    /**
     * This endpoint expects the search text under the field name search, as getSearchFriends does,
     * while the other search calls use searchVal. The annotation string decides what the server
     * receives, whatever the Java parameter is called.
     */
    @POST("groups/gmMemberinvite")
    @FormUrlEncoded
    Call<SearchFriends> getMembersToInvite(
            @Header("User-ID") String UserID,
            @Header("Auth-Key") String AuthKey,
            @Field("groupId") String groupId,
            @Field("search") String searchString,
            @Field("page") Integer pageCnt);

    /**
     * All three password values go as plain form fields, and the code here does not compare the
     * two new values before sending them.
     */
    @POST("users/changePassword")
    @FormUrlEncoded
    Call<BaseResponse> changePassword(
            @Header("User-ID") String UserID,
            @Header("Auth-Key") String AuthKey,
            @Field("oldpassword") String oldpassword,
            @Field("password") String password,
            @Field("conpassword") String conpassword);

    /**
     * This is a bare authenticated GET, and its reply model SelectLocationResponse differs from
     * the one getProvince uses.
     */
    @GET("locations")
    Call<SelectLocationResponse> getLocations(@Header("User-ID") String User_ID,
                                              @Header("Auth-Key") String AuthKey);

    /**
     * notifyStatus is an Integer here, while privacyStatus below is a String. Both reach the form
     * body as text, so the difference exists only on the Java side.
     */
    @POST("general/notifySettings")
    @FormUrlEncoded
    Call<BaseResponse> notificationStatusChange(
            @Header("User-ID") String UserID,
            @Header("Auth-Key") String AuthKey,
            @Field("notifyType") String notifyType,
            @Field("notifyStatus") Integer notifyStatus);

    /**
     * The Java parameters are named notifyType and notifyStatus, but the annotations send them as
     * privacyType and privacyStatus.
     */
    @POST("general/privacySettings")
    @FormUrlEncoded
    Call<BaseResponse> privacyPolicyStatusChange(
            @Header("User-ID") String UserID,
            @Header("Auth-Key") String AuthKey,
            @Field("privacyType") String notifyType,
            @Field("privacyStatus") String notifyStatus);

    /**
     * It takes no parameters at all, so every caller gets the same request with no identity
     * attached.
     */
    @GET("general/common")
    Call<CommonItem> getCommonDetails();

    /**
     * The target user's id is the only field.
     */
    @POST("friends/friendSendrequest")
    @FormUrlEncoded
    Call<BaseResponse> sendFriendRequest(
            @Header("User-ID") String UserID,
            @Header("Auth-Key") String AuthKey,
            @Field("sendRequestUserId") String sendRequestUserId);

    /**
     * friendID and updateStatus are sent as strings exactly as the caller gives them.
     */
    @POST("friends/updateRequest")
    @FormUrlEncoded
    Call<BaseResponse> updateRequest(
            @Header("User-ID") String UserID,
            @Header("Auth-Key") String AuthKey,
            @Field("friendID") String friendID,
            @Field("updateStatus") String updateStatus);


    /**
     * The friendId field chooses whose connections are listed, apart from the requester identified
     * by the headers.
     */
    @POST("friends/myConnections")
    @FormUrlEncoded
    Call<SearchFriends> getFriends(
            @Header("User-ID") String UserID,
            @Header("Auth-Key") String AuthKey,
            @Field("friendId") String friendID,
            @Field("page") Integer pageCnt);

    /**
     * The search text goes under searchVal, and the list is paged by the page field.
     */
    @POST("friends/myConnectionFriends")
    @FormUrlEncoded
    Call<SearchFriends> getSearchMyFriends(
            @Header("User-ID") String UserID,
            @Header("Auth-Key") String AuthKey,
            @Field("searchVal") String search,
            @Field("page") Integer pageCnt);


    /**
     * This combines a friendId with a searchVal and a page, three fields in all.
     */
    @POST("friends/mySearchFriends")
    @FormUrlEncoded
    Call<SearchFriends> getMySearchFriends(
            @Header("User-ID") String UserID,
            @Header("Auth-Key") String AuthKey,
            @Field("friendId") String friendID,
            @Field("searchVal") String searchKey,
            @Field("page") Integer pageCnt);

    /**
     * The search text goes under the field name search, as in getMembersToInvite.
     */
    @POST("friends/getfriendSearch")
    @FormUrlEncoded
    Call<SearchFriends> getSearchFriends(
            @Header("User-ID") String UserID,
            @Header("Auth-Key") String AuthKey,
            @Field("search") String searchKey,
            @Field("page") Integer pageCnt);

    /**
     * This sends the same fields as getFriends and differs only in its path.
     */
    @POST("friends/aboutFriendConnect")
    @FormUrlEncoded
    Call<SearchFriends> getFriendsOfFriends(
            @Header("User-ID") String UserID,
            @Header("Auth-Key") String AuthKey,
            @Field("friendId") String friendID,
            @Field("page") Integer pageCnt);


    @GET("products/getproductDetails/{id}")
    Call<ProductDetailResponse> getProductDetails(
            @Header("User-ID") String UserID,
            @Header("Auth-Key") String AuthKey,
            @Path("id") String id);

    /**
     * Despite its name, this only GETs products/getproductInfo and sends nothing to change. The
     * reply is parsed into EditPostDetails.
     */
    @GET("products/getproductInfo/{id}")
    Call<EditPostDetails> editPost(
            @Header("User-ID") String UserID,
            @Header("Auth-Key") String AuthKey,
            @Path("id") String id);

    @GET("category")
    Call<CategoryResponse> getCategories(@Header("User-ID") String User_ID,
                                         @Header("Auth-Key") String AuthKey);

    /**
     * Each of the eight filter values is a String field, and any null is left out of the body.
     * page is the only Integer, so page 2 with only category "5" set sends category=5&page=2.
     */
    @FormUrlEncoded
    @POST("products")
    Call<ProductsResponse> getProducts(@Header("User-ID") String User_Id,
                                       @Header("Auth-Key") String auth_key,
                                       @Field("category") String category,
                                       @Field("subcategory") String subcategory,
                                       @Field("thirdcategory") String thirdcategory,
                                       @Field("mainlocation") String mainlocation,
                                       @Field("sublocation") String sublocation,
                                       @Field("minPrice") String minPrice,
                                       @Field("maxPrice") String maxPrice,
                                       @Field("range") String range,
                                       @Field("page") Integer page);


    /**
     * The product id is sent as a form field named productID.
     */
    @FormUrlEncoded
    @POST("products/productDelete")
    Call<BaseResponse> deleteProduct(@Header("User-ID") String UserID,
                                     @Header("Auth-Key") String AuthKey,
                                     @Field("productID") String productID);

    /**
     * likeval is an Integer here, while votePoll sends its likeval as a String. Both reach the
     * form as text.
     */
    @POST("newsfeeds/likePost")
    @FormUrlEncoded
    Call<BaseResponse> like(
            @Header("User-ID") String UserID,
            @Header("Auth-Key") String AuthKey,
            @Field("userid") String userId,
            @Field("feedID") String feedID,
            @Field("likeval") Integer likeval
    );

    /**
     * Retrofit binds path values by name, not by argument order. id "42", pageType "news" and page
     * 2 give newsfeeds/comments/42/2/news, even though pageType comes before page in the
     * signature.
     */
    @GET("newsfeeds/comments/{id}/{page}/{pageType}")
    Call<News> getComments(
            @Header("User-ID") String UserID,
            @Header("Auth-Key") String AuthKey,
            @Path("id") String id,
            @Path("pageType") String pageType,
            @Path("page") Integer page
    );

    /**
     * The reply is a CmtResponse instead of the BaseResponse most write calls return.
     */
    @POST("newsfeeds/addcomments")
    @FormUrlEncoded
    Call<CmtResponse> addComment(
            @Header("User-ID") String UserID,
            @Header("Auth-Key") String AuthKey,
            @Field("userid") String userid,
            @Field("feedID") String feedID,
            @Field("comments") String comments
    );

    /**
     * The post id and page both go in the path, in that order.
     */
    @GET("newsfeeds/likeUser/{id}/{page}")
    Call<LikeResponse> getLikedUsers(
            @Header("User-ID") String UserID,
            @Header("Auth-Key") String AuthKey,
            @Path("id") String id,
            @Path("page") Integer page
    );

    /**
     * This deletion is requested with GET, so the comment id travels only in the path and there is
     * no body.
     */
    @GET("newsfeeds/deletecomments/{id}")
    Call<BaseResponse> deleteComment(
            @Header("User-ID") String UserID,
            @Header("Auth-Key") String AuthKey,
            @Path("id") String id
    );

    /**
     * Takes only the identity headers and returns the EventDates model.
     */
    @GET("events/eventsDates")
    Call<EventDates> getEventDates(@Header("User-ID") String User_ID,
                                   @Header("Auth-Key") String AuthKey);

    /**
     * The path order is id then page; for example, id "9" and page 1 give events/eventDetails/9/1.
     */
    @GET("events/eventDetails/{id}/{page}")
    Call<EventResponse> getEventDetails(
            @Header("User-ID") String UserID,
            @Header("Auth-Key") String AuthKey,
            @Path("id") String id,
            @Path("page") Integer page
    );

    /**
     * Unlike addComment, no user id field is sent, so the author can only come from the headers.
     */
    @POST("events/addcomments")
    @FormUrlEncoded
    Call<BaseResponse> addEventComment(
            @Header("User-ID") String UserID,
            @Header("Auth-Key") String AuthKey,
            @Field("eventId") String eventId,
            @Field("eventComments") String eventComments
    );

    /**
     * Sends the same two fields as updateEventInterested and differs only in its path, so the path
     * alone chooses which status is changed.
     */
    @POST("events/eventGoingupstatus")
    @FormUrlEncoded
    Call<BaseResponse> updateEventGoing(
            @Header("User-ID") String UserID,
            @Header("Auth-Key") String AuthKey,
            @Field("eventId") String eventId,
            @Field("status") Integer status
    );

    /**
     * status is an Integer sent as text under the same field name that updateEventGoing uses.
     */
    @POST("events/eventInterestupstatus")
    @FormUrlEncoded
    Call<BaseResponse> updateEventInterested(
            @Header("User-ID") String UserID,
            @Header("Auth-Key") String AuthKey,
            @Field("eventId") String eventId,
            @Field("status") Integer status
    );

    /**
     * Each fileUpload element becomes its own part, and a null array adds none. productId,
     * proImgremove and removeproId are ordinary text parts sent after the files. The caller builds
     * every RequestBody, and any null one is left out of the body.
     */
    @Multipart
    @POST("products/save")
    Call<ProductSaveResponse> addNewProduct(@Header("User-ID") String User_ID,
                                            @Header("Auth-Key") String AuthKey,
                                            @Part("proName") RequestBody productName,
                                            @Part("procatId") RequestBody categoryId,
                                            @Part("prosubcatId") RequestBody subCategoryId,
                                            @Part("prothirdcatId") RequestBody thirdCategoryId,
                                            @Part("prolocId") RequestBody mainLocationId,
                                            @Part("prosublocId") RequestBody subLocationId,
                                            @Part("proDescription") RequestBody productDesc,
                                            @Part("proCountryId") RequestBody countryId,
                                            @Part("proPrice") RequestBody price,
                                            @Part("packageId") RequestBody packageId,
                                            @Part("packageAmt") RequestBody packageAmt,
                                            @Part("adsId") RequestBody adsId,
                                            @Part("adsAmt") RequestBody adsAmt,
                                            @Part("proDisplaytype") RequestBody displayType,
                                            @Part MultipartBody.Part[] fileUpload,
                                            @Part("productId") RequestBody productId,
                                            @Part("proImgremove") RequestBody proImgremove,
                                            @Part("removeproId") RequestBody removeUploadId
    );

    /**
     * The notification list is paged by a form field, although the call only reads data.
     */
    @POST("notifications/getNotifications")
    @FormUrlEncoded
    Call<NotificationDetails> getNotification(
            @Header("User-ID") String UserID,
            @Header("Auth-Key") String AuthKey,
            @Field("page") Integer page
    );

    /**
     * Bare GET whose reply holds the unread count model.
     */
    @GET("notifications/getUnreadNotify")
    Call<NotifyCountResponse> getNotificationsCount(
            @Header("User-ID") String UserID,
            @Header("Auth-Key") String AuthKey
    );

    /**
     * Despite its get prefix, this POSTs to updateReadstatus with the log id and an Integer read
     * flag. The reply is parsed as a single NotifyListItem.
     */
    @POST("notifications/updateReadstatus")
    @FormUrlEncoded
    Call<NotifyListItem> getNotificationStatus(
            @Header("User-ID") String UserID,
            @Header("Auth-Key") String AuthKey,
            @Field("notifylogId") String notifylogId,
            @Field("readStatus") Integer readStatus
    );

    /**
     * This sends the same uploadRowID field as removePostMediaFile, and only the path decides
     * whether an event upload or a feed upload is targeted.
     */
    @POST("events/removeUploadfiles")
    @FormUrlEncoded
    Call<BaseResponse> removeEventMediaFile(
            @Header("User-ID") String UserID,
            @Header("Auth-Key") String AuthKey,
            @Field("uploadRowID") String uploadRowID
    );

    /**
     * This is the news-feed counterpart of removeEventMediaFile, with the same single field.
     */
    @POST("newsfeeds/removeUploadfiles")
    @FormUrlEncoded
    Call<BaseResponse> removePostMediaFile(
            @Header("User-ID") String UserID,
            @Header("Auth-Key") String AuthKey,
            @Field("uploadRowID") String uploadRowID
    );

    /**
     * The page id goes in the path, and no identity headers are sent.
     */
    @GET("general/getPages/{id}")
    Call<PageResponse> getStaticPages(@Path("id") String id);

    /**
     * The dates and type are passed as strings with no formatting applied here, so callers must
     * already match what the server parses.
     */
    @POST("events")
    @FormUrlEncoded
    Call<Events> getEvents(
            @Header("User-ID") String UserID,
            @Header("Auth-Key") String AuthKey,
            @Field("startDate") String startDate,
            @Field("endDate") String endDate,
            @Field("type") String type,
            @Field("page") Integer page
    );

    /**
     * The part layout follows addNewPost: the files are one part each, and the URLs are repeated
     * filePathURl[] text parts. The auth_id argument is sent as the eventId part, and null parts
     * are dropped.
     */
    @Multipart
    @POST("events/save")
    Call<BaseResponse> addNewEvent(@Header("User-ID") String User_ID,
                                   @Header("Auth-Key") String AuthKey,
                                   @Part("userid") RequestBody userId,
                                   @Part("title") RequestBody title,
                                   @Part("description") RequestBody description,
                                   @Part("startDate") RequestBody startDate,
                                   @Part("endDate") RequestBody endDate,
                                   @Part("startTime") RequestBody startTime,
                                   @Part("endTime") RequestBody endTime,
                                   @Part("locationDetails") RequestBody locationDetails,
                                   @Part("venueDetails") RequestBody venue,
                                   @Part("hostOrganization") RequestBody organization,
                                   @Part("phone_1") RequestBody phone_1,
                                   @Part("phone_2") RequestBody phone_2,
                                   @Part("ccode_1") RequestBody ccode_1,
                                   @Part("ccode_2") RequestBody ccode_2,
                                   @Part MultipartBody.Part[] fileUpload,
                                   @Part("filePathURl[]") RequestBody[] fileUrl,
                                   @Part("eventId") RequestBody auth_id
    );

    /**
     * No identity headers are sent. The sender and receiver are identified only by the fromID and
     * toID parts, and the reply stays a raw JsonObject that callers read by key.
     */
    @Multipart
    @POST("uploads")
    Call<JsonObject> chatImageUpload(@Part("fromID") RequestBody fromID,
                                     @Part("toID") RequestBody toID,
                                     @Part("message") RequestBody message,
                                     @Part("type") RequestBody type,
                                     @Part("date") RequestBody date,
                                     @Part MultipartBody.Part imageFiles);

    /**
     * The reply is left as a JsonObject, so a change in the reply's shape fails only where keys
     * are read.
     */
    @POST("conversation")
    @FormUrlEncoded
    Call<JsonObject> conversation(
            @Field("fromID") String userId
    );

    /**
     * Both ids are form fields, and the history is returned unparsed as a JsonObject.
     */
    @POST("history")
    @FormUrlEncoded
    Call<JsonObject> chatHistory (
            @Field("fromID") String fromID,
            @Field("toID") String toID
    );

    /**
     * The group id is the only field.
     */
    @POST("groups/groupJoinrequest")
    @FormUrlEncoded
    Call<BaseResponse> joinGroupRequest(
            @Header("User-ID") String UserID,
            @Header("Auth-Key") String AuthKey,
            @Field("groupId") String groupId
    );

    /**
     * The report text goes under comments, the same field name the feed and product abuse reports
     * use.
     */
    @POST("groups/groupReportAbuse")
    @FormUrlEncoded
    Call<BaseResponse> sendGroupReportAbuse(
            @Header("User-ID") String UserID,
            @Header("Auth-Key") String AuthKey,
            @Field("groupId") String groupId,
            @Field("comments") String comments
    );

    /**
     * This sends the same two fields as leaveGroup and differs only in its path.
     */
    @POST("groups/deleteGroup")
    @FormUrlEncoded
    Call<BaseResponse> deleteGroup(
            @Header("User-ID") String UserID,
            @Header("Auth-Key") String AuthKey,
            @Field("groupId") String groupId,
            @Field("groupMemberId") String groupMemberId
    );

    /**
     * Both ids are needed, and the groupMemberId field comes next to the groupId field.
     */
    @POST("groups/leaveGroup")
    @FormUrlEncoded
    Call<BaseResponse> leaveGroup(
            @Header("User-ID") String UserID,
            @Header("Auth-Key") String AuthKey,
            @Field("groupId") String groupId,
            @Field("groupMemberId") String groupMemberId
    );

    /**
     * updateStatus is a String passed through as given, and the code shown names no allowed
     * values.
     */
    @POST("groups/gmInviteupdate")
    @FormUrlEncoded
    Call<BaseResponse> updateGroupMemberStatus (
            @Header("User-ID") String UserID,
            @Header("Auth-Key") String AuthKey,
            @Field("groupId") String groupId,
            @Field("groupMemberId") String groupMemberId,
            @Field("updateStatus") String updateStatus
    );

    /**
     * The member to remove goes under removeMemberId, not groupMemberId.
     */
    @POST("groups/groupAdminremoveMem")
    @FormUrlEncoded
    Call<BaseResponse> removeGroupMember (
            @Header("User-ID") String UserID,
            @Header("Auth-Key") String AuthKey,
            @Field("groupId") String groupId,
            @Field("removeMemberId") String removeMemberId
    );

    /**
     * This sends four fields: the group, the user, the membership row and the admin flag, which is
     * a String.
     */
    @POST("groups/makegroupAdmin")
    @FormUrlEncoded
    Call<BaseResponse> makeGroupAdmin (
            @Header("User-ID") String UserID,
            @Header("Auth-Key") String AuthKey,
            @Field("groupId") String groupId,
            @Field("userId") String userId,
            @Field("groupMemberId") String groupMemberId,
            @Field("groupMemisAdmin") String groupMemisAdmin
    );

    /**
     * The user to invite goes under addUserId.
     */
    @POST("groups/groupAddmemberInvite")
    @FormUrlEncoded
    Call<BaseResponse> addGroupMember (
            @Header("User-ID") String UserID,
            @Header("Auth-Key") String AuthKey,
            @Field("groupId") String groupId,
            @Field("addUserId") String addUserId
    );

    /**
     * Each userIds element becomes a separate text part named groupMember[]. A null image leaves
     * out the picture part.
     */
    @Multipart
    @POST("groups/createGroup")
    Call<BaseResponse> createGroup (
                                    @Header("User-ID") String UserID,
                                    @Header("Auth-Key") String AuthKey,
                                    @Part("groupName") RequestBody groupName,
                                    @Part("groupDescription") RequestBody description,
                                    @Part("groupPrivacyId") RequestBody privacyId,
                                    @Part("groupMember[]") RequestBody[] userIds,
                                    @Part MultipartBody.Part image
    );

    /**
     * It carries the same parts as createGroup except the member list, and adds the groupId part.
     */
    @Multipart
    @POST("groups/editGroupdetails")
    Call<BaseResponse> updateGroup (
                                    @Header("User-ID") String UserID,
                                    @Header("Auth-Key") String AuthKey,
                                    @Part("groupId") RequestBody groupID,
                                    @Part("groupName") RequestBody groupName,
                                    @Part("groupDescription") RequestBody groupDescription,
                                    @Part("groupPrivacyId") RequestBody privacyId,
                                    @Part MultipartBody.Part image
    );

    /**
     * The event id is the only field, and the path is sent exactly as written.
     */
    @FormUrlEncoded
    @POST("events/eventDetele")
    Call<BaseResponse> deleteEvent(
            @Header("User-ID") String UserID,
            @Header("Auth-Key") String AuthKey,
            @Field("eventId") String eventId
    );

    /**
     * The feed id is sent under feedID, the same name like and addComment use.
     */
    @FormUrlEncoded
    @POST("newsfeeds/newsDelete")
    Call<BaseResponse> deleteNewsFeed(
            @Header("User-ID") String UserID,
            @Header("Auth-Key") String AuthKey,
            @Field("feedID") String feedID
    );

    /**
     * Same shape as sendProductReportAbuse, but the id goes under feedID and the path is under
     * newsfeeds.
     */
    @FormUrlEncoded
    @POST("newsfeeds/addreportAbuse")
    Call<BaseResponse> sendReportAbuse(@Header("User-ID") String User_Id,
                                       @Header("Auth-Key") String AuthKey,
                                       @Field("feedID") String feedID,
                                       @Field("comments") String comments);

    /**
     * This is one of four cancel calls, with cancelPayment, cancelProductTransaction and
     * cancelAdsProductTransaction. All take the same productId field and differ only by path, so
     * the path alone chooses what is cancelled.
     */
    @POST("products/paymentadsCancel")
    @FormUrlEncoded
    Call<BaseResponse> cancelAdsPayment(@Header("User-ID") String User_Id,
                                       @Header("Auth-Key") String AuthKey,
                                       @Field("productId") String productId);

    /**
     * The product id goes under productID with a capital ID, while the cancel calls use productId.
     * Field names are case-sensitive, so each must stay as the endpoint expects.
     */
    @FormUrlEncoded
    @POST("products/addreportAbuse")
    Call<BaseResponse> sendProductReportAbuse(@Header("User-ID") String User_Id,
                                              @Header("Auth-Key") String AuthKey,
                                              @Field("productID") String Id,
                                              @Field("comments") String comments);

    /**
     * Sends the same single field as the other cancel calls, to products/payCancel.
     */
    @POST("products/payCancel")
    @FormUrlEncoded
    Call<BaseResponse> cancelProductTransaction(@Header("User-ID") String User_Id,
                                       @Header("Auth-Key") String AuthKey,
                                       @Field("productId") String productId);

    /**
     * Sends the same single field as the other cancel calls, to products/payadsCancel.
     */
    @POST("products/payadsCancel")
    @FormUrlEncoded
    Call<BaseResponse> cancelAdsProductTransaction(@Header("User-ID") String User_Id,
                                       @Header("Auth-Key") String AuthKey,
                                       @Field("productId") String productId);

    /**
     * Sends the same single field as the other cancel calls, to products/paymentCancel.
     */
    @POST("products/paymentCancel")
    @FormUrlEncoded
    Call<BaseResponse> cancelPayment(@Header("User-ID") String User_Id,
                                     @Header("Auth-Key") String AuthKey,
                                     @Field("productId") String productId);

    /**
     * The id goes in the path, no identity headers are sent, and the reply model is
     * LocationResponse.
     */
    @GET("general/province/{id}")
    Call<LocationResponse> getProvince(@Path("id") String id);

    @GET
    @Streaming
    Call<ResponseBody> getFile(@Url String fileURL //not using baseurl
    );

    /**
     * The last three values go as text fields, and proType is sent under the name proDisplaytype.
     */
    @FormUrlEncoded
    @POST("products/productConvertads")
    Call<ConvertAdsResponse> convertAdvertisment(@Header("User-ID") String User_Id,
                                      @Header("Auth-Key") String AuthKey,
                                      @Field("productID") String productID,
                                      @Field("adsId") String adsId,
                                      @Field("adsAmt") String adsAmt,
                                      @Field("proDisplaytype") String proType
    );
    /**
     * Bare authenticated GET that returns the subscription model.
     */
    @GET("users/mysubscription")
    Call<SubscriptionResponse> getMySubscription(@Header("User-ID") String User_Id,
                                                 @Header("Auth-Key") String AuthKey);


    /**
     * The Java pkgId is sent as the userPackId field.
     */
    @POST("users/mysubscriptiondelete")
    @FormUrlEncoded
    Call<BaseResponse> deleteSubscription(@Header("User-ID") String User_Id,
                                          @Header("Auth-Key") String AuthKey,
                                          @Field("userPackId") String pkgId);

    /**
     * The proType value and the Integer page filter the list, and a null proType is dropped from
     * the body.
     */
    @FormUrlEncoded
    @POST("users/myProducts")
    Call<MyProductsResponse> getMyProducts(@Header("User-ID") String User_Id,
                                           @Header("Auth-Key") String AuthKey,
                                           @Field("proType") String proType,
                                           @Field("page") Integer page);
}
