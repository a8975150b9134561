/*
 * Holds the server paths the app calls, each a string starting with the "??" placeholder, plus the
 * base address that replaces it. getBaseUrl turns a path into a full URL by swapping every "??"
 * for the base address. getBaseUrlByToken does the same and then puts a token in place of each
 * remaining single "?". The base address is read from the system property "talsatro.base_url" when
 * the class is initialized, falling back to the built-in default. A constant passed to any
 * HttpUtils method that skips getBaseUrl still carries the literal "??".
 */
package com.talsatro.xz.netUtil;

public class UrlControl {
    /**
     * Every path here is relative and cannot be used as a URL until getBaseUrl has replaced its
     * "??". These first two share the "/v1/accounts/" segment with LOGIN, REGISTER and the other
     * account calls further down.
     */
    public static String VERTIFYCODE="??/v1/accounts/opgetverifycode";//获取验证码
    public static String VERTIFYPHOENCODE="??/v1/accounts/opVerifyCode";//校验验证码
    /**
     * Resolution is plain text replacement, so whatever follows "??" is appended to the base
     * address exactly as written, slashes included.
     */
    public static String VERTIFYTRPASSWORD="??/v1//member/opverifytranspassword";//验证交易密码
    public static String SETORUPDATAVERTIFYTRPASSWORD="??/v1//member/opsettranspasswordsave";//设置交易密码
    /**
     * Constants are not ordered by path segment; member, accounts, news, mall and ranch paths are
     * interleaved, so search by segment before adding a new one to avoid a duplicate.
     */
    public static String EXCLUSCODE="??/v1/member/opinvitationcodeinfo";//获取专属邀请码接口
    public static String VIPINFO="??/v1/member/opmemberinfo";//VIP馆信息
    public static String VIPACCESSTB="??/v1/member/opmemberaccesstaobaooauthinfo";//VIP馆链接淘宝接口
    public static String FRIENDSHAREADD="??/v1/member/opinvitationimageadd";//根据邀请码创建邀请海报
    public static String FRIENDSHARE="??/v1/member/opinvitationimagelist";//获取当前邀请码相关信息
    public static String SETINVCODE="??/v1/member/opsetrecommender";//设置邀请人
    public static String UPIMAGE="??/v1/member/opsetheaderimgsave";//快捷修改头像
    public static String  PERSONALLISTWITHDRAW="??/v1/member/optravelrecordcancel";//撤回旅行记录接口
    public static String  MINIIMG="??/v1/mallyou/opGoodsCreateMiniImg";//生成商品小程序图片
    public static String  TRAVELLIST="??/v1/member/optravelrecordlist";//旅行记录列表接口
    public static String  PERSONALLIST="??/v1/member/optravelstafflist";//常用旅行人员列表接口
    public static String  SAVEPERSONNEL="??/v1/member/optravelstaffsave";//常用旅行保存修改接口
    public static String  ADDPERSONNEL="??/v1/member/optravelstaffadd";//常用旅行新增接口
    public static String  DELPERSONNEL="??/v1/member/optravelstaffdelete";//删除常用旅行
    public static String  NICKNAMESAVE="??/v1/member/opsetnicknamesave";//设置昵称
    public static String NSETSEXSAVE="??/v1/member/opsetsexsave";//设置性别
    /**
     * The account calls here use "/v1/accounts/", while LOGOUT below uses "/v1/member/"; the
     * segment in the string, not the constant's position, decides which one a request hits.
     */
    public static String LOGINPHONE="??/v1/accounts/opcellphonecheck";//获取登录手机号接口
    public static String WXLOGIN="??/v1/accounts/opmemberwechatoauth";//微信授权接口
    public static String BINDALIPAYADD="??/v1/member/opsecurityalipayadd";//绑定支付宝
    public static String MINEFANS="??/v1/member/opmemberuserlist";//获取我的下级
    public static String MYWALLETLIST="??/v1/member/opintegrallist";//获取钱包列表
    public static String ALIPAYINFO="??/v1/member/opsecurityalipayinfo";//获取支付宝信息
    public static String FIXALIPAY="??/v1/member/opsecurityalipaysave";//修改支付宝
    public static String TESTINGINFOADD="??/v1/member/opcertificationcheck";//实名认证校验
    public static String REALNAMEINFOADD="??/v1/member/opcertificationadd";//添加实名认证信息
    public static String WXPHONE="??/v1/accounts/opmemberbindcellphone";//微信绑定手机号
    public static String NEWHOME="??/v1/message/opmessageindex";//首页面板
    public static String OPBOARDINFPO="??/v1/home/opboardinfocheck";//首页面板信息检查
    public static String GRSUREORDER="??/v1/fightgroup/opfightgrouporderconfirm";//拼团确认订单
    public static String GRSUBMITORDER="??/v1/fightgroup/opfightgroupordersubmit";//拼团提交订单
    public static String REALNAMEINFO="??/v1/member/opgetcertificationinfo";//获取实名认证信息
    public static String COLLIST="??/v1/accounts/opprotocollist";//获取协议列表
    public static String GYSERVICES="??/v1/accounts/opcontactusinfo";//获取联系我们信息
    public static String SECURITYLIST="??/v1/member/opsecuritylist";//获取安全中心列表数据
    public static String LOGOUT="??/v1/member/oploginout";//退出登录
    public static String SETPASSWORD="??/v1/member/opsetpasswordsave";//设置修改和修改密码
    public static String HOMEPAGELIST="??/v1/news/opnewstypelist";//获取资讯类型列表
    public static String TYPELAYOUT="??/v1/news/opnewslayoutypeslist";//获取资讯标签栏
    public static String COLLECT="??/v1/news/opnewsothersomething";//收藏or点赞
    public static String FOCUSINGLIST="??/v1/news/opnewslist";//获取资讯列表
    public static String FOCUSINGDETAILS="??/v1/news/opnewsinfo";//获取资讯详情
    public static String FOOTLIST="??/v1/home/opmemberbrowselist";//获取足迹列表
    public static String TRANSACTIONDETAILS="??/v1/member/optransactionlist";//获取交易明细
    public static String GETTRANSFERINFO="??/v1/member/opadoptedcardtransferinfo";//获取转让详情接口
    public static String GETTRANSFERINFONEW="??/v1/member/opadoptedcardlist";//获取牦牛卡列表接口
    public static String TRANSFERSUBMIT="??/v1/member/opadoptedcardtransfersave";//牦牛卡转让接口
    public static String TRANSFERLIST="??/v1/member/opadoptedcardtransferlist";//获取转让列表接口
    /**
     * PAYLIST, CPPay and TRADESTATUS live under "/unionpay/unionpay/" with no "/v1" segment. Their
     * full URL is the base address followed directly by "/unionpay/unionpay/...".
     */
    public static String PAYLIST="??/unionpay/unionpay/oppaytypelist";//获取支付列表接口
    public static String CPPay="??/unionpay/unionpay/opunionpay";//获取支付接口
    public static String TRADESTATUS="??/unionpay/unionpay/opunionpaytradenostatus";//查询支付交易状态
    public static String UPDATEAPK="??/v1/accounts/opsystemupgrade";//应用升级
    public static String TRANSFERWITHDRAW="??/v1/member/opadoptedcardtransferreback";//转让撤回
    public static String YAKSMILK="??/v1/ranch/opranchyaksmall";//获取当前牦牛卡产奶
    public static String FOSTERAGELISTE="??/v1/ranchyaks/opranchadoptedtypelist";//获取认养条款
    public static String MYTOTALMONEY="??/v1/mall/opassetaccountinfo";//交易总额
    /**
     * MYPAYMCH and MYPLACEORDER use "/v1/pay/". The payment constants further down use
     * "/v1/payyou/", and their order path is opunionpaymakeordernew.
     */
    public static String MYPAYMCH="??/v1/pay/opunionpaymch";//支付商户
    public static String MYPLACEORDER="??/v1/pay/opunionpaymakeorder";//支付下单
    /**
     * The mall constants from here through MYSHOP all use the "/v1/mall/" segment. Many have a
     * YX-prefixed twin below with the same final segment under "/v1/mallyou/"; for example,
     * MYADDCART and YXCARTADD both end in opgoodscartadd.
     */
    public static String MYADDCART="??/v1/mall/opgoodscartadd";//添加到购物车
    public static String MYORDERINFO="??/v1/mall/opordermallinfo";//订单详情
    public static String MYRECEIPT="??/v1/mall/opordermallreceipt";//确认收货
    public static String MYORDERSETING="??/v1/mall/opordermallset";//订单设置
    public static String MYSHOPLIST="??/v1/mall/opordermalllist";//我的商城列表
    public static String MYSHOPLITS="??/v1/mall/opgoodsmalllist";//商品列表
    public static String MYDELECT="??/v1/mall/opgoodscartdelete";//删除购物车
    public static String MYDEADDRESS="??/v1/mall/opaddressdelete";//删除地址
    public static String MYDEFAULT="??/v1/mall/opaddressset";//是否默认地址
    public static String MYEDITADDRESS="??/v1/mall/opaddresssave";//编辑地址
    public static String MYDETAILS="??/v1/mall/opgoodsmallinfo";//商品详情
    public static String MYCITY="??/v1/mall/opsystemarea";//选择城市
    public static String MYCARTLIST="??/v1/mall/opgoodscartlist";//获取商城购物车列表
    public static String MYSHOPNUM="??/v1/mall/opgoodscartset";//设置商品数量或是否选择购物车列表
    public static String MYSUBMITSHOP="??/v1/mall/opordermallsubmit";//立即提交商城
    public static String MYSHOPUWLIU="??/v1/mall/opordermallexpressdelivery";//获取物流
    public static String MYADDRESSLIST="??/v1/mall/opaddresslist";//收货地址列表
    public static String MYADDADDRESS="??/v1/mall/opaddressadd";//添加收货地址
    public static String MYSURE="??/v1/mall/opordermallconfirm";//商城立即购买
    public static String MYSHOP="??/v1/mall/opmallindex";//商城首页
    /**
     * Adoption and yak paths are split across "/v1/ranchadopted/", "/v1/ranchyaks/" and
     * "/v1/ranch/". The constant name prefix does not follow the segment, so check the string
     * itself before reusing one.
     */
    public static String TOBOFOSTERAGEINFO="??/v1/ranchadopted/opranchadoptedsubscribe";//认养申请条目
    public static String SUREFOSTERAGE="??/v1/ranchadopted/opranchadoptedconfirm";//认养确认条目
    public static String FOSTERAGEINFO="??/v1/ranchadopted/opranchadoptedsubmit";//认养提交条目
    public static String YAKSLISTALREADYGRAZE="??/v1/ranchyaks/opranchyaksadoptedlist";//获取已认养牦牛列表
    public static String FOSTERAGETYPESELECT="??/v1/ranchyaks/opadoptedtyperanchlist";//获取认养合作牧场列表
    public static String FOSTERAGEDETAILS="??/v1/ranchadopted/opranchadoptedinfo";//认养详情
    public static String EXPERIENCECARDHP="??/v1/ranchadopted/opranchexperienceindex";//体验卡售卖页面
    public static String EXPERIENCECARDHPLIST="??/v1/ranchadopted/opranchexperiencelist";//体验卡支付记录页面
    public static String CANCELEXPERIENCECARDHPLIST="??/v1/ranchadopted/opranchexperiencecancel";//取消体验卡
    public static String FOSTERAGEEXPERIENCEINFO="??/v1/ranchadopted/opranchexperiencesubmit";//认养体验卡申请
    public static String FOSTERAGEHOMEPAGE="??/v1/ranchyaks/opyaksindex";//认养页面整体数据获取
    public static String RANCHVIDEO="??/v1/member/opyaksvideolist";//牦牛卡轨迹视频接口
    public static String YAKSTRAJECTOR="??/v1/ranch/opadoptedyaksdevicetraillist";//牦牛卡轨迹接口
    public static String YAKSLIST="??/v1/ranchyaks/opranchyakslist";//获取牦牛区域列表
    /**
     * Although it sits among the ranch constants, this path is under "/v1/mallyou/".
     */
    public static String OPAIDDRESSCHECK="??/v1/mallyou/opaiaddresscheck";//检测选择地址是否可售
    public static String YAKNOMINATE="??/v1/ranch/opranchyaksnicknamesave";//牦牛卡命名接口
    public static String ACCOUNTOUT="??/v1/member/opaccountcancellation";//注销账号
    public static String YAKSINTRODUCE="??/v1/ranch/opranchyaksinfo";//牦牛卡介绍
    public static String RANCHINTRODUCE="??/v1/ranch/opranchinfo";//获取牧场信息
    public static String YAKSLISTTYPE="??/v1/ranchyaks/opranchyakslists";//牦牛卡查询
    public static String GOODSOUTOFSTOCKSUBMIT="??/v1/mallyou/opgoodsoutofstocksubmit";//到货提醒接口
    /**
     * The YX cart and address paths mirror the "/v1/mall/" set above. HttpUtils accepts either
     * string the same way, so moving a screen between the two sets means swapping only the
     * constant.
     */
    public static String YXCARTLIST="??/v1/mallyou/opgoodscartlist";//有信商城购物车
    public static String YXCARTADD="??/v1/mallyou/opgoodscartadd";//有信添加购物车
    public static String YXCARTDEL="??/v1/mallyou/opgoodscartdelete";//有信删除购物车
    public static String YXGOODSSET="??/v1/mallyou/opgoodscartset";//有信购物车编辑
    public static String YXCITY="??/v1/mallyou/opsystemarea";//有信配送
    public static String YXADDRESSADD="??/v1/mallyou/opaddressadd";//有信添加地址
    public static String YXADDRESSDEL="??/v1/mallyou/opaddressdelete";//有信删除地址
    public static String YXADDRESSSET="??/v1/mallyou/opaddressset";//有信设为默认
    public static String YXADDRESSEDIT="??/v1/mallyou/opaddresssave";//有信修改地址
    public static String YXADDRESSLIST="??/v1/mallyou/opaddresslist";//有信收获地址列表
    public static String YXSPECDETAIL="??/v1/mallyou/opgoodsspecdetail";//有信规格详情
    public static String YXSPECTYPE="??/v1/mallyou/opgoodsspectype";//有信规格类型
    public static String YXSUREORDER="??/v1/mallyou/opordermallconfirm";//有信确认订单
    public static String YXTOTALMONEY="??/v1/mallyou/opassetaccountinfo";//有信交易总额
    public static String YXORDERLIST="??/v1/mallyou/opordermalllist";//有信列表网络请求
    public static String YXORDERINFO="??/v1/mallyou/opordermallinfo";//有信订单详情
    public static String YXSUBMITORDER="??/v1/mallyou/opordermallsubmit";//有信提交订单
    /**
     * Payment for this set uses "/v1/payyou/". SUREPAY has no YX prefix but sits in the same
     * segment.
     */
    public static String YXPAYMCH="??/v1/payyou/opunionpaymch";//有信支付商户
    public static String YXPLACEORDER="??/v1/payyou/opunionpaymakeordernew";//有信支付下单
    public static String SUREPAY="??/v1/payyou/opunionmakeorderpaymch";//有信确认支付
    public static String YXYSHOPUWLIU="??/v1/mallyou/opordermallexpressdelivery";//有信物流信息
    public static String YXGOODSINFO="??/v1/mallyou/opgoodsmallinfo";//有信商品详情
    public static String YXGOODSLIST="??/v1/mallyou/opgoodsmalllist";//有信商品列表
    public static String YXGOODSSECKILL="??/v1/mallyou/opgoodsmallspeciallist";//有信商品秒杀
    public static String YXHOME="??/v1/mallyou/opmallindex";//有信商城首页
    public static String YXSURE="??/v1/mallyou/opordermallreceipt";//有信确认收货
    public static String YXSEARCH="??/v1/mallyou/opgoodsmallsearch";//有信商城搜索
    public static String STATRPAGE="??/v1/accounts/opstartuppage";//启动页
    public static String YXORDERSETING="??/v1/mallyou/opordermallset";//有信订单设置
    /**
     * A few constants, like this one, are named after their own final path segment. Their values
     * are still prefixed with "??" and are resolved the same way.
     */
    public static String opnewsothercancel="??/v1/news/opnewsothercancel";//取消收藏
    /**
     * Requests sent through the Map overload of commonPostRequest carry user_token and imei even
     * for these account calls, as empty strings when loginBean is null.
     */
    public static String LOGIN="??/v1/accounts/oplogin";//用户登陆接口
    public static String REGISTER="??/v1/accounts/opregister";//用户注册
    public static String SETPWD="??/v1/accounts/opsetpassword";//设置密码
    public static String FORGETPASSWORD="??/v1/accounts/opforgetpasswordsave";//忘记密码
    public static String INVCODE="??/v1/accounts/opinvitationcodeverify";// 判断邀请码是否已经被使用
    public static String MODIFYADDRESSINFOLIST="??/v1/mallyou/opordermalladdressinfo";//修改地址列表接口
    public static String SUBMITTOBESHIPPEDINFOLIST="??/v1/mallyou/opordermallrefundsave";//退款接口
    public static String TOBESHIPPEDINFOLIST="??/v1/mallyou/opordermallrefundinfo";//退款信息接口
    public static String SUBMITMODIFYADDRESSINFOLIST="??/v1/mallyou/opordermalladdresssave";//保存修改后的地址提交接口
    /**
     * Travel paths are split: TRAVELLIST, PERSONALLIST and the staff calls use "/v1/member/",
     * while these and TRAVEL use "/v1/travelrecord/".
     */
    public static String TRAVELHOME="??/v1/travelrecord/optravelindex";// 用户旅行记录首页
    public static String TRAVELSUMBIT="??/v1/travelrecord/optravelapplysubmit";// 提交旅行记录数据
    public static String TRAVELTICKET="??/v1/travelrecord/optravellistinfo";// 旅行记录地图经纬度
    /**
     * The final segments here keep mixed case, as in opArticlecollegeIndex. replace only touches
     * "??", so the case reaches the server unchanged.
     */
    public static String SCHOOLHOME="??/v1/articlecollege/opArticlecollegeIndex";//获取牧场大学首页
    public static String SCHOOLIST="??/v1/articlecollege/opArticlecollegeType";//获取牧场大学内容
    public static String SCHOOLINFO="??/v1/articlecollege/opArticlecollegeInfo";//获取牧场大学详情
    public static String SCHOOLLIKE="??/v1/articlecollege/opArticlecollegefabulous";//获取牧场大学点赞
    public static String SCHOOSEARCH="??/v1/articlecollege/opArticlecollegeSearch";//获取牧场大学搜索列表
    public static String TRAVEL="??/v1/travelrecord/opTravelMadeRouteList";//旅行定制路线列表
    /**
     * The three WISDOMRANCH paths sit under "/v1/ranchvedio/", whereas the smart-ranch index and
     * service paths below sit under "/v1/smartranch/".
     */
    public static String WISDOMRANCH="??/v1/ranchvedio/opranchvediolist";//智慧牧场列表接口
    public static String WISDOMRANCHDETAILSHANDLE="??/v1/ranchvedio/opranchvedioothersomething";//智慧牧场点赞点踩
    public static String WISDOMRANCHDETAILS="??/v1/ranchvedio/opranchvedioinfo";//查看智慧牧场
    public static String OPMILKPLANINDEX="??/v1/milkplan/opmilkplanindex";//获取牛奶首页
    public static String OPSMMARTRANCHINDEX="??/v1/smartranch/opsmartranchindex";//智慧牧场牧场头部
    public static String OPsmartranchservice="??/v1/smartranch/opsmartranchservice";//智慧牧场牧场保险服务内容
    public static String opmessageinfo="??/v1/message/opmessageinfo";//获取消息通知详情，并改变阅读状态
    public static String MYYAKS="??/v1/member/opadoptedyakslist";//我的牦牛卡列表
    public static String MYGRAZECARDHOMEPAGE="??/v1/member/opadoptedcardindex";//我的牦牛卡首页
    public static String NEWSETTING="??/v1/message/opmessagesetstatus";//设置该消息为已读状态
    public static String NEWSLIST="??/v1/message/opmessagelistall";//获取消息列表
    public static String RANCHHOMEPAGE="??/v1/ranch/opranchindex";//牧场首页
    public static String opservicecenter="??/v1/servicecenter/opservicecenter";//服务中心主界面
    public static String opservicecenterinfo="??/v1/servicecenter/opservicecenterinfo";//获取服务中心常见问题列表
    public static String opservicecenterfeedbackadd="??/v1/servicecenter/opservicecenterfeedbackadd";//记录反馈内容记录
    public static String opservicecenterfeedbacklist="??/v1/servicecenter/opservicecenterfeedbacklist";//历史记录反馈列表
    /**
     * Follows the same "??/v1/servicecenter/" form as its neighbours.
     */
    public static String opservicecenterpoint="??/v1/servicecenter/opservicecenterpoint";
    public static String opactivitynewuserinfo="??/v1/activitynewuser/opactivitynewuserinfo";//获取用户领取数据
    public static String opordermallusersubmit="??/v1/mallyou/opordermallusersubmit";//普通会员下单
    public static String opordermalluserconfirm="??/v1/mallyou/opordermalluserconfirm";//普通会员确认订单
    public static String opservicecenterproblemtype="??/v1/servicecenter/opservicecenterproblemtype";//服务中心反馈问题类型
    public static String opservicecenterrecord="??/v1/servicecenter/opservicecenterrecord";//服务中心意见反馈问题详情
    /**
     * Read once when the class is initialized and not written anywhere else in this class. Its
     * value is inserted wherever a path has "??", so it is the prefix of every resolved URL. For
     * example, with the default, "??/v1/news/opnewslist" becomes the default address followed by
     * "/v1/news/opnewslist".
     */
    private static String BASE_URL = System.getProperty("talsatro.base_url", "https://api.app.example/");

    /**
     * Returns the raw base address; the GET overload of HttpUtils that takes no url uses it as its
     * whole URL.
     */
    public static String getBASE_URL() {
        return BASE_URL;
    }
    /**
     * 商城版本
     */
    private static String app_market_type = "myapp";

    /**
     * 把地址中的"??"占位符替换为基础地址
     */
    public static String getBaseUrl(String url) {
        // String.replace swaps every "??", not only the first one. When there is none, the string
        // comes back unchanged, so an already complete URL passes through as is. A null url throws
        // NullPointerException.
        return url.replace("??", BASE_URL);
    }

    /**
     * After "??" is resolved, every single "?" left is replaced by the token, including any inside
     * the base address itself. For a path with no lone "?", which covers every constant above, the
     * result is identical to getBaseUrl's. A null token makes replace throw NullPointerException.
     */
    public static String getBaseUrlByToken(String token, String url) {
            return getBaseUrl(url).replace("?", token);
    }

    /**
     * Returns the value set in this class, "myapp"; nothing in this class assigns it again.
     */
    public static String getApp_market_type() {
        return app_market_type;
    }
}
