/*
 * Drives the call-recording screens through Robolectric: the shop list of agents, the per-agent
 * detail with its customer-call and owner (hidden-number) tabs, the call button with its
 * permission flow, and recording playback. Each test sets backend answers for the paths a screen
 * loads, starts the screen, and waits with Looping.until for the views those answers fill. It then
 * checks the requests sent and the text shown. setUp gives every test the same two-call answer for
 * the customer-call list and a create listener that keeps lastPlayer pointed at the newest
 * MediaPlayer. detail(...) builds the agent extra that every detail test starts from.
 */
package com.milerel.android.ui.record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ExpandableListView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.dalrara.yqq.permission_library.core.PermissionActivity;
import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.milerel.android.Looping;
import com.milerel.android.R;
import com.milerel.android.ScreenTest;
import com.milerel.android.model.RecordShopBean;
import com.milerel.android.util.PreferenceMethod;
import com.milerel.android.widget.CommomDialog;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

public class RecordTest extends ScreenTest {
    private static final String API = "/boss/api/app/radio/record/";
    /**
     * Agent JSON with the phone left as %s. The counts differ so each asserted label shows which
     * field fills it: weekfoursum 12 fills the seven-day label, and yesterdayhidesum 1 (not
     * weekhidesum 5) fills the list row's hidden count.
     */
    private static final String AGENT = "{\"agentname\":\"张三\",\"accountid\":\"a7\",\"deptname\":\"一组\","
            + "\"cccncode\":\"c9\",\"agentPhone\":\"%s\",\"yesterdayfoursum\":3,\"yesterdayhidesum\":1,"
            + "\"weekfoursum\":12,\"weekhidesum\":5}";
    /**
     * The first call has a 65-second duration, an mp3 URL with registered media info, and a
     * customer name and house id. The second has a 20-second duration and an amr URL without
     * either, and the tests use it for the wrong-format case.
     */
    private static final String CALLS = "[{\"createTime\":\"2024-05-01T10:00:00\",\"durationTime\":65,"
            + "\"url\":\"http://x/a.mp3\",\"cusName\":\"李四\",\"realtyId\":\"R1\"},"
            + "{\"createTime\":\"2024-05-02T11:00:00\",\"durationTime\":20,\"url\":\"http://x/b.amr\"}]";

    /**
     * Set by the create listener in setUp to each MediaPlayer as it is made, so after a tap it is
     * the player that tap created.
     */
    private MediaPlayer lastPlayer;

    @Before
    public void setUp() throws Exception {
        // Default answer for the customer-call list, so every detail screen opened loads these two
        // rows unless a test overrides it.
        backend.ok(API + "four", CALLS);
        PreferenceMethod.setUserId("12");
        ShadowMediaPlayer.setCreateListener((player, shadow) -> lastPlayer = player);
        // Registers a 65000 ms duration with no preparation delay for the first call's URL only;
        // the second URL gets no media info.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://x/a.mp3"),
                new ShadowMediaPlayer.MediaInfo(65000, 0));
    }

    @Test
    public void shopListShowsAgentsAndOpensTheTappedOne() throws Exception {
        backend.ok("/brokerapp/api/app/radio/shoplist", "[{\"officename\":\"东门店\",\"yesterdayfoursum\":4,"
                + "\"yesterdayhidesum\":2,\"agentDataList\":[" + String.format(AGENT, "13800000000") + "]}]");
        RecordBrokerListActivity activity = start(RecordBrokerListActivity.class, new Intent());
        ExpandableListView list = activity.findViewById(R.id.elv_list);
        // One group and one visible row means the group has loaded but is still collapsed.
        Looping.until(() -> list.getExpandableListAdapter().getGroupCount() == 1 && list.getChildCount() == 1);
        // The shop list is requested with pageSize 100.
        assertEquals("100", new JSONObject(backend.lastBody("/brokerapp/api/app/radio/shoplist")).getString("pageSize"));
        assertEquals("东门店", text(list.getChildAt(0), R.id.tv_groupName));
        assertEquals("4", text(list.getChildAt(0), R.id.tv_400num));

        // After expanding, flat position 0 is the group row and position 1 is the agent row, which
        // the click at position 1 targets.
        list.expandGroup(0);
        Looping.until(() -> list.getChildCount() == 2);
        assertEquals("张三", text(list.getChildAt(1), R.id.tv_name));
        assertEquals("1", text(list.getChildAt(1), R.id.tv_hidenum));
        list.performItemClick(list.getChildAt(1), 1, 0);
        // The tapped agent bean travels as the agentBean extra, the same key detail(...) uses.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(BrokerRecordDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("a7", ((RecordShopBean.AgentBean) next.getSerializableExtra("agentBean")).accountid);

        // an error answer (404 here) leaves the no-data layout in place of the list
        backend.answer("/brokerapp/api/app/radio/shoplist", "");
        RecordBrokerListActivity failed = start(RecordBrokerListActivity.class, new Intent());
        Looping.until(() -> failed.findViewById(R.id.no_data_layout).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, failed.findViewById(R.id.elv_list).getVisibility());
    }

    @Test
    public void detailShowsCountsRefusesTheOwnerTabWhenNotBoughtAndCalls() throws Exception {
        // With the area not opened, the owner tab must refuse rather than load the hidden-call
        // list.
        backend.ok(API + "isOpenArea", "false");
        BrokerRecordDetailActivity activity = detail("13800000000");
        assertEquals("张三", text(activity.getWindow().getDecorView(), R.id.tv_name));
        assertEquals("12", text(activity.getWindow().getDecorView(), R.id.tv_400num_7day));

        activity.findViewById(R.id.rb_contact_owner).performClick();
        // The refusal dialog appears and the owner fragment is never added, so the customer-call
        // tab stays the visible one.
        Looping.until(() -> ShadowDialog.getLatestDialog() instanceof CommomDialog);
        assertEquals("您未购买隐号系统，请联系区域运营！", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.content));
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("ContactOwnerTag"));
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("CustomerCallTag").isVisible());

        // Granting CALL_PHONE up front lets the call button show the confirm dialog with the
        // agent's phone straight away; the next test covers the request flow.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        activity.findViewById(R.id.iv_phone).performClick();
        Dialog call = ShadowDialog.getLatestDialog();
        assertEquals("13800000000", text(call.getWindow().getDecorView(), R.id.content));

        // An agent with an empty phone gets a toast instead of a dialog.
        detail("").findViewById(R.id.iv_phone).performClick();
        assertEquals("暂无电话，请稍后再试", ShadowToast.getTextOfLatestToast());
    }

    /** PermissionAspect on the call button: asked and refused, the @PermissionDenied handler; asked and granted, the call. */
    @Test
    public void callAsksForThePermissionAndFollowsTheAnswer() throws Exception {
        BrokerRecordDetailActivity activity = detail("13800000000");
        String[] phone = {Manifest.permission.CALL_PHONE};
        activity.findViewById(R.id.iv_phone).performClick();
        // The call tap launches the library's PermissionActivity, and building it from that intent
        // lets the test feed in the user's answer.
        PermissionActivity asker = Robolectric.buildActivity(PermissionActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        asker.onRequestPermissionsResult(180099476, phone, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("缺少必要权限，请到应用权限页面设置！", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog() instanceof CommomDialog);

        // Lets pending main-thread work finish before the second tap starts a new request.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.iv_phone).performClick();
        asker = Robolectric.buildActivity(PermissionActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        asker.onRequestPermissionsResult(180099476, phone, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals("13800000000", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.content));
    }

    @Test
    public void customerCallPlaysPausesAndRejectsOtherFormats() throws Exception {
        BrokerRecordDetailActivity activity = detail("1");
        RecyclerView rows = activity.findViewById(R.id.xrv_list);
        Looping.until(() -> rows.getChildCount() == 2);
        JSONObject sent = new JSONObject(backend.lastBody(API + "four"));
        // Pages count from 1 for this list with 20 rows per page; the load-more below asks for
        // page 2.
        assertEquals("a7 1 20", sent.getString("agentid") + " " + sent.getString("pageIndex") + " " + sent.getString("pageSize"));
        // 65 seconds is shown as 1 minute 5 seconds (65 = 60 + 5).
        assertEquals("1分钟5秒", text(rows.getChildAt(0), R.id.tv_duration));
        // The T-separated createTime is shown with a space instead.
        assertEquals("2024-05-02 11:00:00", text(rows.getChildAt(1), R.id.tv_time));
        refuseLoadMore((XRecyclerView) rows, API + "four");
        backend.ok(API + "four", CALLS);
        // An idle scroll state asks for the next page, and the second answer appends two more
        // calls: 2 + 2 = 4 items.
        rows.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        Looping.until(() -> rows.getAdapter().getItemCount() == 4);
        assertEquals("2", new JSONObject(backend.lastBody(API + "four")).getString("pageIndex"));

        // The first tap on the mp3 row starts playback and shows the voice animation; a second tap
        // on the same row pauses it.
        rows.getChildAt(0).findViewById(R.id.ll_record).performClick();
        Looping.until(() -> lastPlayer.isPlaying());
        assertEquals(View.VISIBLE, rows.getChildAt(0).findViewById(R.id.gif_voice).getVisibility());
        rows.getChildAt(0).findViewById(R.id.ll_record).performClick();
        assertFalse(lastPlayer.isPlaying());

        // The amr row has no registered media and is refused with a format toast.
        rows.getChildAt(1).findViewById(R.id.ll_record).performClick();
        assertEquals("音频格式错误！", ShadowToast.getTextOfLatestToast());

        // the app going to the background (its last screen stops) stops a playing recording
        rows.getChildAt(0).findViewById(R.id.ll_record).performClick();
        Looping.until(() -> lastPlayer.isPlaying());
        MediaPlayer playing = lastPlayer;
        // Idling runs the posted stop work; END is the state a released MediaPlayer reaches.
        InstrumentationRegistry.getInstrumentation().callActivityOnStop(activity);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(playing).getState());

        // a second tap while the recording still loads (a device refuses start then) leaves it to play
        rows.getChildAt(0).findViewById(R.id.ll_record).performClick();
        // EMULATE makes the shadow report calls made in the wrong state through the error
        // listener, as a device does, and the test then expects the recording to go on to play.
        shadowOf(lastPlayer).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
        rows.getChildAt(0).findViewById(R.id.ll_record).performClick();
        Looping.until(() -> lastPlayer.isPlaying());

        // an empty answer shows the fragment's own empty text
        backend.ok(API + "four", "[]");
        BrokerRecordDetailActivity empty = detail("1");
        Looping.until(() -> empty.findViewById(R.id.hasno_data).getVisibility() == View.VISIBLE);
        assertEquals("暂无客户来电录音", text(empty.getWindow().getDecorView(), R.id.tv_hasno_content));
    }

    @Test
    public void ownerTabListsHiddenCallsAndStopsTheCustomerRecording() throws Exception {
        // With the area opened, the owner tab loads the hidden-call list from the hide path,
        // answered with the same two calls.
        backend.ok(API + "isOpenArea", "true");
        backend.ok(API + "hide", CALLS);
        BrokerRecordDetailActivity activity = detail("1");
        RecyclerView customer = activity.findViewById(R.id.xrv_list);
        Looping.until(() -> customer.getChildCount() == 2);
        // A customer recording is started first so the test can check that the tab switch releases
        // it.
        customer.getChildAt(0).findViewById(R.id.ll_record).performClick();
        Looping.until(() -> lastPlayer.isPlaying());
        MediaPlayer playing = lastPlayer;

        activity.findViewById(R.id.rb_contact_owner).performClick();
        Looping.until(() -> activity.getSupportFragmentManager().findFragmentByTag("ContactOwnerTag") != null);
        View owner = activity.getSupportFragmentManager().findFragmentByTag("ContactOwnerTag").getView();
        RecyclerView rows = owner.findViewById(R.id.xrv_list);
        Looping.until(() -> rows.getChildCount() == 2);
        // The hidden-call request carries the agent's cccncode from the bean.
        assertEquals("c9", new JSONObject(backend.lastBody(API + "hide")).getString("cccncode"));
        // The title joins a fixed prefix, the call's cusName and its realtyId.
        assertEquals("隐号拨打 李四 R1", text(rows.getChildAt(0), R.id.tv_title));
        refuseLoadMore((XRecyclerView) rows, API + "hide");
        backend.ok(API + "hide", CALLS);
        rows.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        Looping.until(() -> rows.getAdapter().getItemCount() == 4);
        assertEquals("2", new JSONObject(backend.lastBody(API + "hide")).getString("pageIndex"));
        // Switching to the owner tab released the player started on the customer tab.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(playing).getState());
    }

    /**
     * Builds the agent bean from AGENT with the given phone and starts the detail screen with it
     * as the agentBean extra. It then idles the main looper so the screen's first posted work has
     * run before the caller checks anything.
     */
    private BrokerRecordDetailActivity detail(String phone) {
        Intent intent = new Intent();
        intent.putExtra("agentBean", new Gson().fromJson(String.format(AGENT, phone), RecordShopBean.AgentBean.class));
        BrokerRecordDetailActivity activity = start(BrokerRecordDetailActivity.class, intent);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }
}
