/*
 * Wraps the merchant-side server actions. Each public method packs its arguments under fixed keys
 * into a new RequestParams. It builds the URL from a shared base, the module segment and its own
 * action name. It then hands both to a fresh HttpUtils through doCall, together with the caller's
 * HttpListener and what value. Only the module string is shared between calls, so the methods are
 * independent and can be called in any order. Every method returns void and gives back no result
 * of its own. File arguments and lists are added the same way, with lists expanded into
 * bracket-indexed keys.
 */
package com.altenix.xtshop.http;

import android.util.Log;

import com.android.frame.http.HttpListener;
import com.android.frame.http.HttpUtils;
import com.android.frame.http.RequestParams;

import java.io.File;
import java.util.List;

/**
 * Holds no per-request state, so one instance can serve many calls. The path segment comes from
 * the runtime class, so every URL built here contains Home/Enter. A subclass would send its own
 * simple name instead, and an anonymous subclass an empty segment, because getSimpleName returns
 * "" for anonymous classes.
 */
public class Enter {

    // Class name doubles as the module segment of the request path
    private String module = getClass().getSimpleName();

    public void center(String uid,HttpListener listener, int what) {
        // Only uid goes out; for example, uid "42" sends a single uid=42 value to the center
        // action under the Enter module.
        RequestParams params = new RequestParams();
        params.addParam("uid", uid);
        // A new HttpUtils per call means this class never shares a client object between two
        // requests.
        HttpUtils client = new HttpUtils();
        client.doCall("https://api.example/index.php/Home/" + module + "/center", params, listener, what);
    }

    /**
     * 入驻认证
     *
     * @param uid            用户id
     * @param title          商户名称
     * @param credit_code    统一认证/组织机构代码
     * @param type           商户类别
     * @param classify       商户类型
     * @param phone          联系电话
     * @param address        详细地址
     * @param province       省
     * @param city           市
     * @param town           区
     * @param lat            纬度
     * @param lng            经度
     * @param is_click       是否点击过同意协议
     * @param username       真实姓名
     * @param cost_rate      推广佣金比例
     * @param wq_rate        平台比例
     * @param tjr_rate       推荐人比例
     */
    public void enterDetail(String uid, String title, String credit_code, String type, String classify, String phone, String address, String province, String city, String town, String lat, String lng, String is_click, String username, String cost_rate, String wq_rate, String tjr_rate, HttpListener listener, int what) {
        // All seventeen text arguments are added exactly as given, with no checks or defaults
        // here. An empty or null argument reaches addParam unchanged.
        RequestParams params = new RequestParams();
        params.addParam("uid", uid);
        params.addParam("title", title);
        params.addParam("credit_code", credit_code);
        params.addParam("type", type);
        params.addParam("classify", classify);
        params.addParam("phone", phone);
        params.addParam("address", address);
        params.addParam("province", province);
        params.addParam("city", city);
        params.addParam("town", town);
        // Latitude and longitude travel as strings, so their precision and format are whatever the
        // caller produced; nothing is parsed or rounded.
        params.addParam("lat", lat);
        params.addParam("lng", lng);
        params.addParam("is_click", is_click);
        params.addParam("username", username);
        // The three rate values are also plain strings; this method does not check that they are
        // numeric, in range, or add up to any total.
        params.addParam("cost_rate", cost_rate);
        params.addParam("wq_rate", wq_rate);
        params.addParam("tjr_rate", tjr_rate);
        HttpUtils client = new HttpUtils();
        client.doCall("https://api.example/index.php/Home/" + module + "/enterDetail", params, listener, what);
    }

    public void getDetail(String uid, HttpListener listener, int what) {
        // Shares the module path with enterDetail but sends only uid.
        RequestParams params = new RequestParams();
        params.addParam("uid", uid);
        HttpUtils client = new HttpUtils();
        client.doCall("https://api.example/index.php/Home/" + module + "/getDetail", params, listener, what);
    }

    /**
     * 资质认证
     *
     * @param uid             用户id
     * @param license         营业执照
     * @param special_license 特殊行业证照(没有填无)
     * @param door_pic        门头照片
     * @param text            审批文件
     * @param company_pic     室内照片
     */
    public void upload_message(String uid, File license, File special_license, List<File> door_pic, String text, List<File> company_pic, HttpListener listener, int what) {
        // One request mixes text values, single File values and two bracket-indexed File lists.
        RequestParams params = new RequestParams();
        params.addParam("uid", uid);
        params.addParam("license", license);
        params.addParam("special_license", special_license);
        // Each door photo gets its own key, starting at 0 in list order; for example, a list of
        // two files yields door_pic[0] and door_pic[1]. An empty list adds no door_pic key at all.
        // A null list throws NullPointerException at size() before any request is made.
        for (int i = 0; i < door_pic.size(); i++) {
            params.addParam("door_pic[" + i + "]", door_pic.get(i));
        }
        params.addParam("text", text);
        // Numbered separately from door_pic, so this loop restarts at 0; three interior photos
        // give company_pic[0], company_pic[1] and company_pic[2].
        for (int i = 0; i < company_pic.size(); i++) {
            params.addParam("company_pic[" + i + "]", company_pic.get(i));
        }
        // String.valueOf prints the File's path, or the text null when license is null, so this
        // line cannot throw; it runs after every param is in place and before the call.
        Log.e("license", String.valueOf(license));
        HttpUtils client = new HttpUtils();
        client.doCall("https://api.example/index.php/Home/" + module + "/upload_message", params, listener, what);
    }

    public void get_upload_message(String uid, HttpListener listener, int what) {
        // Carries the same action name as upload_message with a get_ prefix, but sends only uid.
        RequestParams params = new RequestParams();
        params.addParam("uid", uid);
        HttpUtils client = new HttpUtils();
        client.doCall("https://api.example/index.php/Home/" + module + "/get_upload_message", params, listener, what);
    }

    /**
     * 提交身份证信息
     *
     * @param uid                 用户id
     * @param legal_person        法人姓名
     * @param legal_idcard        法人身份证号
     * @param legal_idcard_pic1   法人身份证正面照
     * @param check               是否为独立小额结算账号(1:是 0:不是)
     * @param bank_pic            银行卡
     * @param bailor_idcard_pic1  被授权人身份证扫描件
     * @param bailor_name         开户人姓名(该银行卡的持有人)
     * @param bank_num            银行账号
     * @param bank                开户行
     * @param branch              支行
     * @param legal_idcard_pic2   法人身份证反面照
     * @param bailor_idcard_pic2  被授权身份证反面照
     */
    public void upload_idcard_message(String uid, String legal_person, String legal_idcard, File legal_idcard_pic1, String check, File bank_pic,File bailor_idcard_pic1, String bailor_name, String bank_num, String bank, String branch, File legal_idcard_pic2, File bailor_idcard_pic2, HttpListener listener, int what) {
        // Sends eight string values (uid, names, ID number, check flag and bank details) and five
        // File values (ID card front and back for both people, plus the bank card image) in one
        // request.
        RequestParams params = new RequestParams();
        params.addParam("uid", uid);
        params.addParam("legal_person", legal_person);
        params.addParam("legal_idcard", legal_idcard);
        // Front and back images are separate keys (pic1 here, pic2 near the end), so a full pair
        // for either person needs both File arguments.
        params.addParam("legal_idcard_pic1", legal_idcard_pic1);
        // check goes out as the literal string the caller passes; no boolean or number conversion
        // happens here.
        params.addParam("check", check);
        params.addParam("bank_pic", bank_pic);
        params.addParam("bailor_idcard_pic1", bailor_idcard_pic1);
        params.addParam("bailor_name", bailor_name);
        params.addParam("bank_num", bank_num);
        params.addParam("bank", bank);
        params.addParam("branch", branch);
        params.addParam("legal_idcard_pic2", legal_idcard_pic2);
        params.addParam("bailor_idcard_pic2", bailor_idcard_pic2);
        HttpUtils client = new HttpUtils();
        client.doCall("https://api.example/index.php/Home/" + module + "/upload_idcard_message", params, listener, what);
    }

    /**
     * 商品管理
     *
     * @param uid              用户id
     * @param create_time      创建时间(选填)默认为商品发布
     * @param salenum          销量(选填)默认从高到低
     * @param stock            库存(选填)默认从高到低
     * @param type             type(必填1:出售中;2:已下架;3:审核中;)默认1
     */
    public void goodsManage(String uid, String create_time, String salenum, String stock, String type, HttpListener listener, int what) {
        // create_time, salenum and stock are added even when the caller leaves them empty. The
        // default for type is not applied on this side, so the caller has to pass a value itself.
        RequestParams params = new RequestParams();
        params.addParam("uid", uid);
        params.addParam("create_time", create_time);
        params.addParam("salenum", salenum);
        params.addParam("stock", stock);
        params.addParam("type", type);
        HttpUtils client = new HttpUtils();
        client.doCall("https://api.example/index.php/Home/" + module + "/goodsManage", params, listener, what);
    }

    public void classifies(String uid, HttpListener listener, int what) {
        // Sends only uid to the classifies action.
        RequestParams params = new RequestParams();
        params.addParam("uid", uid);
        HttpUtils client = new HttpUtils();
        client.doCall("https://api.example/index.php/Home/" + module + "/classifies", params, listener, what);
    }

    /**
     * 添加商品
     *
     * @param uid          用户id
     * @param images       主图
     * @param title        标题
     * @param price        套餐原价
     * @param costprice    套餐成本价
     * @param stock        库存
     * @param detail       描述
     * @param pictures     轮播图
     * @param detail_pic   详情描述
     * @param unit         计价单位
     * @param goods_id     商品分类id
     * @param format       规格
     * @param tjr_point    推荐人礼金比例
     * @param wq_point    平台礼金比例
     */
    public void add(String uid, File images, String title, String price, String costprice, String stock, String detail,List<File> pictures, List<File> detail_pic, String unit, String goods_id, List<String> format, String tjr_point,String wq_point, HttpListener listener, int what) {
        // The largest request in this class. It carries scalar fields, one main image File, two
        // indexed File lists and one indexed String list.
        RequestParams params = new RequestParams();
        params.addParam("uid", uid);
        params.addParam("images", images);
        params.addParam("title", title);
        params.addParam("price", price);
        params.addParam("costprice", costprice);
        params.addParam("stock", stock);
        params.addParam("detail", detail);
        // Carousel images use keys pictures[0], pictures[1] and so on, in list order, so
        // reordering the list reorders the keys. A null list throws NullPointerException at
        // size().
        for (int i = 0; i < pictures.size(); i++) {
            params.addParam("pictures[" + i + "]", pictures.get(i));
        }
        // detail_pic restarts at index 0, independently of pictures; two detail images give
        // detail_pic[0] and detail_pic[1].
        for (int i = 0; i < detail_pic.size(); i++) {
            params.addParam("detail_pic[" + i + "]", detail_pic.get(i));
        }
        params.addParam("unit", unit);
        params.addParam("goods_id", goods_id);
        // format holds strings, not files, but uses the same indexing. A list of "S" and "M" gives
        // format[0]=S and format[1]=M, and an empty list sends no format key.
        for (int i = 0; i < format.size(); i++) {
            params.addParam("format[" + i + "]", format.get(i));
        }
        params.addParam("tjr_point", tjr_point);
        params.addParam("wq_point",wq_point);
        HttpUtils client = new HttpUtils();
        client.doCall("https://api.example/index.php/Home/" + module + "/add", params, listener, what);
    }

    public void goodsInfo(String uid,String goods_id, HttpListener listener, int what) {
        // Identifies one product by goods_id, sent together with uid.
        RequestParams params = new RequestParams();
        params.addParam("uid", uid);
        params.addParam("goods_id", goods_id);
        HttpUtils client = new HttpUtils();
        client.doCall("https://api.example/index.php/Home/" + module + "/goodsInfo", params, listener, what);
    }

    /**
     * 商品批量编辑获取基本信息
     *
     * @param uid          用户id
     */
    public void batchInfo(String uid, HttpListener listener, int what) {
        // Sends only uid to the batchInfo action.
        RequestParams params = new RequestParams();
        params.addParam("uid", uid);
        HttpUtils client = new HttpUtils();
        client.doCall("https://api.example/index.php/Home/" + module + "/batchInfo", params, listener, what);
    }

    /**
     * 商品批量编辑获取基本信息
     *
     * @param uid          用户id
     * @param ids          删除的商品id
     */
    public void batchManege(String uid,String ids,String action, HttpListener listener, int what) {
        // ids is a single string, so several ids have to be joined by the caller before this call.
        // action has no documented values and is passed through as given.
        RequestParams params = new RequestParams();
        params.addParam("uid", uid);
        params.addParam("ids", ids);
        params.addParam("action",action);
        HttpUtils client = new HttpUtils();
        client.doCall("https://api.example/index.php/Home/" + module + "/batchManege", params, listener, what);
    }

    /**
     * 获取订单
     *
     * @param uid          用户id
     * @param type         type(必填1:已下单(未支付);2:待发货(已支付);3:待收货;4:已完成;5:退款中)默认1
     * @param status       订单状态(选填)
     * @param search       搜索关键字(选填)天猫系统码或订单编号或订单姓名或手机号码
     */
    public void order(String uid, String type, String status, String search, HttpListener listener, int what) {
        // status and search are always added, even when empty; type is not defaulted here either.
        RequestParams params = new RequestParams();
        params.addParam("uid", uid);
        params.addParam("type", type);
        params.addParam("status",status);
        params.addParam("search", search);
        HttpUtils client = new HttpUtils();
        client.doCall("https://api.example/index.php/Home/" + module + "/order", params, listener, what);
    }

    /**
     * 商家订单
     *
     * @param uid         用户id
     * @param id          申请退款的id(退款申请详情时才有的参数)
     */
    public void orderDetail(String uid, String id, HttpListener listener, int what) {
        // id is sent alongside uid whether or not the order has a refund request.
        RequestParams params = new RequestParams();
        params.addParam("uid", uid);
        params.addParam("id", id);
        HttpUtils client = new HttpUtils();
        client.doCall("https://api.example/index.php/Home/" + module + "/orderDetail", params, listener, what);
    }

    /**
     * 订单发货查看
     *
     * @param uid          用户id
     * @param id           订单id
     */
    public void shippingInfo(String uid,String id, HttpListener listener, int what) {
        // Same key pair as orderDetail (uid and id), aimed at the shippingInfo action.
        RequestParams params = new RequestParams();
        params.addParam("uid", uid);
        params.addParam("id", id);
        HttpUtils client = new HttpUtils();
        client.doCall("https://api.example/index.php/Home/" + module + "/shippingInfo", params, listener, what);
    }

    /**
     * 订单发货
     *
     * @param uid          用户id
     * @param id           订单id
     * @param logisticCheck 是否需要物流(0 不需要物流 1为需要物流)
     * @param logistic 物流公司(不需要物流时传空)
     * @param express 快递单号(不需要物流时传空)
     * @param express_code 快递公司代码(不需要物流时传空)
     */
    public void shipping(String uid,String id,String logisticCheck, String logistic,String express,String express_code,HttpListener listener, int what) {
        // There is no branch on logisticCheck: all four logistics values are always added. Leaving
        // them empty when no logistics are needed is up to the caller.
        RequestParams params = new RequestParams();
        params.addParam("uid", uid);
        params.addParam("id", id);
        params.addParam("logisticCheck", logisticCheck);
        params.addParam("logistic", logistic);
        params.addParam("express", express);
        params.addParam("express_code", express_code);
        HttpUtils client = new HttpUtils();
        client.doCall("https://api.example/index.php/Home/" + module + "/shipping", params, listener, what);
    }

    /**
     * 待退款的退款详情
     *
     * @param uid          用户id
     * @param order_id           订单id
     */
    public void refundInfo(String uid,String order_id, HttpListener listener, int what) {
        // Keyed by order_id rather than the id used by orderDetail and shipping.
        RequestParams params = new RequestParams();
        params.addParam("uid", uid);
        params.addParam("order_id", order_id);
        HttpUtils client = new HttpUtils();
        client.doCall("https://api.example/index.php/Home/" + module + "/refundInfo", params, listener, what);
    }

    /**
     * 商家同意与拒绝退款
     *
     * @param uid          用户id
     * @param order_id     订单id
     * @param refund_type  商家同意(out 理由)或(no 拒绝)
     * @param refund_goods 退货地址(默认为注册时填写的大人)
     * @param refund_remark 电话(默认为注册时填写的电话)
     * @param refund_reason 退款备注
     */
    public void refundApply(String uid,String order_id,String refund_type,String refund_goods,String refund_remark,String refund_reason,HttpListener listener, int what) {
        // refund_type carries the agree or refuse choice as a literal string. The goods, remark
        // and reason fields are added whatever refund_type holds.
        RequestParams params = new RequestParams();
        params.addParam("uid", uid);
        params.addParam("order_id", order_id);
        params.addParam("refund_type", refund_type);
        params.addParam("refund_goods",refund_goods);
        params.addParam("refund_remark",refund_remark);
        params.addParam("refund_reason", refund_reason);
        HttpUtils client = new HttpUtils();
        client.doCall("https://api.example/index.php/Home/" + module + "/refundApply", params, listener, what);
    }

    /**
     * 查看物流
     *
     * @param uid          用户id
     * @param no           快递单号
     * @param type 物流公司代码
     */
    public void logisticMessage(String uid, String no, String type, HttpListener listener, int what) {
        // no and type take the same kinds of values that shipping sends as express and
        // express_code.
        RequestParams params = new RequestParams();
        params.addParam("uid", uid);
        params.addParam("no", no);
        params.addParam("type", type);
        HttpUtils client = new HttpUtils();
        client.doCall("https://api.example/index.php/Home/" + module + "/logisticMessage", params, listener, what);
    }

    /**
     * 未退款详细申请
     *
     * @param uid          用户id
     * @param order_id
     */
    public void refundDetail(String uid, String order_id, HttpListener listener, int what) {
        // Same uid and order_id pair as refundInfo; only the action name differs.
        RequestParams params = new RequestParams();
        params.addParam("uid", uid);
        params.addParam("order_id", order_id);
        HttpUtils client = new HttpUtils();
        client.doCall("https://api.example/index.php/Home/" + module + "/refundDetail", params, listener, what);
    }

    /**
     * 取消申请
     *
     * @param uid          用户id
     * @param order_id
     */
    public void cancelRefund(String uid, String order_id, HttpListener listener, int what) {
        // Same uid and order_id pair as refundDetail, sent to the cancelRefund action.
        RequestParams params = new RequestParams();
        params.addParam("uid", uid);
        params.addParam("order_id", order_id);
        HttpUtils client = new HttpUtils();
        client.doCall("https://api.example/index.php/Home/" + module + "/cancelRefund", params, listener, what);
    }

    /**
     * 收益概述
     *
     * @param uid          用户id
     */
    public void income(String uid, HttpListener listener, int what) {
        // income, canWithdraw, dealing, withdrawed, bank and myBank each send only uid and differ
        // only in the action segment of the path.
        RequestParams params = new RequestParams();
        params.addParam("uid", uid);
        HttpUtils client = new HttpUtils();
        client.doCall("https://api.example/index.php/Home/" + module + "/income", params, listener, what);
    }

    /**
     * 可提现
     *
     * @param uid          用户id
     */
    public void canWithdraw(String uid, HttpListener listener, int what) {
        // Sends only uid to the canWithdraw action.
        RequestParams params = new RequestParams();
        params.addParam("uid", uid);
        HttpUtils client = new HttpUtils();
        client.doCall("https://api.example/index.php/Home/" + module + "/canWithdraw", params, listener, what);
    }

    /**
     * 收益明细
     *
     * @param uid          用户id
     * @param type
     */
    public void incomeDetail(String uid, String type, HttpListener listener, int what) {
        // type is passed through without checks; its accepted values are not listed here.
        RequestParams params = new RequestParams();
        params.addParam("uid", uid);
        params.addParam("type",type);
        HttpUtils client = new HttpUtils();
        client.doCall("https://api.example/index.php/Home/" + module + "/incomeDetail", params, listener, what);
    }

    /**
     * 处理中
     *
     * @param uid          用户id
     */
    public void dealing(String uid, HttpListener listener, int what) {
        // Sends only uid to the dealing action.
        RequestParams params = new RequestParams();
        params.addParam("uid", uid);
        HttpUtils client = new HttpUtils();
        client.doCall("https://api.example/index.php/Home/" + module + "/dealing", params, listener, what);
    }

    /**
     * 已提现
     *
     * @param uid          用户id
     */
    public void withdrawed(String uid, HttpListener listener, int what) {
        // Sends only uid to the withdrawed action.
        RequestParams params = new RequestParams();
        params.addParam("uid", uid);
        HttpUtils client = new HttpUtils();
        client.doCall("https://api.example/index.php/Home/" + module + "/withdrawed", params, listener, what);
    }

    /**
     * 提现申请
     *
     * @param uid          用户id
     * @param money 提现金额
     * @param paypwd 支付密码
     */
    public void withdrawApply(String uid, String money, String paypwd, HttpListener listener, int what) {
        // money stays a string, so a value such as "10.50" is sent exactly as the caller formatted
        // it. paypwd is added the same way as every other field.
        RequestParams params = new RequestParams();
        params.addParam("uid", uid);
        params.addParam("money", money);
        params.addParam("paypwd",paypwd);
        HttpUtils client = new HttpUtils();
        client.doCall("https://api.example/index.php/Home/" + module + "/withdrawApply", params, listener, what);
    }

    /**
     * 银行列表
     *
     * @param uid          用户id
     */
    public void bank(String uid, HttpListener listener, int what) {
        // Sends only uid to the bank action.
        RequestParams params = new RequestParams();
        params.addParam("uid", uid);
        HttpUtils client = new HttpUtils();
        client.doCall("https://api.example/index.php/Home/" + module + "/bank", params, listener, what);
    }

    /**
     * 我的银行卡
     *
     * @param uid          用户id
     */
    public void myBank(String uid, HttpListener listener, int what) {
        // Sends only uid to the myBank action.
        RequestParams params = new RequestParams();
        params.addParam("uid", uid);
        HttpUtils client = new HttpUtils();
        client.doCall("https://api.example/index.php/Home/" + module + "/myBank", params, listener, what);
    }

    /**
     * 企业logo
     *
     * @param uid          用户id
     * @param avatar 头像
     */
    public void avatar(String uid, File avatar,HttpListener listener, int what) {
        // A single File goes out under the avatar key, next to uid.
        RequestParams params = new RequestParams();
        params.addParam("uid", uid);
        params.addParam("avatar", avatar);
        HttpUtils client = new HttpUtils();
        client.doCall("https://api.example/index.php/Home/" + module + "/avatar", params, listener, what);
    }

    /**
     * 绑定银行卡发送验证码
     *
     * @param uid          用户id
     * @param card_no 银行卡号
     * @param mobile 手机号码
     */
    public void bindBankSendMsg(String uid, String card_no, String mobile, HttpListener listener, int what) {
        // The first call of the two-step binding. card_no and mobile are sent again, together with
        // the received code, in bindBank.
        RequestParams params = new RequestParams();
        params.addParam("uid", uid);
        params.addParam("card_no", card_no);
        params.addParam("mobile", mobile);
        HttpUtils client = new HttpUtils();
        client.doCall("https://api.example/index.php/Home/" + module + "/bindBankSendMsg", params, listener, what);
    }

    /**
     * 绑定银行卡
     *
     * @param uid          用户id
     * @param bank_name 银行卡名称(需要跟银行列表对应)
     * @param idcard 身份证号
     * @param card_no 银行卡号
     * @param mobile 手机号码
     * @param code 验证码
     */
    public void bindBank(String uid, String bank_name, String idcard, String card_no, String mobile, String code, HttpListener listener, int what) {
        // Expects bindBankSendMsg to have run first, because code is the value that request
        // produced. bank_name is sent as given, with no lookup against the bank list here.
        RequestParams params = new RequestParams();
        params.addParam("uid", uid);
        params.addParam("bank_name", bank_name);
        params.addParam("idcard", idcard);
        params.addParam("card_no", card_no);
        params.addParam("mobile", mobile);
        params.addParam("code", code);
        HttpUtils client = new HttpUtils();
        client.doCall("https://api.example/index.php/Home/" + module + "/bindBank", params, listener, what);
    }
}
