package com.torlerel.ball.model;

/**
 * Marks a list entry that an update with the same key leaves in place.
 */
public interface PersistentEntry
{
}
