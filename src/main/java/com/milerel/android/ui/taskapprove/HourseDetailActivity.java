/*
 * Shows a property listing's details and, when opened for approval, lets the user adjust the
 * source, trade type, rent and sale agents, prices and rent unit before submitting the approval
 * with a note. initView reads the intent extras and asks the presenter for the details. The
 * presenter calls back showHourseDetail, which fills either the read-only or the editable panel
 * and stores the bean, the selected codes and ids, and the agent option lists that the click
 * handlers and submit read later. Permission strings in the bean decide whether each picker opens
 * and whether the price fields take input, and showByTradeType then locks the rent or sale side by
 * trade type. After the presenter reports success, the screen posts a sync event and finishes
 * itself and two related screens.
 */
package com.milerel.android.ui.taskapprove;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.milerel.android.R;
import com.milerel.android.base.BaseActivity;
import com.milerel.android.model.AgentBean;
import com.milerel.android.model.HourseDetailBean;
import com.milerel.android.test.DataSynEvent;
import com.milerel.android.util.DialogUtil;
import com.milerel.android.util.EdtiUtils;
import com.milerel.android.util.ListUtil;
import com.milerel.android.widget.bottom_menu.BottomMenuFragment;
import com.lzy.okgo.utils.OkLogger;
import com.pelnemex.baselib.util.Tips;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements the view contract so the presenter can call showHourseDetail, operationSuccess and
 * getBaseActivity on this screen.
 */
public class HourseDetailActivity extends BaseActivity implements HourseDetailMvpView {

    /**
     * Listing id from the intent; it is only used to request the details.
     */
    private String realtyid;
    @BindView(R.id.tv_hourseNum)
    TextView tv_hourseNum;
    @BindView(R.id.tv_wuyeName)
    TextView tv_wuyeName;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_wuyeType)
    TextView tv_wuyeType;
    @BindView(R.id.tv_RoomNums)
    TextView tv_RoomNums;
    @BindView(R.id.tv_area)
    TextView tv_area;
    @BindView(R.id.tv_direction)
    TextView tv_direction;
    @BindView(R.id.tv_ConstructionType)
    TextView tv_ConstructionType;
    @BindView(R.id.tv_benYears)
    TextView tv_benYears;
    @BindView(R.id.tv_liutongType)
    TextView tv_liutongType;
    @BindView(R.id.tv_source)
    TextView tv_source;
    @BindView(R.id.tv_zuType)
    TextView tv_zuType;
    @BindView(R.id.tv_zuPeople)
    TextView tv_zuPeople;
    @BindView(R.id.tv_salePeople)
    TextView tv_salePeople;
    @BindView(R.id.et_zuPrice)
    EditText et_zuPrice;
    @BindView(R.id.tv_unit)
    TextView tv_unit;
    @BindView(R.id.et_salePrice)
    EditText et_salePrice;
    @BindView(R.id.et_feedback)
    EditText et_feedback;
    @BindView(R.id.btn_submit)
    Button btn_submit;
    @BindView(R.id.ll_parent)
    LinearLayout ll_parent;
    @BindView(R.id.ll_edit)
    LinearLayout ll_edit;
    @BindView(R.id.ll_unedit)
    LinearLayout ll_unedit;
    @BindView(R.id.ll_saleLayout)
    LinearLayout ll_saleLayout;
    @BindView(R.id.tv_nums)
    TextView tv_nums;
    @BindView(R.id.ll_zuLayout)
    LinearLayout ll_zuLayout;

    //未编辑
    @BindView(R.id.tv_un_strSourceType)
    TextView tv_un_strSourceType;
    @BindView(R.id.tv_un_strTradeType)
    TextView tv_un_strTradeType;
    @BindView(R.id.tv_un_RentEmployeeName)
    TextView tv_un_RentEmployeeName;
    @BindView(R.id.tv_un_SaleEmployeeName)
    TextView tv_un_SaleEmployeeName;
    @BindView(R.id.tv_un_RentPrice)
    TextView tv_un_RentPrice;
    @BindView(R.id.tv_un_SalePrice)
    TextView tv_un_SalePrice;

    /**
     * Created and attached in onCreate and detached in onDestroy; all loading and submitting goes
     * through it.
     */
    private HourseDetailPresenter mPresenter;
    /**
     * Read once from the intent, defaulting to false, it picks the title, which panel shows and
     * which branch of showHourseDetail runs.
     */
    private boolean canEdit;
    /**
     * Approval id sent with the submit request; it plays no part in loading.
     */
    private String approvaid;
    /**
     * Null until the presenter delivers details; the source, unit and trade-type handlers return
     * early while it is null.
     */
    private HourseDetailBean mBean;
    /**
     * Shared slot reassigned from mBean in each picker click just before its permission check.
     */
    HourseDetailBean.FieldPermission fieldPermission;
    /**
     * Codes from the dialog payloads or seeded from the bean in the editable branch; submit sends
     * these codes, not the visible labels.
     */
    private String sourcetype;
    private String tradetype;
    /**
     * Agent account ids; the value "--" means no agent, and showByTradeType then shows an empty
     * label for that side.
     */
    private String rentemployeeid;
    private String saleemployeeid;

    /**
     * Outer picker column, one entry per office, taken from the bean's agent list.
     */
    private List<HourseDetailBean.OfficeBean> options1Items = new ArrayList<>();
    /**
     * Parallel to options1Items: entry i holds the agents of office i, which is how both picker
     * callbacks index it.
     */
    private List<List<AgentBean>> options2Items = new ArrayList<>(); //代理人
    /**
     * Copied from the bean in showHourseDetail and passed back unchanged on submit.
     */
    private String constructionArea;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hourse_detail);
        // Binding must come before initView, which shows and hides the bound layouts.
        ButterKnife.bind(this);
        mPresenter = new HourseDetailPresenter();
        // Attached before initView so that the detail request has a view to call back.
        mPresenter.attachView(this);
        initView();
        // Only a counter: after each edit it shows the length, so 12 typed characters give
        // "12/500字"; it does not cap the input.
        et_feedback.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String input = s.toString();
                tv_nums.setText(input.length() + "/500字");
            }
        });
    }

    private void initView() {
        realtyid = getIntent().getStringExtra("realtyid");
        canEdit = getIntent().getBooleanExtra("canEdit", false);
        approvaid = getIntent().getStringExtra("approvaid");
        // The whole content stays hidden until showHourseDetail makes it visible, so empty fields
        // never show while loading.
        ll_parent.setVisibility(View.GONE);
        if (canEdit) {
            setTitle("审批通过");
            ll_edit.setVisibility(View.VISIBLE);
            ll_unedit.setVisibility(View.GONE);
        } else {
            setTitle("房源详情");
            ll_edit.setVisibility(View.GONE);
            ll_unedit.setVisibility(View.VISIBLE);
        }
        // The result comes back through showHourseDetail, which fills the panel chosen above.
        mPresenter.getHourseDetail(realtyid);
    }
    @Override
    public BaseActivity getBaseActivity() {
        // Hands this screen to the presenter through the view contract.
        return this;
    }


    /**
     * Any exception while handling a click is logged through OkLogger and swallowed instead of
     * crashing the screen.
     */
    @OnClick({R.id.btn_submit, R.id.tv_zuType, R.id.tv_zuPeople, R.id.tv_salePeople, R.id.tv_unit,R.id.tv_source})
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                // Checks run in order and stop at the first failure with a short tip, so each tap
                // shows at most one message.
                case R.id.btn_submit:
                    //提交
                    if (TextUtils.isEmpty(tv_source.getText().toString())) {
                        Tips.tipShort(this, "请选择来源");
                        return;
                    }
                    if (TextUtils.isEmpty(tv_zuType.getText().toString())) {
                        Tips.tipShort(this, "请选择租售类型");
                        return;
                    }
                    // Rent and sale agents are only checked when their row is visible, so a hidden
                    // row is not required. A price is not required where the trade type locks it
                    // (sale for rent-only, rent for sale-only); unit and note always are.
                    if ((ll_zuLayout.getVisibility() == View.VISIBLE ) && TextUtils.isEmpty(tv_zuPeople.getText().toString())) {
                        Tips.tipShort(this, "请选择租开盘人");
                        return;
                    }
                    if ((ll_saleLayout.getVisibility() == View.VISIBLE) && TextUtils.isEmpty(tv_salePeople.getText().toString())) {
                        Tips.tipShort(this, "请选择售开盘人");
                        return;
                    }
                    if (!"1".equals(tradetype) && TextUtils.isEmpty(et_zuPrice.getText().toString())){
                        Tips.tipShort(this, "请填写租价");
                        return;
                    }
                    if (TextUtils.isEmpty(tv_unit.getText().toString())) {
                        Tips.tipShort(this, "请选择租价单位");
                        return;
                    }
                    // For example, tradetype "0" skips this sale price check, "1" skips the rent
                    // price check above, and "2" or any other code needs both prices.
                    if (!"0".equals(tradetype) && TextUtils.isEmpty(et_salePrice.getText().toString())) {
                        Tips.tipShort(this, "请填写售价");
                        return;
                    }
                    if (TextUtils.isEmpty(et_feedback.getText().toString())) {
                        Tips.tipShort(this, "请填写说明");
                        return;
                    }
                    // Sends the stored codes and ids rather than label text; the unit is the
                    // exception and goes out as its displayed text. Success arrives through
                    // operationSuccess.
                    mPresenter.operation(this,approvaid,et_feedback.getText().toString(),sourcetype
                            ,tradetype,rentemployeeid,saleemployeeid
                            ,et_zuPrice.getText().toString(),et_salePrice.getText().toString(),tv_unit.getText().toString()
                            ,constructionArea);
                    break;

                case R.id.tv_salePeople:
                    // Both lists are only filled once the bean arrives in the editable branch, so
                    // these checks also keep mBean non-null below.
                    if (ListUtil.isEmpty(options1Items)) {
                        return;
                    }
                    if (ListUtil.isEmpty(options2Items)) {
                        return;
                    }
                    fieldPermission = mBean.roomdetails.FieldPermission;
                    // Any permission string other than "false" lets the picker open; the same
                    // value decided the grey or normal background in showHourseDetail.
                    if (!fieldPermission.SaleEmployeeNamession.equals("false")){

                        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                                // The label joins office and agent with two spaces. For example,
                                // options1 = 1 and options2 = 0 pick the first agent of the second
                                // office, and that agent's accountid becomes saleemployeeid.
                                String sb = options1Items.get(options1).toString() +
                                        "  " +
                                        options2Items.get(options1).get(options2).toString();
                                saleemployeeid = options2Items.get(options1).get(options2).accountid;
                                tv_salePeople.setText(sb);
                            }
                        }).build();
                        pvOptions.setPicker(options1Items, options2Items);
                        pvOptions.show();
                    }
                    break;
                case R.id.tv_source:
                    if (mBean == null) {
                        return;
                    }
                    if (ListUtil.isEmpty(mBean.dropdowndata.source)) {
                        return;
                    }
                    fieldPermission = mBean.roomdetails.FieldPermission;
                    if (!fieldPermission.SourceTypession.equals("false")){
                        // The tapped item's payload is kept as the source code, and its text
                        // becomes the label.
                        DialogUtil.showUnitDialog(this, ListUtil.transferMenuSource(mBean.dropdowndata.source), new BottomMenuFragment.OnItemClickListener() {
                            @Override
                            public void onItemClick(TextView textView, int index, String payload) {
                                sourcetype = payload;
                                tv_source.setText(textView.getText().toString());
                            }
                        });
                    }
                    break;

                case R.id.tv_unit:
                    if (mBean == null) {
                        return;
                    }
                    if (ListUtil.isEmpty(mBean.dropdowndata.rental)) {
                        return;
                    }
                    fieldPermission = mBean.roomdetails.FieldPermission;
                    if (!fieldPermission.UnitofRentPricession.equals("false")){
                        // Only the label changes here and no code is kept; submit sends this text
                        // as the unit.
                        DialogUtil.showUnitDialog(this, ListUtil.transferMenu(mBean.dropdowndata.rental), new BottomMenuFragment.OnItemClickListener() {
                            @Override
                            public void onItemClick(TextView textView, int index, String payload) {
                                tv_unit.setText(textView.getText().toString());
                            }
                        });
                    }

                    break;

                case R.id.tv_zuPeople:
                    if (ListUtil.isEmpty(options1Items)) {
                        return;
                    }
                    if (ListUtil.isEmpty(options2Items)) {
                        return;
                    }

                    // Mirrors the sale agent branch but writes rentemployeeid and tv_zuPeople.
                    fieldPermission = mBean.roomdetails.FieldPermission;
                    if (!fieldPermission.RentEmployeeNamession.equals("false")){
                        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                                String sb = options1Items.get(options1).toString() +
                                        "  " +
                                        options2Items.get(options1).get(options2).toString();
                                rentemployeeid = options2Items.get(options1).get(options2).accountid;
                                tv_zuPeople.setText(sb);
                            }
                        }).build();
                        pvOptions.setPicker(options1Items, options2Items);
                        pvOptions.show();
                    }
                    break;
                case R.id.tv_zuType:
                    if (mBean == null) {
                        return;
                    }
                    if (ListUtil.isEmpty(mBean.dropdowndata.rentingselling)) {
                        return;
                    }
                    fieldPermission = mBean.roomdetails.FieldPermission;
                    if (!fieldPermission.TradeTypession.equals("false")){
                        DialogUtil.showUnitDialog(this, ListUtil.transferMenuType(mBean.dropdowndata.rentingselling), new BottomMenuFragment.OnItemClickListener() {
                            @Override
                            public void onItemClick(TextView textView, int index, String payload) {
                                // tradetype is set before showByTradeType, which reads it to lock
                                // fields and refill the agent labels; the type label is set last.
                                tradetype = payload;
                                showByTradeType();
                                tv_zuType.setText(textView.getText().toString());
                            }
                        });
                    }
                    break;
            }

        } catch (Exception e) {
            OkLogger.e(e);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with attachView in onCreate.
        mPresenter.detachView();
    }


    @Override
    public void showHourseDetail(HourseDetailBean mBean) {
        // Makes the content that initView hid visible, and keeps the bean for the click handlers
        // and showByTradeType.
        ll_parent.setVisibility(View.VISIBLE);
        this.mBean = mBean;
        tv_hourseNum.setText(mBean.roomdetails.RealtyNum);
        tv_wuyeName.setText(mBean.roomdetails.AreaName);
        tv_address.setText(mBean.roomdetails.Address);
        tv_wuyeType.setText(mBean.roomdetails.CommunityName);
        // Counts join into one line; for example 3, 2, 1 and 1 become "3 室 2 厅 1 卫 1 阳台".
        tv_RoomNums.setText(mBean.roomdetails.RoomNums + " 室 " +
                mBean.roomdetails.LivingRoomNums + " 厅 " + mBean.roomdetails.ToiletNums + " 卫 " +
                mBean.roomdetails.BalconyNums + " 阳台");
        // Kept for submit, which sends it back with the approval.
        constructionArea = mBean.roomdetails.ConstructionArea;

        tv_area.setText(mBean.roomdetails.ConstructionArea + "m\u00B2");
        tv_direction.setText(mBean.roomdetails.strFaceOrientation);

        tv_ConstructionType.setText(mBean.roomdetails.ConstructionType);

        tv_benYears.setText(mBean.roomdetails.CertificationYears + "年");

        tv_liutongType.setText(mBean.roomdetails.strRealtyStatus);

        if (!canEdit) {
            // The read-only branch only sets labels: the rent price is followed directly by its
            // unit text, and the sale price by "万".
            tv_un_strSourceType.setText(mBean.roomdetails.strSourceType);
            tv_un_strTradeType.setText(mBean.roomdetails.strTradeType);
            tv_un_RentEmployeeName.setText(mBean.roomdetails.RentShopName + " " + mBean.roomdetails.RentEmployeeName);
            tv_un_SaleEmployeeName.setText(mBean.roomdetails.SaleShopName + " " + mBean.roomdetails.SaleEmployeeName);
            tv_un_RentPrice.setText(mBean.roomdetails.RentPrice + mBean.roomdetails.UnitofRentPrice);
            tv_un_SalePrice.setText(mBean.roomdetails.SalePrice + "万");


        } else {
            if (this.mBean == null) {
                return;
            }
            HourseDetailBean.FieldPermission fieldPermission = mBean.roomdetails.FieldPermission;

            // Seeds the labels and codes from the bean, so an untouched form submits the current
            // values.
            tv_source.setText(mBean.roomdetails.strSourceType);
            sourcetype = mBean.roomdetails.sourcetype;
            tv_zuType.setText(mBean.roomdetails.strTradeType);
            tradetype = mBean.roomdetails.tradetype;
            String rentEmployee = mBean.roomdetails.RentShopName + "  " + mBean.roomdetails.RentEmployeeName;
            // The id is copied either way, but the label is filled only when the id is not "--".
            // An empty label fails the submit check whenever the rent row is visible.
            if (!"--".equals(mBean.roomdetails.rentemployeeid)) {
                rentemployeeid = mBean.roomdetails.rentemployeeid;
                tv_zuPeople.setText(rentEmployee);
            } else {
                rentemployeeid = mBean.roomdetails.rentemployeeid;
            }
            String saleEmployee = mBean.roomdetails.SaleShopName + "  " + mBean.roomdetails.SaleEmployeeName;
            // Same rule as the rent agent, applied to the sale side.
            if (!"--".equals(mBean.roomdetails.saleemployeeid)) {
                saleemployeeid = mBean.roomdetails.saleemployeeid;
                tv_salePeople.setText(saleEmployee);
            } else {
                saleemployeeid = mBean.roomdetails.saleemployeeid;
            }

            // Prices and unit go in as text, so a user who keeps them resubmits them unchanged.
            tv_unit.setText(mBean.roomdetails.UnitofRentPrice);
            et_salePrice.setText(mBean.roomdetails.SalePrice);
            et_zuPrice.setText(mBean.roomdetails.RentPrice);
            // With no agent list the method returns here, skipping the option lists, the
            // permission styling and showByTradeType, so the agent pickers stay empty and never
            // open.
            if (ListUtil.isEmpty(this.mBean.dropdowndata.agentlist)) {
                return;
            }
            options1Items = this.mBean.dropdowndata.agentlist;

            options2Items = ListUtil.getAgentList(this.mBean.dropdowndata.agentlist);
            // A grey background marks a field whose permission is "false". For the pickers, the
            // click handlers enforce the lock; for the prices, setEditTextEditable does.
            if (fieldPermission.SourceTypession.equals("false")) {
                tv_source.setBackgroundResource(R.drawable.housedetail_input_graybg);
            } else {
                tv_source.setBackgroundResource(R.drawable.housedetail_input_bg);
            }
            if (fieldPermission.TradeTypession.equals("false")) {
                tv_zuType.setBackgroundResource(R.drawable.housedetail_input_graybg);
            } else {
                tv_zuType.setBackgroundResource(R.drawable.housedetail_input_bg);
            }

            if (fieldPermission.RentEmployeeNamession.equals("false")) {
                tv_zuPeople.setBackgroundResource(R.drawable.housedetail_input_graybg);
            } else {
                tv_zuPeople.setBackgroundResource(R.drawable.housedetail_input_bg);
            }
            if (fieldPermission.RentPricession.equals("false")) {
                et_zuPrice.setBackgroundResource(R.drawable.housedetail_input_graybg);
                EdtiUtils.setEditTextEditable(et_zuPrice, false);
            } else {
                et_zuPrice.setBackgroundResource(R.drawable.housedetail_input_bg);
                EdtiUtils.setEditTextEditable(et_zuPrice, true);
            }
            if (fieldPermission.UnitofRentPricession.equals("false")) {
                tv_unit.setBackgroundResource(R.drawable.housedetail_input_graybg);
            } else {
                tv_unit.setBackgroundResource(R.drawable.housedetail_input_bg);
            }
            if (fieldPermission.SalePricession.equals("false")) {
                et_salePrice.setBackgroundResource(R.drawable.housedetail_input_graybg);
                EdtiUtils.setEditTextEditable(et_salePrice, false);
            } else {
                et_salePrice.setBackgroundResource(R.drawable.housedetail_input_bg);
                EdtiUtils.setEditTextEditable(et_salePrice, true);
            }
            // showByTradeType runs only in the else branch, so the trade-type locking is applied
            // on load only when the sale agent permission is not "false".
            if (fieldPermission.SaleEmployeeNamession.equals("false")) {
                tv_salePeople.setBackgroundResource(R.drawable.housedetail_input_graybg);

            } else {
                tv_salePeople.setBackgroundResource(R.drawable.housedetail_input_bg);
                showByTradeType();
            }

        }

    }

    //根据租售类型判断
    private void showByTradeType() {
        //租: 0  售: 1 租售: 2
        if ("0".equals(tradetype)) {
            // For "0" the sale side is locked: its agent label reads "不可选择" and its price is not
            // editable, while the rent side is opened. "1" mirrors this, "2" opens both sides, and
            // any other code changes nothing.
            EdtiUtils.setTextviewTextable(tv_salePeople, false);
            EdtiUtils.setTextviewTextable(tv_zuPeople, true);

            EdtiUtils.setEditTextEditable(et_salePrice, false);
            EdtiUtils.setEditTextEditable(et_zuPrice, true);

            tv_salePeople.setBackgroundResource(R.drawable.housedetail_input_graybg);
            tv_zuPeople.setBackgroundResource(R.drawable.housedetail_input_bg);

            et_salePrice.setBackgroundResource(R.drawable.housedetail_input_graybg);
            et_zuPrice.setBackgroundResource(R.drawable.housedetail_input_bg);

            tv_salePeople.setText("不可选择");
            // The label is rebuilt from the bean's names while rentemployeeid keeps whatever value
            // it already held, and "--" gives an empty label.
            tv_zuPeople.setText("--".equals(rentemployeeid) ? "" : mBean.roomdetails.RentShopName + "  " + mBean.roomdetails.RentEmployeeName);

        } else if ("1".equals(tradetype)) {
            EdtiUtils.setTextviewTextable(tv_salePeople, true);
            EdtiUtils.setTextviewTextable(tv_zuPeople, false);

            EdtiUtils.setEditTextEditable(et_salePrice, true);
            EdtiUtils.setEditTextEditable(et_zuPrice, false);

            tv_salePeople.setBackgroundResource(R.drawable.housedetail_input_bg);
            tv_zuPeople.setBackgroundResource(R.drawable.housedetail_input_graybg);
            et_salePrice.setBackgroundResource(R.drawable.housedetail_input_bg);
            et_zuPrice.setBackgroundResource(R.drawable.housedetail_input_graybg);
            // The rent agent label becomes "不可选择" and the rent price is read-only, so submit's
            // rent price check is skipped for this type.
            tv_zuPeople.setText("不可选择");
            tv_salePeople.setText("--".equals(saleemployeeid) ? "" : mBean.roomdetails.SaleShopName + "  " + mBean.roomdetails.SaleEmployeeName);
        } else if ("2".equals(tradetype)) {
            // Both agent pickers and both price fields become active with normal backgrounds.
            EdtiUtils.setTextviewTextable(tv_salePeople,true);
            EdtiUtils.setTextviewTextable(tv_zuPeople,true);

            EdtiUtils.setEditTextEditable(et_salePrice,true);
            EdtiUtils.setEditTextEditable(et_zuPrice,true);

            tv_salePeople.setBackgroundResource(R.drawable.housedetail_input_bg);
            tv_zuPeople.setBackgroundResource(R.drawable.housedetail_input_bg);
            et_salePrice.setBackgroundResource(R.drawable.housedetail_input_bg);
            et_zuPrice.setBackgroundResource(R.drawable.housedetail_input_bg);


            // Both labels are refilled from the bean, each left empty when its id is "--".
            tv_zuPeople.setText("--".equals(rentemployeeid) ? "" : mBean.roomdetails.RentShopName + "  " + mBean.roomdetails.RentEmployeeName);
            tv_salePeople.setText("--".equals(saleemployeeid) ? "" : mBean.roomdetails.SaleShopName + "  " + mBean.roomdetails.SaleEmployeeName);
        }


    }

    @Override
    public void operationSuccess() {
        // Records an analytics event, then posts DataSynEvent for any subscribers to refresh.
        MobclickAgent.onEvent(this, "adopt");
        EventBus.getDefault().post(new DataSynEvent());
        // Static references to the list and task detail screens are finished when set, and null
        // checks skip a screen whose reference is null.
        if (TaskApproveListActivity.taskApproveListActivity != null) {
            TaskApproveListActivity.taskApproveListActivity.finish();
        }
        if (TaskHourseDetailActivity.taskHourseDetailActivity != null) {
            TaskHourseDetailActivity.taskHourseDetailActivity.finish();
        }

        // Closes this screen last, after the related screens have been asked to finish.
        finish();
    }
}
