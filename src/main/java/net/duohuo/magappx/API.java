/*
 * Central table of server addresses and event keys for the app. Almost every address is basePre
 * plus a path; fixUrl resolves slash-prefixed relative paths against the same prefix, and
 * getUserAgent builds a pipe-separated identification string from build, device and resource
 * values plus two MD5 digests. Nested classes group addresses by feature. Chat, MemberMakeFriends,
 * SpecialColumn and the METT field read the Ioc application context or SiteConfig during static
 * initialization, so Ioc must be ready before they are first touched. Event holds plain string
 * keys that senders and listeners must match by value.
 */
package net.duohuo.magappx;

import android.os.Build;
import android.text.TextUtils;

import com.ta.utdid2.device.UTDevice;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.StrUtil;
import net.duohuo.magapp.R;

/**
 * API接口类
 */
public class API {

    /**
     * basePre ends with a slash and is a compile-time constant. Every final field written as
     * basePre plus a string literal is therefore a constant too, and the Java compiler copies its
     * value into each class that reads it. Changing this prefix means recompiling those callers,
     * not only this class.
     */
    public static final String basePre = "http://app.forum-site.example/";

    /**
     * Evaluated once, when API is initialized: on the first call to fixUrl or getUserAgent, or the
     * first read of METT. SiteConfig must already be available from Ioc at that point. The field
     * is mutable, so a later change to make_friends_domain is not seen here unless METT is
     * reassigned.
     */
    public static String METT = Ioc.get(SiteConfig.class).make_friends_domain;

    /**
     * Resolves an address from outside this class. Null or empty input gives "" rather than null.
     * A value starting with "/" is appended to basePre unchanged, keeping its own slash. Anything
     * else is returned exactly as given, including full http links and paths without a leading
     * slash such as "mag/x".
     */
    public static String fixUrl(String url) {
        // TextUtils.isEmpty treats null and "" alike, so callers never receive null from this
        // method and can concatenate the result directly.
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        // Only the first character is checked, with no scheme or host test. Any value beginning
        // with a slash, including one beginning with two slashes, is prefixed with basePre.
        if (url.startsWith("/")) {
            return basePre + url;
        }
        // Absolute addresses, such as Circle.contentUser or the chat host addresses in Chat, pass
        // through here untouched.
        return url;
    }

    // 请求用的 User-Agent，各段以 | 分隔，extra 非空时追加在末尾
    public static String getUserAgent(String extra) {
        // The literal text "null" is treated as absent, as are null and "". This covers callers
        // that built extra by concatenating a null reference. In all three cases the result has
        // seven fields instead of eight.
        boolean hasExtra = !TextUtils.isEmpty(extra) && !extra.equals("null");
        // The array length fixes the field count. For extra = "abc" there are 8 slots and the
        // result ends with "|abc". For extra = null there are 7 slots and the result ends with the
        // second digest.
        String[] parts = new String[hasExtra ? 8 : 7];
        parts[0] = "MAGAPPX";
        // Joins the build_version string resource with a fixed suffix. Resources are read from the
        // Ioc application context on every call, so that context must exist whenever a user agent
        // is built, not only at startup.
        parts[1] = Ioc.getApplicationContext().getString(R.string.build_version) + "-1.21-25";
        // Device description from android.os.Build: OS release, brand and model, separated by
        // spaces. Spaces stay inside this one field; only the "|" separator at join time splits
        // fields.
        parts[2] = "Android " + Build.VERSION.RELEASE + " " + Build.BRAND + " " + Build.MODEL;
        // parts[3] holds app_code and is reused as the first input of both digests below. It must
        // be assigned before them, or the digests would start with the text "null".
        parts[3] = Ioc.getApplicationContext().getString(R.string.app_code);
        // Device identifier from the UTDevice library. It is sent as a field of its own and is
        // also mixed into both digests. Someone holding the same resource values can recompute the
        // digests from the transmitted fields.
        parts[4] = UTDevice.getUtdid(Ioc.getApplicationContext());
        // 签名：app_code + "magapp" + 设备标识 + 密钥
        parts[5] = StrUtil.md5(parts[3] + "magapp" + parts[4] + Ioc.getApplicationContext().getString(R.string.app_sign_secret));
        // Same digest input as parts[5], in the same order: app_code, "magapp", then the device
        // identifier. Only the final suffix differs: a fixed literal here instead of the secret
        // string resource, so the two digests differ whenever those suffixes do.
        parts[6] = StrUtil.md5(parts[3] + "magapp" + parts[4] + "SIGN_SALT_PLACEHOLDER");
        // The eighth slot exists only when hasExtra is true. Without this guard, writing parts[7]
        // would overflow the 7-slot array.
        if (hasExtra) {
            parts[7] = extra;
        }
        // Fields are joined with "|" in array order, so position carries meaning. A new field
        // needs a fixed index and both array sizes on the allocation line raised by one; otherwise
        // the optional extra field moves.
        return StrUtil.join(parts, "|");
    }

    /**
     * Addresses shared by several features: app config, pages, ads, code words, tools, uploads,
     * payment, weather, gifts, red packets, collecting and reporting. All target the basePre host.
     */
    public static class Common {
        /**
         * defaultWebUrl is a full address, so it needs no fixUrl processing before use.
         */
        public static final String defaultWebUrl = basePre + "mag/index/v1/index/defaultWap";

        public static final String config = basePre + "mag/index/v2/index/config";

        public static final String page = basePre + "mag/index/v2/index/pages";

        /**
         * Same ad-listing path as Info.PicSlidePlace, except that here the path is written with a
         * leading slash after basePre. The two fields are therefore not equal as strings, and
         * comparing them with equals gives false.
         */
        public static final String ad = basePre +"/mag/operative/v1/ad/listNotEndByPlace";

        /**
         * discernCodeWord and getCodeWord sit under the same operative CodeWord path and differ
         * only in the final action name.
         */
        public static final String discernCodeWord = basePre+"mag/operative/v1/CodeWord/discernCodeWord";
        /**
         * Also written with a leading slash after basePre, like ad. It targets the circle admin
         * path rather than the operative one.
         */
        public static final String wapManage = basePre+"/mag/circle/v1/adminCircle/wapManage";

        public static final String getCodeWord = basePre+"mag/operative/v1/CodeWord/getCodeWord";

        /**
         * tools and defaulttools are separate server actions under config Tools: one fetches
         * everything, the other a default set.
         */
        public static final String tools = basePre + "mag/config/v1/Tools/toolsAllGet";
        public static final String defaulttools = basePre + "mag/config/v1/Tools/toolsDefaultGetFour";

        //用户资产
        public static final String getUserAsset = basePre + "mag/user/v1/userAsset/getUserAsset";

        /**
         * Upload addresses come in two sets under core/attachment: a token address plus picture,
         * audio and video save addresses for each. Path case varies between entries (attachment vs
         * Attachment) and is sent exactly as written.
         */
        public static final String qiniu_token = basePre + "core/attachment/attachment/getQiNiuToken";
        public static final String qiniu_save = basePre + "core/attachment/attachment/uploadQiNiuPicNew";
        public static final String qiniu_audio_save = basePre + "core/attachment/attachment/uploadQiNiuAudioNew";
        public static final String qiniu_video_save = basePre + "core/attachment/Attachment/uploadQiNiuVideoNew";
        public static final String oss_token = basePre + "core/attachment/Attachment/getOssStsInfo";
        public static final String oss_save = basePre + "core/attachment/attachment/uploadOssPicNew";
        public static final String oss_video_save = basePre + "core/attachment/Attachment/uploadOssVideoNew";
        public static final String oss_audio_save = basePre + "core/attachment/attachment/uploadOssAudioNew";

        /**
         * Payment addresses share the core/pay/pay prefix: order creation, wallet payment,
         * phone-code send and validation, and the later check of orderPay success.
         */
        public static final String orderCreate = basePre + "core/pay/pay/payOrder";
        public static final String orderPay = basePre + "core/pay/pay/walletPay";//钱包支付

        public static final String getPhoneCode = basePre + "core/pay/pay/getPhoneCode";
        public static final String validatePhone = basePre + "core/pay/pay/validatePhoneCode";
        public static final String getIndexWeather = basePre + "mag/index/v1/Index/getIndexWeather";

        /**
         * token asks mag/cloud for a union token. It is unrelated to the upload token addresses
         * above despite the similar name.
         */
        public static final String token = basePre + "mag/cloud/cloud/getUnionToken";
        //检查更新
        public static final String checkForUpdate = basePre + "mag/index/v1/index/checkForUpdate";
        public static final String checkOrderPaySuccess = basePre + "core/pay/pay/checkOrderPaySuccess";

        //礼物
        public static final String giftAllAvailableList = basePre + "mag/operative/v1/Gift/giftAllAvailableList";
        public static final String userGivingGift = basePre + "mag/operative/v1/Gift/userGivingGift";


        //分享成功回调
        public static final String successCallBack = basePre + "mag/user/v1/share/successCallBack";
        //红包页面
        public static final String redPacketPage = basePre + "mag/operative/v1/redPacket/redpacket";
        //发红包
        public static final String readPackSend = basePre + "mag/operative/v1/redPacket/sendRedPacket";
        //抢红包
        public static final String receiveRedPacket = basePre + "mag/operative/v1/redPacket/receiveRedPacket";
        //帖子红包生成
        public static String showForumRedPacket = basePre + "mag/circle/v1/redPacketShare/sendRedPacket";
        //帖子红包支付回调
        public static String checkPay = basePre + "mag/circle/v1/redPacketShare/checkPaySuccess";
        //帖子抢红包
        public static String openRedPacket = basePre + "mag/circle/v1/redPacketShare/receiveRedPacket";

        /**
         * rolling uses the v1 infoListByCatId action, while Info.list uses v2 of the same action
         * and Info.channelInfoList a channel variant. Changing one does not change the others.
         */
        public static final String rolling = basePre + "mag/info/v1/info/infoListByCatId";


        //收藏
        public static final String collect = basePre + "mag/user/v1/User/userCollectAdd";

        public static final String cancleCollect = basePre + "mag/user/v1/User/cancelCollect";
        //检查是否收藏
        public static final String checkcollect = basePre + "mag/user/v1/User/isCollect";
        //举报
        public static final String report = basePre + "mag/user/v1/User/userReport";

        /**
         * shareCallBack is not final, like the post red-packet addresses just above. Code
         * elsewhere can reassign it at runtime. It is read from the field on each access rather
         * than copied into callers at compile time.
         */
        public static String shareCallBack = basePre + "mag/circle/v1/show/showShareCallback";
    }

    /**
     * Circle "show" content: viewing, posting, comments, applause, topics, members and feeds.
     * Several actions come as v1/v2 or numbered variants (commentList/commentListv2,
     * contentNew/v2/v3, circleInfo/circleInfo2). Each is a distinct server path, so switching
     * fields changes which server action is called.
     */
    public static class Show {
        public static final String show_info = basePre + "mag/circle/v1/show/circleView";

        public static final String show_post = basePre + "mag/circle/v1/Show/contentAdd";

        public static final String commentList = basePre + "mag/circle/v1/show/showComment";
        public static final String commentListv2 = basePre + "mag/circle/v2/show/showCommentv2";

        /**
         * commentDetail is mutable and uses the v2 showReplyList action. Its current value is
         * whatever was last assigned, not necessarily this initial one.
         */
        public static String commentDetail = basePre + "mag/circle/v2/show/showReplyList";

        public static final String deleteComment = basePre + "mag/circle/v1/Show/commentDelete";

        public static final String showDel = basePre + "mag/circle/v1/Show/showDel";

        public static final String addApplaud = basePre + "mag/circle/v1/show/contentAddApplaud";

        public static final String cancelApplaud = basePre + "mag/circle/v1/show/contentCancelApplaud";

        public static final String topicAll = basePre + "mag/circle/v1/show/topicPage";

        public static final String topicInfo = basePre + "mag/circle/v1/show/topicInfo";

        /**
         * topicInfo and topicInfoV2 differ in action name and in path case (show vs Show); both
         * are kept exactly.
         */
        public static final String topicInfoV2 = basePre + "mag/circle/v1/Show/topicInfov2";

        //提交评论
        public static final String commentAdd = basePre + "mag/circle/v2/show/contentAddComment";


        public static final String contentView = basePre + "mag/circle/v1/show/showView";

        /**
         * showViewv2 and contentView point to different actions (showViewv2 and showView) under
         * the same v1 show path.
         */
        public static final String showViewv2 = basePre + "mag/circle/v1/Show/showViewv2";
        public static final String topicAnimateList = basePre + "mag/circle/v1/Show/pageTopicUserList";

        //话题搜索
        public static final String circleSearch = basePre + "mag/circle/v1/Show/topicSearch";

        public static final String recommendTopic = basePre + "mag/circle/v1/Show/topicRecommend";

        //成员
        public static final String showMember = basePre + "mag/circle/v1/show/circleUser";
        /**
         * showMember and circleMember hold the identical path, so either name reaches the same
         * circleUser action.
         */
        public static final String circleMember = basePre + "mag/circle/v1/show/circleUser";
        //点赞的所有人
        public static final String allPraisePerson = basePre + "mag/circle/v1/show/applaudPage";
        //审核内容
        public static final String auditContent = basePre + "mag/circle/v1/show/auditContent";
        //审核评论
        public static final String auditComment = basePre + "mag/circle/v1/show/auditComment";
        //关注
        public static final String circleAttention = basePre + "mag/circle/v1/show/circleAttention";
        /**
         * The server action in this path is circleCancleAttention, which is not the field name.
         * Search by the path text when tracing requests.
         */
        public static final String cancelAttention = basePre + "mag/circle/v1/show/circleCancleAttention";
        //赞话题
        public static final String contentTopicApplaud = basePre + "mag/circle/v1/Show/contentTopicApplaud";


        public static final String applaudComment = basePre + "mag/circle/v1/show/applaudComment";

        public static final String cancelApplaudComment = basePre + "mag/circle/v1/show/cancelApplaudComment";


        public static final String circleInfo = basePre + "mag/circle/v1/show/circleInfo";
        /**
         * circleInfo2 is the v2 circleInfoV2 action, separate from the v1 circleInfo above.
         */
        public static final String circleInfo2 = basePre + "mag/circle/v2/show/circleInfoV2";


        /**
         * circleTypeClass is mutable, unlike the final constants around it.
         */
        public static String circleTypeClass = basePre + "mag/circle/v1/Show/getCircleClass";


        public static final String contentFriend = basePre + "mag/circle/v2/show/contentFriend";

        public static final String contentNew = basePre + "mag/circle/v1/show/contentNew";

        public static final String contentNewv2 = basePre + "mag/circle/v1/Show/contentNewv2";

        public static final String contentHot = basePre + "mag/circle/v1/show/contentHot";

        /**
         * contentHot2 maps to contentHotv2, and contentNewv3 maps to the v3 contentNew action
         * below. The number in a field name does not always match its path suffix.
         */
        public static final String contentHot2 = basePre + "mag/circle/v1/show/contentHotv2";

        public static final String contentNewv3 = basePre + "mag/circle/v1/show/contentNewv3";


        public static final String contentPic = basePre + "mag/circle/v1/show/contentPic";

        public static final String contentUser = basePre + "mag/circle/v1/show/contentUser";
        /**
         * contentVideo is a v2 action, while contentUser and contentPic above are v1.
         */
        public static final String contentVideo = basePre + "mag/circle/v2/show/contentVideo";
        //发帖
        public static final String contentTextAdd = basePre + "mag/circle/v1/Show/contentTextAdd";
        //话题热门
        public static final String contentTopicHot = basePre + "mag/circle/v1/show/contentTopicHot";
        //话题最新
        public static final String contentTopicNew = basePre + "mag/circle/v1/show/contentTopicNew";

        /**
         * contentTopicNewv2 is the v2 variant of the contentTopicNew action.
         */
        public static final String contentTopicNewv2 = basePre + "mag/circle/v1/show/contentTopicNewv2";
        /**
         * This field and the ones after it to limitCommentHot are mutable statics. Each can be
         * reassigned at runtime, and reads see the latest value.
         */
        public static String allTopic = basePre + "mag/circle/v1/show/allTopic";

        public static String myTopic = basePre + "mag/circle/v1/show/myTopic";

        public static String allTopicSearch = basePre + "mag/circle/v1/show/allTopicSearch";

        public static String showListVideo = basePre + "mag/circle/v2/show/listVideo";

        public static String recommendTopicPage = basePre + "mag/circle/v1/show/topicRecommendPage";

        public static String circleConfig = basePre + "mag/circle/v1/show/getCircleCatConfig";

        public static String limitCommentHot = basePre + "mag/circle/v2/show/limitCommentHot";


    }

    /**
     * Circle listings and home data, search, pinning, picture and voice uploads, and topic
     * follow/unfollow.
     */
    public static class Circle {
        //圈子首页
        public static final String index = basePre + "mag/circle/v1/circle/CircleIndex";

        public static final String circleNormalList = basePre + "mag/circle/v1/circle/circleList";

        public static final String circleNewList = basePre + "mag/circle/v1/circle/circleNewList";

        public static final String circleHotList = basePre + "mag/circle/v1/circle/circleHotList";

        public static final String circleClassifyList = basePre + "mag/circle/v1/circle/circleClassifyList";


        public static final String circleRecommend = basePre + "mag/circle/v1/circle/circleRecommend";


        public static final String circleGroup = basePre + "mag/circle/v1/circle/circleGroup";

        /**
         * searchCircle holds the same path as circleNewList, so a search sent through it reaches
         * the circleNewList action. searchCircleInfo is the separate seekCircle action.
         */
        public static final String searchCircle = basePre + "mag/circle/v1/circle/circleNewList";
        //搜索圈子
        public static final String searchCircleInfo = basePre + "mag/circle/v1/Circle/seekCircle";

        public static final String toTopMyCircle = basePre + "mag/circle/v1/circle/toTopMyCircle";

        /**
         * This contentNew is the v2 path, while Show.contentNew is v1. The same simple name exists
         * in two nested classes, so always qualify it with its class.
         */
        public static final String contentNew = basePre + "mag/circle/v2/show/contentNew";

        /**
         * A full address on another host, not built from basePre. Changing basePre does not move
         * it, and fixUrl returns it unchanged.
         */
        public static final String contentUser = "http://vendor-app.example/mag/circle/v1/show/contentUser";

        /**
         * uploadPicNew and uploadVoice use core/attachment paths like the upload addresses in
         * Common, but they are separate actions from the token-based save addresses.
         */
        public static final String uploadPicNew = basePre + "core/attachment/attachment/uploadPicNew";

        // 上传语音
        public static final String uploadVoice = basePre + "core/attachment/attachment/uploadVoice";

        /**
         * newCardActivityPage and pageAllContent are paged listings under the circle v1 path.
         */
        public static final String newCardActivityPage = basePre + "mag/circle/v1/circle/newCardActivityPage";

        //所有圈子列表
        public static String allCircle = basePre + "mag/circle/v1/circle/allCircleList";

        public static final String pageAllContent = basePre + "mag/circle/v1/circle/pageAllContent";
        /**
         * circleTree reads the circle tree. Event.ciccleTree is the key for a change to that tree.
         */
        public static final String circleTree = basePre + "mag/circle/v1/Circle/circleTree";

        //关注话题
        public static final String attentionForTopic = basePre + "mag/circle/v1/show/attentionForTopic";
        //取消关注话题
        public static final String cancelAttentionForTopic = basePre + "mag/circle/v1/show/cancelAttentionForTopic";

        //谷歌地图附近搜索
        public static final String searchForGoogle = "https://maps.googleapis.com/maps/api/place/nearbysearch/json";





    }


    /**
     * Login variants, profile editing, verification codes, cards, relations, privacy, blacklist
     * and account management.
     */
    public static class User {
        // 用户登录接口
        public static final String login = basePre + "mag/user/v1/user/login";
        //新老用户标识
        public static final String newRegisterAndLastActive = basePre + "mag/user/v1/User/newRegisterAndLastActive";
        //设置消息推送开关
        public static final String notifySettingUpdate =  basePre + "mag/user/v2/userNotify/notifySettingUpdate";
        //查看消息推送开关
        public static final String notifySettingGet =  basePre + "mag/user/v2/userNotify/notifySettingGet";

        /**
         * childAccountLogin is mutable. listAccount, toTopAccount and addChildrenAccount further
         * down are mutable too.
         */
        public static String childAccountLogin = basePre + "mag/user/v1/User/childAccountLogin";
        //全部资料
        public static final String getAllInfo = basePre + "mag/user/v1/User/getUserInfo";

        //修改头像
        public static final String changUserHead = basePre + "mag/user/v1/user/changUserHead";


        public static final String changeUserBackPic = basePre + "mag/user/v1/User/changeHeadpic";

        public static final String updateUser = basePre + "mag/user/v1/user/updateUser";

        /**
         * getpiccode and piccode both end in "?time=". A time value must be concatenated directly,
         * and with nothing appended the parameter is sent empty. They differ only in the ".html"
         * suffix.
         */
        public static final String getpiccode = basePre + "captcha.html?time="; // 获取图形验证码

        public static final String piccode = basePre + "captcha?time="; // 获取图形验证码

        //注册
        public static final String register = basePre + "mag/user/v1/user/register";
        //手机验证码
        public static final String bindPhoneCode = basePre + "mag/user/v1/User/bindPhoneCode";

        /**
         * registerPhoneCode sends the code and registerPhoneCodeValidate checks it. bindPhoneCode
         * is a separate action for binding.
         */
        public static final String registerPhoneCode = basePre + "mag/user/v1/user/registerPhoneCode";

        public static final String registerPhoneCodeValidate = basePre + "mag/user/v1/user/registerPhoneCodeValidate";

        public static final String verifyPic = basePre + "mag/user/v1/User/verifyPicSecurityCode";

        public static final String cardView = basePre + "mag/user/v1/card/receiveCardView";

        public static final String joinTopic = basePre + "mag/user/v1/user/userShowTopic";

        public static final String joinCircle = basePre + "mag/user/v1/user/userCircle";

        public static final String userTagDetailsPage = basePre + "mag/user/v1/user/userTagDetailsPage";

        public static final String userContentList = basePre + "mag/user/v1/user/userContentList";

        public static final String userPhotoAlbumPage = basePre + "mag/user/v2/User/userPhotoAlbumPage";

        /**
         * myHome is the v2 userHomev2 action. userForumOrShowPage on the next line is also v2 but
         * mutable.
         */
        public static final String myHome = basePre + "mag/user/v2/user/userHomev2";
        public static String userForumOrShowPage = basePre + "mag/user/v2/user/userForumOrShowPage";

        public static String privacy = basePre + "mag/user/v1/user/privacy";

        public static String setHomeVisible = basePre + "mag/user/v1/user/homePageSetting";

        public static final String getVideoPage = basePre + "mag/user/v2/user/getVideoPage";

        public static final String getTagsByMyHome = basePre + "mag/user/v1/user/getTagsByMyHome";

        public static final String saveTagsByMyHome = basePre + "mag/user/v1/user/saveTagsByMyHome";

        public static final String userDetailInfo = basePre + "mag/user/v1/user/myInfo";

        public static final String levelDetail = basePre + "mag/user/v1/user/level";

        /**
         * Ends in "?themecolor=", so the colour value is appended straight after it. The field is
         * mutable.
         */
        public static String aboutusergroup = basePre + "mag/user/v1/user/aboutusergroup?themecolor=";

        public static String getUserInfoV2 = basePre + "mag/user/v2/user/getUserInfo";

        public static final String userDynamic = basePre + "mag/user/v1/User/userActivityPage";

        public static final String myCenter = basePre + "mag/user/v1/user/myCenter";

        public static final String vipCardPage = basePre + "mag/user/v1/Card/vipCardPage";

        public static final String couponPage = basePre + "mag/user/v1/Card/couponPage";

        public static final String vipUsedCardPage = basePre + "mag/user/v1/card/vipUsedCardPage";

        public static final String couponUsedPage = basePre + "mag/user/v1/card/couponUsedPage";

        public static final String merchantCardRecord = basePre + "mag/user/v1/Card/merchantCardList";

        public static final String userCardList = basePre + "mag/user/v1/Card/getUserCardList";

        public static final String receiveCard = basePre + "mag/user/v1/Card/receiveCard";

        public static final String sendCard = basePre + "mag/user/v1/Card/cardGiveSend";

        public static final String agreement = basePre + "mag/user/v1/user/userAgreement";

        public static final String about = basePre + "mag/user/v1/user/about";

        /**
         * Ends in "?user_id=", so the id string is appended directly. For example, id 42 gives
         * ".../scoreview?user_id=42".
         */
        public static final String score = basePre + "mag/user/v1/user/scoreview?user_id=";

        public static final String cooperation = basePre + "mag/user/v1/user/business";

        public static final String qqLogin = basePre + "mag/user/v1/user/qqLogin";

        public static final String wxLogin = basePre + "mag/user/v1/user/wxLogin";

        public static final String phone_login_code = basePre + "mag/user/v1/user/phoneLoginCode";

        public static final String phone_login = basePre + "mag/user/v1/user/phoneLogin";


        public static final String userProfileList = basePre + "mag/user/v1/User/userProfileList";

        public static final String userProfileUpdate = basePre + "mag/user/v1/User/userProfileUpdate";

        public static final String allCertAndClass = basePre + "mag/user/v1/User/getAllCertAndClass";

        public static final String myCert = basePre + "mag/user/v1/User/myCert";

        /**
         * Already carries "?type=1". Any further parameter must be joined with "&", not a second
         * "?".
         */
        public static final String replyList = basePre + "mag/user/v1/User/userReplyList?type=1";

        public static final String userListByClass = basePre + "mag/user/v1/User/getUserListByClass";

        //收藏列表
        public static final String userCollect = basePre + "mag/user/v1/User/userCollectList";

        //好友请求
        public static final String applyFriend = basePre + "mag/user/v1/UserRelation/applyFriend";

        //添加关注
        public static final String fansAdd = basePre + "mag/user/v1/UserRelation/fansAdd";

        //移除关注 
        public static final String fansRemove = basePre + "mag/user/v1/UserRelation/removeRelation";

        /**
         * checkChat and repairChatAndResToken are separate User actions.
         */
        public static final String checkChat = basePre + "mag/user/v1/User/checkChat";
        public static final String repairChatAndResToken = basePre + "mag/user/v1/User/repairChatAndResToken";

        //私聊设置
        public static final String setApplyChat = basePre + "mag/user/v1/user/privacyChatSetting";
        //修改密码
        public static final String changePassword = basePre + "mag/user/v1/user/changePassword";

        public static final String changePasswordPhoneCode = basePre + "mag/user/v1/User/changePswdPhoneCode";

        /**
         * changeCurrentCert switches the current certification, while myCert and allCertAndClass
         * above read them.
         */
        public static final String changeCurrentCert = basePre + "mag/user/v1/user/changeCurrentCert";
        //退出登录

        public static final String loginOut = basePre + "mag/user/v1/User/logout";

        public static final String interestInPeopleList = basePre + "mag/user/v1/user/interestInPeopleList";

        /**
         * Ends in "?device=" and expects the device value appended. It lives under
         * plugin/user/user rather than mag/user, as does fastLogin below.
         */
        public static final String fastLoginState = basePre + "plugin/user/user/checkDeviceStatus?device=";

        public static final String loginByQQConnectCheck = basePre + "mag/user/v1/user/loginByQQConnectCheck";

        public static final String loginByQQConnectJump = basePre + "mag/user/v1/user/loginByQQConnectJump";

        /**
         * Ends in "?device=" like fastLoginState, so the same device value must be appended.
         */
        public static final String fastLogin = basePre + "plugin/user/user/deviceLogin?device=";


        /**
         * userDigestActivity and userActivityPage here are v2. userDynamic above maps to the v1
         * userActivityPage action.
         */
        public static final String userDigestActivity = basePre + "mag/user/v2/User/userDigestActivity";

        public static final String userActivityPage = basePre + "mag/user/v2/User/userActivityPage";
        public static final String userTopRecord = basePre + "mag/user/v2/User/userTopRecord";

        /**
         * cancelUserTopRecord undoes the userTopRecord action on the line above, under the same v2
         * User path.
         */
        public static final String cancelUserTopRecord = basePre + "mag/user/v2/User/cancelUserTopRecord";


        public static final String bindQQ = basePre + "mag/user/v1/user/bindQQ";

        public static final String bindWx = basePre + "mag/user/v1/user/bindWx";

        public static final String bindPhone = basePre + "mag/user/v1/User/bindPhone";

        public static String delAccount = basePre + "mag/user/v1/User/delAccount";

        /**
         * addUserToBlack uses the same blackAdd action as Chat.blackAdd. The two paths differ only
         * in the case of the User segment.
         */
        public static String addUserToBlack = basePre + "mag/user/v1/user/blackAdd";

        public static String listAccount = basePre + "mag/user/v1/User/listAccount";

        public static String toTopAccount = basePre + "mag/user/v1/User/toTopAccount";
        //添加子账号
        public static String addChildrenAccount = basePre + "mag/user/v1/User/addChildAccount";
        /**
         * activityRoleSetting is mutable, like the other account fields from delAccount onward.
         */
        public static String  activityRoleSetting = basePre + "mag/user/v1/User/activityRoleSetting";

    }

    /**
     * Information listings, category and channel info, subjects, nearby activity and display
     * style.
     */
    public static class Info {
        /**
         * The v2 infoListByCatId action. Common.rolling uses v1 and channelInfoList the channel
         * variant.
         */
        public static final String list = basePre + "mag/info/v2/info/infoListByCatId";
        //详情
        public static final String catInfo = basePre + "mag/info/v1/info/catInfo";
        //附近动态
        public static final String catNearActivityPage = basePre + "mag/user/v1/User/catNearActivityPage";

        public static final String subjectInfoList = basePre + "mag/info/v1/Info/infoSubject";

        public static final String channelInfoList = basePre + "mag/info/v1/channel/infoListByCatId";
        //频道设置
        public static final String channelConfigById = basePre + "mag/info/v1/channel/channelConfigById";
        public static final String getInfoStyleType = basePre + "mag/info/v2/info/getInfoStyleType";

        /**
         * Same place-based ad listing path as Common.ad, written without the extra slash.
         */
        public static final String PicSlidePlace = basePre + "mag/operative/v1/ad/listNotEndByPlace";

    }

    /**
     * Holds one mutable address, which targets the circle forum attachment deletion action.
     */
    public static class Download{
        public static String delAttachment =basePre + "mag/circle/v1/forum/delAttachment";
    }

    /**
     * Declared without static, so Find is an inner class. Its fields are compile-time constants,
     * which Java allows in inner classes, and they are read as API.Find.find_index without any API
     * instance.
     */
    public class Find {
        public static final String find_index = basePre + "mag/find/v1/find/cityLifeList";

        //全部活动列表
        public static final String find_act_all_list = basePre + "mag/activity/v1/activity/activityListAll";

        //活动列表
        public static final String find_act_list = basePre + "mag/activity/v1/activity/activityList";


    }

    /**
     * Group management, messages, friends, blacklist and nearby users. sendMsg, unReadMsg,
     * groupMsgCount, groupMsg, msgHistory and the mutable fields are not compile-time constants.
     * The first access to any of them runs Chat's whole static initializer, which calls getString
     * on the Ioc application context. Reading only constant fields such as letterMessage does not
     * run it.
     */
    public static class Chat {


        public static final String updateGroupsAuditStatus = basePre + "mag/easemob/ChatGroups/updateGroupsAuditStatus";

        //编辑群公告
        public static final String groupAnnouncementSend = basePre + "mag/easemob/ChatGroups/publicAnnouncement";

        //添加群黑名单
        public static final String groupBlackAdd = basePre + "mag/easemob/ChatGroups/addBlocksUser";

        public static final String groupBlackRemove = basePre + "mag/easemob/ChatGroups/deleteBlocksUser";

        //群黑名单列表
        public static final String groupBlackList = basePre + "mag/easemob/ChatGroups/listChatGroupBlocksUserv2";

        /**
         * groupMembers and groupBlackList use v2-suffixed actions under ChatGroups.
         */
        public static final String groupMembers = basePre + "mag/easemob/ChatGroups/pageChatGroupUserv2";

        //待审列表
        public static final String pageApplyJoinMember = basePre + "mag/easemob/ChatGroups/pageApplyJoinMember";

        //审核通过，拒绝
        public static final String agreedApplyJoinMember = basePre + "mag/easemob/ChatGroups/agreedApplyJoinMember";

        //删除加入申请
        public static final String deleteApplyJoinMember = basePre + "mag/easemob/ChatGroups/deleteApplyJoinMember";

        //同步群成员信息
        public static final String syncChatInfor = basePre + "mag/easemob/ChatGroups/updateUserInfo";


        public static final String groupContent = basePre + "mag/easemob/ChatGroups/getChatGroupAnnouncement";

        public static final String groupDetail = basePre + "mag/easemob/ChatGroups/getChatGroupInfo";


        public static final String groupAvatar = basePre + "mag/easemob/ChatGroups/getChatGroupPic";

        public static final String groupList = basePre + "mag/easemob/ChatGroups/listJoinedChatGroups";

        /**
         * groupList and groupListV2 are separate actions (listJoinedChatGroups and
         * listJoinedChatGroupsv2) returning joined groups.
         */
        public static final String groupListV2 = basePre + "mag/easemob/ChatGroups/listJoinedChatGroupsv2";

        public static final String letterMessage = basePre + "mag/user/v1/UserNotify/userMessageList";

        public static final String searchIndex = basePre + "mag/user/v1/UserNotify/searchIndex";

        public static final String loadUsers = basePre + "mag/user/v1/User/LoadUsers";
        //批量添加管理员
        public static final String addGroupsManager = basePre + "mag/easemob/ChatGroups/addGroupsManager";
        //批量删除管理员
        public static final String removeGroupsManager = basePre + "mag/easemob/ChatGroups/removeGroupsManager";
        /**
         * Reads manager info. addGroupsManager and removeGroupsManager above change the manager
         * set in batch.
         */
        public static final String getGroupsManagerInfo = basePre + "mag/easemob/ChatGroups/getGroupsManagerInfo";

        public static String getUserAliImConversationList = basePre + "mag/user/v1/userNotify/getUserAliImConversationList";
        public static String removeChatGroup = basePre + "mag/easemob/ChatGroups/removeChatGroup";

        //消息首页
        public static final String messageIndex = basePre + "mag/user/v3/UserNotify/userNotifyIndex";

        /**
         * applyChatGroup sends a join request. checkUserApply, getGroupAudit and the
         * pageApplyJoinMember/agreedApplyJoinMember pair handle the request afterwards.
         */
        public static String applyChatGroup = basePre + "mag/easemob/ChatGroups/userApply";

        public static String getGroupAudit = basePre + "mag/easemob/ChatGroups/getChatGroupAudit";

        public static final String userSearch = basePre + "mag/user/v1/User/userSearch";
        public static String assistantDetailInfo = basePre + "mag/operative/v1/assistant/assistantDetail";
        public static String dismissGroups = basePre + "mag/easemob/ChatGroups/dismissGroups";
        public static String getChatGroupInfo = basePre + "mag/easemob/ChatGroups/chatGroupInfo";
        public static String checkCreateGroup = basePre + "mag/easemob/ChatGroups/checkInfo";
        public static String createGroup = basePre + "mag/easemob/ChatGroups/createChatGroup";
        /**
         * editOrCreateChatGroup is a combined action, separate from createGroup and
         * checkCreateGroup on the lines above.
         */
        public static String editOrCreateChatGroup = basePre + "mag/easemob/ChatGroups/editOrCreateChatGroup";
        public static String chatRoomList = basePre + "mag/easemob/ChatGroups/chatRoomSearch";
        public static String quitGroups = basePre + "mag/easemob/ChatGroups/quitGroups";
        public static final String remindList = basePre + "mag/user/v1/UserNotify/remindList";
        public static String removeGroupsUser = basePre + "mag/easemob/ChatGroups/removeGroupsUser";
        public static String customMenu = basePre + "mag/operative/v1/assistant/assistantMenu";

        public static String checkUserApply = basePre + "mag/easemob/ChatGroups/checkUserApply";

        public static String communityHistory = basePre + "mag/operative/v1/assistant/listHistoryAssistantMsg";

        //免打扰
        public static String noDisturb = basePre + "mag/easemob/chatGroups/noDisturb";

        /**
         * noDisturb and noDisturbGroup use a lower-case chatGroups path segment, unlike the other
         * ChatGroups addresses.
         */
        public static String noDisturbGroup = basePre + "mag/easemob/chatGroups/noDisturbGroup";

        public static final String notifyList = basePre + "mag/user/v3/UserNotify/notifyList";

        /**
         * Same blackAdd action as User.addUserToBlack, except for the case of the User path
         * segment. blackAlls and blackDelete share this path.
         */
        public static final String blackAdd = basePre + "mag/user/v1/User/blackAdd";

        public static final String blackAlls = basePre + "mag/user/v1/User/blacks";

        public static final String blackDelete = basePre + "mag/user/v1/User/blackDelete";

        //好友列表
        public static final String myFriend = basePre + "mag/user/v1/UserRelation/listMyFriend";
        //好友请求列表
        public static final String listFriend = basePre + "mag/user/v1/UserRelation/listFriendApply";
        //同意好友请求
        public static final String applyAgree = basePre + "mag/user/v1/UserRelation/applyAgree";
        //删除好友请求
        public static final String delFriendApply = basePre + "mag/user/v1/UserRelation/delFriendApply";

        /**
         * letterDelete and sendMessage act on private messages under UserNotify. sendMsg below
         * goes to the chat host instead.
         */
        public static final String letterDelete = basePre + "mag/user/v1/UserNotify/userMessageDelUser";
        public static final String sendMessage = basePre + "mag/user/v1/UserNotify/userMessageSendMsg";

        public static final String fansList = basePre + "mag/user/v1/UserNotify/myFansList";

        public static final String followList = basePre + "mag/user/v1/UserNotify/MyFollowsList";

        public static final String visitor = basePre + "mag/user/v1/User/listUserVisitor";

        public static final String sendMsg = "http://" + Ioc.getApplicationContext().getString(R.string.app_code) + ".chat.vendor-cloud.example" + "/msg/sendMsg";

        public static final String serviceChat = basePre + "mag/user/v1/UserNotify/cmsServiceChat";

        public static final String serviceChatPage = basePre + "mag/user/v1/UserNotify/cmsServiceChatPage";

        /**
         * Same per-app chat host as sendMsg, so it also depends on app_code at class
         * initialization.
         */
        public static final String unReadMsg = "http://" + Ioc.getApplicationContext().getString(R.string.app_code) + ".chat.vendor-cloud.example" + "/msg/unReadMsg";

        public static final String groupMsgCount = "http://" + Ioc.getApplicationContext().getString(R.string.app_code) + ".chat.vendor-cloud.example" + "/msg/groupMsgCount";

        public static final String groupMsg = "http://" + Ioc.getApplicationContext().getString(R.string.app_code) + ".chat.vendor-cloud.example" + "/msg/groupMsg";

        /**
         * msgHistory is the last of the five /msg addresses on the per-app chat host. All five are
         * fixed once Chat is initialized.
         */
        public static final String msgHistory = "http://" + Ioc.getApplicationContext().getString(R.string.app_code) + ".chat.vendor-cloud.example" + "/msg/msgHistory";

        public static final String assistant = basePre + "mag/operative/v1/assistant/pullAssistantMsg";

        /**
         * oldassistant pulls older assistant messages, while assistant above pulls new ones.
         * communityHistory is a third history action.
         */
        public static final String oldassistant = basePre + "mag/operative/v1/assistant/pullOldAssistantMsg";

        //清除位置
        public static final String exitLocation = basePre + "mag/user/v1/UserNotify/clearLocation";

        public static final String userMsgList = basePre + "mag/user/v1/UserNotify/userMessageGroupList";

        /**
         * nearByList lists nearby users under UserNotify. nearByDynamic uses the User activity
         * path, and exitLocation clears the stored location.
         */
        public static final String nearByList = basePre + "mag/user/v1/UserNotify/userNearbyList";

        public static final String nearByDynamic = basePre + "mag/user/v1/User/userNearActivityPage";
    }

    /**
     * Punch-card circles. The content view, feeds, comments, applause, posting and deletion here
     * mirror Show actions, but all sit under the PunchCard path.
     */
    public static class Clock {
        /* 打卡圈子信息 */
        public static final String clockRing = basePre + "mag/circle/v1/PunchCard/circleInfo";

        /* 内容详情 */
        public static final String clockIncontentList = basePre + "mag/circle/v1/PunchCard/contentView";

        /**
         * clockIncontentHot and clockIncontentNew are the hot and new feeds of a punch-card
         * circle, matching Show.contentHot and contentNew in meaning.
         */
        public static final String clockIncontentHot = basePre + "mag/circle/v1/PunchCard/contentHot";

        public static final String clockIncontentNew = basePre + "mag/circle/v1/PunchCard/contentNew";

        /* 内容评论 */
        public static final String clockInshowComment = basePre + "mag/circle/v1/PunchCard/showComment";

        public static final String clockInapplaudComment = basePre + "mag/circle/v1/PunchCard/applaudComment"; //赞评论

        public static final String clockIncancelapplaudComment = basePre + "mag/circle/v1/PunchCard/cancelApplaudComment"; //取赞评论

        public static final String clockInAddApplaud = basePre + "mag/circle/v1/PunchCard/contentAddApplaud"; //赞内容

        public static final String clockInCancelApplaud = basePre + "mag/circle/v1/PunchCard/contentCancelApplaud"; //取赞内容

        public static final String clockInAddComment = basePre + "mag/circle/v1/PunchCard/contentAddComment"; //提交评论

        //打卡
        public static final String punchCard = basePre + "mag/circle/v1/PunchCard/addPunchCardRecord";
        /*任务排行*/
        public static final String taskRank = basePre + "mag/circle/v1/PunchCard/taskRank";
        /* 习惯排行*/
        public static final String habitRank = basePre + "mag/circle/v1/PunchCard/habitAllRank";
        /* 圈内获取任务名称填充助手*/
        public static final String getTaskLists = basePre + "mag/circle/v1/PunchCard/getTaskList";
        public static final String contentAdd = basePre + "mag/circle/v1/PunchCard/contentAdd";
        /* 内容删除*/
        public static final String contentDel = basePre + "mag/circle/v1/PunchCard/contentDel";

        /**
         * Punch-card comment deletion uses commentDelete under PunchCard. Show.deleteComment is a
         * different path.
         */
        public static final String clockIncommentDel = basePre + "mag/circle/v1/PunchCard/commentDelete";


    }


    /**
     * Merchant pages, managers, coupons, stores, fans, albums and circles. Every field is mutable.
     */
    public static class Business {

        public static String addManager = basePre + "mag/user/v1/Merchant/addManager";

        public static String delManager = basePre + "mag/user/v1/Merchant/delManager";
        //商家活动
        public static String businessAllBusiness= basePre + "mag/user/v1/Merchant/businessList";

        public static String businessHomePage= basePre + "mag/user/v1/Merchant/businessHome";
        //商家优惠券
        public static String businessAllCoupon= basePre + "mag/user/v1/Merchant/couponList";
        //商家门店
        public static String businessStore= basePre + "mag/user/v1/Merchant/businessShopsAddress";
        //商家粉丝
        public static String businessFans= basePre + "mag/circle/v1/circle/fansPage";

        /**
         * Deletion uses the Merchant delCircleFans action, while the listing in businessFans uses
         * the circle fansPage path.
         */
        public static String delBusinessFans= basePre + "mag/user/v1/Merchant/delCircleFans";

        //相册
        public static String businessPhoto= basePre + "mag/user/v1/Merchant/businessPhotoAlbum";

        //商家圈子
        public static String businessCircle= basePre + "mag/user/v1/Merchant/businessCircleList";

        //商家圈子首页
        public static String merchantCircleHome= basePre + "mag/user/v1/Merchant/businessCircleHome";

        /**
         * getAllClassification reads merchant classifications from the same Merchant path as the
         * other entries.
         */
        public static String getAllClassification= basePre + "mag/user/v1/Merchant/getAllClassification";

        }

    /**
     * Addresses on basePre under the addon friend path. They are separate from MemberMakeFriends,
     * which uses make_friends_domain.
     */
    public static class MakeFriends {
        public static String makeFriendsIndex = basePre + "mag/addon/v1/friend/index";

        public static String makeFriendsList = basePre + "mag/addon/v1/friend/getMatchingFriends";

        public static String makeFriendsSaveLike = basePre + "mag/addon/v1/friend/saveLike";

        public static String makeFriendsPayHiPair = basePre + "mag/addon/v1/friend/payHiPair";

        public static String makeFriendsHiUser = basePre + "mag/addon/v1/friend/getHiUser";
    }

    public static class MemberMakeFriends {
        public static String cardList = Ioc.get(SiteConfig.class).make_friends_domain + "api/meet/v1/cardList";
        public static String queryConditions = Ioc.get(SiteConfig.class).make_friends_domain + "api/meet/v1/queryConditions";
        public static String makeFriendInfo = Ioc.get(SiteConfig.class).make_friends_domain + "api/meet/v1/makeFriendInfo";
        public static String saveMakeFriendInfo = Ioc.get(SiteConfig.class).make_friends_domain + "api/meet/v1/saveMakeFriendInfo";
        public static String savePrivacySet = Ioc.get(SiteConfig.class).make_friends_domain + "api/meet/v1/savePrivacySet";
        public static String listLikeMe = Ioc.get(SiteConfig.class).make_friends_domain + "api/meet/v1/listLikeMe";
        public static String listMyLike = Ioc.get(SiteConfig.class).make_friends_domain + "api/meet/v1/listMyLike";
        public static String listMatching = Ioc.get(SiteConfig.class).make_friends_domain + "api/meet/v1/listMatching";
        public static String toEncounterOperation = Ioc.get(SiteConfig.class).make_friends_domain + "api/meet/v1/toEncounterOperation";
        public static String cancelLike = Ioc.get(SiteConfig.class).make_friends_domain + "api/meet/v1/cancelLike";
        public static String cancelMatching = Ioc.get(SiteConfig.class).make_friends_domain + "api/meet/v1/cancelMatching";
        /**
         * Final but not a compile-time constant, since it calls Ioc. It is still computed at class
         * initialization, and unlike its mutable neighbours it cannot be reassigned.
         */
        public static final String makeFriendsHomepage = Ioc.get(SiteConfig.class).make_friends_domain + "api/meet/v1/makeFriendsHomepage";
        public static String makeFriendList = Ioc.get(SiteConfig.class).make_friends_domain + "api/meet/v1/makeFriendsList";
        public static String latelyOnline = Ioc.get(SiteConfig.class).make_friends_domain + "api/meet/v1/listLatelyOnline";
        /**
         * meetPay uses the api/pay path on the same domain, while the other fields use api/meet.
         */
        public static String meetPay = Ioc.get(SiteConfig.class).make_friends_domain + "api/pay/v1/payForSee";
        public static String remindUserPerfectInfo = Ioc.get(SiteConfig.class).make_friends_domain + "api/meet/v1/remindUserPerfectInfo";
    }

    /**
     * Full addresses on an external single sign-on host, independent of basePre and SiteConfig.
     * Event.youzanLoginSuccess is the related event key.
     */
    public static class YouZan {
        public static String loginYouZan = "https://uic.youzan.com/sso/open/login";
        public static String initToken = "https://uic.youzan.com/sso/open/initToken";
        public static String loginOutYouZan = "https://uic.youzan.com/sso/open/logout";
    }


    /**
     * Video home, details, search, albums, columns, comments and play counts under livevideo. All
     * fields are mutable.
     */
    public static class Video {
        public static String videoHome = basePre + "mag/livevideo/v1/Video/videoHome";

        public static String videoDetail = basePre + "mag/livevideo/v1/Video/videoDetail";

        public static String videoSearch = basePre + "mag/livevideo/v1/Video/videoSearch";

        public static String changeAnother = basePre + "mag/livevideo/v1/Video/changeAnother";

        public static String smallVideoList = basePre + "mag/livevideo/v1/Video/smallVideoList";

        public static String albumList = basePre + "mag/livevideo/v1/Video/albumList";

        public static String contentAddComment = basePre + "mag/livevideo/v1/Video/contentAddComment";

        public static String contentAddApplaud = basePre + "mag/livevideo/v1/Video/contentAddApplaud";

        public static String contentCancelApplaud = basePre + "mag/livevideo/v1/Video/contentCancelApplaud";

        public static String applaudComment = basePre + "mag/livevideo/v1/Video/applaudComment";

        public static String cancelApplaudComment = basePre + "mag/livevideo/v1/Video/cancelApplaudComment";

        public static String videoReplyList = basePre + "mag/livevideo/v1/Video/videoReplyList";

        public static String deleteComment = basePre + "mag/livevideo/v1/Video/commentDelete";

        public static String columnList = basePre + "mag/livevideo/v1/Video/columnList";

        public static String columnVideoList = basePre + "mag/livevideo/v1/Video/columnVideoList";

        public static String playNumCount = basePre + "mag/livevideo/v1/Video/playNumCount";

        /**
         * showCommentv2 here is the livevideo comment action, separate from Show.commentListv2.
         */
        public static String showCommentv2 = basePre + "mag/livevideo/v1/Video/showCommentv2";

        public static String albumDetail = basePre + "mag/livevideo/v1/Video/albumDetail";

        /**
         * nearbySmallVideoList and friendSmallVideoList sit under the circle v2 Show path, not
         * under livevideo like the rest of Video.
         */
        public static String nearbySmallVideoList = basePre + "mag/circle/v2/Show/nearbySmallVideoList";

        public static String friendSmallVideoList = basePre + "mag/circle/v2/Show/friendSmallVideoList";

    }

        /**
         * Paid-column addresses built on SiteConfig.pay_column_domain when the class is first
         * used, so SiteConfig must be available from Ioc by then. recharge is the exception: it
         * uses basePre. The domain must end with a slash to join with the "api/..." paths.
         */
        public static class SpecialColumn {
           //专栏详情
            public static String getColumnInfo = Ioc.get(SiteConfig.class).pay_column_domain + "api/column/v1/getColumnInfo";
            //内容列表
            public static String pageContent = Ioc.get(SiteConfig.class).pay_column_domain + "api/content/v1/pageContent";
            //专栏购买
            public static String buyColumn = Ioc.get(SiteConfig.class).pay_column_domain + "api/column/v1/buyColumn";
            //内容购买
            public static String buyContent = Ioc.get(SiteConfig.class).pay_column_domain + "api/content/v1/buyContent";
            //余额充值
            public static String recharge = basePre + "mag/user/v1/virtualCurrency/budgetRecharge";
            //已购买的专栏列表
            public static String pageBuyColumn = Ioc.get(SiteConfig.class).pay_column_domain + "api/column/v1/pageBuyColumn";
            //已购买的内容列表
            public static String pageBuyContent = Ioc.get(SiteConfig.class).pay_column_domain + "api/content/v1/pageBuyContent";
            //内容详情
            public static String contentView = Ioc.get(SiteConfig.class).pay_column_domain + "api/content/v1/contentView";
            //回复列表
            public static String replyList = Ioc.get(SiteConfig.class).pay_column_domain + "api/v1/comment/replyList";
            //评论列表
            public static String commentList = Ioc.get(SiteConfig.class).pay_column_domain + "api/v1/comment/commentList";
            //点赞
            public static String applaud = Ioc.get(SiteConfig.class).pay_column_domain + "api/v1/applaud/applaud";
            //取消点赞
            public static String cancelApplaud = Ioc.get(SiteConfig.class).pay_column_domain + "api/v1/applaud/cancelApplaud";
            //回复评论
            public static String commentReply = Ioc.get(SiteConfig.class).pay_column_domain + "api/v1/comment/commentReply";
            //删除评论
            public static String commentDelete = Ioc.get(SiteConfig.class).pay_column_domain + "api/v1/comment/commentDelete";
    }

        /**
         * xygCircleHome is built on basePre. xygNearByStore is a full address on another host and
         * is unaffected by basePre or fixUrl.
         */
        public static class XinYueGou {
            public static String xygCircleHome = basePre + "mag/xyg/v1/xyg/xygCircleHome";
            public static String xygNearByStore = "https://mall.partner-shop.example/application/mallApi/majia/nearByStore.php";


    }

        /**
         * Event keys are compared by string value. Several values differ from their field names:
         * applyAddGroup is "apply_add_group", ciccleTree is "circle_tree_change", signOut is
         * "sign_out", nearPost is "near_post", MEET_FILTER is "meet_filter". Matching on raw
         * strings must use the value.
         */
        public static class Event {

        //环信相关

        public static final String add_group_manager = "add_group_manager";

        /**
         * updateGroup, dissolveGroup, removeGroup and finish are group lifecycle keys, and their
         * values equal their field names.
         */
        public static final String updateGroup = "updateGroup";

        public static final String dissolveGroup = "dissolveGroup";

        public static final String removeGroup = "removeGroup";

        public static final String finish = "finish";

        public static final String announcementSend = "announcementSend";

        //加入申请
        public static final String applyAddGroup = "apply_add_group";

        //同意或删除申请
        public static final String agreeOrdelApply = "agreeOrdelApply";

        public static final String chat_account_Conflict = "chat_account_Conflict"; // 账号在其他设备登录，本设备被迫下线

        public static final String chat_msg_come = "chat_msg_come"; // 消息到来

        /**
         * The value is spelled exactly like the field name, so a listener must use
         * "chat_login_sucess" as written.
         */
        public static final String chat_login_sucess = "chat_login_sucess";

        public static final String pic_captcha_success = "pic_captcha_success";
        //字体设置
        public static final String  setting_font = "setting_font";

        public static final String  protect_eye_mode_change = "protect_eye_mode_change";//护眼模式
        public static final String  clickAll = "clickAll";
        /**
         * 用户签退
         */
        public static final String signOut = "sign_out";
        /**
         * 刷新圈子树
         */
        public static final String ciccleTree = "circle_tree_change";
        /**
         * 工具刷新
         */
        public static final String user_tools_change = "user_tools_change";
        /**
         * 加入退出圈子
         */
        public static final String circle_join_change = "circle_join_change";
        /**
         * 商家管理员变化
         */
        public static final String businessManagerChange = "businessManagerChange";
        /**
         * 页面切换
         */
        public static final String index_page_change = "index_page_change";
        /**
         * refresh_msg_count and login_main_index have values equal to their names.
         */
        public static final String refresh_msg_count = "refresh_msg_count";

        public static final String login_main_index = "login_main_index";

        /*
         * 关闭发送名片窗口
         */

        public static final String send_card_success_close = "send_card_success_close";

        /**
         * 发送名片
         */

        public static final String send_card_success = "send_card_success";

        /**
         * Holds the same value as index_page_change. Anything keyed by these strings cannot tell
         * the two apart: an event sent under either name matches both.
         */
        public static final String find_page_change = "index_page_change";
        /**
         * 更换头像
         */
        public static final String changeUserHead = "changeUserHead";
        /**
         * 刷新个人主页动态
         */
        public static final String refresh_dynamic_userhome = "refresh_dynamic_userhome";
        /**
         * 签到成功
         */
        public static final String clockInSuccess = "clockInSuccess";
        /**
         * 签到成功后跳转
         */
        public static final String clockInContentDetail = "clockInContentDetail";
        /**
         * 签到成功后跳回来提示
         */
        public static final String clockInRemind = "clockInRemind";

        /**
         * recordOk, like the other keys below it, has a value equal to its field name.
         */
        public static final String recordOk = "recordOk";
        /*
        * 切换账号
        * */
        public static final String switchAcccount = "switchAcccount";

        /**
         * change_pwd, collect and change_sign are posted as plain string keys with identical
         * values.
         */
        public static final String change_pwd = "change_pwd";

        public static final String collect = "collect";

        public static final String change_sign = "change_sign";

        public static final String shareChat = "shareChat";

        /**
         * The value keeps the spelling "common_web_destory", which listeners must match exactly.
         */
        public static final String common_web_destory = "common_web_destory";
        public static final String payVerify = "payVerify";

        /**
         * loginSuccess and loginOut are separate keys from signOut, whose value is "sign_out".
         * Listening to one does not catch the others.
         */
        public static final String loginSuccess = "loginSuccess";

        public static final String paySuccess = "paySuccess";
        public static final String youzanLoginSuccess = "youzanLoginSuccess";

        public static final String loginOut = "loginOut";

        public static final String addAccount = "addAccount";

        public static final String showInfo = "showInfo";

        public static final String nearPost = "near_post";
        /*
         * 发布状态变化
         */
        public static final String post_state_change = "post_state_change";

        /**
         * index_fragment_change is a separate value from index_page_change and find_page_change.
         */
        public static final String index_fragment_change = "index_fragment_change";

        public static final String show_post = "show_post";

        public static final String threadPost = "threadPost";

        /*
         * 圈子点击看大图
         */
        public static final String circle_look_pic = "circle_look_pic";

        /**
         * The only key with an upper-case field name; its value is lower case.
         */
        public static final String MEET_FILTER = "meet_filter";

    }

    /**
     * Forum threads: classification, posting, replies, thread views, applause and member lists.
     */
    public static class Forum {
        public final static String forumClassified = basePre + "mag/circle/v1/forum/forumClassified";  //获取帖子分类
        /**
         * getUploadToken sits under core/attachment like the Common upload addresses, but it is a
         * separate token action.
         */
        public static final String getUploadToken = basePre + "core/attachment/attachment/getUploadToken";
        public final static String threadAddColumnInfo = basePre + "mag/circle/v1/Forum/threadAddColumnInfo";
        /**
         * Mutable and written with a leading slash after basePre, unlike the final
         * threadAddColumnInfo above it.
         */
        public static String threadAddColumnInfoV2 = basePre + "/mag/circle/v1/Forum/threadAddColumnInfoV2";
        public final static String replyAdd = basePre + "mag/circle/v1/Forum/replyAdd";

        /**
         * thread_list, threadMultiple and threadTopList are three v2 forum view actions:
         * forumView, forumViewV2 and forumViewTopList.
         */
        public static final String thread_list = basePre + "mag/circle/v2/forum/forumView";
        public static String threadMultiple = basePre + "mag/circle/v2/forum/forumViewV2";
        public static String threadTopList = basePre + "mag/circle/v2/forum/forumViewTopList";
        public static final String thread_post = basePre + "mag/circle/v1/Forum/threadAdd";
        /**
         * thread_post is the v1 threadAdd action and thread_post_v2 the separate threadAddV2
         * action.
         */
        public static final String thread_post_v2 = basePre + "mag/circle/v1/forum/threadAddV2";

        public static final String thread_form_detail = basePre + "mag/circle/v1/forum/forumDetail";

        public static final String contentAddApplaud = basePre + "mag/circle/v1/Forum/contentAddApplaud";
        public static final String contentCancelApplaud = basePre + "mag/circle/v1/Forum/contentCancelApplaud";
        /**
         * listSortByFid lists sort data by forum id. forumClassified above reads thread classes.
         */
        public static final String listSortByFid = basePre + "mag/circle/v1/Forum/listSortByFid";

        public static final String forumMember = basePre + "mag/circle/v1/forum/forumFansList";

        /**
         * The v2 getCircleCatConfig action, while Show.circleConfig is v1 of the same action name.
         */
        public static String forumConfig = basePre + "mag/circle/v2/forum/getCircleCatConfig";
    }

}
