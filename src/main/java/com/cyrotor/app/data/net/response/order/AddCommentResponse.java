/*
 * Declares no members, so all it carries comes from BaseResponse.
 */
package com.cyrotor.app.data.net.response.order;

import com.cyrotor.app.data.net.response.base.BaseResponse;

public class AddCommentResponse extends BaseResponse{
}
