// Stand-in for the app's backend (not the real server): the data model, the seed loader and the
// JSON persistence of the stand-in server. Entities are plain public-field classes so that tests can
// read and change them directly, then call save().
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.io.Reader;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Store {

    // ---- seed data (loaded from stubs/server/data/<fieldName>.json on a fresh state dir) ----
    public Config config = new Config();
    public List<Area> areas = new ArrayList<>();
    public Map<String, List<Dict>> dicts = new LinkedHashMap<>();
    public List<ServiceType> serviceTypes = new ArrayList<>();
    public List<Brand> brands = new ArrayList<>();
    public List<Banner> banners = new ArrayList<>();
    public List<Func> funcs = new ArrayList<>();
    public List<HotWord> hotWords = new ArrayList<>();
    public List<Shop> shops = new ArrayList<>();
    public List<Service> services = new ArrayList<>();
    public List<Employee> employees = new ArrayList<>();
    public List<Merchant> merchants = new ArrayList<>();
    public List<Voucher> vouchers = new ArrayList<>();

    // ---- live data ----
    public long nextId = 100000;
    public List<User> users = new ArrayList<>();
    public Map<String, Session> sessions = new LinkedHashMap<>();
    public Map<String, SmsCode> smsCodes = new HashMap<>();
    public Map<String, String> lastSms = new HashMap<>();
    public Map<String, ResetToken> resetTokens = new HashMap<>();
    public List<Location> locations = new ArrayList<>();
    public Map<String, String> currentLocation = new HashMap<>();
    public List<Favourite> favourites = new ArrayList<>();
    public List<UserVoucher> userVouchers = new ArrayList<>();
    public List<Order> orders = new ArrayList<>();
    public List<Review> reviews = new ArrayList<>();
    public List<Reply> replies = new ArrayList<>();
    public List<Message> messages = new ArrayList<>();
    public List<Advice> advices = new ArrayList<>();
    public Map<String, StoredFile> files = new HashMap<>();
    public Map<String, Integer> searchLog = new HashMap<>();

    private transient Path stateDir;
    private transient String lastWritten = "";
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    // ---- entities ----
    public static class Config {
        public String companyTel, companyAddress, localKeyVer, ryAk, ryServerUserId, ryServerUserToken;
        public String serUserId, couSerUserId, serviceNickName, serviceAvatar;
        public List<String> startImgList = new ArrayList<>();
        public String latestVersion, minVersion, downloadUrl, updateDesc;
        public String ossAk, ossSk, ossBucket;
        public String wxAppId, wxPartnerId;
        public List<PayChannel> payChannels = new ArrayList<>();
        public Location defaultLocation;
        public int payEffMinutes = 15, smsTtlMinutes = 5, bookDays = 7;
    }
    public static class PayChannel { public String payChlId, payChlName, imgUrl; }
    public static class Area { public String areaId, parentId, areaName, areaType; public double lat, lng; }
    public static class Dict { public String dictValue, dictLabel; }
    public static class ServiceType { public String servTypeId, servTypeName, servTypeIcon; }
    public static class Brand { public String brandId, brandName, brandDesc, brandIcon, brandPic; }
    public static class Banner { public String bannerId, bannerName, bannerPic; }
    public static class Func {
        public String funcCode, funcName, funcIcon, funcType, servMob, funcContent, funcBtnName, funcGoUrl, funcMainPic;
    }
    public static class HotWord { public String hotWordId, hotWordName; }
    public static class Shop {
        public String shopId, brandId, isMain, shopName, shopLogo, shopAddress, shopPhone, shopServUserId;
        public String province, city, area, weekIds, beginTime, endTime, shopStar;
        public double lat, lng;
        public List<String> shopPics = new ArrayList<>();
        public List<String> servTypeIds = new ArrayList<>();
    }
    public static class Service {
        public String servId, shopId, servName, servIcon, shopServType, servTypeId, servTimeNum;
        public String marketPrice, grpPrice, bookPrice, servContent;
        public int capacity = 2;
        public List<String> servImgs = new ArrayList<>();
        public List<BuyGroup> servBuyList = new ArrayList<>();
        public List<ServItem> servItemList = new ArrayList<>();
        public List<AddItem> addItems = new ArrayList<>();
        public List<Tip> tipList = new ArrayList<>();
        public List<String> empIds = new ArrayList<>();
    }
    public static class BuyGroup { public String servBuyId, buyNameType, servBuyName; public List<String> contentList = new ArrayList<>(); }
    public static class ServItem { public String servItemName, servItemDesc, servItemTime; }
    public static class AddItem { public String servItemId, itemName, itemDesc, itemAmt; }
    public static class Tip { public String title; public List<String> msgList = new ArrayList<>(); }
    public static class Employee {
        public String empId, shopId, empName, empImg;
        public int servCnt, likeCnt;
        public List<ComItem> commentList = new ArrayList<>();
    }
    public static class ComItem { public String empComItemId, empComItemName; public int likeCnt; }
    public static class Merchant { public String merchantId, shopId, areaCode, mobile, pwdHash; public boolean disabled; }
    public static class Voucher {
        public String voucId, shopVoucId, shopId, vouchName, vouchDesc, vouchType, vouchUseType, vouchPrice, minAmt;
        public String effBeginTime, effEndTime;
        public int stock, perUserLimit = 1;
    }
    public static class User {
        public String userId, areaCode, mobile, nickName = "", avatar = "", sex = "", birthday = "";
        public String status = "0", createTime, dfv, clientOsVer, mobModel;
        public boolean disabled;
    }
    public static class Session {
        public String accessToken, kind, principalId, tokenKey, tokenValue, createTime;
        public long expiresAt, curMobVerifiedUntil;
    }
    public static class SmsCode { public String code; public long expiresAt; }
    public static class ResetToken { public String merchantId; public long expiresAt; }
    public static class Location {
        public String locationId, ownerKey, locationName, address, province, city, area, createTime;
        public String lat = "", lng = "";
    }
    public static class Favourite { public String userId, shopId, time; }
    public static class UserVoucher { public String userVoucId, userId, voucId, status = "0", claimTime, useTime = "", ordId = ""; }
    public static class Order {
        public String ordId, userId, shopId, servId, priceType, unitPrice, itemAmt, ordAmt, disCountAmt, payAmt;
        public String userVoucId = "", remark = "", bookDate = "", dayTime = "", status = "0", createTime, payEffTime;
        public String payTime = "", payChlId = "", verifyCode, verifyTime = "", cancelTime = "";
        /** The order's H5 pay page, if any; the server makes none, test set-up may give one. */
        public String payUrl = "";
        public int proNum;
        public List<String> servItemIds = new ArrayList<>();
        public boolean reviewed, userDeleted;
    }
    public static class Review {
        public String reviewId, ordId, userId, shopId, servId, content, showNameFlag, time;
        public String replyContent = "", replyTime = "";
        public int score;
        public List<Media> media = new ArrayList<>();
        public List<String> likedBy = new ArrayList<>();
    }
    public static class Media { public String fileId, key, type, url; public int width, height; }
    public static class Reply {
        public String replyId, reviewId, topReplyId = "", targetUserId = "", userId, content, addressName, time;
        public List<String> likedBy = new ArrayList<>();
    }
    public static class Message {
        public String msgId, targetKind, targetId, msgType, msgTypeName, msgTitle, msgContent, ordId = "", msgTime;
        public String isRead = "0";
    }
    public static class Advice { public String adviceId, userId, adviceType, content, imgUrls, time, status = "0"; }
    public static class StoredFile { public String key, contentType, fileName; public int width, height; }

    // ---- load / save ----
    static Store open(Path stateDir, Path dataDir) throws IOException {
        Files.createDirectories(stateDir);
        Path file = stateDir.resolve("store.json");
        Store store;
        if (Files.exists(file)) {
            try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
                store = GSON.fromJson(reader, Store.class);
            }
        } else {
            if (!Files.isDirectory(dataDir)) throw new IOException("seed data not found: " + dataDir.toAbsolutePath());
            store = new Store();
            for (Field field : Store.class.getFields()) {
                Path seed = dataDir.resolve(field.getName() + ".json");
                if (Modifier.isStatic(field.getModifiers()) || !Files.exists(seed)) continue;
                try (Reader reader = Files.newBufferedReader(seed, StandardCharsets.UTF_8)) {
                    field.set(store, GSON.fromJson(reader, field.getGenericType()));
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        store.stateDir = stateDir;
        store.save();
        return store;
    }

    /** Writes stateDir/store.json when the content changed since the last write. */
    public synchronized void save() {
        String json = GSON.toJson(this);
        if (json.equals(lastWritten)) return;
        try {
            Path temporary = stateDir.resolve("store.json.temporary");
            Files.write(temporary, json.getBytes(StandardCharsets.UTF_8));
            Files.move(temporary, stateDir.resolve("store.json"), StandardCopyOption.REPLACE_EXISTING);
            lastWritten = json;
        } catch (IOException e) {
            throw new IllegalStateException("cannot write store", e);
        }
    }

    Path filesDir() throws IOException {
        return Files.createDirectories(stateDir.resolve("files"));
    }

    // ---- ids and time ----
    String newId() {
        return String.valueOf(nextId++);
    }

    static final DateTimeFormatter TIMESTAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");

    /**
     * Epoch millis from java.time, which a test host that fakes System.currentTimeMillis() leaves alone.
     * Session expiresAt and code/token expiries use this clock.
     */
    public static long nowMillis() {
        return java.time.Instant.now().toEpochMilli();
    }

    static String now() {
        return LocalDateTime.now().format(TIMESTAMP);
    }

    static String at(long millis) {
        return LocalDateTime.ofInstant(java.time.Instant.ofEpochMilli(millis), ZoneId.systemDefault()).format(TIMESTAMP);
    }

    static long millis(String timestamp) {
        if (timestamp == null || timestamp.isEmpty()) return 0;
        return LocalDateTime.parse(timestamp, TIMESTAMP).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    // ---- lookups ----
    public User user(String id) {
        for (User user : users) if (user.userId.equals(id)) return user;
        return null;
    }

    public Merchant merchant(String id) {
        for (Merchant merchant : merchants) if (merchant.merchantId.equals(id)) return merchant;
        return null;
    }

    public Shop shop(String id) {
        for (Shop shop : shops) if (shop.shopId.equals(id)) return shop;
        return null;
    }

    public Service service(String id) {
        for (Service service : services) if (service.servId.equals(id)) return service;
        return null;
    }

    public Area area(String id) {
        for (Area area : areas) if (area.areaId.equals(id)) return area;
        return null;
    }

    public Order order(String id) {
        for (Order order : orders) if (order.ordId.equals(id)) return order;
        return null;
    }

    public Review review(String id) {
        for (Review review : reviews) if (review.reviewId.equals(id)) return review;
        return null;
    }

    public Voucher voucher(String id) {
        for (Voucher voucher : vouchers) if (voucher.voucId.equals(id) || id.equals(voucher.shopVoucId)) return voucher;
        return null;
    }

    public UserVoucher userVoucher(String id) {
        for (UserVoucher userVoucher : userVouchers) if (userVoucher.userVoucId.equals(id)) return userVoucher;
        return null;
    }

    String dictLabel(String type, String value) {
        for (Dict dict : dicts.getOrDefault(type, List.of())) if (dict.dictValue.equals(value)) return dict.dictLabel;
        return "";
    }

    String servTypeName(String id) {
        for (ServiceType type : serviceTypes) if (type.servTypeId.equals(id)) return type.servTypeName;
        return "";
    }

    String areaName(String id) {
        Area area = id == null ? null : area(id);
        return area == null ? "" : area.areaName;
    }

    void message(String targetKind, String targetId, String msgType, String title, String content, String ordId) {
        Message message = new Message();
        message.msgId = newId();
        message.targetKind = targetKind;
        message.targetId = targetId;
        message.msgType = msgType;
        message.msgTypeName = "2".equals(msgType) ? "订单消息" : "系统消息";
        message.msgTitle = title;
        message.msgContent = content;
        message.ordId = ordId == null ? "" : ordId;
        message.msgTime = now();
        messages.add(message);
    }

    /** Unpaid orders past payEffTime become cancelled; their voucher is released. */
    void expireOrders() {
        long now = nowMillis();
        for (Order order : orders) {
            if ("0".equals(order.status) && millis(order.payEffTime) < now) {
                order.status = "3";
                order.cancelTime = now();
                releaseVoucher(order);
            }
        }
    }

    void releaseVoucher(Order order) {
        UserVoucher userVoucher = order.userVoucId.isEmpty() ? null : userVoucher(order.userVoucId);
        if (userVoucher != null && order.ordId.equals(userVoucher.ordId)) {
            userVoucher.status = "0";
            userVoucher.useTime = "";
            userVoucher.ordId = "";
        }
    }
}
