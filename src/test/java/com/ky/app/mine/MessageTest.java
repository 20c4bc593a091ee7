/*
 * Robolectric tests of the message screens, the IM chat entry points, and the app's local storage,
 * run against a stub server whose Store the tests read and change directly. Each test logs in
 * through the app with its own phone number, sets up orders through the app's API client, then
 * taps views and follows the activities they start. waitFor polls until the screen or the store
 * reaches the expected state. The IM test reads names from RongUserInfoManager and checks the
 * greenDAO cache through DBHelper's executor, which the helpers imName and cachedInfo wrap.
 */
package com.ky.app.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.ky.app.R;
import com.ky.app.entity.QryIndexUserInfo;
import com.ky.app.greendao.DBHelper;
import com.ky.app.ui.activity.main.MainActivity;
import com.ky.app.ui.activity.module_home.stroedetail.StoreDetailActivity;
import com.ky.app.ui.activity.module_mine.fragment.chatlist.ChatListFragment;
import com.ky.app.ui.activity.module_mine.fragment.noticemsg.NoticeMsgFragment;
import com.ky.app.ui.activity.module_mine.mymessage.MyMessageActivity;
import com.ky.app.ui.activity.module_mine.setting.SettingActivity;
import com.ky.app.ui.activity.module_order.orderdetail.OrderDetailActivity;

import org.junit.Test;

import io.rong.imkit.conversation.ConversationActivity;
import io.rong.imkit.userinfo.RongUserInfoManager;
import stubserver.Store;

public class MessageTest extends MineAppTest {

    @Test
    public void aNoticeOpensItsOrderAndIsReadAndAChatWithTheShopJoinsTheList() {
        // The notice is looked up below by this user id together with the order id, so it must be
        // the id the login returned.
        String userId = logIn("61000026");
        Store.Service service = server.store().services.get(0);
        // The order is placed and then cancelled through the API. The lookup that follows expects
        // the server to hold a message for this user and order, and get() throws if none exists.
        String ordId = call(api().addOrder(params("servId", service.servId, "priceType", "1", "proNum", "1"))).ordId;
        call(api().cancelOrder(params("ordId", ordId)));
        Store.Message notice = server.store().messages.stream()
                .filter(m -> userId.equals(m.targetId) && ordId.equals(m.ordId)).findFirst().get();

        MainActivity main = mineTab();
        TextView unread = main.findViewById(R.id.tv_unreadMsgCount);
        // contentEquals is used because getText returns a CharSequence. The badge must read
        // exactly "1" before the message screen is opened.
        waitFor("the unread count on Home", () -> unread.getVisibility() == View.VISIBLE && "1".contentEquals(unread.getText()));
        main.findViewById(R.id.imv_message).performClick();
        MyMessageActivity messages = follow(main, MyMessageActivity.class);
        waitFor("the order notice", () -> texts(messages).contains(notice.msgTitle));
        // getChildAt(0) is the first row laid out in the notice list, which this test expects to
        // be the order notice it waited for.
        RecyclerView notices = fragment(messages, NoticeMsgFragment.class).getView().findViewById(R.id.rv);
        notices.getChildAt(0).performClick();
        OrderDetailActivity order = follow(messages, OrderDetailActivity.class);
        waitFor("the order", () -> texts(order).contains(service.servName));
        // isRead is read from the server's own message object, so this passes only once opening
        // the notice has reached the server.
        waitFor("the notice read", () -> "1".equals(notice.isRead));
        // The badge on Main hides only after Main refreshes its count, which shows that reading
        // the notice was passed back to Home.
        waitFor("Home told to refresh", () -> unread.getVisibility() != View.VISIBLE);

        Store.Shop shop = server.store().shop(service.shopId);
        // The shop screen is started from the message screen, so follow looks for the started
        // intent on that activity.
        StoreDetailActivity.start(messages, shop.shopId);
        StoreDetailActivity store = follow(messages, StoreDetailActivity.class);
        waitFor("the shop", () -> texts(store).contains(shop.shopName));
        store.findViewById(R.id.ll_serv).performClick();
        ConversationActivity chat = follow(store, ConversationActivity.class);
        // The chat title must equal the shop name that the server holds for the service's shopId.
        waitFor("the chat named by the server", () -> shop.shopName.contentEquals(chat.getTitle()));
        ((TabLayout) messages.findViewById(R.id.tab_layout)).getTabAt(1).select();
        waitFor("the chat in the list", () -> fragment(messages, ChatListFragment.class).getView() != null
                && texts(fragment(messages, ChatListFragment.class).getView()).contains(shop.shopName));
    }

    @Test
    public void chatsAlsoOpenFromAnOrderAndFromSettings() {
        logIn("61000126");
        // The last service is used, so the shop and its chat come from the other end of the
        // store's service list.
        Store.Service service = server.store().services.get(server.store().services.size() - 1);
        Store.Shop shop = server.store().shop(service.shopId);
        String ordId = call(api().addOrder(params("servId", service.servId, "priceType", "1", "proNum", "1"))).ordId;
        MainActivity main = mineTab();

        OrderDetailActivity.start(main, ordId);
        OrderDetailActivity order = follow(main, OrderDetailActivity.class);
        waitFor("the order", () -> texts(order).contains(service.servName));
        // The service button on the order detail opens a chat with the shop that sells the ordered
        // service.
        order.findViewById(R.id.tv_serv_btn).performClick();
        ConversationActivity shopChat = follow(order, ConversationActivity.class);
        waitFor("the shop's name", () -> shop.shopName.contentEquals(shopChat.getTitle()));

        main.findViewById(R.id.imv_setting).performClick();
        SettingActivity settings = follow(main, SettingActivity.class);
        settings.findViewById(R.id.imv_customer_service).performClick();
        ConversationActivity serviceChat = follow(settings, ConversationActivity.class);
        // The customer-service chat is titled by the server's configured service nickname, not by
        // a shop.
        waitFor("the service account's name", () -> server.store().config.serviceNickName.contentEquals(serviceChat.getTitle()));
    }

    @Test
    public void imNamesComeFromTheGreenDaoCacheFirstAndTheServerFillsItOnlyWhenThereIsAPortrait() throws Exception {
        String userId = logIn("61000226");
        QryIndexUserInfo cached = new QryIndexUserInfo();
        // The nanoTime suffix gives an id that is new to the cache table, so insertOrReplace adds
        // a fresh row.
        cached.userId = "J26cached" + System.nanoTime();
        cached.nickName = "Cached name";
        cached.avatar = "http://cache.invalid/a.png";
        // All DAO work runs on DBHelper.dbExecutor. Calling get() blocks until the row is written,
        // so the cache is filled before imName asks for the name.
        DBHelper.dbExecutor.submit(() -> DBHelper.getInstance().getQryIndexUserInfoDao().insertOrReplace(cached)).get();
        assertEquals("Cached name", imName(cached.userId));

        String couponService = server.store().config.couSerUserId;
        // The coupon service account's name comes from the server config. The next wait then
        // expects its info to be written into the greenDAO cache.
        assertEquals(server.store().config.serviceNickName, imName(couponService));
        waitFor("the portrait cached", () -> cachedInfo(couponService) != null);

        // This is the expected masked form of phone 61000226: the first three and last four digits
        // around four stars.
        assertEquals("610****0226", imName(userId));
        String nobody = "J26nobody" + System.nanoTime();
        // An id the server does not know gets the id itself as its name.
        assertEquals(nobody, imName(nobody));
        // Unlike the coupon service account, neither the logged-in user nor the unknown id is
        // written to the cache.
        assertNull(cachedInfo(userId));
        assertNull(cachedInfo(nobody));
    }

    @Test
    public void theKeyValueStoreKeepsTheLastValueWrittenAndGivesTheDefaultForAMissingKey() {
        logIn("61000326");
        // Writing the same key twice keeps the second value, and a key never written returns the
        // given default.
        DBHelper.put("draft", "first");
        DBHelper.put("draft", "second");
        assertEquals("second", DBHelper.get("draft", "none"));
        assertEquals("none", DBHelper.get("never written", "none"));
    }

    /** The name the IM kit shows for an id, once the app's user-info provider has answered. */
    private static String imName(String id) {
        // The provider can answer later than the first ask. This call is repeated until the kit
        // holds info for the id, and the call below then reads the name from it.
        waitFor("the name of " + id, () -> RongUserInfoManager.getInstance().getUserInfo(id) != null);
        return RongUserInfoManager.getInstance().getUserInfo(id).getName();
    }

    private static QryIndexUserInfo cachedInfo(String id) {
        try {
            // load returns null for an id with no row. Checked exceptions from the executor are
            // rethrown as AssertionError, so the method can be called inside waitFor lambdas.
            return DBHelper.dbExecutor.submit(() -> DBHelper.getInstance().getQryIndexUserInfoDao().load(id)).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
