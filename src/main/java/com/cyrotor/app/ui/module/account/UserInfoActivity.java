/*
 * Shows the user-info layout and binds its toolbar, inputs, clear icons and submit button with
 * ButterKnife. onCreate then calls loadUser, which reads the stored user from LogonUserStore.
 */
package com.cyrotor.app.ui.module.account;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyrotor.app.R;
import com.cyrotor.app.data.prefs.LogonUserStore;

/**
 * The class extends AppCompatActivity directly, so it sets no toolbar or up-navigation of its own.
 */
public class UserInfoActivity extends AppCompatActivity {


    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    /**
     * Each id must exist in activity_user_info, because ButterKnife treats BindView fields as
     * required and throws at bind time otherwise.
     */
    @BindView(R.id.activity_register)
    LinearLayout mActivityRegister;
    @BindView(R.id.imageView)
    ImageView mImageView;
    @BindView(R.id.etPhone)
    EditText mEtPhone;
    @BindView(R.id.ivClearPhone)
    ImageView mIvClearPhone;
    @BindView(R.id.etAccount)
    EditText mEtAccount;
    @BindView(R.id.ivClearAccount)
    ImageView mIvClearAccount;
    @BindView(R.id.etOldPwd)
    EditText mEtOldPwd;
    @BindView(R.id.ivClearOldPwd)
    ImageView mIvClearOldPwd;
    @BindView(R.id.etPwd)
    EditText mEtPwd;
    @BindView(R.id.ivClearPwd)
    ImageView mIvClearPwd;
    @BindView(R.id.etSurePwd)
    EditText mEtSurePwd;
    @BindView(R.id.ivClearSurePwd)
    ImageView mIvClearSurePwd;
    @BindView(R.id.btnRegister)
    Button mBtnRegister;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_info);
        // Binding must come before loadUser so that view fields are filled by then.
        ButterKnife.bind(this);
        loadUser();
    }

    void loadUser(){
            LogonUserStore.getUser(this);
    }

}
