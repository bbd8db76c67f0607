/*
 * A page request with no fields of its own beyond those of PageRequest.
 */
package com.cyrotor.app.data.net.request.scenicspot;

import com.cyrotor.app.data.net.request.base.PageRequest;

public class ScenicSpotListRequest extends PageRequest {
}
