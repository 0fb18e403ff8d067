/*
 * Answers the app's Index calls from the in-memory Store, reading fields through Req and replying
 * through ok or fail. onSale keeps goods whose status is "1" and whose owner's company status is
 * also "1", inserting each at the front so later table rows come first. index and searchGoods both
 * start from that list. goodsRows trims such a list to a maximum, which index sets to 6.
 */
package shopserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Stand-in for the shop's server: the Index module (api.example): home page, articles, messages,
 * system pages, feedback and goods search.
 */
public class IndexApi extends Api {
    public IndexApi(Store store) {
        super(store);
    }

    /** Goods on sale in open shops, newest first. */
    private List<JSONObject> onSale() {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject g : store.table("goods")) {
            JSONObject c = store.company(g.getString("uid"));
            if (g.getString("status").equals("1") && c != null && c.getString("status").equals("1")) rows.add(0, g);
        }
        return rows;
    }

    private static JSONArray goodsRows(List<JSONObject> goods, int max) {
        JSONArray rows = new JSONArray();
        for (JSONObject g : goods) {
            if (rows.size() == max) break;
            rows.add(pick(g, "id", "images", "title", "salenum", "price"));
        }
        return rows;
    }

    public Reply index(Req r) {
        JSONArray classify = new JSONArray();
        for (JSONObject c : store.table("classify")) {
            if (classify.size() == 7) break;
            classify.add(pick(c, "id", "images", "name"));
        }
        JSONObject more = new JSONObject(true);
        more.put("id", "0");
        more.put("images", Store.FILES + "more.png");
        more.put("name", "更多");
        classify.add(more);
        JSONArray banner = new JSONArray();
        for (JSONObject b : store.table("banner")) banner.add(b.getString("image"));
        JSONArray first = new JSONArray();
        for (JSONObject a : store.where("articles", "first", "1")) first.add(pick(a, "id", "title"));
        List<JSONObject> tj = new ArrayList<>();
        for (JSONObject g : onSale()) if (g.getString("is_tj").equals("1")) tj.add(g);
        JSONObject o = new JSONObject(true);
        o.put("classify", classify);
        o.put("banner", banner);
        o.put("goods", goodsRows(onSale(), 6));
        o.put("first_list", first);
        o.put("tj_goods", goodsRows(tj, 6));
        return ok(o);
    }

    public Reply html(Req r) {
        JSONObject a = store.byId("articles", r.get("id"));
        if (a == null) return fail("文章不存在");
        return ok(pick(a, "id", "title", "content", "create_time"));
    }

    public Reply message(Req r) {
        String uid = r.user().getString("uid");
        JSONArray rows = new JSONArray();
        for (JSONObject a : store.table("articles")) {
            if (a.getString("uid").isEmpty() || a.getString("uid").equals(uid)) rows.add(0, pick(a, "id", "title", "create_time"));
        }
        return ok(rows);
    }

    public Reply getInfo(Req r) {
        JSONObject p = store.find("pages", "type", r.get("type"));
        if (p == null) return fail("内容不存在");
        return ok(pick(p, "title", "info"));
    }

    public Reply help(Req r) {
        JSONObject f = new JSONObject(true);
        f.put("uid", r.user().getString("uid"));
        f.put("content", r.need("content", "请输入内容"));
        f.put("create_time", Store.now());
        store.insert("feedback", f);
        return ok("提交成功，感谢您的反馈", null);
    }

    /** By keyword (search), category (id), or all (type "1", best sellers first); 10 a page. */
    public Reply searchGoods(Req r) {
        String search = r.get("search");
        String id = r.get("id");
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject g : onSale()) {
            if (search != null && !g.getString("title").contains(search)) continue;
            if (id != null && !g.getString("classify").equals(id)) continue;
            found.add(g);
        }
        if ("1".equals(r.get("type"))) {
            Collections.sort(found, new Comparator<JSONObject>() {
                @Override
                public int compare(JSONObject a, JSONObject b) {
                    return Integer.parseInt(b.getString("salenum")) - Integer.parseInt(a.getString("salenum"));
                }
            });
        }
        JSONArray rows = new JSONArray();
        for (JSONObject g : page(found, r.str("page"))) {
            rows.add(pick(g, "id", "images", "title", "price", "costprice", "tjr_point", "wq_point"));
        }
        return ok(rows);
    }
}
