/*
 * An empty implementation of the marker interface BaseApi, adding no members.
 */
package com.cyrotor.app.data.impl;

import com.cyrotor.app.data.api.BaseApi;

public class BaseApiImpl implements BaseApi {
}
