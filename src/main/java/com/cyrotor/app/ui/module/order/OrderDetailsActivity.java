/*
 * Shows one order, found by the order number passed to start, and lets the user act on it.
 * onCreate binds the views, injects the presenter and the payment manager, and attaches the view.
 * Each onResume asks the presenter for details, which come back through showDetails. showDetails
 * fills in the texts and stores the order plus an action code in the operation button's tag.
 * btnOperation reads them later to check out, pay, comment or leave. Deleting and map navigation
 * go through a dialog and an action sheet whose listeners call back into this activity.
 */
package com.cyrotor.app.ui.module.order;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyrotor.app.CyroTorApplication;
import com.cyrotor.app.R;
import com.cyrotor.app.common.support.PaymentManager;
import com.cyrotor.app.common.support.ToastUtils;
import com.cyrotor.app.common.utils.ConstUtils;
import com.cyrotor.app.common.utils.MapNavigationUtils;
import com.cyrotor.app.common.utils.TimeUtils;
import com.cyrotor.app.data.api.OrderApi;
import com.cyrotor.app.data.impl.OrderRemoteApi;
import com.cyrotor.app.data.net.response.order.OrderCheckOutResposne;
import com.cyrotor.app.data.net.response.order.OrderDetailsResponse;
import com.cyrotor.app.data.prefs.LogonUserStore;
import com.cyrotor.app.di.Supplier;
import com.cyrotor.app.di.component.DaggerOrderComponent;
import com.cyrotor.app.di.component.OrderComponent;
import com.cyrotor.app.di.module.ActivityModule;
import com.cyrotor.app.di.module.OrderApiModule;
import com.cyrotor.app.order.presenter.OrderPresenter;
import com.cyrotor.app.ui.base.BaseLoadingActivity;
import com.cyrotor.app.ui.module.comment.CommentActivity;
import com.cyrotor.app.ui.module.order.view.OrderDetailView;
import com.cyrotor.app.ui.widget.ActionSheet;

import java.math.BigDecimal;

import javax.inject.Inject;

public class OrderDetailsActivity extends BaseLoadingActivity implements Supplier<OrderComponent>, OrderDetailView {

    @BindView(R.id.activity_order_details)
    LinearLayout mActivityOrderDetails;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tvStatus)
    TextView mTvStatus;
    @BindView(R.id.btnOperation)
    Button mBtnOperation;
    @BindView(R.id.btnDeleteOrder)
    Button mBtnDeleteOrder;
    @BindView(R.id.tvCheckInTime)
    TextView mTvCheckInTime;
    @BindView(R.id.tvMoney)
    TextView mTvMoney;
    @BindView(R.id.tvRealName)
    TextView mTvRealName;
    @BindView(R.id.tvDeposit)
    TextView mTvDeposit;
    @BindView(R.id.tvTotalPrice)
    TextView mTvTotalPrice;

    /**
     * Overwritten in onCreate by the intent extra, which is null if the activity was started
     * without it.
     */
    private String orderNum = "";
    /**
     * Last details passed to showDetails. btnOperation and the navigate methods read it, and it is
     * null until the first load returns.
     */
    private OrderDetailsResponse orderDetails;

    /**
     * Set to this in onCreate; the navigate methods pass it to the map helpers and toasts.
     */
    private Context context;

    /**
     * Replaced on every tap of the navigation button. The navigate and dismiss methods close
     * whichever sheet was created last.
     */
    ActionSheet navigationSheet;

    @Inject
    OrderPresenter orderPresenter;


    /**
     * Used only by btnOperation, to start a payment with the order's pay ID.
     */
    @Inject
    PaymentManager cacheHelper;

    public static void start(Context context, String orderNum) {
        Intent intent = new Intent(context, OrderDetailsActivity.class);
        // The key must match the one read in onCreate, or orderNum ends up null.
        intent.putExtra("order_num", orderNum);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_details);
        // Must run before setSupportActionBar, because mToolbar is only assigned by this binding.
        ButterKnife.bind(this);
        context = this;

        get().inject(this);
        setSupportActionBar(mToolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        // Placed after injection, which assigns orderPresenter; before it the field is null.
        orderPresenter.attachView(this);

        // Read here so it is set before onResume makes the first details request.
        orderNum = getIntent().getStringExtra("order_num");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on the first show and on every return, for example from payment or the comment
        // screen, so the status and the button reflect the latest state.
        orderPresenter.loadOrderDetails(LogonUserStore.getUserId(this), orderNum);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            default:
                break;

        }
        // Home finishes the screen, and the item is still passed on to the superclass.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public String getLoadingMessage() {
        return "LOADING";
    }

    @Override
    public OrderComponent get() {
        // Builds a new component on each call; onCreate calls it once, for injection.
        return DaggerOrderComponent.newBuilder()
                .setApplicationComponent(CyroTorApplication.from(this).getAppComponent())
                .setActivityModule(new ActivityModule(this))
                .setOrderApiModule(new OrderApiModule())
                .build();
    }

    @Override
    public void showCheckOut(OrderCheckOutResposne response) {
        // The response content is not used; only the stored order number is passed to the result
        // screen.
        BackRoomResultActivity.start(this, orderNum);
    }

    @Override
    public void showDetails(OrderDetailsResponse orderDetails) {
        // Math.abs keeps the night count non-negative, whichever way TimeUtils subtracts the two
        // times.
        long dayOffset = TimeUtils.getTimeSpan(orderDetails.getStartTime(), orderDetails.getEndTime(), ConstUtils.TimeUnit.DAY);
        mTvCheckInTime.setText(orderDetails.getStartTime() + "~" + orderDetails.getEndTime() + "(共" + Math.abs(dayOffset) + "晚)");
        mTvMoney.setText(String.valueOf(orderDetails.getOrderMoney()));
        mTvRealName.setText(orderDetails.getRealName());
        mTvDeposit.setText(String.valueOf(orderDetails.getOrderMoney2()));

        // Both amounts are added through BigDecimal and printed with floatValue, so the total
        // always shows a decimal part, for example 300.0 when they add to 300.
        String totalPrice = "CNY " + orderDetails.getOrderMoney() + " + CNY " + orderDetails.getOrderMoney2() + " = " + "CNY " + new BigDecimal(orderDetails.getOrderMoney()).add(new BigDecimal(orderDetails.getOrderMoney2())).floatValue();
        SpannableString ss = new SpannableString(totalPrice);
        // The span runs from just after the first '=' to the end, so only the total, for example "
        // CNY 300.0", gets the price style.
        ss.setSpan(new TextAppearanceSpan(this, R.style.TextPriceSize),  totalPrice.indexOf("=") + 1, totalPrice.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvTotalPrice.setText(ss);



        // Appended to the status text at the end. It stays empty for any status not listed in the
        // switch.
        String suffix = "";
        // The tag set here is the code btnOperation reads: 0 pays, 2 and 3 request checkout, 1
        // opens the comment screen, and -1 goes back.
        switch (orderDetails.getOrderStatus()) {
            case -1:
                suffix = "";
                mBtnOperation.setTag(1);
                break;
            case OrderApi.STATUS_PENDING_PAY:
                suffix = "（系统自动保存15分钟）";
                mBtnOperation.setText("立即支付");
                mBtnOperation.setTag(0);
                break;
            case OrderApi.STATUS_CANCELLED:
                suffix = "（欢迎再次预定）";
                mBtnOperation.setText("返回");
                mBtnOperation.setTag(-1);
                break;
            case OrderApi.STATUS_PAID:
                suffix = "（祝您入住愉快）";
                mBtnOperation.setText("申请退房");
                mBtnOperation.setTag(2);
                break;
            case OrderApi.STATUS_CHECKED_IN:
                suffix = "（祝您入住愉快）";
                mBtnOperation.setText("申请退房");
                mBtnOperation.setTag(3);
                break;
            case OrderApi.STATUS_FINISHED:

                // A finished order shows the button only while getIsCommand() is 0. Otherwise the
                // button is hidden and its tag is left as it was.
                mBtnOperation.setVisibility(orderDetails.getIsCommand() == 0 ? View.VISIBLE : View.GONE);
                if (orderDetails.getIsCommand() == 0){
                    mBtnOperation.setText("立即评论");
                    mBtnOperation.setTag(1);

                }


                suffix = "（祝您生活愉快）";
                break;

        }

        // Nothing in this method hides the delete button again once it has been shown.
        if (orderDetails.getIsCommand() ==1){
            mBtnDeleteOrder.setVisibility(View.VISIBLE);
        }


        // The details are stored after the tag is set, so btnOperation sees the order that matches
        // the current tag.
        mTvStatus.setText(OrderRemoteApi.getOrderStatusText(orderDetails.getOrderStatus()) + suffix);
        this.orderDetails = orderDetails;

    }

    /**
     * In this screen the presenter's dismissLoading callback shows a delete-success toast and
     * closes the activity.
     */
    @Override
    public void dismissLoading() {
        ToastUtils.showShort(this, "订单删除成功！");
        finish();
    }

    @OnClick(R.id.btnOperation)
    void btnOperation(Button btnOperation) {
        // The tag is the Integer set in showDetails. Before the details load, or for a status
        // without an action, there is none and the tap does nothing.
        if (btnOperation.getTag() == null) {
            return;
        }
        // The tag holds a boxed Integer, and the cast unboxes it.
        int orderStatus = (int) btnOperation.getTag();
        if (orderStatus == 3
                || orderStatus == 2) {
            //提交申请退房
            orderPresenter.checkOutOrder(LogonUserStore.getUserId(this), orderNum);
        } else if (orderStatus == 0) {
            //马上支付
            switch (orderDetails.getOtherType()) {
                // Types 1 and 2 only show a toast, and 3 and 4 hand the pay ID to cacheHelper. Any
                // other value does nothing.
                case 1:
                    ToastUtils.showShort(this, "客户端不支持现金");
                    break;
                case 2:
                    ToastUtils.showShort(this, "客户端不支持刷卡");
                    break;
                case 3:
                   cacheHelper.payWithWechat(orderDetails.getPayID());
                    break;
                case 4:
                    cacheHelper.payAsync(orderDetails.getPayID());
                    break;
            }
        }else if (orderStatus == 1){
            //评论

            CommentActivity.start(this,orderNum);

        } else if (orderStatus == -1) {
            // Reached for tag -1, set for cancelled orders.
            finish();
        }

    }

    @OnClick(R.id.btnDeleteOrder)
    void btnDeleteOrder() {

        // The confirm action sits on the negative button. The neutral cancel button has a null
        // listener, so the dialog just closes.
        new AlertDialog.Builder(this).setMessage("你确定要删除该订单吗")
                .setNegativeButton("确定", OrderDetailsDialogClickListener.create(this))
                .setNeutralButton("取消", null).create().show();
    }

    /**
     * The signature matches DialogInterface.OnClickListener so that OrderDetailsDialogClickListener can
     * forward to it.
     */
    void deleteOrder(DialogInterface dialogInterface, int which) {
        // The dialog arguments are ignored; the stored user id and orderNum select the order.
        orderPresenter.cancelOrder(LogonUserStore.getUserId(this), orderNum);
    }

    @OnClick(R.id.btnNavigation)
    void btnNavigation() {
        // A new sheet and content view are built on each tap, and the field then points to this
        // one.
        navigationSheet = new ActionSheet(this);
        View contentView = this.getLayoutInflater().inflate(R.layout.user_navigation_action_sheet, null);
        Button btnBaiduMap = (Button) contentView.findViewById(R.id.btnBaiduMap);
        btnBaiduMap.setOnClickListener(OrderDetailsNavigateBaiduClickListener.create(this));
        Button btnGaoDeMap = (Button) contentView.findViewById(R.id.btnGaoDeMap);
        btnGaoDeMap.setOnClickListener(OrderDetailsNavigateGaodeClickListener.create(this));
        Button btnTencentMap = (Button) contentView.findViewById(R.id.btnTencentMap);
        btnTencentMap.setOnClickListener(OrderDetailsNavigateTencentClickListener.create(this));
        Button btnCancel = (Button) contentView.findViewById(R.id.action_sheet_cancel_btn);
        // Each button listener is created with this activity, so it can reach the navigate methods
        // and the sheet.
        btnCancel.setOnClickListener(OrderDetailsDismissNavigationClickListener.create(this));

        navigationSheet.setContentView(contentView);
        navigationSheet.show();

    }

    /**
     * The view argument is unused; it is there to match View.OnClickListener. Both coordinates
     * must be non-empty, since TextUtils.isEmpty rejects null and "".
     */
    final void navigateBaidu(View view) {
        if (!TextUtils.isEmpty(orderDetails.getRoomLatitude()) && !TextUtils.isEmpty(orderDetails.getRoomLongitude())) {
            MapNavigationUtils.openBaiduMap(context, orderDetails.getRoomLatitude(), orderDetails.getRoomLongitude(), orderDetails.getScName());
        } else {
            ToastUtils.showShort(context, "地址有误");
        }
        // The sheet is dismissed whether or not a map was opened.
        navigationSheet.dismiss();

    }

    /**
     * Same checks and dismissal as navigateBaidu, but opens a different map app.
     */
    final void navigateGaode(View view) {
        if (!TextUtils.isEmpty(orderDetails.getRoomLatitude()) && !TextUtils.isEmpty(orderDetails.getRoomLongitude())) {
            MapNavigationUtils.openGaodeMap(context, orderDetails.getRoomLatitude(), orderDetails.getRoomLongitude(), orderDetails.getScName());
        } else {
            ToastUtils.showShort(context, "地址有误");
        }
        navigationSheet.dismiss();

    }

    /**
     * Same checks and dismissal as navigateBaidu, for the third map app.
     */
    final void navigateTencent(View view) {
        if (!TextUtils.isEmpty(orderDetails.getRoomLatitude()) && !TextUtils.isEmpty(orderDetails.getRoomLongitude())) {
            MapNavigationUtils.openTencentMap(context, orderDetails.getRoomLatitude(), orderDetails.getRoomLongitude(), orderDetails.getScName());
        } else {
            ToastUtils.showShort(context, "地址有误");
        }
        navigationSheet.dismiss();

    }

    void dismissNavigation(View view) {
        navigationSheet.dismiss();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches after super.onDestroy, so the presenter stops calling back into a destroyed
        // screen.
        orderPresenter.detachView();
    }
}
