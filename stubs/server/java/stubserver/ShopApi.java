// Stand-in for the app's backend (not the real server): merchant-side handlers (login and password,
// shop info, orders, verification, statistics, reviews and messages).
package stubserver;

import com.google.gson.JsonObject;
import stubserver.StubServer.Call;
import stubserver.StubServer.Fail;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.decimal;
import static stubserver.StubServer.map;
import static stubserver.StubServer.money;

final class ShopApi {

    private ShopApi() {
    }

    static void register(StubServer server) {
        String prefix = "kytc/app/shp/";
        server.route(prefix + "idx/login", ShopApi::login);
        server.route(prefix + "idx/checkFindPwdCode", ShopApi::checkFindPwdCode);
        server.route(prefix + "idx/updFindPwd", ShopApi::updFindPwd);
        server.route(prefix + "user/updPwd", ShopApi::updPwd);
        server.route(prefix + "user/qryShpInfo", ShopApi::qryShpInfo);
        server.route(prefix + "user/qryBusinessTime", call -> map("shopTime", UserApi.shopTime(call.store, call.text("weekIds"), call.text("beginTime"), call.text("endTime"))));
        server.route(prefix + "user/updShopInfo", ShopApi::updShopInfo);
        server.route(prefix + "user/qryShpOrdList", ShopApi::qryShpOrdList);
        server.route(prefix + "user/qryShpOrdInfo", ShopApi::qryShpOrdInfo);
        server.route(prefix + "user/qryVerOrdList", ShopApi::qryVerOrdList);
        server.route(prefix + "user/updVerfOrder", ShopApi::updVerfOrder);
        server.route(prefix + "user/qryTopStatData", ShopApi::qryTopStatData);
        server.route(prefix + "user/qryMidStatData", ShopApi::qryMidStatData);
        server.route(prefix + "user/qryShpReviewList", ShopApi::qryShpReviewList);
        server.route(prefix + "user/addRepReview", ShopApi::addRepReview);
        server.route(prefix + "user/qryShpMsgList", ShopApi::qryShpMsgList);
    }

    // ---- login and password ----
    static Object login(Call call) {
        String phone = call.need("userName", "请输入手机号"), pwd = call.need("pwd", "请输入密码");
        Store.Merchant merchant = UserApi.merchantByPhone(call.store, "", phone);
        if (merchant == null || !merchant.pwdHash.equals(StubServer.sha256(pwd))) throw new Fail("账号或密码错误");
        if (merchant.disabled) throw new Fail("账号已被禁用，请联系客服");
        return call.server.loginInfo(call.server.newSession("merchant", merchant.merchantId));
    }

    static Object checkFindPwdCode(Call call) {
        String areaCode = call.need("areaCode", "请选择区号"), mobile = UserApi.mobile(call, "regMob");
        Store.Merchant merchant = UserApi.merchantByPhone(call.store, areaCode, mobile);
        if (merchant == null) throw new Fail("该手机号未注册商家账号");
        call.server.checkCode("6", areaCode, mobile, call.need("code", "请输入验证码"));
        Store.ResetToken resetToken = new Store.ResetToken();
        resetToken.merchantId = merchant.merchantId;
        resetToken.expiresAt = Store.nowMillis() + 10 * 60_000L;
        String token = StubServer.randomHex(16);
        call.store.resetTokens.put(token, resetToken);
        return map("token", token);
    }

    private static String newPassword(String password, String again) {
        if (password.isEmpty()) throw new Fail("请输入新密码");
        if (!password.equals(again)) throw new Fail("两次输入的密码不一致");
        return StubServer.sha256(password);
    }

    static Object updFindPwd(Call call) {
        Store.ResetToken resetToken = call.store.resetTokens.get(call.text("token"));
        if (resetToken == null || resetToken.expiresAt < Store.nowMillis()) throw new Fail("验证已失效，请重新获取验证码");
        Store.Merchant merchant = call.store.merchant(resetToken.merchantId);
        merchant.pwdHash = newPassword(call.text("pwd"), call.text("rePwd"));
        call.store.resetTokens.remove(call.text("token"));
        call.server.dropSessions("merchant", merchant.merchantId);
        return null;
    }

    static Object updPwd(Call call) {
        if (!call.merchant.pwdHash.equals(StubServer.sha256(call.text("oldPwd")))) throw new Fail("原密码错误");
        call.merchant.pwdHash = newPassword(call.text("newPwd"), call.text("confirmNewPwd"));
        return null;
    }

    // ---- shop ----
    static Store.Shop myShop(Call call) {
        return call.store.shop(call.merchant.shopId);
    }

    static Object qryShpInfo(Call call) {
        Store.Shop shop = myShop(call);
        return map("shopId", shop.shopId, "shopName", shop.shopName, "shopLogo", call.server.url(shop.shopLogo),
                "servTypeName", UserApi.servTypeNames(call.store, shop), "shopAddress", shop.shopAddress,
                "shopTime", UserApi.shopTime(call.store, shop.weekIds, shop.beginTime, shop.endTime),
                "shopStar", UserApi.scoreText(UserApi.score(call.store, shop, null)), "lat", String.valueOf(shop.lat),
                "lng", String.valueOf(shop.lng), "province", shop.province, "city", shop.city, "area", shop.area,
                "shopPhone", shop.shopPhone, "shopServUserId", shop.shopServUserId, "shopServUserToken", "ry-" + shop.shopServUserId);
    }

    static Object updShopInfo(Call call) {
        Store.Shop shop = myShop(call);
        if (!call.text("shopAddress").isEmpty()) shop.shopAddress = call.text("shopAddress");
        if (!call.text("shopServPhone").isEmpty()) shop.shopPhone = call.text("shopServPhone");
        if (!call.text("shopLogo").isEmpty()) shop.shopLogo = call.text("shopLogo");
        if (!call.text("shopName").isEmpty()) shop.shopName = call.text("shopName");
        if (!call.text("shopProvince").isEmpty()) shop.province = call.text("shopProvince");
        if (!call.text("shopCity").isEmpty()) shop.city = call.text("shopCity");
        if (!call.text("shopArea").isEmpty()) shop.area = call.text("shopArea");
        try {
            if (!call.text("shopLat").isEmpty()) shop.lat = Double.parseDouble(call.text("shopLat"));
            if (!call.text("shopLng").isEmpty()) shop.lng = Double.parseDouble(call.text("shopLng"));
        } catch (NumberFormatException e) {
            throw new Fail("位置信息不正确");
        }
        JsonObject time = call.jsonObject("bussTimeVo");
        if (time != null) {
            Call timeCall = new Call(call.server, time, "");
            if (timeCall.text("weekIds").isEmpty() || timeCall.text("beginTime").isEmpty() || timeCall.text("endTime").isEmpty()) throw new Fail("请选择营业时间");
            if (timeCall.text("beginTime").compareTo(timeCall.text("endTime")) >= 0) throw new Fail("结束时间需晚于开始时间");
            shop.weekIds = timeCall.text("weekIds");
            shop.beginTime = timeCall.text("beginTime");
            shop.endTime = timeCall.text("endTime");
        }
        return null;
    }

    // ---- orders ----
    static Store.Order shopOrder(Call call, String ordId) {
        Store.Order order = call.store.order(ordId);
        if (order == null || !order.shopId.equals(call.merchant.shopId)) throw new Fail("订单不存在");
        return order;
    }

    static String[] customer(Call call, Store.Order order) {
        Store.User user = call.store.user(order.userId);
        return user == null ? new String[]{"", "", ""}
                : new String[]{user.nickName.isEmpty() ? UserApi.mask(user.mobile) : user.nickName, call.server.url(user.avatar), user.mobile};
    }

    static Object qryShpOrdList(Call call) {
        String keyword = call.text("keyWord"), from = call.text("startDate"), to = call.text("endDate");
        List<Object> list = new ArrayList<>();
        for (Store.Order order : call.store.orders) {
            if (!order.shopId.equals(call.merchant.shopId)) continue;
            String day = order.createTime.substring(0, 10);
            if ((!from.isEmpty() && day.compareTo(from) < 0) || (!to.isEmpty() && day.compareTo(to) > 0)) continue;
            String[] who = customer(call, order);
            Store.Service service = call.store.service(order.servId);
            if (!keyword.isEmpty() && !order.ordId.contains(keyword) && !who[0].contains(keyword) && !who[2].contains(keyword) && !service.servName.contains(keyword)) continue;
            list.add(0, map("ordId", order.ordId, "ordStatus", order.status, "ordStatusName", OrderApi.statusName(order.status),
                    "ordTypeName", "2".equals(order.priceType) ? "预约" : "团购", "nickName", who[0], "payAmt", order.payAmt,
                    "createTime", order.createTime, "verifyTime", order.verifyTime, "servNum", String.valueOf(order.proNum),
                    "servName", service.servName, "servStartTime", OrderApi.servStartTime(order), "servImg", call.server.url(service.servIcon), "avatar", who[1]));
        }
        return call.page(list, "datalist");
    }

    static Object qryShpOrdInfo(Call call) {
        Store.Order order = shopOrder(call, call.text("ordId"));
        Store.Shop shop = myShop(call);
        Store.Service service = call.store.service(order.servId);
        return map("ordId", order.ordId, "ordStatus", order.status, "ordStatusName", OrderApi.statusName(order.status),
                "ordTypeName", "2".equals(order.priceType) ? "预约" : "团购", "ordAmt", order.ordAmt, "proNum", String.valueOf(order.proNum),
                "servName", service.servName, "servStartTime", OrderApi.servStartTime(order), "verifyTime", order.verifyTime,
                "servImg", call.server.url(service.servIcon), "shopId", shop.shopId, "shopName", shop.shopName, "shopAddress", shop.shopAddress,
                "lng", String.valueOf(shop.lng), "lat", String.valueOf(shop.lat), "dataList", OrderApi.orderFacts(call.store, order));
    }

    static Object qryVerOrdList(Call call) {
        Store.Order hit = OrderApi.byVerifyCode(call.store, call.need("vefCode", "请输入核销码"));
        if (hit == null || !hit.shopId.equals(call.merchant.shopId)) throw new Fail("核销码无效");
        if (!"1".equals(hit.status)) throw new Fail("2".equals(hit.status) ? "该订单已核销" : "该订单不可核销");
        Store.Shop shop = myShop(call);
        String[] who = customer(call, hit);
        List<Object> list = new ArrayList<>();
        for (Store.Order order : call.store.orders) {
            if (!order.userId.equals(hit.userId) || !order.shopId.equals(shop.shopId) || !"1".equals(order.status)) continue;
            Store.Service service = call.store.service(order.servId);
            List<Object> items = new ArrayList<>();
            for (Store.AddItem addItem : service.addItems)
                if (order.servItemIds.contains(addItem.servItemId))
                    items.add(map("servItemId", addItem.servItemId, "itemName", addItem.itemName, "itemDesc", addItem.itemDesc, "itemAmt", money(decimal(addItem.itemAmt))));
            Map<String, Object> row = map("ordId", order.ordId, "proNum", String.valueOf(order.proNum), "serName", service.servName, "ordAmt", order.payAmt,
                    "ordTime", order.createTime, "arvTime", OrderApi.servStartTime(order), "remark", order.remark, "nickName", who[0],
                    "avatar", who[1], "serImg", call.server.url(service.servIcon), "shopName", shop.shopName, "addItemList", items);
            if (order == hit) list.add(0, row);
            else list.add(row);
        }
        return map("shopName", shop.shopName, "nickName", who[0], "avatar", who[1], "orderList", list);
    }

    static Object updVerfOrder(Call call) {
        Store.Order order = shopOrder(call, call.text("ordId"));
        if (!"1".equals(order.status)) throw new Fail("2".equals(order.status) ? "该订单已核销" : "该订单不可核销");
        order.status = "2";
        order.verifyTime = Store.now();
        call.store.message("user", order.userId, "2", "订单已核销", "您的订单" + order.ordId + "已核销，欢迎评价", order.ordId);
        return null;
    }

    // ---- statistics ----
    /** {count, amount} of the shop's orders verified between two days (inclusive). */
    static Object[] verified(Call call, LocalDate from, LocalDate to) {
        int count = 0;
        BigDecimal sum = BigDecimal.ZERO;
        for (Store.Order order : call.store.orders) {
            if (!order.shopId.equals(call.merchant.shopId) || order.verifyTime.isEmpty()) continue;
            LocalDate day = LocalDate.parse(order.verifyTime.substring(0, 10));
            if (!day.isBefore(from) && !day.isAfter(to)) {
                count++;
                sum = sum.add(decimal(order.payAmt));
            }
        }
        return new Object[]{count, sum};
    }

    static Object qryTopStatData(Call call) {
        LocalDate today = LocalDate.now(), from, to = today;
        if (!call.text("qryBeginDate").isEmpty() && !call.text("qryEndDate").isEmpty()) {
            try {
                from = LocalDate.parse(call.text("qryBeginDate"));
                to = LocalDate.parse(call.text("qryEndDate"));
            } catch (RuntimeException e) {
                throw new Fail("日期格式不正确");
            }
        } else {
            switch (call.text("timeType")) {
                case "2": from = to = today.minusDays(1); break;
                case "3": from = today.minusDays(6); break;
                case "4": from = today.withDayOfMonth(1); break;
                default: from = today;
            }
        }
        Object[] result = verified(call, from, to);
        return map("vefOrdNum", String.valueOf(result[0]), "vefAmt", money((BigDecimal) result[1]));
    }

    static Object qryMidStatData(Call call) {
        int days = "2".equals(call.text("timeType")) ? 30 : 7;
        LocalDate today = LocalDate.now();
        List<String> labels = new ArrayList<>(), values = new ArrayList<>();
        for (int i = days - 1; i >= 0; i--) {
            LocalDate day = today.minusDays(i);
            labels.add(String.format("%02d-%02d", day.getMonthValue(), day.getDayOfMonth()));
            values.add(String.valueOf(verified(call, day, day)[0]));
        }
        Object[] total = verified(call, today.minusDays(days - 1), today);
        return map("vefOrdNum", String.valueOf(total[0]), "vefAmt", money((BigDecimal) total[1]), "chartDate", labels, "chartValue", values);
    }

    // ---- reviews and messages ----
    static Object qryShpReviewList(Call call) {
        List<Object> list = new ArrayList<>();
        for (Store.Review review : call.store.reviews) if (review.shopId.equals(call.merchant.shopId)) list.add(0, OrderApi.reviewItem(call, review, ""));
        return call.page(list, "dataList");
    }

    static Object addRepReview(Call call) {
        Store.Review review = OrderApi.review(call);
        if (!review.shopId.equals(call.merchant.shopId)) throw new Fail("评价不存在");
        review.replyContent = call.need("replyContent", "请输入回复内容");
        review.replyTime = Store.now();
        call.store.message("user", review.userId, "1", "商家回复了您的评价", review.replyContent, "");
        return null;
    }

    static Object qryShpMsgList(Call call) {
        List<Object> list = new ArrayList<>();
        for (Store.Message message : call.store.messages)
            if ("shop".equals(message.targetKind) && message.targetId.equals(call.merchant.shopId))
                list.add(0, map("msgType", message.msgType, "msgTitle", message.msgTitle, "msgTypeName", message.msgTypeName, "msgTime", message.msgTime,
                        "msgContent", message.msgContent, "isRead", message.isRead, "ordId", message.ordId));
        return call.page(list, "datalist");
    }
}
