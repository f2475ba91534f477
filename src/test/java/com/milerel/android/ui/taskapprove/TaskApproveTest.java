/*
 * Drives the task-approval screens through Robolectric: the hub with its pending-count badges, the
 * pending and processed-record lists, the account-freeze detail, leave processing, and the
 * house-circulation task with its refuse screen and editable house form. Each test answers the
 * backend paths a screen loads, starts the screen and waits for the answer to show. It then taps
 * through the screen and checks the extras of the screens opened, the parameters sent and the
 * toasts. The private helpers tap views after idling, search view trees of the latest dialog for
 * pickers, buttons and menu rows, and read badges. Events counts DataSynEvent posts between
 * registration in setUp and removal in tearDown, so tests that complete a task expect exactly one.
 */
package com.milerel.android.ui.taskapprove;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.milerel.android.Looping;
import com.milerel.android.R;
import com.milerel.android.ScreenTest;
import com.milerel.android.model.PermissionCode;
import com.milerel.android.model.UserPermissionBean;
import com.milerel.android.test.DataSynEvent;
import com.milerel.android.ui.lowerwarn.LowerWarn2Activity;
import com.milerel.android.util.PreferenceMethod;
import com.milerel.android.util.UserPermissionUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class TaskApproveTest extends ScreenTest {
    private static final String API = "/service/api/app/";
    private static final String TASK = API + "task/";
    /**
     * JUnit makes a new test instance per test method, so count starts at 0 in each test.
     */
    private final Events events = new Events();

    /** Counts the DataSynEvents the screens post. */
    public static class Events {
        /**
         * Incremented once for each DataSynEvent delivered while the subscriber is registered.
         */
        int count;

        @Subscribe
        public void on(DataSynEvent event) {
            count++;
        }
    }

    @Before
    public void setUp() throws Exception {
        PreferenceMethod.setUserId("12");
        EventBus.getDefault().register(events);
    }

    @After
    public void tearDown() throws Exception {
        EventBus.getDefault().unregister(events);
        // Glide's singleton outlives the test's application: the next test starts a fresh one.
        Glide.tearDown();
    }

    /**
     * Points the given intent at the screen (changing that intent) and runs the screen through
     * setup, so it is created, started, resumed and visible. The controller is returned so a test
     * can destroy the screen afterwards, as the hub test does.
     */
    private static <T extends Activity> ActivityController<T> build(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen)).setup();
    }

    /** Clicks a view (after idling, for ButterKnife's debounce) and returns the screen it starts. */
    private static Intent tap(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity removes the intent it returns and gives null when the tap started
        // nothing, as the hub's no-permission check expects. The cast assumes the view's context
        // is its activity.
        return shadowOf((Activity) view.getContext()).getNextStartedActivity();
    }

    /** Taps the view and checks that it starts this screen; returns the Intent. */
    private static Intent opens(Class<?> screen, View view) {
        Intent intent = tap(view);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /**
     * Only laid-out positions have a holder, so this waits for the adapter position to be bound
     * before reading one of its child views by id.
     */
    private static View row(Activity activity, int position, int id) {
        RecyclerView list = activity.findViewById(R.id.xrv_list);
        Looping.until(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    /**
     * Searches depth-first, parent before children, so matches come in layout order, and the root
     * itself counts if it matches. Results are appended to the caller's list, which is also
     * returned.
     */
    private static <V extends View> List<V> find(View root, Class<V> type, List<V> into) {
        if (type.isInstance(root)) {
            into.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                find(((ViewGroup) root).getChildAt(i), type, into);
            }
        }
        return into;
    }

    /** The wheels of the picker dialog on screen; pick(...) then confirms with its 确定 button. */
    private static List<NumberPicker> wheels() {
        // Relies on find's layout order; the date test treats indexes 0, 1 and 2 as year, month
        // and day.
        return find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), NumberPicker.class, new ArrayList<>());
    }

    private static void confirmPicker() {
        // Clicks every button with that label in the latest dialog; if there is none, nothing
        // happens.
        for (Button button : find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), Button.class, new ArrayList<>())) {
            if ("确定".equals(button.getText().toString())) {
                button.performClick();
            }
        }
    }

    /** Taps the menu row with this text in the bottom menu on screen. */
    private static void menu(String item) {
        // Only rows inside ll_menu_items are searched, and every row whose text matches is
        // clicked.
        LinearLayout rows = ShadowDialog.getLatestDialog().findViewById(R.id.ll_menu_items);
        for (TextView row : find(rows, TextView.class, new ArrayList<>())) {
            if (item.equals(row.getText().toString())) {
                row.performClick();
            }
        }
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * The hub wraps each icon in a FrameLayout whose second child is the count label. For example,
     * freezeCount 3 makes badge(iv_account) read 3.
     */
    private static String badge(View target) {
        return text(((ViewGroup) target.getParent()).getChildAt(1));
    }

    @Test
    public void hubShowsPendingCountsReloadsOnSyncAndOpensListsByPermission() {
        backend.ok(API + "arac/selectReceiverT", "{\"freezeCount\":3,\"hcnumber\":5}");
        ActivityController<TaskApproveActivity> controller = build(TaskApproveActivity.class, new Intent());
        TaskApproveActivity hub = controller.get();
        // A FrameLayout parent means the counts answer has been applied to the icons.
        Looping.until(() -> hub.iv_hourse.getParent() instanceof FrameLayout);
        assertEquals("3", badge(hub.iv_account));
        assertEquals("5", badge(hub.iv_hourse));
        assertEquals("任务审批", text(hub, R.id.tv_title));

        // A new answer plus a DataSynEvent must make the hub reload. Waiting for 12 proves the
        // reload happened, after which the account badge reads 1.
        backend.ok(API + "arac/selectReceiverT", "{\"freezeCount\":1,\"hcnumber\":12}");
        EventBus.getDefault().post(new DataSynEvent());
        Looping.until(() -> "12".equals(badge(hub.iv_hourse)));
        assertEquals("1", badge(hub.iv_account));

        // With no saved permissions, the freeze entry starts nothing and only shows a toast.
        assertNull(tap(hub.ll_accountFreeze));
        assertEquals("没有权限", toast());
        // Saving the granted house-circulation permission lets that entry open its list, tagged
        // from_hourse.
        UserPermissionBean hourse = new UserPermissionBean();
        hourse.code = PermissionCode.PERMISSION_HOURSE_CIRCULATION.getCode();
        hourse.isGranted = true;
        UserPermissionUtil.saveList(Collections.singletonList(hourse));
        Intent list = opens(TaskApproveListActivity.class, hub.ll_hourseCirculate);
        assertEquals("from_hourse", list.getStringExtra("from"));

        tap(hub.findViewById(R.id.lin_other));
        assertEquals("暂无其他的任务哦！", text(ShadowDialog.getLatestDialog().findViewById(R.id.content)));
        controller.destroy();
    }

    @Test
    public void pendingListShowsTypeCountAndRowsOpensThemAndShowsEmpty() {
        backend.ok(TASK + "getHousingCirculationListing", "{\"unapprovednumber\":2,\"arrays\":["
                + "{\"approvaid\":\"A1\",\"accountid\":\"u1\",\"agentname\":\"张三\",\"explains\":\"申请流通\",\"launchtime\":\"2024-05-01 10:20\"},"
                + "{\"approvaid\":\"A2\",\"agentname\":\"李四\"}]}");
        TaskApproveListActivity screen = start(TaskApproveListActivity.class, new Intent().putExtra("from", "from_hourse"));
        Looping.until(() -> screen.sl_main.getVisibility() == View.VISIBLE);
        // The first page is requested as page 0.
        assertEquals("0", backend.lastParams(TASK + "getHousingCirculationListing").get("page"));
        assertEquals("房源流通", text(screen, R.id.tv_title));
        // The type line and the bracketed count follow the from extra and unapprovednumber 2.
        assertEquals("非流通房源转流通申请", text(screen.tv_taskType));
        assertEquals("待审批（2）", text(screen.tv_total));
        assertEquals("张三", text(row(screen, 0, R.id.tv_name)));
        assertEquals("2024-05-01 10:20", text(row(screen, 0, R.id.tv_time)));
        // The second row, answered with only approvaid and agentname, is still bound, with its
        // bottom part shown.
        assertEquals(View.VISIBLE, row(screen, 1, R.id.lin_bottom).getVisibility());

        Intent detail = opens(TaskHourseDetailActivity.class, row(screen, 0, R.id.ll_main));
        assertEquals("A1", detail.getStringExtra("approvaid"));
        // The default here is true, so false proves the extra was set to false.
        assertFalse(detail.getBooleanExtra("fromRecord", true));
        Intent record = opens(TaskApproveRecordActivity.class, screen.iv_right);
        assertEquals("from_hourse", record.getStringExtra("from"));
        opens(LowerWarn2Activity.class, screen.btn_go2lower);

        // The account-freeze variant with no rows shows the empty layout in place of the list.
        backend.ok(TASK + "getAccountFreezeList", "{\"freezeCount\":0,\"freezeList\":[]}");
        TaskApproveListActivity empty = start(TaskApproveListActivity.class, new Intent().putExtra("from", "from_account"));
        Looping.until(() -> empty.ll_empty.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, empty.sl_main.getVisibility());
        assertEquals("账号三日未登录冻结处理", text(empty.tv_taskType));

        // 20 rows fill the first page, so a further page is loaded. Two answers give 40 items, and
        // the second request asks for page 1, since pages count from 0.
        String full = "{\"freezeList\":[" + String.join(",", Collections.nCopies(20, "{\"agentname\":\"王五\"}")) + "]}";
        backend.ok(TASK + "getAccountFreezeList", full);
        TaskApproveListActivity pages = start(TaskApproveListActivity.class, new Intent().putExtra("from", "from_account"));
        Looping.until(() -> pages.sl_main.getVisibility() == View.VISIBLE);
        refuseLoadMore(pages.xrv_list, TASK + "getAccountFreezeList");
        backend.ok(TASK + "getAccountFreezeList", full);
        pages.xrv_list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        Looping.until(() -> pages.xrv_list.getAdapter().getItemCount() == 40);
        assertEquals("1", backend.lastParams(TASK + "getAccountFreezeList").get("page"));
    }

    @Test
    public void recordListGroupsLastMonthThenOlderAndOpensTheProcessedTask() {
        // Record template; the tests use approvalstatus 1 and 2 to get different status texts.
        String record = "{\"approvaid\":\"%s\",\"agentname\":\"%s\",\"approvalstatus\":%d,\"audittime\":\"05.02\"}";
        backend.ok(TASK + "getHousingCirculationRecord", "{\"nearlyamonthnumber\":2,\"earliernumber\":1,\"nearlyamonth\":["
                + String.format(record, "R1", "张三", 1) + "," + String.format(record, "R2", "李四", 2) + "],\"earlier\":["
                + String.format(record, "R3", "王五", 1) + "]}");
        TaskApproveRecordActivity screen = start(TaskApproveRecordActivity.class, new Intent().putExtra("from", "from_hourse"));
        // Two recent records plus one earlier record give three adapter rows.
        Looping.until(() -> screen.xrv_list.getAdapter().getItemCount() == 3);
        assertEquals("近一个月（2）", text(row(screen, 0, R.id.tv_groupTitle)));
        // Row 1 is in the same group as row 0, so its group header is hidden, and status 2 shows
        // the refused text. Row 2 starts the earlier group and shows its header with count 1.
        assertEquals(View.GONE, row(screen, 1, R.id.ll_title).getVisibility());
        assertEquals("审批拒绝", text(row(screen, 1, R.id.tv_status)));
        assertEquals(View.VISIBLE, row(screen, 2, R.id.ll_title).getVisibility());
        assertEquals("更早（1）", text(row(screen, 2, R.id.tv_groupTitle)));

        Intent detail = opens(TaskHourseDetailActivity.class, row(screen, 2, R.id.ll_main));
        assertEquals("R3", detail.getStringExtra("approvaid"));
        // Opened from the record list, the detail gets fromRecord true; the default here is false,
        // so true proves the extra was set.
        assertTrue(detail.getBooleanExtra("fromRecord", false));
    }

    @Test
    public void freezeDetailShowsTheAgentRelievesAndOpensLeaveProcessingAndShowsWhoDecided() {
        // The freeze endpoints sit under a different base path from TASK.
        String boss = "/boss/api/app/task/";
        backend.ok(boss + "getAccountFreezeDetail", "{\"approvaid\":\"AP9\",\"agentname\":\"张三\",\"officename\":\"一店\","
                + "\"agentstatus\":2,\"agenttype\":0,\"frozentime\":\"2024-05-01\",\"explain\":\"三日未登录\"}");
        backend.ok(boss + "relieveAccountFreeze", "{}");
        // When loading a pending freeze, the opeId extra is sent as accountid.
        TaskApproveDetailActivity screen = start(TaskApproveDetailActivity.class, new Intent().putExtra("opeId", "77"));
        Looping.until(() -> screen.ll_parent.getVisibility() == View.VISIBLE);
        assertEquals("77", backend.lastParams(boss + "getAccountFreezeDetail").get("accountid"));
        // agentstatus 2 shows the frozen text and agenttype 0 the employed text, and
        // ll_operationView stays hidden for a pending task.
        assertEquals("冻结", text(screen.tv_agentstatus));
        assertEquals("在职", text(screen.tv_agenttype));
        assertEquals("三日未登录", text(screen.tv_explain));
        assertEquals(View.GONE, screen.ll_operationView.getVisibility());

        // Leave processing receives both the account id and the approval id.
        Intent fire = opens(FireOperationActivity.class, screen.btn_fireOperation);
        assertEquals("77", fire.getStringExtra("accountid"));
        assertEquals("AP9", fire.getStringExtra("approvaid"));
        // The detail answer has no phone, so the call tap shows a toast.
        tap(screen.iv_phone);
        assertEquals("暂无电话，请稍后再试", toast());

        // Relieving sends both ids, finishes the screen, shows a success toast and posts one
        // DataSynEvent.
        tap(screen.btn_relieveFreeze);
        Looping.until(screen::isFinishing);
        Map<String, String> sent = backend.lastParams(boss + "relieveAccountFreeze");
        assertEquals("77", sent.get("accountid"));
        assertEquals("AP9", sent.get("approvaid"));
        assertEquals("解除冻结成功！", toast());
        assertEquals(1, events.count);

        backend.ok(boss + "getAccountFreezeRecordDetails", "{\"agentname\":\"张三\",\"username\":\"李经理\",\"approvalstatus\":4}");
        // With fromRecord true, the same opeId extra is sent as approvaid to the record-details
        // path instead.
        TaskApproveDetailActivity done = start(TaskApproveDetailActivity.class,
                new Intent().putExtra("opeId", "AP9").putExtra("fromRecord", true));
        Looping.until(() -> done.ll_parent.getVisibility() == View.VISIBLE);
        assertEquals("AP9", backend.lastParams(boss + "getAccountFreezeRecordDetails").get("approvaid"));
        // The processed view hides ll_status and shows who decided (username), with the status
        // text for approvalstatus 4.
        assertEquals(View.GONE, done.ll_status.getVisibility());
        assertEquals("李经理", text(done.tv_name2));
        assertEquals("解除冻结", text(done.tv_status2));
    }

    @Test
    public void leaveProcessingChecksDateAndReasonAndSendsThem() {
        // Leave processing uses yet another base path. handleLeaveOffice is answered too, though
        // only submitLeaveOffice is checked.
        String task = "/api/app/task/";
        backend.ok(task + "handleLeaveOffice", "{}");
        backend.ok(task + "submitLeaveOffice", "{}");
        FireOperationActivity screen = start(FireOperationActivity.class,
                new Intent().putExtra("accountid", "77").putExtra("approvaid", "AP9"));
        Looping.until(() -> screen.ll_parent.getVisibility() == View.VISIBLE);
        // Submit checks run in order: the date first, then the reason.
        tap(screen.btn_submit);
        assertEquals("请选择离职日期", toast());

        tap(screen.tv_fireDate);
        List<NumberPicker> wheels = wheels();
        // The date picker has three wheels. Month 3 and day 2 are zero-padded to 03 and 02 in the
        // label.
        assertEquals(3, wheels.size());
        wheels.get(0).setValue(2020);
        wheels.get(1).setValue(3);
        wheels.get(2).setValue(2);
        confirmPicker();
        assertEquals("2020-03-02", text(screen.tv_fireDate));
        tap(screen.btn_submit);
        assertEquals("请填写离职原因", toast());

        screen.et_feedback.setText("个人原因");
        // The counter shows typed characters against a limit of 100, so 4 characters give 4/100.
        assertEquals("4/100字", text(screen.tv_nums));
        tap(screen.btn_submit);
        Looping.until(screen::isFinishing);
        Map<String, String> sent = backend.lastParams(task + "submitLeaveOffice");
        assertEquals("2020-03-02", sent.get("separationdate"));
        assertEquals("个人原因", sent.get("leaveReason"));
        assertEquals("AP9", sent.get("approvaid"));
        assertEquals("离职处理成功！", toast());
        // Besides finishing, the screen sets RESULT_OK for the screen that started it and posts
        // one sync event.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals(1, events.count);
    }

    @Test
    public void houseTaskShowsTheRequestAndOpensApproveRefuseAndTheHouse() {
        backend.ok(TASK + "getHousingCirculationDetails", "{\"approvaid\":\"A1\",\"agentname\":\"张三\",\"officename\":\"一店\","
                + "\"realtyid\":\"R7\",\"realtynum\":\"FY001\",\"communityname\":\"花园\",\"explains\":\"申请流通\","
                + "\"launchtime\":\"2024-05-01 10:20\"}");
        TaskHourseDetailActivity screen = start(TaskHourseDetailActivity.class,
                new Intent().putExtra("fromRecord", false).putExtra("approvaid", "A1"));
        Looping.until(() -> screen.ll_parent.getVisibility() == View.VISIBLE);
        assertEquals("A1", backend.lastParams(TASK + "getHousingCirculationDetails").get("approvaid"));
        assertEquals("FY001", text(screen.tv_realtynum));
        // The dashes in the launch time become dots in the label.
        assertEquals("2024.05.01 10:20", text(screen.tv_addTime));
        // A pending task (fromRecord false) shows ll_status.
        assertEquals(View.VISIBLE, screen.ll_status.getVisibility());

        // Approving opens the editable house form for this house and task, and refusing opens the
        // refuse screen for the same task. The house link opens the form with canEdit false.
        Intent approve = opens(HourseDetailActivity.class, screen.btn_confirm);
        assertEquals("R7", approve.getStringExtra("realtyid"));
        assertTrue(approve.getBooleanExtra("canEdit", false));
        assertEquals("A1", approve.getStringExtra("approvaid"));
        Intent refuse = opens(OperationRefuseActivity.class, screen.btn_refuse);
        assertEquals("A1", refuse.getStringExtra("approvaid"));
        Intent house = tap(screen.ll_goHourseDetail);
        assertEquals("R7", house.getStringExtra("realtyid"));
        assertFalse(house.getBooleanExtra("canEdit", false));

        // approvalstatus 1 shows the approved text.
        backend.ok(TASK + "getHousingCirculationRecordDetails", "{\"agentname\":\"张三\",\"username\":\"李经理\",\"approvalstatus\":1}");
        TaskHourseDetailActivity done = start(TaskHourseDetailActivity.class,
                new Intent().putExtra("fromRecord", true).putExtra("approvaid", "A1"));
        Looping.until(() -> done.ll_parent.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, done.ll_status.getVisibility());
        assertEquals("审批通过", text(done.tv_status2));
    }

    @Test
    public void refuseNeedsAReasonThenSendsItAndClosesTheTaskScreens() {
        backend.ok(TASK + "refuseHousingCirculation", "{}");
        // The detail screen is started first so the test can check that a successful refuse also
        // finishes it.
        TaskHourseDetailActivity detail = start(TaskHourseDetailActivity.class, new Intent().putExtra("approvaid", "A1"));
        OperationRefuseActivity screen = start(OperationRefuseActivity.class, new Intent().putExtra("approvaid", "A1"));
        tap(screen.btn_confirm);
        assertEquals("请填写说明", toast());
        // An empty explanation is rejected before any request, so nothing was sent.
        assertNull(backend.lastParams(TASK + "refuseHousingCirculation"));

        screen.et_feedback.setText("不符合");
        // 3 characters against a limit of 500.
        assertEquals("3/500字", text(screen.tv_nums));
        tap(screen.btn_confirm);
        Looping.until(screen::isFinishing);
        Map<String, String> sent = backend.lastParams(TASK + "refuseHousingCirculation");
        assertEquals("A1", sent.get("approvaid"));
        assertEquals("不符合", sent.get("explain"));
        assertEquals("提交成功", toast());
        assertTrue(detail.isFinishing());
        assertEquals(1, events.count);
    }

    @Test
    public void houseFormLocksFieldsChecksInOrderAndSendsThePickedValues() {
        // The house form loads and submits on its own base path.
        String svc = "/svc/api/app/task/";
        // FieldPermission values are strings. SalePricession and SaleEmployeeNamession are false,
        // which locks the sale price and sale agent, while the rent fields stay editable. The rent
        // agent id is -- (unassigned). dropdowndata lists one office with two agents, trade types
        // with keys 0 and 2, one rent unit and one source, S1.
        String room = "{\"roomdetails\":{\"RealtyNum\":\"FY001\",\"RoomNums\":\"3\",\"LivingRoomNums\":\"2\","
                + "\"ToiletNums\":\"1\",\"BalconyNums\":\"1\",\"ConstructionArea\":\"88\",\"strSourceType\":\"\",\"strTradeType\":\"\","
                + "\"RentShopName\":\"一店\",\"RentEmployeeName\":\"张三\",\"rentemployeeid\":\"--\",\"SaleShopName\":\"一店\","
                + "\"SaleEmployeeName\":\"李四\",\"saleemployeeid\":\"s1\",\"UnitofRentPrice\":\"元/月\",\"RentPrice\":\"3000\","
                + "\"SalePrice\":\"120\",\"FieldPermission\":{\"SourceTypession\":\"true\",\"TradeTypession\":\"true\","
                + "\"RentPricession\":\"true\",\"UnitofRentPricession\":\"true\",\"SalePricession\":\"false\","
                + "\"RentEmployeeNamession\":\"true\",\"SaleEmployeeNamession\":\"false\"}},"
                + "\"dropdowndata\":{\"agentlist\":[{\"officename\":\"一店\",\"officeagentlist\":[{\"agentname\":\"张三\",\"accountid\":\"a1\"},"
                + "{\"agentname\":\"王五\",\"accountid\":\"a2\"}]}],\"rentingselling\":[{\"Key\":\"0\",\"Value\":\"租\"},"
                + "{\"Key\":\"2\",\"Value\":\"租售\"}],\"rental\":[\"元/月\"],\"source\":[{\"Key\":\"S1\",\"Value\":\"上门\"}]}}";
        backend.ok(svc + "getRoomDetails", room);
        // Answered raw, with code 0 and a desc; on success the form shows that desc as its toast.
        backend.answer(svc + "gethcModifyMission", "{\"code\":0,\"desc\":\"审批成功\",\"data\":{}}");
        HourseDetailActivity form = start(HourseDetailActivity.class,
                new Intent().putExtra("realtyid", "R7").putExtra("canEdit", true).putExtra("approvaid", "A1"));
        Looping.until(() -> form.ll_parent.getVisibility() == View.VISIBLE);
        assertEquals("R7", backend.lastParams(svc + "getRoomDetails").get("realtyid"));
        // The room label joins RoomNums 3, LivingRoomNums 2, ToiletNums 1 and BalconyNums 1 with
        // their unit words.
        assertEquals("3 室 2 厅 1 卫 1 阳台", text(form.tv_RoomNums));
        assertFalse(form.et_salePrice.isFocusableInTouchMode());
        assertTrue(form.et_zuPrice.isFocusableInTouchMode());

        // Submit checks run source, then trade type, then explanation; each tap reports the first
        // missing one.
        tap(form.btn_submit);
        assertEquals("请选择来源", toast());
        tap(form.tv_source);
        menu("上门");
        tap(form.btn_submit);
        assertEquals("请选择租售类型", toast());
        tap(form.tv_zuType);
        // Choosing the rent-only type (key 0) makes the sale agent unselectable.
        menu("租");
        assertEquals("不可选择", text(form.tv_salePeople));
        // The rent agent is unassigned ("--"), so the label stays empty until one is picked.
        assertEquals("", text(form.tv_zuPeople));
        tap(form.tv_zuPeople);
        // Wheel 0 is the office and wheel 1 its agents. Value 1 is the second agent, accountid a2,
        // shown as office and name.
        wheels().get(1).setValue(1);
        confirmPicker();
        assertEquals("一店  王五", text(form.tv_zuPeople));
        tap(form.btn_submit);
        assertEquals("请填写说明", toast());

        form.et_feedback.setText("同意");
        tap(form.btn_submit);
        Looping.until(form::isFinishing);
        // The sent map carries the picked keys (S1, trade type 0, a2) and the untouched sale agent
        // s1. It also carries both prices, even with the sale price locked, plus the rent unit,
        // the area and the explanation.
        Map<String, String> sent = backend.lastParams(svc + "gethcModifyMission");
        assertEquals("A1", sent.get("approvaid"));
        assertEquals("S1", sent.get("sourcetype"));
        assertEquals("0", sent.get("tradetype"));
        assertEquals("a2", sent.get("rentemployeeid"));
        assertEquals("s1", sent.get("saleemployeeid"));
        assertEquals("3000", sent.get("rentprice"));
        assertEquals("120", sent.get("saleprice"));
        assertEquals("元/月", sent.get("unitofrentprice"));
        assertEquals("88", sent.get("ConstructionArea"));
        assertEquals("同意", sent.get("completedmemo"));
        assertEquals("审批成功", toast());

        // A rent-only listing without a sale price: the locked sale price is not asked for.
        backend.ok(svc + "getRoomDetails", room.replace("\"SalePrice\":\"120\"", "\"SalePrice\":\"\""));
        HourseDetailActivity rent = start(HourseDetailActivity.class,
                new Intent().putExtra("realtyid", "R8").putExtra("canEdit", true).putExtra("approvaid", "A2"));
        Looping.until(() -> rent.ll_parent.getVisibility() == View.VISIBLE);
        tap(rent.tv_source);
        menu("上门");
        tap(rent.tv_zuType);
        menu("租");
        tap(rent.tv_zuPeople);
        // Confirming without moving the wheels accepts their starting values.
        confirmPicker();
        rent.et_feedback.setText("同意");
        tap(rent.btn_submit);
        Looping.until(rent::isFinishing);
        // The submit went through with the second task id.
        assertEquals("A2", backend.lastParams(svc + "gethcModifyMission").get("approvaid"));
        // Restores the full room answer for the read-only case.
        backend.ok(svc + "getRoomDetails", room);

        // Without canEdit the form is a read-only house detail: the edit area is hidden, and each
        // price is shown with its unit, rent with its unit string and sale in 万.
        HourseDetailActivity view = start(HourseDetailActivity.class, new Intent().putExtra("realtyid", "R7"));
        Looping.until(() -> view.ll_parent.getVisibility() == View.VISIBLE);
        assertEquals("房源详情", text(view, R.id.tv_title));
        assertEquals(View.GONE, view.ll_edit.getVisibility());
        assertEquals("3000元/月", text(view.tv_un_RentPrice));
        assertEquals("120万", text(view.tv_un_SalePrice));
    }
}
