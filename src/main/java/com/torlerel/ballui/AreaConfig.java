/*
 * Builds an area identifier once, at class initialization, by appending the client's rank to
 * "AreaId".
 */
package com.torlerel.ballui;

import com.torlerel.ballui.data.GameState;

public final class AreaConfig {
 public static final String areaId = new StringBuilder(
   "AreaId"
 ).append(
   GameState.client.getRank()
 ).toString();
}
