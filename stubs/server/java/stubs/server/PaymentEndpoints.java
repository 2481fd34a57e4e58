/*
 * Stand-in for the app's API server, for tests and local runs (stubs/server). Not part of the app.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import stubs.server.ApiServer.Access;

/**
 * Buying: the payment dialog's ways to buy a product (PayListRequest -> PayListResponse), the
 * order it places (CreateOrderRequest -> CreateOrderResponse), a set meal's page
 * (SetMealDetailRequest -> GetSetMealDetailResponse, and its product pages through
 * EBookStoreCategoryRequest and AppreciateDataRequest), and the account's unpaid and paid orders
 * (OrderUnpaidTask, OrderPaidTask -> OrderResponse).
 *
 * <p>A product is a "books" row (by product_id, product type 1) or a "writer_classes" video (by
 * product_id, type 3). A set meal is a "set_meals" row (SetMealDetailBean fields) whose _products
 * names its products in order; setmeal_status "0" marks one withdrawn. The account owns a product
 * when it has a "purchases" row (_account_id, product_id), as BookEndpoints reads it.
 *
 * <p>Billing is not rebuilt here: an "orders" row is stored unpaid and nothing in the server pays
 * it. Only a test's own call of {@link #markPaid} does, adding the purchases the order buys.
 */
public final class PaymentEndpoints {

    /** The app's link of a set meal's page (PaymentSetMealDetailActivity), followed by its id. */
    static final String SET_MEAL_LINK = "bravanix://app/payment/setmeal/detail?id=";
    /** Product types, as /api/setmeal/product takes them in product_type. */
    static final int TYPE_BOOK = 1;
    static final int TYPE_VIDEO = 3;
    /** pay_method values: Alipay and WeChat Pay. */
    static final int PAY_ALIPAY = 2;
    static final int PAY_WECHAT = 3;

    private PaymentEndpoints() {
    }

    static void register(ApiServer server) {
        server.get("/api/pay/buy_way", Access.LOGIN, PaymentEndpoints::buyWay);
        server.post("/api/pay/adorder", Access.LOGIN, PaymentEndpoints::addOrder);
        server.get("/api/setmeal/detail", Access.SESSION, PaymentEndpoints::setMealDetail);
        server.get("/api/setmeal/product", Access.SESSION, PaymentEndpoints::setMealProducts);
        server.get("/api/my/list/unpaid", Access.LOGIN, PaymentEndpoints::unpaidOrders);
        server.get("/api/my/list/paid", Access.LOGIN, PaymentEndpoints::paidOrders);
    }

    /**
     * For tests only: what the billing service does when an order is paid, which this stand-in
     * never does on its own. Marks the "orders" row whose third_orderid (the same value as its
     * order_id) is orderId paid (paid true, pay_status 1, updated_at now, a new sort_number so it
     * heads the paid list) and adds a "purchases" row (_account_id, product_id, _order_id) of the
     * order's account for each product it buys: its product_id, or for a set-meal order every
     * product of the set meal. The account then owns them (BookEndpoints unlocks the book's
     * chapters, /api/pay/buy_way answers 52017). A product already owned gets no second row; an
     * order already paid is left as it is. Answers the order row.
     *
     * @throws IllegalArgumentException when no order has that id
     */
    public static JsonObject markPaid(Store store, String orderId) {
        synchronized (store) {
            JsonObject order = store.find("orders", "third_orderid", orderId);
            if (order == null) {
                throw new IllegalArgumentException("no order " + orderId);
            }
            if (Store.flag(order, "paid")) {
                return order;
            }
            long now = System.currentTimeMillis();
            order.addProperty("paid", true);
            order.addProperty("pay_status", 1);
            order.addProperty("updated_at", now);
            order.addProperty("sort_number", store.nextNumber("orders", "sort_number"));
            String accountId = Store.text(order, "_account_id");
            for (String productId : boughtProducts(store, order)) {
                if (!owns(store, accountId, productId)) {
                    JsonObject purchase = new JsonObject();
                    purchase.addProperty("_account_id", accountId);
                    purchase.addProperty("product_id", productId);
                    purchase.addProperty("_order_id", orderId);
                    store.insert("purchases", purchase);
                }
            }
            return order;
        }
    }

    /**
     * PayListResponse {buy_way: [BuyWayBean]}: the ways to buy product_id (required; 10010 when
     * no such product): first the product alone (name and description its title, its price and
     * del_price, url its own link, no set_meal_id), then each live set meal whose _products holds
     * it, in setmeal_order order (name setmeal_name, description, price, del_price, set_meal_id,
     * url its page's link). 52017 when the account already owns the product.
     */
    private static Object buyWay(ServerRequest req, Store store) {
        String productId = req.require("product_id");
        JsonObject product = product(store, productId);
        if (product == null) {
            throw ApiError.notFound("product " + productId);
        }
        if (owns(store, Store.text(req.account(), "id"), productId)) {
            throw new ApiError(ApiError.ALREADY_BOUGHT, "已购买");
        }
        JsonArray ways = new JsonArray();
        JsonObject single = new JsonObject();
        single.addProperty("product_id", productId);
        single.addProperty("name", Store.text(product, "title"));
        single.addProperty("description", Store.text(product, "title"));
        single.addProperty("price", Store.text(product, "price"));
        single.addProperty("del_price", Store.text(product, "del_price"));
        single.addProperty("url", Store.text(product, "url"));
        ways.add(single);
        for (JsonObject meal : setMealsOf(store, productId)) {
            JsonObject way = new JsonObject();
            way.addProperty("set_meal_id", Store.text(meal, "id"));
            way.addProperty("product_id", productId);
            way.addProperty("name", Store.text(meal, "setmeal_name"));
            way.addProperty("description", Store.text(meal, "description"));
            way.addProperty("price", Store.text(meal, "price"));
            way.addProperty("del_price", Store.text(meal, "del_price"));
            way.addProperty("apple_price_id", Store.text(meal, "apple_id"));
            way.addProperty("url", SET_MEAL_LINK + Store.text(meal, "id"));
            ways.add(way);
        }
        JsonObject out = new JsonObject();
        out.add("buy_way", ways);
        return out;
    }

    /**
     * CreateOrderResponse {detail: CreateOrderResponseBean}: places an order of the account, or
     * takes up again its unpaid order third_orderid (10010 when not the account's; 52017 when
     * paid; 10001 when product_id or setmeal_id differ from the order's), to pay it with
     * pay_method (2 Alipay, 3 WeChat). Form: commodity_name, pay_method, third_orderid (empty for
     * a new order), product_id (10010 when no such product), setmeal_id ("0" none; else a live set
     * meal holding the product, 10010 when none, 10001 when it doesn't hold it), pay_money (the
     * set meal's or product's price, or the order's amount when paying again; else 10001) and sign,
     * checked as CreateOrderRequest.createSign makes it with config "sign_salt" (else 10001). An
     * order, new or again, of a product (or set meal) the account owns entirely answers 52017.
     * The new "orders" row: id, third_orderid and order_id (one new unique number), _account_id,
     * product_id, setmeal_id, commodity_name (the title when sent empty), pay_money, pay_method,
     * created_at, updated_at, paid false, pay_status 0, sort_number. The answer carries it as
     * {@link #orderView} does (amounts, status and times as text, as the bean holds them), with
     * id, setmeal_type ("1" a set-meal order, else "0"), ebook_id or video_id (the product, by
     * its kind), and for Alipay "alipay", the order string, for WeChat "wx", the SDK's request.
     */
    private static Object addOrder(ServerRequest req, Store store) {
        String commodityName = req.param("commodity_name", "");
        String payMethod = req.require("pay_method");
        String thirdOrderId = req.param("third_orderid", "");
        String productId = req.require("product_id");
        String setMealId = req.param("setmeal_id", "0");
        String payMoney = req.require("pay_money");
        String sign = sign(store, commodityName, payMethod, payMoney, productId, setMealId, thirdOrderId);
        if (!sign.equals(req.require("sign"))) {
            throw ApiError.badParam("sign");
        }
        int method = req.intParam("pay_method", 0);
        if (method != PAY_ALIPAY && method != PAY_WECHAT) {
            throw ApiError.badParam("pay_method");
        }
        JsonObject product = product(store, productId);
        if (product == null) {
            throw ApiError.notFound("product " + productId);
        }
        JsonObject meal = null;
        if (!"0".equals(setMealId)) {
            meal = liveSetMeal(store, setMealId);
            if (!productsOf(meal).contains(productId)) {
                throw ApiError.badParam("setmeal_id");
            }
        }
        String accountId = Store.text(req.account(), "id");
        boolean ownsAll = true;
        for (String id : meal != null ? productsOf(meal) : Collections.singletonList(productId)) {
            ownsAll &= owns(store, accountId, id);
        }
        long now = System.currentTimeMillis();
        JsonObject order;
        if (thirdOrderId.isEmpty()) {
            if (!sameMoney(payMoney, Store.text(meal != null ? meal : product, "price"))) {
                throw ApiError.badParam("pay_money");
            }
            if (ownsAll) {
                throw new ApiError(ApiError.ALREADY_BOUGHT, "已购买");
            }
            long number = store.nextNumber("orders", "id");
            String orderNo = now + String.format("%06d", number);
            order = new JsonObject();
            order.addProperty("id", String.valueOf(number));
            order.addProperty("order_id", orderNo);
            order.addProperty("third_orderid", orderNo);
            order.addProperty("_account_id", accountId);
            order.addProperty("product_id", productId);
            order.addProperty("setmeal_id", setMealId);
            order.addProperty("commodity_name", commodityName.isEmpty()
                    ? Store.text(meal != null ? meal : product, meal != null ? "setmeal_name" : "title") : commodityName);
            order.addProperty("pay_money", payMoney);
            order.addProperty("pay_method", method);
            order.addProperty("created_at", now);
            order.addProperty("updated_at", now);
            order.addProperty("paid", false);
            order.addProperty("pay_status", 0);
            order.addProperty("sort_number", store.nextNumber("orders", "sort_number"));
            store.insert("orders", order);
        } else {
            order = store.find("orders", "third_orderid", thirdOrderId);
            if (order == null || !accountId.equals(Store.text(order, "_account_id"))) {
                throw ApiError.notFound("order " + thirdOrderId);
            }
            if (Store.flag(order, "paid") || ownsAll) {
                throw new ApiError(ApiError.ALREADY_BOUGHT, "已购买");
            }
            if (!productId.equals(Store.text(order, "product_id")) || !setMealId.equals(Store.text(order, "setmeal_id"))) {
                throw ApiError.badParam("third_orderid");
            }
            if (!sameMoney(payMoney, Store.text(order, "pay_money"))) {
                throw ApiError.badParam("pay_money");
            }
            order.addProperty("pay_method", method);
            order.addProperty("updated_at", now);
        }

        JsonObject detail = orderView(req, store, order);
        // CreateOrderResponseBean holds these as text.
        detail.addProperty("pay_money", Store.text(order, "pay_money"));
        detail.addProperty("pay_status", Store.text(order, "pay_status"));
        detail.addProperty("created_at", Store.text(order, "created_at"));
        detail.addProperty("updated_at", Store.text(order, "updated_at"));
        detail.addProperty("id", Store.text(order, "id"));
        detail.addProperty("setmeal_type", "0".equals(Store.text(order, "setmeal_id")) ? "0" : "1");
        boolean book = store.find("books", "product_id", productId) != null;
        detail.addProperty("ebook_id", book ? productId : null);
        detail.addProperty("video_id", book ? null : productId);
        if (method == PAY_ALIPAY) {
            detail.addProperty("alipay", alipayOrder(store, order));
        } else {
            detail.add("wx", weChatRequest(store, order));
        }
        JsonObject out = new JsonObject();
        out.add("detail", detail);
        return out;
    }

    /**
     * GetSetMealDetailResponse {setmeal_detail, book_list, book_has_more, video_list,
     * video_has_more}: the live set meal id (required; 10010 when none or withdrawn) and the first
     * page ("size", else config page_size) of its books and of its videos, each as
     * {@link #setMealProducts} answers them.
     */
    private static Object setMealDetail(ServerRequest req, Store store) {
        JsonObject meal = liveSetMeal(store, req.require("id"));
        Page books = Page.below(req, store, productRows(req, store, meal, TYPE_BOOK), "setmeal_rel_order", Long.MAX_VALUE);
        Page videos = Page.below(req, store, productRows(req, store, meal, TYPE_VIDEO), "setmeal_rel_order", Long.MAX_VALUE);
        JsonObject out = new JsonObject();
        out.add("setmeal_detail", Store.view(meal));
        out.add("book_list", books.toJson("list").get("list"));
        out.addProperty("book_has_more", books.hasMore);
        out.add("video_list", videos.toJson("list").get("list"));
        out.addProperty("video_has_more", videos.hasMore);
        return out;
    }

    /**
     * {has_more, product_list} (the list key both EBookStoreCategoryResponse and
     * AppreciateDataResponse read): one page of the live set meal id's (required; 10010 when none
     * or withdrawn) products of product_type (required; 1 books, 3 videos, else 10001), in the
     * set meal's _products order, below start. Each is its "books" row (BookBean, as the book
     * store answers it, with buy for the account) or "writer_classes" row (AppreciateDataBean, as
     * the writer class list answers it, with has_buyed 1 or 0), its sort_number replaced by
     * setmeal_rel_order, its place among them counted from the end (the last 1), which the app
     * sends back as the next start.
     */
    private static Object setMealProducts(ServerRequest req, Store store) {
        JsonObject meal = liveSetMeal(store, req.require("id"));
        int type = req.intParam("product_type", 0);
        if (type != TYPE_BOOK && type != TYPE_VIDEO) {
            throw ApiError.badParam("product_type");
        }
        return Page.before(req, store, productRows(req, store, meal, type), "setmeal_rel_order").toJson("product_list");
    }

    /**
     * OrderResponse {has_more, list: [OrderBean]}: one page of the account's unpaid orders, as
     * {@link #orderList} gives them.
     */
    private static Object unpaidOrders(ServerRequest req, Store store) {
        return orderList(req, store, false);
    }

    /**
     * OrderResponse {has_more, list: [OrderBean]}: one page of the account's paid orders, as
     * {@link #orderList} gives them (a paid order's sort_number is the one markPaid gave it, so
     * the latest paid comes first).
     */
    private static Object paidOrders(ServerRequest req, Store store) {
        return orderList(req, store, true);
    }

    /**
     * The account's "orders" rows with that paid flag, newest sort_number first below start (the
     * last row's sort_number; absent or 0, as the app sends before its first page: from the
     * newest), "size" (else config page_size) at a time, each as {@link #orderView}.
     */
    private static JsonObject orderList(ServerRequest req, Store store, boolean paid) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject order : store.findAll("orders", "_account_id", Store.text(req.account(), "id"))) {
            if (Store.flag(order, "paid") == paid) {
                rows.add(order);
            }
        }
        long start = req.longParam("start", 0);
        Page page = Page.below(req, store, rows, "sort_number", start <= 0 ? Long.MAX_VALUE : start);
        JsonArray list = new JsonArray();
        for (JsonObject order : page.rows) {
            list.add(orderView(req, store, order));
        }
        JsonObject out = new JsonObject();
        out.addProperty("has_more", page.hasMore);
        out.add("list", list);
        return out;
    }

    /**
     * An order as OrderBean has it: order_id, third_orderid, created_at, pay_money, pay_status
     * (0 unpaid, 1 paid), pay_method, user_id and user_nick (its account's id and nick_name),
     * setmeal_id, commodity_name, sort_number, product_id, and from its product url (the row's
     * tap) and cover_url (a book's cover, a video's first list_pics), as URLs on this server.
     */
    private static JsonObject orderView(ServerRequest req, Store store, JsonObject order) {
        JsonObject product = product(store, Store.text(order, "product_id"));
        JsonObject account = store.find("users", "id", Store.text(order, "_account_id"));
        JsonObject view = new JsonObject();
        view.addProperty("order_id", Store.text(order, "order_id"));
        view.addProperty("third_orderid", Store.text(order, "third_orderid"));
        view.add("created_at", order.get("created_at"));
        view.addProperty("pay_money", new BigDecimal(Store.text(order, "pay_money")));
        view.add("pay_status", order.get("pay_status"));
        view.add("pay_method", order.get("pay_method"));
        view.addProperty("user_id", Store.text(order, "_account_id"));
        view.addProperty("user_nick", account == null ? null : Store.text(account, "nick_name"));
        view.addProperty("setmeal_id", Store.text(order, "setmeal_id"));
        view.addProperty("commodity_name", Store.text(order, "commodity_name"));
        view.add("sort_number", order.get("sort_number"));
        view.addProperty("product_id", Store.text(order, "product_id"));
        view.addProperty("url", product == null ? null : req.absoluteUrl(Store.text(product, "url")));
        view.addProperty("cover_url", product == null ? null : req.absoluteUrl(coverOf(product)));
        return view;
    }

    /** A book's cover_url, else a video's first list_pics, else null. */
    private static String coverOf(JsonObject product) {
        String cover = Store.text(product, "cover_url");
        if (cover == null && product.has("list_pics") && product.get("list_pics").isJsonArray()
                && product.getAsJsonArray("list_pics").size() > 0) {
            cover = product.getAsJsonArray("list_pics").get(0).getAsString();
        }
        return cover;
    }

    /**
     * The Alipay SDK's order string for the order, unsigned (billing is not rebuilt here):
     * app_id (config "alipay_app_id"), method, charset, timestamp, out_trade_no (third_orderid),
     * total_amount (pay_money), subject (commodity_name), product_code; values URL-encoded.
     */
    private static String alipayOrder(Store store, JsonObject order) {
        String[][] fields = {
                {"app_id", store.configText("alipay_app_id")},
                {"method", "alipay.trade.app.pay"},
                {"charset", "utf-8"},
                {"timestamp", String.valueOf(order.get("updated_at").getAsLong() / 1000)},
                {"out_trade_no", Store.text(order, "third_orderid")},
                {"total_amount", Store.text(order, "pay_money")},
                {"subject", Store.text(order, "commodity_name")},
                {"product_code", "QUICK_MSECURITY_PAY"}};
        StringBuilder text = new StringBuilder();
        for (String[] field : fields) {
            if (text.length() > 0) {
                text.append('&');
            }
            text.append(field[0]).append('=').append(encode(field[1] == null ? "" : field[1]));
        }
        return text.toString();
    }

    /**
     * The WeChat SDK's pay request for the order (WxBean): appid (config "wechat_app_id"),
     * partnerid (config "wechat_partner_id"), prepayid "prepay-" + third_orderid, "package"
     * Sign=WXPay, a new noncestr, timestamp (seconds), and sign: upper-case md5 of those fields
     * sorted by name as key=value joined by "&", then "&key=" + config "sign_salt" (WeChat's
     * scheme with the stand-in's salt; no merchant key is involved).
     */
    private static JsonObject weChatRequest(Store store, JsonObject order) {
        JsonObject wx = new JsonObject();
        wx.addProperty("appid", store.configText("wechat_app_id"));
        wx.addProperty("noncestr", store.newToken());
        wx.addProperty("package", "Sign=WXPay");
        wx.addProperty("partnerid", store.configText("wechat_partner_id"));
        wx.addProperty("prepayid", "prepay-" + Store.text(order, "third_orderid"));
        wx.addProperty("timestamp", String.valueOf(order.get("updated_at").getAsLong() / 1000));
        StringBuilder text = new StringBuilder();
        for (String key : new String[]{"appid", "noncestr", "package", "partnerid", "prepayid", "timestamp"}) {
            text.append(key).append('=').append(Store.text(wx, key)).append('&');
        }
        text.append("key=").append(store.configText("sign_salt"));
        wx.addProperty("sign", md5(text.toString()).toUpperCase(Locale.ROOT));
        return wx;
    }

    /**
     * The sign CreateOrderRequest.createSign makes: upper-case md5 of
     * "commodity_name:..;pay_method:..;pay_money:..;product_id:..;salt:..;setmeal_id:..;third_orderid:..;"
     * with config "sign_salt".
     */
    static String sign(Store store, String commodityName, String payMethod, String payMoney, String productId,
                       String setMealId, String thirdOrderId) {
        String value = "commodity_name:" + commodityName + ";pay_method:" + payMethod + ";pay_money:" + payMoney
                + ";product_id:" + productId + ";salt:" + store.configText("sign_salt") + ";setmeal_id:"
                + setMealId + ";third_orderid:" + thirdOrderId + ";";
        return md5(value).toUpperCase(Locale.ROOT);
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String encode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Whether two amounts are the same number ("29.9" and "29.90"); 10001 when one is no number. */
    private static boolean sameMoney(String sent, String price) {
        try {
            return price != null && new BigDecimal(sent.trim()).compareTo(new BigDecimal(price.trim())) == 0;
        } catch (NumberFormatException e) {
            throw ApiError.badParam("pay_money");
        }
    }

    /** The product of an id: its "books" row, else its "writer_classes" row, else null. */
    static JsonObject product(Store store, String productId) {
        JsonObject book = store.find("books", "product_id", productId);
        return book != null ? book : store.find("writer_classes", "product_id", productId);
    }

    /** Whether the account has a "purchases" row of the product. */
    static boolean owns(Store store, String accountId, String productId) {
        for (JsonObject row : store.findAll("purchases", "_account_id", accountId)) {
            if (productId.equals(Store.text(row, "product_id"))) {
                return true;
            }
        }
        return false;
    }

    /** The products an order buys: its set meal's, or its own product. */
    private static List<String> boughtProducts(Store store, JsonObject order) {
        JsonObject meal = store.find("set_meals", "id", Store.text(order, "setmeal_id"));
        if (meal == null || "0".equals(Store.text(order, "setmeal_id"))) {
            List<String> one = new ArrayList<>();
            one.add(Store.text(order, "product_id"));
            return one;
        }
        return productsOf(meal);
    }

    /** The "set_meals" row id, unless withdrawn (setmeal_status "0"); else 10010. */
    private static JsonObject liveSetMeal(Store store, String id) {
        JsonObject meal = store.find("set_meals", "id", id);
        if (meal == null || "0".equals(Store.text(meal, "setmeal_status"))) {
            throw ApiError.notFound("set meal " + id);
        }
        return meal;
    }

    /** The product ids a set meal's _products names, in order. */
    private static List<String> productsOf(JsonObject meal) {
        List<String> ids = new ArrayList<>();
        if (meal.has("_products")) {
            for (JsonElement id : meal.getAsJsonArray("_products")) {
                ids.add(id.getAsString());
            }
        }
        return ids;
    }

    /** The live set meals holding the product, lowest setmeal_order first (table order when equal). */
    private static List<JsonObject> setMealsOf(Store store, String productId) {
        List<JsonObject> meals = new ArrayList<>();
        for (JsonObject meal : store.table("set_meals")) {
            if (!"0".equals(Store.text(meal, "setmeal_status")) && productsOf(meal).contains(productId)) {
                meals.add(meal);
            }
        }
        meals.sort((a, b) -> Long.compare(order(a), order(b)));
        return meals;
    }

    private static long order(JsonObject meal) {
        String value = Store.text(meal, "setmeal_order");
        try {
            return value == null ? Long.MAX_VALUE : Long.parseLong(value);
        } catch (NumberFormatException e) {
            return Long.MAX_VALUE;
        }
    }

    /**
     * The set meal's products of one type as answered (see {@link #setMealProducts}), each with
     * its setmeal_rel_order and without sort_number, so the app pages by setmeal_rel_order.
     */
    private static List<JsonObject> productRows(ServerRequest req, Store store, JsonObject meal, int type) {
        List<JsonObject> rows = new ArrayList<>();
        String accountId = Store.text(req.account(), "id");
        for (String id : productsOf(meal)) {
            JsonObject row = type == TYPE_BOOK ? store.find("books", "product_id", id) : store.find("writer_classes", "product_id", id);
            if (row == null) {
                continue;
            }
            JsonObject view = HomeEndpoints.withImages(req, Store.view(row));
            view.remove("sort_number");
            if (type == TYPE_BOOK) {
                view.addProperty("buy", owns(store, accountId, id));
            } else {
                view.addProperty("has_buyed", owns(store, accountId, id) ? 1 : 0);
            }
            rows.add(view);
        }
        for (int i = 0; i < rows.size(); i++) {
            rows.get(i).addProperty("setmeal_rel_order", rows.size() - i);
        }
        return rows;
    }
}
