/*
 * An empty marker interface that BaseApiImpl implements with no members.
 */
package com.cyrotor.app.data.api;

public interface BaseApi {

}
