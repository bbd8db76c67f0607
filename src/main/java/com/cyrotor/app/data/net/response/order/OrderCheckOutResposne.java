/*
 * Adds no fields, so it carries only what BaseResponse defines.
 */
package com.cyrotor.app.data.net.response.order;

import com.cyrotor.app.data.net.response.base.BaseResponse;

public class OrderCheckOutResposne extends BaseResponse{
}
