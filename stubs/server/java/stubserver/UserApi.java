// Stand-in for the app's backend (not the real server): consumer-side handlers for login and SMS,
// profile, init/config, home, shops, services, brands, search, location, messages and feedback.
// Orders, vouchers and reviews are in OrderApi; the merchant side is in ShopApi.
package stubserver;

import stubserver.StubServer.Call;
import stubserver.StubServer.Fail;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.map;

final class UserApi {

    private UserApi() {
    }

    static void register(StubServer server) {
        String prefix = "kytc/app/user/";
        server.route(prefix + "pub/sendMobCode", UserApi::sendMobCode);
        server.route(prefix + "idx/login", UserApi::login);
        server.route(prefix + "loginOut", UserApi::loginOut);
        server.route("kytc/app/shp/user/loginOut", UserApi::loginOut);
        server.route(prefix + "canCelUser", UserApi::cancelUser);
        for (String side : new String[]{prefix, "kytc/app/shp/user/"}) {
            server.route(side + "sendCurMobCode", UserApi::sendCurMobCode);
            server.route(side + "checkCurMobCode", UserApi::checkCurMobCode);
            server.route(side + "sendNewMobCode", UserApi::sendNewMobCode);
            server.route(side + "updRegMob", UserApi::updRegMob);
        }
        server.route(prefix + "qryUserInfo", UserApi::qryUserInfo);
        server.route(prefix + "qryMyInfo", UserApi::qryMyInfo);
        server.route(prefix + "setUserInfo", UserApi::setUserInfo);
        server.route(prefix + "updUserInfo", UserApi::updUserInfo);
        server.route(prefix + "pub/qryIMUserInfo", UserApi::qryIMUserInfo);
        server.route(prefix + "pub/qryInit", UserApi::qryInit);
        server.route(prefix + "pub/qryAppVer", UserApi::qryAppVer);
        server.route(prefix + "pub/qryDictList", UserApi::qryDictList);
        server.route(prefix + "pub/qryAgree", UserApi::qryAgree);
        server.route(prefix + "pub/qryAiliyunParam", call -> map("ak", call.store.config.ossAk, "sk", call.store.config.ossSk,
                "bucket", call.store.config.ossBucket, "imgUrl", call.server.origin(), "token", ""));
        server.route(prefix + "idx/qryIndxPageData", UserApi::qryIndxPageData);
        server.route(prefix + "idx/qryIndxAreaTop", UserApi::qryIndxAreaTop);
        server.route(prefix + "idx/qryFuncInfo", UserApi::qryFuncInfo);
        server.route(prefix + "pub/qryAreaTree", call -> map("areaList", areaTree(call.store, "", false)));
        server.route(prefix + "idx/qryAreaTree", call -> map("proList", areaTree(call.store, "", true)));
        server.route(prefix + "idx/changeAreaLocation", UserApi::changeAreaLocation);
        server.route(prefix + "idx/changeMapLocation", UserApi::changeMapLocation);
        server.route(prefix + "idx/changeMyLocation", UserApi::changeMyLocation);
        server.route(prefix + "idx/qryMyLocationList", UserApi::qryMyLocationList);
        server.route(prefix + "idx/qryShopInfo", UserApi::qryShopInfo);
        server.route(prefix + "idx/qryShopServList", UserApi::qryShopServList);
        server.route(prefix + "idx/qryServInfo", UserApi::qryServInfo);
        server.route(prefix + "addLikeEmp", UserApi::addLikeEmp);
        server.route(prefix + "idx/qryBrandList", UserApi::qryBrandList);
        server.route(prefix + "idx/qryBrandInfo", UserApi::qryBrandInfo);
        server.route(prefix + "idx/qryBrandShopList", UserApi::qryBrandShopList);
        server.route(prefix + "idx/qryShareInfo", UserApi::qryShareInfo);
        server.route(prefix + "addCollShop", UserApi::addCollShop);
        server.route(prefix + "qryMyCollShopList", UserApi::qryMyCollShopList);
        server.route(prefix + "idx/qryHotWordList", UserApi::qryHotWordList);
        server.route(prefix + "idx/qryShopList", UserApi::qryShopList);
        server.route(prefix + "idx/qryServList", UserApi::qryServList);
        server.route(prefix + "qryMyMsgList", UserApi::qryMyMsgList);
        server.route(prefix + "readMsg", UserApi::readMsg);
        server.route(prefix + "addAdvice", UserApi::addAdvice);
        server.route(prefix + "qryAdviceList", UserApi::qryAdviceList);
        server.route(prefix + "qryAdviceInfo", UserApi::qryAdviceInfo);
    }

    // ---- login and SMS ----
    static String mobile(Call call, String key) {
        String mobile = call.need(key, "请输入手机号");
        if (!mobile.matches("\\d{5,15}")) throw new Fail("手机号格式不正确");
        return mobile;
    }

    static Object sendMobCode(Call call) {
        String areaCode = call.need("areaCode", "请选择区号"), mobile = mobile(call, "regMob"), type = call.text("codeType");
        if ("6".equals(type) && merchantByPhone(call.store, areaCode, mobile) == null) throw new Fail("该手机号未注册商家账号");
        call.server.sendCode(type.isEmpty() ? "1" : type, areaCode, mobile);
        return null;
    }

    static Store.Merchant merchantByPhone(Store store, String areaCode, String mobile) {
        for (Store.Merchant merchant : store.merchants)
            if (merchant.mobile.equals(mobile) && (areaCode.isEmpty() || merchant.areaCode.equals(areaCode))) return merchant;
        return null;
    }

    static Store.User userByPhone(Store store, String areaCode, String mobile) {
        for (Store.User user : store.users)
            if ("0".equals(user.status) && user.areaCode.equals(areaCode) && user.mobile.equals(mobile)) return user;
        return null;
    }

    static Object login(Call call) {
        String areaCode = call.need("areaCode", "请选择区号"), mobile = mobile(call, "regMob");
        call.server.checkCode("1", areaCode, mobile, call.need("checkCode", "请输入验证码"));
        Store.User user = userByPhone(call.store, areaCode, mobile);
        if (user == null) {
            user = new Store.User();
            user.userId = call.store.newId();
            user.areaCode = areaCode;
            user.mobile = mobile;
            user.createTime = Store.now();
            call.store.users.add(user);
        }
        if (user.disabled) throw new Fail("账号已被禁用，请联系客服");
        user.dfv = call.text("dfv");
        user.clientOsVer = call.text("clientOsVer");
        user.mobModel = call.text("mobModel");
        return call.server.loginInfo(call.server.newSession("user", user.userId));
    }

    static Object loginOut(Call call) {
        call.store.sessions.remove(call.session.accessToken);
        return null;
    }

    static Object cancelUser(Call call) {
        call.user.status = "1";
        call.server.dropSessions("user", call.user.userId);
        return null;
    }

    // ---- change phone (user and merchant) ----
    private static String[] phone(Call call) {
        return call.user != null ? new String[]{call.user.areaCode, call.user.mobile} : new String[]{call.merchant.areaCode, call.merchant.mobile};
    }

    static Object sendCurMobCode(Call call) {
        String[] phone = phone(call);
        call.server.sendCode("cur" + call.session.kind, phone[0], phone[1]);
        return null;
    }

    static Object checkCurMobCode(Call call) {
        String[] phone = phone(call);
        call.server.checkCode("cur" + call.session.kind, phone[0], phone[1], call.need("code", "请输入验证码"));
        call.session.curMobVerifiedUntil = Store.nowMillis() + 10 * 60_000L;
        return null;
    }

    private static void checkNewPhone(Call call, String areaCode, String mobile) {
        if (call.session.curMobVerifiedUntil < Store.nowMillis()) throw new Fail("请先验证原手机号");
        boolean used = call.user != null ? userByPhone(call.store, areaCode, mobile) != null : merchantByPhone(call.store, areaCode, mobile) != null;
        if (used) throw new Fail("该手机号已被使用");
    }

    static Object sendNewMobCode(Call call) {
        String areaCode = call.need("areaCode", "请选择区号"), mobile = mobile(call, "regMob");
        checkNewPhone(call, areaCode, mobile);
        call.server.sendCode("new" + call.session.kind, areaCode, mobile);
        return null;
    }

    static Object updRegMob(Call call) {
        String areaCode = call.need("areaCode", "请选择区号"), mobile = mobile(call, "regMob");
        checkNewPhone(call, areaCode, mobile);
        call.server.checkCode("new" + call.session.kind, areaCode, mobile, call.need("code", "请输入验证码"));
        if (call.user != null) {
            call.user.areaCode = areaCode;
            call.user.mobile = mobile;
        } else {
            call.merchant.areaCode = areaCode;
            call.merchant.mobile = mobile;
        }
        call.session.curMobVerifiedUntil = 0;
        return null;
    }

    // ---- profile ----
    static String mask(String mobile) {
        return mobile.length() >= 7 ? mobile.substring(0, 3) + "****" + mobile.substring(mobile.length() - 4) : mobile;
    }

    static Object qryUserInfo(Call call) {
        Store.User user = call.user;
        return map("userId", user.userId, "nickName", user.nickName, "mobMask", mask(user.mobile), "mobile", user.mobile,
                "avatar", call.server.url(user.avatar), "birthday", user.birthday, "sex", user.sex,
                "sexName", call.store.dictLabel("pub_sex", user.sex), "ryUserToken", "ry-" + user.userId);
    }

    static Object qryMyInfo(Call call) {
        int count = 0;
        for (Store.UserVoucher userVoucher : call.store.userVouchers)
            if (userVoucher.userId.equals(call.user.userId) && "0".equals(OrderApi.voucherStatus(call.store, userVoucher))) count++;
        return map("userId", call.user.userId, "userName", call.user.nickName, "mobMask", mask(call.user.mobile),
                "avatar", call.server.url(call.user.avatar), "vouchNum", String.valueOf(count));
    }

    static Object setUserInfo(Call call) {
        call.user.nickName = call.need("nickName", "请输入昵称");
        call.user.sex = call.text("sex");
        call.user.birthday = call.text("birthday");
        return null;
    }

    static Object updUserInfo(Call call) {
        if (!call.text("nickName").isEmpty()) call.user.nickName = call.text("nickName");
        if (!call.text("sex").isEmpty()) call.user.sex = call.text("sex");
        if (!call.text("birthday").isEmpty()) call.user.birthday = call.text("birthday");
        if (!call.text("avatar").isEmpty()) call.user.avatar = call.text("avatar");
        return null;
    }

    static Object qryIMUserInfo(Call call) {
        String id = call.need("userId", "用户不存在");
        Store.Config config = call.store.config;
        Store.User user = call.store.user(id);
        if (user != null) return map("userId", id, "nickName", user.nickName.isEmpty() ? mask(user.mobile) : user.nickName, "avatar", call.server.url(user.avatar));
        for (Store.Shop shop : call.store.shops)
            if (id.equals(shop.shopServUserId)) return map("userId", id, "nickName", shop.shopName, "avatar", call.server.url(shop.shopLogo));
        if (id.equals(config.serUserId) || id.equals(config.couSerUserId) || id.equals(config.ryServerUserId))
            return map("userId", id, "nickName", config.serviceNickName, "avatar", call.server.url(config.serviceAvatar));
        throw new Fail("用户不存在");
    }

    // ---- init, version, dictionaries, agreements ----
    static Object qryInit(Call call) {
        Store.Config config = call.store.config;
        List<String> images = new ArrayList<>();
        for (String image : config.startImgList) images.add(call.server.url(image));
        return map("companyTel", config.companyTel, "companyAddress", config.companyAddress, "ryAk", config.ryAk,
                "ryServerUserId", config.ryServerUserId, "ryServerUserToken", config.ryServerUserToken,
                "localKeyUrl", call.server.url("local/android/"), "localKeyVer", config.localKeyVer, "startImgList", images,
                "serUserId", config.serUserId, "nickname", config.serviceNickName, "couSerUserId", config.couSerUserId,
                "sm3Key", "", "sm4Key", "");
    }

    static int compareVersions(String left, String right) {
        String[] leftParts = left.split("\\."), rightParts = right.split("\\.");
        for (int i = 0; i < Math.max(leftParts.length, rightParts.length); i++) {
            int leftNumber = i < leftParts.length && leftParts[i].matches("\\d+") ? Integer.parseInt(leftParts[i]) : 0;
            int rightNumber = i < rightParts.length && rightParts[i].matches("\\d+") ? Integer.parseInt(rightParts[i]) : 0;
            if (leftNumber != rightNumber) return Integer.compare(leftNumber, rightNumber);
        }
        return 0;
    }

    static Object qryAppVer(Call call) {
        Store.Config config = call.store.config;
        String current = call.clientField(2);
        String needUpdate = current.isEmpty() ? "2" : compareVersions(current, config.minVersion) < 0 ? "0"
                : compareVersions(current, config.latestVersion) < 0 ? "1" : "2";
        return map("isNeedUpdate", needUpdate, "downloadUrl", config.downloadUrl, "currentClientVer", config.latestVersion,
                "updateDesc", config.updateDesc, "md5", "");
    }

    static Object qryDictList(Call call) {
        String type = call.text("type");
        List<Object> list = new ArrayList<>();
        for (Store.Dict dict : call.store.dicts.getOrDefault(type, List.of()))
            list.add(map("dictType", type, "dictLabel", dict.dictLabel, "dictValue", dict.dictValue));
        return map("datalist", list, "totalPage", list.isEmpty() ? 0 : 1, "totalRow", list.size());
    }

    static Object qryAgree(Call call) throws Exception {
        String type = call.text("type");
        Path file = call.server.dataDir.resolve("agreements").resolve(type + ".html");
        if (!type.matches("\\d+") || !Files.exists(file)) throw new Fail("协议不存在");
        return map("content", new String(Files.readAllBytes(file), StandardCharsets.UTF_8));
    }

    // ---- location ----
    /** The caller's current location, or the configured default. */
    static Store.Location current(Call call) {
        String id = call.store.currentLocation.get(call.ownerKey());
        for (Store.Location location : call.store.locations) if (location.locationId.equals(id)) return location;
        return call.store.config.defaultLocation;
    }

    static double[] point(Store.Location location) {
        try {
            return location == null || location.lat.isEmpty() || location.lng.isEmpty() ? null : new double[]{Double.parseDouble(location.lat), Double.parseDouble(location.lng)};
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Metres from the caller's current location, or -1 when unknown. */
    static double metres(Call call, Store.Shop shop) {
        double[] origin = point(current(call));
        if (origin == null) return -1;
        double earthRadius = 6371000, deltaLatitude = Math.toRadians(shop.lat - origin[0]), deltaLongitude = Math.toRadians(shop.lng - origin[1]);
        double haversine = Math.sin(deltaLatitude / 2) * Math.sin(deltaLatitude / 2)
                + Math.cos(Math.toRadians(origin[0])) * Math.cos(Math.toRadians(shop.lat)) * Math.sin(deltaLongitude / 2) * Math.sin(deltaLongitude / 2);
        return 2 * earthRadius * Math.asin(Math.sqrt(haversine));
    }

    static String distance(Call call, Store.Shop shop) {
        double metres = metres(call, shop);
        return metres < 0 ? "" : metres < 1000 ? Math.round(metres) + "m" : String.format("%.1fkm", metres / 1000);
    }

    private static Object locationSelected(Call call, Store.Location location) {
        call.store.currentLocation.put(call.ownerKey(), location.locationId);
        return map("locationId", location.locationId, "locationName", location.locationName);
    }

    private static Store.Location newLocation(Call call, Store.Area district) {
        Store.Location location = new Store.Location();
        location.locationId = call.store.newId();
        location.ownerKey = call.ownerKey();
        location.createTime = Store.now();
        if (district != null) {
            Store.Area city = call.store.area(district.parentId);
            Store.Area province = city == null ? null : call.store.area(city.parentId);
            location.area = district.areaId;
            location.city = city == null ? "" : city.areaId;
            location.province = province == null ? "" : province.areaId;
        }
        call.store.locations.add(location);
        return location;
    }

    static Object changeAreaLocation(Call call) {
        Store.Area area = call.store.area(call.text("area"));
        if (area == null) area = call.store.area(call.text("city"));
        if (area == null) throw new Fail("请选择地区");
        Store.Location location = newLocation(call, area);
        location.locationName = area.areaName;
        location.address = areaNames(call.store, location);
        location.lat = String.valueOf(area.lat);
        location.lng = String.valueOf(area.lng);
        return locationSelected(call, location);
    }

    static Object changeMapLocation(Call call) {
        String key = call.text("area");
        Store.Area district = null;
        for (Store.Area area : call.store.areas)
            if ("3".equals(area.areaType) && !key.isEmpty() && (area.areaId.equals(key) || area.areaName.equals(key))) district = area;
        if (call.text("lat").isEmpty() || call.text("lng").isEmpty()) throw new Fail("位置信息不完整");
        Store.Location location = newLocation(call, district);
        location.lat = call.text("lat");
        location.lng = call.text("lng");
        location.address = call.text("address");
        location.locationName = call.text("locationName").isEmpty() ? location.address : call.text("locationName");
        return locationSelected(call, location);
    }

    static Object changeMyLocation(Call call) {
        String id = call.need("locationId", "地址不存在");
        for (Store.Location location : call.store.locations)
            if (location.locationId.equals(id) && location.ownerKey.equals(call.ownerKey())) return locationSelected(call, location);
        throw new Fail("地址不存在");
    }

    static Object qryMyLocationList(Call call) {
        List<Object> list = new ArrayList<>();
        for (Store.Location location : call.store.locations)
            if (location.ownerKey.equals(call.ownerKey())) list.add(0, map("locationId", location.locationId, "locationName", location.locationName));
        return call.page(list, "dataList");
    }

    private static String areaNames(Store store, Store.Location location) {
        return store.areaName(location.province) + store.areaName(location.city) + store.areaName(location.area);
    }

    static List<Object> areaTree(Store store, String parentId, boolean withType) {
        List<Object> list = new ArrayList<>();
        for (Store.Area area : store.areas) {
            if (!parentId.equals(area.parentId == null ? "" : area.parentId)) continue;
            Map<String, Object> node = map("areaId", area.areaId, "areaName", area.areaName);
            if (withType) node.put("areaType", area.areaType);
            node.put("childList", areaTree(store, area.areaId, withType));
            list.add(node);
        }
        return list;
    }

    // ---- home ----
    static Object qryIndxPageData(Call call) {
        Store store = call.store;
        Store.Location location = current(call);
        int unread = 0;
        if (call.user != null)
            for (Store.Message message : store.messages)
                if ("user".equals(message.targetKind) && message.targetId.equals(call.user.userId) && "0".equals(message.isRead)) unread++;
        List<Object> serviceTypes = new ArrayList<>(), brands = new ArrayList<>(), banners = new ArrayList<>(), funcs = new ArrayList<>();
        for (Store.ServiceType type : store.serviceTypes)
            serviceTypes.add(map("servTypeId", type.servTypeId, "servTypeName", type.servTypeName, "servTypeIcon", call.server.url(type.servTypeIcon)));
        for (Store.Brand brand : store.brands) brands.add(brandItem(call, brand));
        for (Store.Banner banner : store.banners)
            banners.add(map("bannerId", banner.bannerId, "bannerName", banner.bannerName, "bannerPic", call.server.url(banner.bannerPic)));
        for (Store.Func func : store.funcs)
            funcs.add(map("funcCode", func.funcCode, "funcName", func.funcName, "funcIcon", call.server.url(func.funcIcon)));
        Map<String, Object> currentLocation = map("showName", location.locationName, "address", location.address, "lat", location.lat, "lng", location.lng,
                "locationId", location.locationId, "provinceName", store.areaName(location.province), "cityName", store.areaName(location.city),
                "areaName", store.areaName(location.area), "province", location.province, "city", location.city, "area", location.area);
        return map("currLocation", currentLocation, "unreadMsgCount", String.valueOf(unread), "serviceList", serviceTypes,
                "brandList", brands, "bannerList", banners, "funcList", funcs);
    }

    private static Map<String, Object> brandItem(Call call, Store.Brand brand) {
        return map("brandId", brand.brandId, "brandName", brand.brandName, "brandDesc", brand.brandDesc, "brandIcon", call.server.url(brand.brandIcon));
    }

    static boolean inArea(Store.Shop shop, String areaId, String areaType) {
        if (areaId.isEmpty()) return true;
        switch (areaType) {
            case "1": return areaId.equals(shop.province);
            case "2": return areaId.equals(shop.city);
            case "3": return areaId.equals(shop.area);
            default: return areaId.equals(shop.province) || areaId.equals(shop.city) || areaId.equals(shop.area);
        }
    }

    /** Shops in the area filter and service-type filter of the call. */
    static List<Store.Shop> filteredShops(Call call) {
        List<Store.Shop> list = new ArrayList<>();
        String type = call.text("serviceType");
        for (Store.Shop shop : call.store.shops)
            if (inArea(shop, call.text("areaId"), call.text("areaType")) && (type.isEmpty() || shop.servTypeIds.contains(type))) list.add(shop);
        return list;
    }

    static double score(Store store, Store.Shop shop, String servId) {
        int count = 0, sum = 0;
        for (Store.Review review : store.reviews)
            if (review.shopId.equals(shop.shopId) && (servId == null || servId.equals(review.servId))) {
                count++;
                sum += review.score;
            }
        return count == 0 ? Double.parseDouble(shop.shopStar) : (double) sum / count;
    }

    static String scoreText(double score) {
        return BigDecimal.valueOf(score).setScale(1, RoundingMode.HALF_UP).toPlainString();
    }

    static int sales(Store store, String shopId, String servId) {
        int count = 0;
        for (Store.Order order : store.orders)
            if (("1".equals(order.status) || "2".equals(order.status)) && (shopId == null || order.shopId.equals(shopId))
                    && (servId == null || order.servId.equals(servId))) count += order.proNum;
        return count;
    }

    static String goodCount(Store store, Store.Shop shop) {
        int count = 0, good = 0;
        for (Store.Review review : store.reviews)
            if (review.shopId.equals(shop.shopId)) {
                count++;
                if (review.score >= 4) good++;
            }
        return count == 0 ? "" : "好评率" + (good * 100 / count) + "%";
    }

    static String servTypeNames(Store store, Store.Shop shop) {
        List<String> names = new ArrayList<>();
        for (String id : shop.servTypeIds) names.add(store.servTypeName(id));
        return StubServer.join(names, "/");
    }

    static String servPrice(Store.Service service) {
        String price = service.grpPrice == null || service.grpPrice.isEmpty() ? service.bookPrice : service.grpPrice;
        return StubServer.money(StubServer.decimal(price));
    }

    static String isDiscount(Store.Service service) {
        return StubServer.decimal(servPrice(service)).compareTo(StubServer.decimal(service.marketPrice)) < 0 ? "1" : "0";
    }

    static List<Store.Service> servicesOf(Store store, String shopId) {
        List<Store.Service> list = new ArrayList<>();
        for (Store.Service service : store.services) if (service.shopId.equals(shopId)) list.add(service);
        return list;
    }

    /** A shop row of the home, brand and search lists. */
    static Map<String, Object> shopRow(Call call, Store.Shop shop) {
        List<Store.Service> services = servicesOf(call.store, shop.shopId);
        services.sort(Comparator.comparingInt((Store.Service service) -> -sales(call.store, null, service.servId)));
        List<Object> servList = new ArrayList<>();
        for (Store.Service service : services.subList(0, Math.min(3, services.size())))
            servList.add(map("servId", service.servId, "servName", service.servName, "servScore", scoreText(score(call.store, shop, service.servId)),
                    "isDiscount", isDiscount(service), "servPrice", servPrice(service), "servMarkPrice", StubServer.money(StubServer.decimal(service.marketPrice))));
        return map("shopId", shop.shopId, "shopName", shop.shopName, "shopAddr", shop.shopAddress, "lng", String.valueOf(shop.lng),
                "lat", String.valueOf(shop.lat), "distance", distance(call, shop), "shopIcon", call.server.url(shop.shopLogo),
                "saleCount", "已售" + sales(call.store, shop.shopId, null), "goodCount", goodCount(call.store, shop),
                "shopScore", scoreText(score(call.store, shop, null)), "servTypeNames", servTypeNames(call.store, shop), "servList", servList);
    }

    static Comparator<Store.Shop> byScore(Call call) {
        return Comparator.comparingDouble((Store.Shop shop) -> -score(call.store, shop, null))
                .thenComparingInt(shop -> -sales(call.store, shop.shopId, null));
    }

    static Comparator<Store.Shop> byDistance(Call call) {
        return Comparator.comparingDouble(shop -> metres(call, shop) < 0 ? Double.MAX_VALUE : metres(call, shop));
    }

    static List<Object> rows(Call call, List<Store.Shop> shops) {
        List<Object> rows = new ArrayList<>();
        for (Store.Shop shop : shops) rows.add(shopRow(call, shop));
        return rows;
    }

    static Object qryIndxAreaTop(Call call) {
        List<Store.Shop> shops = filteredShops(call);
        shops.sort(byScore(call));
        return call.page(rows(call, shops), "shopList");
    }

    static Object qryFuncInfo(Call call) {
        for (Store.Func func : call.store.funcs)
            if (func.funcCode.equals(call.text("funcCode")))
                return map("funcCode", func.funcCode, "funcName", func.funcName, "funcType", func.funcType, "servMob", func.servMob,
                        "funcContent", func.funcContent, "funcBtnName", func.funcBtnName, "funcGoUrl", func.funcGoUrl,
                        "funcMainPic", call.server.url(func.funcMainPic));
        throw new Fail("功能不存在");
    }

    // ---- shops and services ----
    static Store.Shop shop(Call call) {
        Store.Shop shop = call.store.shop(call.text("shopId"));
        if (shop == null) throw new Fail("店铺不存在");
        return shop;
    }

    static String shopTime(Store store, String weekIds, String begin, String end) {
        List<Integer> days = new ArrayList<>();
        for (String day : weekIds == null ? new String[0] : weekIds.split(","))
            if (day.trim().matches("[1-7]") && !days.contains(Integer.parseInt(day.trim()))) days.add(Integer.parseInt(day.trim()));
        days.sort(null);
        String dayText;
        boolean run = days.size() > 2 && days.get(days.size() - 1) - days.get(0) == days.size() - 1;
        if (run) {
            dayText = store.dictLabel("week_indx", days.get(0).toString()) + "至" + store.dictLabel("week_indx", days.get(days.size() - 1).toString());
        } else {
            List<String> labels = new ArrayList<>();
            for (Integer day : days) labels.add(store.dictLabel("week_indx", day.toString()));
            dayText = String.join("、", labels);
        }
        return (dayText + " " + (begin == null ? "" : begin) + "-" + (end == null ? "" : end)).trim();
    }

    static boolean voucherValid(Store.Voucher voucher) {
        long now = Store.nowMillis();
        return Store.millis(voucher.effBeginTime) <= now && now <= Store.millis(voucher.effEndTime);
    }

    static int claimed(Store store, String userId, String voucId) {
        int count = 0;
        for (Store.UserVoucher userVoucher : store.userVouchers) if (userVoucher.userId.equals(userId) && userVoucher.voucId.equals(voucId)) count++;
        return count;
    }

    static Object qryShopInfo(Call call) {
        Store.Shop shop = shop(call);
        boolean collected = false;
        if (call.user != null)
            for (Store.Favourite favourite : call.store.favourites) collected |= favourite.userId.equals(call.user.userId) && favourite.shopId.equals(shop.shopId);
        List<Object> vouchers = new ArrayList<>();
        for (Store.Voucher voucher : call.store.vouchers)
            if (shop.shopId.equals(voucher.shopId) && voucher.stock > 0 && voucherValid(voucher)
                    && (call.user == null || claimed(call.store, call.user.userId, voucher.voucId) < voucher.perUserLimit))
                vouchers.add(map("shopVoucId", voucher.shopVoucId, "voucId", voucher.voucId, "vouchName", voucher.vouchName, "vouchDesc", voucher.vouchDesc,
                        "vouchPrice", voucher.vouchPrice, "vouchUseType", voucher.vouchUseType, "vouchType", voucher.vouchType,
                        "vouchNum", String.valueOf(voucher.stock), "effBeginTime", voucher.effBeginTime, "effEndTime", voucher.effEndTime));
        int reviews = 0;
        for (Store.Review review : call.store.reviews) if (review.shopId.equals(shop.shopId)) reviews++;
        List<String> pictures = new ArrayList<>();
        for (String picture : shop.shopPics) pictures.add(call.server.url(picture));
        return map("shopId", shop.shopId, "shopName", shop.shopName, "shopScore", scoreText(score(call.store, shop, null)),
                "servTypeId", shop.servTypeIds.isEmpty() ? "" : shop.servTypeIds.get(0), "servTypeName", servTypeNames(call.store, shop),
                "shopTime", shopTime(call.store, shop.weekIds, shop.beginTime, shop.endTime), "shopAddress", shop.shopAddress,
                "shopDistance", distance(call, shop), "isCollect", collected ? "1" : "0", "vouchList", vouchers,
                "reviewTotal", String.valueOf(reviews), "shopPicList", pictures, "shopPhone", shop.shopPhone,
                "lat", String.valueOf(shop.lat), "lng", String.valueOf(shop.lng), "shopServUserId", shop.shopServUserId,
                "shopServUserToken", "ry-" + shop.shopServUserId);
    }

    static String minutes(Store.Service service) {
        return service.servTimeNum + "分钟";
    }

    static Object qryShopServList(Call call) {
        Store.Shop shop = shop(call);
        String tab = call.text("shopServType");
        List<Object> list = new ArrayList<>();
        for (Store.Service service : servicesOf(call.store, shop.shopId))
            if (tab.isEmpty() || "0".equals(tab) || tab.equals(service.shopServType))
                list.add(map("servId", service.servId, "servName", service.servName, "servIcon", call.server.url(service.servIcon),
                        "servTimeNum", minutes(service), "servPrice", servPrice(service), "servMarkPrice", StubServer.money(StubServer.decimal(service.marketPrice)),
                        "servType", service.servTypeId, "servTypeName", call.store.servTypeName(service.servTypeId),
                        "priceType", service.grpPrice == null || service.grpPrice.isEmpty() ? "2" : "1"));
        return map("servList", list);
    }

    static Store.Service service(Call call) {
        Store.Service service = call.store.service(call.text("servId"));
        if (service == null) throw new Fail("项目不存在");
        return service;
    }

    static Object qryServInfo(Call call) {
        Store.Service service = service(call);
        List<String> images = new ArrayList<>();
        for (String image : service.servImgs) images.add(call.server.url(image));
        List<Object> buyGroups = new ArrayList<>(), items = new ArrayList<>(), employees = new ArrayList<>();
        for (Store.BuyGroup buyGroup : service.servBuyList)
            buyGroups.add(map("buyNameType", buyGroup.buyNameType, "servBuyName", buyGroup.servBuyName, "servBuyId", buyGroup.servBuyId, "contentList", buyGroup.contentList));
        for (Store.ServItem item : service.servItemList)
            items.add(map("servItemName", item.servItemName, "servItemDesc", item.servItemDesc, "servItemTime", item.servItemTime));
        for (Store.Employee employee : call.store.employees) {
            if (!service.empIds.contains(employee.empId)) continue;
            List<Object> comments = new ArrayList<>();
            for (Store.ComItem commentItem : employee.commentList)
                comments.add(map("empComItemId", commentItem.empComItemId, "empComItemName", commentItem.empComItemName, "likeCnt", String.valueOf(commentItem.likeCnt)));
            employees.add(map("empId", employee.empId, "empName", employee.empName, "empImg", call.server.url(employee.empImg), "servCnt", String.valueOf(employee.servCnt),
                    "likeCnt", String.valueOf(employee.likeCnt), "commentList", comments));
        }
        return map("servId", service.servId, "servName", service.servName, "servTime", minutes(service), "servPrice", servPrice(service),
                "servMarkPrice", StubServer.money(StubServer.decimal(service.marketPrice)), "servContent", service.servContent, "servDesc", "",
                "servImg", String.join(",", images), "empCnt", String.valueOf(employees.size()), "servBuyList", buyGroups,
                "servItemList", items, "empList", employees);
    }

    static Object addLikeEmp(Call call) {
        for (Store.Employee employee : call.store.employees) {
            if (!employee.empId.equals(call.text("empId"))) continue;
            List<String> ids = List.of(call.text("zanTypeIds").split(","));
            for (Store.ComItem commentItem : employee.commentList) if (ids.contains(commentItem.empComItemId)) commentItem.likeCnt++;
            employee.likeCnt++;
            return null;
        }
        throw new Fail("技师不存在");
    }

    // ---- brands, share, favourites ----
    static Object qryBrandList(Call call) {
        List<Object> list = new ArrayList<>();
        for (Store.Brand brand : call.store.brands) list.add(brandItem(call, brand));
        return call.page(list, "datalist");
    }

    static Store.Brand brand(Call call) {
        for (Store.Brand brand : call.store.brands) if (brand.brandId.equals(call.text("brandId"))) return brand;
        throw new Fail("品牌不存在");
    }

    static List<Store.Shop> brandShops(Call call, Store.Brand brand) {
        List<Store.Shop> list = new ArrayList<>();
        for (Store.Shop shop : call.store.shops) if (brand.brandId.equals(shop.brandId)) list.add(shop);
        return list;
    }

    static Object qryBrandInfo(Call call) {
        Store.Brand brand = brand(call);
        List<String> areas = new ArrayList<>(), types = new ArrayList<>();
        for (Store.Shop shop : brandShops(call, brand)) {
            areas.add(call.store.areaName(shop.area));
            for (String type : shop.servTypeIds) types.add(call.store.servTypeName(type));
        }
        return map("brandId", brand.brandId, "brandName", brand.brandName, "brandDesc", brand.brandDesc, "servAreaNames", StubServer.join(areas, "、"),
                "servTypeNames", StubServer.join(types, "/"), "picsList", call.server.url(brand.brandPic));
    }

    static Object qryBrandShopList(Call call) {
        List<Store.Shop> shops = brandShops(call, brand(call));
        if ("1".equals(call.text("queryType"))) {
            shops.sort(Comparator.comparing((Store.Shop shop) -> "1".equals(shop.isMain) ? 0 : 1).thenComparing(byScore(call)));
        } else {
            shops.sort(byDistance(call));
        }
        return call.page(rows(call, shops), "shopList");
    }

    static Object qryShareInfo(Call call) {
        Store.Shop shop = shop(call);
        return map("title", shop.shopName, "shareDesc", servTypeNames(call.store, shop) + " | " + shop.shopAddress,
                "shareUrl", call.server.url("share/shop/" + shop.shopId), "shareImg", call.server.url(shop.shopLogo));
    }

    static Object addCollShop(Call call) {
        Store.Shop shop = shop(call);
        boolean removed = call.store.favourites.removeIf(favourite -> favourite.userId.equals(call.user.userId) && favourite.shopId.equals(shop.shopId));
        if (!removed) {
            Store.Favourite favourite = new Store.Favourite();
            favourite.userId = call.user.userId;
            favourite.shopId = shop.shopId;
            favourite.time = Store.now();
            call.store.favourites.add(favourite);
        }
        return null;
    }

    static Object qryMyCollShopList(Call call) {
        List<Object> list = new ArrayList<>();
        for (Store.Favourite favourite : call.store.favourites) {
            Store.Shop shop = call.store.shop(favourite.shopId);
            if (!favourite.userId.equals(call.user.userId) || shop == null) continue;
            list.add(0, map("shopId", shop.shopId, "shopName", shop.shopName, "shopScore", scoreText(score(call.store, shop, null)),
                    "shopAddr", shop.shopAddress, "lng", String.valueOf(shop.lng), "lat", String.valueOf(shop.lat),
                    "distance", distance(call, shop), "shopIcon", call.server.url(shop.shopLogo), "servTypeNames", servTypeNames(call.store, shop)));
        }
        return call.page(list, "datalist");
    }

    // ---- search ----
    static Object qryHotWordList(Call call) {
        List<Object> list = new ArrayList<>();
        List<String> names = new ArrayList<>();
        for (Store.HotWord hotWord : call.store.hotWords) {
            list.add(map("hotWordId", hotWord.hotWordId, "hotWordName", hotWord.hotWordName));
            names.add(hotWord.hotWordName);
        }
        List<Map.Entry<String, Integer>> logged = new ArrayList<>(call.store.searchLog.entrySet());
        logged.sort(Map.Entry.<String, Integer>comparingByValue().reversed());
        for (Map.Entry<String, Integer> entry : logged) {
            if (list.size() >= 10) break;
            if (!names.contains(entry.getKey())) list.add(map("hotWordId", "keyword" + list.size(), "hotWordName", entry.getKey()));
        }
        return map("hotWordList", list);
    }

    private static String keyword(Call call) {
        String keyword = call.text("keyword");
        if (!keyword.isEmpty() && call.integer("pageNum", 1) == 1) call.store.searchLog.merge(keyword, 1, Integer::sum);
        return keyword;
    }

    static Object qryShopList(Call call) {
        String keyword = keyword(call);
        List<Store.Shop> shops = new ArrayList<>();
        for (Store.Shop shop : filteredShops(call)) {
            boolean hit = keyword.isEmpty() || shop.shopName.contains(keyword) || shop.shopAddress.contains(keyword);
            for (Store.Service service : servicesOf(call.store, shop.shopId)) hit |= service.servName.contains(keyword);
            if (hit) shops.add(shop);
        }
        switch (call.text("sortType")) {
            case "2": shops.sort(byDistance(call)); break;
            case "3": shops.sort(Comparator.comparingDouble(shop -> -score(call.store, shop, null))); break;
            case "4": shops.sort(Comparator.comparingInt(shop -> -sales(call.store, shop.shopId, null))); break;
            default: shops.sort(byScore(call));
        }
        return call.page(rows(call, shops), "datalist");
    }

    static Object qryServList(Call call) {
        String keyword = keyword(call), type = call.text("serviceType");
        List<Store.Service> services = new ArrayList<>();
        Map<String, Store.Shop> shopOf = new HashMap<>();
        for (Store.Shop shop : call.store.shops) {
            if (!inArea(shop, call.text("areaId"), call.text("areaType"))) continue;
            for (Store.Service service : servicesOf(call.store, shop.shopId))
                if ((type.isEmpty() || type.equals(service.servTypeId)) && (keyword.isEmpty() || service.servName.contains(keyword) || shop.shopName.contains(keyword))) {
                    services.add(service);
                    shopOf.put(service.servId, shop);
                }
        }
        switch (call.text("sortType")) {
            case "2": services.sort(Comparator.comparingDouble(service -> metres(call, shopOf.get(service.servId)) < 0 ? Double.MAX_VALUE : metres(call, shopOf.get(service.servId)))); break;
            case "3": services.sort(Comparator.comparingDouble(service -> -score(call.store, shopOf.get(service.servId), service.servId))); break;
            default: services.sort(Comparator.comparingInt(service -> -sales(call.store, null, service.servId)));
        }
        List<Object> list = new ArrayList<>();
        for (Store.Service service : services) {
            Store.Shop shop = shopOf.get(service.servId);
            BigDecimal market = StubServer.decimal(service.marketPrice);
            String discount = "1".equals(isDiscount(service)) && market.signum() > 0
                    ? StubServer.decimal(servPrice(service)).multiply(BigDecimal.TEN).divide(market, 1, RoundingMode.HALF_UP).toPlainString() + "折" : "";
            list.add(map("servId", service.servId, "servName", service.servName, "servIcon", call.server.url(service.servIcon), "servTimeNum", minutes(service),
                    "servPrice", servPrice(service), "servMarkPrice", StubServer.money(market), "servType", service.servTypeId,
                    "servTypeName", call.store.servTypeName(service.servTypeId), "shopId", shop.shopId, "discount", discount,
                    "shopName", shop.shopName, "distance", distance(call, shop), "shopAddr", shop.shopAddress));
        }
        return call.page(list, "datalist");
    }

    // ---- messages and feedback ----
    static Object qryMyMsgList(Call call) {
        List<Object> list = new ArrayList<>();
        for (Store.Message message : call.store.messages)
            if ("user".equals(message.targetKind) && message.targetId.equals(call.user.userId))
                list.add(0, map("msgId", message.msgId, "msgTitle", message.msgTitle, "msgType", message.msgType, "msgTypeName", message.msgTypeName,
                        "ordId", message.ordId, "msgTime", message.msgTime, "msgContent", message.msgContent, "isRead", message.isRead));
        return call.page(list, "datalist");
    }

    static Object readMsg(Call call) {
        for (Store.Message message : call.store.messages)
            if (message.msgId.equals(call.text("msgId")) && "user".equals(message.targetKind) && message.targetId.equals(call.user.userId)) {
                message.isRead = "1";
                return null;
            }
        throw new Fail("消息不存在");
    }

    static Object addAdvice(Call call) {
        Store.Advice advice = new Store.Advice();
        advice.adviceId = call.store.newId();
        advice.userId = call.user.userId;
        advice.adviceType = call.need("adviceType", "请选择反馈类型");
        advice.content = call.need("content", "请输入您的意见或建议");
        advice.imgUrls = call.text("imgUrls");
        advice.time = Store.now();
        call.store.advices.add(advice);
        return null;
    }

    static Object qryAdviceList(Call call) {
        List<Object> list = new ArrayList<>();
        for (Store.Advice advice : call.store.advices)
            if (advice.userId.equals(call.user.userId))
                list.add(0, map("adviceId", advice.adviceId, "adviceTime", advice.time, "adviceContent", advice.content, "isReply", "2".equals(advice.status) ? "1" : "0"));
        return call.page(list, "datalist");
    }

    static Object qryAdviceInfo(Call call) {
        for (Store.Advice advice : call.store.advices)
            if (advice.adviceId.equals(call.text("adviceId")) && advice.userId.equals(call.user.userId))
                return map("dataList", List.of(map("adviceId", advice.adviceId, "time", advice.time, "adviceType", advice.adviceType,
                        "adviceTypeName", call.store.dictLabel("advice_type", advice.adviceType), "status", advice.status,
                        "statusName", "已提交", "imgUrls", advice.imgUrls, "content", advice.content)));
        throw new Fail("反馈不存在");
    }
}
