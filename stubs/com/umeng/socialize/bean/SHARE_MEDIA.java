// Stand-in for the Umeng social SDK's bean.SHARE_MEDIA: the third-party platforms signed in with.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    /**
     * Umeng's enum lists many more platforms.
     */
    QQ, WEIXIN, SINA
}
