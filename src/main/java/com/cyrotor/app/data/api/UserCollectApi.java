package com.cyrotor.app.data.api;

import com.cyrotor.app.data.net.response.base.BaseResponse;

import rx.Observable;

/**
 * UserCollectApi <br/>
 * <p>
 * 此类用于用户相关的收藏接口 <br/>
 */

public interface UserCollectApi {
    /**
     * Tags the kind of target being collected: scenic spot 1, room 2, around 3.
     */
    @interface CollectType {
    }

    int COLLECT_TYPE_SCENIC = 1;
    int COLLECT_TYPE_ROOM = 2;
    int COLLECT_TYPE_AROUND = 3;

    /**
     * 收藏操作
     */
    Observable<BaseResponse> collect(int userId, int targetId, @CollectType int targetType);

    /**
     * 带备注操作
     */

    Observable<BaseResponse> collectWithRemark(int userId, int targetId, @CollectType int targetType, String collectReason);
}
