package com.cyrotor.app;

import com.umeng.socialize.media.WBShareCallBackActivity;

/** Umeng 分享引流微博新浪回调
 */
public class WBShareActivity extends WBShareCallBackActivity {

}
