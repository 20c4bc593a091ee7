// Stand-in for the app's backend (not the real server): consumer-side orders, payment (billing is
// not rebuilt: orders stay unpaid unless a test marks them paid), vouchers, reviews, likes and replies.
package stubserver;

import stubserver.StubServer.Call;
import stubserver.StubServer.Fail;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.decimal;
import static stubserver.StubServer.map;
import static stubserver.StubServer.money;

final class OrderApi {

    private OrderApi() {
    }

    /** book_time_type value -> [first hour, end hour) of that part of the day. */
    static final int[][] PERIODS = {{6, 12}, {12, 18}, {18, 24}};
    static final String[] WEEK = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};

    static void register(StubServer server) {
        String prefix = "kytc/app/user/";
        server.route(prefix + "ord/qryAddOrder", OrderApi::qryAddOrder);
        server.route(prefix + "ord/qryServTimeList", OrderApi::qryServTimeList);
        server.route(prefix + "ord/qryCanUseVouchList", OrderApi::qryCanUseVouchList);
        server.route(prefix + "ord/qryCutOrdPayAmt", call -> {
            BigDecimal[] price = price(call);
            return map("payAmt", money(price[2]), "disCountAmt", money(price[1]));
        });
        server.route(prefix + "ord/addOrder", OrderApi::addOrder);
        server.route(prefix + "ord/qryPayOrder", OrderApi::qryPayOrder);
        server.route(prefix + "ord/qryPayOrdParam", OrderApi::qryPayOrdParam);
        server.route(prefix + "ord/qryPayResult", OrderApi::qryPayResult);
        server.route(prefix + "ord/qryMyOrderList", OrderApi::qryMyOrderList);
        server.route(prefix + "ord/qryMyOrderInfo", OrderApi::qryMyOrderInfo);
        server.route(prefix + "ord/cancelOrder", OrderApi::cancelOrder);
        server.route(prefix + "ord/delOrder", OrderApi::delOrder);
        server.route(prefix + "idx/qryPlatVouchList", OrderApi::qryPlatVouchList);
        server.route(prefix + "addVouch", OrderApi::addVouch);
        server.route(prefix + "qryMyVouchList", OrderApi::qryMyVouchList);
        server.route(prefix + "addReview", OrderApi::addReview);
        server.route(prefix + "idx/qryShopReviewList", OrderApi::qryShopReviewList);
        server.route(prefix + "idx/qryHotReviewList", OrderApi::qryHotReviewList);
        server.route(prefix + "idx/qryHotReviewInfo", call -> reviewItem(call, review(call), viewer(call)));
        server.route(prefix + "qryMyReviewList", call -> reviewPage(call, review -> review.userId.equals(call.user.userId)));
        server.route(prefix + "qryMyLikeReviewList", call -> reviewPage(call, review -> review.likedBy.contains(call.user.userId)));
        server.route(prefix + "addLikeReview", OrderApi::addLikeReview);
        server.route(prefix + "addRepReview", OrderApi::addRepReview);
        server.route(prefix + "delMyReview", OrderApi::delMyReview);
    }

    // ---- order confirm ----
    static List<LocalDate> bookDays(Store store, Store.Shop shop) {
        List<LocalDate> days = new ArrayList<>();
        List<String> open = Arrays.asList(shop.weekIds.split(","));
        for (int i = 0; i < 30 && days.size() < store.config.bookDays; i++) {
            LocalDate day = LocalDate.now().plusDays(i);
            if (open.contains(String.valueOf(day.getDayOfWeek().getValue()))) days.add(day);
        }
        return days;
    }

    static Object qryAddOrder(Call call) {
        Store.Service service = UserApi.service(call);
        Store.Shop shop = call.store.shop(service.shopId);
        List<Object> days = new ArrayList<>(), tips = new ArrayList<>(), items = new ArrayList<>();
        for (LocalDate day : bookDays(call.store, shop))
            days.add(map("isToday", day.equals(LocalDate.now()) ? "1" : "0", "scheduleDate", day.format(Store.DAY),
                    "showDate", String.format("%02d-%02d", day.getMonthValue(), day.getDayOfMonth()), "showWeek", WEEK[day.getDayOfWeek().getValue() - 1]));
        for (Store.Tip tip : service.tipList) tips.add(map("title", tip.title, "msgList", tip.msgList));
        for (Store.AddItem addItem : service.addItems)
            items.add(map("servItemId", addItem.servItemId, "itemName", addItem.itemName, "itemDesc", addItem.itemDesc, "itemAmt", money(decimal(addItem.itemAmt))));
        return map("servId", service.servId, "servName", service.servName, "servTypeName", call.store.servTypeName(service.servTypeId),
                "servImg", call.server.url(service.servIcon), "marketPrice", money(decimal(service.marketPrice)),
                "grpPrice", isEmpty(service.grpPrice) ? "" : money(decimal(service.grpPrice)), "bookPrice", isEmpty(service.bookPrice) ? "" : money(decimal(service.bookPrice)),
                "servTime", UserApi.minutes(service), "bookDayList", days, "tipList", tips, "itemList", items);
    }

    static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }

    /** Booked persons on a slot (orders not cancelled). */
    static int booked(Store store, String servId, String date, String time) {
        int count = 0;
        for (Store.Order order : store.orders)
            if (!"3".equals(order.status) && order.servId.equals(servId) && date.equals(order.bookDate) && time.equals(order.dayTime)) count += order.proNum;
        return count;
    }

    /** The slots of one day: {dayTime, dayTimeType, left, bookable}. */
    static List<String[]> slots(Store store, Store.Service service, String date, String period) {
        Store.Shop shop = store.shop(service.shopId);
        List<String[]> out = new ArrayList<>();
        LocalDate day;
        try {
            day = LocalDate.parse(date, Store.DAY);
        } catch (RuntimeException e) {
            throw new Fail("请选择到店日期");
        }
        if (!bookDays(store, shop).contains(day)) return out;
        LocalTime open = LocalTime.parse(shop.beginTime), close = LocalTime.parse(shop.endTime);
        for (int periodIndex = 0; periodIndex < PERIODS.length; periodIndex++) {
            if (!period.isEmpty() && !period.equals(String.valueOf(periodIndex + 1))) continue;
            for (int hour = PERIODS[periodIndex][0]; hour < PERIODS[periodIndex][1]; hour++) {
                LocalTime slotTime = LocalTime.of(hour, 0);
                if (slotTime.isBefore(open) || !slotTime.isBefore(close)) continue;
                String time = String.format("%02d:00", hour);
                int left = Math.max(0, service.capacity - booked(store, service.servId, date, time));
                boolean future = LocalDateTime.of(day, slotTime).isAfter(LocalDateTime.now());
                out.add(new String[]{time, String.valueOf(periodIndex + 1), String.valueOf(left), left > 0 && future ? "1" : "0"});
            }
        }
        return out;
    }

    static Object qryServTimeList(Call call) {
        Store.Service service = UserApi.service(call);
        List<Object> list = new ArrayList<>();
        for (String[] slot : slots(call.store, service, call.text("bookDate"), call.text("bookTimeType")))
            list.add(map("dayTime", slot[0], "dayTimeType", slot[1], "canBookNum", slot[2], "canBookFlag", slot[3]));
        return map("timeTypeList", list);
    }

    static String voucherStatus(Store store, Store.UserVoucher userVoucher) {
        Store.Voucher voucher = store.voucher(userVoucher.voucId);
        if ("0".equals(userVoucher.status) && (voucher == null || Store.millis(voucher.effEndTime) < Store.nowMillis())) return "2";
        return userVoucher.status;
    }

    static boolean voucherFits(Store store, Store.UserVoucher userVoucher, String shopId, BigDecimal base) {
        Store.Voucher voucher = store.voucher(userVoucher.voucId);
        return voucher != null && "0".equals(voucherStatus(store, userVoucher)) && Store.millis(voucher.effBeginTime) <= Store.nowMillis()
                && (isEmpty(voucher.shopId) || voucher.shopId.equals(shopId)) && base.compareTo(decimal(voucher.minAmt)) >= 0;
    }

    /** The amount before vouchers: unit price x proNum + add-on items (once per order). */
    static BigDecimal base(Call call, Store.Service service) {
        String unit = "2".equals(call.text("priceType")) ? service.bookPrice : service.grpPrice;
        if (isEmpty(unit)) throw new Fail("该项目暂不支持此购买方式");
        int quantity = call.integer("proNum", 1);
        if (quantity < 1) throw new Fail("购买数量不正确");
        BigDecimal sum = decimal(unit).multiply(BigDecimal.valueOf(quantity));
        for (String id : call.text("servItemIds").split(",")) {
            if (id.trim().isEmpty()) continue;
            Store.AddItem found = null;
            for (Store.AddItem addItem : service.addItems) if (addItem.servItemId.equals(id.trim())) found = addItem;
            if (found == null) throw new Fail("加购项目不存在");
            sum = sum.add(decimal(found.itemAmt));
        }
        return sum;
    }

    /** {base, discount, pay} for the call's servId, priceType, proNum, servItemIds and useVouchId. */
    static BigDecimal[] price(Call call) {
        Store.Service service = UserApi.service(call);
        BigDecimal base = base(call, service), discount = BigDecimal.ZERO;
        String id = call.text("useVouchId");
        if (!id.isEmpty()) {
            Store.UserVoucher userVoucher = call.store.userVoucher(id);
            if (userVoucher == null || !userVoucher.userId.equals(call.user.userId) || !voucherFits(call.store, userVoucher, service.shopId, base)) throw new Fail("优惠券不可用");
            Store.Voucher voucher = call.store.voucher(userVoucher.voucId);
            discount = "2".equals(voucher.vouchUseType)
                    ? base.subtract(base.multiply(decimal(voucher.vouchPrice)).divide(BigDecimal.TEN, 2, RoundingMode.HALF_UP))
                    : decimal(voucher.vouchPrice);
            discount = discount.min(base).max(BigDecimal.ZERO);
        }
        return new BigDecimal[]{base, discount, base.subtract(discount)};
    }

    static Object qryCanUseVouchList(Call call) {
        Store.Service service = UserApi.service(call);
        BigDecimal base = base(call, service);
        List<Object> list = new ArrayList<>();
        for (Store.UserVoucher userVoucher : call.store.userVouchers) {
            if (!userVoucher.userId.equals(call.user.userId) || !voucherFits(call.store, userVoucher, service.shopId, base)) continue;
            Store.Voucher voucher = call.store.voucher(userVoucher.voucId);
            list.add(map("userVouchId", userVoucher.userVoucId, "vouchName", voucher.vouchName, "vouchDesc", voucher.vouchDesc, "vouchPrice", voucher.vouchPrice,
                    "vouchUseType", voucher.vouchUseType, "effEndTime", voucher.effEndTime, "vouchType", voucher.vouchType,
                    "vouchTypeName", "1".equals(voucher.vouchType) ? "平台券" : "店铺券"));
        }
        return map("vouchList", list);
    }

    static Object addOrder(Call call) {
        Store store = call.store;
        Store.Service service = UserApi.service(call);
        BigDecimal[] price = price(call);
        Store.Order order = new Store.Order();
        order.priceType = "2".equals(call.text("priceType")) ? "2" : "1";
        order.proNum = call.integer("proNum", 1);
        if ("2".equals(order.priceType)) {
            String date = call.need("bookDate", "请选择到店日期"), time = call.need("dayTime", "请选择到店时间");
            String[] slot = null;
            for (String[] candidate : slots(store, service, date, "")) if (candidate[0].equals(time)) slot = candidate;
            if (slot == null || "0".equals(slot[3]) || Integer.parseInt(slot[2]) < order.proNum) throw new Fail("该时段已约满，请选择其他时间");
            order.bookDate = date;
            order.dayTime = time;
        }
        order.ordId = LocalDate.now().format(java.time.format.DateTimeFormatter.BASIC_ISO_DATE) + store.newId();
        order.userId = call.user.userId;
        order.shopId = service.shopId;
        order.servId = service.servId;
        order.unitPrice = "2".equals(order.priceType) ? service.bookPrice : service.grpPrice;
        for (String id : call.text("servItemIds").split(",")) if (!id.trim().isEmpty()) order.servItemIds.add(id.trim());
        order.ordAmt = money(price[0]);
        order.disCountAmt = money(price[1]);
        order.payAmt = money(price[2]);
        order.remark = call.text("remark");
        order.createTime = Store.now();
        order.payEffTime = Store.at(Store.nowMillis() + store.config.payEffMinutes * 60_000L);
        do {
            order.verifyCode = String.format("%012d", Math.abs(StubServer.RANDOM.nextLong()) % 1_000_000_000_000L);
        } while (byVerifyCode(store, order.verifyCode) != null);
        if (!call.text("useVouchId").isEmpty()) {
            Store.UserVoucher userVoucher = store.userVoucher(call.text("useVouchId"));
            userVoucher.status = "1";
            userVoucher.useTime = order.createTime;
            userVoucher.ordId = order.ordId;
            order.userVoucId = userVoucher.userVoucId;
        }
        boolean free = price[2].signum() == 0;
        if (free) {
            order.status = "1";
            order.payTime = order.createTime;
        }
        store.orders.add(order);
        store.message("shop", order.shopId, "2", "新订单", "您有一笔新订单：" + service.servName + " x" + order.proNum, order.ordId);
        return map("ordId", order.ordId, "gotoType", free ? "0" : "1", "gotoUrl", "");
    }

    static Store.Order byVerifyCode(Store store, String code) {
        for (Store.Order order : store.orders) if (code.equals(order.verifyCode)) return order;
        return null;
    }

    // ---- pay ----
    static Store.Order myOrder(Call call) {
        Store.Order order = call.store.order(call.text("ordId"));
        if (order == null || !order.userId.equals(call.user.userId) || order.userDeleted) throw new Fail("订单不存在");
        return order;
    }

    static Store.Order unpaid(Call call) {
        Store.Order order = myOrder(call);
        if (!"0".equals(order.status)) throw new Fail("3".equals(order.status) ? "订单已取消" : "订单已支付");
        return order;
    }

    static Object qryPayOrder(Call call) {
        Store.Order order = unpaid(call);
        List<Object> channels = new ArrayList<>();
        for (Store.PayChannel channel : call.store.config.payChannels)
            channels.add(map("payChlId", channel.payChlId, "payChlName", channel.payChlName, "imgUrl", call.server.url(channel.imgUrl)));
        return map("ordId", order.ordId, "payAmt", order.payAmt, "payEffTime", order.payEffTime, "payChannelList", channels);
    }

    static Object qryPayOrdParam(Call call) {
        Store.Order order = unpaid(call);
        String channelId = call.text("payChlId");
        boolean known = false;
        for (Store.PayChannel channel : call.store.config.payChannels) known |= channel.payChlId.equals(channelId);
        if (!known) throw new Fail("请选择支付方式");
        order.payChlId = channelId;
        String nonce = StubServer.randomHex(16), stamp = String.valueOf(Store.nowMillis() / 1000);
        String prepay = "wx" + order.ordId + StubServer.randomHex(4);
        String sign = "2".equals(channelId)
                ? "app_id=" + call.store.config.wxAppId + "&out_trade_no=" + order.ordId + "&total_amount=" + order.payAmt + "&timestamp=" + stamp
                : StubServer.digest("MD5", (call.store.config.wxAppId + nonce + prepay + stamp).getBytes()).toUpperCase();
        return map("payChlId", channelId, "appId", call.store.config.wxAppId, "partnerId", call.store.config.wxPartnerId, "prepayId", prepay,
                "package", "Sign=WXPay", "packageValue", "Sign=WXPay", "nonceStr", nonce, "timeStamp", stamp, "sign", sign);
    }

    static Object qryPayResult(Call call) {
        Store.Order order = myOrder(call);
        boolean paid = "1".equals(order.status) || "2".equals(order.status);
        return map("payStatus", paid ? "1" : "0", "payMsg", paid ? "支付成功" : "3".equals(order.status) ? "订单已取消" : "支付未完成");
    }

    // ---- my orders ----
    static String statusName(String status) {
        switch (status) {
            case "0": return "待付款";
            case "1": return "待使用";
            case "2": return "已使用";
            default: return "已取消";
        }
    }

    static String servStartTime(Store.Order order) {
        return order.bookDate.isEmpty() ? "" : order.bookDate + " " + order.dayTime;
    }

    /** Status, names and the buttons of the order list and detail. */
    static Map<String, Object> orderHead(Call call, Store.Order order) {
        Store.Shop shop = call.store.shop(order.shopId);
        Store.Service service = call.store.service(order.servId);
        String status = order.status;
        return map("ordId", order.ordId, "shopId", order.shopId, "shopName", shop.shopName, "servName", service.servName,
                "servImg", call.server.url(service.servIcon), "servStartTime", servStartTime(order), "ordTypeName", "2".equals(order.priceType) ? "预约" : "团购",
                "payAmt", order.payAmt, "ordStatus", status, "ordStatusName", statusName(status), "payUrl", order.payUrl, "createTime", order.createTime,
                "verifyTime", order.verifyTime,
                "payBtn", "0".equals(status) ? "1" : "0", "payBtnName", "去支付",
                "celBtn", "0".equals(status) ? "1" : "0", "celBtnName", "取消订单",
                "useBtn", "1".equals(status) ? "1" : "0", "useBtnName", "去使用",
                "servBtn", "3".equals(status) ? "0" : "1", "servBtnName", "联系商家",
                "comBtn", "2".equals(status) && !order.reviewed ? "1" : "0", "comBtnName", "去评价",
                "delBtn", "2".equals(status) || "3".equals(status) ? "1" : "0", "delBtnName", "删除订单");
    }

    static boolean inTab(Store.Order order, String tab) {
        switch (tab) {
            case "1": return "0".equals(order.status);
            case "2": return "1".equals(order.status);
            case "3": return "2".equals(order.status) && !order.reviewed;
            case "4": return "2".equals(order.status) || "3".equals(order.status);
            default: return true;
        }
    }

    static Object qryMyOrderList(Call call) {
        List<Object> list = new ArrayList<>();
        for (Store.Order order : call.store.orders)
            if (order.userId.equals(call.user.userId) && !order.userDeleted && inTab(order, call.text("qryOrdType"))) {
                Map<String, Object> row = orderHead(call, order);
                row.put("servNum", String.valueOf(order.proNum));
                list.add(0, row);
            }
        return call.page(list, "datalist");
    }

    /** The rows of order facts shown on both detail screens. */
    static List<Object> orderFacts(Store store, Store.Order order) {
        List<Object> rows = new ArrayList<>();
        rows.add(map("key", "订单编号", "value", order.ordId));
        rows.add(map("key", "下单时间", "value", order.createTime));
        if (!order.payTime.isEmpty()) rows.add(map("key", "支付时间", "value", order.payTime));
        for (Store.PayChannel channel : store.config.payChannels)
            if (channel.payChlId.equals(order.payChlId) && !order.payTime.isEmpty()) rows.add(map("key", "支付方式", "value", channel.payChlName));
        rows.add(map("key", "订单金额", "value", "$" + order.ordAmt));
        rows.add(map("key", "优惠金额", "value", "$" + order.disCountAmt));
        rows.add(map("key", "实付金额", "value", "$" + order.payAmt));
        Store.Service service = store.service(order.servId);
        List<String> items = new ArrayList<>();
        for (Store.AddItem addItem : service.addItems) if (order.servItemIds.contains(addItem.servItemId)) items.add(addItem.itemName);
        if (!items.isEmpty()) rows.add(map("key", "加购项目", "value", String.join("、", items)));
        if (!order.bookDate.isEmpty()) rows.add(map("key", "预约时间", "value", servStartTime(order)));
        if (!order.remark.isEmpty()) rows.add(map("key", "备注", "value", order.remark));
        return rows;
    }

    static Object qryMyOrderInfo(Call call) throws Exception {
        Store.Order order = myOrder(call);
        Store.Shop shop = call.store.shop(order.shopId);
        Map<String, Object> info = orderHead(call, order);
        boolean usable = "1".equals(order.status);
        info.put("ordAmt", order.ordAmt);
        info.put("proNum", String.valueOf(order.proNum));
        info.put("qrCodeStr", usable ? StubServer.qrPngBase64(order.verifyCode) : "");
        info.put("verifyCode", usable || "2".equals(order.status) ? order.verifyCode : "");
        info.put("payEffTime", order.payEffTime);
        info.put("shopAddress", shop.shopAddress);
        info.put("lat", String.valueOf(shop.lat));
        info.put("lng", String.valueOf(shop.lng));
        info.put("shopServUserId", shop.shopServUserId);
        info.put("dataList", orderFacts(call.store, order));
        return info;
    }

    static Object cancelOrder(Call call) {
        Store.Order order = myOrder(call);
        if (!"0".equals(order.status)) throw new Fail("当前订单不可取消");
        order.status = "3";
        order.cancelTime = Store.now();
        call.store.releaseVoucher(order);
        call.store.message("user", order.userId, "2", "订单已取消", "您的订单" + order.ordId + "已取消", order.ordId);
        call.store.message("shop", order.shopId, "2", "订单已取消", "订单" + order.ordId + "已被用户取消", order.ordId);
        return null;
    }

    static Object delOrder(Call call) {
        Store.Order order = myOrder(call);
        if (!"2".equals(order.status) && !"3".equals(order.status)) throw new Fail("当前订单不可删除");
        order.userDeleted = true;
        return null;
    }

    // ---- vouchers ----
    static Object qryPlatVouchList(Call call) {
        List<Object> list = new ArrayList<>();
        for (Store.Voucher voucher : call.store.vouchers)
            if (isEmpty(voucher.shopId) && voucher.stock > 0 && UserApi.voucherValid(voucher))
                list.add(map("voucId", voucher.voucId, "vouchName", voucher.vouchName, "vouchDesc", voucher.vouchDesc, "vouchNum", String.valueOf(voucher.stock),
                        "vouchPrice", voucher.vouchPrice, "vouchUseType", voucher.vouchUseType, "effEndTime", voucher.effEndTime, "vouchType", voucher.vouchType,
                        "status", "0", "statusName", "可领取", "shopId", "", "userVoucId", "", "useTime", ""));
        return call.page(list, "datalist");
    }

    static Object addVouch(Call call) {
        String id = call.text("voucId").isEmpty() ? call.text("shopVoucId") : call.text("voucId");
        Store.Voucher voucher = id.isEmpty() ? null : call.store.voucher(id);
        if (voucher == null || !UserApi.voucherValid(voucher)) throw new Fail("优惠券不存在或已过期");
        if (voucher.stock <= 0) throw new Fail("优惠券已领完");
        if (UserApi.claimed(call.store, call.user.userId, voucher.voucId) >= voucher.perUserLimit) throw new Fail("您已领取过该优惠券");
        Store.UserVoucher userVoucher = new Store.UserVoucher();
        userVoucher.userVoucId = call.store.newId();
        userVoucher.userId = call.user.userId;
        userVoucher.voucId = voucher.voucId;
        userVoucher.claimTime = Store.now();
        call.store.userVouchers.add(userVoucher);
        voucher.stock--;
        return null;
    }

    static Object qryMyVouchList(Call call) {
        String tab = call.text("queryType").isEmpty() ? "0" : call.text("queryType");
        List<Object> list = new ArrayList<>();
        for (Store.UserVoucher userVoucher : call.store.userVouchers) {
            String status = voucherStatus(call.store, userVoucher);
            Store.Voucher voucher = call.store.voucher(userVoucher.voucId);
            if (!userVoucher.userId.equals(call.user.userId) || !status.equals(tab) || voucher == null) continue;
            list.add(0, map("userVoucId", userVoucher.userVoucId, "shopId", voucher.shopId, "vouchName", voucher.vouchName, "vouchDesc", voucher.vouchDesc,
                    "vouchNum", "1", "vouchPrice", voucher.vouchPrice, "vouchUseType", voucher.vouchUseType, "effBeginTime", voucher.effBeginTime,
                    "effEndTime", voucher.effEndTime, "vouchType", voucher.vouchType, "status", status,
                    "statusName", "0".equals(status) ? "未使用" : "1".equals(status) ? "已使用" : "已过期", "useTime", userVoucher.useTime));
        }
        return call.page(list, "datalist");
    }

    // ---- reviews ----
    static Object addReview(Call call) {
        Store.Order order = myOrder(call);
        if (!"2".equals(order.status)) throw new Fail("订单核销后才能评价");
        if (order.reviewed) throw new Fail("该订单已评价");
        int score = call.integer("score", 0);
        if (score < 1 || score > 5) throw new Fail("请选择评分");
        Store.Review review = new Store.Review();
        review.reviewId = call.store.newId();
        review.ordId = order.ordId;
        review.userId = order.userId;
        review.shopId = order.shopId;
        review.servId = order.servId;
        review.score = score;
        review.content = call.need("content", "请输入评价内容");
        review.showNameFlag = "0".equals(call.text("showNameFlag")) ? "0" : "1";
        review.time = Store.now();
        for (String entry : call.text("fileIds").split(",")) {
            int colon = entry.lastIndexOf(':');
            String key = colon > 0 ? entry.substring(0, colon).trim() : entry.trim();
            if (key.isEmpty()) continue;
            Store.Media media = new Store.Media();
            media.fileId = call.store.newId();
            media.key = key;
            media.type = colon > 0 && "2".equals(entry.substring(colon + 1).trim()) ? "2" : "1";
            media.url = call.server.origin() + "/" + encodePath(key);
            Store.StoredFile file = call.store.files.get(key);
            if (file != null) {
                media.width = file.width;
                media.height = file.height;
            }
            review.media.add(media);
        }
        call.store.reviews.add(review);
        order.reviewed = true;
        call.store.message("shop", order.shopId, "1", "新评价", "用户评价了" + call.store.service(order.servId).servName + "，评分" + score, order.ordId);
        return null;
    }

    static String encodePath(String key) {
        List<String> parts = new ArrayList<>();
        for (String part : key.split("/", -1)) parts.add(java.net.URLEncoder.encode(part, java.nio.charset.StandardCharsets.UTF_8).replace("+", "%20"));
        return String.join("/", parts);
    }

    static Store.Review review(Call call) {
        Store.Review review = call.store.review(call.text("reviewId"));
        if (review == null) throw new Fail("评价不存在");
        return review;
    }

    static String viewer(Call call) {
        return call.user == null ? "" : call.user.userId;
    }

    static String[] author(Call call, String userId, boolean anonymous) {
        Store.User user = call.store.user(userId);
        if (user == null || anonymous) return new String[]{"匿名用户", call.server.url("static/avatar/anonymous.png")};
        return new String[]{user.nickName.isEmpty() ? UserApi.mask(user.mobile) : user.nickName, call.server.url(user.avatar)};
    }

    static List<Store.Reply> repliesOf(Store store, String reviewId, String topReplyId) {
        List<Store.Reply> list = new ArrayList<>();
        for (Store.Reply reply : store.replies) if (reply.reviewId.equals(reviewId) && reply.topReplyId.equals(topReplyId)) list.add(reply);
        return list;
    }

    static Map<String, Object> replyItem(Call call, Store.Reply reply, String viewer) {
        String[] who = author(call, reply.userId, false);
        Map<String, Object> item = map("replyId", reply.replyId, "reviewId", reply.reviewId, "nickName", who[0], "userName", who[0],
                "avatar", who[1], "replyContent", reply.content, "addressName", reply.addressName, "replyTime", reply.time,
                "likeTotal", String.valueOf(reply.likedBy.size()), "likeFlag", reply.likedBy.contains(viewer) ? "1" : "0",
                "isCurUser", reply.userId.equals(viewer) ? "1" : "0");
        if (reply.topReplyId.isEmpty()) {
            List<Object> subReplies = new ArrayList<>();
            for (Store.Reply subReply : repliesOf(call.store, reply.reviewId, reply.replyId)) subReplies.add(replyItem(call, subReply, viewer));
            item.put("replyTotal", String.valueOf(subReplies.size()));
            item.put("userReplyNum", String.valueOf(subReplies.size()));
            item.put("userReplyList", subReplies);
        } else {
            item.put("replyTotal", "0");
            item.put("reUserName", author(call, reply.targetUserId, false)[0]);
        }
        return item;
    }

    /** One review with the field names of all review beans (hot, mine, liked, shop, merchant). */
    static Map<String, Object> reviewItem(Call call, Store.Review review, String viewer) {
        Store.Shop shop = call.store.shop(review.shopId);
        Store.Service service = call.store.service(review.servId);
        String[] who = author(call, review.userId, "0".equals(review.showNameFlag));
        List<Object> pictures = new ArrayList<>(), replies = new ArrayList<>();
        for (Store.Media media : review.media) {
            boolean video = "2".equals(media.type);
            pictures.add(map("fileId", media.fileId, "picId", media.fileId, "picUrl", video ? call.server.url("static/video.png") : media.url,
                    "width", String.valueOf(media.width), "height", String.valueOf(media.height), "fileType", media.type, "videoUrl", video ? media.url : ""));
        }
        int total = 0;
        for (Store.Reply reply : call.store.replies) if (reply.reviewId.equals(review.reviewId)) total++;
        for (Store.Reply reply : repliesOf(call.store, review.reviewId, "")) replies.add(replyItem(call, reply, viewer));
        return map("reviewId", review.reviewId, "servName", service.servName, "servId", service.servId, "shopName", shop.shopName, "shopId", shop.shopId,
                "servTypeName", call.store.servTypeName(service.servTypeId), "reviewContent", review.content, "reviewPicList", pictures,
                "userScore", String.valueOf(review.score), "reviewTime", review.time, "nickName", who[0], "userName", who[0], "avatar", who[1],
                "likeTotal", String.valueOf(review.likedBy.size()), "likeFlag", review.likedBy.contains(viewer) ? "1" : "0",
                "replyTotal", String.valueOf(total), "userReplyNum", String.valueOf(replies.size()),
                "replyFlag", review.replyContent.isEmpty() ? "0" : "1", "replyContent", review.replyContent, "replyList", replies,
                "isCurUser", review.userId.equals(viewer) ? "1" : "0");
    }

    static Object reviewPage(Call call, java.util.function.Predicate<Store.Review> filter) {
        List<Object> list = new ArrayList<>();
        for (Store.Review review : call.store.reviews) if (filter.test(review)) list.add(0, reviewItem(call, review, viewer(call)));
        return call.page(list, "reviewList");
    }

    static boolean reviewInTab(Store.Review review, String tab) {
        switch (tab) {
            case "1": return !review.media.isEmpty();
            case "2": return review.score >= 4;
            case "3": return review.score <= 2;
            default: return true;
        }
    }

    static Object qryShopReviewList(Call call) {
        Store.Shop shop = UserApi.shop(call);
        List<Object> list = new ArrayList<>();
        int total = 0;
        for (Store.Review review : call.store.reviews) {
            if (!review.shopId.equals(shop.shopId)) continue;
            total++;
            if (reviewInTab(review, call.text("reviewType"))) list.add(0, reviewItem(call, review, viewer(call)));
        }
        return map("reviewTotal", String.valueOf(total), "reviewList", list);
    }

    static Object qryHotReviewList(Call call) {
        List<Store.Shop> shops = UserApi.filteredShops(call);
        String type = call.text("serviceType");
        List<Store.Review> found = new ArrayList<>();
        for (Store.Review review : call.store.reviews) {
            Store.Service service = call.store.service(review.servId);
            if (shops.contains(call.store.shop(review.shopId)) && (type.isEmpty() || type.equals(service.servTypeId))) found.add(review);
        }
        found.sort(Comparator.comparingInt((Store.Review review) -> -(review.likedBy.size() + repliesOf(call.store, review.reviewId, "").size()))
                .thenComparing((Store.Review review) -> review.time, Comparator.reverseOrder()));
        List<Object> list = new ArrayList<>();
        for (Store.Review review : found) list.add(reviewItem(call, review, viewer(call)));
        return call.page(list, "reviewList");
    }

    static Store.Reply reply(Call call, String id) {
        for (Store.Reply reply : call.store.replies) if (reply.replyId.equals(id)) return reply;
        throw new Fail("回复不存在");
    }

    static Object addLikeReview(Call call) {
        List<String> likes = call.text("replyId").isEmpty() ? review(call).likedBy : reply(call, call.text("replyId")).likedBy;
        if (!likes.remove(call.user.userId)) likes.add(call.user.userId);
        return null;
    }

    static Object addRepReview(Call call) {
        Store.Review review = review(call);
        Store.Reply reply = new Store.Reply();
        reply.replyId = call.store.newId();
        reply.reviewId = review.reviewId;
        reply.userId = call.user.userId;
        reply.content = call.need("replyContent", "请输入回复内容");
        reply.addressName = call.text("locationName");
        reply.time = Store.now();
        if (!call.text("replyId").isEmpty()) {
            Store.Reply parent = reply(call, call.text("replyId"));
            reply.topReplyId = parent.topReplyId.isEmpty() ? parent.replyId : parent.topReplyId;
            reply.targetUserId = parent.userId;
        }
        call.store.replies.add(reply);
        String target = reply.targetUserId.isEmpty() ? review.userId : reply.targetUserId;
        if (!target.equals(call.user.userId)) call.store.message("user", target, "1", "新回复", reply.content, "");
        return null;
    }

    static Object delMyReview(Call call) {
        Store.Review review = review(call);
        String userId = call.user.userId;
        if (call.text("replyId").isEmpty()) {
            if (!review.userId.equals(userId)) throw new Fail("只能删除自己的评价");
            call.store.reviews.remove(review);
            call.store.replies.removeIf(other -> other.reviewId.equals(review.reviewId));
        } else {
            Store.Reply reply = reply(call, call.text("replyId"));
            if (!reply.userId.equals(userId)) throw new Fail("只能删除自己的回复");
            call.store.replies.removeIf(other -> other == reply || other.topReplyId.equals(reply.replyId));
        }
        return null;
    }
}
