/*
 * Origin tags for a Contribution; Match.buildSquad tags every slot PLAYER.
 */
package com.torlerel.ballui.data;

public enum ItemSource {
    PLAYER,
    EQUIPMENT,
    GIFT,
    NULL;
}
