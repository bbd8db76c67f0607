/*
 * Holds a reply with a Version string, a FileUrl string and the IsConvert flag, each with a getter
 * and setter.
 */
package com.cyrotor.app.data.net.response.system;

import com.cyrotor.app.data.net.response.base.BaseResponse;

public class AppVersionResponse extends BaseResponse {

    private String Version;
    private String FileUrl;
    private boolean IsConvert;

    public String getVersion() {
        return Version;
    }

    public void setVersion(String Version) {
        this.Version = Version;
    }

    public String getFileUrl() {
        return FileUrl;
    }

    public void setFileUrl(String FileUrl) {
        this.FileUrl = FileUrl;
    }

    /**
     * The flag is false until set, and its getter keeps the doubled name isIsConvert.
     */
    public boolean isIsConvert() {
        return IsConvert;
    }

    public void setIsConvert(boolean IsConvert) {
        this.IsConvert = IsConvert;
    }
}
