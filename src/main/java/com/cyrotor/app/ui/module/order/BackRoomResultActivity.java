/*
 * Shows a fixed message after a checkout request and offers two follow-ups: leaving a comment on
 * the order and phoning for help. The order number travels in by Intent extra from start and is
 * handed to CommentActivity. The phone button places a call only once CALL_PHONE is granted, and
 * otherwise asks for the permission first.
 */
package com.cyrotor.app.ui.module.order;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyrotor.app.R;
import com.cyrotor.app.common.utils.PermissionUtils;
import com.cyrotor.app.ui.module.comment.CommentActivity;

public class BackRoomResultActivity extends AppCompatActivity {
    @BindView(R.id.tvContent)
    TextView mTvContent;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    private String orderNum = "";

    /**
     * The "order_num" key must match the one onCreate reads.
     */
    public static void start(Context context, String orderNum){
        Intent intent = new Intent(context, BackRoomResultActivity.class);
        intent.putExtra("order_num", orderNum);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_back_room_result);
        ButterKnife.bind(this);

        mTvContent.setText("您的退房申请已提交系统审核\n审核通过后我们将在24小时内返还您的住房押金\n请耐心等待！");

        Intent intent = getIntent();
        if(intent != null){
            // Becomes null when the extra is absent, and that null then reaches
            // CommentActivity.start.
            orderNum = intent.getStringExtra("order_num");
        }
    }

    @OnClick(R.id.btnVisitorComment)
    void visitorComment(){
        CommentActivity.start(this, orderNum);
    }

    /**
     * 电话
     */
    @OnClick(R.id.btnPhoneConsultation)
    void phoneConsultation() {
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:0000-00000000"));
        // Without the permission, the tap only asks for it and no call is made. The user has to
        // tap again after granting, because onRequestPermissionsResult never starts the call.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            PermissionUtils.requestPermissions(this, callPermissionRequest, callPermissions);
        } else {
            startActivity(intent);
        }
    }

    /** 权限请求 */
    protected String[] callPermissions = {Manifest.permission.CALL_PHONE};

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            // A denial shows the missing-permission dialog; a grant does nothing further here.
            case callPermissionRequest:
                if (!PermissionUtils.verifyPermissions(grantResults)) {
                    // 否则，弹出对话框提示可能需要权限的功能
                    PermissionUtils.showMissingPermissionDialog(this);
                }
                break;
        }
    }

    /** 电话权限请求码 */
    private static final int callPermissionRequest = 0;
}
