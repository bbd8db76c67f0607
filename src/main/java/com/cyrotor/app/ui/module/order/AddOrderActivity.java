/*
 * Collects guest details and dates for one room, then creates and pays for an order. onCreate
 * reads the room's extras and starts the open-day fetch. The dialog that showCalendar reuses fills
 * both date fields, and each date choice reprices the stay through updatePrice. Tapping pay checks
 * every field in turn, then opens a pay-choice dialog. Its PayTypeListener maps the chosen item to
 * a pay type for submitOrder, and onOrderAdded gives the returned pay ID to the matching
 * PaymentManager call. The presenters report back through the RoomLiveDayView and AddOrderView
 * callbacks and through showCollection.
 */
package com.cyrotor.app.ui.module.order;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyrotor.app.CyroTorApplication;
import com.cyrotor.app.R;
import com.cyrotor.app.common.support.ImageLoader;
import com.cyrotor.app.common.support.PaymentManager;
import com.cyrotor.app.common.support.ToastUtils;
import com.cyrotor.app.common.utils.ConstUtils;
import com.cyrotor.app.common.utils.NetworkUtils;
import com.cyrotor.app.common.utils.PhoneUtils;
import com.cyrotor.app.common.utils.StringUtils;
import com.cyrotor.app.common.utils.TimeUtils;
import com.cyrotor.app.data.api.OrderApi;
import com.cyrotor.app.data.api.UserCollectApi;
import com.cyrotor.app.data.model.Collection;
import com.cyrotor.app.data.model.User;
import com.cyrotor.app.data.net.request.order.AddOrderRequest;
import com.cyrotor.app.data.net.response.order.AddOrderResponse;
import com.cyrotor.app.data.net.response.room.RoomLiveDayResponse;
import com.cyrotor.app.data.prefs.LogonUserStore;
import com.cyrotor.app.di.Supplier;
import com.cyrotor.app.di.component.DaggerOrderComponent;
import com.cyrotor.app.di.component.OrderComponent;
import com.cyrotor.app.di.module.ActivityModule;
import com.cyrotor.app.di.module.RoomApiModule;
import com.cyrotor.app.di.module.OrderApiModule;
import com.cyrotor.app.di.module.SmsApiModule;
import com.cyrotor.app.di.module.UserCollectModule;
import com.cyrotor.app.collect.CollectPresenter;
import com.cyrotor.app.order.presenter.AddOrderPresenter;
import com.cyrotor.app.presenter.room.RoomLiveDayPresenter;
import com.cyrotor.app.presenter.sms.SmsPresenter;
import com.cyrotor.app.ui.base.BaseLoadingActivity;
import com.cyrotor.app.ui.module.account.LoginActivity;
import com.cyrotor.app.ui.module.common.AgreementActivity;
import com.cyrotor.app.ui.module.common.calendar.DisabledDaysDecorator;
import com.cyrotor.app.ui.module.common.collection.RoomLiveDayView;
import com.cyrotor.app.ui.module.order.view.AddOrderView;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.CalendarMode;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class AddOrderActivity extends BaseLoadingActivity implements Supplier, RoomLiveDayView, AddOrderView {
	@Inject
	AddOrderPresenter orderPresenter;
	@Inject
	SmsPresenter verifyCodePresenter;
	@Inject
	RoomLiveDayPresenter roomPresenter;
	@BindView(R.id.cbRoomCollect)
	CheckBox cbRoomCollect;
	@Inject
	CollectPresenter collectPresenter;
	@Inject
	PaymentManager payHelper;
	@BindView(R.id.btnPay)
	Button mBtnPay;
	@BindView(R.id.btnSendCode)
	Button mBtnSendCode;
	@BindView(R.id.collapsing_toolbar)
	CollapsingToolbarLayout mCollapsingToolbar;
	@BindView(R.id.etCardNum)
	EditText mEtCardNum;
	@BindView(R.id.etEndTime)
	EditText mEtEndTime;
	@BindView(R.id.etPhoneNum)
	EditText mEtPhoneNum;
	@BindView(R.id.etRealName)
	EditText mEtRealName;
	@BindView(R.id.etStartTime)
	EditText mEtStartTime;
	@BindView(R.id.etVerifyCode)
	EditText mEtVerifyCode;
	@BindView(R.id.ivRoomImage)
	ImageView mIvRoomImage;
	@BindView(R.id.layoutBottom)
	LinearLayout mLayoutBottom;
	@BindView(R.id.orderScrollView)
	NestedScrollView mOrderScrollView;
	@BindView(R.id.toolbar)
	Toolbar mToolbar;
	@BindView(R.id.tvCommentNum)
	TextView mTvCommentNum;
	@BindView(R.id.tvDeposit)
	TextView mTvDeposit;
	@BindView(R.id.tvRoomName)
	TextView mTvRoomName;
	@BindView(R.id.tvRoomPrice)
	TextView mTvRoomPrice;
	@BindView(R.id.tvTotalPrice)
	TextView mTvTotalPrice;

	/**
	 * Kept for the collect request. The room name also goes to the collapsing toolbar title, read
	 * again from the same extra.
	 */
	private String roomName;
	private String startTime;
	private String endTime;
	/**
	 * Holds a dialog reference here, but nothing in this class ever assigns it.
	 */
	private AlertDialog alertDialog;
	private float price = 0, deposit = 0;
	private int roomId = 0, scenicSpotId = 0;
	private String roomImage = "";
	/**
	 * One timestamp serves both date fields, so a tap on either field within 1000 ms of the last
	 * accepted tap is ignored.
	 */
	private long lastClickTime = 0; //防快速点击

	/**
	 * Created lazily by the first showCalendar call and then reused for both the start and the end
	 * picker.
	 */
	MaterialCalendarView calendarView;
	Dialog calendarDialog;
	TextView selectButton;
	final Calendar maxCalendar = Calendar.getInstance();
	/**
	 * Filled by showLiveDays and passed to DisabledDaysDecorator: inDays for the start picker,
	 * outDays for the end picker. Both lists stay empty until the fetch answers, so no day is
	 * disabled before that. Each response adds to them without clearing first.
	 */
	List<CalendarDay> inDays = new ArrayList<>();
	List<CalendarDay> outDays = new ArrayList<>();
	/**
	 * A reusable Calendar that showLiveDays uses to turn each parsed Date into a CalendarDay.
	 */
	Calendar calendar = Calendar.getInstance();
	private final int startTimeType = 1;
	private final int endTimeType = 2;

	/**
	 * Returns a newly built component on every call rather than the one that onCreate injected
	 * from.
	 */
	@Override
	public Object get() {
		return buildComponent();
	}

	/**
	 * The extra keys written here must match the ones onCreate reads.
	 */
	public static void start(Context context, float price, float deposit, int roomid,
							 int scenicspot_id, String roompic, String roomname,
							 String scenicspot_name, int comment_level, int comment_num,
							 boolean is_collect, String startTimeStr, String endTimeStr) {

		// The extra keys written here must match the literals that onCreate reads.
		Intent intent = new Intent(context, AddOrderActivity.class);
		intent.putExtra("price", price);
		intent.putExtra("deposit", deposit);
		intent.putExtra("roomid", roomid);
		intent.putExtra("scenicspot_id", scenicspot_id);
		intent.putExtra("room_first_image", roompic);
		intent.putExtra("room_name", roomname);
		intent.putExtra("scenicspot_name", scenicspot_name);
		intent.putExtra("rate_of_goods", comment_level);
		intent.putExtra("total_comments", comment_num);
		intent.putExtra("is_collect", is_collect);
		intent.putExtra("time_start", startTimeStr);
		intent.putExtra("time_end", endTimeStr);

		context.startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_add_order);
		ActionBar actionBar;
		// Binding must come before any @BindView field is touched below.
		ButterKnife.bind(this);

		setSupportActionBar(mToolbar);
		actionBar = getSupportActionBar();
		if (actionBar != null) {
			actionBar.setDisplayHomeAsUpEnabled(true);
			actionBar.setDisplayShowTitleEnabled(false);
		}

		mCollapsingToolbar.setExpandedTitleColor(Color.TRANSPARENT);
		mCollapsingToolbar.setCollapsedTitleTextColor(Color.WHITE);
		// Injection has to come before attachView, because the presenter fields are null until
		// then.
		buildComponent().inject(this);

		orderPresenter.attachView(this);
		verifyCodePresenter.attachView(this);
		roomPresenter.attachView(this);
		collectPresenter.attachView(this);

		Intent args = getIntent();
		// Missing extras fall back to zero or false. A missing string extra comes back as null.
		deposit = args.getFloatExtra("deposit", 0);
		price = args.getFloatExtra("price", 0);
		roomId = args.getIntExtra("roomid", 0);
		roomName = args.getStringExtra("room_name");
		scenicSpotId = args.getIntExtra("scenicspot_id", 0);
		roomImage = args.getStringExtra("room_first_image");
		String room_name = args.getStringExtra("room_name");
		String scenicspot_name = args.getStringExtra("scenicspot_name");
		int total_comments = args.getIntExtra("total_comments", 0);
		int rate_of_goods = args.getIntExtra("rate_of_goods", 0);
		boolean is_collect = args.getBooleanExtra("is_collect", false);

		cbRoomCollect.setChecked(is_collect);
		mTvRoomName.setText(scenicspot_name);
		mTvCommentNum.setText(rate_of_goods + "% (" + total_comments + "条评论)");
		// This text must be set before updatePrice runs, because updatePrice builds the total from
		// this TextView's text and not from the field.
		mTvDeposit.setText("CNY " + String.valueOf(deposit));
		mCollapsingToolbar.setTitle(room_name);
		ImageLoader.loadImageFromView(roomImage, mIvRoomImage);

		maxCalendar.add(Calendar.MONTH, 3);
		// Asynchronous: the open days arrive later through showLiveDays.
		roomPresenter.loadLiveDay(roomId);

		User user = LogonUserStore.getUser(this);
		if (user != null) {
			mEtRealName.setText(user.getUserNickName());
			mEtPhoneNum.setText(user.getUserPhone());
		}

		startTime = args.getStringExtra("time_start");
		endTime = args.getStringExtra("time_end");
		if (!TextUtils.isEmpty(startTime)) {
			mEtStartTime.setText(startTime);
		}
		if (!TextUtils.isEmpty(endTime)) {
			mEtEndTime.setText(endTime);
		}
		// When both dates are passed in, the price is shown straight away, with no trip through
		// the picker.
		if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
			updatePrice(startTime, endTime);
		}
	}

	@Override
	public String getLoadingMessage() {
		return "LOADING";
	}

	public OrderComponent buildComponent() {
		return DaggerOrderComponent.newBuilder()
				.setApplicationComponent(CyroTorApplication.from(this).getAppComponent())
				.setOrderApiModule(new OrderApiModule())
				.setSmsApiModule(new SmsApiModule())
				.setCollectModule(new UserCollectModule())
				.setRoomApiModule(new RoomApiModule())
				.setActivityModule(new ActivityModule(this))
				.build();
	}

	@Override
	public void onOrderAdded(@OrderApi.OrderPayType int payType, AddOrderResponse response) {
		// The pay type here is the one that submitOrder sent. The listener maps item 0 to 3
		// (payWithWechat) and item 1 to 4 (payAsync). Any other value does nothing.
		switch (payType) {
			case 4:
				String tradeNo = response.getPayID();
				payHelper.payAsync(tradeNo);
				break;
			case 3:
				payHelper.payWithWechat(response.getPayID());
				break;
		}
	}

	@Override
	protected void onDestroy() {
		// Detaching before super stops late presenter callbacks from reaching a destroyed view.
		// Dismissing the reused dialog keeps its window from leaking with the activity.
		orderPresenter.detachView();
		verifyCodePresenter.detachView();
		roomPresenter.detachView();
		collectPresenter.detachView();
		if (calendarDialog != null) {
			calendarDialog.dismiss();
		}

		super.onDestroy();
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
		return super.onOptionsItemSelected(item);
	}

	@OnClick(R.id.tvAgreement)
	void tvAgreement() {
		AgreementActivity.start(this, "入住协议", 1);
	}

	@OnClick(R.id.btnPay)
	void onBtnPayClick() {
		// The checks run in this order and stop at the first failure with a toast. The ID number
		// must pass the 15-digit or the 18-digit check. The verification code is only checked for
		// being non-empty.
		if (StringUtils.isEmpty(mEtRealName.getText().toString())) {
			ToastUtils.showShort(this, "请填写入住人姓名");
		} else if (StringUtils.isEmpty(mEtCardNum.getText().toString())) {
			ToastUtils.showShort(this, "请填写入住人身份证");
		} else if (!PhoneUtils.isIdCard15(mEtCardNum.getText().toString()) &&
				!PhoneUtils.isIdCard18(mEtCardNum.getText().toString())) {
			ToastUtils.showShort(this, "请填写正确的身份证号码");
		} else if (StringUtils.isEmpty(mEtPhoneNum.getText().toString())) {
			ToastUtils.showShort(this, "请填写入住人手机号");
		} else if (!PhoneUtils.isPhoneNumber(mEtPhoneNum.getText().toString())) {
			ToastUtils.showShort(this, "请填写正确的手机号码");
		} else if (TimeUtils.getTimeSpan(mEtStartTime.getText().toString(), mEtEndTime.getText().toString(), ConstUtils.TimeUnit.DAY) >= 0) {
			ToastUtils.showShort(this, "退房时间必须大于入住时间");
		} else if (StringUtils.isEmpty(mEtVerifyCode.getText().toString())) {
			ToastUtils.showShort(this, "请填写短信验证码");
		} else {
			// The listener starts at payType 0, so confirming without picking an item submits pay
			// type 3.
			payHelper.showPayChoiceDialog(new PayTypeListener(0));
		}
	}

	@Override
	public void showLiveDays(RoomLiveDayResponse response) {
		// The open days arrive as one pipe-separated string per direction. The split needs the
		// escaped pipe, because split takes a regex.
		String[] inDayStr = response.getInDay().split("\\|");
		String[] outDayStr = response.getOutDay().split("\\|");

		Date date;
		// An empty string means no days; a lone date without a separator is one day.
		if (!StringUtils.isEmpty(response.getInDay())) {
			for (String day : inDayStr) {
				date = TimeUtils.string2Date(day);
				calendar.setTime(date);
				inDays.add(CalendarDay.from(calendar));
			}
		}

		if (!StringUtils.isEmpty(response.getOutDay())) {
			for (String day : outDayStr) {
				date = TimeUtils.string2Date(day);
				calendar.setTime(date);
				outDays.add(CalendarDay.from(calendar));
			}
		}
	}

	/**
	 * 收藏房间
	 */
	@OnClick(R.id.cbRoomCollect)
	void collect() {
		User user = LogonUserStore.getUser(this);
		if (user != null) {
			if (cbRoomCollect.isChecked()) {
				// Shrinks the checkbox to half size about its centre and plays it back once in
				// reverse, 100 ms each way.
				ScaleAnimation animation = new ScaleAnimation(1f, 0.5f, 1f, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
				animation.setInterpolator(new LinearInterpolator());
				animation.setRepeatMode(Animation.REVERSE);
				animation.setRepeatCount(1);
				animation.setDuration(100);
				cbRoomCollect.startAnimation(animation);
			}
			// Sent whether the box is now checked or unchecked; showCollection later uses the box
			// state to decide between add and remove.
			collectPresenter.collect(user.getUserID(), roomId, UserCollectApi.COLLECT_TYPE_ROOM, roomName);
		} else {
			// The CheckBox has already toggled on this click, so a guest who is not logged in gets
			// the old state back before being asked to log in.
			cbRoomCollect.setChecked(!cbRoomCollect.isChecked());
			final android.app.AlertDialog dialog = new android.app.AlertDialog.Builder(this)
					.setMessage("您还没有登录，是否立即登录？")
					.setPositiveButton("是", this::goToLogin)
					.setNegativeButton("否", null)
					.create();
			dialog.show();
		}
	}

	void goToLogin(DialogInterface dialog, int which) {
		LoginActivity.start(this);
	}

	@Override
	public void showCollection(Collection collection) {
		// Reads the checkbox at the time the response arrives, so a tap made in between changes
		// which local update runs.
		if (cbRoomCollect.isChecked()) {
			collectPresenter.addCollection(this, collection);
		} else {
			collectPresenter.removeCollection(this, collection);
		}
	}

	private void submitOrder(int payType) {
		AddOrderRequest request = new AddOrderRequest();
		// Every value is read from the fields at submit time, not from the startTime and endTime
		// fields.
		request.setCardID(mEtCardNum.getText().toString());
		request.setClientIP(NetworkUtils.getIpAddress(this));
		request.setEndTime(mEtEndTime.getText().toString());
		request.setStartTime(mEtStartTime.getText().toString());
		request.setExOpenID("");
		request.setPayType(payType);
		request.setRealName(mEtRealName.getText().toString());
		request.setRealPhone(mEtPhoneNum.getText().toString());
		request.setRID(roomId);
		request.setScID(scenicSpotId);
		request.setSCode(mEtVerifyCode.getText().toString());
		request.setUID(LogonUserStore.getUserId(this));

		orderPresenter.addOrder(request);
	}

	@OnClick(R.id.btnSendCode)
	void sendCode() {
		String phoneNum = mEtPhoneNum.getText().toString();
		if (!PhoneUtils.isPhoneNumber(phoneNum)) {
			ToastUtils.showShort(this, "您的手机号码有误");
		} else {
			verifyCodePresenter.sendCode(phoneNum, 3);
		}
	}

	@OnClick(R.id.etStartTime)
	void onStartTimeClick() {
		long curClickTime = System.currentTimeMillis();
		if ((curClickTime - lastClickTime) > 1000) {
			lastClickTime = curClickTime;
			showCalendar(startTimeType);
		}
	}

	@OnClick(R.id.etEndTime)
	void onEndTimeClick() {
		long curClickTime = System.currentTimeMillis();
		if ((curClickTime - lastClickTime) > 1000) {
			lastClickTime = curClickTime;
			showCalendar(endTimeType);
		}
	}

	public void showCalendar(int type) {
		DisabledDaysDecorator disableDays;
		// The dialog and its views are built once. Later calls only rebind the listener and
		// decorators, so calendarView and selectButton are valid after this block.
		if (calendarDialog == null) {
			calendarDialog = new Dialog(this, R.style.ActionSheetDialogStyle);
			View view = LayoutInflater.from(this).inflate(R.layout.dialog_calendarview, null, false);
			calendarView = (MaterialCalendarView) view.findViewById(R.id.calendarView);
			selectButton = (TextView) view.findViewById(R.id.btnSelect);
			calendarView.setSelectionMode(MaterialCalendarView.SELECTION_MODE_SINGLE);
			calendarDialog.setContentView(view);
		}
		// Rebound on each call because the lambda captures this call's type; the reused button
		// would otherwise fill the wrong field.
		selectButton.setOnClickListener(view -> onDateSelected(type, view));

		if (type == startTimeType) {
			if (TextUtils.isEmpty(mEtStartTime.getText().toString())) {
				calendarView.clearSelection();
			} else {
				// Preselects the date already in the field, so reopening the picker shows the
				// current choice.
				Date date = TimeUtils.string2Date(mEtStartTime.getText().toString());
				calendarView.setSelectedDate(date);
			}
			disableDays = new DisabledDaysDecorator(inDays);
		} else {
			if (TextUtils.isEmpty(mEtEndTime.getText().toString())) {
				calendarView.clearSelection();
			} else {
				Date date = TimeUtils.string2Date(mEtEndTime.getText().toString());
				calendarView.setSelectedDate(date);
			}
			disableDays = new DisabledDaysDecorator(outDays);
		}

		// The old decorator is removed first so that the start and end disabled sets don't stack
		// up on the reused view.
		calendarView.removeDecorators();
		calendarView.addDecorator(disableDays);
		calendarView.state()
				.edit()
				.setCalendarDisplayMode(CalendarMode.MONTHS)
				.commit();

		Window window = calendarDialog.getWindow();
		window.setGravity(Gravity.BOTTOM);
		WindowManager.LayoutParams lp = window.getAttributes();
		lp.y = 0;
		lp.x = 0;

		lp.width = WindowManager.LayoutParams.MATCH_PARENT;
		lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
		window.setAttributes(lp);
		calendarDialog.show();
	}

	/**
	 * The dialog is dismissed before the selection is read. With nothing selected, the fields stay
	 * as they were.
	 */
	void onDateSelected(int type, View view) {
		calendarDialog.dismiss();

		CalendarDay date = calendarView.getSelectedDate();
		if (date == null) {
			return;
		}
		// Adds one to the month and pads nothing, so day 5 of month index 2 becomes "year-3-5".
		String timeText = date.getYear() + "-" + (date.getMonth() + 1) + "-" + date.getDay();
		switch (type) {
			case startTimeType:
				mEtStartTime.setText(timeText);
				if (!TextUtils.isEmpty(mEtEndTime.getText().toString())) {
					updatePrice(mEtStartTime.getText().toString(), mEtEndTime.getText().toString());
				}
				break;
			case endTimeType:
				mEtEndTime.setText(timeText);
				if (!TextUtils.isEmpty(mEtStartTime.getText().toString())) {
					updatePrice(mEtStartTime.getText().toString(), mEtEndTime.getText().toString());
				}
				break;
		}

	}

	void updatePrice(String startDate, String endDate) {
		// The span is taken in days and made positive, then multiplied by the nightly price. For 2
		// nights at 100 with a 50 deposit, the text reads "CNY 200.0 + CNY 50.0 = CNY 250.0".
		float roomPrice = Math.abs(TimeUtils.getTimeSpan(startDate, endDate, ConstUtils.TimeUnit.DAY)) * price;
		mTvRoomPrice.setText("CNY " + roomPrice);

		String numStr =
				mTvRoomPrice.getText().toString() + " + " +
						mTvDeposit.getText().toString() + " = CNY " + (roomPrice + deposit);
		SpannableString spannableString = new SpannableString(numStr);
		// Text before "=" is drawn at size 35 and the part from "=" to the end at size 50, so the
		// total stands out.
		spannableString.setSpan(new AbsoluteSizeSpan(35), 0, numStr.indexOf("="), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		spannableString.setSpan(new AbsoluteSizeSpan(50), numStr.indexOf("="), numStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		mTvTotalPrice.setText(spannableString);
	}

	private class PayTypeListener implements DialogInterface.OnClickListener {
		private int payType;

		public PayTypeListener(int payType) {
			this.payType = payType;
		}

		@Override
		public void onClick(DialogInterface dialog, int which) {
			// Item taps (which is 0 or more) only record the choice. The negative button is the
			// one that submits the order.
			if (which >= 0) {
				payType = which;
			} else if (which == DialogInterface.BUTTON_NEGATIVE) {
				if (payType == 0) {
					submitOrder(3);
				} else if (payType == 1) {
					submitOrder(4);
				}
			}
		}
	}
}
